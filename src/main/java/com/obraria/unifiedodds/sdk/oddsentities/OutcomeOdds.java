package com.obraria.unifiedodds.sdk.oddsentities;

/**
 * The odds of an outcome
 */
public interface OutcomeOdds {

    /** Returns whether the outcome is active for betting */
    boolean isActive();

    /** Returns the market of the outcome */
    Market getMarket();

    /** Returns the outcome */
    Outcome getOutcome();

    /** Returns the decimal odds, or NaN */
    double getOdds();

    /** Returns the odds in the specified display type */
    Object getOdds(OddsDisplayType type);

    /** Returns the probability, or NaN */
    double getProbability();
}
