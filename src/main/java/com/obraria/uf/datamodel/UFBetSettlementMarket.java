/*
 * Holds one settled market as bound by JAXB from XML. The market's id, specifiers and optional
 * void_reason come from attributes, and its outcome child elements fill a list of nested outcome
 * records. Each outcome carries a result, an optional void factor and an optional dead heat
 * factor. JAXB reads and writes the fields directly, so the getters and setters serve callers
 * only.
 */
package com.obraria.uf.datamodel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * A market of a bet settlement.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "betSettlementMarket", propOrder = {"outcome"})
public class UFBetSettlementMarket {

  // Stays null until the first getOutcome call, which is the only way for callers to add outcomes
  // since no setter exists.
  protected List<UFOutcome> outcome;
  // Primitive, so a missing id attribute reads as 0 rather than as absent.
  @XmlAttribute(name = "id")
  protected int id;
  @XmlAttribute(name = "specifiers")
  protected String specifiers;
  // Wrapper type, so it is null when the void_reason attribute is absent.
  @XmlAttribute(name = "void_reason")
  protected Integer voidReason;

  // Returns the stored list itself, so adding to or removing from it changes this market; a market
  // with no outcome elements yields an empty list, not null.
  public List<UFOutcome> getOutcome() {
    if (outcome == null) {
      outcome = new ArrayList<UFOutcome>();
    }
    return this.outcome;
  }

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

  public Integer getVoidReason() {
    return voidReason;
  }

  public void setVoidReason(Integer value) {
    this.voidReason = value;
  }

  /**
   * A settled outcome.
   */
  @XmlAccessorType(XmlAccessType.FIELD)
  @XmlType(name = "")
  public static class UFOutcome {

    @XmlAttribute(name = "id")
    protected String id;
    @XmlAttribute(name = "result")
    protected UFResult result;
    /**
     * Matched to UFVoidFactor on the attribute text; null when absent.
     */
    @XmlAttribute(name = "void_factor")
    protected UFVoidFactor voidFactor;
    /**
     * Double wrapper, null when absent, so unboxing it without a check throws
     * NullPointerException.
     */
    @XmlAttribute(name = "dead_heat_factor")
    protected Double deadHeatFactor;

    public String getId() {
      return id;
    }

    public void setId(String value) {
      this.id = value;
    }

    public UFResult getResult() {
      return result;
    }

    public void setResult(UFResult value) {
      this.result = value;
    }

    public UFVoidFactor getVoidFactor() {
      return voidFactor;
    }

    public void setVoidFactor(UFVoidFactor value) {
      this.voidFactor = value;
    }

    public Double getDeadHeatFactor() {
      return deadHeatFactor;
    }

    public void setDeadHeatFactor(Double value) {
      this.deadHeatFactor = value;
    }

  }

}
