/*
 * Carries a period's type, number and match status code, read from attributes of a periodScoreBase
 * element.
 */
package com.obraria.uf.sportsapi.datamodel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "periodScoreBase")
public class SAPIPeriodScoreBase {

  @XmlAttribute(name = "type")
  protected String type;
  /**
   * Both numbers are Integer, so a missing attribute gives null, not 0; check for null before
   * unboxing.
   */
  @XmlAttribute(name = "number")
  protected Integer number;
  /**
   * The code is kept as the raw number; it is not mapped to a status name here.
   */
  @XmlAttribute(name = "match_status_code")
  protected Integer matchStatusCode;

  public String getType() {
    return type;
  }

  public void setType(String value) {
    this.type = value;
  }

  public Integer getNumber() {
    return number;
  }

  public void setNumber(Integer value) {
    this.number = value;
  }

  public Integer getMatchStatusCode() {
    return matchStatusCode;
  }

  public void setMatchStatusCode(Integer value) {
    this.matchStatusCode = value;
  }

}
