package com.obraria.unifiedodds.sdk.oddsentities;

import com.obraria.unifiedodds.sdk.sportentities.SportEvent;

import java.util.List;

/**
 * A message undoing an earlier bet settlement
 * @param <T> the type of the sport event
 */
public interface RollbackBetSettlement<T extends SportEvent> extends SDKOddsMessage<T> {

    /** Returns the markets of the rollback */
    List<Market> getMarkets();
}
