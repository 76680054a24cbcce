/*
 * Reports one team's totals: id, name and qualifier attributes plus a statistics child whose
 * nested SAPIStatistics holds card and corner counts. SAPIStatisticsTotals lists one entry per
 * team.
 */
package com.obraria.uf.sportsapi.datamodel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "teamStatistics", propOrder = {"statistics"})
public class SAPITeamStatistics {

  // Bound to a child element named statistics; null if the team has none, so check before reading
  // counts.
  protected SAPITeamStatistics.SAPIStatistics statistics;
  @XmlAttribute(name = "id")
  protected String id;
  @XmlAttribute(name = "name")
  protected String name;
  // Unlike SAPITeamCompetitor, this class does not extend SAPITeam, so id, name and qualifier are
  // its own fields, with no reference ids.
  @XmlAttribute(name = "qualifier")
  protected String qualifier;

  public SAPITeamStatistics.SAPIStatistics getStatistics() {
    return statistics;
  }

  public void setStatistics(SAPITeamStatistics.SAPIStatistics value) {
    this.statistics = value;
  }

  public String getId() {
    return id;
  }

  public void setId(String value) {
    this.id = value;
  }

  public String getName() {
    return name;
  }

  public void setName(String value) {
    this.name = value;
  }

  public String getQualifier() {
    return qualifier;
  }

  public void setQualifier(String value) {
    this.qualifier = value;
  }

  // An anonymous nested type for the statistics element; each count is an Integer attribute, so a
  // missing one is null, not 0.
  @XmlAccessorType(XmlAccessType.FIELD)
  @XmlType(name = "")
  public static class SAPIStatistics {

    @XmlAttribute(name = "yellow_cards")
    protected Integer yellowCards;
    /**
     * Counts are stored independently and no total is derived, so yellow_cards="2" with
     * red_cards="1" stay 2 and 1.
     */
    @XmlAttribute(name = "yellow_red_cards")
    protected Integer yellowRedCards;
    @XmlAttribute(name = "red_cards")
    protected Integer redCards;
    @XmlAttribute(name = "corner_kicks")
    protected Integer cornerKicks;

    public Integer getYellowCards() {
      return yellowCards;
    }

    public void setYellowCards(Integer value) {
      this.yellowCards = value;
    }

    public Integer getYellowRedCards() {
      return yellowRedCards;
    }

    public void setYellowRedCards(Integer value) {
      this.yellowRedCards = value;
    }

    public Integer getRedCards() {
      return redCards;
    }

    public void setRedCards(Integer value) {
      this.redCards = value;
    }

    public Integer getCornerKicks() {
      return cornerKicks;
    }

    public void setCornerKicks(Integer value) {
      this.cornerKicks = value;
    }

  }

}
