/*
 * JAXB binding of a venue whose data all comes from XML attributes: id, name, capacity, city name,
 * country name and map coordinates. Each accessor only stores or returns its field.
 */
package com.obraria.uf.sportsapi.datamodel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "venue")
public class SAPIVenue {

  @XmlAttribute(name = "id")
  protected String id;
  @XmlAttribute(name = "name")
  protected String name;
  /**
   * The capacity is boxed, so a missing attribute stays null instead of becoming 0. FixtureReader
   * turns that null into 0 when it builds a VenueImpl.
   */
  @XmlAttribute(name = "capacity")
  protected Integer capacity;
  @XmlAttribute(name = "city_name")
  protected String cityName;
  @XmlAttribute(name = "country_name")
  protected String countryName;
  /**
   * The coordinates are kept as the raw attribute text; nothing here splits or parses them.
   */
  @XmlAttribute(name = "map_coordinates")
  protected String mapCoordinates;

  public String getId() {
    return id;
  }

  public void setId(String value) {
    this.id = value;
  }

  public String getName() {
    return name;
  }

  public void setName(String value) {
    this.name = value;
  }

  public Integer getCapacity() {
    return capacity;
  }

  public void setCapacity(Integer value) {
    this.capacity = value;
  }

  public String getCityName() {
    return cityName;
  }

  public void setCityName(String value) {
    this.cityName = value;
  }

  public String getCountryName() {
    return countryName;
  }

  public void setCountryName(String value) {
    this.countryName = value;
  }

  public String getMapCoordinates() {
    return mapCoordinates;
  }

  public void setMapCoordinates(String value) {
    this.mapCoordinates = value;
  }

}
