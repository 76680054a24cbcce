package com.obraria.unifiedodds.sdk.oddsentities;

import java.util.List;

/**
 * The changed odds of a market
 */
public interface MarketOddsChange {

    /** Returns the market */
    Market getMarket();

    /** Returns the odds of the outcomes */
    List<OutcomeOdds> getOutcomeOdds();

    /**
     * Returns whether the market is the favourite
     * @deprecated Use {@link #isFavourite()} instead
     */
    @Deprecated
    boolean isMostBalanced();

    /** Returns whether the market is the favourite */
    boolean isFavourite();

    /** Returns the status of the market */
    MarketStatus getStatus();
}
