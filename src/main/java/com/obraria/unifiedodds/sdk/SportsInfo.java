package com.obraria.unifiedodds.sdk;

import com.obraria.unifiedodds.sdk.sportentities.Sport;
import com.obraria.unifiedodds.sdk.sportentities.SportEvent;
import com.obraria.unifiedodds.sdk.sportentities.Tournament;

import java.util.Date;
import java.util.List;

/**
 * Gives access to the sports, tournaments and sport events of the sports API
 */
public interface SportsInfo {

    /** Returns all sports with their categories and tournaments */
    List<Sport> getSports() throws Exception;

    /** Returns all active tournaments */
    List<Tournament> getActiveTournaments() throws Exception;

    /** Returns the active tournaments of the sport with the specified name */
    List<Tournament> getActiveTournaments(String sportName) throws Exception;

    /** Returns the sport events scheduled on the specified date */
    List<SportEvent> getSportEventsFor(Date date) throws Exception;

    /** Returns the sport events that are currently live */
    List<SportEvent> getLiveSportEvents() throws Exception;

    /** Returns the sport event with the specified id */
    SportEvent getSportEvent(String id);
}
