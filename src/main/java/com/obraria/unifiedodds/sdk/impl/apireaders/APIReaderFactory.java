package com.obraria.unifiedodds.sdk.impl.apireaders;

import com.obraria.unifiedodds.sdk.OddsFeedConfiguration;

import javax.inject.Inject;

/**
 * Creates the readers of the API data that the market descriptions use
 */
public class APIReaderFactory {

    private final OddsFeedConfiguration config;

    /**
     * Initializes a new instance of the {@link APIReaderFactory} class
     * @param config the configuration the readers use
     */
    @Inject
    public APIReaderFactory(OddsFeedConfiguration config) {
        this.config = config;
    }

    /**
     * @return the configuration the readers use
     */
    public OddsFeedConfiguration getConfig() {
        return config;
    }

    /**
     * @return a reader of the betting status descriptions
     */
    public VoidReasonReader getBettingStatusReader() {
        return new VoidReasonReader(config, "betting_status", "betting_status");
    }

    /**
     * @return a reader of the betstop reason descriptions
     */
    public VoidReasonReader getBetstopReasonsReader() {
        return new VoidReasonReader(config, "betstop_reasons", "betstop_reason");
    }

    /**
     * @return a reader of the void reason descriptions
     */
    public VoidReasonReader getVoidReasonsReader() {
        return new VoidReasonReader(config);
    }

    /**
     * @return a reader of competitor names
     */
    public CompetitorReader getCompetitorReader() {
        return new CompetitorReader(config);
    }

    /**
     * @return a reader of player names and teams
     */
    public TeamPlayerReader getTeamPlayerReader() {
        return new TeamPlayerReader(config);
    }

    /**
     * @return a reader of variant market descriptions
     */
    public MarketVariantDescriptionReader getMarketVariantDescriptionReader() {
        return new MarketVariantDescriptionReader(config);
    }
}
