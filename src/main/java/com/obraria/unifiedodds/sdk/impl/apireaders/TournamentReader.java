package com.obraria.unifiedodds.sdk.impl.apireaders;

import com.obraria.uf.sportsapi.datamodel.SAPITeam;
import com.obraria.uf.sportsapi.datamodel.SAPITournamentExtended;
import com.obraria.uf.sportsapi.datamodel.SAPITournamentInfoEndpoint;
import com.obraria.unifiedodds.sdk.OddsFeedConfiguration;
import com.obraria.unifiedodds.sdk.impl.sports.TeamImpl;
import com.obraria.unifiedodds.sdk.impl.sports.TournamentImpl;
import com.obraria.unifiedodds.sdk.sportentities.Competitor;

import java.util.LinkedList;
import java.util.List;

/**
 * Reads a tournament, or the tournament of a season, and its competitors
 */
public class TournamentReader {

    private final OddsFeedConfiguration config;
    private List<Competitor> competitors;

    /**
     * Initializes a new instance of the {@link TournamentReader} class
     * @param config the configuration used to reach the API
     */
    public TournamentReader(OddsFeedConfiguration config) {
        this.config = config;
    }

    /**
     * @param id a tournament or season id
     * @return the tournament, or null when it can't be had
     */
    public TournamentImpl retrieveInfo(String id) {
        String url = String.format("%s/tournaments/%s/info.xml", config.getSportsAPIBaseURL(), id);
        SAPITournamentInfoEndpoint info = new HttpJaxbReader<SAPITournamentInfoEndpoint>().get(config, url);
        if (info == null || info.getTournament() == null) {
            return null;
        }
        if (info.getCompetitors() != null) {
            competitors = new LinkedList<>();
            for (SAPITeam c : info.getCompetitors().getCompetitor()) {
                competitors.add(TeamImpl.getTeam(c.getId(), c.getName()));
            }
        }
        SAPITournamentExtended t = info.getTournament();
        return TournamentImpl.getTournament(t.getId(),
                t.getName(),
                t.getSport().getName(),
                t.getSport().getId(),
                t.getCategory().getName(),
                t.getCategory().getId(),
                config);
    }

    /**
     * @return the competitors of the tournament read last, or null when it listed none
     */
    public List<Competitor> getCompetitors() {
        return competitors;
    }
}
