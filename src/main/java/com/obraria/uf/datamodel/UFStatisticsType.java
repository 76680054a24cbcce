/*
 * Groups four home and away count pairs, bound by JAXB from the yellow_cards, yellow_red_cards,
 * red_cards and corners child elements in that order. Each child is optional and its field stays
 * null when absent. A missing corners element is therefore distinct from a corners element with
 * both counts 0.
 */
package com.obraria.uf.datamodel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Card and corner counts.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "statisticsType", propOrder = {"yellowCards", "yellowRedCards", "redCards", "corners"})
public class UFStatisticsType {

  @XmlElement(name = "yellow_cards")
  protected UFStatisticsScoreType yellowCards;
  @XmlElement(name = "yellow_red_cards")
  protected UFStatisticsScoreType yellowRedCards;
  @XmlElement(name = "red_cards")
  protected UFStatisticsScoreType redCards;
  // Has no XmlElement annotation, so the element name defaults to the field name, corners.
  protected UFStatisticsScoreType corners;

  public UFStatisticsScoreType getYellowCards() {
    return yellowCards;
  }

  public void setYellowCards(UFStatisticsScoreType value) {
    this.yellowCards = value;
  }

  public UFStatisticsScoreType getYellowRedCards() {
    return yellowRedCards;
  }

  public void setYellowRedCards(UFStatisticsScoreType value) {
    this.yellowRedCards = value;
  }

  public UFStatisticsScoreType getRedCards() {
    return redCards;
  }

  public void setRedCards(UFStatisticsScoreType value) {
    this.redCards = value;
  }

  public UFStatisticsScoreType getCorners() {
    return corners;
  }

  public void setCorners(UFStatisticsScoreType value) {
    this.corners = value;
  }

}
