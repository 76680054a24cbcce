/*
 * Represents a team and keeps one shared registry of teams by id, so schedules read for different
 * dates and locales update the same objects. getTeam(id, name) creates and registers a team only
 * on first sight, while getTeam(id) only looks one up. Localized names and reference ids are added
 * to the instance afterwards.
 */
package com.obraria.unifiedodds.sdk.impl.sports;

import com.obraria.unifiedodds.sdk.sportentities.Team;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Locale;
import java.util.UUID;

public class TeamImpl implements Team {

	/**
	 * Placeholder team that is never put in the registry, so neither getTeam method returns it.
	 */
	public static final Team UNKNOWN = new Team() {

		@Override
		public String getId() {
			return "?";
		}

		@Override
		public String getName() {
			return "unknown";
		}

		@Override
		public String getName(Locale locale) {
			return "unknown";
		}

		@Override
		public UUID getUUID() {
			return null;
		}

		@Override
		public String getReferenceId(String source) {
			return null;
		}

	};

	/**
	 * Guarded by synchronized blocks on itself in both getTeam methods. It holds only TeamImpl
	 * instances, which the cast in getTeam(id) relies on.
	 */
	private static HashMap<String, Team> teams = new HashMap<>();

	private String id;
	private String name;
	private LinkedList<AbstractMap.SimpleEntry<String, String>> referenceIds;
	private HashMap<Locale, String> alternativeNames;

	public TeamImpl(String id, String name) {
		this.id = id;
		this.name = name;
	}

	/**
	 * For an existing id the stored team is returned and the given name is ignored.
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
		// Falls back to the default name when there are no alternative names at all or none for
		// this locale.
		if (this.alternativeNames == null) {
			return this.name;
		} else {
			String alternativeName = this.alternativeNames.get(locale);
			if (alternativeName == null) {
				return this.name;
			} else {
				return alternativeName;
			}
		}
	}

	@Override
	public String getReferenceId(String source) {
		if (referenceIds == null) {
			return null;
		}
		// Sources are lowercased both when stored and when looked up, so matching ignores case;
		// with duplicate sources, the earliest added entry wins.
		String lsource = source.toLowerCase();
		for (AbstractMap.SimpleEntry<String, String> e : referenceIds) {
			if (lsource.equals(e.getKey())) {
				return e.getValue();
			}
		}
		return null;
	}

	public void addReferenceId(String source, String idValue) {
		if (referenceIds == null) {
			referenceIds = new LinkedList<>();
		}
		referenceIds.add(new AbstractMap.SimpleEntry<>(source.toLowerCase(), idValue));
	}

	public static TeamImpl getTeam(String id) {
		synchronized (teams) {
			// Returns null for an unknown id.
			return (TeamImpl) teams.get(id);
		}
	}

	public void addAlternativeName(String alternativeName, Locale loc) {
		if (this.alternativeNames == null) {
			this.alternativeNames = new HashMap<>();
		}
		// A second name for the same locale replaces the first.
		this.alternativeNames.put(loc, alternativeName);
	}
}
