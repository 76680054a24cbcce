package com.obraria.unifiedodds.sdk.impl;

import com.obraria.unifiedodds.sdk.sportentities.Team;

import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

public class TeamImpl implements Team {

    private String id;
    private String name;
    /**
     * Shared by all instances. Reads and writes are guarded by this map's own monitor in getTeam.
     */
    private static HashMap<String, Team> teams = new HashMap<>();

    public TeamImpl(String id, String name) {
        super();
        this.id = id;
        this.name = name;
    }

    /**
     * The first team stored under an id wins, and a later call with a different name keeps the
     * original name. A null id is a valid HashMap key, so competitors without an id share one
     * team.
     */
    public static Team getTeam(String id, String name) {
        synchronized (teams) {
            Team t = teams.get(id);
            if (t == null) {
                t = new TeamImpl(id, name);
                teams.put(id, t);
            }
            return t;
        }
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public UUID getUUID() {
        return null;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getName(Locale locale) {
        return name;
    }

    /**
     * Placeholder with the fixed id "?" and name "unknown". It is not stored in teams.
     */
    public static final Team UNKNOWN = new Team() {

        @Override
        public String getId() {
            return "?";
        }

        @Override
        public UUID getUUID() {
            return null;
        }

        @Override
        public String getName() {
            return "unknown";
        }

        @Override
        public String getName(Locale locale) {
            return "unknown";
        }

    };

}
