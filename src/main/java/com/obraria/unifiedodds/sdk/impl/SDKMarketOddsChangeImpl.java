package com.obraria.unifiedodds.sdk.impl;

import com.obraria.uf.datamodel.UFFavourite;
import com.obraria.uf.datamodel.UFOddsChangeMarket;
import com.obraria.uf.datamodel.UFOutcomeActive;
import com.obraria.unifiedodds.sdk.OddsFeedSession;
import com.obraria.unifiedodds.sdk.impl.markets.MarketImpl;
import com.obraria.unifiedodds.sdk.impl.markets.MarketManagerImpl;
import com.obraria.unifiedodds.sdk.oddsentities.Market;
import com.obraria.unifiedodds.sdk.oddsentities.MarketOddsChange;
import com.obraria.unifiedodds.sdk.oddsentities.MarketStatus;
import com.obraria.unifiedodds.sdk.oddsentities.OddsDisplayType;
import com.obraria.unifiedodds.sdk.oddsentities.Outcome;
import com.obraria.unifiedodds.sdk.oddsentities.OutcomeOdds;
import com.obraria.unifiedodds.sdk.sportentities.SportEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * The default implementation of the {@link MarketOddsChange} interface allowing access to the basic info.
 */
public class SDKMarketOddsChangeImpl implements MarketOddsChange {
    private MarketStatus status;
    private Market market;
    private List<OutcomeOdds> outcomeOdds;
    private Boolean favourite;
    /**
     * Starts true and is cleared only by an outcome that cannot be resolved. A market with no
     * outcomes stays valid.
     */
    private boolean valid = true;

    /**
     * The default implementation of the {@link OutcomeOdds} interface allowing access to the basic info regarding the outcome odds
     */
    static final class SDKOutcomeOddsImpl implements OutcomeOdds {
        private Market market;
        private boolean active;
        private Outcome outcome;
        private double odds;
        private double probability;

        /**
         * Initializes a new instance of {@link SDKOutcomeOddsImpl}
         * @param m A {@link Market} instance representing information about the market
         * @param out A {@link UFOddsChangeMarket.UFOutcome} entity representing odds and probability of the outcome in the {@link Market}
         * @param sportEvent A {@link SportEvent} representing the event connected with the market
         */
        public SDKOutcomeOddsImpl(Market m, UFOddsChangeMarket.UFOutcome out, SportEvent sportEvent) {
            // A missing active attribute counts as active. Any other present value means inactive.
            this.active = (out.getActive() == null) ? true : out.getActive() == UFOutcomeActive.ACTIVE;
            this.market = m;
            // The market must be a MarketImpl. A null outcome makes isValid false, and the
            // enclosing market is then marked invalid.
            this.outcome = ((MarketImpl)m).getOrCreateOutcome(out.getId());
            // Missing odds or probability become NaN rather than 0, so an absent value is not read
            // as a real zero. toDescription tests for NaN.
            this.odds = (out.getOdds() == null) ? Double.NaN : out.getOdds().doubleValue();
            this.probability = (out.getProbabilities() == null) ? Double.NaN : out.getProbabilities().doubleValue();
        }

        /**
         * Gets a value indicating if the outcome is active for betting
         * @return a value indicating if the outcome is active for betting
         */
        public boolean isActive() {
            return active;
        }

        /**
         * Gets a {@link Market} instance representing odds for the outcome with corresponding <code>id</code>
         * @return a {@link Market} instance representing odds for the outcome with corresponding <code>id</code>
         */
        public Market getMarket() {
            return market;
        }

        /**
         * Gets the details about the provided outcome
         * @return a {@link Outcome} containing the details about the provided outcome
         */
        public Outcome getOutcome() {
            return outcome;
        }

        /**
         * Gets the {@link Double} value representing odds for the outcome with corresponding <code>id</code>
         * @return the {@link Double} value representing odds for the outcome with corresponding <code>id</code>
         */
        public double getOdds() {
            return odds;
        }

        /**
         * The display type is ignored. This always returns the decimal odds, boxed as a Double.
         */
        public Object getOdds(OddsDisplayType type) {
            return odds;
        }

        /**
         * Gets the {@link Double} value representing probability for the outcome with corresponding <code>id</code>
         * @return the {@link Double} value representing probability for the outcome with corresponding <code>id</code>
         */
        public double getProbability() {
            return probability;
        }

        public String toDescription(){
            // Omits probability when it is absent. Odds of 2.5 are printed as "2.50".
            if(Double.isNaN(probability))
                return String.format("{%s, odds: %.2f}",
                    this.outcome,
                    this.odds);

            return String.format("{%s, odds: %.2f probability: %.1f}",
                    this.outcome,
                    this.odds,
                    this.probability);
        }

        public String toString(){
            return String.format("outcomeOdds: %s", this.toDescription());
        }

        /**
         * Gets a value indicating if the current {@link OutcomeOdds} instance is valid
         * @return <code>true</code> if the current instance is valid; otherwise <code>false</code>
         */
        public boolean isValid(){
            return outcome != null;
        }
    }

    /**
     * Initializes a new instance of {@link SDKMarketOddsChangeImpl}
     * @param ucm A {@link UFOddsChangeMarket} instance containing basic information about the market
     * @param sportEvent A {@link SportEvent} instance representing the event connected with the market
     * @param session the feed session that produced the message this object was created from
     */
    SDKMarketOddsChangeImpl(UFOddsChangeMarket ucm, SportEvent sportEvent, OddsFeedSession session) {
        // A market with no status attribute is treated as active.
        if(ucm.getStatus() == null) {
            status = MarketStatus.Active;
        } else {
            switch (ucm.getStatus()) {
                case ACTIVE:
                    this.status = MarketStatus.Active;
                    break;
                case INACTIVE:
                    this.status = MarketStatus.Deactivated;
                    break;
                case SUSPENDED:
                    this.status = MarketStatus.Suspended;
                    break;
                case HANDED_OVER:
                    this.status = MarketStatus.HandedOver;
                    break;
                case SETTLED:
                    this.status = MarketStatus.Settled;
                    break;
                case CANCELLED:
                    this.status = MarketStatus.Cancelled;
                    break;
                // An unlisted status value leaves status null, so getStatus returns null for it.
                default:
                    break;
            }
        }
        // A missing favourite attribute gives false. Only YES gives true, so the Boolean is never
        // null when unboxed by the getters.
        favourite =  (ucm.getFavourite() == null) ? false : ucm.getFavourite() == UFFavourite.YES;
        String specifiers = ucm.getSpecifiers();
        MarketManagerImpl marketManager = (MarketManagerImpl)session.getMarketDescriptionManager();
        this.market = marketManager.getMarket(sportEvent, ucm.getId(), specifiers);
        // Sized to the message's outcome count. Fewer may be added if an outcome is invalid.
        outcomeOdds = new ArrayList<>(ucm.getOutcome().size());
        for(UFOddsChangeMarket.UFOutcome out : ucm.getOutcome()){
            SDKOutcomeOddsImpl outcomeOdd = new SDKOutcomeOddsImpl(this.market, out, sportEvent);
            // The first unresolvable outcome marks the whole market invalid and stops the loop.
            // Outcomes added before it stay in the list.
            if(!outcomeOdd.isValid()){
                this.valid = false;
                break;
            }
            this.outcomeOdds.add(outcomeOdd);
        }
    }

    /**
     * Gets a {@link Market} instance representing information about the market
     * @return a {@link Market} instance representing information about the market
     */
    public Market getMarket() {
        return market;
    }

    /**
     * Gets a List<{@link OutcomeOdds}> instance representing the odds for each particular outcome in the market
     * @return a List<{@link OutcomeOdds}> instance representing the odds for each particular outcome in the market
     */
    public List<OutcomeOdds> getOutcomeOdds(){
        return this.outcomeOdds;
    }

    /**
     * Gets a boolean value indicating if the current market is more likely to win the event than the other markets.
     * @return a value indicating if the current market will win the event
     * @deprecated Use {@link #isFavourite()} instead
     */
    @Deprecated
    public boolean isMostBalanced(){
        return favourite;
    }

    /**
     * Gets a boolean value indicating if the current market is more likely to win the event than the other markets
     * @return a value indicating if the current market will win the event
     */
    public boolean isFavourite(){ return favourite; }

    /**
     * Gets the status of the market
     * @return the status of the market
     */
    public MarketStatus getStatus() {
        return this.status;
    }

    /**
     * Gets a value indicating if the current market is valid
     * @return <code>true</code> if the market is valid; otherwise <code>false</code>
     */
    public boolean isValid(){
        return valid;
    }
}
