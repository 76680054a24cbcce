/*
 * JAXB binding that adds a current_season child element to the tournament binding. JAXB places the
 * inherited sport and category elements before it, and the season stays null when the element is
 * absent.
 */
package com.obraria.uf.sportsapi.datamodel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tournamentExtended", propOrder = {"currentSeason"})
public class SAPITournamentExtended extends SAPITournament {

  // The annotation maps the snake_case element name onto the camelCase field.
  @XmlElement(name = "current_season")
  protected SAPICurrentSeason currentSeason;

  public SAPICurrentSeason getCurrentSeason() {
    return currentSeason;
  }

  public void setCurrentSeason(SAPICurrentSeason value) {
    this.currentSeason = value;
  }

}
