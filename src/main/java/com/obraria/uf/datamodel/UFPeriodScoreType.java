/*
 * Score of one numbered period, bound by JAXB from attributes. Home and away scores are
 * BigDecimal, which keeps fractional values exact, and the period number and a match status code
 * sit alongside them. UFSportEventStatus lists these inside its period_scores element.
 */
package com.obraria.uf.datamodel;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * The score of one period.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "periodScoreType")
public class UFPeriodScoreType {

  @XmlAttribute(name = "home_score")
  protected BigDecimal homeScore;
  @XmlAttribute(name = "away_score")
  protected BigDecimal awayScore;
  /**
   * number and matchStatusCode are primitives, so a missing attribute reads as 0, while a missing
   * score reads as null.
   */
  @XmlAttribute(name = "number")
  protected int number;
  @XmlAttribute(name = "match_status_code")
  protected int matchStatusCode;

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

  public int getNumber() {
    return number;
  }

  public void setNumber(int value) {
    this.number = value;
  }

  public int getMatchStatusCode() {
    return matchStatusCode;
  }

  public void setMatchStatusCode(int value) {
    this.matchStatusCode = value;
  }

}
