/*
 * Bundles a competitor's extended team record and its players, bound by JAXB from the competitor
 * and players child elements in that order; either field is null when its element is missing.
 */
package com.obraria.uf.sportsapi.datamodel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "competitorProfileEndpoint", propOrder = {"competitor", "players"})
public class SAPICompetitorProfileEndpoint {

  protected SAPITeamExtended competitor;
  protected SAPIPlayers players;

  public SAPITeamExtended getCompetitor() {
    return competitor;
  }

  public void setCompetitor(SAPITeamExtended value) {
    this.competitor = value;
  }

  public SAPIPlayers getPlayers() {
    return players;
  }

  public void setPlayers(SAPIPlayers value) {
    this.players = value;
  }

}
