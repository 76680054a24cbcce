/*
 * Binds a competitors element to a list of SAPITeam entries, one per competitor child.
 */
package com.obraria.uf.sportsapi.datamodel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "competitors", propOrder = {"competitor"})
public class SAPICompetitors {

  protected List<SAPITeam> competitor;

  // Lazily creates the list, so it never returns null; with no setter, callers add to this
  // returned live list.
  public List<SAPITeam> getCompetitor() {
    if (competitor == null) {
      competitor = new ArrayList<SAPITeam>();
    }
    return this.competitor;
  }

}
