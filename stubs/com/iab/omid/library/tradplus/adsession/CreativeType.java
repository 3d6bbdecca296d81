// Stand-in for the Open Measurement SDK bundled with TradPlus (CreativeType): no measurement here.
package com.iab.omid.library.tradplus.adsession;

public enum CreativeType {
    DEFINED_BY_JAVASCRIPT, HTML_DISPLAY, NATIVE_DISPLAY, VIDEO, AUDIO
}
