package com.obraria.unifiedodds.sdk.oddsentities;

/**
 * A product becoming unavailable
 */
public interface ProductDown {

    /**
     * The reason of a product being down
     */
    enum ProductDownReason {
        AliveIntervalViolation, ProcessingQueueDelayViolation, Other
    }
}
