package com.obraria.unifiedodds.sdk.impl.markets;

import java.util.HashMap;
import java.util.Locale;

/**
 * Contains information about a specific market outcome with some special processing
 */
public abstract class DynamicOutcomeImpl extends OutcomeImpl {

    /**
     * This class keeps its own id because the superclass is given no descriptor.
     */
    protected String id;
    protected String text;
    protected HashMap<Locale, String> altText;

    /**
     * Initializes a new instance of the DynamicOutcomeImpl class
     * @param outcomeId - the outcome id
     * @param market - the {@link MarketImpl} to which the outcome belongs
     */
    public DynamicOutcomeImpl(String outcomeId, MarketImpl market) {
        // No OutcomeDescriptor is passed; the outcome text comes from evaluate() instead.
        super(null, market);
        this.id = outcomeId;
    }

    /**
     * Returns id of this outcome.
     * @return the {@link String}
     */
    @Override
    public String getId() {
        return id;
    }

    /**
     * Gets the name of this outcome.
     * @return the {@link String} containing the outcome
     * @see Outcome#getOutcome()
     */
    @Override
    public String getOutcome() {
        // Lazy: evaluate runs on the first request and again on every call that finds text still
        // null. There is no locking, so concurrent first calls may each evaluate.
        if (text == null) {
            evaluate();
        }
        return text;
    }

    /**
     * Gets the description of this outcome in a specified {@code locale}
     * @param locale - {@link Locale} for which the description is needed
     * @return the {@link String} containing the outcome description in specified {@link Locale}
     * @see Outcome#getOutcome(Locale)
     */
    @Override
    public String getOutcome(Locale locale) {
        if (text == null) {
            evaluate();
        }
        // With no alternative texts, the default text is returned for every locale.
        if (altText == null) {
            return getOutcome();
        }
        String alt = altText.get(locale);
        // A locale without an entry falls back to the default text.
        if (alt == null) {
            return text;
        }
        return alt;
    }

    /**
     * Gets the non-market description of this outcome
     * @return {@link String}
     * @see Outcome#getRawDescription()
     */
    @Override
    public String getRawDescription() {
        // Raw and display descriptions are the same text, because there is no template here.
        return getOutcome();
    }

    /**
     * Gets the non-market description of this outcome
     * @param locale - {@link Locale} for which the description is needed
     * @return {@link String}
     * @see Outcome#getRawDescription(Locale)
     */
    @Override
    public String getRawDescription(Locale locale) {
        return getOutcome(locale);
    }

    /**
     * Performs outcome evaluation
     */
    protected abstract void evaluate();
}
