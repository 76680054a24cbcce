/*
 * Holds a status string and a numeric match_status_code, both read from attributes of a
 * sportEventStatusBase element.
 */
package com.obraria.uf.sportsapi.datamodel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sportEventStatusBase")
public class SAPISportEventStatusBase {

  @XmlAttribute(name = "status")
  protected String status;
  /**
   * Integer, so a missing code reads as null rather than 0; the raw value is kept with no lookup
   * of its meaning.
   */
  @XmlAttribute(name = "match_status_code")
  protected Integer matchStatusCode;

  public String getStatus() {
    return status;
  }

  public void setStatus(String value) {
    this.status = value;
  }

  public Integer getMatchStatusCode() {
    return matchStatusCode;
  }

  public void setMatchStatusCode(Integer value) {
    this.matchStatusCode = value;
  }

}
