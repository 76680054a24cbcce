package com.obraria.unifiedodds.sdk.sportentities;

import java.util.List;

/**
 * The coverage of a sport event
 */
public interface CoverageInfo {

    /** Returns the coverage level */
    CoverageLevel getCoverageLevel();

    /** Returns whether the event is covered live */
    boolean isCoveredLive();

    /** Returns the kinds of coverage, or null */
    List<String> getCoverage();

    /**
     * The level of coverage
     */
    enum CoverageLevel {
        Bronze, Silver, Gold, Platinum
    }
}
