/*
 * Holds the round details of a tournament match as an immutable value. The constructor copies each
 * field once from an SAPIMatchRound, and each getter returns the stored value unchanged, so later
 * changes to the source object are not seen here.
 */
package com.obraria.unifiedodds.sdk.impl.sports;

import com.obraria.uf.sportsapi.datamodel.SAPIMatchRound;
import com.obraria.unifiedodds.sdk.sportentities.TournamentRoundInfo;

/**
 * @see TournamentRoundInfo
 */
public class TournamentRoundInfoImpl implements TournamentRoundInfo {

    private final String type;
    private final String name;
    private final Integer number;
    private final Integer cupRoundMatches;
    private final Integer cupRoundMatchNumber;
    private final String otherMatchId;

    /**
     * A null round throws NullPointerException. Any null a getter returns is stored as is, since
     * the Integer fields are never unboxed and so never turn null into 0.
     */
    public TournamentRoundInfoImpl(SAPIMatchRound round) {
        type = round.getType();
        name = round.getName();
        number = round.getNumber();
        cupRoundMatches = round.getCupRoundMatches();
        cupRoundMatchNumber = round.getCupRoundMatchNumber();
        otherMatchId = round.getOtherMatchId();
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Integer getNumber() {
        return number;
    }

    @Override
    public Integer getCupRoundMatches() {
        return cupRoundMatches;
    }

    @Override
    public Integer getCupRoundMatchNumber() {
        return cupRoundMatchNumber;
    }

    @Override
    public String getOtherMatchId() {
        return otherMatchId;
    }
}
