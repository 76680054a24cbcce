/*
 * Checks how valueOfApiStatusName maps status strings from the sports API onto SportEventStatus
 * constants, including names it does not map and null.
 */
package com.obraria.unifiedodds.sdk.sportentities;

import static com.obraria.unifiedodds.sdk.sportentities.SportEventStatus.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** Mapping of the sports API's status names. */
class SportEventStatusTest {

    @Test
    void valueOfApiStatusName() {
        assertEquals(NotStarted, SportEventStatus.valueOfApiStatusName("not_started"));
        assertEquals(Live, SportEventStatus.valueOfApiStatusName("live"));
        assertEquals(Suspended, SportEventStatus.valueOfApiStatusName("suspended"));
        assertEquals(Ended, SportEventStatus.valueOfApiStatusName("ended"));
        // The API name closed maps to Finished, not to a constant of the same name.
        assertEquals(Finished, SportEventStatus.valueOfApiStatusName("closed"));
        assertEquals(Cancelled, SportEventStatus.valueOfApiStatusName("cancelled"));
        // A name with no mapping yields Unknown instead of an exception.
        assertEquals(Unknown, SportEventStatus.valueOfApiStatusName("postponed"));
        assertEquals(Unknown, SportEventStatus.valueOfApiStatusName(null));
    }
}
