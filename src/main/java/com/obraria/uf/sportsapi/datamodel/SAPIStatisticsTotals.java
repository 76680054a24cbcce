/*
 * Lists the team children of a statisticsTotals element as SAPITeamStatistics entries, one per
 * team.
 */
package com.obraria.uf.sportsapi.datamodel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "statisticsTotals", propOrder = {"team"})
public class SAPIStatisticsTotals {

  protected List<SAPITeamStatistics> team;

  // Lazily created, never null and returned live; there is no setter.
  public List<SAPITeamStatistics> getTeam() {
    if (team == null) {
      team = new ArrayList<SAPITeamStatistics>();
    }
    return this.team;
  }

}
