/*
 * Serves sports, tournaments, events and fixture details from the Sports API, using caches that
 * the constructor fills and later calls refresh. The constructor first loads match status texts.
 * It then caches schedules from yesterday through two days ahead as fixtures, and finally caches
 * seasons joined to tournaments taken from the sports list. Schedule and tournament reads go first
 * to the default-locale URL, then to the other desired locales, which only add translated names to
 * teams, tournaments and sports already registered. Fixtures and events call back into this object
 * for their data; purgeInactiveFixtures trims the caches and loads each new schedule day.
 */
package com.obraria.unifiedodds.sdk.impl.sports;

import com.obraria.uf.datamodel.UFSportEventStatus;
import com.obraria.uf.sportsapi.datamodel.SAPIMatchSummaryEndpoint;
import com.obraria.uf.sportsapi.datamodel.SAPIScheduleEndpoint;
import com.obraria.uf.sportsapi.datamodel.SAPISport;
import com.obraria.uf.sportsapi.datamodel.SAPISportEvent;
import com.obraria.uf.sportsapi.datamodel.SAPISportsEndpoint;
import com.obraria.uf.sportsapi.datamodel.SAPITeamCompetitor;
import com.obraria.uf.sportsapi.datamodel.SAPITournament;
import com.obraria.uf.sportsapi.datamodel.SAPITournamentExtended;
import com.obraria.uf.sportsapi.datamodel.SAPITournamentsEndpoint;
import com.obraria.unifiedodds.sdk.OddsFeedConfiguration;
import com.obraria.unifiedodds.sdk.SportsInfo;
import com.obraria.unifiedodds.sdk.impl.apireaders.FixtureReader;
import com.obraria.unifiedodds.sdk.impl.apireaders.HttpJaxbReader;
import com.obraria.unifiedodds.sdk.impl.apireaders.MarketVariantDescriptionReader;
import com.obraria.unifiedodds.sdk.impl.apireaders.MatchStatusDescriptionReader;
import com.obraria.unifiedodds.sdk.impl.apireaders.SeasonsReader;
import com.obraria.unifiedodds.sdk.impl.apireaders.SportEventStatusReader;
import com.obraria.unifiedodds.sdk.impl.apireaders.TeamPlayerReader;
import com.obraria.unifiedodds.sdk.impl.apireaders.TournamentReader;
import com.obraria.unifiedodds.sdk.sportentities.Sport;
import com.obraria.unifiedodds.sdk.sportentities.SportCategory;
import com.obraria.unifiedodds.sdk.sportentities.SportEvent;
import com.obraria.unifiedodds.sdk.sportentities.SportEventStatus;
import com.obraria.unifiedodds.sdk.sportentities.Team;
import com.obraria.unifiedodds.sdk.sportentities.Tournament;
import com.obraria.utils.Cache;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SportsInfoImpl implements SportsInfo {

	/**
	 * Days past today whose schedules are preloaded. With 2, the constructor loads yesterday,
	 * today, tomorrow and the day after, and purgeInactiveFixtures keeps loading today plus 2.
	 */
	private static final int FIXTURES_AHEAD_DAYS = 2;

	/**
	 * 24 * 60 * 60 = 86400 seconds, passed to the seasons cache; the fixture cache is built
	 * without such a value.
	 */
	private static final int REMOVE_TOURNAMENTS_AFTER_SECONDS = 24 * 60 * 60;

	private OddsFeedConfiguration config;
	/**
	 * Null until loadSports succeeds; while it stays null, getSports tries to load it again on
	 * each call.
	 */
	private List<Sport> sportsList;

	private Logger logger = LoggerFactory.getLogger("sdk");

	/**
	 * Keyed by event id. It is filled from daily schedules and from full fixture reads, and
	 * fetchBasicFixtureData checks it before any network read.
	 */
	private Cache<String, FixtureImpl> fixturesCache;
	private Cache<String, SeasonsReader.Season> seasons;

	/**
	 * Keys join a numeric status id with a language code, as built in getMatchStatusDescription,
	 * so one map holds every desired locale.
	 */
	private HashMap<String, String> matchStatuses;
	/**
	 * Day of month of the furthest schedule day loaded; purgeInactiveFixtures compares it with
	 * today plus FIXTURES_AHEAD_DAYS to detect a new day.
	 */
	private int lastLoadedDayOfMonth;

	@Inject
	public SportsInfoImpl(OddsFeedConfiguration config) {
		fixturesCache = new Cache<String, FixtureImpl>("Fixture");
		this.seasons = new Cache<>("Seasons", REMOVE_TOURNAMENTS_AFTER_SECONDS);
		this.matchStatuses = new HashMap<String, String>();

		this.config = config;
		loadMatchStatusDescriptions();
		Calendar c = Calendar.getInstance();
		// Starts from yesterday, then adds one day three times (i = 0, 1, 2), so four schedules
		// are read and c ends at today + 2. Each addDateToCache call blocks until its schedule is
		// readable, and an exception is printed while construction continues.
		try {
			// load one day back
			c.add(Calendar.DAY_OF_MONTH, -1);
			addDateToCache(c.getTime(), config);
			for (int i = 0; i <= FIXTURES_AHEAD_DAYS; i++) {
				c.add(Calendar.DAY_OF_MONTH, 1);
				addDateToCache(c.getTime(), config);
			}
			lastLoadedDayOfMonth = c.get(Calendar.DAY_OF_MONTH);
		} catch (Exception e) {
			e.printStackTrace();
		}
		SeasonsReader seasonsReader = new SeasonsReader(config);
		Map<String, SeasonsReader.Season> tmpSeasons = seasonsReader.retrieveInfo();
		// getActiveTournaments triggers loadSports here, so seasons are joined to the tournament
		// objects built from the tournaments endpoint.
		try {
			// need to get well defined tournaments
			Map<String, Tournament> tmap = new HashMap<String, Tournament>();
			for (Tournament t : getActiveTournaments()) {
				tmap.put(t.getId(), t);
			}
			for (SeasonsReader.Season s : tmpSeasons.values()) {
				Tournament t = tmap.get(s.getTournamentId());
				if (t == null) {
					// A season whose tournament is not in the map is still cached below, just
					// without a tournament set.
					System.err.println("Unknown season " + s.getTournamentId());
				} else {
					s.setTournament(t);
				}
				seasons.put(s.getId(), s);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Fills matchStatuses once per desired locale, all through the same reader.
	 */
	private void loadMatchStatusDescriptions() {
		MatchStatusDescriptionReader msd = new MatchStatusDescriptionReader(config);
		for (Locale l : config.getDesiredLocales()) {
			msd.retrieveInfo(matchStatuses, l);
		}
	}

	/**
	 * Reads the default-locale schedule for one day and caches a FixtureImpl per event. It then
	 * reads each other desired locale's schedule only to add localized team names.
	 */
	private void addDateToCache(Date d, OddsFeedConfiguration config) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String path = String.format("%s/schedules/%s/schedule.xml", config.getSportsAPIBaseURL(), sdf.format(d));
		SAPIScheduleEndpoint scheduleEndpoint = new HttpJaxbReader<SAPIScheduleEndpoint>().get(config, path);
		// keep retrying until the schedule can be read
		while (scheduleEndpoint == null) {
			logger.warn("Problems accessing schedule for date " + sdf.format(d) + " retrying.");

			try {
				// Waits 10000 ms between attempts with no retry limit. An interrupt restores the
				// thread's flag and returns with nothing cached for this day.
				Thread.sleep(10000);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				return;
			}

			scheduleEndpoint = new HttpJaxbReader<SAPIScheduleEndpoint>().get(config, path);
			if (scheduleEndpoint != null) {
				logger.info("Able to access schedule again.");
			}
		}
		for (SAPISportEvent s : scheduleEndpoint.getSportEvent()) {
			SAPITournament sapiTournament = s.getTournament();
			// skip events without tournament, sport or category
			if (sapiTournament == null ||
					sapiTournament.getSport() == null ||
					sapiTournament.getCategory() == null) {
				continue;
			}
			TournamentImpl t = TournamentImpl.getTournament(sapiTournament.getId(),
					sapiTournament.getName(),
					sapiTournament.getSport().getName(),
					sapiTournament.getSport().getId(),
					sapiTournament.getCategory().getName(),
					sapiTournament.getCategory().getId(),
					config);
			Team homeTeam = null;
			Team awayTeam = null;

			// Only ids containing sr:match get teams. A competitor qualified as home sets homeTeam
			// and any other qualifier sets awayTeam, so among several non-home competitors the
			// last one wins.
			if (s.getId().contains("sr:match")) {
				for (SAPITeamCompetitor c : s.getCompetitors().getCompetitor()) {
					// getTeam reuses an existing team for a known id, so the name passed here only
					// counts the first time an id is seen.
					Team competitorTeam = TeamImpl.getTeam(c.getId(), c.getName());
					if (c.getQualifier().equals("home")) {
						homeTeam = competitorTeam;
					} else {
						awayTeam = competitorTeam;
					}
				}
			}

			FixtureImpl f = new FixtureImpl(this,
					s.getId(),
					t,
					homeTeam,
					awayTeam,
					s.getScheduled().toGregorianCalendar().getTime(),
					s.getLiveodds());
			fixturesCache.put(s.getId(), f);
		}
		// Runs after the default-locale loop so the teams already exist; loadAlternateTeamNames
		// skips ids not yet registered.
		for(Locale loc : config.getDesiredLocales()) {
			if (loc.equals(config.getDefaultLocale())) {
				continue;
			}
			path = String.format("%s/schedules/%s/schedule.xml", config.getSportsAPIBaseURL(loc), sdf.format(d));
			loadAlternateTeamNames(path, loc);
		}
	}

	@Override
	public List<Sport> getSports() throws Exception {
		// If the tournaments read fails, sportsList stays null, this returns null, and the next
		// call tries again.
		if (this.sportsList == null) {
			loadSports();
		}
		return this.sportsList;
	}

	/**
	 * Builds the list in three passes: sports named by default-locale tournaments (each sport id
	 * once, tracked in set), then sports.xml entries not yet listed, then localized tournament and
	 * sport names for every desired locale, the default one included.
	 */
	private void loadSports() {
		String path = String.format("%s/tournaments.xml", config.getSportsAPIBaseURL());
		SAPITournamentsEndpoint tournamentsEndpoint = new HttpJaxbReader<SAPITournamentsEndpoint>().get(config, path);
		if (tournamentsEndpoint == null) {
			return;
		}
		HashSet<String> set = new HashSet<String>();
		sportsList = new LinkedList<Sport>();

		for (SAPITournamentExtended t : tournamentsEndpoint.getTournament()) {
			if (t.getSport() == null || t.getCategory() == null) {
				// skip tournaments without sport or category
				continue;
			}
			// Registers every tournament, even when its sport is already listed, because this call
			// comes before the duplicate-sport check.
			TournamentImpl.getTournament(t.getId(),
					t.getName(),
					t.getSport().getName(),
					t.getSport().getId(),
					t.getCategory().getName(),
					t.getCategory().getId(),
					config);
			if (set.contains(t.getSport().getId())) {
				continue;
			}
			set.add(t.getSport().getId());
			Sport sport = TournamentImpl.SportImpl.getOrCreate(t.getSport().getName(), t.getSport().getId());
			sportsList.add(sport);
		}

		path = String.format("%s/sports.xml", config.getSportsAPIBaseURL());
		SAPISportsEndpoint sports = new HttpJaxbReader<SAPISportsEndpoint>().get(config, path);
		if (sports != null) {
			for (SAPISport s : sports.getSport()) {
				// original sportslist is filled with data from tournaments endpoint
				// sports endpoint should only add new sports that are not defined by a tournament
				boolean found = false;
				// Linear scan by id over the list built so far. A sport in sports.xml with no
				// tournament is therefore appended after all tournament-derived sports.
				for (Sport listed : sportsList) {
					if (listed.getId().equals(s.getId())) {
						found = true;
						break;
					}
				}
				if (!found) {
					Sport sport = TournamentImpl.SportImpl.getOrCreate(s.getName(), s.getId());
					sportsList.add(sport);
				}
			}
		}

		for (Locale l : config.getDesiredLocales()) {
			path = String.format("%s/tournaments.xml", config.getSportsAPIBaseURL(l));
			tournamentsEndpoint = new HttpJaxbReader<SAPITournamentsEndpoint>().get(config, path);
			// A failed read for one locale skips only that locale's tournament and sport names.
			if (tournamentsEndpoint == null) {
				continue;
			}
			for (SAPITournamentExtended t : tournamentsEndpoint.getTournament()) {
				if (t.getSport() == null || t.getCategory() == null) {
					continue;
				}
				TournamentImpl.addLanguage(l,
						t.getId(),
						t.getName(),
						t.getSport().getId(),
						t.getSport().getName(),
						t.getCategory().getId(),
						t.getCategory().getName(),
						config);
			}
			path = String.format("%s/sports.xml", config.getSportsAPIBaseURL(l));
			sports = new HttpJaxbReader<SAPISportsEndpoint>().get(config, path);
			if (sports == null) {
				continue;
			}
			for (SAPISport s : sports.getSport()) {
				TournamentImpl.addSportLanguage(l, s.getId(), s.getName());
			}
		}

	}

	@Override
	public List<Tournament> getActiveTournaments() throws Exception {
		LinkedList<Tournament> ls = new LinkedList<Tournament>();
		// Flattens sports, then their categories, then their tournaments in that order; getSports
		// may trigger loadSports.
		for (Sport s : getSports()) {
			for (SportCategory cat : s.getSportCategories()) {
				for (Tournament t : cat.getTournaments()) {
					ls.add(t);
				}
			}
		}
		return ls;
	}

	@Override
	public List<Tournament> getActiveTournaments(String sportName) throws Exception {
		LinkedList<Tournament> ls = new LinkedList<Tournament>();
		Sport sport = null;
		// Takes the first sport whose name matches ignoring case, e.g. "soccer" matches "Soccer";
		// if none matches, a RuntimeException is thrown.
		for (Sport s : getSports()) {
			if (sportName.equalsIgnoreCase(s.getName())) {
				sport = s;
				break;
			}
		}
		if (sport == null) {
			throw new RuntimeException("No such sport named " + sportName);
		}
		for (SportCategory cat : sport.getSportCategories()) {
			for (Tournament t : cat.getTournaments()) {
				ls.add(t);
			}
		}
		return ls;
	}

	@Override
	public List<SportEvent> getSportEventsFor(Date date) throws Exception {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String path = String.format("%s/schedules/%s/schedule.xml", config.getSportsAPIBaseURL(), sdf.format(date));
		// Events are built first so their teams are registered before localized names are added to
		// them.
		List<SportEvent> ls = getSportEventsForPath(path);
		for (Locale loc : config.getDesiredLocales()) {
			if (loc.equals(config.getDefaultLocale())) {
				continue;
			}
			loadAlternateTeamNames(String.format("%s/schedules/%s/schedule.xml", config.getSportsAPIBaseURL(loc), sdf.format(date)), loc);
		}
		return ls;
	}

	/**
	 * Adds names only to teams TeamImpl already knows. Unknown competitor ids and event ids not
	 * starting with sr:match are skipped, and a failed read does nothing.
	 */
	private void loadAlternateTeamNames(String path, Locale loc) {
		SAPIScheduleEndpoint scheduleEndpoint = new HttpJaxbReader<SAPIScheduleEndpoint>().get(config, path);
		if (scheduleEndpoint == null) {
			return;
		}
		for (SAPISportEvent s : scheduleEndpoint.getSportEvent()) {
			if (!s.getId().startsWith("sr:match")) {
				continue;
			}
			for (SAPITeamCompetitor c : s.getCompetitors().getCompetitor()) {
				TeamImpl t = TeamImpl.getTeam(c.getId());
				if (t == null) {
					continue;
				}
				t.addAlternativeName(c.getName(), loc);
			}
		}
	}

	/**
	 * Unlike addDateToCache, this reads only once, returns an empty list on a failed read, and
	 * builds uncached EventImpl objects instead of fixtures.
	 */
	private List<SportEvent> getSportEventsForPath(String path) throws Exception {
		LinkedList<SportEvent> ls = new LinkedList<SportEvent>();
		final SAPIScheduleEndpoint scheduleEndpoint = new HttpJaxbReader<SAPIScheduleEndpoint>().get(config, path);
		if (scheduleEndpoint == null) {
			return ls;
		}
		for (SAPISportEvent s : scheduleEndpoint.getSportEvent()) {
			SAPITournament sapiTournament = s.getTournament();
			// skip events without tournament, sport or category
			if (sapiTournament == null ||
					sapiTournament.getSport() == null ||
					sapiTournament.getCategory() == null) {
				continue;
			}
			TournamentImpl t = TournamentImpl.getTournament(sapiTournament.getId(),
					sapiTournament.getName(),
					sapiTournament.getSport().getName(),
					sapiTournament.getSport().getId(),
					sapiTournament.getCategory().getName(),
					sapiTournament.getCategory().getId(),
					config);
			Team homeTeam = null;
			Team awayTeam = null;

			if (s.getId().startsWith("sr:match")) {
				for (SAPITeamCompetitor c : s.getCompetitors().getCompetitor()) {
					Team competitorTeam = TeamImpl.getTeam(c.getId(), c.getName());
					if (c.getQualifier().equals("home")) {
						homeTeam = competitorTeam;
					} else {
						awayTeam = competitorTeam;
					}
				}
			}

			ls.add(new EventImpl(this,
					s.getId(),
					t,
					homeTeam,
					awayTeam,
					s.getScheduled().toGregorianCalendar().getTime(),
					s.getLiveodds()));
		}
		return ls;
	}

	@Override
	public List<SportEvent> getLiveSportEvents() throws Exception {
		String path = String.format("%s/schedules/live/schedule.xml", config.getSportsAPIBaseURL());
		// Uses only the default locale's live schedule; no localized team names are loaded here.
		return getSportEventsForPath(path);
	}

	@Override
	public SportEvent getSportEvent(String id) {
		// Builds a new event from the id alone on every call, with no cache lookup.
		return new EventImpl(this, id);
	}

	// sport event status is read from the match summary endpoint
	public void fetchSportEventStatus(EventImpl event, FixtureImpl fixture) {
		SportEventStatus status;
		// Chosen by id prefix: sr:race_event gets NotStarted, any other id not starting with
		// sr:match gets null, and only matches read the summary endpoint.
		if (fixture.getId().startsWith("sr:race_event")) {
			// race events are always reported as not started
			event.setSportEventStatus(SportEventStatus.NotStarted);
			return;
		} else if (!fixture.getId().startsWith("sr:match")) {
			event.setSportEventStatus(null); // only matches have a status
			return;
		}
		String path = String.format("%s/sport_events/%s/summary.xml", config.getSportsAPIBaseURL(), fixture.getId());
		logger.trace(path);
		HttpJaxbReader<SAPIMatchSummaryEndpoint> reader = new HttpJaxbReader<SAPIMatchSummaryEndpoint>();
		SAPIMatchSummaryEndpoint matchSummary = reader.get(config, path);
		// On a failed read the event keeps whatever status it already had, since no setter is
		// called.
		if (matchSummary == null) {
			return; // no data on this item
		}
		// A status the mapping does not know comes back as Unknown; it is logged and still stored.
		status = SportEventStatus.valueOfApiStatusName(matchSummary.getSportEventStatus().getStatus());
		if (status == SportEventStatus.Unknown) {
			logger.warn("Sport Event " + event.getId() + " is in an unsupported state: " + status);
		}
		event.setSportEventStatus(status);
	}

	/**
	 * Returns false when the cached fixture supplied start time, tournament, booking status and,
	 * for matches, teams. Returns true when it had to fall back to fetchFullFixtureData.
	 */
	public boolean fetchBasicFixtureData(FixtureImpl fixture) {
		String id = fixture.getId();
		FixtureImpl cachedFixture = fixturesCache.get(id);
		if (cachedFixture != null) {
			fixture.setStartTime(cachedFixture.getStartTime());
			fixture.setTournament((TournamentImpl) cachedFixture.getTournament());
			if (id.startsWith("sr:match")) {
				fixture.setHomeTeam(cachedFixture.getHomeTeam());
				fixture.setAwayTeam(cachedFixture.getAwayTeam());
			}
			fixture.setLiveBookingStatus(cachedFixture.getLiveBookingStatus());
			return false;
		} else {
			logger.debug("Need to fetch fixture info for " + fixture.getId());
			// we do not have this fixture yet in cache. probably a season/tournament id?
			fetchFullFixtureData(fixture);
			return true;
		}
	}

	public void fetchFullFixtureData(FixtureImpl fixture) {
		String id = fixture.getId();
		// call sportapi and fill data
		if (id.startsWith("sr:match") || id.startsWith("sr:race_event")) {
			// race events are handled as fixtures
			FixtureReader reader = new FixtureReader(config);
			if (reader.retrieveInfo(fixture) != fixture) {
				logger.warn("Problems loading fixture " + fixture.getId());
			}
			fixture.markAsFetched();
			fixturesCache.put(fixture.getId(), fixture);
		} else {
			fetchTournamentInfoAsFixture(id, fixture);
		}
	}

	private void fetchTournamentInfoAsFixture(String id, FixtureImpl fixture) {
		// Only season, simple tournament and race tournament ids are handled; any other id is
		// logged and leaves the fixture unchanged.
		if (!id.startsWith("sr:season")
				&& !id.startsWith("sr:simple_tournament")
				&& !id.startsWith("sr:race_tournament")) {
			logger.warn("Unknown fixture id: " + fixture.getId());
			return;
		}

		SeasonsReader.Season s = seasons.get(id);
		if (s == null) {
			// We don't have this season in cache - try getting it and probably adding it to cache
			TournamentReader r = new TournamentReader(config);
			TournamentImpl t = r.retrieveInfo(id);
			if (t == null) {
				logger.error("Unable to find requested season: " + id);
			} else {
				// The season takes its name and tournament id from the tournament read, and its
				// competitors from the same reader, so r must be the instance that ran
				// retrieveInfo.
				s = new SeasonsReader.Season(id, t.getName(), t.getId(), r.getCompetitors());
				s.setTournament(t);
				seasons.put(id, s);
			}
		}
		// If neither the cache nor the reader gave a season, the fixture is left as it was.
		if (s != null) {
			fixture.setTournament((TournamentImpl) s.getTournament());
			fixture.setStartTime(s.getStartDate());
			fixture.setEndTime(s.getEndDate());
			// When competitors are null, the fixture keeps any competitors it already has.
			if (s.getCompetitors() != null) {
				fixture.setCompetitors(s.getCompetitors());
			}
		}
	}

	/**
	 * After removal, the next fetchBasicFixtureData for this id misses the cache and does a full
	 * fetch.
	 */
	public void invalidateFixture(String id) {
		// removed fixture from cache cause it may have new info
		fixturesCache.remove(id);
		logger.debug("Invalidated fixture cache for " + id);
	}

	public void purgeInactiveFixtures() {
		// yesterday is now minus one day, and nextWeek is that plus eight, i.e. now plus seven
		// days. Fixtures with no start time or a start outside that window are purged.
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DAY_OF_MONTH, -1);
		Date yesterday = c.getTime();
		c.add(Calendar.DAY_OF_MONTH, 8);
		Date nextWeek = c.getTime();
		fixturesCache.purge((p) ->
				p.getValue().getStartTime() == null ||
						p.getValue().getStartTime().before(yesterday) ||
						p.getValue().getStartTime().after(nextWeek));
		seasons.purge();
		// Clean up valuable info cached elsewhere
		MarketVariantDescriptionReader.purgeCache();
		TeamPlayerReader.purgeCache();

		// load the schedule of the furthest day ahead if not loaded yet
		c = Calendar.getInstance();
		// Today plus FIXTURES_AHEAD_DAYS. On the first call after midnight this is a new day of
		// month, so that day is loaded and recorded; later calls on the same day load nothing.
		c.add(Calendar.DAY_OF_MONTH, FIXTURES_AHEAD_DAYS);
		int dayOfMonth = c.get(Calendar.DAY_OF_MONTH);
		if (dayOfMonth != lastLoadedDayOfMonth) {
			addDateToCache(c.getTime(), config);
			lastLoadedDayOfMonth = dayOfMonth;
		}

	}

	/**
	 * The key is the id followed by the language code, e.g. id 6 with Locale.ENGLISH gives "6en".
	 * A null locale uses the default locale, and a missing entry is logged and returned as null.
	 */
	public String getMatchStatusDescription(int id, Locale locale) {
		Locale effectiveLocale = locale == null ? config.getDefaultLocale() : locale;
		String desc = matchStatuses.get(id + effectiveLocale.getLanguage());
		if (desc == null) {
			logger.warn("Unknown match status with id " + id);
		}
		return desc;
	}

	public UFSportEventStatus getSportEventStatusInfo(String id) {
		// Creates a new reader on every call; nothing is cached here.
		SportEventStatusReader r = new SportEventStatusReader(config);
		return r.retrieveInfo(id);
	}

}
