package com.obraria.uf.datamodel;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * The favourite flag of a market.
 */
@XmlType(name = "favourite")
@XmlEnum(Integer.class)
public enum UFFavourite {

  @XmlEnumValue("1")
  YES

}
