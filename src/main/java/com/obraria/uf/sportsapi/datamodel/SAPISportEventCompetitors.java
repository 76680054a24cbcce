/*
 * Lists the competitor children of a sportEventCompetitors element as SAPITeamCompetitor, which
 * adds a qualifier to SAPITeam's fields.
 */
package com.obraria.uf.sportsapi.datamodel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sportEventCompetitors", propOrder = {"competitor"})
public class SAPISportEventCompetitors {

  protected List<SAPITeamCompetitor> competitor;

  // Lazily created and never null; callers add through this live list.
  public List<SAPITeamCompetitor> getCompetitor() {
    if (competitor == null) {
      competitor = new ArrayList<SAPITeamCompetitor>();
    }
    return this.competitor;
  }

}
