/*
 * Holds a season's id, name, start date and end date, all read from attributes of a currentSeason
 * element.
 */
package com.obraria.uf.sportsapi.datamodel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "currentSeason")
public class SAPICurrentSeason {

  /**
   * An attribute absent from the XML leaves its field null, so callers check before use.
   */
  @XmlAttribute(name = "id")
  protected String id;
  @XmlAttribute(name = "name")
  protected String name;
  /**
   * The date schema type makes JAXB read and write this as an xs:date value, a calendar date with
   * no time of day; the end date below is handled the same way.
   */
  @XmlAttribute(name = "start_date")
  @XmlSchemaType(name = "date")
  protected XMLGregorianCalendar startDate;
  @XmlAttribute(name = "end_date")
  @XmlSchemaType(name = "date")
  protected XMLGregorianCalendar endDate;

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

  public XMLGregorianCalendar getStartDate() {
    return startDate;
  }

  public void setStartDate(XMLGregorianCalendar value) {
    this.startDate = value;
  }

  public XMLGregorianCalendar getEndDate() {
    return endDate;
  }

  public void setEndDate(XMLGregorianCalendar value) {
    this.endDate = value;
  }

}
