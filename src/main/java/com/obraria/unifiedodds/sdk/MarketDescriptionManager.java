package com.obraria.unifiedodds.sdk;

import com.obraria.unifiedodds.sdk.oddsentities.Market;
import com.obraria.unifiedodds.sdk.oddsentities.Outcome;
import com.obraria.unifiedodds.sdk.oddsentities.Product;
import com.obraria.unifiedodds.sdk.sportentities.SportEvent;

import java.util.AbstractMap;
import java.util.List;

/**
 * Gives access to market descriptions and their mappings to products
 */
public interface MarketDescriptionManager {

    /** Returns all known markets */
    List<Market> getMarkets();

    /** Returns the description of the market of the event */
    String getMarketDescription(SportEvent event, Market market);

    /** Returns the description of the outcome of the market of the event */
    String getOutcomeDescription(SportEvent event, Market market, Outcome outcome);

    /** Returns the mapping of the market to the product for the event, or null if none matches */
    MarketMapping getMarketMapping(Market market, Product product, SportEvent event);

    /**
     * A mapping of a market to a product
     */
    interface MarketMapping {

        /** Returns the market id in the product */
        String getId();

        /** Returns the market sub id in the product, or null */
        String getSubId();

        /** Returns the special odds value, or null */
        String getSpecialOddsValue();

        /** Returns the product's id of the outcome, or null */
        String getOutcomeId(Outcome outcome);

        /** Returns the product's name of the outcome, or null */
        String getOutcomeName(Outcome outcome);

        /** Returns the product of the mapping */
        Product getProduct();

        /** Returns the specifier name and value pairs for which the mapping holds */
        List<AbstractMap.SimpleEntry<String, String>> getValidFor();

        /** Returns the outcome mappings keyed by outcome id */
        List<AbstractMap.SimpleEntry<String, OutcomeMapping>> getOutcomeMappings();

        /** Returns the sport id of the mapping, or "all" */
        String getSportId();
    }

    /**
     * A mapping of an outcome to a product
     */
    interface OutcomeMapping {

        /** Returns the outcome id in the product */
        String getId();

        /** Returns the outcome name in the product */
        String getName();
    }
}
