/*
 * Holds the player child of a playerProfileEndpoint element as a SAPIPlayerExtended, which carries
 * its id and name; null if absent.
 */
package com.obraria.uf.sportsapi.datamodel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "playerProfileEndpoint", propOrder = {"player"})
public class SAPIPlayerProfileEndpoint {

  protected SAPIPlayerExtended player;

  public SAPIPlayerExtended getPlayer() {
    return player;
  }

  public void setPlayer(SAPIPlayerExtended value) {
    this.player = value;
  }

}
