package com.obraria.unifiedodds.sdk.oddsentities;

import com.obraria.unifiedodds.sdk.sportentities.SportEvent;

import java.util.List;

/**
 * A message carrying changed odds of the markets of an event
 * @param <T> the type of the sport event
 */
public interface OddsChange<T extends SportEvent> extends SDKOddsMessage<T> {

    /** Returns the reason of the odds change */
    OddsChangeReason getOddsChangeReason();

    /** Returns the changed markets */
    List<MarketOddsChange> getOddsChanges();

    /** Returns the betting status description, or null */
    String getBettingStatus();

    /** Returns the betstop reason description, or null */
    String getBetstopReason();
}
