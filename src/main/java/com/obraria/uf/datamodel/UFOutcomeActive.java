/*
 * Maps the active attribute of an outcome by its text: "1" becomes ACTIVE and "0" becomes
 * INACTIVE.
 */
package com.obraria.uf.datamodel;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Whether an outcome is active.
 */
@XmlType(name = "outcomeActive")
@XmlEnum(Integer.class)
public enum UFOutcomeActive {

  @XmlEnumValue("1")
  ACTIVE,
  @XmlEnumValue("0")
  INACTIVE

}
