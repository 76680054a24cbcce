package com.obraria.unifiedodds.sdk.sportentities;

/**
 * Information about a delay of a sport event
 */
public interface DelayedInfo {
}
