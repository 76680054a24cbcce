package com.obraria.unifiedodds.sdk.oddsentities;

/**
 * The format in which odds are shown
 */
public enum OddsDisplayType {
    Decimal
}
