/*
 * Fills a caller's fixture for one sport event. It fetches the event's fixture.xml in the default
 * language through HttpJaxbReader and copies in the tournament, competitors, times, venue, TV
 * channels, extra info, product info, reference ids, round and live booking status. The fixture
 * passed in supplies the id and receives the data, and the same instance is returned. Tournaments
 * and teams come from the static TournamentImpl.getTournament and TeamImpl.getTeam methods, and
 * reference ids are added to whatever team object getTeam returns.
 */
package com.obraria.unifiedodds.sdk.impl.apireaders;

import com.obraria.uf.sportsapi.datamodel.SAPICompetitorReferenceIds;
import com.obraria.uf.sportsapi.datamodel.SAPIFixture;
import com.obraria.uf.sportsapi.datamodel.SAPIFixturesEndpoint;
import com.obraria.uf.sportsapi.datamodel.SAPIInfo;
import com.obraria.uf.sportsapi.datamodel.SAPIReferenceIds;
import com.obraria.uf.sportsapi.datamodel.SAPITeamCompetitor;
import com.obraria.uf.sportsapi.datamodel.SAPITournament;
import com.obraria.uf.sportsapi.datamodel.SAPITvChannel;
import com.obraria.uf.sportsapi.datamodel.SAPIVenue;
import com.obraria.unifiedodds.sdk.OddsFeedConfiguration;
import com.obraria.unifiedodds.sdk.impl.sports.FixtureImpl;
import com.obraria.unifiedodds.sdk.impl.sports.ProductInfoImpl;
import com.obraria.unifiedodds.sdk.impl.sports.TeamImpl;
import com.obraria.unifiedodds.sdk.impl.sports.TournamentImpl;
import com.obraria.unifiedodds.sdk.impl.sports.VenueImpl;

import java.util.LinkedList;
import java.util.List;

/**
 * Fills a fixture from the sport event's fixture document
 */
public class FixtureReader {

    private final OddsFeedConfiguration config;

    /**
     * Initializes a new instance of the {@link FixtureReader} class
     * @param config the configuration used to reach the API
     */
    public FixtureReader(OddsFeedConfiguration config) {
        this.config = config;
    }

    /**
     * @param fixture the fixture to fill, identified by its id
     * @return the same fixture, filled, or null when the fixture document can't be had
     */
    public FixtureImpl retrieveInfo(FixtureImpl fixture) {
        String url = String.format("%s/sport_events/%s/fixture.xml", config.getSportsAPIBaseURL(), fixture.getId());
        SAPIFixturesEndpoint endpoint = new HttpJaxbReader<SAPIFixturesEndpoint>().get(config, url);
        // When the document or its fixture element is missing, the caller's fixture is left
        // untouched and null is returned, so callers must check the return value, not the
        // argument.
        if (endpoint == null || endpoint.getFixture() == null) {
            return null;
        }
        SAPIFixture f = endpoint.getFixture();
        SAPITournament t = f.getTournament();
        if (t != null) {
            // A tournament element must carry both sport and category children, because their
            // names and ids are read directly.
            fixture.setTournament(TournamentImpl.getTournament(t.getId(), t.getName(), t.getSport().getName(),
                    t.getSport().getId(), t.getCategory().getName(), t.getCategory().getId(), config));
        }
        if (f.getCompetitors() != null) {
            for (SAPITeamCompetitor c : f.getCompetitors().getCompetitor()) {
                // The cast expects getTeam to return a TeamImpl.
                TeamImpl team = (TeamImpl) TeamImpl.getTeam(c.getId(), c.getName());
                if (c.getReferenceIds() != null) {
                    for (SAPICompetitorReferenceIds.SAPIReferenceId r : c.getReferenceIds().getReferenceId()) {
                        // A reference name the team already has keeps its existing value, and a
                        // repeated name is skipped.
                        if (team.getReferenceId(r.getName()) == null) {
                            team.addReferenceId(r.getName(), r.getValue());
                        }
                    }
                }
                // Any qualifier other than "home", including a missing one, sets the away team; if
                // more than one competitor is not home, the last one wins.
                if ("home".equals(c.getQualifier())) {
                    fixture.setHomeTeam(team);
                } else {
                    fixture.setAwayTeam(team);
                }
            }
        }
        // start_time is used over scheduled when both exist; when only scheduled is present, its
        // value becomes the start time.
        fixture.setStartTime(HttpJaxbReader.toDate(f.getStartTime() != null ? f.getStartTime() : f.getScheduled()));
        // Boolean.TRUE.equals turns both false and an absent attribute into false.
        fixture.setStartTimeConfirmed(Boolean.TRUE.equals(f.isStartTimeConfirmed()));
        fixture.setNextStartTime(HttpJaxbReader.toDate(f.getNextLiveTime()));
        SAPIVenue v = f.getVenue();
        if (v != null) {
            // A missing capacity becomes 0. VenueImpl takes the country name before the city name.
            fixture.setVenue(new VenueImpl(v.getId(), v.getName(), v.getCapacity() == null ? 0 : v.getCapacity(),
                    v.getCountryName(), v.getCityName(), v.getMapCoordinates()));
        }
        if (f.getTvChannels() != null) {
            // The channel list is set only when a tv_channels element exists: an empty element
            // gives an empty list, and a missing one leaves the fixture's channels as they were.
            List<String> channels = new LinkedList<>();
            for (SAPITvChannel channel : f.getTvChannels().getTvChannel()) {
                channels.add(channel.getName());
            }
            fixture.setTvChannels(channels);
        }
        if (f.getExtraInfo() != null) {
            for (SAPIInfo info : f.getExtraInfo().getInfo()) {
                fixture.addExtraInfo(info.getKey(), info.getValue());
            }
        }
        if (f.getProductInfo() != null) {
            fixture.setProductInfo(new ProductInfoImpl(f.getProductInfo()));
        }
        // Unlike team reference ids, fixture reference ids are added without checking for an
        // existing name, so repeated names are passed on to addReferenceId.
        if (f.getReferenceIds() != null) {
            for (SAPIReferenceIds.SAPIReferenceId r : f.getReferenceIds().getReferenceId()) {
                fixture.addReferenceId(r.getName(), r.getValue());
            }
        }
        if (f.getTournamentRound() != null) {
            fixture.setTournamentRoundInfo(f.getTournamentRound());
        }
        // The live booking status is set even when the liveodds attribute is absent, so it always
        // overwrites the fixture's earlier value.
        fixture.setLiveBookingStatus(f.getLiveodds());
        return fixture;
    }
}
