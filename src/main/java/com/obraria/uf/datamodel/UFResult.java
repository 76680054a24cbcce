/*
 * Maps an outcome's result attribute text to a constant: "1" is WON and "0" is LOST.
 */
package com.obraria.uf.datamodel;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * The result of an outcome.
 */
@XmlType(name = "result")
@XmlEnum(Integer.class)
public enum UFResult {

  @XmlEnumValue("0")
  LOST,
  @XmlEnumValue("1")
  WON

}
