/*
 * Reduces a fixture's product info to four flags that are fixed when the object is built and only
 * read afterwards.
 */
package com.obraria.unifiedodds.sdk.impl.sports;

import com.obraria.uf.sportsapi.datamodel.SAPIProductInfo;
import com.obraria.unifiedodds.sdk.sportentities.ProductInfo;

/**
 * @see ProductInfo
 */
public class ProductInfoImpl implements ProductInfo {

    private final boolean inLiveScore;
    private final boolean inHostedStatistics;
    private final boolean inLiveCenterSoccer;
    private final boolean autoTraded;

    /**
     * Each flag is set when the product info holds its element
     * @param info the product info of a fixture
     */
    public ProductInfoImpl(SAPIProductInfo info) {
        // Only the presence of each element counts: an element that is there gives true whatever
        // value it holds, and an absent element gives false.
        inLiveScore = info.getIsInLiveScore() != null;
        inHostedStatistics = info.getIsInHostedStatistics() != null;
        inLiveCenterSoccer = info.getIsInLiveCenterSoccer() != null;
        autoTraded = info.getIsAutoTraded() != null;
    }

    @Override
    public boolean isInLiveScore() {
        return inLiveScore;
    }

    @Override
    public boolean isInHostedStatistics() {
        return inHostedStatistics;
    }

    @Override
    public boolean isInLiveCenterSoccer() {
        return inLiveCenterSoccer;
    }

    @Override
    public boolean isAutoTraded() {
        return autoTraded;
    }
}
