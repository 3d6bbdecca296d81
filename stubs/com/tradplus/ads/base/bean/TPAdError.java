// Stand-in for the TradPlus ads SDK (TPAdError): no ad network is reached; loads answer "no fill".
package com.tradplus.ads.base.bean;

public class TPAdError {
    public static final int NO_FILL = 12;
    private final int errorCode;
    private final String errorMsg;

    public TPAdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    /** The answer every load gets from this stand-in. */
    public static TPAdError noFill() {
        return new TPAdError(NO_FILL, "no fill");
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    @Override
    public String toString() {
        return "TPAdError{code=" + errorCode + ", msg=" + errorMsg + "}";
    }
}
