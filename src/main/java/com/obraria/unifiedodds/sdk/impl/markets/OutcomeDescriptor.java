package com.obraria.unifiedodds.sdk.impl.markets;

import java.util.HashMap;
import java.util.Locale;

/**
 * Outcome definition parsed from a market description: id, default name (value), description and
 * localized names.
 */
class OutcomeDescriptor {
    private String id;
    String description;
    String value;
    private HashMap<Locale, String> alternativeDescriptions = new HashMap<>();

    /**
     * Initializes a new instance of the {@link OutcomeDescriptor} class
     *
     * @param outcomeId the outcome id
     * @param value the value of the descriptor
     * @param desc the description of the descriptor
     */
    OutcomeDescriptor(String outcomeId, String value, String desc) {
        this.id = outcomeId;
        this.value = value;
        this.description = desc;
    }

    /**
     * Returns the outcome id
     * @return the outcome id
     */
    public String getId() { return id; }

    /**
     * Adds an alternative value for the specified locale
     * @param locale the locale for which to add the description
     * @param value the value to add
     */
    public void addAlternativeDescription(Locale locale, String value) {
        // A later call for the same locale replaces the earlier value.
        this.alternativeDescriptions.put(locale, value);
    }

    /**
     * Returns an alternative value for the specified locale. If alternative value if not defined for the specified locale
     * the default value is returned.
     * @param locale the locale for which to return the value
     * @return an alternative value for the specified locale
     */
    public String getAlternativeDescription(Locale locale) {
        // The fallback is value, the default-language name, not description.
        String desc = alternativeDescriptions.get(locale);
        if (desc == null) {
            return value;
        }
        return desc;
    }
}
