package com.obraria.unifiedodds.sdk.impl;

import com.obraria.uf.datamodel.UFOddsChange;
import com.obraria.uf.datamodel.UFOddsChangeMarket;
import com.obraria.unifiedodds.sdk.OddsFeedSession;
import com.obraria.unifiedodds.sdk.impl.markets.MarketManagerImpl;
import com.obraria.unifiedodds.sdk.impl.sports.EventImpl;
import com.obraria.unifiedodds.sdk.oddsentities.MarketOddsChange;
import com.obraria.unifiedodds.sdk.oddsentities.MarketStatus;
import com.obraria.unifiedodds.sdk.oddsentities.OddsChange;
import com.obraria.unifiedodds.sdk.oddsentities.OddsChangeReason;
import com.obraria.unifiedodds.sdk.oddsentities.OutcomeOdds;
import com.obraria.unifiedodds.sdk.sportentities.SportEvent;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.LoggerFactory;

/**
 * The default implementation of the {@link OddsChange} interface allowing access to the basic betting odds info
 * @param <T> The type of the sport event
 */
public final class SDKOddsChangeImpl<T extends SportEvent> extends SDKSportEventMessageImpl<T> implements OddsChange<T> {
    private UFOddsChange oddsChanges;
    private List<MarketOddsChange> oddsChangesLs;
    /**
     * Kept so markets and status descriptions can be resolved later, when the getters are called.
     */
    private OddsFeedSession session;

    /**
     * Initializes a new instance of {@link SDKOddsChangeImpl}
     * @param message An instance of {@link UFOddsChange} containing information about the changed odds for the markets
     * @param t A {@link SportEvent} instance
     * @param rawMsg A raw message from which the current instance was built
     * @param unmarshalTime A time passed to unmarshal and create the current instance
     * @param session the feed session that generated the message this object was created from
     */
    public SDKOddsChangeImpl(UFOddsChange message, T t, byte[] rawMsg, long unmarshalTime, OddsFeedSession session) {
        super(t, rawMsg,  message.getTimestamp(), message.getProduct(), unmarshalTime);
        this.oddsChanges = message;
        this.session = session;
    }

    /**
     * Gets a {@link OddsChangeReason} instance indicating a reason for the odds change
     * @return a {@link OddsChangeReason} instance indicating a reason for the odds change
     */
    @Override
    public OddsChangeReason getOddsChangeReason() {
        // Always Normal, whatever the message contains.
        return OddsChangeReason.Normal;
    }

    /**
     * Gets a {@link List} of {@link MarketOddsChange}
     * @return a {@link List} of {@link MarketOddsChange}
     */
    public List<MarketOddsChange> getOddsChanges() {
        // Built on the first call and reused. Later calls return the same list instance.
        if(oddsChangesLs == null) {
            int size = 0;
            // A missing odds element or market list yields an empty list, never null.
            if(this.oddsChanges.getOdds() != null && this.oddsChanges.getOdds().getMarket() != null)
                size = this.oddsChanges.getOdds().getMarket().size();
            this.oddsChangesLs = new ArrayList<>(size);
            if(size != 0){
                for(UFOddsChangeMarket m : this.oddsChanges.getOdds().getMarket()){
                    SDKMarketOddsChangeImpl marketChange = new SDKMarketOddsChangeImpl(m, this.getEvent(), session);
                    // Invalid markets are dropped with a warning, so the list can be shorter than
                    // the message's market count.
                    if(marketChange.isValid()) {
                        this.oddsChangesLs.add(marketChange);
                    } else {
                        LoggerFactory.getLogger("sdk").warn("Removing invalid market " + m.getId() + " sent as part of odds update for " + this.getEvent().getId());
                    }
                }
            }
        }
        return this.oddsChangesLs;
    }

    /**
     * Gets String instance representing the bettingStatus description
     * @return String instance representing the bettingStatus description
     */
    public String getBettingStatus(){
        // Returns null when the odds element or betting status is absent. Otherwise the numeric id
        // is resolved through the market manager.
        if(this.oddsChanges.getOdds() != null && this.oddsChanges.getOdds().getBettingStatus() != null) {
            int id = this.oddsChanges.getOdds().getBettingStatus();
            return ((MarketManagerImpl)session.getMarketDescriptionManager()).getBettingStatus(id);
        }
        return null;
    }

    /**
     * Gets String instance representing the betstopReason description
     * @return String instance representing the betstopReason description
     */
    public String getBetstopReason(){
        if(this.oddsChanges.getOdds() != null && this.oddsChanges.getOdds().getBetstopReason() != null) {
            int id = this.oddsChanges.getOdds().getBetstopReason();
            return ((MarketManagerImpl)session.getMarketDescriptionManager()).getBetstopReason(id);
        }
        return null;
    }

    /**
     * Returns a {@link String} instance representing the current {@link OddsChange}
     * @return a {@link String} instance representing the current {@link OddsChange}
     */
    public String toString(){
        return String.format("{oddsChanges: %s}", this.toDescription());
    }

    /**
     * Gets a {@link String} value describing the current instance
     * @return a {@link String} value describing the current instance
     */
    public String toDescription(){
        StringBuilder str = new StringBuilder("{");

        boolean firstMarket = true;
        str.append("sportEvent: ");
        // The event must be an EventImpl for this cast.
        str.append(((EventImpl)this.getEvent()).toDescription());
        str.append(",markets: [");
        for(MarketOddsChange ocm : this.getOddsChanges()){
            if(firstMarket)
                firstMarket = false;
            else
                str.append(", ");

            str.append('{');
            str.append(ocm.getMarket());
            str.append(", ");
            // A market that is not Active prints only "active: false", without its odds.
            if(ocm.getStatus() != MarketStatus.Active)
                str.append("active: false");
            else {
                str.append("odds: [");

                boolean first = true;
                for (OutcomeOdds oco : ocm.getOutcomeOdds()) {
                    if (first)
                        first = false;
                    else
                        str.append(", ");
                    // The cast holds because getOddsChanges fills the list only with
                    // SDKMarketOddsChangeImpl, whose outcomes are SDKOutcomeOddsImpl.
                    str.append(((SDKMarketOddsChangeImpl.SDKOutcomeOddsImpl)oco).toDescription());
                }
                str.append("]");
            }
            str.append('}');
        }
        str.append("]}");
        return str.toString();
    }
}
