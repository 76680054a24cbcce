/*
 * Holds one venue's id, name, capacity, country, city and coordinate string; the constructor sets
 * each field once and the getters hand them back unchanged, with no checks or parsing.
 */
package com.obraria.unifiedodds.sdk.impl.sports;

import com.obraria.unifiedodds.sdk.sportentities.Venue;

public class VenueImpl implements Venue {

    private String name;
    private int capacity;
    private String id;
    private String mapCoordinates;
    private String country;
    private String city;

    public VenueImpl(String id, String name, int capacity, String country, String city, String coords) {
        this.id = id;
        this.name = name;
        this.capacity = capacity;
        this.country = country;
        this.city = city;
        mapCoordinates = coords;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getCapacity() {
        return capacity;
    }

    @Override
    public String getCountry() {
        return country;
    }

    @Override
    public String getCity() {
        return city;
    }

    @Override
    public String getId() {
        return id;
    }

    /**
     * Returns the coordinates string exactly as passed to the constructor's last argument, so its
     * format is whatever the caller supplied.
     */
    @Override
    public String getGPSCoordinates() {
        return mapCoordinates;
    }
}
