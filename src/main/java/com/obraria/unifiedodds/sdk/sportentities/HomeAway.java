package com.obraria.unifiedodds.sdk.sportentities;

/**
 * The home or away side of an event
 */
public enum HomeAway {
    Home, Away
}
