/*
 * An immutable score that keeps the home and away values together with the type and number of the
 * period they belong to, all set once by the constructor.
 */
package com.obraria.unifiedodds.sdk.impl.sports;

import com.obraria.unifiedodds.sdk.sportentities.Score;

/**
 * @see Score
 */
public class ScoreImpl implements Score {

    private final int homeScore;
    private final int awayScore;
    private final PeriodType periodType;
    private final int periodNumber;

    /**
     * Values are stored as given, with no range check, and a null period type stays null.
     */
    public ScoreImpl(int homeScore, int awayScore, PeriodType periodType, int periodNumber) {
        this.homeScore = homeScore;
        this.awayScore = awayScore;
        this.periodType = periodType;
        this.periodNumber = periodNumber;
    }

    @Override
    public int getHomeScore() {
        return homeScore;
    }

    @Override
    public int getAwayScore() {
        return awayScore;
    }

    @Override
    public PeriodType getPeriodType() {
        return periodType;
    }

    @Override
    public int getPeriodNumber() {
        return periodNumber;
    }
}
