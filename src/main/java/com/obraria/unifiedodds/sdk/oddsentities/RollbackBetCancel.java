package com.obraria.unifiedodds.sdk.oddsentities;

import com.obraria.unifiedodds.sdk.sportentities.SportEvent;

import java.util.Date;
import java.util.List;

/**
 * A message undoing an earlier bet cancel
 * @param <T> the type of the sport event
 */
public interface RollbackBetCancel<T extends SportEvent> extends SDKOddsMessage<T> {

    /** Returns the markets of the rollback */
    List<Market> getMarkets();

    /** Returns the start of the period of the rollback, or null */
    Date getStartTime();

    /** Returns the end of the period of the rollback, or null */
    Date getEndTime();
}
