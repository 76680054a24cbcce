package com.obraria.unifiedodds.sdk.impl;

import com.obraria.uf.datamodel.UFBetSettlementMarket;
import com.obraria.unifiedodds.sdk.OddsFeedSession;
import com.obraria.unifiedodds.sdk.impl.markets.MarketImpl;
import com.obraria.unifiedodds.sdk.impl.markets.MarketManagerImpl;
import com.obraria.unifiedodds.sdk.oddsentities.Market;
import com.obraria.unifiedodds.sdk.oddsentities.MarketBetSettlement;
import com.obraria.unifiedodds.sdk.oddsentities.OutcomeResult;
import com.obraria.unifiedodds.sdk.sportentities.SportEvent;

import java.util.LinkedList;
import java.util.List;

/**
 * The default implementation of the {@link MarketBetSettlement} interface used to represent a betsettlement for the particular {@link Market}
 */
public class SDKMarketBetSettlementImpl implements MarketBetSettlement {
    private OddsFeedSession session;
    private Market market;
    private UFBetSettlementMarket info;
    private List<OutcomeResult> lsOutcome;
    private Integer voidReason;

    /**
     * Initializes a new instance of the {@link SDKMarketBetSettlementImpl} class
     * @param m The {@link UFBetSettlementMarket} instance containing information about the bet settlement for a market
     * @param specifiers The specifiers assigned to the market
     * @param sportEvent A {@link SportEvent} instance representing the event associated with the market
     * @param s the feed session that generated the message this object was created from
     */
    public SDKMarketBetSettlementImpl(UFBetSettlementMarket m, String specifiers, SportEvent sportEvent, OddsFeedSession s) {
        this.session = s;

        // The session's description manager must be a MarketManagerImpl, or this cast throws
        // ClassCastException before any field but the session is set.
        MarketManagerImpl marketManager = (MarketManagerImpl)this.session.getMarketDescriptionManager();
        this.market = marketManager.getMarket(sportEvent, m.getId(), specifiers);
        this.info = m;
        List<OutcomeResult> ls = new LinkedList<>();
        for(UFBetSettlementMarket.UFOutcome o : this.info.getOutcome()) {
            SDKOutcomeResultImpl res = new SDKOutcomeResultImpl(this.market, o, sportEvent);
            if(res.isValid()) {
                ls.add(res);
            } else {
                // Leaving here skips the assignments below, so lsOutcome and voidReason stay null.
                // isValid relies on this to report false, and getOutcomeResults then returns null.
                return; // invalid because a invalid outcome has been reported for the market
            }
        }
        voidReason = m.getVoidReason();
        // Assigned last, so the list is non-null only when every outcome resolved. An empty
        // outcome list still gives a valid instance.
        this.lsOutcome = ls;
    }

    /**
     * Gets a {@link Market} instance containing the details about the market
     * @return a {@link Market} instance containing the details about the market
     */
    public Market getMarket() {
        return this.market;
    }

    /**
     * Gets the {@link List} of {@link OutcomeResult} instances representing results of the particular outcomes.
     * @return the {@link List} of {@link OutcomeResult} instances representing results of the particular outcomes.
     */
    public List<OutcomeResult> getOutcomeResults(){
        return this.lsOutcome;
    }

    /**
     * Returns a {@link String} instance representing the current {@link MarketBetSettlement}
     * @return a {@link String} instance representing the current {@link MarketBetSettlement}
     */
    public String toString(){
        return String.format("{betSettlement: %s}", this.toDescription());
    }

    /**
     * Gets a {@link String} value describing the current instance
     * @return a {@link String} value describing the current instance
     */
    public String toDescription(){
        // An invalid instance has no outcome list, so only the raw market id is printed.
        if(!this.isValid())
            return "{invalidMarket: " + this.info.getId() +"}";

        // The market returned by the manager must be a MarketImpl for this cast.
        StringBuilder str = new StringBuilder(String.format("{market: %s, outcomes: [", ((MarketImpl) this.market).toDescription()));
        boolean first = true;
        for(OutcomeResult res : this.getOutcomeResults()){
            if(first)
                first = false;
            else
                str.append(", ");
            str.append(((SDKOutcomeResultImpl)res).toDescription());
        }
        str.append("]}");
        return str.toString();
    }

    /**
     * Gets a value indicating if the current {@link MarketBetSettlement} instance is valid
     * @return <code>true</code> if the current instance is valid; otherwise <code>false</code>
     */
    public boolean isValid(){
        return lsOutcome != null;
    }

    /**
     * Gets the void reason description
     * @return The void reason description or {@code null}
     */
    public String getVoidReason() {
        // The message carried no void reason. Otherwise the numeric id is resolved through the
        // manager on each call, not cached.
        if(voidReason == null) {
            return null;
        }

        return ((MarketManagerImpl)this.session.getMarketDescriptionManager()).getVoidReason(voidReason);
    }
}
