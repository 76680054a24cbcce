/*
 * Holds a group name and its competitor list, both fixed at construction. The list reference is
 * stored and returned as given, so changes made through either reference show in the other.
 */
package com.obraria.unifiedodds.sdk.impl.sports;

import com.obraria.unifiedodds.sdk.sportentities.Competitor;
import com.obraria.unifiedodds.sdk.sportentities.Group;

import java.util.List;

public class GroupImpl implements Group {
    private final String name;
    private final List<Competitor> competitors;

    public GroupImpl(String name, List<Competitor> competitors) {
        this.name = name;
        this.competitors = competitors;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public List<Competitor> getCompetitors() {
        return competitors;
    }
}
