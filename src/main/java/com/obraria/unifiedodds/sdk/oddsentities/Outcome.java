package com.obraria.unifiedodds.sdk.oddsentities;

import java.util.Locale;

/**
 * An outcome of a market
 */
public interface Outcome {

    /** Returns the id of the outcome */
    String getId();

    /** Returns the name of the outcome */
    String getOutcome();

    /** Returns the name of the outcome in the specified locale */
    String getOutcome(Locale locale);

    /** Returns whether the outcome names a player */
    boolean isPlayerOutcome();

    /** Returns the description template */
    String getRawDescription();

    /** Returns the description template in the specified locale */
    String getRawDescription(Locale locale);

    /** Returns the description with its markers filled */
    String getDescription();

    /** Returns the description with its markers filled, in the specified locale */
    String getDescription(Locale locale);
}
