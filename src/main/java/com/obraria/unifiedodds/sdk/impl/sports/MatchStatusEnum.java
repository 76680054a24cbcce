package com.obraria.unifiedodds.sdk.impl.sports;

/**
 * The match status codes of the API, with the period each one stands for
 */
public enum MatchStatusEnum {
    NotStarted(0, 0),
    FirstHalf(6, 1),
    SecondHalf(7, 2),
    Halftime(31, 0),
    Overtime(40, 0),
    Penalties1(50, 0),
    Ended(100, 0);

    private final int code;
    private final int period;

    MatchStatusEnum(int code, int period) {
        this.code = code;
        this.period = period;
    }

    /**
     * @return the period number, or 0 when the status is not a numbered period
     */
    public int getPeriod() {
        return period;
    }

    /**
     * @param code a match status code
     * @return the status with the code, or null for an unknown code
     */
    public static MatchStatusEnum valueOf(int code) {
        for (MatchStatusEnum status : values()) {
            if (status.code == code) {
                return status;
            }
        }
        return null;
    }
}
