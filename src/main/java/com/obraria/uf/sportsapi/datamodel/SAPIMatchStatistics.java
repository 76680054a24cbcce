/*
 * Holds the totals child of a matchStatistics element as one SAPIStatisticsTotals, or null when
 * that child is absent.
 */
package com.obraria.uf.sportsapi.datamodel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "matchStatistics", propOrder = {"totals"})
public class SAPIMatchStatistics {

  protected SAPIStatisticsTotals totals;

  public SAPIStatisticsTotals getTotals() {
    return totals;
  }

  public void setTotals(SAPIStatisticsTotals value) {
    this.totals = value;
  }

}
