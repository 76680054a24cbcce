package com.obraria.unifiedodds.sdk.oddsentities;

/**
 * The settled result of an outcome
 */
public interface OutcomeResult {

    /** Returns the market of the outcome */
    Market getMarket();

    /** Returns the outcome */
    Outcome getOutcome();

    /** Returns whether the outcome has won */
    boolean isWinning();

    /** Returns the part of the stake to refund */
    double getRefundFactor();

    /** Returns the dead heat factor */
    double getDeadHeatFactor();
}
