/*
 * Pairs home and away integer counts, bound by JAXB from the home and away attributes;
 * UFStatisticsType uses one instance for each of its card and corner counts.
 */
package com.obraria.uf.datamodel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * A home and away count.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "statisticsScoreType")
public class UFStatisticsScoreType {

  /**
   * Both counts are primitives, so a missing attribute reads as 0.
   */
  @XmlAttribute(name = "home")
  protected int home;
  @XmlAttribute(name = "away")
  protected int away;

  public int getHome() {
    return home;
  }

  public void setHome(int value) {
    this.home = value;
  }

  public int getAway() {
    return away;
  }

  public void setAway(int value) {
    this.away = value;
  }

}
