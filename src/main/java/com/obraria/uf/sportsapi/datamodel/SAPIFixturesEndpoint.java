/*
 * Holds the single fixture child of a fixturesEndpoint element; the field stays null if that child
 * is absent.
 */
package com.obraria.uf.sportsapi.datamodel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fixturesEndpoint", propOrder = {"fixture"})
public class SAPIFixturesEndpoint {

  protected SAPIFixture fixture;

  public SAPIFixture getFixture() {
    return fixture;
  }

  public void setFixture(SAPIFixture value) {
    this.fixture = value;
  }

}
