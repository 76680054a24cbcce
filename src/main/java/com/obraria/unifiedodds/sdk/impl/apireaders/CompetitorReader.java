package com.obraria.unifiedodds.sdk.impl.apireaders;

import com.obraria.uf.sportsapi.datamodel.SAPICompetitorProfileEndpoint;
import com.obraria.unifiedodds.sdk.OddsFeedConfiguration;

/**
 * Reads a competitor's name from its profile
 */
public class CompetitorReader {

    private final OddsFeedConfiguration config;

    /**
     * Initializes a new instance of the {@link CompetitorReader} class
     * @param config the configuration used to reach the API
     */
    public CompetitorReader(OddsFeedConfiguration config) {
        this.config = config;
    }

    /**
     * @param id the competitor id, e.g. {@code sr:competitor:1}
     * @return the competitor's name in the default language, or null when it can't be had
     */
    public String retrieveInfo(String id) {
        String url = String.format("%s/competitors/%s/profile.xml", config.getSportsAPIBaseURL(), id);
        SAPICompetitorProfileEndpoint profile = new HttpJaxbReader<SAPICompetitorProfileEndpoint>().get(config, url);
        if (profile == null || profile.getCompetitor() == null) {
            return null;
        }
        return profile.getCompetitor().getName();
    }
}
