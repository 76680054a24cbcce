/*
 * Reads sample feed messages from stubs/data/messages with JAXB, pairs each with a sport event
 * fetched through StandIn.sportsInfo(), and builds the SDK message objects with a feed session
 * that hands out the market manager StandIn shares across the run. The checks follow market and
 * outcome data into the built objects: statuses, odds, probabilities, dead-heat and refund
 * factors, rollback market ids with their specifiers, and start and end times. The message files
 * come from the unchanged stubs/data folder, not from the copy the server serves, so tests that
 * edit served files don't alter them.
 */
package com.obraria.unifiedodds.sdk.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obraria.uf.datamodel.UFBetSettlementMarket;
import com.obraria.uf.datamodel.UFOddsChange;
import com.obraria.uf.datamodel.UFRollbackBetCancel;
import com.obraria.uf.datamodel.UFRollbackBetSettlement;
import com.obraria.unifiedodds.sdk.StandIn;
import com.obraria.unifiedodds.sdk.oddsentities.Market;
import com.obraria.unifiedodds.sdk.oddsentities.MarketOddsChange;
import com.obraria.unifiedodds.sdk.oddsentities.MarketStatus;
import com.obraria.unifiedodds.sdk.oddsentities.OutcomeOdds;
import com.obraria.unifiedodds.sdk.oddsentities.OutcomeResult;
import com.obraria.unifiedodds.sdk.sportentities.SportEvent;

import java.io.File;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Unmarshaller;
import javax.xml.transform.stream.StreamSource;

import org.junit.jupiter.api.Test;

/**
 * Feed messages parsed from the sample files and built into the SDK message classes.
 */
class MessagesTest {

    /**
     * Unmarshals a sample by its base name and returns whatever object JAXB builds for its root
     * element, so callers cast to the message type they expect.
     */
    private static Object read(String name) throws Exception {
        return unmarshaller().unmarshal(source(name));
    }

    /**
     * A new context is built on each call, and every message class a test reads has to be listed
     * here for JAXB to bind it.
     */
    private static Unmarshaller unmarshaller() throws Exception {
        return JAXBContext.newInstance(UFOddsChange.class, UFRollbackBetCancel.class, UFRollbackBetSettlement.class,
                UFBetSettlementMarket.class).createUnmarshaller();
    }

    /**
     * The path is relative to the working directory, so these tests expect to run from the project
     * root.
     */
    private static StreamSource source(String name) {
        return new StreamSource(new File("stubs/data/messages/" + name + ".xml"));
    }

    /**
     * Every event comes from the one SportsInfoImpl that StandIn builds for the run, so all tests
     * here read the same instance.
     */
    private static SportEvent event(String id) throws Exception {
        return StandIn.sportsInfo().getSportEvent(id);
    }

    /**
     * Joins the ids of the first two markets with a comma; a list with fewer than two entries
     * throws IndexOutOfBoundsException.
     */
    private static String ids(List<Market> markets) {
        return markets.get(0).getId() + "," + markets.get(1).getId();
    }

    @Test
    void oddsChange() throws Exception {
        UFOddsChange msg = (UFOddsChange) read("odds_change");
        SDKOddsChangeImpl<SportEvent> change = new SDKOddsChangeImpl<>(msg, event(msg.getEventId()), null, 0,
                StandIn.session());
        // The sample holds three markets in a fixed order, and the checks below index into that
        // order.
        List<MarketOddsChange> markets = change.getOddsChanges();
        assertEquals(3, markets.size());
        MarketOddsChange x2 = markets.get(0);
        assertEquals(MarketStatus.Active, x2.getStatus());
        assertTrue(x2.isFavourite());
        // Index 2 is the third outcome of the first market, whose id in the sample is 3.
        OutcomeOdds away = x2.getOutcomeOdds().get(2);
        assertEquals("3", away.getOutcome().getId());
        assertEquals(4.2, away.getOdds());
        assertEquals(0.21, away.getProbability());
        assertFalse(away.isActive());
        assertTrue(x2.getOutcomeOdds().get(0).isActive());
        assertEquals(MarketStatus.Suspended, markets.get(1).getStatus());
        assertFalse(markets.get(1).isFavourite());
        assertEquals("Attacking", change.getBettingStatus());
        assertEquals("Possible red card", change.getBetstopReason());
        String text = change.toString();
        // Only pieces of the text are checked, a rendered market description with its inactive
        // flag and another market's name, so other layout changes don't fail this.
        assertTrue(text.contains("Total 2.5\" }, active: false") && text.contains("Handicap -1.5"), text);
        // Market id 999 has no description, and the rebuilt change is expected to drop that
        // market, leaving two of three; the message is changed in place, so this must come after
        // the checks on the original.
        msg.getOdds().getMarket().get(0).setId(999);
        assertEquals(2, new SDKOddsChangeImpl<>(msg, event(msg.getEventId()), null, 0, StandIn.session())
                .getOddsChanges().size());
    }

    @Test
    void marketBetSettlement() throws Exception {
        // Here the target class is named explicitly, unlike read, and getValue unwraps the
        // returned JAXBElement.
        UFBetSettlementMarket msg = unmarshaller().unmarshal(source("bet_settlement_market"),
                UFBetSettlementMarket.class).getValue();
        // Giving the second outcome an id the market doesn't define makes the settlement build a
        // result for an unknown outcome, whose description is expected to be "?".
        msg.getOutcome().get(1).setId("99");
        // The specifiers are passed apart from the message; here they are the message's own.
        SDKMarketBetSettlementImpl settlement = new SDKMarketBetSettlementImpl(msg, msg.getSpecifiers(),
                event("sr:match:1001"), StandIn.session());
        List<OutcomeResult> results = settlement.getOutcomeResults();
        OutcomeResult over = results.get(0);
        assertEquals("over 2.5", over.getOutcome().getDescription());
        assertTrue(over.isWinning());
        // The winning outcome carries a dead-heat factor of 0.5 and no refund, both read from the
        // sample.
        assertEquals(0.5, over.getDeadHeatFactor());
        assertEquals(0, over.getRefundFactor());
        OutcomeResult unknown = results.get(1);
        assertFalse(unknown.isWinning());
        // The renamed outcome keeps the refund factor of its entry in the sample even though its
        // id matches nothing.
        assertEquals(0.5, unknown.getRefundFactor());
        assertEquals("?", unknown.getOutcome().getDescription());
        assertEquals("NO_GOALSCORER", settlement.getVoidReason());
    }

    @Test
    void rollbacks() throws Exception {
        UFRollbackBetCancel cancel = (UFRollbackBetCancel) read("rollback_bet_cancel");
        SDKRollbackBetCancelImpl<SportEvent> c = new SDKRollbackBetCancelImpl<>(event(cancel.getEventId()), cancel,
                null, StandIn.session());
        // Rolled-back markets come back in message order, ids 1 then 18, and the second keeps its
        // total specifier.
        assertEquals("1,18", ids(c.getMarkets()));
        assertEquals("2.5", c.getMarkets().get(1).getSpecifierValue("total"));
        // Times are compared as epoch milliseconds, so the result doesn't depend on the JVM's time
        // zone.
        assertEquals(1797771600000L, c.getStartTime().getTime());
        assertEquals(1797775200000L, c.getEndTime().getTime());
        UFRollbackBetSettlement settlement = (UFRollbackBetSettlement) read("rollback_bet_settlement");
        // The bet settlement rollback is built the same way; its second market is 41 and carries a
        // score specifier.
        List<Market> markets = new SDKRollbackBetSettlementImpl<>(event(settlement.getEventId()), settlement, null,
                StandIn.session()).getMarkets();
        assertEquals("1,41", ids(markets));
        assertEquals("1:0", markets.get(1).getSpecifierValue("score"));
    }
}
