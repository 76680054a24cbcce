/*
 * Exercises the MarketManagerImpl that StandIn shares, and fresh instances built over the same
 * configuration: loading descriptions per language from the API or from a markets.xml file in the
 * working directory, filling name templates from specifiers and the sport event, variant and
 * player outcomes, and LiveOdds mappings. Several tests edit the served files or set system
 * properties and undo that in finally blocks, because the server data, the shared manager and the
 * properties outlive each test; a failure midway would otherwise leak into later tests.
 */
package com.obraria.unifiedodds.sdk.impl.markets;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obraria.unifiedodds.sdk.MarketDescriptionManager.MarketMapping;
import com.obraria.unifiedodds.sdk.OddsFeedConfiguration;
import com.obraria.unifiedodds.sdk.StandIn;
import com.obraria.unifiedodds.sdk.impl.apireaders.APIReaderFactory;
import com.obraria.unifiedodds.sdk.oddsentities.Market;
import com.obraria.unifiedodds.sdk.oddsentities.Outcome;
import com.obraria.unifiedodds.sdk.oddsentities.PlayerOutcome;
import com.obraria.unifiedodds.sdk.oddsentities.Product;
import com.obraria.unifiedodds.sdk.sportentities.HomeAway;
import com.obraria.unifiedodds.sdk.sportentities.SportEvent;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/**
 * Market descriptions loaded by MarketManagerImpl and the markets, outcomes and mappings built from them.
 */
class MarketDescriptionsTest {

    /**
     * Collects the ids of every market the manager holds, as a set so that order doesn't matter.
     */
    private static Set<Integer> ids(MarketManagerImpl mm) {
        return mm.getMarkets().stream().map(Market::getId).collect(Collectors.toSet());
    }

    private static SportEvent event(String id) throws Exception {
        return StandIn.sportsInfo().getSportEvent(id);
    }

    /**
     * The index follows the order of the built market's outcomes.
     */
    private static String desc(Market m, int outcome) {
        return m.getOutcomes().get(outcome).getDescription();
    }

    @Test
    void descriptionsFromApiInDesiredLanguages() throws Exception {
        MarketManagerImpl mm = StandIn.markets();
        // The shared manager is expected to hold exactly these ten market ids from the served
        // descriptions.
        assertEquals(Set.of(1, 8, 16, 18, 19, 26, 41, 202, 374, 892), ids(mm));
        assertEquals("Gesamt 2.5", mm.getMarket(null, 18, "total=2.5").getMarketDescription(Locale.GERMAN));
        Outcome draw = mm.getMarket(null, 1, null).getOutcomes().get(1);
        assertEquals("unentschieden", draw.getOutcome(Locale.GERMAN));
        // French isn't among the configured languages, so the English outcome name is returned.
        assertEquals("draw", draw.getOutcome(Locale.FRENCH));
        // a market or outcome that the default language lacks leaves the other names in place
        String de = "descriptions/de/markets.xml";
        // Adds market 7, which English lacks, to the German file, and below adds German outcome 99
        // to market 1; both edits are text replacements in the served copy.
        StandIn.replace(de, "<market_descriptions>", "<market_descriptions><market id=\"7\" name=\"x\"><outcomes><outcome id=\"1\" name=\"y\"/></outcomes></market>");
        StandIn.replace(de, "<outcome id=\"2\" name=\"unentschieden\"/>", "<outcome id=\"99\" name=\"z\"/><outcome id=\"2\" name=\"unentschieden\"/>");
        try {
            OddsFeedConfiguration config = StandIn.config(StandIn.TOKEN);
            // A fresh manager is built because the shared one loaded its descriptions before the
            // edits.
            MarketManagerImpl fresh = new MarketManagerImpl(new APIReaderFactory(config), config);
            assertEquals("Gesamt 2.5", fresh.getMarket(null, 18, "total=2.5").getMarketDescription(Locale.GERMAN));
            assertEquals("unentschieden", fresh.getMarket(null, 1, null).getOutcomes().get(1).getOutcome(Locale.GERMAN));
            // Descriptors from two separate managers are expected to compare equal for the same
            // market and unequal for different markets.
            MarketDescriptor total = ((MarketImpl) mm.getMarket(null, 18, "total=2.5")).getDescriptor();
            assertEquals(total, ((MarketImpl) fresh.getMarket(null, 18, "total=2.5")).getDescriptor());
            assertNotEquals(total, ((MarketImpl) mm.getMarket(null, 1, null)).getDescriptor());
        } finally {
            // Restores the German file from the unchanged stubs/data folder so later managers load
            // the original.
            Files.copy(Paths.get("stubs/data", de), StandIn.data().resolve(de), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    @Test
    void descriptionsFromBundledFile() throws Exception {
        OddsFeedConfiguration wrong = StandIn.config("wrong-token");
        // With a rejected token the API loads fail and the manager is left with just markets 1 and
        // 18.
        assertEquals(Set.of(1, 18), ids(new MarketManagerImpl(new APIReaderFactory(wrong), wrong)));
        OddsFeedConfiguration config = StandIn.config(StandIn.TOKEN);
        // The property makes the manager read markets.xml from the working directory; with no such
        // file there it again ends up with markets 1 and 18.
        System.setProperty("load_markets_from_file", "yes");
        try {
            assertEquals(Set.of(1, 18), ids(new MarketManagerImpl(new APIReaderFactory(config), config)));
            // a file that can't be read leaves no markets, but the reasons still load
            Files.writeString(Paths.get("markets.xml"), "<market_descriptions><market");
            // The markets.xml written above is cut off inside a tag and can't be parsed.
            MarketManagerImpl noFile = new MarketManagerImpl(new APIReaderFactory(config), config);
            assertEquals(Set.of(), ids(noFile));
            // Void reasons load apart from market descriptions, so reason 0 still maps to OTHER
            // with no markets loaded.
            assertEquals("OTHER", noFile.getVoidReason(0));
        } finally {
            // Both the file and the property are undone so that later managers load from the API
            // again.
            Files.deleteIfExists(Paths.get("markets.xml"));
            System.clearProperty("load_markets_from_file");
        }
        // a document that breaks off partway counts as failed
        Path en = StandIn.data().resolve("descriptions/en/markets.xml");
        String whole = Files.readString(en);
        // Cuts the English file just before market 19, so the document isn't well formed.
        Files.writeString(en, whole.substring(0, whole.indexOf("<market id=\"19\"")));
        try {
            // The cut-off load counts as failed: the manager keeps only markets 1 and 18, not the
            // markets parsed before the cut.
            assertEquals(Set.of(1, 18), ids(new MarketManagerImpl(new APIReaderFactory(config), config)));
        } finally {
            // Writes back the full text read before the cut.
            Files.writeString(en, whole);
        }
    }

    @Test
    void templatesFilledFromSpecifiersAndEvent() throws Exception {
        MarketManagerImpl mm = StandIn.markets();
        SportEvent live = event("sr:match:1001");
        assertEquals("Total 2.5", mm.getMarket(live, 18, "total=2.5").getMarketDescription());
        // With goalnr=2 the English description shows the number as an ordinal.
        assertEquals("2nd goal", mm.getMarket(live, 8, "goalnr=2").getMarketDescription());
        Market hcp = mm.getMarket(live, 16, "hcp=1.5");
        // Each side gets the handicap with its own sign: +1.5 for the first competitor and -1.5
        // for the second.
        assertEquals("Team1 (+1.5)", desc(hcp, 0));
        assertEquals("Team2 (-1.5)", desc(hcp, 1));
        // The description shows 2 for goalnr=1 and takes the 2:1 score from the live event's
        // status.
        assertEquals("Goal nr 2 after score 2:1", mm.getMarket(live, 26, "goalnr=1").getMarketDescription());
        Market team = mm.getMarket(live, 19, "total=2.5");
        assertEquals("Team1 total 2.5", team.getMarketDescription());
        // The property is read when the description is asked for, so the same market object
        // switches from Team1 to the competitor's name.
        System.setProperty("sr.useNamesForCompetitors", "true");
        try {
            assertEquals("Arsenal FC total 2.5", team.getMarketDescription());
        } finally {
            System.clearProperty("sr.useNamesForCompetitors");
        }
        // The {server} marker is expected to stay as literal text in this description.
        assertEquals("1 set - winner of {server}",
                mm.getMarket(live, 202, "setnr=1|server=sr:competitor:1").getMarketDescription());
        Market score = mm.getMarket(live, 41, "score=1:0");
        // The score specifier fills the brackets, and the fourth outcome is named 2:1.
        assertEquals("Correct score [1:0]", score.getMarketDescription());
        assertEquals("2:1", desc(score, 3));
    }

    @Test
    void variantMarket() throws Exception {
        // The variant specifier selects a variant description, so the manager returns a
        // VariantMarketImpl whose names in both languages and outcomes come from that variant.
        Market m = StandIn.markets().getMarket(null, 374, "setnr=1|variant=sr:correct_score:bestof:3");
        assertInstanceOf(VariantMarketImpl.class, m);
        assertEquals("1st set - correct score", m.getMarketDescription());
        assertEquals("1. Satz - genaues Ergebnis", m.getMarketDescription(Locale.GERMAN));
        assertEquals(Set.of("2:0", "2:1", "1:2", "0:2"),
                m.getOutcomes().stream().map(Outcome::getOutcome).collect(Collectors.toSet()));
        // An outcome can be looked up by its full id, which starts with the variant name.
        assertEquals("2:1", ((MarketImpl) m).getOrCreateOutcome("sr:correct_score:bestof:3:2").getDescription());
    }

    @Test
    void competitorAndPlayerOutcomes() throws Exception {
        // The first live event is reached through the live schedule, so the loop repeats the same
        // checks on an event from there and one from getSportEvent.
        SportEvent scheduled = StandIn.sportsInfo().getLiveSportEvents().get(0);
        for (SportEvent live : List.of(event("sr:match:1001"), scheduled)) {
            MarketImpl m = (MarketImpl) StandIn.markets().getMarket(live, 892, null);
            assertEquals("Arsenal FC", m.getOrCreateOutcome("sr:competitor:1").getOutcome());
            String de = "sports/de/players/sr:player:21/profile.xml";
            // Only the German profile file is changed for this block, so each language's player
            // name is shown to come from its own profile.
            StandIn.replace(de, "Cole Palmer", "Cole Palmer DE");
            try {
                PlayerOutcome p = (PlayerOutcome) m.getOrCreateOutcome("sr:player:21");
                assertEquals("Cole Palmer", p.getOutcome());
                assertEquals("Cole Palmer DE", p.getOutcome(Locale.GERMAN));
                // The player's team is the very competitor object at index 1 of the fixture, and
                // that side is reported as Away.
                assertSame(live.getFixture().getCompetitors().get(1), p.getTeam());
                assertEquals(HomeAway.Away, p.getHomeOrAwayTeam());
            } finally {
                StandIn.replace(de, "Cole Palmer DE", "Cole Palmer");
            }
            // sr:player:11 is expected to belong to the home side.
            assertEquals(HomeAway.Home, ((PlayerOutcome) m.getOrCreateOutcome("sr:player:11")).getHomeOrAwayTeam());
        }
    }

    @Test
    void productMappings() throws Exception {
        MarketManagerImpl mm = StandIn.markets();
        SportEvent soccer = event("sr:match:1001");
        Market total = mm.getMarket(soccer, 18, "total=2.5");
        // Total market 18 on this event carries LiveOdds type 8 and subtype 14.
        assertEquals(8, total.getLiveOddsTypeId());
        assertEquals(14, total.getLiveOddsSubTypeId());
        // Mapping the same market against another event gives a different type and subtype, so the
        // mapping depends on the event passed in.
        MarketMapping basketball = mm.getMarketMapping(total, Product.LiveOdds, event("sr:match:1003"));
        assertEquals("9:15", basketball.getId() + ":" + basketball.getSubId());
        MarketMapping mapping = mm.getMarketMapping(total, Product.LiveOdds, soccer);
        assertEquals("2.5", mapping.getSpecialOddsValue());
        Outcome over = total.getOutcomes().get(0);
        // The mapping also translates each outcome, here giving id 47 and name over for the first
        // outcome.
        assertEquals("47", mapping.getOutcomeId(over));
        assertEquals("over", mapping.getOutcomeName(over));
        assertEquals("1", mm.getMarket(soccer, 1, null).getLCOOId());
        // The subtype follows the goalnr specifier: 1 gives 20 and 2 gives 21, while 3 has no
        // mapping and reads as type -1.
        assertEquals(20, mm.getMarket(soccer, 8, "goalnr=1").getLiveOddsSubTypeId());
        assertEquals(21, mm.getMarket(soccer, 8, "goalnr=2").getLiveOddsSubTypeId());
        assertEquals(-1, mm.getMarket(soccer, 8, "goalnr=3").getLiveOddsTypeId());
    }

    @Test
    void marketKindsBySpecifiers() throws Exception {
        MarketManagerImpl mm = StandIn.markets();
        SportEvent live = event("sr:match:1001");
        // An id with no description still yields a market, with a null descriptor and no outcomes.
        MarketImpl unknown = (MarketImpl) mm.getMarket(live, 999, null);
        assertNull(unknown.getDescriptor());
        assertTrue(unknown.getOutcomes().isEmpty());
        // A blank specifier string is treated as no specifiers at all.
        MarketImpl plain = (MarketImpl) mm.getMarket(live, 1, " ");
        assertSame(live, plain.getSportEvent());
        assertEquals(3, plain.getOutcomes().size());
        // Giving a specifier the market doesn't declare throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> mm.getMarket(live, 1, "total=2.5"));
        // Market 18 asked for without its total specifier is built without the event, so
        // getSportEvent returns null.
        assertNull(((MarketImpl) mm.getMarket(live, 18, null)).getSportEvent());
        Market two = mm.getMarket(live, 202, "setnr=2|server=x");
        // Specifier values are kept as given, even a server value such as x.
        assertEquals(List.of("2", "x"), List.of(two.getSpecifierValue("setnr"), two.getSpecifierValue("server")));
    }
}
