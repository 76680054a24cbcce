/*
 * Root type for an odds_change XML document. JAXB fills the product, event_id and timestamp
 * attributes and an optional odds child. The odds child's nested type holds the betting status,
 * the betstop reason and a list of odds change markets. A reader goes from getOdds to getMarket
 * and then to each market's outcomes.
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
 * The odds_change feed message.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"odds"})
@XmlRootElement(name = "odds_change")
public class UFOddsChange {

  // Null when the message has no odds element, so callers check it before reading markets.
  protected UFOdds odds;
  // product and timestamp are primitives and read as 0 when their attributes are missing.
  @XmlAttribute(name = "product")
  protected int product;
  @XmlAttribute(name = "event_id")
  protected String eventId;
  @XmlAttribute(name = "timestamp")
  protected long timestamp;

  public UFOdds getOdds() {
    return odds;
  }

  public void setOdds(UFOdds value) {
    this.odds = value;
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

  /**
   * The odds element: betting status, betstop reason and markets.
   */
  @XmlAccessorType(XmlAccessType.FIELD)
  @XmlType(name = "", propOrder = {"market"})
  public static class UFOdds {

    // Created empty by the first getMarket call, which returns the stored list itself; adds
    // through it change this element.
    protected List<UFOddsChangeMarket> market;
    // Both status attributes are Integer wrappers and stay null when absent.
    @XmlAttribute(name = "betting_status")
    protected Integer bettingStatus;
    @XmlAttribute(name = "betstop_reason")
    protected Integer betstopReason;

    public List<UFOddsChangeMarket> getMarket() {
      if (market == null) {
        market = new ArrayList<UFOddsChangeMarket>();
      }
      return this.market;
    }

    public Integer getBettingStatus() {
      return bettingStatus;
    }

    public void setBettingStatus(Integer value) {
      this.bettingStatus = value;
    }

    public Integer getBetstopReason() {
      return betstopReason;
    }

    public void setBetstopReason(Integer value) {
      this.betstopReason = value;
    }

  }

}
