/*
 * Maps the integer reporting attribute to a constant by its text: "1" is LIVE, "-1" SUSPENDED, "0"
 * NOT_AVAILABLE and "2" UNKNOWN.
 */
package com.obraria.uf.datamodel;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * The reporting status of an event.
 */
@XmlType(name = "reportingStatus")
@XmlEnum(Integer.class)
public enum UFReportingStatus {

  @XmlEnumValue("0")
  NOT_AVAILABLE,
  @XmlEnumValue("1")
  LIVE,
  @XmlEnumValue("-1")
  SUSPENDED,
  @XmlEnumValue("2")
  UNKNOWN

}
