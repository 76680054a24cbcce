/*
 * Outcome of a variant market whose text is its entry in that market's variant outcome map.
 */
package com.obraria.unifiedodds.sdk.impl.markets;

public class VariantOutcomeImpl extends DynamicOutcomeImpl {

    private VariantMarketImpl market;

    public VariantOutcomeImpl(VariantMarketImpl variantMarket, String outcomeId) {
        super(outcomeId, variantMarket);
        market = variantMarket;
    }

    @Override
    protected void evaluate() {
        // Null if the id is absent.
        text = market.getVariantOutcomes().get(getId());
    }
}
