package com.obraria.unifiedodds.sdk.impl.markets;

import com.obraria.unifiedodds.sdk.oddsentities.Outcome;

import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

/**
 * Represents an {@link Outcome} definition of a {@link Market}
 */
public class OutcomeImpl implements Outcome {

    private OutcomeDescriptor descriptor;
    protected MarketImpl market;
    private List<OutcomeImpl> multipleCompetitors;

    /**
     * Initializes a new instance of the {@link OutcomeImpl} class
     * @param od a {@link OutcomeDescriptor} containing partial definition of the current {@link Outcome}
     */
    public OutcomeImpl(OutcomeDescriptor od, MarketImpl market) {
        this(od, market, null);
    }

    /**
     * Initializes a new instance of the {@link OutcomeImpl} class
     * @param od a {@link OutcomeDescriptor} containing partial definition of the current {@link Outcome}
     */
    public OutcomeImpl(OutcomeDescriptor od, MarketImpl market, List<OutcomeImpl> multipleCompetitors) {
        this.descriptor = od;
        this.market = market;
        this.multipleCompetitors = multipleCompetitors;
    }
    /**
     * Returns the id of the current {@link Outcome Outcome}
     *
     * @return The outcome id
     */
    @Override
    public String getId() {
        return descriptor.getId();
    }

    /**
     * Returns the outcome value of this {@link Outcome}
     * @return The outcome name
     */
    @Override
    public String getOutcome() {
        return descriptor.value;
    }

    /**
     * Returns the outcome value of this {@link Outcome} in the specified <code>language</code>
     * @param locale the language in which to return the outcome value
     * @return The outcome name
     */
    @Override
    public String getOutcome(Locale locale) {
        return descriptor.getAlternativeDescription(locale);
    }

    public String toDescription() {
        return String.format("{ description: \"%s\", id: %s }", getDescription(), getId());
    }

    @Override
    public String toString() {
        return String.format("outcome: %s", toDescription());
    }

    /**
     * Equality and hash use only the outcome id, so outcomes with the same id from different
     * markets compare equal.
     */
    @Override
    public boolean equals(Object anOther) {
        if (anOther == null) return false;
        if (!(anOther instanceof OutcomeImpl)) return false;

        return ((OutcomeImpl)anOther).getId().equals(getId());
    }

    @Override
    public int hashCode() {
        return getId().hashCode();
    }

    @Override
    public boolean isPlayerOutcome() {
        return false;
    }

    /**
     * Gets the outcome description
     *
     * @return A {@link String} containing outcome description
     */
    @Override
    public String getRawDescription() {
        return descriptor.description;
    }

    @Override
    public String getRawDescription(Locale locale) {
        // Same lookup as getOutcome(Locale): the localized name, falling back to the default name
        // rather than to the raw description.
        return descriptor.getAlternativeDescription(locale);
    }

    @Override
    public String getDescription() {
        // A multi-competitor outcome is described as its competitors' descriptions joined by ", ".
        if (multipleCompetitors != null && !multipleCompetitors.isEmpty()) {
            return multipleCompetitors.stream()
                    .map(OutcomeImpl::getDescription).collect(Collectors.joining(", "));
        }
        return fillTemplate(getRawDescription());
    }

    @Override
    public String getDescription(Locale locale) {
        if (multipleCompetitors != null && !multipleCompetitors.isEmpty()) {
            return multipleCompetitors.stream()
                    .map(mc -> mc.getDescription(locale)).collect(Collectors.joining(", "));
        }
        return fillTemplate(getRawDescription(locale));
    }

    /**
     * Fills markers from the market. For flex-score markets where
     * sr.flexScoreDisplayRealScoreInOutcome is "true" or unset, adds the outcome score to the
     * "score" specifier. For example, score "1:0" with outcome "2:1" gives "3:1".
     */
    private String fillTemplate(String template) {
        String desc = DescriptionUtils.replaceMarkers(market, template);

        boolean flexScore = market.getDescriptor().isFlexScoreMarket();
        if (flexScore && (System.getProperty("sr.flexScoreDisplayRealScoreInOutcome", "true").equals("true"))) {
            String score = market.getSpecifierValue("score");
            if (score != null) {
                int sIdx = score.indexOf(':');
                int dIdx = desc.indexOf(':');
                // Applies only when both strings contain ':'. Both sides of the first colon must
                // parse as int.
                if (sIdx != -1 && dIdx != -1) {
                    int homeScore = Integer.parseInt(score.substring(0, sIdx)) + Integer.parseInt(desc.substring(0, dIdx));
                    int awayScore = Integer.parseInt(score.substring(sIdx + 1)) + Integer.parseInt(desc.substring(dIdx + 1));
                    desc = homeScore + ":" + awayScore;
                }
            }
        }
        return desc;
    }

}
