/*
 * Carries the attributes of a matchRound element: type, name, other_match_id, number and two
 * cup_round counts, each optional.
 */
package com.obraria.uf.sportsapi.datamodel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "matchRound")
public class SAPIMatchRound {

  @XmlAttribute(name = "type")
  protected String type;
  @XmlAttribute(name = "name")
  protected String name;
  /**
   * Kept as a plain string; nothing here checks it against any other loaded event.
   */
  @XmlAttribute(name = "other_match_id")
  protected String otherMatchId;
  /**
   * The three counters use Integer rather than int, so an absent attribute reads as null instead
   * of 0; unboxing one without a null check throws NullPointerException.
   */
  @XmlAttribute(name = "number")
  protected Integer number;
  /**
   * The two cup_round attributes are read independently: cup_round_matches="2" with
   * cup_round_match_number="1" unmarshal to 2 and 1, with no check that the number fits within the
   * count.
   */
  @XmlAttribute(name = "cup_round_matches")
  protected Integer cupRoundMatches;
  @XmlAttribute(name = "cup_round_match_number")
  protected Integer cupRoundMatchNumber;

  public String getType() {
    return type;
  }

  public void setType(String value) {
    this.type = value;
  }

  public String getName() {
    return name;
  }

  public void setName(String value) {
    this.name = value;
  }

  public String getOtherMatchId() {
    return otherMatchId;
  }

  public void setOtherMatchId(String value) {
    this.otherMatchId = value;
  }

  public Integer getNumber() {
    return number;
  }

  public void setNumber(Integer value) {
    this.number = value;
  }

  public Integer getCupRoundMatches() {
    return cupRoundMatches;
  }

  public void setCupRoundMatches(Integer value) {
    this.cupRoundMatches = value;
  }

  public Integer getCupRoundMatchNumber() {
    return cupRoundMatchNumber;
  }

  public void setCupRoundMatchNumber(Integer value) {
    this.cupRoundMatchNumber = value;
  }

}
