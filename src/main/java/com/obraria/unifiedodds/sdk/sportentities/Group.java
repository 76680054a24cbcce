package com.obraria.unifiedodds.sdk.sportentities;

import java.util.List;

/**
 * A group of competitors in a tournament
 */
public interface Group {

    /** Returns the name of the group */
    String getName();

    /** Returns the competitors of the group */
    List<Competitor> getCompetitors();
}
