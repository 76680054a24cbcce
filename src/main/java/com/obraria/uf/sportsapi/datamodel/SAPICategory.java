/*
 * Holds a category's id and name, bound by JAXB from the id and name attributes as plain strings;
 * each is null when its attribute is missing.
 */
package com.obraria.uf.sportsapi.datamodel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "category")
public class SAPICategory {

  @XmlAttribute(name = "id")
  protected String id;
  @XmlAttribute(name = "name")
  protected String name;

  public String getId() {
    return id;
  }

  public void setId(String value) {
    this.id = value;
  }

  public String getName() {
    return name;
  }

  public void setName(String value) {
    this.name = value;
  }

}
