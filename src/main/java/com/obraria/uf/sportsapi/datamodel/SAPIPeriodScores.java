/*
 * Lists the period_score children of a periodScores element as SAPIPeriodScore entries, in the
 * order they appear.
 */
package com.obraria.uf.sportsapi.datamodel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "periodScores", propOrder = {"periodScore"})
public class SAPIPeriodScores {

  @XmlElement(name = "period_score")
  protected List<SAPIPeriodScore> periodScore;

  // Lazily creates the list so it is never null; an element with no period_score children yields
  // an empty list.
  public List<SAPIPeriodScore> getPeriodScore() {
    if (periodScore == null) {
      periodScore = new ArrayList<SAPIPeriodScore>();
    }
    return this.periodScore;
  }

}
