/*
 * Status of a sport event as bound by JAXB. It takes optional clock, period_scores and statistics
 * child elements in that order, plus a broad set of attributes for scores and sport-specific
 * state. status and match_status are primitive ints, while the other attributes are wrappers or
 * BigDecimal and stay null when the XML leaves them out, so callers check for null before
 * unboxing. The nested clock type keeps times as raw text, and the nested period scores type
 * gathers repeated period_score elements into a list.
 */
package com.obraria.uf.datamodel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The status of a sport event: scores, clock, period scores, statistics.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sportEventStatus", propOrder = {"clock", "periodScores", "statistics"})
public class UFSportEventStatus {

  // The element name defaults to the field name, clock; the field is null when the element is
  // missing.
  protected UFClock clock;
  // The period_scores wrapper element holds the per-period entries; null when absent.
  @XmlElement(name = "period_scores")
  protected UFPeriodScores periodScores;
  // The element name defaults to statistics; null when the event has no statistics element.
  protected UFStatisticsType statistics;
  // Primitive, so a missing status attribute reads as 0, the same as an explicit 0, and the two
  // cannot be told apart.
  @XmlAttribute(name = "status")
  protected int status;
  // Matched to UFReportingStatus on the attribute text; null when absent.
  @XmlAttribute(name = "reporting")
  protected UFReportingStatus reporting;
  // Primitive like status, so an absent match_status also reads as 0.
  @XmlAttribute(name = "match_status")
  protected int matchStatus;
  // BigDecimal keeps decimal scores exactly, with no rounding through double; null when absent.
  @XmlAttribute(name = "home_score")
  protected BigDecimal homeScore;
  @XmlAttribute(name = "away_score")
  protected BigDecimal awayScore;
  // The attributes from here down to yards are Integer or Boolean wrappers and are null when
  // absent; assigning a getter's result to an int or boolean unboxes it and throws
  // NullPointerException on null.
  @XmlAttribute(name = "home_gamescore")
  protected Integer homeGamescore;
  @XmlAttribute(name = "away_gamescore")
  protected Integer awayGamescore;
  @XmlAttribute(name = "home_batter")
  protected Integer homeBatter;
  @XmlAttribute(name = "away_batter")
  protected Integer awayBatter;
  @XmlAttribute(name = "home_dismissals")
  protected Integer homeDismissals;
  @XmlAttribute(name = "away_dismissals")
  protected Integer awayDismissals;
  @XmlAttribute(name = "home_legscore")
  protected Integer homeLegscore;
  @XmlAttribute(name = "away_legscore")
  protected Integer awayLegscore;
  @XmlAttribute(name = "home_penalty_runs")
  protected Integer homePenaltyRuns;
  @XmlAttribute(name = "away_penalty_runs")
  protected Integer awayPenaltyRuns;
  @XmlAttribute(name = "home_remaining_bowls")
  protected Integer homeRemainingBowls;
  @XmlAttribute(name = "away_remaining_bowls")
  protected Integer awayRemainingBowls;
  @XmlAttribute(name = "home_suspend")
  protected Integer homeSuspend;
  @XmlAttribute(name = "away_suspend")
  protected Integer awaySuspend;
  @XmlAttribute(name = "balls")
  protected Integer balls;
  @XmlAttribute(name = "bases")
  protected Integer bases;
  @XmlAttribute(name = "current_ct_team")
  protected Integer currentCtTeam;
  @XmlAttribute(name = "current_end")
  protected Integer currentEnd;
  @XmlAttribute(name = "current_server")
  protected Integer currentServer;
  // Boolean wrapper with an is-prefixed getter; null when absent, so writing if (isExpediteMode())
  // throws NullPointerException for a missing attribute.
  @XmlAttribute(name = "expedite_mode")
  protected Boolean expediteMode;
  @XmlAttribute(name = "delivery")
  protected Integer delivery;
  @XmlAttribute(name = "innings")
  protected Integer innings;
  @XmlAttribute(name = "outs")
  protected Integer outs;
  @XmlAttribute(name = "over")
  protected Integer over;
  @XmlAttribute(name = "position")
  protected Integer position;
  @XmlAttribute(name = "possession")
  protected Integer possession;
  @XmlAttribute(name = "remaining_reds")
  protected Integer remainingReds;
  @XmlAttribute(name = "strikes")
  protected Integer strikes;
  // Same as expediteMode: null when absent, so test it with Boolean.TRUE.equals rather than by
  // unboxing.
  @XmlAttribute(name = "tiebreak")
  protected Boolean tiebreak;
  // The field names carry a leading underscore because throw and try are Java keywords; the XML
  // names come from the annotations, and the accessors drop the underscore as getThrow and getTry.
  @XmlAttribute(name = "throw")
  protected Integer _throw;
  @XmlAttribute(name = "try")
  protected Integer _try;
  @XmlAttribute(name = "visit")
  protected Integer visit;
  @XmlAttribute(name = "yards")
  protected Integer yards;

  // Each accessor reads or writes its field with no checks, so a setter accepts null and a getter
  // returns whatever JAXB or a caller stored.
  public UFClock getClock() {
    return clock;
  }

  public void setClock(UFClock value) {
    this.clock = value;
  }

  public UFPeriodScores getPeriodScores() {
    return periodScores;
  }

  public void setPeriodScores(UFPeriodScores value) {
    this.periodScores = value;
  }

  public UFStatisticsType getStatistics() {
    return statistics;
  }

  public void setStatistics(UFStatisticsType value) {
    this.statistics = value;
  }

  public int getStatus() {
    return status;
  }

  public void setStatus(int value) {
    this.status = value;
  }

  public UFReportingStatus getReporting() {
    return reporting;
  }

  public void setReporting(UFReportingStatus value) {
    this.reporting = value;
  }

  public int getMatchStatus() {
    return matchStatus;
  }

  // Takes a primitive, so it cannot record an absent match_status; only the wrapper-typed setters
  // accept null.
  public void setMatchStatus(int value) {
    this.matchStatus = value;
  }

  // Null when absent; compare scores with compareTo, because BigDecimal.equals also compares
  // scale, so 1.0 and 1 are not equal under equals.
  public BigDecimal getHomeScore() {
    return homeScore;
  }

  public void setHomeScore(BigDecimal value) {
    this.homeScore = value;
  }

  public BigDecimal getAwayScore() {
    return awayScore;
  }

  public void setAwayScore(BigDecimal value) {
    this.awayScore = value;
  }

  public Integer getHomeGamescore() {
    return homeGamescore;
  }

  public void setHomeGamescore(Integer value) {
    this.homeGamescore = value;
  }

  public Integer getAwayGamescore() {
    return awayGamescore;
  }

  public void setAwayGamescore(Integer value) {
    this.awayGamescore = value;
  }

  public Integer getHomeBatter() {
    return homeBatter;
  }

  public void setHomeBatter(Integer value) {
    this.homeBatter = value;
  }

  public Integer getAwayBatter() {
    return awayBatter;
  }

  public void setAwayBatter(Integer value) {
    this.awayBatter = value;
  }

  public Integer getHomeDismissals() {
    return homeDismissals;
  }

  public void setHomeDismissals(Integer value) {
    this.homeDismissals = value;
  }

  public Integer getAwayDismissals() {
    return awayDismissals;
  }

  public void setAwayDismissals(Integer value) {
    this.awayDismissals = value;
  }

  public Integer getHomeLegscore() {
    return homeLegscore;
  }

  public void setHomeLegscore(Integer value) {
    this.homeLegscore = value;
  }

  public Integer getAwayLegscore() {
    return awayLegscore;
  }

  public void setAwayLegscore(Integer value) {
    this.awayLegscore = value;
  }

  public Integer getHomePenaltyRuns() {
    return homePenaltyRuns;
  }

  public void setHomePenaltyRuns(Integer value) {
    this.homePenaltyRuns = value;
  }

  public Integer getAwayPenaltyRuns() {
    return awayPenaltyRuns;
  }

  public void setAwayPenaltyRuns(Integer value) {
    this.awayPenaltyRuns = value;
  }

  public Integer getHomeRemainingBowls() {
    return homeRemainingBowls;
  }

  public void setHomeRemainingBowls(Integer value) {
    this.homeRemainingBowls = value;
  }

  public Integer getAwayRemainingBowls() {
    return awayRemainingBowls;
  }

  public void setAwayRemainingBowls(Integer value) {
    this.awayRemainingBowls = value;
  }

  public Integer getHomeSuspend() {
    return homeSuspend;
  }

  public void setHomeSuspend(Integer value) {
    this.homeSuspend = value;
  }

  public Integer getAwaySuspend() {
    return awaySuspend;
  }

  public void setAwaySuspend(Integer value) {
    this.awaySuspend = value;
  }

  public Integer getBalls() {
    return balls;
  }

  public void setBalls(Integer value) {
    this.balls = value;
  }

  public Integer getBases() {
    return bases;
  }

  public void setBases(Integer value) {
    this.bases = value;
  }

  public Integer getCurrentCtTeam() {
    return currentCtTeam;
  }

  public void setCurrentCtTeam(Integer value) {
    this.currentCtTeam = value;
  }

  public Integer getCurrentEnd() {
    return currentEnd;
  }

  public void setCurrentEnd(Integer value) {
    this.currentEnd = value;
  }

  public Integer getCurrentServer() {
    return currentServer;
  }

  public void setCurrentServer(Integer value) {
    this.currentServer = value;
  }

  // Uses the is prefix but returns a nullable Boolean, and a null result means the attribute was
  // missing.
  public Boolean isExpediteMode() {
    return expediteMode;
  }

  public void setExpediteMode(Boolean value) {
    this.expediteMode = value;
  }

  public Integer getDelivery() {
    return delivery;
  }

  public void setDelivery(Integer value) {
    this.delivery = value;
  }

  public Integer getInnings() {
    return innings;
  }

  public void setInnings(Integer value) {
    this.innings = value;
  }

  public Integer getOuts() {
    return outs;
  }

  public void setOuts(Integer value) {
    this.outs = value;
  }

  public Integer getOver() {
    return over;
  }

  public void setOver(Integer value) {
    this.over = value;
  }

  public Integer getPosition() {
    return position;
  }

  public void setPosition(Integer value) {
    this.position = value;
  }

  public Integer getPossession() {
    return possession;
  }

  public void setPossession(Integer value) {
    this.possession = value;
  }

  public Integer getRemainingReds() {
    return remainingReds;
  }

  public void setRemainingReds(Integer value) {
    this.remainingReds = value;
  }

  public Integer getStrikes() {
    return strikes;
  }

  public void setStrikes(Integer value) {
    this.strikes = value;
  }

  public Boolean isTiebreak() {
    return tiebreak;
  }

  public void setTiebreak(Boolean value) {
    this.tiebreak = value;
  }

  // Exposes _throw under the name getThrow, so bean-style introspection sees a property named
  // throw.
  public Integer getThrow() {
    return _throw;
  }

  public void setThrow(Integer value) {
    this._throw = value;
  }

  public Integer getTry() {
    return _try;
  }

  public void setTry(Integer value) {
    this._try = value;
  }

  public Integer getVisit() {
    return visit;
  }

  public void setVisit(Integer value) {
    this.visit = value;
  }

  public Integer getYards() {
    return yards;
  }

  public void setYards(Integer value) {
    this.yards = value;
  }

  /**
   * The match clock.
   */
  @XmlAccessorType(XmlAccessType.FIELD)
  @XmlType(name = "")
  public static class UFClock {

    /**
     * All clock times are kept as the raw attribute text with no parsing, so any format checks
     * fall to the caller; each is null when absent.
     */
    @XmlAttribute(name = "match_time")
    protected String matchTime;
    @XmlAttribute(name = "stoppage_time")
    protected String stoppageTime;
    @XmlAttribute(name = "stoppage_time_announced")
    protected String stoppageTimeAnnounced;
    @XmlAttribute(name = "remaining_time")
    protected String remainingTime;
    @XmlAttribute(name = "remaining_time_in_period")
    protected String remainingTimeInPeriod;
    /**
     * The one field here that is not text, held as a Boolean wrapper; null when absent.
     */
    @XmlAttribute(name = "stopped")
    protected Boolean stopped;

    /**
     * Plain field access; no conversion between the text and a duration happens here.
     */
    public String getMatchTime() {
      return matchTime;
    }

    public void setMatchTime(String value) {
      this.matchTime = value;
    }

    public String getStoppageTime() {
      return stoppageTime;
    }

    public void setStoppageTime(String value) {
      this.stoppageTime = value;
    }

    public String getStoppageTimeAnnounced() {
      return stoppageTimeAnnounced;
    }

    public void setStoppageTimeAnnounced(String value) {
      this.stoppageTimeAnnounced = value;
    }

    public String getRemainingTime() {
      return remainingTime;
    }

    public void setRemainingTime(String value) {
      this.remainingTime = value;
    }

    public String getRemainingTimeInPeriod() {
      return remainingTimeInPeriod;
    }

    public void setRemainingTimeInPeriod(String value) {
      this.remainingTimeInPeriod = value;
    }

    /**
     * Returns null for a missing stopped attribute, so unboxing the result needs a null check
     * first.
     */
    public Boolean isStopped() {
      return stopped;
    }

    public void setStopped(Boolean value) {
      this.stopped = value;
    }

  }

  /**
   * The period scores.
   */
  @XmlAccessorType(XmlAccessType.FIELD)
  @XmlType(name = "", propOrder = {"periodScore"})
  public static class UFPeriodScores {

    // Holds one entry per period_score element inside period_scores, in document order.
    @XmlElement(name = "period_score")
    protected List<UFPeriodScoreType> periodScore;

    // Creates the list on the first call and returns the stored list itself, so callers add
    // entries through it; a period_scores element with no period_score children yields an empty
    // list.
    public List<UFPeriodScoreType> getPeriodScore() {
      if (periodScore == null) {
        periodScore = new ArrayList<UFPeriodScoreType>();
      }
      return this.periodScore;
    }

  }

}
