/*
 * Records four product flags of a productInfo element, each as a child element stored in a String
 * field.
 */
package com.obraria.uf.sportsapi.datamodel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

// Each flag is an empty element when set: it reads as "" then, and as null when absent.
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "productInfo",
    propOrder = {"isInLiveScore", "isInHostedStatistics", "isInLiveCenterSoccer", "isAutoTraded"})
public class SAPIProductInfo {

  // Test a flag by comparing with null; Boolean.parseBoolean returns false for both "" and null,
  // so it cannot tell set from absent.
  @XmlElement(name = "is_in_live_score")
  protected String isInLiveScore;
  @XmlElement(name = "is_in_hosted_statistics")
  protected String isInHostedStatistics;
  @XmlElement(name = "is_in_live_center_soccer")
  protected String isInLiveCenterSoccer;
  @XmlElement(name = "is_auto_traded")
  protected String isAutoTraded;

  public String getIsInLiveScore() {
    return isInLiveScore;
  }

  // Setting a field to null drops its element on marshalling, while setting "" writes it as an
  // empty element.
  public void setIsInLiveScore(String value) {
    this.isInLiveScore = value;
  }

  public String getIsInHostedStatistics() {
    return isInHostedStatistics;
  }

  public void setIsInHostedStatistics(String value) {
    this.isInHostedStatistics = value;
  }

  public String getIsInLiveCenterSoccer() {
    return isInLiveCenterSoccer;
  }

  public void setIsInLiveCenterSoccer(String value) {
    this.isInLiveCenterSoccer = value;
  }

  public String getIsAutoTraded() {
    return isAutoTraded;
  }

  public void setIsAutoTraded(String value) {
    this.isAutoTraded = value;
  }

}
