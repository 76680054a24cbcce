/*
 * Extends SAPICommonSportEventStatus with a clock child and a period_scores child of type
 * SAPIPeriodScores; SAPIMatchSummaryEndpoint holds one.
 */
package com.obraria.uf.sportsapi.datamodel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder lists only this class's own elements; JAXB writes the superclass's elements before
 * them.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sportEventStatus", propOrder = {"clock", "periodScores"})
public class SAPISportEventStatus extends SAPICommonSportEventStatus {

  protected SAPIClock clock;
  @XmlElement(name = "period_scores")
  protected SAPIPeriodScores periodScores;

  public SAPIClock getClock() {
    return clock;
  }

  public void setClock(SAPIClock value) {
    this.clock = value;
  }

  // Null when no period_scores element is present; otherwise its list getter never returns null.
  public SAPIPeriodScores getPeriodScores() {
    return periodScores;
  }

  public void setPeriodScores(SAPIPeriodScores value) {
    this.periodScores = value;
  }

}
