/*
 * Holds match clock data bound by JAXB from attributes: five time values kept as raw text with no
 * parsing, and a stopped flag. Its fields and accessors match the nested clock type of
 * UFSportEventStatus. The two are separate classes with no shared parent, so a value of one cannot
 * be passed where the other is expected.
 */
package com.obraria.uf.sportsapi.datamodel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "clock")
public class SAPIClock {

  /**
   * Each time string is null when its attribute is absent and otherwise holds the attribute text
   * unchanged.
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
   * Boolean wrapper, null when absent; isStopped returns it as is, so a bare if on the result
   * throws NullPointerException in that case.
   */
  @XmlAttribute(name = "stopped")
  protected Boolean stopped;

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

  public Boolean isStopped() {
    return stopped;
  }

  public void setStopped(Boolean value) {
    this.stopped = value;
  }

}
