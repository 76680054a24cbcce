/*
 * Adds required home and away scores to the base period score. They are primitive doubles, so a
 * missing value reads 0.0 instead of null, unlike the boxed scores of SAPICommonSportEventStatus.
 */
package com.obraria.uf.sportsapi.datamodel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "periodScore")
public class SAPIPeriodScore extends SAPIPeriodScoreBase {

  /**
   * Because the field is primitive, a real score of 0.0 cannot be told apart from one never set.
   */
  @XmlAttribute(name = "home_score", required = true)
  protected double homeScore;
  @XmlAttribute(name = "away_score", required = true)
  protected double awayScore;

  public double getHomeScore() {
    return homeScore;
  }

  public void setHomeScore(double value) {
    this.homeScore = value;
  }

  public double getAwayScore() {
    return awayScore;
  }

  public void setAwayScore(double value) {
    this.awayScore = value;
  }

}
