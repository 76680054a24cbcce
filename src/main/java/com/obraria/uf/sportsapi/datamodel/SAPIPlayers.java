/*
 * Wraps a players element as a list of SAPIPlayerExtended entries, one per player child.
 */
package com.obraria.uf.sportsapi.datamodel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "players", propOrder = {"player"})
public class SAPIPlayers {

  protected List<SAPIPlayerExtended> player;

  // Created on first use and never null; add through this live list, since no setter exists.
  public List<SAPIPlayerExtended> getPlayer() {
    if (player == null) {
      player = new ArrayList<SAPIPlayerExtended>();
    }
    return this.player;
  }

}
