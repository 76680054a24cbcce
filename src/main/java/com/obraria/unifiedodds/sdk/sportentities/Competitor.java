package com.obraria.unifiedodds.sdk.sportentities;

import java.util.Locale;
import java.util.UUID;

/**
 * A competitor of a sport event
 */
public interface Competitor {

    /** Returns the id of the competitor */
    String getId();

    /** Returns the name of the competitor */
    String getName();

    /** Returns the name of the competitor in the specified locale */
    String getName(Locale locale);

    /** Returns the UUID of the competitor, or null */
    UUID getUUID();

    /** Returns the id of the competitor in the specified source, or null */
    String getReferenceId(String source);
}
