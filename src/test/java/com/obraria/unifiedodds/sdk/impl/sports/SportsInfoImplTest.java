/*
 * Reads sports, tournaments, schedules, fixtures and event status through the SportsInfoImpl that
 * StandIn builds once, whose served data also holds the fixed day's schedule under today's date.
 * Expected values come from the sample XML under stubs/data. Several tests edit served files and
 * undo the edit in finally, because the server data and the shared instance outlive each test; a
 * fixture read once keeps its values until invalidated, which invalidatedFixtureIsFetchedAgain
 * relies on.
 */
package com.obraria.unifiedodds.sdk.impl.sports;

import static org.junit.jupiter.api.Assertions.*;

import com.obraria.unifiedodds.sdk.StandIn;
import com.obraria.unifiedodds.sdk.sportentities.Competitor;
import com.obraria.unifiedodds.sdk.sportentities.Fixture;
import com.obraria.unifiedodds.sdk.sportentities.HomeAway;
import com.obraria.unifiedodds.sdk.sportentities.ProductInfo;
import com.obraria.unifiedodds.sdk.sportentities.Sport;
import com.obraria.unifiedodds.sdk.sportentities.SportEvent;
import com.obraria.unifiedodds.sdk.sportentities.SportEventStatus;
import com.obraria.unifiedodds.sdk.sportentities.Tournament;
import com.obraria.unifiedodds.sdk.sportentities.Venue;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Sports, tournaments, sport events, fixtures and event status read through SportsInfoImpl from the stand-in. */
class SportsInfoImplTest {

    private SportsInfoImpl si;

    @BeforeEach
    void setUp() throws Exception {
        // Every test gets the same instance, so cached fixtures and other state carry over between
        // tests and test classes.
        si = StandIn.sportsInfo();
    }

    private static Set<String> ids(List<Tournament> ts) {
        return ts.stream().map(Tournament::getId).collect(Collectors.toSet());
    }

    /**
     * Renders each period score as number, type and home:away so that whole lists compare in one
     * assertion.
     */
    private static List<String> scores(SportEvent e) {
        return e.getPeriodScores().stream().map(s -> s.getPeriodNumber() + " " + s.getPeriodType() + " "
                + s.getHomeScore() + ":" + s.getAwayScore()).toList();
    }

    @Test
    void sportsAndActiveTournaments() throws Exception {
        // The sport names are compared as an ordered list.
        assertEquals(List.of("Soccer", "Basketball", "Tennis"), si.getSports().stream().map(Sport::getName).toList());
        assertEquals(Set.of("sr:tournament:17", "sr:tournament:35", "sr:tournament:132"), ids(si.getActiveTournaments()));
        // The sport name is matched without regard to case, and a known sport with no active
        // tournaments gives an empty list.
        assertEquals(Set.of("sr:tournament:17", "sr:tournament:35"), ids(si.getActiveTournaments("SOCCER")));
        assertTrue(si.getActiveTournaments("tennis").isEmpty());
        // An unknown sport name throws rather than returning an empty list.
        assertThrows(RuntimeException.class, () -> si.getActiveTournaments("Curling"));
    }

    @Test
    void localizedNames() {
        Tournament t = si.getSportEvent("sr:match:1002").getFixture().getTournament();
        assertEquals("Fußball", t.getSport().getName(Locale.GERMAN));
        // French isn't configured, so the English sport name is returned.
        assertEquals("Soccer", t.getSport().getName(Locale.FRENCH));
        assertEquals("Germany", t.getSportCategory().getName());
        assertEquals("Deutschland", t.getSportCategory().getName(Locale.GERMAN));
        assertEquals("Bundesliga", t.getName(Locale.GERMAN));
    }

    @Test
    void sportEventsOfADayAndLive() throws Exception {
        List<SportEvent> events = si.getSportEventsFor(new SimpleDateFormat("yyyy-MM-dd").parse(StandIn.DATE));
        // The day's events are compared in order, and the first is used for the fixture checks
        // below.
        assertEquals(List.of("sr:match:1001", "sr:match:1002", "sr:match:1003"), events.stream().map(SportEvent::getId).toList());
        Fixture f = events.get(0).getFixture();
        assertEquals("Arsenal FC", f.getHomeTeam().getName());
        assertEquals("Chelsea FC", f.getAwayTeam().getName());
        assertEquals("FC Chelsea", f.getAwayTeam().getName(Locale.GERMAN));
        // Only sr:match:1001 is expected in the live schedule.
        assertEquals(List.of("sr:match:1001"), si.getLiveSportEvents().stream().map(SportEvent::getId).toList());
        // an event whose tournament lacks its category is skipped
        String live = "sports/en/schedules/live/schedule.xml";
        // The added event's tournament has a sport but no category element.
        String noCategory = "<sport_event id=\"sr:match:1009\" scheduled=\"2026-12-20T15:00:00+00:00\"><tournament id=\"sr:tournament:9\" name=\"T\"><sport id=\"sr:sport:1\" name=\"Soccer\"/></tournament></sport_event>";
        // Puts the extra event right after the tag ending in unified", the first entry of the live
        // schedule.
        StandIn.replace(live, "unified\">", "unified\">" + noCategory);
        try {
            // The event lacking a category is dropped without failing the rest of the list.
            assertEquals(List.of("sr:match:1001"), si.getLiveSportEvents().stream().map(SportEvent::getId).toList());
        } finally {
            // Removes the inserted event so the live schedule is as before.
            StandIn.replace(live, noCategory, "");
        }
    }

    @Test
    void interruptStopsScheduleRetries() throws Exception {
        // With a rejected token the constructor's schedule load fails, and the thread is expected
        // to finish within eight seconds once interrupted.
        Thread t = new Thread(() -> {
            try {
                new SportsInfoImpl(StandIn.config("wrong"));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        // As a daemon, a thread still stuck in the constructor can't keep the JVM alive after the
        // test fails.
        t.setDaemon(true);
        t.start();
        // The interrupt may land before or during construction; in either case the thread must
        // end.
        t.interrupt();
        t.join(8000);
        assertFalse(t.isAlive());
    }

    @Test
    void fixtureFromScheduleCache() {
        // sr:match:1002 is read from the cached schedule, whose date StandIn rewrites to today, so
        // the start day is today's while the time stays 17:30 UTC.
        Fixture f = si.getSportEvent("sr:match:1002").getFixture();
        assertEquals("Bundesliga", f.getTournament().getName());
        assertEquals("FC Bayern", f.getHomeTeam().getName());
        // The booking status here comes from the schedule and differs from the Booked status that
        // the fixture file gives sr:match:1001.
        assertEquals(Fixture.BookingStatus.Bookable, f.getLiveBookingStatus());
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm");
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "T17:30", utc.format(f.getStartTime()));
    }

    @Test
    void fixtureFromFixtureEndpoint() {
        // sr:match:1001 has its own fixture file, which supplies the venue, channels, extra info,
        // reference ids, round and product details checked here.
        Fixture f = si.getSportEvent("sr:match:1001").getFixture();
        Venue v = f.getVenue();
        assertEquals(List.of("Emirates Stadium", 60704, "London", "England", "51.555,-0.108"),
                List.of(v.getName(), v.getCapacity(), v.getCity(), v.getCountry(), v.getGPSCoordinates()));
        assertEquals(List.of("Sky Sports", "DAZN"), f.getTvChannels());
        assertEquals("45", f.getExtraInfo("period_length"));
        assertEquals("12345", f.getReferenceId("betradar"));
        assertEquals("group", f.getTournamentRoundInfo().getType());
        assertEquals(17, f.getTournamentRoundInfo().getNumber());
        assertEquals(Fixture.BookingStatus.Booked, f.getLiveBookingStatus());
        List<Competitor> c = f.getCompetitors();
        // Competitors come in fixture order, each with its own reference ids.
        assertEquals(List.of("sr:competitor:1", "sr:competitor:2"), c.stream().map(Competitor::getId).toList());
        assertEquals("102", c.get(1).getReferenceId("betradar"));
        ProductInfo p = f.getProductInfo();
        assertTrue(p.isInLiveScore() && p.isInHostedStatistics());
        assertFalse(p.isInLiveCenterSoccer() || p.isAutoTraded());
        assertEquals(Date.from(Instant.parse("2026-12-20T15:00:00Z")), f.getNextStartTime());
        assertTrue(f.isStartTimeConfirmed());
    }

    @Test
    void seasonAsFixture() {
        // A season id also yields a fixture; the cast to FixtureImpl reaches getEndTime, and the
        // season's teams are its competitors.
        FixtureImpl f = (FixtureImpl) si.getSportEvent("sr:season:100").getFixture();
        assertEquals("Premier League", f.getTournament().getName());
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        assertEquals("2026-08-15", day.format(f.getStartTime()));
        assertEquals("2027-05-23", day.format(f.getEndTime()));
        assertEquals(List.of("Arsenal FC", "Chelsea FC", "Liverpool FC"),
                f.getCompetitors().stream().map(Competitor::getName).toList());
    }

    @Test
    void liveStatus() {
        SportEvent e = si.getSportEvent("sr:match:1001");
        assertEquals(SportEventStatus.Live, e.getStatus());
        // Competitor attributes are looked up by home or away side and returned as BigDecimal
        // values.
        assertEquals(BigDecimal.valueOf(2), e.getCompetitorStatusAttribute(HomeAway.Home, "score"));
        assertEquals(BigDecimal.ONE, e.getCompetitorStatusAttribute(HomeAway.Away, "score"));
        assertEquals(BigDecimal.valueOf(2), e.getCompetitorStatusAttribute(HomeAway.Home, "yellow_cards"));
        assertEquals(BigDecimal.valueOf(3), e.getCompetitorStatusAttribute(HomeAway.Away, "corners"));
        assertEquals("67:12", e.getEventStatusAttribute("clock_match_time"));
        // The played time is the same text as the clock_match_time attribute.
        assertEquals("67:12", e.getPlayedTime());
        assertEquals(List.of("1 RegularPeriod 1:0", "2 RegularPeriod 1:1"), scores(e));
        assertEquals("2", e.getMatchPeriod());
        // The match status description has a name per language.
        assertEquals("2nd half", e.getMatchStatusDescription());
        assertEquals("2. Halbzeit", e.getMatchStatusDescription(Locale.GERMAN));
    }

    @Test
    void notStartedAndFinishedStatus() {
        SportEvent e = si.getSportEvent("sr:match:1002");
        assertEquals(SportEventStatus.NotStarted, e.getStatus());
        // An event that hasn't started has no period scores, and its competitor attributes are
        // null.
        assertTrue(e.getPeriodScores().isEmpty());
        assertNull(e.getCompetitorStatusAttribute(HomeAway.Home, "score"));
        e = si.getSportEvent("sr:match:1003");
        assertEquals(SportEventStatus.Finished, e.getStatus());
        assertEquals(BigDecimal.valueOf(116), e.getCompetitorStatusAttribute(HomeAway.Home, "score"));
        // The overtime period comes after the regular periods and carries period number 0.
        assertEquals(List.of("1 RegularPeriod 28:25", "2 RegularPeriod 24:27", "3 RegularPeriod 30:26",
                "4 RegularPeriod 22:26", "0 Overtime 12:9"), scores(e));
    }

    @Test
    void purgeKeepsTodaysFixtures() {
        // An event the schedule doesn't hold still gives a fixture object.
        FixtureImpl unknown = (FixtureImpl) si.getSportEvent("sr:match:9999").getFixture();
        // fetchBasicFixtureData returns true when it has to fetch and false once the fixture is
        // cached.
        assertTrue(si.fetchBasicFixtureData(unknown));
        assertFalse(si.fetchBasicFixtureData(unknown));
        si.purgeInactiveFixtures();
        // Purging drops the unknown event's cached fixture, so it is fetched again.
        assertTrue(si.fetchBasicFixtureData(unknown));
        // sr:match:1002 from today's schedule survives the purge and needs no fetch.
        assertFalse(si.fetchBasicFixtureData((FixtureImpl) si.getSportEvent("sr:match:1002").getFixture()));
    }

    @Test
    void invalidatedFixtureIsFetchedAgain() throws Exception {
        String path = "sports/en/sport_events/sr:match:1001/fixture.xml";
        FixtureImpl f = (FixtureImpl) si.getSportEvent("sr:match:1001").getFixture();
        assertEquals("Emirates Stadium", f.getVenue().getName());
        StandIn.replace(path, "Emirates Stadium", "New Stadium");
        try {
            // The fixture still holds the venue it fetched before the served file changed.
            assertEquals("Emirates Stadium", f.getVenue().getName());
            f.invalidateCachedState();
            // After invalidateCachedState the next read fetches the fixture file again and sees
            // the new name.
            assertEquals("New Stadium", f.getVenue().getName());
        } finally {
            // Puts the original venue name back in the served file.
            StandIn.replace(path, "New Stadium", "Emirates Stadium");
        }
    }
}
