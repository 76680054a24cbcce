package com.obraria.unifiedodds.sdk.sportentities;

/**
 * The score of one period of a sport event
 */
public interface Score {

    /**
     * The kinds of period a score belongs to
     */
    enum PeriodType {
        Other, RegularPeriod, Overtime, Penalities
    }

    /**
     * @return the home competitor's score
     */
    int getHomeScore();

    /**
     * @return the away competitor's score
     */
    int getAwayScore();

    /**
     * @return the kind of period
     */
    PeriodType getPeriodType();

    /**
     * @return the period number; 0 for a period outside the regular ones
     */
    int getPeriodNumber();
}
