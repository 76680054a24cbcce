package com.obraria.unifiedodds.sdk.impl.markets;

import com.obraria.unifiedodds.sdk.MarketDescriptionManager;
import com.obraria.unifiedodds.sdk.oddsentities.Market;
import com.obraria.unifiedodds.sdk.oddsentities.Outcome;
import com.obraria.unifiedodds.sdk.oddsentities.Product;
import com.obraria.unifiedodds.sdk.sportentities.SportEvent;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Represents a specific market
 */
public class MarketImpl implements Market {

	protected MarketDescriptor descriptor;
	private List<OutcomeImpl> outcomes = new LinkedList<OutcomeImpl>();
	private Map<String, String> specifierValues;
	private SportEvent sportEvent;

    /**
     * Initializes a new instance of the MarketImpl class
     * @param desc - the {@link MarketDescriptor} on which the current market is based on
     * @param values - the specific market specifier values
     * @param event - the associated {@link SportEvent}
     */
    public MarketImpl(MarketDescriptor desc, Map<String, String> values, SportEvent event) {
    	// The values map is kept by reference; later changes to it affect descriptions, hashCode
    	// and equals.
    	descriptor = desc;
    	specifierValues = values;
    	// One outcome is created for each descriptor outcome known now; outcomes added to the
    	// descriptor later are not mirrored here.
    	for (OutcomeDescriptor od : descriptor.getOutcomes()) {
    		outcomes.add(new OutcomeImpl(od, this));
    	}
        sportEvent = event;
    }

    /**
     * Initializes a new instance of the MarketImpl class
     * @param marketDescriptor - the {@link MarketDescriptor} on which the current market is based on
     * @param event - the associated {@link SportEvent}
     */
    public MarketImpl(MarketDescriptor marketDescriptor, SportEvent event) {
        // specifierValues stays null, so every specifier lookup returns null and markers render as
        // "0".
        descriptor = marketDescriptor;
        sportEvent = event;
        // The manager builds a market without a descriptor for an unknown id; it has no outcomes.
        if (descriptor == null) {
            return;
        }
    	for (OutcomeDescriptor od : descriptor.getOutcomes()) {
    		outcomes.add(new OutcomeImpl(od, this));
    	}
    }

    /**
     * Returns a list of available outcomes of the current market
     * @return the {@link List} of {@link Outcome}s
     */
    @Override
    public List<Outcome> getOutcomes() {
        // Returns a snapshot, so callers can iterate while outcomes are being added.
        synchronized (this) {
        	return new ArrayList<Outcome>(outcomes);
        }
    }

    /**
     * Gets the full market description replacing markers placeholders with it's values
     * @param desc - the market description in template format
     * @param locale - the {@link Locale} in which the description should be returned
     * @return the market description with markers replaces with it's values
     */
    private String getFullMarketDescription(String desc, Locale locale) {
        if (desc == null) {
            return "";
        }
        // A template without '{' is returned as is, without running the marker parser.
        if (desc.indexOf('{') == -1) {
            return desc;
        }
        return DescriptionUtils.replaceMarkers(this, desc, locale);    	
    }

    /**
     * Gets the full market description replacing markers placeholders with it's values
     * @return the market description with markers replaces with it's values
     */
    @Override
    public String getMarketDescription() {
        Locale l = Locale.ENGLISH;
        // Falls back to English when there is no API reader factory.
        if (descriptor.getAPIReaderFactory() != null) {
            l = descriptor.getAPIReaderFactory().getConfig().getDefaultLocale();
        }
        return getFullMarketDescription(getMarketDescriptionRaw(), l);
    }

    /**
     * Gets the full market description replacing markers placeholders with it's values
     * @param locale - the {@link Locale} in which the description should be returned
     * @return the market description with markers replaces with it's values
     */
    @Override
    public String getMarketDescription(Locale locale) {
        return getFullMarketDescription(getMarketDescriptionRaw(locale), locale);
    }

    /**
     * Returns the LiveOdds product id as defined in the market description
     * @see Market#getLiveOddsTypeId()
     */
    @Override
    public int getLiveOddsTypeId() {
        MarketDescriptionManager.MarketMapping mm = getProductMapping(Product.LiveOdds);
        if (mm == null) {
            return -1;
        }
        // Returns -1 when no LiveOdds mapping matches; a non-numeric mapping id throws
        // NumberFormatException.
        return Integer.parseInt(mm.getId());
    }

    /**
     * Returns the LiveOdds sub product id as defined in the market description
     * @see Market#getLiveOddsSubTypeId()
     */
    @Override
    public int getLiveOddsSubTypeId() {
        MarketDescriptionManager.MarketMapping mm = getProductMapping(Product.LiveOdds);
        if (mm == null) {
            return -1;
        }
        // A sub id that is absent or non-numeric throws NumberFormatException.
        return Integer.parseInt(mm.getSubId());
    }

    /**
     * Returns the Last Call For Odds product id as defined in the market description
     * @see Market#getLCOOId()
     */
    @Override
    public String getLCOOId() {
        MarketDescriptionManager.MarketMapping mm = getProductMapping(Product.LCoO);
        if (mm == null) {
            // Returns an empty string rather than null when no LCoO mapping matches.
            return "";
        }
        return mm.getId();
    }

	@Override
	public String getMTSId() {
		return "";
	}

    /**
     * Returns a {@link List} containing all specifier names defined by this market 
     * @see Market#getSpecifiers()
     */
    @Override
    public List<String> getSpecifiers() {   	
    	// Live list owned by the descriptor.
    	return descriptor.getSpecifiers();
    }

    /**
     * Gets the specifier value for the selected specifier name
     * @param specifierName - the name of the specifier for which the value is needed
     * @see Market#getSpecifierValue(String)
     */
    @Override
    public String getSpecifierValue(String specifierName) {
        if (specifierValues == null) {
            return null;
        }
    	return specifierValues.get(specifierName);
    }

    /**
     * Get the specifier type for the specifier with the specified name
     * @param name - the name of the specifier for which the type is needed 
     * @return the {@link String}
     */
    @Override
    public String getSpecifierType(String name) {
        return descriptor.getSpecifierType(name);
    }

    /**
     * Gets the short description of the instance
     * @return the {@link String} description of the instance
     */
    public String toDescription() {
        return String.format("{ id: %d, description: \"%s\" }", descriptor.id, getMarketDescription());
    }

    /**
     * Returns a human readable representation of the instance
     * @return the human readable string
     */
    @Override
	public String toString() {
		return String.format("market: %s", toDescription());
	}

    /**
     * Adds the {@link OutcomeImpl} to the outcomes collection
     * @param o - the {@link OutcomeImpl} to be added
     */
    public void addOutcome(OutcomeImpl o) {
    	outcomes.add(o);
    }

    /**
     * Adds information about a new specifier
     * @param name - the specifier name
     * @param desc - the specifier value
     * @param type - the specifier type (int, text, decimal)
     */
    public void addSpecifier(String name, String desc, String type) {
    	// Changes the descriptor, so every market built on it sees the new specifier.
    	descriptor.addSpecifier(name, desc, type);
    }

    @Override
    public int hashCode() {
        // returns a modified hashcode based on market type... needed for grouping same markets
        int hash = descriptor.id;
        // Adds the value hashes to the descriptor id. Value order does not matter, so markets with
        // the same descriptor and values hash alike. Example: id 18 with {total=2.5} gives 18 +
        // "2.5".hashCode().
        if (specifierValues == null) {
            return hash;
        }
        for (String v : specifierValues.values()) {
            hash += v.hashCode();
        }
        return hash;
    }

    /**
     * Compares the specified object with this instance for equality
     * @param anOther - the other instance
     * @return true if other instance values and this instance values are equal, otherwise false 
     */
    @Override
    public boolean equals(Object anOther) {
        if (anOther == null) {
            return false;
        }
        if (!(anOther instanceof MarketImpl)) {
            return false;
        }
        MarketImpl otherMarket = (MarketImpl)anOther;
        // Descriptors are compared by identity, not by equals.
        if (otherMarket.descriptor != descriptor) {
            return false;
        }
        if (specifierValues == null) {
            return otherMarket.specifierValues == null;
        }
        if (otherMarket.specifierValues == null || otherMarket.specifierValues.size() != specifierValues.size()) {
            return false;
        }
        for (Map.Entry<String, String> entries : specifierValues.entrySet()) {
            if (!entries.getValue().equals(otherMarket.getSpecifierValue(entries.getKey()))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the id of the current market
     * @return the id of the current market
     */
	@Override
	public int getId() {
		return descriptor.id;
	}

    /**
     * Returns the market group information
     * @return the market group information defined in the API
     */
	@Override
	public List<String> getGroups() {
		// Live list owned by the descriptor.
		return descriptor.groups;
	}

    /**
     * Gets the {@link Outcome} identified by the specified outcome id. If the outcome doesn't exists it is created and added to the outcomes list
     * @param outcomeId - the id of the outcome which we are interested in
     * @return the {@link Outcome} representing the existing or newly created outcome
     */
    public synchronized Outcome getOrCreateOutcome(String outcomeId) {
        // A market of an unknown id has no outcomes; callers treat the null as an invalid outcome.
        if (descriptor == null) {
            return null;
        }
        // The first outcome with a matching id is returned; otherwise a new one is built and
        // added.
        synchronized (this) {
            for (OutcomeImpl o : outcomes) {
                if (o.getId().equals(outcomeId)) {
                    return o;
                }
            }
        }
        
        OutcomeImpl o;
        String variant = getSpecifierValue("variant");
        List<OutcomeImpl> multipleCompetitors = null;
        // A comma-separated id, e.g. "sr:competitor:1,sr:competitor:2", maps each part on its own
        // first, so each part keeps its competitor or player type. The parts are not added to
        // outcomes; only the combined outcome is.
        if(outcomeId.contains(",")) {
            String[] multipleOutcomes = outcomeId.split(",");
            multipleCompetitors = Arrays.stream(multipleOutcomes)
                .map(mo -> mapOutcome(mo, variant, null))
                .collect(Collectors.toList());
        }
        o = mapOutcome(outcomeId, variant, multipleCompetitors);
        synchronized (this) {
            outcomes.add(o);
        }
        return o;
    }

    private OutcomeImpl mapOutcome(String outcomeId, String variant, List<OutcomeImpl> multipleCompetitors) {
        OutcomeImpl o;
        // A list with a single part counts as a single outcome. Multi-part ids skip the
        // competitor, player and variant branches and use the descriptor path.
        boolean isMultipleCompetitors = multipleCompetitors != null && multipleCompetitors.size() > 1;
        if(!isMultipleCompetitors && outcomeId.startsWith("sr:competitor")) {
            o = new CompetitorOutcomeImpl(this, outcomeId);
        } else if(!isMultipleCompetitors && outcomeId.startsWith("sr:player")) {
            o = new PlayerOutcomeImpl(this, outcomeId);
        } else if(!isMultipleCompetitors && variant != null) {
            // A market with a variant specifier must be a VariantMarketImpl; any other class fails
            // this cast.
            o = new VariantOutcomeImpl((VariantMarketImpl) this, outcomeId);
        } else {
            OutcomeDescriptor od = descriptor.getOutcome(outcomeId);
            if(od == null) {
                Logger logger = LoggerFactory.getLogger("sdk");
                logger.warn("Detected unknown outcome id " + outcomeId + " in market " + getId());
                // An unknown id still yields an outcome, built from a placeholder descriptor with
                // "?" texts. The warning is logged on every such creation.
                od = new OutcomeDescriptor(outcomeId, "?", "?");
            }
            o = new OutcomeImpl(od, this, multipleCompetitors);
        }
        
        return o;
    }

    /**
     * Returns the market description without variable replacements
     * @return the market description without markers replacements
     */
    @Override
    public String getMarketDescriptionRaw() {
        return descriptor.description;
    }

    /**
     * Returns the market description in the specified locale without variable replacements
     * @param locale - the {@link Locale} in which we are interested in
     * @return the market description in the specified locale without markers replacements
     */
    @Override
    public String getMarketDescriptionRaw(Locale locale) {
        return descriptor.getAlternativeDescription(locale);
    }

    /**
     * Returns the first mapping for the product whose validFor conditions all match this market's
     * values and whose sport is "all" or the event's sport. A null event skips the sport check.
     * The cast holds because addMapping stores only MarketMappingImpl.
     */
    public MarketDescriptionManager.MarketMapping getProductMapping(Product product, SportEvent event) {
        for(MarketDescriptionManager.MarketMapping m:descriptor.getMappings()) {
            if(m.getProduct() != product)
                continue;

            List<AbstractMap.SimpleEntry<String, String>> validity = m.getValidFor();
            // An empty validity list matches every market.
            if(validity != null) {
                if(!equalSpecifiers(validity)) {
                    continue;
                }
            }
            
            if(event != null) {
                String sport = m.getSportId();
                if(!"all".equals(sport)) {
                    String eSportId = event.getFixture().getTournament().getSportId();
                    if(!eSportId.equals(sport))
                        continue;
                }
            }
            
            return new MarketMappingImpl((MarketMappingImpl)m, this, event);
        }
        return null;
    }

    public MarketDescriptionManager.MarketMapping getProductMapping(Product product) {
        return getProductMapping(product, sportEvent);
    }

    /**
     * Every condition must hold, and a missing specifier fails. Values compare as strings, so
     * "total=2.5" does not match "2.50".
     */
    private boolean equalSpecifiers(List<AbstractMap.SimpleEntry<String, String>> validity) {
        for(AbstractMap.SimpleEntry<String, String> specifier : validity) {
            String v = getSpecifierValue(specifier.getKey());
            if(v == null) 
                return false;
            if(!v.equals(specifier.getValue()))
                return false;
        }
        return true;
    }

    @Override
    public List<MarketDescriptionManager.MarketMapping> getMarketMappings() {
        // Returns all mappings, unfiltered by product, validity or sport.
        return descriptor.getMappings();
    }

    /**
     * Gets the {@link MarketDescriptor} associated with this instance
     * @return the {@link MarketDescriptor} 
     */
    public MarketDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Returns the {@link SportEvent} to which this instance is related
     * @return the {@link SportEvent}
     */
    public SportEvent getSportEvent() {
        return sportEvent;
    }
}
