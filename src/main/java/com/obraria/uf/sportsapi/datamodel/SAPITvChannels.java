/*
 * JAXB binding of a list of TV channels, each one read from a tv_channel element.
 */
package com.obraria.uf.sportsapi.datamodel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tvChannels", propOrder = {"tvChannel"})
public class SAPITvChannels {

  @XmlElement(name = "tv_channel")
  protected List<SAPITvChannel> tvChannel;

  public List<SAPITvChannel> getTvChannel() {
    // The list is created on first access and the same instance is returned after that, so entries
    // added to it are kept. FixtureReader treats an empty list as a channel element that holds no
    // channels.
    if (tvChannel == null) {
      tvChannel = new ArrayList<SAPITvChannel>();
    }
    return this.tvChannel;
  }

}
