/*
 * Describes how one market and its outcomes translate into a product's own market: the product,
 * ids, sport, validity pairs, an optional special odds value template and an ordered list of
 * outcome mappings. The manager's XML loader builds one through the descriptor and then appends
 * outcome mappings to it. The copy constructor makes a per-market view whose special odds value
 * has its markers filled from that market.
 */
package com.obraria.unifiedodds.sdk.impl.markets;

import com.obraria.unifiedodds.sdk.MarketDescriptionManager;
import com.obraria.unifiedodds.sdk.oddsentities.Outcome;
import com.obraria.unifiedodds.sdk.oddsentities.Product;
import com.obraria.unifiedodds.sdk.sportentities.SportEvent;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

class MarketMappingImpl implements MarketDescriptionManager.MarketMapping {
    private Product product;
    private String sov;
    private String subId;
    private String id;
    private String sportId;
    private List<AbstractMap.SimpleEntry<String, String>> validFor;
    /**
     * Keyed by outcome id; a list rather than a map, so insertion order and duplicate keys are
     * kept.
     */
    private List<AbstractMap.SimpleEntry<String, OutcomeMappingImpl>> outcomeMappings = new LinkedList<>();

    public MarketMappingImpl(String id, String subId, Product product, String sportId, List<AbstractMap.SimpleEntry<String, String>> validFor, String sov) {
        this.id = id;
        this.subId = subId;
        this.product = product;
        this.sportId = sportId;
        this.validFor = validFor;
        this.sov = sov;
    }

    public MarketMappingImpl(MarketMappingImpl m, MarketImpl market, SportEvent event) {
        this.id = m.id;
        this.subId = m.subId;
        this.product = m.product;
        this.sportId = m.sportId;
        this.validFor = m.validFor;
        // With no template, the copy's special odds value stays null.
        if (m.sov != null) {
            this.sov = DescriptionUtils.replaceMarkers(market, m.sov);
        }
        // Both lists are the same instances as in the source, so outcome mappings added to the
        // source later also show here.
        this.outcomeMappings = m.outcomeMappings;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getSubId() {
        return subId;
    }

    @Override
    public String getSpecialOddsValue() {
        return sov;
    }

    @Override
    public String getOutcomeId(Outcome outcome) {
        // Linear search in which the first entry whose key equals the outcome id wins; null means
        // the outcome has no mapping here.
        for (AbstractMap.SimpleEntry<String, OutcomeMappingImpl> e: outcomeMappings) {
            if (e.getKey().equals(outcome.getId())) {
                return e.getValue().getId();
            }
        }
        return null;
    }

    @Override
    public String getOutcomeName(Outcome outcome) {
        for (AbstractMap.SimpleEntry<String, OutcomeMappingImpl> e: outcomeMappings) {
            if (e.getKey().equals(outcome.getId())) {
                return e.getValue().getName();
            }
        }
        return null;
    }

    @Override
    public Product getProduct() {
        return product;
    }

    @Override
    public List<AbstractMap.SimpleEntry<String, String>> getValidFor() {
        return validFor;
    }

    @Override
    public List<AbstractMap.SimpleEntry<String, MarketDescriptionManager.OutcomeMapping>> getOutcomeMappings() {
        // A fresh list is built on each call, so callers can change it without touching the stored
        // mappings, though the mapping objects themselves are shared.
        List<AbstractMap.SimpleEntry<String, MarketDescriptionManager.OutcomeMapping>> outcomes = new ArrayList<>(outcomeMappings.size());
        for (AbstractMap.SimpleEntry<String, OutcomeMappingImpl> entry : outcomeMappings) {
            outcomes.add(new AbstractMap.SimpleEntry<String, MarketDescriptionManager.OutcomeMapping>(entry.getKey(), entry.getValue()));
        }
        return outcomes;
    }

    @Override
    public String getSportId() {
        return sportId;
    }

    public void addOutcomeMapping(String uid, String pid, String pname) {
        outcomeMappings.add(new AbstractMap.SimpleEntry<>(uid, new OutcomeMappingImpl(pid, pname)));
    }
}
