package com.obraria.unifiedodds.sdk.oddsentities;

/**
 * The reason of an odds change
 */
public enum OddsChangeReason {
    Normal
}
