package com.obraria.unifiedodds.sdk.impl.apireaders;

import com.obraria.uf.sportsapi.datamodel.SAPICompetitorProfileEndpoint;
import com.obraria.uf.sportsapi.datamodel.SAPIPlayer;
import com.obraria.uf.sportsapi.datamodel.SAPIPlayerProfileEndpoint;
import com.obraria.unifiedodds.sdk.OddsFeedConfiguration;
import com.obraria.unifiedodds.sdk.sportentities.Competitor;
import com.obraria.unifiedodds.sdk.sportentities.SportEvent;
import com.obraria.utils.Cache;

import java.util.Locale;

/**
 * Finds a player's name and the competitor of a sport event whose roster holds the player
 */
public class TeamPlayerReader {

    /**
     * Competitor profiles by competitor id, kept between calls until {@link #purgeCache()}
     */
    private static final Cache<String, SAPICompetitorProfileEndpoint> profiles = new Cache<>("CompetitorProfiles");

    private final OddsFeedConfiguration config;
    private String playerId;
    private Competitor team;

    /**
     * Initializes a new instance of the {@link TeamPlayerReader} class
     * @param config the configuration used to reach the API
     */
    public TeamPlayerReader(OddsFeedConfiguration config) {
        this.config = config;
    }

    /**
     * Looks the player up in the rosters of the event's competitors
     * @param playerId the player id, e.g. {@code sr:player:1}
     * @param event the sport event whose competitors are searched
     * @return the player's name in the default language, or null when no roster holds the player
     */
    public String retrieveInfo(String playerId, SportEvent event) {
        this.playerId = playerId;
        this.team = null;
        for (Competitor competitor : event.getFixture().getCompetitors()) {
            SAPICompetitorProfileEndpoint profile = getProfile(competitor.getId());
            if (profile == null || profile.getPlayers() == null) {
                continue;
            }
            for (SAPIPlayer player : profile.getPlayers().getPlayer()) {
                if (player.getId().equals(playerId)) {
                    team = competitor;
                    return player.getName();
                }
            }
        }
        return null;
    }

    /**
     * @return the competitor whose roster holds the player last looked up, or null
     */
    public Competitor getTeam() {
        return team;
    }

    /**
     * @param locale the language of the name
     * @return the name of the player last looked up in the given language, or null
     */
    public String getName(Locale locale) {
        String url = String.format("%s/players/%s/profile.xml", config.getSportsAPIBaseURL(locale), playerId);
        SAPIPlayerProfileEndpoint profile = new HttpJaxbReader<SAPIPlayerProfileEndpoint>().get(config, url);
        return profile == null || profile.getPlayer() == null ? null : profile.getPlayer().getName();
    }

    /**
     * Empties the competitor profiles kept between calls
     */
    public static void purgeCache() {
        profiles.purge(e -> true);
    }

    private SAPICompetitorProfileEndpoint getProfile(String competitorId) {
        SAPICompetitorProfileEndpoint profile = profiles.get(competitorId);
        if (profile == null) {
            String url = String.format("%s/competitors/%s/profile.xml", config.getSportsAPIBaseURL(), competitorId);
            profile = new HttpJaxbReader<SAPICompetitorProfileEndpoint>().get(config, url);
            if (profile != null) {
                profiles.put(competitorId, profile);
            }
        }
        return profile;
    }
}
