package com.obraria.unifiedodds.sdk.impl;

import com.obraria.uf.datamodel.UFMarket;
import com.obraria.uf.datamodel.UFRollbackBetCancel;
import com.obraria.unifiedodds.sdk.OddsFeedSession;
import com.obraria.unifiedodds.sdk.impl.markets.MarketManagerImpl;
import com.obraria.unifiedodds.sdk.oddsentities.Market;
import com.obraria.unifiedodds.sdk.oddsentities.RollbackBetCancel;
import com.obraria.unifiedodds.sdk.sportentities.SportEvent;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * The default implementation of the RollbackBetCancel interface
 */
public class SDKRollbackBetCancelImpl<T extends SportEvent> extends SDKSportEventMessageImpl<T> implements RollbackBetCancel<T> {
    private UFRollbackBetCancel rbc;
    private OddsFeedSession session;

    /**
     * Initializes a new instance of the {@link RollbackBetCancel}
     * @param t the associated sport event 
     * @param rbc - the backing {@link UFRollbackBetCancel} 
     * @param body - the raw XML body of the original message
     * @param s the feed session which generated the original message
     */
    public SDKRollbackBetCancelImpl(T t, UFRollbackBetCancel rbc, byte[] body, OddsFeedSession s) {
        // No unmarshal time is passed, so getUnmarshalTime returns 0 for this message.
        super(t, body, rbc.getTimestamp(), rbc.getProduct());
        this.rbc = rbc;
        this.session = s;
    }

    /**
     * Returns a {@link String} instance representing the current {@link UFRollbackBetCancel}
     * @return a {@link String} instance representing the current {@link UFRollbackBetCancel}
     */
    public String toString() {
        // Only the timestamp is printed, not the markets or the time range.
        return String.format("rollbackBetCancel: { timestamp: %d }", getTimestamp());
    }

    /**
     * Gets a {@link List} containing the details about the markets associated with the current instance
     * @return a {@link List} containing the details about the markets associated with the current instance
     */
    public List<Market> getMarkets() {
        // A new list is built on every call and each market is resolved again. Callers get
        // independent lists.
        LinkedList<Market> ls = new LinkedList<>();
        for(UFMarket um : rbc.getMarket()) {
            MarketManagerImpl marketManager = (MarketManagerImpl) session.getMarketDescriptionManager();
            Market m = marketManager.getMarket(getEvent(), um.getId(), um.getSpecifiers());
            ls.add(m);
        }
        return ls;
    }

    /**
     * Gets a {@link Date} specifying the start time for which the bet cancel is valid
     * @return a {@link Date} specifying the start time for which the bet cancel is valid
     */
    public Date getStartTime() {
        // An absent start time gives null. A present value is read as epoch milliseconds by
        // Date(long).
        if(rbc.getStartTime() == null) {
            return null;
        }
        return new Date(rbc.getStartTime());
    }

    /**
     * Gets a {@link Date} specifying the end time for which the bet cancel is valid
     * @return a {@link Date} specifying the end time for which the bet cancel is valid
     */
    public Date getEndTime() {
        // An absent end time gives null. A present value is read as epoch milliseconds, like the
        // start time.
        if(rbc.getEndTime() == null) {
            return null;
        }
        return new Date(rbc.getEndTime());
    }
}
