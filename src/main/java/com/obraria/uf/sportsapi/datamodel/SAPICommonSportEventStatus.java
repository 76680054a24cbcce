/*
 * Extends the base sport-event status with home and away scores, aggregate scores and an aggregate
 * winner id, each read from an XML attribute through field access. Scores are boxed Doubles, so an
 * attribute missing from the document leaves the field null rather than 0.
 */
package com.obraria.uf.sportsapi.datamodel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "commonSportEventStatus")
public class SAPICommonSportEventStatus extends SAPISportEventStatusBase {

  /**
   * Double allows fractional values, and null stands for a score the document did not carry.
   */
  @XmlAttribute(name = "home_score")
  protected Double homeScore;
  @XmlAttribute(name = "away_score")
  protected Double awayScore;
  @XmlAttribute(name = "aggregate_home_score")
  protected Double aggregateHomeScore;
  @XmlAttribute(name = "aggregate_away_score")
  protected Double aggregateAwayScore;
  /**
   * Holds the winner id exactly as sent; it is null when absent and is not checked against the
   * aggregate scores.
   */
  @XmlAttribute(name = "aggregate_winner_id")
  protected String aggregateWinnerId;

  /**
   * Returns null when home_score was absent, and assigning that to a double throws
   * NullPointerException, as it does for every score getter here.
   */
  public Double getHomeScore() {
    return homeScore;
  }

  public void setHomeScore(Double value) {
    this.homeScore = value;
  }

  public Double getAwayScore() {
    return awayScore;
  }

  public void setAwayScore(Double value) {
    this.awayScore = value;
  }

  public Double getAggregateHomeScore() {
    return aggregateHomeScore;
  }

  public void setAggregateHomeScore(Double value) {
    this.aggregateHomeScore = value;
  }

  public Double getAggregateAwayScore() {
    return aggregateAwayScore;
  }

  public void setAggregateAwayScore(Double value) {
    this.aggregateAwayScore = value;
  }

  public String getAggregateWinnerId() {
    return aggregateWinnerId;
  }

  public void setAggregateWinnerId(String value) {
    this.aggregateWinnerId = value;
  }

}
