package com.obraria.unifiedodds.sdk.sportentities;

import java.util.List;
import java.util.Locale;

/**
 * A category of a sport, such as a country
 */
public interface SportCategory {

    /** Returns the id of the category */
    String getId();

    /** Returns the name of the category */
    String getName();

    /** Returns the name of the category in the specified locale */
    String getName(Locale locale);

    /** Returns the tournaments of the category */
    List<Tournament> getTournaments();
}
