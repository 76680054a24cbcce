/*
 * Wraps an extraInfo element as a list of SAPIInfo key and value entries, kept in document order.
 */
package com.obraria.uf.sportsapi.datamodel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "extraInfo", propOrder = {"info"})
public class SAPIExtraInfo {

  protected List<SAPIInfo> info;

  // Builds the list on first access and returns it live, so it is never null; there is no setter.
  public List<SAPIInfo> getInfo() {
    if (info == null) {
      info = new ArrayList<SAPIInfo>();
    }
    return this.info;
  }

}
