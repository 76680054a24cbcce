package com.obraria.unifiedodds.sdk.oddsentities;

import com.obraria.unifiedodds.sdk.sportentities.Competitor;
import com.obraria.unifiedodds.sdk.sportentities.HomeAway;

/**
 * An outcome naming a player
 */
public interface PlayerOutcome extends Outcome {

    /** Returns whether the player's team is the home or the away team */
    HomeAway getHomeOrAwayTeam();

    /** Returns the player's team */
    Competitor getTeam();
}
