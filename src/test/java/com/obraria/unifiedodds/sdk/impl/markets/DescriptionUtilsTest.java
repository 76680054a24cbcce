/*
 * Runs DescriptionUtils.replaceMarkers on hand-written templates against markets from the shared
 * MarketManagerImpl, covering plain, signed, arithmetic, ordinal, localized and name markers and
 * an unclosed brace.
 */
package com.obraria.unifiedodds.sdk.impl.markets;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.obraria.unifiedodds.sdk.StandIn;

import java.util.Locale;

import org.junit.jupiter.api.Test;

/**
 * Marker parsing of market and outcome templates.
 */
class DescriptionUtilsTest {

    private static String fill(int id, String specifiers, String template, Locale locale) throws Exception {
        MarketImpl m = (MarketImpl) StandIn.markets().getMarket(null, id, specifiers);
        return DescriptionUtils.replaceMarkers(m, template, locale);
    }

    @Test
    void markers() throws Exception {
        // An unclosed brace leaves the template text as it is.
        assertEquals("Total {total", fill(18, "total=2.5", "Total {total", null));
        // A specifier the market doesn't have is filled in as 0.
        assertEquals("over 0", fill(18, "total=2.5", "over {goalnr}", null));
        assertEquals("(+1)", fill(16, "hcp=-1", "({-hcp})", null));
        // With goalnr=3, {(goalnr-1)} gives 2 and {+goalnr} gives +3.
        assertEquals("goal 2 (+3)", fill(8, "goalnr=3", "goal {(goalnr-1)} ({+goalnr})", null));
        assertEquals("goal 3", fill(8, "goalnr=3", "goal {(goalnr)}", null));
        assertEquals("3. Tor", fill(8, "goalnr=3", "{!goalnr} Tor", Locale.GERMAN));
        assertEquals("by foo", fill(1, null, "by {$foo}", null));
        assertEquals("Team1 v team2", fill(1, null, "{$competitor1} v {$competitor2}", null));
    }
}
