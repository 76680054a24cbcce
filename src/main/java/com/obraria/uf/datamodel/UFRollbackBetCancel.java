/*
 * Root type for a rollback_bet_cancel XML document, bound by JAXB. It carries the product,
 * event_id and timestamp attributes and the optional start and end attributes. Its market children
 * each name a market by id and specifiers.
 */
package com.obraria.uf.datamodel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The rollback_bet_cancel feed message.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"market"})
@XmlRootElement(name = "rollback_bet_cancel")
public class UFRollbackBetCancel {

  // Created empty on the first getMarket call, which returns the stored list itself; callers add
  // markets through it, as there is no setter.
  protected List<UFMarket> market;
  @XmlAttribute(name = "product")
  protected int product;
  @XmlAttribute(name = "event_id")
  protected String eventId;
  @XmlAttribute(name = "timestamp")
  protected long timestamp;
  // start and end are Long wrappers, null when absent, unlike the primitive timestamp, which reads
  // as 0.
  @XmlAttribute(name = "start")
  protected Long startTime;
  @XmlAttribute(name = "end")
  protected Long endTime;

  public List<UFMarket> getMarket() {
    if (market == null) {
      market = new ArrayList<UFMarket>();
    }
    return this.market;
  }

  public int getProduct() {
    return product;
  }

  public void setProduct(int value) {
    this.product = value;
  }

  public String getEventId() {
    return eventId;
  }

  public void setEventId(String value) {
    this.eventId = value;
  }

  public long getTimestamp() {
    return timestamp;
  }

  public void setTimestamp(long value) {
    this.timestamp = value;
  }

  public Long getStartTime() {
    return startTime;
  }

  public void setStartTime(Long value) {
    this.startTime = value;
  }

  public Long getEndTime() {
    return endTime;
  }

  public void setEndTime(Long value) {
    this.endTime = value;
  }

}
