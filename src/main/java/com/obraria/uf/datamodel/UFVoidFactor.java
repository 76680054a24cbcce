/*
 * Maps the void_factor attribute text "0.5" or "1" to HALF or FULL; value() gives the numeric
 * share, so a stake of 10 under HALF gives 10 × 0.5 = 5.
 */
package com.obraria.uf.datamodel;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * The share of the stake refunded.
 */
@XmlType(name = "voidFactor")
@XmlEnum(Double.class)
public enum UFVoidFactor {

  @XmlEnumValue("0.5")
  HALF(0.5),
  @XmlEnumValue("1")
  FULL(1);

  private final double value;

  UFVoidFactor(double value) {
    this.value = value;
  }

  public double value() {
    return value;
  }

}
