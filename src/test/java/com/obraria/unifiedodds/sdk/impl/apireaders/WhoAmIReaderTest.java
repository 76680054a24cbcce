/*
 * Checks that WhoAmIReader reads the bookmaker id and expiry date from the local server, and that
 * a rejected token, an unreachable host or a fixture file that isn't served give 0, null or a null
 * read instead of an exception.
 */
package com.obraria.unifiedodds.sdk.impl.apireaders;

import static org.junit.jupiter.api.Assertions.*;

import com.obraria.unifiedodds.sdk.OddsFeedConfiguration;
import com.obraria.unifiedodds.sdk.StandIn;

import java.time.Instant;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.jupiter.api.Test;

/** Bookmaker details, and failed requests giving empty results rather than exceptions. */
class WhoAmIReaderTest {

    @Test
    void bookmakerDetails() throws Exception {
        WhoAmIReader r = new WhoAmIReader(StandIn.config(StandIn.TOKEN));
        assertEquals(9999, r.retrieveInfo());
        assertEquals(Date.from(Instant.parse("2027-06-30T12:00:00Z")), r.getExpiry());
    }

    @Test
    void failedRequestsAreLoggedNotThrown() throws Exception {
        WhoAmIReader wrongToken = new WhoAmIReader(StandIn.config("wrong"));
        assertEquals(0, wrongToken.retrieveInfo());
        assertNull(wrongToken.getExpiry());
        // Nothing is expected to listen on port 1 of localhost, so this covers a failed connection
        // rather than an error status from the server.
        assertEquals(0, new WhoAmIReader(new OddsFeedConfiguration(StandIn.TOKEN, "localhost:1", Locale.ENGLISH,
                List.of(Locale.ENGLISH))).retrieveInfo());
        OddsFeedConfiguration c = StandIn.config(StandIn.TOKEN);
        assertNull(new HttpJaxbReader<Object>().get(c, c.getSportsAPIBaseURL() + "/sport_events/sr:match:9/fixture.xml"));
    }
}
