/**
 * Puts every type in this package into one XML namespace; QUALIFIED means child elements must be
 * in that namespace too.
 */
@XmlSchema(namespace = "http://schemas.obraria.com/sportsapi/v1/unified",
    elementFormDefault = XmlNsForm.QUALIFIED)
package com.obraria.uf.sportsapi.datamodel;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
