/*
 * Holds one key and value pair, both read from attributes of an info element.
 */
package com.obraria.uf.sportsapi.datamodel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "info")
public class SAPIInfo {

  /**
   * An attribute left out of the XML leaves its field null.
   */
  @XmlAttribute(name = "key")
  protected String key;
  @XmlAttribute(name = "value")
  protected String value;

  public String getKey() {
    return key;
  }

  /**
   * The parameter is named value, but it sets the key field.
   */
  public void setKey(String value) {
    this.key = value;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

}
