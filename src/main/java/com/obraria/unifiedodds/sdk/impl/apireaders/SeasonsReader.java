package com.obraria.unifiedodds.sdk.impl.apireaders;

import com.obraria.uf.sportsapi.datamodel.SAPICurrentSeason;
import com.obraria.uf.sportsapi.datamodel.SAPITournamentExtended;
import com.obraria.uf.sportsapi.datamodel.SAPITournamentsEndpoint;
import com.obraria.unifiedodds.sdk.OddsFeedConfiguration;
import com.obraria.unifiedodds.sdk.sportentities.Competitor;
import com.obraria.unifiedodds.sdk.sportentities.Tournament;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the current seasons of the tournaments
 */
public class SeasonsReader {

    /**
     * A season of a tournament, with its dates and competitors
     */
    public static class Season {
        private final String id;
        private final String name;
        private final String tournamentId;
        private final List<Competitor> competitors;
        private Tournament tournament;
        private Date startDate;
        private Date endDate;

        /**
         * Initializes a new instance of the {@link Season} class
         * @param id the season id
         * @param name the season name
         * @param tournamentId the id of the season's tournament
         * @param competitors the season's competitors, or null
         */
        public Season(String id, String name, String tournamentId, List<Competitor> competitors) {
            this.id = id;
            this.name = name;
            this.tournamentId = tournamentId;
            this.competitors = competitors;
        }

        /**
         * @return the season id
         */
        public String getId() {
            return id;
        }

        /**
         * @return the season name
         */
        public String getName() {
            return name;
        }

        /**
         * @return the id of the season's tournament
         */
        public String getTournamentId() {
            return tournamentId;
        }

        /**
         * @return the season's tournament, or null while unknown
         */
        public Tournament getTournament() {
            return tournament;
        }

        /**
         * @param tournament the season's tournament
         */
        public void setTournament(Tournament tournament) {
            this.tournament = tournament;
        }

        /**
         * @return the first day of the season, or null
         */
        public Date getStartDate() {
            return startDate;
        }

        /**
         * @return the last day of the season, or null
         */
        public Date getEndDate() {
            return endDate;
        }

        /**
         * @return the season's competitors, or null
         */
        public List<Competitor> getCompetitors() {
            return competitors;
        }
    }

    private final OddsFeedConfiguration config;

    /**
     * Initializes a new instance of the {@link SeasonsReader} class
     * @param config the configuration used to reach the API
     */
    public SeasonsReader(OddsFeedConfiguration config) {
        this.config = config;
    }

    /**
     * Reads the current season of each tournament, with the competitors from the season's info
     * @return season id -> season; empty when the tournaments can't be had
     */
    public Map<String, Season> retrieveInfo() {
        Map<String, Season> seasons = new HashMap<>();
        String url = String.format("%s/tournaments.xml", config.getSportsAPIBaseURL());
        SAPITournamentsEndpoint tournaments = new HttpJaxbReader<SAPITournamentsEndpoint>().get(config, url);
        if (tournaments == null) {
            return seasons;
        }
        for (SAPITournamentExtended t : tournaments.getTournament()) {
            SAPICurrentSeason current = t.getCurrentSeason();
            if (current == null) {
                continue;
            }
            TournamentReader reader = new TournamentReader(config);
            reader.retrieveInfo(current.getId());
            Season s = new Season(current.getId(), current.getName(), t.getId(), reader.getCompetitors());
            s.startDate = HttpJaxbReader.toDate(current.getStartDate());
            s.endDate = HttpJaxbReader.toDate(current.getEndDate());
            seasons.put(s.getId(), s);
        }
        return seasons;
    }
}
