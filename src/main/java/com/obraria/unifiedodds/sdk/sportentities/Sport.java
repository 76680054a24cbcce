package com.obraria.unifiedodds.sdk.sportentities;

import java.util.List;
import java.util.Locale;

/**
 * A sport
 */
public interface Sport {

    /** Returns the id of the sport */
    String getId();

    /** Returns the name of the sport */
    String getName();

    /** Returns the name of the sport in the specified locale */
    String getName(Locale locale);

    /** Returns the categories of the sport */
    List<SportCategory> getSportCategories();
}
