package com.obraria.unifiedodds.sdk.oddsentities;

/**
 * The status of a market
 */
public enum MarketStatus {
    Active, Deactivated, Suspended, HandedOver, Settled, Cancelled
}
