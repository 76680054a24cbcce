/*
 * Maps a coverage-info element: a required level string and live_coverage flag as attributes, plus
 * a repeated coverage child list.
 */
package com.obraria.uf.sportsapi.datamodel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "coverageInfo", propOrder = {"coverage"})
public class SAPICoverageInfo {

  // Field access with no annotation maps each list entry to a child element named coverage.
  protected List<SAPICoverage> coverage;
  @XmlAttribute(name = "level", required = true)
  protected String level;
  // Primitive, so it reads false when unset, never null.
  @XmlAttribute(name = "live_coverage", required = true)
  protected boolean liveCoverage;

  // Creates the list lazily, so it never returns null; with no setter, callers add entries to the
  // returned list itself.
  public List<SAPICoverage> getCoverage() {
    if (coverage == null) {
      coverage = new ArrayList<SAPICoverage>();
    }
    return this.coverage;
  }

  public String getLevel() {
    return level;
  }

  public void setLevel(String value) {
    this.level = value;
  }

  public boolean isLiveCoverage() {
    return liveCoverage;
  }

  public void setLiveCoverage(boolean value) {
    this.liveCoverage = value;
  }

}
