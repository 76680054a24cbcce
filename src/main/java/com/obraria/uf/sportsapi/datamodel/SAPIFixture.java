/*
 * Extends SAPISportEvent with the child elements and start-time attributes of a fixture. propOrder
 * fixes the marshalled order of the seven child elements, from venue first to reference_ids last.
 * JAXB rejects the class if a mapped field is missing from that list, so a new element also needs
 * an entry there. Every reference starts null and is a plain get/set pair with no checks.
 */
package com.obraria.uf.sportsapi.datamodel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fixture",
    propOrder = {"venue", "delayedInfo", "tvChannels", "extraInfo", "coverageInfo", "productInfo",
        "referenceIds"})
public class SAPIFixture extends SAPISportEvent {

  // Unannotated, so it maps to a child element named venue after the field.
  protected SAPIVenue venue;
  @XmlElement(name = "delayed_info")
  protected SAPIDelayedInfo delayedInfo;
  @XmlElement(name = "tv_channels")
  protected SAPITvChannels tvChannels;
  @XmlElement(name = "extra_info")
  protected SAPIExtraInfo extraInfo;
  @XmlElement(name = "coverage_info")
  protected SAPICoverageInfo coverageInfo;
  @XmlElement(name = "product_info")
  protected SAPIProductInfo productInfo;
  @XmlElement(name = "reference_ids")
  protected SAPIReferenceIds referenceIds;
  // Boxed Boolean: null means the attribute was absent, which is distinct from false.
  @XmlAttribute(name = "start_time_confirmed")
  protected Boolean startTimeConfirmed;
  // Parsed as an xsd:dateTime into an XMLGregorianCalendar, which keeps the timezone offset as
  // written or leaves it undefined.
  @XmlAttribute(name = "start_time")
  @XmlSchemaType(name = "dateTime")
  protected XMLGregorianCalendar startTime;
  @XmlAttribute(name = "next_live_time")
  @XmlSchemaType(name = "dateTime")
  protected XMLGregorianCalendar nextLiveTime;

  public SAPIVenue getVenue() {
    return venue;
  }

  public void setVenue(SAPIVenue value) {
    this.venue = value;
  }

  public SAPIDelayedInfo getDelayedInfo() {
    return delayedInfo;
  }

  public void setDelayedInfo(SAPIDelayedInfo value) {
    this.delayedInfo = value;
  }

  public SAPITvChannels getTvChannels() {
    return tvChannels;
  }

  public void setTvChannels(SAPITvChannels value) {
    this.tvChannels = value;
  }

  public SAPIExtraInfo getExtraInfo() {
    return extraInfo;
  }

  public void setExtraInfo(SAPIExtraInfo value) {
    this.extraInfo = value;
  }

  public SAPICoverageInfo getCoverageInfo() {
    return coverageInfo;
  }

  public void setCoverageInfo(SAPICoverageInfo value) {
    this.coverageInfo = value;
  }

  public SAPIProductInfo getProductInfo() {
    return productInfo;
  }

  public void setProductInfo(SAPIProductInfo value) {
    this.productInfo = value;
  }

  public SAPIReferenceIds getReferenceIds() {
    return referenceIds;
  }

  public void setReferenceIds(SAPIReferenceIds value) {
    this.referenceIds = value;
  }

  // Despite the is-prefix it returns a Boolean that can be null; using it directly in a condition
  // unboxes it and throws NullPointerException when absent.
  public Boolean isStartTimeConfirmed() {
    return startTimeConfirmed;
  }

  public void setStartTimeConfirmed(Boolean value) {
    this.startTimeConfirmed = value;
  }

  public XMLGregorianCalendar getStartTime() {
    return startTime;
  }

  public void setStartTime(XMLGregorianCalendar value) {
    this.startTime = value;
  }

  public XMLGregorianCalendar getNextLiveTime() {
    return nextLiveTime;
  }

  // Set and read independently of startTime; no ordering between the two times is checked.
  public void setNextLiveTime(XMLGregorianCalendar value) {
    this.nextLiveTime = value;
  }
}
