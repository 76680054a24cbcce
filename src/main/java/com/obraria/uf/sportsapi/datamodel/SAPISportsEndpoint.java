/*
 * Lists the sport children of a sportsEndpoint element as SAPISport id and name pairs.
 */
package com.obraria.uf.sportsapi.datamodel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sportsEndpoint", propOrder = {"sport"})
public class SAPISportsEndpoint {

  protected List<SAPISport> sport;

  // Never null: built on first use and returned live for callers to add to.
  public List<SAPISport> getSport() {
    if (sport == null) {
      sport = new ArrayList<SAPISport>();
    }
    return this.sport;
  }

}
