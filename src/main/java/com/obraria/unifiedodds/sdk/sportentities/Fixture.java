package com.obraria.unifiedodds.sdk.sportentities;

import java.util.Date;
import java.util.List;

/**
 * The fixture of a sport event
 */
public interface Fixture {

    /** Returns the id of the event */
    String getId();

    /** Returns the tournament of the event */
    Tournament getTournament();

    /** Returns the start time */
    Date getStartTime();

    /** Returns whether the start time is confirmed */
    boolean isStartTimeConfirmed();

    /** Returns the start time of the next stage of play */
    Date getNextStartTime();

    /** Returns the home team */
    Team getHomeTeam();

    /** Returns the away team */
    Team getAwayTeam();

    /** Returns the venue */
    Venue getVenue();

    /** Returns the TV channels broadcasting the event */
    List<String> getTvChannels();

    /** Returns the delay information */
    DelayedInfo getDelayedInfo();

    /** Returns the extra information stored under the key */
    String getExtraInfo(String key);

    /** Returns the product information */
    ProductInfo getProductInfo();

    /** Returns the competitors of the event */
    List<Competitor> getCompetitors();

    /** Returns the id of the event in the specified source */
    String getReferenceId(String sourceName);

    /** Returns the tournament round */
    TournamentRoundInfo getTournamentRoundInfo();

    /** Returns the live booking status */
    BookingStatus getLiveBookingStatus();

    /**
     * The booking status of an event
     */
    enum BookingStatus {
        Unavailable, Booked, Bookable, Buyable
    }
}
