package com.obraria.unifiedodds.sdk;

import java.util.List;
import java.util.Locale;

/**
 * The settings of a feed session: the access token, the API host and the languages in which data
 * is loaded. The library's caller creates it.
 */
public class OddsFeedConfiguration {

    private final String accessToken;
    private final String apiHost;
    private final Locale defaultLocale;
    private final List<Locale> desiredLocales;

    /**
     * Initializes a new instance of the {@link OddsFeedConfiguration} class
     * @param accessToken the access token sent with every API request
     * @param apiHost the API host, optionally with a port, e.g. {@code localhost:8443}
     * @param defaultLocale the locale in which data is loaded first
     * @param desiredLocales all locales in which data is wanted; they may include the default one
     */
    public OddsFeedConfiguration(String accessToken, String apiHost, Locale defaultLocale, List<Locale> desiredLocales) {
        this.accessToken = accessToken;
        this.apiHost = apiHost;
        this.defaultLocale = defaultLocale;
        this.desiredLocales = desiredLocales;
    }

    /**
     * @return the access token sent with every API request
     */
    public String getAccessToken() {
        return accessToken;
    }

    /**
     * @return the API host
     */
    public String getAPIHost() {
        return apiHost;
    }

    /**
     * @return the language code of the default locale, as used in API URLs
     */
    public String getDefaultLanguage() {
        return defaultLocale.getLanguage();
    }

    /**
     * @return the default locale
     */
    public Locale getDefaultLocale() {
        return defaultLocale;
    }

    /**
     * @return the locales in which data is wanted
     */
    public List<Locale> getDesiredLocales() {
        return desiredLocales;
    }

    /**
     * @return the base URL of the sports data API in the default locale
     */
    public String getSportsAPIBaseURL() {
        return getSportsAPIBaseURL(defaultLocale);
    }

    /**
     * @param locale the locale of the data
     * @return the base URL of the sports data API in the given locale
     */
    public String getSportsAPIBaseURL(Locale locale) {
        return String.format("https://%s/v1/sports/%s", apiHost, locale.getLanguage());
    }
}
