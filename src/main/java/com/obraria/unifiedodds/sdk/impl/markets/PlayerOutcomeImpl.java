/*
 * Outcome naming a player, whose name and team are fetched through a team player reader on first
 * demand and cached in the inherited text fields.
 */
package com.obraria.unifiedodds.sdk.impl.markets;

import com.obraria.unifiedodds.sdk.OddsFeedConfiguration;
import com.obraria.unifiedodds.sdk.impl.apireaders.TeamPlayerReader;
import com.obraria.unifiedodds.sdk.oddsentities.PlayerOutcome;
import com.obraria.unifiedodds.sdk.sportentities.Competitor;
import com.obraria.unifiedodds.sdk.sportentities.HomeAway;

import java.util.HashMap;
import java.util.Locale;

public class PlayerOutcomeImpl extends DynamicOutcomeImpl implements PlayerOutcome {

    private Competitor team;

    public PlayerOutcomeImpl(MarketImpl m, String outcomeId) {
        super(outcomeId, m);
    }

    @Override
    protected void evaluate() {
        // One reader call fills the default name and team; the per-locale names are then read from
        // the same reader after this call.
        TeamPlayerReader reader = market.getDescriptor().getAPIReaderFactory().getTeamPlayerReader();
        text = reader.retrieveInfo(getId(), market.getSportEvent());
        team = reader.getTeam();

        OddsFeedConfiguration config = market.getDescriptor().getAPIReaderFactory().getConfig();
        for (Locale l: config.getDesiredLocales()) {
            if (l.equals(config.getDefaultLocale())) {
                continue;
            }
            String altName = reader.getName(l);
            if (altName == null) {
                continue;
            }
            // The map is created only when at least one non-default locale has a name.
            if (altText == null) {
                altText = new HashMap<>();
            }
            altText.put(l, altName);
        }
    }

    @Override
    public HomeAway getHomeOrAwayTeam() {
        if (text == null) {
            evaluate();
        }
        Competitor homeTeam = market.getSportEvent().getFixture().getCompetitors().get(0);
        // Compared by reference with the first fixture competitor; any other team, null included,
        // counts as Away.
        return (team == homeTeam) ? HomeAway.Home : HomeAway.Away;
    }

    @Override
    public Competitor getTeam() {
        if (text == null) {
            evaluate();
        }
        return team;
    }

    @Override
    public boolean isPlayerOutcome() {
        return true;
    }
}
