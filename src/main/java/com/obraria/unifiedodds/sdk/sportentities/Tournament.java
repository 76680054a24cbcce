package com.obraria.unifiedodds.sdk.sportentities;

import java.util.Locale;

/**
 * A tournament
 */
public interface Tournament {

    /** Returns the id of the tournament */
    String getId();

    /** Returns the name of the tournament */
    String getName();

    /** Returns the name of the tournament in the specified locale */
    String getName(Locale locale);

    /** Returns the sport of the tournament */
    Sport getSport();

    /** Returns the category of the tournament */
    SportCategory getSportCategory();

    /** Returns the name of the sport of the tournament */
    String getSportName();

    /** Returns the id of the sport of the tournament */
    String getSportId();
}
