package com.obraria.unifiedodds.sdk.impl;

import com.obraria.uf.datamodel.UFBetSettlementMarket;
import com.obraria.uf.datamodel.UFResult;
import com.obraria.unifiedodds.sdk.impl.markets.MarketImpl;
import com.obraria.unifiedodds.sdk.oddsentities.Market;
import com.obraria.unifiedodds.sdk.oddsentities.Outcome;
import com.obraria.unifiedodds.sdk.oddsentities.OutcomeResult;
import com.obraria.unifiedodds.sdk.sportentities.SportEvent;

/**
 * The default implementation of the {@link OutcomeResult} interface for allowing access to the outcome result
 */
public class SDKOutcomeResultImpl implements OutcomeResult {
    private boolean isWinning;
    private double voidFactor;
    private double deadHeatFactor;
    private Market market;
    private Outcome outcome;

    /**
     * Initializes a new instance of {@link OutcomeResult}
     * @param m A {@link Market} instance associated with the outcome
     * @param o A {@link UFBetSettlementMarket.UFOutcome} instance reporting outcome result
     * @param event A {@link SportEvent} instance
     */
    public SDKOutcomeResultImpl(Market m, UFBetSettlementMarket.UFOutcome o, SportEvent event) {
        // Any result other than WON, including an absent one, counts as not winning.
        this.isWinning = o.getResult() == UFResult.WON;
        // A missing void factor yields 0, the same value as no refund.
        this.voidFactor = o.getVoidFactor() == null ? 0 :  o.getVoidFactor().value();
        // A missing dead heat factor yields 0, not 1. Callers cannot tell an absent factor from a
        // zero one.
        this.deadHeatFactor = o.getDeadHeatFactor() == null ? 0 : o.getDeadHeatFactor().doubleValue();

        this.market = m;
        // The market must be a MarketImpl. A null outcome makes isValid false, and the settlement
        // market is then discarded.
        outcome = ((MarketImpl) m).getOrCreateOutcome(o.getId());
    }

    /**
     * Gets a {@link Market} instance representing the market on which the bet has been placed
     * @return a {@link Market} instance representing the market on which the bet has been placed
     */
    public Market getMarket() {
        return this.market;
    }

    /**
     * Gets a {@link Outcome} instance representing the outcome for the bet has been placed
     * @return a {@link Outcome} instance representing the outcome for the bet has been placed
     */
    public Outcome getOutcome(){
        return this.outcome;
    }

    /**
     * Gets a value indicating if the bet on the specific outcome has won
     * @return a value indicating if the bet on the specific outcome has won
     */
    public boolean isWinning() {
        return this.isWinning;
    }

    /**
     * The return on investment value for the outcome if bet has been cancelled
     * @return The return on investment value for the outcome if bet has been cancelled
     */
    public double getRefundFactor() {
        return this.voidFactor;
    }

    /**
     * The factor indicating the dead heat factor for the winning bets
     * @return The factor indicating the dead heat factor for the winning bets
     */
    public double getDeadHeatFactor(){return this.deadHeatFactor;}

    /**
     * Returns a {@link String} instance representing the current {@link OutcomeResult}
     * @return a {@link String} instance representing the current {@link OutcomeResult}
     */
    public String toString(){
        return String.format("outcomeResult : %s", this.toDescription());
    }

    /**
     * INTERNAL: Gets a {@link String} value describing the current instance
     * @return a {@link String} value describing the current instance
     */
    public Object toDescription() {
        // The dead heat factor is not printed. The refund factor has one decimal, so 0.5 prints as
        // "0.5".
        return String.format("{ %s, win: %s, refundFactor: %.1f }", this.outcome, this.isWinning ? "true" : "false", this.voidFactor);
    }

    /**
     * Internal - gets value indicating if the current instance is valid
     * @return {@code true} if the current instance is valid, otherwise {@code false}
     */
    public boolean isValid() {
        // The outcome is the only field that can be unresolved. Result and factors always have
        // defaults.
        return this.outcome != null;
    }
}
