/*
 * Maps the integer status attribute of a market to a constant by matching its text, so "-1"
 * becomes SUSPENDED and "-3" becomes SETTLED.
 */
package com.obraria.uf.datamodel;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * The status of a market.
 */
@XmlType(name = "marketStatus")
@XmlEnum(Integer.class)
public enum UFMarketStatus {

  @XmlEnumValue("1")
  ACTIVE,
  @XmlEnumValue("0")
  INACTIVE,
  @XmlEnumValue("-1")
  SUSPENDED,
  @XmlEnumValue("-2")
  HANDED_OVER,
  @XmlEnumValue("-3")
  SETTLED,
  @XmlEnumValue("-4")
  CANCELLED

}
