package com.obraria.unifiedodds.sdk.impl.sports;

import com.obraria.unifiedodds.sdk.OddsFeedConfiguration;
import com.obraria.unifiedodds.sdk.sportentities.Sport;
import com.obraria.unifiedodds.sdk.sportentities.SportCategory;
import com.obraria.unifiedodds.sdk.sportentities.Tournament;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * An implementation of the {@link Tournament} entity
 */
public class TournamentImpl implements Tournament {

    /**
     * Private {@link Sport} instance used to indicate unknown {@code Sport}
     */
    private static final Sport UNKNOWN_SPORT = new SportImpl("Unknown", "sr:sport:-1");

    /**
     * Private {@link SportCategory} instance used to indicate unknown {@code SportCategory}
     */
    private static final SportCategory UNKNOWN_CATEGORY = new SportCategoryImpl((SportImpl) UNKNOWN_SPORT, "Unknown", "sr:sport:-1");

    /**
     * Public {@link Tournament} instance used to indicate unknown {@code Tournament}
     */
    public static final Tournament UNKNOWN = new TournamentImpl("sr:tournament:-1", "Unknown", UNKNOWN_SPORT, UNKNOWN_CATEGORY);

    /**
     * A {@link Sport} instance to which the {@code Tournament} belongs
     */
    private Sport sport;

    private String name;
    private String id;

    /**
     * A {@link SportCategory} instance to which the {@code Tournament} belongs
     */
    private SportCategory category;

    /**
     * A raw id (converted to numeric)
     */
    private int rawId;

    /**
     * Names in languages other than the default one
     */
    private final Map<Locale, String> names = new HashMap<>();

    /**
     * Initializes a new instance of the {@link TournamentImpl} class
     * 
     * @param id - a {@link String} specifying the id
     * @param name - a {@link String} specifying the name
     * @param sport - a {@link Sport} to which the tournament belongs
     * @param category - a {@link SportCategory} to which the tournament belongs
     */
    private TournamentImpl(String id, String name, Sport sport, SportCategory category) {
        this.sport = sport;
        this.category = category;
        this.name = name;
        this.id = id;
        // rawId is the number after the last colon, e.g. "sr:tournament:17" gives 17. A
        // non-numeric suffix makes parseInt throw NumberFormatException.
        int idx = id.lastIndexOf(':');
        if (idx == -1)
            rawId = -1;
        else
            rawId = Integer.parseInt(id.substring(idx + 1));
        // Ids with no colon, or with a zero or negative suffix, fall back to the sum of the sport,
        // category and name hash codes, which may wrap around on int overflow. UNKNOWN takes this
        // path, so UNKNOWN_SPORT and UNKNOWN_CATEGORY must be declared and initialized before it.
        if (rawId <= 0)
            rawId = sport.getName().hashCode() + category.getName().hashCode() + name.hashCode();
    }
    /**
     * A class used for tracking available {@link Sport} instances
     */
    static class SportImpl implements Sport {
        /**
         * Registry of sports keyed by id, shared by all tournaments. It is reached only under the
         * class-wide lock. UNKNOWN_SPORT is built directly and is not stored here.
         */
        private static Map<String, SportImpl> sports = new HashMap<>();
        private String name;
        private String id;
        /**
         * Categories are keyed by id within this sport, so the same category id under two sports
         * gives two objects.
         */
        private HashMap<String, SportCategoryImpl> categoriesMap = new HashMap<>();

        /**
         * Names in languages other than the default one
         */
        private final Map<Locale, String> names = new HashMap<>();

        /**
         * Initializes a new instance of the {@link SportImpl} class with the specified name and id
         * 
         * @param sport - a {@link String} specifying {@code Sport} name
         * @param sportId - a {@link String} specifying {@code Sport} id
         */
        SportImpl(String sport, String sportId) {
            this.name = sport;
            this.id = sportId;
        }

        /**
         * Returns a {@link String} specifying the {@code Sport} name
         */
        @Override
        public String getName() {
            return name;
        }

        /**
         * Returns a {@link String} specifying the {@code Sport} id
         */
        @Override
        public String getId() {
            return id;
        }

        /**
         * Returns the {@code Sport} name in the specified locale, or the default name when there is none
         */
        @Override
        public String getName(Locale locale) {
            return names.getOrDefault(locale, name);
        }

        /**
         * Returns a {@link List} of {@link SportCategory} associated with the current {@code Sport} instance
         * @return a {@code List} of {@code SportCategory} associated with the current {@code Sport} instance
         */
        @Override
        public List<SportCategory> getSportCategories() {
            // Returns a new list on each call, so changes to it do not reach the map.
            synchronized (TournamentImpl.class) {
                return new ArrayList<SportCategory>(categoriesMap.values());
            }
        }

        /**
         * Returns the {@link SportImpl} instance found by the specified id
         * @param sport - a {@link String} specifying the {@code Sport} name
         * @param sportId - a {@link String} specifying the {@code Sport} id
         * @return the {@code SportImpl} instance found by the specified id or creates a new one if no matching instance found
         */
        static SportImpl getOrCreate(String sport, String sportId ) {
            synchronized (TournamentImpl.class) {
                // The first name seen for an id is kept, and later names for that id are ignored.
                SportImpl s = sports.get(sportId);
                if (s == null) {
                    s = new SportImpl(sport, sportId);
                    sports.put(sportId, s);
                }
                return s;
            }
        }

        /**
         * Returns the {@link SportCategoryImpl} instance found by the specified id
         * @param category - a {@link String} specifying {@code SportCategory} name
         * @param categoryId - a {@link String} specifying {@code SportCategory} id
         * @return the {@code SportCategoryImpl} instance found by the specified id or creates a new one if no matching instance found
         */
        private SportCategoryImpl getOrCreateCategory(String category, String categoryId) {
            SportCategoryImpl c = categoriesMap.get(categoryId);
            if (c == null) {
                c = new SportCategoryImpl(this, category, categoryId);
                categoriesMap.put(categoryId, c);
            }
            return c;
        }

    }

    /**
     * A class for tracking available {@link SportCategory} instances
     */
    static class SportCategoryImpl implements SportCategory {
        private SportImpl sport;
        private String name;
        private String id;
        /**
         * Keyed by tournament id, and the first name seen for an id wins. The same tournament id
         * under another sport or category gives a separate object.
         */
        private Map<String, TournamentImpl> tournaments = new HashMap<>();

        /**
         * Names in languages other than the default one
         */
        private final Map<Locale, String> names = new HashMap<>();

        /**
         * Initializes a new instance of the {@link SportCategoryImpl} class with the specified parameters
         * @param sport - a {@link SportImpl} to which the {@code SportCategory} belongs
         * @param category - a {@link String} specifying the {@code SportCategory} name
         * @param categoryId - a {@link String} specifying the {@code SportCategory} id
         */
        SportCategoryImpl(SportImpl sport, String category, String categoryId) {
            this.name = category;
            this.id = categoryId;
            this.sport = sport;
        }

        /**
         * Returns a {@link String} containing the {@code SportCategory} name
         * @return a {@code String} containing the {@code SportCategory} name
         */
        @Override
        public String getName() {
            return name;
        }

        /**
         * Returns a {@link String} containing the {@code SportCategory} id
         */
        @Override
        public String getId() {
            return id;
        }

        /**
         * Returns the {@code SportCategory} name in the specified locale, or the default name when there is none
         */
        @Override
        public String getName(Locale locale) {
            return names.getOrDefault(locale, name);
        }

        /**
         * Returns a {@link List} of {@link Tournament} specifying available tournaments for the current sport category
         * @return a {@code List} of {@code Tournament} specifying available tournaments for the current sport category
         */
        @Override
        public List<Tournament> getTournaments() {
            synchronized (TournamentImpl.class) {
                return new ArrayList<Tournament>(tournaments.values());
            }
        }

        /**
         * Returns the {@link Tournament} instance matching the specified tournament id
         * @param tid - a {@link String} specifying the {@code Tournament} Id
         * @param tname - a {@link String} specifying the {@code Tournament} name
         * @return the {@code Tournament} instance matching the specified tournament id
         *         if such object exists, otherwise creates a new one and returns it
         */
        public TournamentImpl getOrCreateTournament(String tid, String tname) {
            TournamentImpl t = tournaments.get(tid);
            if (t == null) {
                t = new TournamentImpl(tid, tname, sport, this);
                tournaments.put(tid, t);
            }
            return t;
        }

    }

    /**
     * Returns the {@code TournamentImpl} instance found by the specified tournament id
     * 
     * @param id - a {@link String} specifying the tournament id
     * @param name - a {@link String} specifying the tournament name
     * @param sport - a {@link String} specifying the sport name
     * @param sportId - a {@link String} specifying the sport id
     * @param category - a {@link String} specifying the category name
     * @param categoryId - a {@link String} specifying the category id
     * @param config - the {@link OddsFeedConfiguration} of the session; the names given are in its default language
     * @return - found {@code TournamentImpl} instance; if no such instance exist a new one is created and returned
     */
    public static TournamentImpl getTournament(String id, String name, String sport, String sportId, String category, String categoryId, OddsFeedConfiguration config) {
        // One class-wide lock covers all three registries, because each get-or-create is a check
        // followed by a put on a plain HashMap.
        synchronized (TournamentImpl.class) {
            SportImpl sportImpl = SportImpl.getOrCreate(sport, sportId);
            SportCategoryImpl categoryImpl = sportImpl.getOrCreateCategory(category, categoryId);
            return categoryImpl.getOrCreateTournament(id, name);
        }
    }

    /**
     * Adds the names of a tournament, its sport and its category in another language
     *
     * @param locale - the {@link Locale} of the names
     * @param id - the tournament id
     * @param name - the tournament name
     * @param sportId - the sport id
     * @param sportName - the sport name
     * @param categoryId - the category id
     * @param categoryName - the category name
     * @param config - the {@link OddsFeedConfiguration} of the session
     */
    public static void addLanguage(Locale locale, String id, String name, String sportId, String sportName, String categoryId, String categoryName, OddsFeedConfiguration config) {
        synchronized (TournamentImpl.class) {
            TournamentImpl t = getTournament(id, name, sportName, sportId, categoryName, categoryId, config);
            t.names.put(locale, name);
            ((SportImpl) t.sport).names.put(locale, sportName);
            ((SportCategoryImpl) t.category).names.put(locale, categoryName);
        }
    }

    /**
     * Adds the name of a known sport in another language
     *
     * @param locale - the {@link Locale} of the name
     * @param sportId - the sport id
     * @param sportName - the sport name
     */
    public static void addSportLanguage(Locale locale, String sportId, String sportName) {
        synchronized (TournamentImpl.class) {
            SportImpl s = SportImpl.sports.get(sportId);
            if (s != null) {
                s.names.put(locale, sportName);
            }
        }
    }

    // ** Implemented Interface Methods **

    /**
     * Returns a {@link String} instance representing the {@code Tournament} name
     * @return a {@link String} instance representing the {@code Tournament} name
     */
    @Override
    public String getName() {
        return name;
    }

    /**
     * Returns a {@link String} instance representing the {@code Tournament} name in the specified locale
     * @param locale - a {@link Locale} representing desired tournament locale
     * @return a {@link String} instance representing the {@code Tournament} name in the specified locale
     */
    @Override
    public String getName(Locale locale) {
        return names.getOrDefault(locale, name);
    }

    /**
     * Returns a {@link Sport} to which the {@code Tournament} belongs
     */
    @Override
    public Sport getSport() {
        return sport;
    }

    /**
     * Returns a {@link SportCategory} to which the {@code Tournament} belongs
     */
    @Override
    public SportCategory getSportCategory() {
        return category;
    }

    /**
     * Returns the name of the {@link Sport} to which the {@code Tournament} belongs
     */
    @Override
    public String getSportName() {
        return sport.getName();
    }

    /**
     * Returns the id of the {@link Sport} to which the {@code Tournament} belongs
     */
    @Override
    public String getSportId() {
        return sport.getId();
    }


    // ** specific methods **

    /**
     * Returns a converted id (a {@link String} to long)
     * @return a converted id (a {@link String} to long)
     */
    public long getIdAsLong() {
        // Widened from an int, so the value stays within the int range. It may be the hash sum
        // from the constructor rather than the number in the id.
        return rawId;
    }

    /**
     * Returns a {@link String} representation of the current {@code Tournament}
     * @return a {@link String} representation of the current {@code Tournament}
     */
    public String toString() {
        return String.format("tournament: {name: \"%s\", sport: \"%s\", category: \"%s\"}",
                name,
                sport.getName(),
                category.getName());
    }

    /**
     * Returns a hashcode of the current instance
     */
    @Override
    public int hashCode() {
        // Matches equals, since both use only rawId.
        return rawId;
    }

    /**
     * Compares the specified {@link Object} with this instance for equality
     */
    @Override
    public boolean equals(Object other) {
        // Equality compares rawId only. Ids with the same numeric suffix and different prefixes,
        // e.g. "sr:tournament:7" and "sr:simple_tournament:7", compare equal.
        if (!(other instanceof TournamentImpl))
            return false;
        else
            return ((TournamentImpl) other).rawId == this.rawId;
    }

    /**
     * Returns a String id of the current tournament
     */
    @Override
    public String getId() {
        return id;
    }


}
