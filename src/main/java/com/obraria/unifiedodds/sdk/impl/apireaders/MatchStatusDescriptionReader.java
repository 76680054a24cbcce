package com.obraria.unifiedodds.sdk.impl.apireaders;

import com.obraria.unifiedodds.sdk.OddsFeedConfiguration;

import java.util.HashMap;
import java.util.Locale;

import javax.xml.stream.XMLStreamReader;

/**
 * Reads the match status descriptions of a language
 */
public class MatchStatusDescriptionReader extends HttpHelper {

    private final OddsFeedConfiguration config;
    private HashMap<String, String> descriptions;
    private String language;

    /**
     * Initializes a new instance of the {@link MatchStatusDescriptionReader} class
     * @param config the configuration used to reach the API
     */
    public MatchStatusDescriptionReader(OddsFeedConfiguration config) {
        this.config = config;
    }

    /**
     * Fills the map with the match status descriptions of the given language
     * @param descriptions the map to fill, keyed by the status id followed by the language code, e.g. {@code 6en}
     * @param locale the language of the descriptions
     */
    public void retrieveInfo(HashMap<String, String> descriptions, Locale locale) {
        this.descriptions = descriptions;
        this.language = locale.getLanguage();
        get(config, String.format("https://%s/v1/descriptions/%s/match_status.xml", config.getAPIHost(), language));
    }

    @Override
    public void processNode(XMLStreamReader r) {
        if (r.getLocalName().equals("match_status")) {
            descriptions.put(r.getAttributeValue(null, "id") + language, r.getAttributeValue(null, "description"));
        }
    }
}
