package com.obraria.unifiedodds.sdk.sportentities;

/**
 * The round of a tournament in which a sport event is played
 */
public interface TournamentRoundInfo {

    /**
     * @return the round type, e.g. {@code group} or {@code cup}
     */
    String getType();

    /**
     * @return the round name, or null
     */
    String getName();

    /**
     * @return the round number, or null
     */
    Integer getNumber();

    /**
     * @return the number of matches in a cup round, or null
     */
    Integer getCupRoundMatches();

    /**
     * @return the number of this match in its cup round, or null
     */
    Integer getCupRoundMatchNumber();

    /**
     * @return the id of the other match of a two-legged cup round, or null
     */
    String getOtherMatchId();
}
