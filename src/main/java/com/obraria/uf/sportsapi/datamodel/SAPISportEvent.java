/*
 * Models one event through child elements for its round, tournament and competitors, plus id,
 * scheduled and liveodds attributes. SAPIScheduleEndpoint lists these, and
 * SAPIMatchSummaryEndpoint holds one.
 */
package com.obraria.uf.sportsapi.datamodel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sportEvent", propOrder = {"tournamentRound", "tournament", "competitors"})
public class SAPISportEvent {

  // Binds the tournament_round element to a SAPIMatchRound, which carries the round's type, name
  // and cup round counts.
  @XmlElement(name = "tournament_round")
  protected SAPIMatchRound tournamentRound;
  // With no XmlElement name, this field and the next bind to elements named tournament and
  // competitors.
  protected SAPITournament tournament;
  protected SAPISportEventCompetitors competitors;
  // required = true marks id as mandatory for the type, yet the field is still null until
  // unmarshalling or setId fills it.
  @XmlAttribute(name = "id", required = true)
  protected String id;
  // dateTime keeps both date and time, with any time zone offset the XML gave, unlike the
  // date-only fields of SAPICurrentSeason.
  @XmlAttribute(name = "scheduled")
  @XmlSchemaType(name = "dateTime")
  protected XMLGregorianCalendar scheduled;
  @XmlAttribute(name = "liveodds")
  protected String liveodds;

  public SAPIMatchRound getTournamentRound() {
    return tournamentRound;
  }

  public void setTournamentRound(SAPIMatchRound value) {
    this.tournamentRound = value;
  }

  public SAPITournament getTournament() {
    return tournament;
  }

  public void setTournament(SAPITournament value) {
    this.tournament = value;
  }

  public SAPISportEventCompetitors getCompetitors() {
    return competitors;
  }

  public void setCompetitors(SAPISportEventCompetitors value) {
    this.competitors = value;
  }

  public String getId() {
    return id;
  }

  public void setId(String value) {
    this.id = value;
  }

  public XMLGregorianCalendar getScheduled() {
    return scheduled;
  }

  public void setScheduled(XMLGregorianCalendar value) {
    this.scheduled = value;
  }

  public String getLiveodds() {
    return liveodds;
  }

  public void setLiveodds(String value) {
    this.liveodds = value;
  }

}
