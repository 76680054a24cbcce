/*
 * Describes a jersey from XML attributes: four required strings give type, base, sleeve and
 * number, and four optional Boolean flags mark patterns. The flags are boxed, so an absent
 * attribute stays null, separate from false. Nothing limits how many flags may be true at once.
 */
package com.obraria.uf.sportsapi.datamodel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "jersey")
public class SAPIJersey {

  /**
   * required marks the attribute mandatory in the schema; the field is still null on an object
   * built in code until set.
   */
  @XmlAttribute(name = "type", required = true)
  protected String type;
  @XmlAttribute(name = "base", required = true)
  protected String base;
  @XmlAttribute(name = "sleeve", required = true)
  protected String sleeve;
  /**
   * Number is kept as a String, so it is never parsed and leading zeros or non-digits pass through
   * unchanged.
   */
  @XmlAttribute(name = "number", required = true)
  protected String number;
  @XmlAttribute(name = "stripes")
  protected Boolean stripes;
  @XmlAttribute(name = "horizontal_stripes")
  protected Boolean horizontalStripes;
  @XmlAttribute(name = "squares")
  protected Boolean squares;
  @XmlAttribute(name = "split")
  protected Boolean split;

  public String getType() {
    return type;
  }

  public void setType(String value) {
    this.type = value;
  }

  public String getBase() {
    return base;
  }

  public void setBase(String value) {
    this.base = value;
  }

  public String getSleeve() {
    return sleeve;
  }

  public void setSleeve(String value) {
    this.sleeve = value;
  }

  public String getNumber() {
    return number;
  }

  public void setNumber(String value) {
    this.number = value;
  }

  /**
   * Returns null, not false, when stripes was absent, and the other flag getters behave the same
   * way.
   */
  public Boolean isStripes() {
    return stripes;
  }

  public void setStripes(Boolean value) {
    this.stripes = value;
  }

  public Boolean isHorizontalStripes() {
    return horizontalStripes;
  }

  public void setHorizontalStripes(Boolean value) {
    this.horizontalStripes = value;
  }

  public Boolean isSquares() {
    return squares;
  }

  public void setSquares(Boolean value) {
    this.squares = value;
  }

  public Boolean isSplit() {
    return split;
  }

  public void setSplit(Boolean value) {
    this.split = value;
  }

}
