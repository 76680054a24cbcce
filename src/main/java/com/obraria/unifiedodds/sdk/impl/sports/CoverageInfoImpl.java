package com.obraria.unifiedodds.sdk.impl.sports;

import com.obraria.unifiedodds.sdk.sportentities.CoverageInfo;

import java.util.List;

/**
 * A {@link CoverageInfo} implementation
 */
public class CoverageInfoImpl implements CoverageInfo {

    /**
     * The {@link CoverageLevel} associated with the current instance
     */
    private CoverageLevel level;

    /**
     * Indicates if instances is covered live
     */
    private boolean coveredLive;

    /**
     * A {@link List} of coverage associated with the current instance
     */
    private List<String> coverages;

    /**
     * Initializes a new instance of the {@link CoverageInfoImpl} class
     */
    public CoverageInfoImpl() {
        // Bronze is the default level until setCoverageLevel replaces it. The coverage list stays
        // null until setCoverages is called.
        this.level = CoverageLevel.Bronze;
    }

    /**
     * Returns the {@link CoverageLevel} associated with the current instance
     * @return the {@link CoverageLevel} associated with the current instance
     */
    @Override
    public CoverageLevel getCoverageLevel() {
        return level;
    }

    /**
     * Indicates if the current instance is covered live
     * @return if the current instance is covered live
     */
    @Override
    public boolean isCoveredLive() {
        return coveredLive;
    }

    /**
     * Returns a {@link List} of coverage associated with the current instance
     * @return a {@link List} of coverage associated with the current instance
     */
    @Override
    public List<String> getCoverage() {
        // Returns the same list reference passed to setCoverages, or null if none was set.
        return coverages;
    }

    /**
     * Sets the associated {@link CoverageLevel} with the current instance
     * @param coverageLevel the associated {@link CoverageLevel} with the current instance
     */
    public void setCoverageLevel(CoverageLevel coverageLevel) {
        this.level = coverageLevel;
    }

    /**
     * Specifies that the current instance is covered live
     */
    public void setCoveredLive() {
        // The flag starts false and can only be turned on. No method clears it again.
        this.coveredLive = true;
    }

    /**
     * Sets the {@link List} of coverage associated with the current instance
     * @param coverageList is the coverage list to be associated with the current instance
     */
    public void setCoverages(List<String> coverageList) {
        // Stores the caller's list reference. Later changes the caller makes to that list show
        // through getCoverage.
        this.coverages = coverageList;
    }
}
