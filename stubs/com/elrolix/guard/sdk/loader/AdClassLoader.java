// Stand-in for the ad-guard SDK (AdClassLoader): loads a parser class by name from the app's own
// class path.
package com.elrolix.guard.sdk.loader;

import com.elrolix.guard.sdk.ad.AdNetworkParser;

public final class AdClassLoader {
    private AdClassLoader() {
    }

    public static AdNetworkParser loadAdParser(String classpathPrefix, String className) throws Exception {
        return (AdNetworkParser) Class.forName(classpathPrefix + className).getDeclaredConstructor().newInstance();
    }
}
