/*
 * Lists the sport_event children of a scheduleEndpoint element as SAPISportEvent objects, in
 * document order.
 */
package com.obraria.uf.sportsapi.datamodel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "scheduleEndpoint", propOrder = {"sportEvent"})
public class SAPIScheduleEndpoint {

  @XmlElement(name = "sport_event")
  protected List<SAPISportEvent> sportEvent;

  // Never returns null; an empty schedule gives an empty list that the caller can also append to.
  public List<SAPISportEvent> getSportEvent() {
    if (sportEvent == null) {
      sportEvent = new ArrayList<SAPISportEvent>();
    }
    return this.sportEvent;
  }

}
