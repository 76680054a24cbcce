package com.obraria.unifiedodds.sdk.sportentities;

/**
 * Which products cover a sport event
 */
public interface ProductInfo {

    /**
     * @return whether the event is in the live score product
     */
    boolean isInLiveScore();

    /**
     * @return whether the event is in the hosted statistics product
     */
    boolean isInHostedStatistics();

    /**
     * @return whether the event is in the live center soccer product
     */
    boolean isInLiveCenterSoccer();

    /**
     * @return whether the event is auto traded
     */
    boolean isAutoTraded();
}
