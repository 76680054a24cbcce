package com.obraria.unifiedodds.sdk.sportentities;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

/**
 * A sport event, such as a match
 */
public interface SportEvent {

    /** Returns the id of the event */
    String getId();

    /** Returns the fixture of the event */
    Fixture getFixture();

    /** Returns the status of the event */
    SportEventStatus getStatus();

    /** Returns the current period, or null */
    String getMatchPeriod();

    /** Returns the played time, or null */
    String getPlayedTime();

    /** Returns the remaining time, or null */
    String getRemainingTime();

    /** Returns the named status attribute of the home or away competitor, or null */
    BigDecimal getCompetitorStatusAttribute(HomeAway homeAway, String name);

    /** Returns the named status attribute of the competitor, or null */
    BigDecimal getCompetitorStatusAttribute(Competitor competitor, String name);

    /** Returns the named status attribute of the event, or null */
    Object getEventStatusAttribute(String key);

    /** Returns the scores of the periods */
    List<Score> getPeriodScores();

    /** Returns the description of the match status */
    String getMatchStatusDescription();

    /** Returns the description of the match status in the specified locale */
    String getMatchStatusDescription(Locale locale);
}
