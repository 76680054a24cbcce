package com.obraria.unifiedodds.sdk.sportentities;

/**
 * The status of a sport event
 */
public enum SportEventStatus {
    NotStarted, Live, Suspended, Ended, Finished, Cancelled, Unknown;

    /** Returns the status named by the sports API's status attribute; Unknown for any other name */
    public static SportEventStatus valueOfApiStatusName(String name) {
        if (name == null) {
            return Unknown;
        }
        switch (name) {
            case "not_started": return NotStarted;
            case "live": return Live;
            case "suspended": return Suspended;
            case "ended": return Ended;
            case "closed": return Finished;
            case "cancelled": return Cancelled;
            default: return Unknown;
        }
    }
}
