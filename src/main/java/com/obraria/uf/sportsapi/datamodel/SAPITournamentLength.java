/*
 * Empty JAXB binding for the tournamentLength type; no field is mapped, so none of its content is
 * kept.
 */
package com.obraria.uf.sportsapi.datamodel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tournamentLength")
public class SAPITournamentLength {}
