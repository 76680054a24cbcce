/*
 * JAXB binding of the tournament info response: an extended tournament followed by its
 * competitors, in that element order. Both fields are stored and returned unchanged by their
 * accessors, and either is null when its element is absent.
 */
package com.obraria.uf.sportsapi.datamodel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tournamentInfoEndpoint", propOrder = {"tournament", "competitors"})
public class SAPITournamentInfoEndpoint {

  protected SAPITournamentExtended tournament;
  protected SAPICompetitors competitors;

  public SAPITournamentExtended getTournament() {
    return tournament;
  }

  public void setTournament(SAPITournamentExtended value) {
    this.tournament = value;
  }

  public SAPICompetitors getCompetitors() {
    return competitors;
  }

  public void setCompetitors(SAPICompetitors value) {
    this.competitors = value;
  }

}
