/*
 * Identifies a market by its integer id and specifier text, bound by JAXB from the id and
 * specifiers attributes; the two rollback messages list their markets in this form.
 */
package com.obraria.uf.datamodel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * A market named by id and specifiers.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "market")
public class UFMarket {

  /**
   * Primitive, so a missing id attribute reads as 0.
   */
  @XmlAttribute(name = "id")
  protected int id;
  @XmlAttribute(name = "specifiers")
  protected String specifiers;

  public int getId() {
    return id;
  }

  public void setId(int value) {
    this.id = value;
  }

  public String getSpecifiers() {
    return specifiers;
  }

  public void setSpecifiers(String value) {
    this.specifiers = value;
  }

}
