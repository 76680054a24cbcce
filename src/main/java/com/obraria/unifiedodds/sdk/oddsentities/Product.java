package com.obraria.unifiedodds.sdk.oddsentities;

/**
 * A product sending messages of the feed
 */
public enum Product {
    LiveOdds(1), LCoO(2), Ctrl(3);

    private final int id;

    Product(int id) {
        this.id = id;
    }

    /** Returns the id of the product */
    public int getId() {
        return id;
    }

    /** Returns the product with the specified id, or null */
    public static Product getProductFromId(int id) {
        for (Product p : values()) {
            if (p.id == id) {
                return p;
            }
        }
        return null;
    }
}
