/*
 * Represents one sport event whose fixture details and live status are loaded lazily through the
 * manager reached via its FixtureImpl. getStatus asks the manager for the coarse SportEventStatus
 * unless setSportEventStatus has already run. The detailed UFSportEventStatus comes in through
 * setEventStatusHolder, or is fetched again by getCompetitorStatusAttribute and getPeriodScores
 * when it is missing or older than five minutes. The attribute getters map string keys onto
 * getters of that detailed status, and return null for an unknown key, an event that has not
 * started, or absent status data.
 */
package com.obraria.unifiedodds.sdk.impl.sports;

import com.obraria.uf.datamodel.UFPeriodScoreType;
import com.obraria.uf.datamodel.UFReportingStatus;
import com.obraria.uf.datamodel.UFSportEventStatus;
import com.obraria.uf.datamodel.UFStatisticsScoreType;
import com.obraria.uf.datamodel.UFStatisticsType;
import com.obraria.unifiedodds.sdk.sportentities.Competitor;
import com.obraria.unifiedodds.sdk.sportentities.Fixture;
import com.obraria.unifiedodds.sdk.sportentities.HomeAway;
import com.obraria.unifiedodds.sdk.sportentities.Score;
import com.obraria.unifiedodds.sdk.sportentities.SportEvent;
import com.obraria.unifiedodds.sdk.sportentities.SportEventStatus;
import com.obraria.unifiedodds.sdk.sportentities.Team;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * @see SportEvent
 */
public class EventImpl implements SportEvent {

    private String id;
    private Fixture fixture;

    /**
     * Kept apart from sportEventStatus so that a status explicitly set to null still counts as set
     * and stops getStatus from fetching again.
     */
    private boolean sportEventStatusSet;
    private SportEventStatus sportEventStatus;
    private UFReportingStatus reportingStatus;
    private UFSportEventStatus eventStatusInfo;
    /**
     * Wall-clock millis of the last refresh of eventStatusInfo; MAX_FRESH_TIME is 300000 ms, i.e.
     * five minutes.
     */
    private long lastEventStatusUpdate;
    private static final long MAX_FRESH_TIME = 300000;

    /**
     * The id is stored here and also handed to the fixture, and the manager is reached only
     * through that fixture afterwards.
     */
    EventImpl(SportsInfoImpl manager, String id, TournamentImpl tournament, Team homeTeam, Team awayTeam, Date scheduled,
              String liveOdds){
        this.id = id;
        this.fixture = new FixtureImpl(manager, id,tournament, homeTeam, awayTeam, scheduled, liveOdds);
    }

    EventImpl(SportsInfoImpl manager, String id){
        this.id = id;
        this.fixture = new FixtureImpl(manager, id);
    }

    @Override
    public Fixture getFixture(){
        return fixture;
    }

    @Override
    public SportEventStatus getStatus() {
        // Fetches only while nothing has called setSportEventStatus; if the fetch leaves the flag
        // unset, every later call fetches again and returns whatever the field holds, possibly
        // null.
        if(!sportEventStatusSet)
        {
            ((FixtureImpl)fixture).getManager().fetchSportEventStatus(this, (FixtureImpl)fixture);
        }

        return sportEventStatus;
    }

    /**
     * Never triggers a fetch, so it returns null until a status has been set by some other path.
     */
    public SportEventStatus getStatusAsync() {
        if(!sportEventStatusSet)
        {
            return null;
        }

        return sportEventStatus;
    }

    @Override
    public String getMatchPeriod() {
        // Does not call getStatus or refresh eventStatusInfo, so this works only on status data
        // that is already cached.
        if(!sportEventStatusSet || sportEventStatus == SportEventStatus.NotStarted){
            return null;
        }

        if(eventStatusInfo == null){
            return null;
        }

        MatchStatusEnum matchStatus = MatchStatusEnum.valueOf(eventStatusInfo.getMatchStatus());
        if(matchStatus == null){
            return null;
        }

        // A period of 0 is reported as no period; a match status whose period is 2 yields the
        // string "2".
        if(matchStatus.getPeriod() == 0){
            return null;
        }
        return Integer.toString(matchStatus.getPeriod());
    }

    @Override
    public String getPlayedTime(){
        // Goes through getEventStatusAttribute, so the result is null unless the event is Live and
        // its status carries a clock.
        return (String)getEventStatusAttribute("clock_match_time");
    }

    @Override
    public String getRemainingTime() {
        return (String)getEventStatusAttribute("clock_remaining_time");
    }


    public String toDescription() {
        // Only ids with the "sr:match" prefix include team names. Each fixture getter used here
        // may trigger a lazy fetch on the fixture.
        if(fixture.getId().startsWith("sr:match")){
            return String.format("{id: %s, sport: \"%s\", tournament: \"%s\", homeTeam: \"%s\", awayTeam: \"%s\"}",
                    id,
                    fixture.getTournament().getSportName(),
                    fixture.getTournament().getName(),
                    fixture.getHomeTeam().getName(),
                    fixture.getAwayTeam().getName());
        }
        else {
            return String.format("{id: %s, sport: \"%s\", tournament: \"%s\"}",
                    id,
                    fixture.getTournament().getSportName(),
                    fixture.getTournament().getName());
        }
    }

    @Override
    public String toString() {
        return String.format("sportEvent: %s", toDescription());
    }

    @Override
    public String getId() {
        return this.id;
    }

    /**
     * Marks the status as set even when status is null.
     */
    public void setSportEventStatus(SportEventStatus status){
        this.sportEventStatusSet = true;
        this.sportEventStatus = status;
    }

    public void setReportingStatus(UFReportingStatus reporting){
        this.reportingStatus = reporting;
    }

    public UFReportingStatus getReportingStatus(){
        return reportingStatus;
    }

    @Override
    public BigDecimal getCompetitorStatusAttribute(HomeAway homeAway, String name) {
        // Called for its side effect of loading sportEventStatus; its return value is not needed.
        getStatus();
        if(sportEventStatus == SportEventStatus.NotStarted) {
            return null;
        }

        // Refreshes when no info is cached or the cache is stale. For example, an update at t=0
        // and a call at t=300001 ms causes a refetch. The timestamp is updated even when the fetch
        // returns null, but the null check still forces a refetch on the next call.
        if (eventStatusInfo == null || System.currentTimeMillis() - lastEventStatusUpdate > MAX_FRESH_TIME) {
            eventStatusInfo = ((FixtureImpl) this.fixture).getManager().getSportEventStatusInfo(this.getId());
            lastEventStatusUpdate = System.currentTimeMillis();
            if(eventStatusInfo == null) {
                return null;
            }
        }

        UFSportEventStatus info = eventStatusInfo;
        boolean isHome = homeAway == HomeAway.Home;

        // These counters are served only while Live. An unmatched name falls through to the score
        // and statistics lookups below.
        if(sportEventStatus == SportEventStatus.Live){
            switch (name){
                case "gamescore":
                    Integer value = isHome ? info.getHomeGamescore() : info.getAwayGamescore();
                    return value == null ? null : new BigDecimal(value);
                case "batter":
                    value = isHome ? info.getHomeBatter() : info.getAwayBatter();
                    return value == null ? null : new BigDecimal(value);
                case "dismissals":
                    value = isHome ? info.getHomeDismissals() : info.getAwayDismissals();
                    return value == null ? null : new BigDecimal(value);
                case "legscore":
                    value = isHome ? info.getHomeLegscore() : info.getAwayLegscore();
                    return value == null ? null : new BigDecimal(value);
                case "penalty_runs":
                    value = isHome ? info.getHomePenaltyRuns() : info.getAwayPenaltyRuns();
                    return value == null ? null : new BigDecimal(value);
                case "remaining_bowls":
                    value = isHome ? info.getHomeRemainingBowls() : info.getAwayRemainingBowls();
                    return value == null ? null : new BigDecimal(value);
                case "suspend":
                    value = isHome ? info.getHomeSuspend() : info.getAwaySuspend();
                    return value == null ? null : new BigDecimal(value);
            }
        }

        // "score" is available for any started status, not only Live.
        if(name.equals("score")){
            return isHome ? info.getHomeScore()  : info.getAwayScore();
        }

        UFStatisticsType stats = info.getStatistics();
        if(stats == null){
            return null;
        }

        UFStatisticsScoreType score = null;
        // Any name outside these four leaves score null, so the method returns null.
        switch (name){
            case "yellow_cards": score = stats.getYellowCards(); break;
            case "yellowred_cards": score = stats.getYellowRedCards(); break;
            case "red_cards": score = stats.getRedCards(); break;
            case "corners" : score = stats.getCorners(); break;
        }

        if(score == null) {
            return null;
        }

        return new BigDecimal(isHome ? score.getHome() : score.getAway());
    }

    @Override
    public BigDecimal getCompetitorStatusAttribute(Competitor competitor, String name) {
        // Only a competitor equal to the fixture's home team counts as Home; any other competitor,
        // including one not in this fixture, is treated as Away.
        return getCompetitorStatusAttribute(this.fixture.getHomeTeam().equals(competitor) ? HomeAway.Home : HomeAway.Away, name);
    }

    @Override
    public Object getEventStatusAttribute(String key) {
        // Unlike getCompetitorStatusAttribute, this never refreshes eventStatusInfo, so it may
        // return data older than five minutes.
        getStatus();
        if(sportEventStatus == SportEventStatus.NotStarted) {
            return null;
        }

        if(eventStatusInfo == null){
            return null;
        }

        // Every key, the clock keys included, yields null unless the event is Live.
        if(sportEventStatus == SportEventStatus.Live){
            switch(key){
                case "balls": return eventStatusInfo.getBalls();
                case "bases": return eventStatusInfo.getBases();
                case "current_ct_team": return eventStatusInfo.getCurrentCtTeam();
                case "current_end": return eventStatusInfo.getCurrentEnd();
                case "current_server": return eventStatusInfo.getCurrentServer();
                case "expedite_mode": return eventStatusInfo.isExpediteMode();
                case "delivery": return eventStatusInfo.getDelivery();
                case "innings": return eventStatusInfo.getInnings();
                case "match_status": return eventStatusInfo.getMatchStatus();
                case "outs": return eventStatusInfo.getOuts();
                case "over": return eventStatusInfo.getOver();
                case "position": return eventStatusInfo.getPosition();
                case "possession": return eventStatusInfo.getPossession();
                case "remaining_reds": return eventStatusInfo.getRemainingReds();
                case "strikes": return eventStatusInfo.getStrikes();
                case "tiebreak": return eventStatusInfo.isTiebreak();
                case "throw": return eventStatusInfo.getThrow();
                case "try": return eventStatusInfo.getTry();
                case "visit": return eventStatusInfo.getVisit();
                case "yards": return eventStatusInfo.getYards();
            }

            // The clock keys need a clock object; without one they fall through to null.
            if(key.startsWith("clock_") && eventStatusInfo.getClock() != null){
                switch (key) {
                    case "clock_match_time": return eventStatusInfo.getClock().getMatchTime();
                    case "clock_stoppage_time": return eventStatusInfo.getClock().getStoppageTime();
                    case "clock_stoppage_time_announced": return eventStatusInfo.getClock().getStoppageTimeAnnounced();
                    case "clock_remaining_time": return eventStatusInfo.getClock().getRemainingTime();
                    case "clock_remaining_time_in_period": return eventStatusInfo.getClock().getRemainingTimeInPeriod();
                    case "clock_stopped": return eventStatusInfo.getClock().isStopped();
                }
            }
        }

        return null;
    }

    @Override
    public List<Score> getPeriodScores() {
        getStatus();
        // Returns a new empty list instead of null, so callers can iterate without a null check.
        if(sportEventStatus == SportEventStatus.NotStarted
                || sportEventStatus == SportEventStatus.Cancelled){
            return new ArrayList<>();
        }


        // Also refetches when the cached info has no period scores. The timestamp below is updated
        // only when the new info has period scores, while the fetched info replaces the cache
        // either way.
        if(eventStatusInfo == null
                || eventStatusInfo.getPeriodScores() == null
                || (System.currentTimeMillis() - lastEventStatusUpdate > MAX_FRESH_TIME)) {
            eventStatusInfo = ((FixtureImpl) this.fixture).getManager().getSportEventStatusInfo(this.getId());
            if(eventStatusInfo == null || eventStatusInfo.getPeriodScores() == null) {
                return new ArrayList<>();
            }

            lastEventStatusUpdate = System.currentTimeMillis();
        }

        List<Score> scores = new ArrayList<Score>(eventStatusInfo.getPeriodScores().getPeriodScore().size());

        for (UFPeriodScoreType pscore : eventStatusInfo.getPeriodScores().getPeriodScore()) {
            int hscore = pscore.getHomeScore().intValue();
            int ascore = pscore.getAwayScore().intValue();
            int pn = pscore.getNumber();

            MatchStatusEnum mse = MatchStatusEnum.valueOf(pscore.getMatchStatusCode());
            Score.PeriodType pt = Score.PeriodType.Other;

            // A non-zero period number always means RegularPeriod. Only number 0 looks at the
            // match status: Overtime gives Overtime, Penalties1 gives Penalities, and anything
            // else gives Other. For example, number 2 with status Overtime is still RegularPeriod.
            if(pn != 0) {
                pt = Score.PeriodType.RegularPeriod;
            }
            else if(mse == MatchStatusEnum.Overtime) {
                pt = Score.PeriodType.Overtime;
            }
            else if(mse == MatchStatusEnum.Penalties1){
                pt = Score.PeriodType.Penalities;
            }

            scores.add(new ScoreImpl(hscore, ascore, pt, pn));
        }

        return scores;
    }

    /**
     * eventStatus must be non-null, since its reporting status is read first. Storing it restarts
     * the five-minute freshness window.
     */
    public void setEventStatusHolder(UFSportEventStatus eventStatus) {
        this.setReportingStatus(eventStatus.getReporting());
        this.eventStatusInfo = eventStatus;
        lastEventStatusUpdate = System.currentTimeMillis();
    }

    @Override
    public String getMatchStatusDescription() {
        // Passes a null locale, leaving the choice of language to the manager's lookup.
        return getMatchStatusDescription(null);
    }

    @Override
    public String getMatchStatusDescription(Locale locale) {
        // Returns an empty string rather than null when the event is not Live or no detailed
        // status has been cached.
        if(sportEventStatusSet && sportEventStatus == SportEventStatus.Live && this.eventStatusInfo != null)
            return ((FixtureImpl) this.fixture).getManager().getMatchStatusDescription(this.eventStatusInfo.getMatchStatus(), locale);
        else
            return "";
    }
}
