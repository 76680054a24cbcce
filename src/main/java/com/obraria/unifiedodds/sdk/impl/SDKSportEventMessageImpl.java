package com.obraria.unifiedodds.sdk.impl;

import com.obraria.unifiedodds.sdk.oddsentities.Product;
import com.obraria.unifiedodds.sdk.oddsentities.SDKOddsMessage;
import com.obraria.unifiedodds.sdk.sportentities.SportEvent;

/**
 * The default implementation of the SDKSportEventMessage interface
 * @param <T> - the specific {@link SportEvent} type
 */
public abstract class SDKSportEventMessageImpl<T extends SportEvent> implements SDKOddsMessage<T> {

    /**
     * The {@link SportEvent} to which the message is related
     */
    private final T sportEvent;

    /**
     * The timestamp associated with the message
     */
    private final long timestamp;

    /**
     * A raw message received from the server
     */
    private final byte[] rawMessage;

    /**
     * The product associated with the current message
     */
    private final Product product;

    /**
     * Time when the message was unmarshaled
     */
    private long unmarshalTime;

	/**
	 * Initializes a new instance of {@link SDKSportEventMessageImpl}
	 * @param sportEvent A {@link SportEvent} instance
	 * @param rawMessage A {@link Byte[]} instance representing the binary xml received from the server.
	 * @param timestamp A {@link Long} value representing a timestamp associated with the message
     * @param productId The product identifier specifying the sender of the message
	 */
    protected SDKSportEventMessageImpl(T sportEvent, byte[] rawMessage, long timestamp, int productId){
		// The event, timestamp and raw bytes are stored as given. getRawMessage returns this same
		// array, not a copy.
		this.sportEvent = sportEvent;
		this.timestamp = timestamp;
		this.rawMessage = rawMessage;
        // The product is resolved from its id once, at construction.
        this.product = Product.getProductFromId(productId);
    }

    /**
     * Initializes a new instance of {@link SDKSportEventMessageImpl}
     * @param sportEvent A {@link SportEvent} instance
     * @param rawMessage A {@link Byte[]} instance representing the binary xml received from the server.
     * @param timestamp A {@link Long} value representing a timestamp associated with the message
     * @param productId The product identifier specifying the sender of the message
     * @param unmarshalTime Time when the message was unmarshaled
     */
    public SDKSportEventMessageImpl(T sportEvent, byte[] rawMessage, long timestamp, int productId, long unmarshalTime){
        // Delegates so all final fields are set in one place.
        this(sportEvent, rawMessage, timestamp, productId);
        // Only this constructor sets the unmarshal time. Messages built through the four-argument
        // constructor report 0.
        this.unmarshalTime = unmarshalTime;
    }


    /**
	 * {@inheritDoc}
	 * @see com.obraria.unifiedodds.sdk.oddsentities.SDKOddsMessage#getRawMessage()
	 */
    public byte[] getRawMessage(){
		return rawMessage;
	}

	/**
	 * {@inheritDoc}
	 * @see com.obraria.unifiedodds.sdk.oddsentities.SDKOddsMessage#getTimestamp()
	 */
    public long getTimestamp(){
		return this.timestamp;
	}

    /**
     * {@inheritDoc}
     * @see com.obraria.unifiedodds.sdk.oddsentities.SDKOddsMessage#getGeneratingProduct()
     */
    @Override
    public Product getGeneratingProduct() {
        return product;
    }

    /**
	 * {@inheritDoc}
	 * @see com.obraria.unifiedodds.sdk.oddsentities.SDKOddsMessage#getEvent()
	 */
    public T getEvent(){
		return this.sportEvent;
	}

    /**
     * Gets unmarshal time
     * @return unmarshal time
     */
    public long getUnmarshalTime() {
        return unmarshalTime;
    }
}
