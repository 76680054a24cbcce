/*
 * Outcome whose name is fetched lazily: evaluate asks the descriptor's competitor reader for the
 * text of this outcome id, and DynamicOutcomeImpl calls it while text is null.
 */
package com.obraria.unifiedodds.sdk.impl.markets;

import com.obraria.unifiedodds.sdk.impl.apireaders.CompetitorReader;

public class CompetitorOutcomeImpl extends DynamicOutcomeImpl {

    public CompetitorOutcomeImpl(MarketImpl market, String oid) {
        super(oid, market);
    }

    @Override
    protected void evaluate() {
        CompetitorReader reader = market.getDescriptor().getAPIReaderFactory().getCompetitorReader();
        text = reader.retrieveInfo(this.getId());
    }

}
