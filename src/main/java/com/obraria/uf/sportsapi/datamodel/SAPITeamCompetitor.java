/*
 * Adds a qualifier attribute to SAPITeam's id, name and reference ids; SAPISportEventCompetitors
 * lists these.
 */
package com.obraria.uf.sportsapi.datamodel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "teamCompetitor")
public class SAPITeamCompetitor extends SAPITeam {

  /**
   * Kept as the raw attribute text; no value is checked here.
   */
  @XmlAttribute(name = "qualifier")
  protected String qualifier;

  public String getQualifier() {
    return qualifier;
  }

  public void setQualifier(String value) {
    this.qualifier = value;
  }

}
