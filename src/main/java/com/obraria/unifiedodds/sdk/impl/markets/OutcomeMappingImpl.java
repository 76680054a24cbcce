/*
 * Holds an outcome's id and name exactly as given to the constructor and returns them unchanged
 * through the OutcomeMapping interface.
 */
package com.obraria.unifiedodds.sdk.impl.markets;

import com.obraria.unifiedodds.sdk.MarketDescriptionManager;

/**
 * An outcome's id and name in a mapped product
 */
class OutcomeMappingImpl implements MarketDescriptionManager.OutcomeMapping {

    private final String id;
    private final String name;

    OutcomeMappingImpl(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }
}
