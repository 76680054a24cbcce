/*
 * Gathers a match summary from three child elements: the sport event, its status and its
 * statistics.
 */
package com.obraria.uf.sportsapi.datamodel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the marshalled order as sport_event, sport_event_status, then statistics; it
 * names Java fields, so renaming a field means editing this list or JAXB rejects the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "matchSummaryEndpoint",
    propOrder = {"sportEvent", "sportEventStatus", "statistics"})
public class SAPIMatchSummaryEndpoint {

  @XmlElement(name = "sport_event")
  protected SAPISportEvent sportEvent;
  @XmlElement(name = "sport_event_status")
  protected SAPISportEventStatus sportEventStatus;
  // With no XmlElement name, this field binds to an element named statistics.
  protected SAPIMatchStatistics statistics;

  public SAPISportEvent getSportEvent() {
    return sportEvent;
  }

  public void setSportEvent(SAPISportEvent value) {
    this.sportEvent = value;
  }

  public SAPISportEventStatus getSportEventStatus() {
    return sportEventStatus;
  }

  public void setSportEventStatus(SAPISportEventStatus value) {
    this.sportEventStatus = value;
  }

  public SAPIMatchStatistics getStatistics() {
    return statistics;
  }

  public void setStatistics(SAPIMatchStatistics value) {
    this.statistics = value;
  }

}
