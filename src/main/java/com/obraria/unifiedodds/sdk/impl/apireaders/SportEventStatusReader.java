/*
 * Fetches a sport event's summary document through HttpJaxbReader and copies its status into a new
 * UFSportEventStatus: match status code, home and away score, clock, period scores, and card and
 * corner totals. Each part is set only when the summary holds it, so a part missing from the
 * summary stays unset on the result. Scores pass through decimal, and each statistics pair passes
 * through score, which gives null when either side is missing. A summary that can't be read, or
 * one without a sport event status, gives null.
 */
package com.obraria.unifiedodds.sdk.impl.apireaders;

import com.obraria.uf.datamodel.UFPeriodScoreType;
import com.obraria.uf.datamodel.UFSportEventStatus;
import com.obraria.uf.datamodel.UFStatisticsScoreType;
import com.obraria.uf.datamodel.UFStatisticsType;
import com.obraria.uf.sportsapi.datamodel.SAPIClock;
import com.obraria.uf.sportsapi.datamodel.SAPIMatchSummaryEndpoint;
import com.obraria.uf.sportsapi.datamodel.SAPIPeriodScore;
import com.obraria.uf.sportsapi.datamodel.SAPISportEventStatus;
import com.obraria.uf.sportsapi.datamodel.SAPITeamStatistics;
import com.obraria.unifiedodds.sdk.OddsFeedConfiguration;

import java.math.BigDecimal;

/**
 * Reads a sport event's status from its summary
 */
public class SportEventStatusReader {

    private final OddsFeedConfiguration config;

    /**
     * Initializes a new instance of the {@link SportEventStatusReader} class
     * @param config the configuration used to reach the API
     */
    public SportEventStatusReader(OddsFeedConfiguration config) {
        this.config = config;
    }

    /**
     * @param eventId the sport event id
     * @return the status with its score, clock, period scores and statistics, or null when the
     *         summary can't be had
     */
    public UFSportEventStatus retrieveInfo(String eventId) {
        String url = String.format("%s/sport_events/%s/summary.xml", config.getSportsAPIBaseURL(), eventId);
        SAPIMatchSummaryEndpoint summary = new HttpJaxbReader<SAPIMatchSummaryEndpoint>().get(config, url);
        // HttpJaxbReader.get logs and returns null on any failure to fetch or unmarshal, so a
        // failed request and a summary with no status both end here.
        if (summary == null || summary.getSportEventStatus() == null) {
            return null;
        }
        SAPISportEventStatus s = summary.getSportEventStatus();
        UFSportEventStatus status = new UFSportEventStatus();
        if (s.getMatchStatusCode() != null) {
            status.setMatchStatus(s.getMatchStatusCode());
        }
        // The scores are set only as a pair; with either side missing, neither score is set.
        if (s.getHomeScore() != null && s.getAwayScore() != null) {
            status.setHomeScore(decimal(s.getHomeScore()));
            status.setAwayScore(decimal(s.getAwayScore()));
        }
        SAPIClock c = s.getClock();
        if (c != null) {
            // Each clock value is copied as the summary gives it, so a value the summary lacks is
            // copied as it stands.
            UFSportEventStatus.UFClock clock = new UFSportEventStatus.UFClock();
            clock.setMatchTime(c.getMatchTime());
            clock.setStoppageTime(c.getStoppageTime());
            clock.setStoppageTimeAnnounced(c.getStoppageTimeAnnounced());
            clock.setRemainingTime(c.getRemainingTime());
            clock.setRemainingTimeInPeriod(c.getRemainingTimeInPeriod());
            clock.setStopped(c.isStopped());
            status.setClock(clock);
        }
        if (s.getPeriodScores() != null) {
            UFSportEventStatus.UFPeriodScores scores = new UFSportEventStatus.UFPeriodScores();
            for (SAPIPeriodScore p : s.getPeriodScores().getPeriodScore()) {
                UFPeriodScoreType score = new UFPeriodScoreType();
                score.setHomeScore(decimal(p.getHomeScore()));
                score.setAwayScore(decimal(p.getAwayScore()));
                // A missing period number or period status code becomes 0 rather than being left
                // unset.
                score.setNumber(p.getNumber() == null ? 0 : p.getNumber());
                score.setMatchStatusCode(p.getMatchStatusCode() == null ? 0 : p.getMatchStatusCode());
                scores.getPeriodScore().add(score);
            }
            status.setPeriodScores(scores);
        }
        if (summary.getStatistics() != null && summary.getStatistics().getTotals() != null) {
            SAPITeamStatistics.SAPIStatistics home = null;
            SAPITeamStatistics.SAPIStatistics away = null;
            // Any team whose qualifier is not "home", including a null qualifier, counts as away,
            // and with several teams on one side the last one wins.
            for (SAPITeamStatistics team : summary.getStatistics().getTotals().getTeam()) {
                if ("home".equals(team.getQualifier())) {
                    home = team.getStatistics();
                } else {
                    away = team.getStatistics();
                }
            }
            // Statistics are set only when both sides were found; a single statistic with a
            // missing home or away value is set as null.
            if (home != null && away != null) {
                UFStatisticsType statistics = new UFStatisticsType();
                statistics.setYellowCards(score(home.getYellowCards(), away.getYellowCards()));
                statistics.setYellowRedCards(score(home.getYellowRedCards(), away.getYellowRedCards()));
                statistics.setRedCards(score(home.getRedCards(), away.getRedCards()));
                statistics.setCorners(score(home.getCornerKicks(), away.getCornerKicks()));
                status.setStatistics(statistics);
            }
        }
        return status;
    }

    /**
     * @return the score as a decimal without trailing zeros, e.g. 2 for 2.0, so that it prints as the API wrote it
     */
    private static BigDecimal decimal(double score) {
        BigDecimal value = BigDecimal.valueOf(score).stripTrailingZeros();
        // A negative scale is reset to 0 so the value prints as a plain integer: 20.0 strips to
        // 2E+1 with scale -1 and comes back as 20, while 2.0 gives 2 and 1.50 gives 1.5.
        return value.scale() < 0 ? value.setScale(0) : value;
    }

    /**
     * @return the home and away values, or null when either is missing
     */
    private static UFStatisticsScoreType score(Integer home, Integer away) {
        // A pair with only one side would be misleading, so either side missing gives null for the
        // whole statistic.
        if (home == null || away == null) {
            return null;
        }
        UFStatisticsScoreType score = new UFStatisticsScoreType();
        score.setHome(home);
        score.setAway(away);
        return score;
    }
}
