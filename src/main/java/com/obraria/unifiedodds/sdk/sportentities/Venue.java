package com.obraria.unifiedodds.sdk.sportentities;

/**
 * The venue of a sport event
 */
public interface Venue {

    /** Returns the id of the venue */
    String getId();

    /** Returns the name of the venue */
    String getName();

    /** Returns the capacity of the venue */
    int getCapacity();

    /** Returns the country of the venue */
    String getCountry();

    /** Returns the city of the venue */
    String getCity();

    /** Returns the map coordinates of the venue */
    String getGPSCoordinates();
}
