package com.obraria.unifiedodds.sdk.impl.apireaders;

import com.obraria.unifiedodds.sdk.OddsFeedConfiguration;
import com.obraria.utils.Cache;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import javax.xml.stream.XMLStreamReader;

/**
 * Reads the name and outcomes of a variant market description
 */
public class MarketVariantDescriptionReader extends HttpHelper {

    /**
     * A variant description: the market name and outcome id -> outcome name
     */
    private static final class Description {
        private String marketName;
        private final Map<String, String> outcomes = new LinkedHashMap<>();
    }

    /**
     * Descriptions by URL, kept between calls until {@link #purgeCache()}
     */
    private static final Cache<String, Description> descriptions = new Cache<>("MarketVariants");

    private final OddsFeedConfiguration config;
    private Description current = new Description();

    /**
     * Initializes a new instance of the {@link MarketVariantDescriptionReader} class
     * @param config the configuration used to reach the API
     */
    public MarketVariantDescriptionReader(OddsFeedConfiguration config) {
        this.config = config;
    }

    /**
     * Reads the variant description in the default language
     * @param marketId the market id
     * @param variant the value of the market's variant specifier
     */
    public void retrieveInfo(int marketId, String variant) {
        retrieveInfo(marketId, variant, config.getDefaultLocale());
    }

    /**
     * Reads the variant description in the given language
     * @param marketId the market id
     * @param variant the value of the market's variant specifier
     * @param locale the language of the names
     */
    public void retrieveInfo(int marketId, String variant, Locale locale) {
        String url = String.format("https://%s/v1/descriptions/%s/markets/%d/variants/%s.xml",
                config.getAPIHost(), locale.getLanguage(), marketId, variant);
        current = descriptions.get(url);
        if (current == null) {
            current = new Description();
            get(config, url);
            // a failed fetch is not kept, so it is tried again on the next call
            if (current.marketName != null) {
                descriptions.put(url, current);
            }
        }
    }

    @Override
    public void processNode(XMLStreamReader r) {
        if (r.getLocalName().equals("market")) {
            current.marketName = r.getAttributeValue(null, "name");
        } else if (r.getLocalName().equals("outcome")) {
            current.outcomes.put(r.getAttributeValue(null, "id"), r.getAttributeValue(null, "name"));
        }
    }

    /**
     * @return the market name of the description read last, or null
     */
    public String getMarketName() {
        return current.marketName;
    }

    /**
     * @return outcome id -> outcome name of the description read last
     */
    public Map<String, String> getOutcomes() {
        return current.outcomes;
    }

    /**
     * Empties the descriptions kept between calls
     */
    public static void purgeCache() {
        descriptions.purge(e -> true);
    }
}
