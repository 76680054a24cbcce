/*
 * Market whose name and outcomes depend on its variant specifier and are fetched once from a
 * variant description reader, then cached. Descriptions and outcome lists both go through
 * getVariantOutcomes, which does the loading on its first call.
 */
package com.obraria.unifiedodds.sdk.impl.markets;

import com.obraria.unifiedodds.sdk.impl.apireaders.MarketVariantDescriptionReader;
import com.obraria.unifiedodds.sdk.oddsentities.Outcome;
import com.obraria.unifiedodds.sdk.sportentities.SportEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class VariantMarketImpl extends MarketImpl {

    private Map<String, String> variantOutcomes;
    private String text;
    private Map<Locale, String> altDescriptions;

    public VariantMarketImpl(MarketDescriptor desc, Map<String, String> specifierValues, SportEvent event) {
        super(desc, specifierValues, event);
    }

    @Override
    public String getMarketDescriptionRaw() {
        getVariantOutcomes();
        return text;
    }

    @Override
    public String getMarketDescriptionRaw(Locale locale) {
        getVariantOutcomes();
        // Null when no desired locales are configured; then, as for a locale with no entry, the
        // default text is used.
        if (altDescriptions == null) {
            return text;
        }
        String altText = altDescriptions.get(locale);
        if (altText == null) {
            return text;
        }
        return altText;
    }

    @Override
    public List<Outcome> getOutcomes() {
        // Every variant outcome id is turned into an outcome before the inherited list is
        // returned, all under the instance lock.
        synchronized(this) {
            Map<String, String> map = getVariantOutcomes();
            for (String key : map.keySet()) {
                getOrCreateOutcome(key);
            }

            return super.getOutcomes();
        }
    }

    Map<String, String> getVariantOutcomes() {
        // Null marks "not yet loaded"; once it is set, no further reader calls are made.
        if (variantOutcomes == null) {
            MarketVariantDescriptionReader reader = getDescriptor().getAPIReaderFactory().getMarketVariantDescriptionReader();
            String variant = getSpecifierValue("variant");
            reader.retrieveInfo(getId(), variant);
            text = reader.getMarketName();
            variantOutcomes = reader.getOutcomes();

            for (Locale locale : getDescriptor().getAPIReaderFactory().getConfig().getDesiredLocales()) {
                if (altDescriptions == null) {
                    altDescriptions = new HashMap<>();
                }
                // The reader is reused, so each market name is read right after its own retrieval;
                // the loop covers the default locale too.
                reader.retrieveInfo(getId(), variant, locale);
                altDescriptions.put(locale, reader.getMarketName());
            }
        }
        return variantOutcomes;
    }
}
