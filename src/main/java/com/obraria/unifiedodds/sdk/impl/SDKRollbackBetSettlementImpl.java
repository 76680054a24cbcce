package com.obraria.unifiedodds.sdk.impl;

import com.obraria.uf.datamodel.UFMarket;
import com.obraria.uf.datamodel.UFRollbackBetSettlement;
import com.obraria.unifiedodds.sdk.OddsFeedSession;
import com.obraria.unifiedodds.sdk.impl.markets.MarketManagerImpl;
import com.obraria.unifiedodds.sdk.oddsentities.Market;
import com.obraria.unifiedodds.sdk.oddsentities.RollbackBetSettlement;
import com.obraria.unifiedodds.sdk.sportentities.SportEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * The default implementation of the RollbackBetSettlement interface
 */
public class SDKRollbackBetSettlementImpl<T extends SportEvent> extends SDKSportEventMessageImpl<T> implements RollbackBetSettlement<T> {
    private UFRollbackBetSettlement rbs;
    private List<Market> markets;
    private OddsFeedSession session;

    /**
     * Initializes a new instance of the {@link RollbackBetSettlement}
     * @param t the associated sport event 
     * @param rbs - the backing {@link UFRollbackBetSettlement} 
     * @param body - the raw XML body of the original message
     * @param s the feed session which generated the original message
     */
    public SDKRollbackBetSettlementImpl(T t, UFRollbackBetSettlement rbs, byte[] body, OddsFeedSession s) {
        // No unmarshal time is passed, so getUnmarshalTime returns 0 for this message.
        super(t, body, rbs.getTimestamp(), rbs.getProduct());
        this.rbs = rbs;
        this.session = s;
    }

    /**
     * Returns a {@link String} instance representing the current {@link UFRollbackBetSettlement}
     * @return a {@link String} instance representing the current {@link UFRollbackBetSettlement}
     */
    public String toString() {
        return String.format("rollbackBetSettlement: { timestamp: %d }", getTimestamp());
    }

    /**
     * Gets a {@link List} containing the details about the markets associated with the current instance
     * @return a {@link List} containing the details about the markets associated with the current instance
     */
    public List<Market> getMarkets() {
        // Built on the first call and reused. Later calls return the same list instance.
        if(markets == null) {
            markets = new ArrayList<>(rbs.getMarket().size());
            // The manager is fetched once per build, not once per market.
            MarketManagerImpl marketManager = (MarketManagerImpl) session.getMarketDescriptionManager();
            for(UFMarket um : rbs.getMarket()) {
                Market m = marketManager.getMarket(getEvent(), um.getId(), um.getSpecifiers());
                markets.add(m);
            }
        }
        return markets;
    }
}
