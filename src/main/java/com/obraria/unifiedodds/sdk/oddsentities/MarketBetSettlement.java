package com.obraria.unifiedodds.sdk.oddsentities;

import java.util.List;

/**
 * The bet settlement of a market
 */
public interface MarketBetSettlement {

    /** Returns the market */
    Market getMarket();

    /** Returns the results of the outcomes */
    List<OutcomeResult> getOutcomeResults();

    /** Returns the void reason description, or null */
    String getVoidReason();
}
