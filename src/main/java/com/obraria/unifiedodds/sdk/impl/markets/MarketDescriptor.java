package com.obraria.unifiedodds.sdk.impl.markets;

import com.obraria.unifiedodds.sdk.MarketDescriptionManager;
import com.obraria.unifiedodds.sdk.impl.apireaders.APIReaderFactory;
import com.obraria.unifiedodds.sdk.oddsentities.Product;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

import org.slf4j.LoggerFactory;

/**
 * Contains market information not dependent on markets specifiers 
 */
class MarketDescriptor {
    /**
     * Market descriptor id
     */
    int id;

    /**
     * Specifier names
     */
    private List<String> specifiers = new LinkedList<String>();

    /**
     * Market group list
     */
    List<String> groups = new LinkedList<String>();

    /**
     * Specifier variable name - variable name type mapping (int, text, decimal)
     */ 
    private Map<String, String> specifierTypes = new HashMap<String, String>();

    /**
     * A list of {@link MarketMappingImpl} defined for this market
     */
    private List<MarketMappingImpl> mappings = new LinkedList<MarketMappingImpl>();

    /**
     * Market description template
     */
    String description;

    /**
     * A list of {@link OutcomeDescriptor} defined for this market 
     */
    private List<OutcomeDescriptor> outcomeDescriptors = new LinkedList<OutcomeDescriptor>();

    /**
     * The {@link APIReaderFactory} instance used to fetch additional data
     */
    private APIReaderFactory apiReaderFactory;

    /**
     * Alternative descriptions for different languages  
     */
    private HashMap<Locale, String> alternativeNames = new HashMap<Locale, String>();

    /**
     * Initializes a new instance of the MarketDescriptor class
     * @param descriptorId - the unique market descriptor identifier
     * @param description - the market description
     * @param apiReaderFactory - the {@link APIReaderFactory} instance to be used to get additional data
     */
    public MarketDescriptor(int descriptorId, String description, APIReaderFactory apiReaderFactory) {
        // MarketImpl holds this descriptor by reference, so specifiers, mappings and outcomes
        // added later are visible through each market built on it.
        this.id = descriptorId;
        this.description = description;
        this.apiReaderFactory = apiReaderFactory;
    }

    /**
     * Gets a list of specifiers for the current market descriptor
     * @return the {@link List} of {@link String}s
     */ 
    public List<String> getSpecifiers() {
        // This is the live list, not a copy; changing it changes the descriptor.
        return specifiers;
    }

    /**
     * Get the specifier type for the specifier with the specified name
     * @param name - the name of the specifier for which the type is needed 
     * @return the {@link String}
     */
    public String getSpecifierType(String name) {
        return specifierTypes.get(name);
    }

    /**
     * Adds information about a new specifier to this market descriptor
     * @param name - the specifier name
     * @param desc - the specifier description
     * @param type - the specifier type (int, text, decimal)
     */
    public void addSpecifier(String name, String desc, String type) {
        // A duplicate name is appended to the list again, while the type map keeps the last type.
        // desc is not stored.
        specifiers.add(name);
        specifierTypes.put(name, type);
    }

    /**
     * Gets a list of mappings defined for this market.
     * @return the list of {@link MarketDescriptionManager.MarketMapping} defined for this market
     */
    public List<MarketDescriptionManager.MarketMapping> getMappings() {
        // Read-only view over the live list, so later addMapping calls show through it.
        return Collections.unmodifiableList(mappings);
    }
   
    /**
     * Returns null and adds nothing if any step throws, e.g. a non-integer productId or a null
     * marketId. "8:14" splits into type "8" and subType "14"; without a colon, subType is null.
     */
    MarketMappingImpl addMapping(String productId, String sportId, String marketId, String validFor, String sov) {
        try {
            Product p = Product.getProductFromId(Integer.parseInt(productId));
            String type, subType = null;
            int idx = marketId.indexOf(':');
            if (idx == -1) {
                type = marketId;
            } else {
                type = marketId.substring(0, idx);
                subType = marketId.substring(idx + 1);
            }

            List<AbstractMap.SimpleEntry<String, String>> validity = new LinkedList<>();
            // Tokens without '=' are dropped. Each token splits at its first '=' only, so
            // "sport_id=sr:sport:2" keeps the value "sr:sport:2".
            if (validFor != null && validFor.length() > 0) {
                // output.sport_event_status=1|sport_id=sr:sport:2|

                StringTokenizer st = new StringTokenizer(validFor, "|");
                while (st.hasMoreTokens()) {
                    String token = st.nextToken();
                    int eqIdx = token.indexOf('=');
                    if (eqIdx != -1) {
                        validity.add(new AbstractMap.SimpleEntry<String,String>(token.substring(0, eqIdx), token.substring(eqIdx + 1)));
                    }
                }
            }
            MarketMappingImpl m = new MarketMappingImpl(type, subType, p, sportId, validity, sov);
            mappings.add(m);
            return m;
        } catch (Exception x) {
            LoggerFactory.getLogger("sdk").warn("Unable to read a mapping of market " + id + ": " + x);
            return null;
        }
    }

    /**
     * Adds information about a outcome defined for this market
     * @param od - the {@link OutcomeDescriptor} containing the outcome information
     */
    public void addOutcomeDescriptor(OutcomeDescriptor od) {
        // Only adding takes the lock; getOutcome and getOutcomes read the list without it.
        synchronized (this) {
            outcomeDescriptors.add(od);
        }
    }

    /**
     * Gets the {@link OutcomeDescriptor} for a specified outcome
     * @param outcomeId - the id of the outcome we want the descriptor for  
     * @return the {@link OutcomeDescriptor}
     */
    public OutcomeDescriptor getOutcome(String outcomeId) {
      // Linear search; the first match wins. Returns null when no descriptor has the id.
      for (OutcomeDescriptor od : outcomeDescriptors) {
        if (od.getId().equals(outcomeId)) {
          return od;
        }
      }
      return null;
    }

    /**
     * Gets a list of {@link OutcomeDescriptor} defined for this market  
     * @return the {@link List} of {@link OutcomeDescriptor}s
     */
    public List<OutcomeDescriptor> getOutcomes() {
        // Live list, not a copy.
        return outcomeDescriptors;
    }

    /**
     * Returns whether this is one of the markets that has a flexible score for a specific team
     * @return <c>true</c> this is a market that has a flexible score
     */
    public boolean isFlexScoreMarket() {
        // The set of flex-score markets is this fixed list of ids.
        switch(id) {
            case 41:
            case 80:
            case 118:
            case 121:
            case 401:
            case 402:
            case 430:
                return true;
        }
        return false;
    }

    /**
     * Returns the {@link APIReaderFactory} used to fetch additional data
     * @return the {@link APIReaderFactory}
     */
    public APIReaderFactory getAPIReaderFactory() {
        return apiReaderFactory;
    }

    /**
     * Adds alternative descriptions for the specified locale
     * @param l - the locale for which the name is added 
     * @param name - tha alternative description 
     */
    public void addAlternativeDescription(Locale l, String name) {
        alternativeNames.put(l, name);
    }


    /**
     * Gets the alternative description for the given {@link Locale}
     * @param locale - the {@link Locale} for which the description is needed
     * @return the alternative description for the given language, if the alternative description is not available the regular description is returned
     */
    public String getAlternativeDescription(Locale locale) {
        // Lookup uses the exact Locale, so a language-and-country locale does not match an entry
        // stored under the language alone. Misses return the default template.
        String aName = alternativeNames.get(locale);
        if (aName != null) {
            return aName;
        }
        return description;
    }
    
    /**
     * Returns a hashcode for this instance
     * @return the hashcode
     */
    @Override
    public int hashCode() {
        // Sums the id and the specifier-name hashes, so specifier order does not change the
        // result. With no specifiers, the hash is the id.
        int hash = id;
        if (specifiers.size() == 0) {
            return hash;
        }
        for (String v : specifiers) {
            hash += v.hashCode();
        }
        return hash;
    }

    /**
     * Compares the specified object with this instance for equality
     * @param anOther - the other instance
     * @return true if the other instance has the same id and specifier names, otherwise false
     */
    @Override
    public boolean equals(Object anOther) {
        if (this == anOther) {
            return true;
        }
        if (anOther == null) {
            return false;
        }
        if (!(anOther instanceof MarketDescriptor)) {
            return false;
        }
        MarketDescriptor other = (MarketDescriptor)anOther;
        for (String v : other.getSpecifiers()) {
            if (!specifiers.contains(v)) {
                return false;
            }
        }
        return id == other.id && specifiers.size() == other.getSpecifiers().size();
    }
}
