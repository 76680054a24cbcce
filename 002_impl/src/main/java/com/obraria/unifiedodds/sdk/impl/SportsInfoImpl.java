package com.obraria.unifiedodds.sdk.impl;

import com.obraria.unifiedodds.sdk.OddsFeedConfiguration;
import com.obraria.unifiedodds.sdk.SportsInfo;
import com.obraria.unifiedodds.sdk.impl.apireaders.FixtureReader;
import com.obraria.unifiedodds.sdk.impl.apireaders.HttpHelper;
import com.obraria.unifiedodds.sdk.impl.apireaders.SeasonsReader;
import com.obraria.unifiedodds.sdk.impl.apireaders.SeasonsReader.Season;
import com.obraria.unifiedodds.sdk.impl.apireaders.TournamentReader;
import com.obraria.unifiedodds.sdk.sportentities.Sport;
import com.obraria.unifiedodds.sdk.sportentities.SportEvent;
import com.obraria.unifiedodds.sdk.sportentities.SportEventStatus;
import com.obraria.unifiedodds.sdk.sportentities.Team;
import com.obraria.unifiedodds.sdk.sportentities.Tournament;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.xml.stream.XMLStreamReader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * An implementation of the {@link SportsInfo} interface. Offers access to API entities such as sports, tournaments and sport events.
 */
public class SportsInfoImpl implements SportsInfo {
    private Logger logger = LoggerFactory.getLogger("sdk");
    private OddsFeedConfiguration config;
    private Map<String, FixtureImpl> cache = new HashMap<>();
    private Map<String, Season> seasons;
    private List<Sport> sportsList;

    // API HTTP Host.
    private String apiHost;

    // cached lists
    private Map<String, TournamentImpl> simpleTournaments = new HashMap<>();

    /**
     * Initializes a new instance of the {@link SportsInfoImpl} class.
     * @param config An {@link OddsFeedConfiguration} containing SDK configuration information.
     */
    @Inject
    public SportsInfoImpl(OddsFeedConfiguration config) {
        this.config = config;
        this.apiHost = config.getAPIHost();
        // Calendar starts at the current local time. Each add moves one day from the previous
        // position, so the four fetches cover yesterday, today, tomorrow and the day after, and
        // the order of the adds matters.
        Calendar c = Calendar.getInstance();
        // If one day's fetch throws, the remaining days are skipped, but construction still goes
        // on to the seasons.
        try {
            c.add(Calendar.DAY_OF_MONTH, -1);
            addDateToCache(c.getTime());
            c.add(Calendar.DAY_OF_MONTH, 1);
            addDateToCache(c.getTime());
            c.add(Calendar.DAY_OF_MONTH, 1);
            addDateToCache(c.getTime());
            c.add(Calendar.DAY_OF_MONTH, 1);
            addDateToCache(c.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Seasons are read before they are linked to tournaments. A season whose tournament id is
        // not among the active tournaments is reported and keeps no tournament.
        SeasonsReader seasonsReader = new SeasonsReader(config);
        seasons = seasonsReader.retrieveInfo();
        // If the tournament fetch throws, no season gets a tournament, but the instance is still
        // created.
        try {
            // set some info about seasons
            Map<String, Tournament> map = new HashMap<>();
            for (Tournament t : getActiveTournaments()) {
                map.put(t.getId(), t);
            }
            for (Season s : seasons.values()) {
                Tournament t = map.get(s.getTournamentId());
                if (t == null) {
                    System.err.println("Unknown season " + s.getTournamentId());
                    continue;
                }
                s.setTournament(t);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds various fixture to the internal fixture cache objects
     * 
     * @param d - the date to add
     */
    private void addDateToCache(Date d) {
        // The date is formatted in the JVM default time zone, so the schedule day follows the
        // local calendar rather than UTC.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String path = String.format("https://%s/v1/sports/%s/schedules/%s/schedule.xml",
                apiHost,
                config.getDefaultLanguage(),
                sdf.format(d));
        // Start and end tags arrive separately, so parser state lives in fields. Each sport_event
        // uses the sport, category, tournament and competitors read most recently. Teams are not
        // reset between events, so an event without a competitor keeps the previous event's team.
        HttpHelper x = new HttpHelper() {
            String sName, cName, tName;
            String sportId, tId, categoryId;

            private TournamentImpl t;

            private Team homeTeam, awayTeam;

            private String id;
            private Date scheduled;

            public void processNode(XMLStreamReader r) {
                if (r.getLocalName().equals("sport")) {
                    sName = r.getAttributeValue(null, "name");
                    sportId = r.getAttributeValue(null, "id");
                } else if (r.getLocalName().equals("category")) {
                    cName = r.getAttributeValue(null, "name");
                    categoryId = r.getAttributeValue(null, "id");
                } else if (r.getLocalName().equals("tournament")) {
                    tName = r.getAttributeValue(null, "name");
                    tId = r.getAttributeValue(null, "id");
                } else if (r.getLocalName().equals("competitor")) {
                    String q = r.getAttributeValue(null, "qualifier");
                    String teamId = r.getAttributeValue(null, "id");
                    String name = r.getAttributeValue(null, "name");
                    Team t = TeamImpl.getTeam(teamId, name);
                    // Any qualifier other than "home", including a missing one, makes the
                    // competitor the away team.
                    if ("home".equals(q))
                        homeTeam = t;
                    else
                        awayTeam = t;
                } else if (r.getLocalName().equals("sport_event")) {
                    id = r.getAttributeValue(null, "id");
                    String startTime = r.getAttributeValue(null, "scheduled");
                    // The scheduled attribute must carry an offset, e.g.
                    // 2017-05-01T18:00:00+00:00. Without one, parse throws DateTimeParseException.
                    ZonedDateTime sTime = ZonedDateTime.parse(startTime, DateTimeFormatter.ISO_OFFSET_DATE_TIME);
                    Instant instant = sTime.toInstant();
                    scheduled = Date.from(instant);
                }
            }

            @Override
            protected void processEndNode(XMLStreamReader r) {
                if ("tournament".equals(r.getLocalName())) {
                    // The tournament is resolved when its tag closes, so it uses the sport and
                    // category values read before that point.
                    t = TournamentImpl.getTournament(tId, tName, sName, sportId, cName, categoryId);
                } else if ("sport_event".equals(r.getLocalName())) {
                    FixtureImpl f = new FixtureImpl(SportsInfoImpl.this,
                            "" + id,
                            t,
                            homeTeam,
                            awayTeam,
                            scheduled);
                    // A later event with the same id replaces the earlier cache entry.
                    cache.put(id, f);
                }
            }
        };
        x.get(config, path);
    }

    /** 
     * @return A {@link List} containing all active sports.
     */
    public List<Sport> getSports() throws Exception {
        // sportsList is assigned before the fetch. If the fetch throws, later calls return the
        // partly filled list and do not retry.
        if (sportsList == null) {
            String path = String.format("https://%s/v1/sports/%s/tournaments.xml",
                    apiHost,
                    config.getDefaultLanguage());
            // Sports are de-duplicated by name, not id. The first one met in document order is
            // kept.
            final HashSet<String> set = new HashSet<>();
            sportsList = new LinkedList<>();
            new BasicHttpHelper() {
                public void processEndNode(XMLStreamReader r) {
                    super.processEndNode(r);
                    if ("tournament".equals(r.getLocalName())) {
                        if (!set.contains(tournament.getSport().getName())) {
                            set.add(tournament.getSport().getName());
                            sportsList.add(tournament.getSport());
                        }
                    }
                }
            }.get(config, path);
        }
        return sportsList;
    }

    /** 
     * @return A {@link List} containing all active tournaments.
     */
    public List<Tournament> getActiveTournaments() throws Exception {
        // The tournaments are fetched again on every call, with no caching.
        String path = String.format("https://%s/v1/sports/%s/tournaments.xml",
                apiHost,
                config.getDefaultLanguage());
        final LinkedList<Tournament> ls = new LinkedList<>();
        new BasicHttpHelper() {
            public void processEndNode(XMLStreamReader r) {
                // super must run first so that getTournament returns the tournament whose tag just
                // closed.
                super.processEndNode(r);
                if (r.getLocalName().equals("tournament")) {
                    ls.add(getTournament());
                }
            }
        }.get(config, path);
        return ls;
    }

    /**
     * Iterates over available sports tournaments and returns them
     * 
     * @param sportName - a {@link String} specifying sport name
     * @return - a {@link List} of available sport tournaments
     */
    public List<Tournament> getActiveTournaments(String sportName) throws Exception {
        final LinkedList<Tournament> ls = new LinkedList<>();
        // The name match ignores case, and the first match in getSports order wins. An unknown
        // name throws RuntimeException instead of returning an empty list.
        Sport sport = null;
        for (Sport s : this.getSports()) {
            if (sportName.equalsIgnoreCase(s.getName())) {
                sport = s;
                break;
            }
        }
        if (sport == null)
            throw new RuntimeException("No such sport named " + sportName);
        String path = String.format("https://%s/v1/sports/%s/sports/%s/tournaments.xml",
                apiHost,
                config.getDefaultLanguage(),
                sport.getId());

        new BasicHttpHelper() {
            public void processEndNode(XMLStreamReader r) {
                super.processEndNode(r);
                if (r.getLocalName().equals("tournament")) {
                    ls.add(getTournament());
                }
            }
        }.get(config, path);
        return ls;
    }

    public List<SportEvent> getSportEventsFor(Date date) throws Exception {
        // The language segment of this path is fixed to en rather than taken from the
        // configuration.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String path = String.format("https://%s/v1/sports/en/schedules/%s/schedule.xml",
                apiHost,
                sdf.format(date));
        return getSportEventsForPath(path);
    }

    /**
     * Adds one EventImpl for each closing sport_event tag. Events built here have a null scheduled
     * date.
     */
    private List<SportEvent> getSportEventsForPath(String path) throws Exception {
        final LinkedList<SportEvent> ls = new LinkedList<>();
        BasicHttpHelper x = new BasicHttpHelper() {
            public void processEndNode(XMLStreamReader r) {
                super.processEndNode(r);
                if ("sport_event".equals(r.getLocalName())) {
                    ls.add(sportEvent);
                }
            }
        };
        x.get(config, path);
        return ls;
    }

    public List<SportEvent> getLiveSportEvents() throws Exception {
        String path = String.format("https://%s/v1/sports/%s/schedules/live/schedule.xml",
                apiHost,
                config.getDefaultLanguage());
        return getSportEventsForPath(path);
    }

    @Override
    public SportEvent getSportEvent(String id) {
        // Each call returns a new object, and nothing is cached here, so the same id gives
        // distinct instances.
        EventImpl event = new EventImpl(this, id);
        return event;
    }

    /**
     * Reads the timeline for the fixture's id and writes the clock, status and period into event.
     */
    public void fetchSportEventStatus(final EventImpl event, FixtureImpl fixture) {
        String path = String.format("https://%s/v1/sports/%s/sport_events/%s/timeline.xml",
                apiHost,
                config.getDefaultLanguage(),
                fixture.getId());
        logger.trace(path);
        HttpHelper x = new HttpHelper() {
            public void processNode(XMLStreamReader r) {
                if (r.getLocalName().equals("clock")) {
                    String time = r.getAttributeValue(null, "match_time");
                    // An empty or missing match_time leaves the played time unchanged.
                    if (time != null && time.length() != 0) {
                        event.setPlayedTime(time);
                    }
                } else if (r.getLocalName().equals("sport_event_status")) {
                    String status = r.getAttributeValue(null, "status");
                    // Any status value not listed below maps to NotStarted.
                    SportEventStatus status2 = SportEventStatus.NotStarted;
                    switch (status) {
                    case "closed":
                        status2 = SportEventStatus.Finished;
                        break;
                    case "live":
                        status2 = SportEventStatus.Live;
                        break;
                    case "ended":
                        status2 = SportEventStatus.Ended;
                        break;
                    case "suspended":
                        status2 = SportEventStatus.Suspended;
                        break;
                    }
                    event.setSportEventStatus(status2);
                    // If the period attribute is absent, null is passed.
                    event.setPeriod(r.getAttributeValue(null, "period"));
                }
            }
        };
        x.get(config, path);
    }

    /**
     * Returns false when the data was copied from the cache. Returns true when a full fetch was
     * attempted, even if that fetch found nothing.
     */
    public boolean fetchBasicFixtureData(FixtureImpl fixture) {
        FixtureImpl f2 = cache.get(fixture.getId());
        if (f2 != null) {
            fixture.setHomeTeam(f2.getHomeTeam());
            fixture.setAwayTeam(f2.getAwayTeam());
            fixture.setStartTime(f2.getStartTime());
            fixture.setTournament((TournamentImpl) f2.getTournament());
            return false;
        } else {
            logger.info("Need to fetch fixture info for " + fixture.getId());
            // we need to do it the hard way - fetch stuff individually
            fetchFullFixtureData(fixture);
        }
        return true;
    }

    /**
     * Shared parser for tournament and schedule responses. Subclasses override processEndNode and
     * must call super first, so that tournament and sportEvent reflect the tag that just closed.
     */
    private class BasicHttpHelper extends HttpHelper {
        private String sName, cName, tName, sId, cId, tId, eId;
        protected TournamentImpl tournament;
        private Team homeTeam, awayTeam;
        protected EventImpl sportEvent;

        public void processNode(XMLStreamReader r) {
            if (r.getLocalName().equals("sport")) {
                sName = r.getAttributeValue(null, "name");
                sId = r.getAttributeValue(null, "id");
            } else if (r.getLocalName().equals("category")) {
                cName = r.getAttributeValue(null, "name");
                cId = r.getAttributeValue(null, "id");
            } else if (r.getLocalName().equals("tournament")) {
                tName = r.getAttributeValue(null, "name");
                tId = r.getAttributeValue(null, "id");
            }
            if (r.getLocalName().equals("sport_event")) {
                eId = r.getAttributeValue(null, "id");
            } else if (r.getLocalName().equals("competitor")) {
                String sid = r.getAttributeValue(null, "id");
                String name = r.getAttributeValue(null, "name");
                Team t = TeamImpl.getTeam(sid, name);
                if ("home".equals(r.getAttributeValue(null, "qualifier"))) {
                    homeTeam = t;
                } else {
                    awayTeam = t;
                }
            }
        }

        @Override
        public void processEndNode(XMLStreamReader r) {
            if (r.getLocalName().equals("tournament")) {
                tournament = TournamentImpl.getTournament(tId, tName, sName, sId, cName, cId);
            } else if ("sport_event".equals(r.getLocalName())) {

                // TODO need a date
                Date scheduled = null;
                sportEvent = new EventImpl(SportsInfoImpl.this,
                        eId,
                        tournament,
                        homeTeam,
                        awayTeam,
                        scheduled);
            }
        }

        public TournamentImpl getTournament() {
            return tournament;
        }
    }

    /**
     * Dispatches on the id prefix. sr:simple_tournament: must be tested before the broader
     * sr:simple, which would otherwise match it.
     */
    public void fetchFullFixtureData(FixtureImpl fixture) {
        String id = fixture.getId();
        if (id.startsWith("sr:match") || id.startsWith("sr:race_event")) {
            FixtureReader reader = new FixtureReader(config);
            reader.retrieveInfo(fixture);

            // Only match and race ids are marked fetched and stored in the fixture cache.
            fixture.markAsFetched();
            cache.put(fixture.getId(), fixture);
        } else if (id.startsWith("sr:season")) {
            // this is the season ID
            Season s = seasons.get(id);
            if (s == null) {
                // let's try to get it the hard way
                TournamentReader r = new TournamentReader(config);
                TournamentImpl t = r.retrieveInfo(id);
                if (t == null)
                    logger.error("Unable to find requested season: " + id);
                else {
                    s = new Season(id, t.getName(), t.getId());
                    s.setTournament(t);
                    // Storing the built season lets later requests for the same id skip the
                    // tournament request.
                    seasons.put(id, s);
                }
            }
            if (s != null) {
                fixture.setTournament((TournamentImpl) s.getTournament());
            }
        } else if (id.startsWith("sr:simple_tournament:")) {
            TournamentImpl t = simpleTournaments.get(id);
            if (t == null) {
                // let's try to get it the hard way
                TournamentReader r = new TournamentReader(config);
                t = r.retrieveInfo(id);
            }
            if (t == null)
                logger.warn("Unknown tournament with id: " + id);
            else
                fixture.setTournament(t);
        } else if (id.startsWith("sr:simple")) {
            // TODO - need to somehow get the URI for this
            System.out.println("Got simple " + fixture.getId());
        } else {
            logger.warn("Unknown fixture id: " + fixture.getId());
        }
    }

}
