package com.obraria.unifiedodds.sdk.sportentities;

/**
 * A team competing in a sport event
 */
public interface Team extends Competitor {
}
