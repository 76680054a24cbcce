/*
 * One market of an odds change, bound by JAXB. Its id, specifiers, status and favourite come from
 * attributes, and its outcome children fill a list of nested records carrying odds, probabilities
 * and an active flag. Status and favourite are enums matched on the integer attribute text, and
 * both stay null when their attribute is absent.
 */
package com.obraria.uf.datamodel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * A market of an odds_change message.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "oddsChangeMarket", propOrder = {"outcome"})
public class UFOddsChangeMarket {

  // Created empty on the first getOutcome call; that method returns the stored list itself and
  // there is no setter, so callers add outcomes through it.
  protected List<UFOutcome> outcome;
  // Primitive, so a missing id attribute reads as 0.
  @XmlAttribute(name = "id")
  protected int id;
  @XmlAttribute(name = "specifiers")
  protected String specifiers;
  @XmlAttribute(name = "status")
  protected UFMarketStatus status;
  // The only constant UFFavourite declares is YES, for the text "1".
  @XmlAttribute(name = "favourite")
  protected UFFavourite favourite;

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

  public UFMarketStatus getStatus() {
    return status;
  }

  public void setStatus(UFMarketStatus value) {
    this.status = value;
  }

  public UFFavourite getFavourite() {
    return favourite;
  }

  public void setFavourite(UFFavourite value) {
    this.favourite = value;
  }

  /**
   * An outcome with its odds.
   */
  @XmlAccessorType(XmlAccessType.FIELD)
  @XmlType(name = "")
  public static class UFOutcome {

    @XmlAttribute(name = "id")
    protected String id;
    /**
     * odds and probabilities are Double wrappers, null when absent; unboxing either to double
     * without a check throws NullPointerException.
     */
    @XmlAttribute(name = "odds")
    protected Double odds;
    @XmlAttribute(name = "probabilities")
    protected Double probabilities;
    /**
     * Matched to UFOutcomeActive on the attribute text; null when absent.
     */
    @XmlAttribute(name = "active")
    protected UFOutcomeActive active;

    public String getId() {
      return id;
    }

    public void setId(String value) {
      this.id = value;
    }

    public Double getOdds() {
      return odds;
    }

    public void setOdds(Double value) {
      this.odds = value;
    }

    public Double getProbabilities() {
      return probabilities;
    }

    public void setProbabilities(Double value) {
      this.probabilities = value;
    }

    public UFOutcomeActive getActive() {
      return active;
    }

    public void setActive(UFOutcomeActive value) {
      this.active = value;
    }

  }

}
