package com.obraria.unifiedodds.sdk.oddsentities;

import com.obraria.unifiedodds.sdk.sportentities.SportEvent;

/**
 * A message of the odds feed about a sport event
 * @param <T> the type of the sport event
 */
public interface SDKOddsMessage<T extends SportEvent> {

    /** Returns the raw XML of the message */
    byte[] getRawMessage();

    /** Returns the timestamp of the message */
    long getTimestamp();

    /** Returns the product that generated the message */
    Product getGeneratingProduct();

    /** Returns the sport event of the message */
    T getEvent();
}
