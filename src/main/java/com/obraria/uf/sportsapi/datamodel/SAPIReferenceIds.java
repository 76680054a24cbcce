/*
 * Collects the reference_id children of a referenceIds element; each holds a name and a value
 * attribute in the nested SAPIReferenceId class.
 */
package com.obraria.uf.sportsapi.datamodel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "referenceIds", propOrder = {"referenceId"})
public class SAPIReferenceIds {

  @XmlElement(name = "reference_id")
  protected List<SAPIReferenceIds.SAPIReferenceId> referenceId;

  // Lazily created and returned live, so it is never null and callers add entries directly; a
  // lookup by name scans this list, and repeated names are all kept.
  public List<SAPIReferenceIds.SAPIReferenceId> getReferenceId() {
    if (referenceId == null) {
      referenceId = new ArrayList<SAPIReferenceIds.SAPIReferenceId>();
    }
    return this.referenceId;
  }

  // The empty type name makes this an anonymous type nested inside referenceIds rather than a
  // named global one.
  @XmlAccessorType(XmlAccessType.FIELD)
  @XmlType(name = "")
  public static class SAPIReferenceId {

    @XmlAttribute(name = "name")
    protected String name;
    @XmlAttribute(name = "value")
    protected String value;

    public String getName() {
      return name;
    }

    public void setName(String value) {
      this.name = value;
    }

    public String getValue() {
      return value;
    }

    public void setValue(String value) {
      this.value = value;
    }

  }

}
