package com.obraria.unifiedodds.sdk.oddsentities;

import com.obraria.unifiedodds.sdk.MarketDescriptionManager;

import java.util.List;
import java.util.Locale;

/**
 * A betting market
 */
public interface Market {

    /** Returns the id of the market */
    int getId();

    /** Returns the outcomes of the market */
    List<Outcome> getOutcomes();

    /** Returns the description with its markers filled, in the default locale */
    String getMarketDescription();

    /** Returns the description with its markers filled, in the specified locale */
    String getMarketDescription(Locale locale);

    /** Returns the description template */
    String getMarketDescriptionRaw();

    /** Returns the description template in the specified locale */
    String getMarketDescriptionRaw(Locale locale);

    /** Returns the LiveOdds market type id, or -1 */
    int getLiveOddsTypeId();

    /** Returns the LiveOdds market sub type id, or -1 */
    int getLiveOddsSubTypeId();

    /** Returns the LCoO market id, or an empty string */
    String getLCOOId();

    /** Returns the MTS market id */
    String getMTSId();

    /** Returns the specifier names of the market */
    List<String> getSpecifiers();

    /** Returns the value of the specified specifier, or null */
    String getSpecifierValue(String specifierName);

    /** Returns the type of the specified specifier */
    String getSpecifierType(String name);

    /** Returns the groups of the market */
    List<String> getGroups();

    /** Returns the mappings of the market to products */
    List<MarketDescriptionManager.MarketMapping> getMarketMappings();
}
