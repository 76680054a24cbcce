package com.obraria.unifiedodds.sdk.impl;

import com.obraria.unifiedodds.sdk.oddsentities.ProductDown;

/**
 * Interface defining methods that are linked to current product recovery
 */
public interface SDKRecoveryManager {

    /**
     * Method that should be called to let the RecoveryManager check the product for inactivity.
     * @param timestamp time when the event occured
     * @param product Product identifier
     */
    void checkForInactivity(final long timestamp, final int product);

    /**
     * Method that should be called to notify RecoveryManager that it needs to register a snapshot complete event for a particular product.
     * @param product Product identifier
     * @param requestId request identifier associated with the snapshot complete
     * @param when time of the event
     */
    void snapshotComplete(int product, long requestId, long when);

    /**
     * Method that should be called to notify RecoveryManager that a product has become unavailable
     * @param product Product identifier
     * @param reason ProductDownReason defining the reason for product being down
     */
    void flagProductDown(int product, ProductDown.ProductDownReason reason);

    /**
     * Indicates that the starting of message processing
     * @param timeCreated Time when the created message is received
     */
    void messageProcessingStarted(long timeCreated);

    /**
     * Indicates that the end of message processing
     */
    void messageProcessingEnded();
}
