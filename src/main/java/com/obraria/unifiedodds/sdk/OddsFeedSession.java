package com.obraria.unifiedodds.sdk;

/**
 * A session of the odds feed, the source of the messages it builds
 */
public interface OddsFeedSession {

    /** Returns the market description manager used by the session */
    MarketDescriptionManager getMarketDescriptionManager();
}
