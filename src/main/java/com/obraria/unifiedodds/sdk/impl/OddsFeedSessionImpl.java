package com.obraria.unifiedodds.sdk.impl;

import com.obraria.unifiedodds.sdk.MarketDescriptionManager;
import com.obraria.unifiedodds.sdk.OddsFeedSession;

/**
 * A feed session that hands its messages the market description manager it was created with
 */
public class OddsFeedSessionImpl implements OddsFeedSession {

    private final MarketDescriptionManager marketDescriptionManager;

    /**
     * Initializes a new instance of the {@link OddsFeedSessionImpl} class
     * @param marketDescriptionManager the manager that resolves the session's markets
     */
    public OddsFeedSessionImpl(MarketDescriptionManager marketDescriptionManager) {
        this.marketDescriptionManager = marketDescriptionManager;
    }

    @Override
    public MarketDescriptionManager getMarketDescriptionManager() {
        return marketDescriptionManager;
    }
}
