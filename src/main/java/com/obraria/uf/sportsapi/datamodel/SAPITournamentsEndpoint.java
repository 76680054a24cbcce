/*
 * JAXB binding of a response that holds a list of extended tournaments, each one read from a
 * tournament element.
 */
package com.obraria.uf.sportsapi.datamodel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tournamentsEndpoint", propOrder = {"tournament"})
public class SAPITournamentsEndpoint {

  protected List<SAPITournamentExtended> tournament;

  public List<SAPITournamentExtended> getTournament() {
    // There is no setter, so the list is created on first access and the same instance is returned
    // after that. Entries added to it are kept, and an empty list means no tournaments.
    if (tournament == null) {
      tournament = new ArrayList<SAPITournamentExtended>();
    }
    return this.tournament;
  }

}
