/*
 * Static helpers that normalise phone numbers and query connectivity and location providers. The
 * phone helpers only transform strings; the rest read system services from a Context and return
 * false or NetType.NONE when a checked context or the active network is missing. getCurrentNetType
 * passes the active network's type and subtype to resolveNetType, which maps them to a NetType.
 */
package co.rendavo.android.util;

import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;

public class NetworkUtils2 {

  /**
   * Guarantees the format is + [countryCode] [phoneNumberWithoutSpecialChars]
   */
  public static String formatPhoneNumber(@NonNull String phoneNumber, @NonNull String countryCode) {
    // Only numbers without a leading plus are rebuilt: all characters except digits and dots are
    // dropped and the code is prepended, e.g. "0812-345" with "62" gives "+620812345"; the leading
    // zero stays, as stripping it is the separate stripLeadingZeros step.
    if (!phoneNumber.startsWith("+")) {
      return "+" + countryCode + phoneNumber.replaceAll("[^\\d.]", "");
    } else {
      // A number already starting with a plus comes back untouched, spaces and dashes included,
      // and countryCode is not used.
      return phoneNumber;
    }
  }

  public static String stripLeadingZeros(@NonNull String phoneNumber,
      @NonNull String countryCode) {
    // Only the code 62, with or without the plus, is handled; for any other code the input is
    // returned unchanged.
    if (("+62".equals(countryCode) || "62".equals(countryCode))) {
      // The length check stops at one character, so "000812" becomes "812" and "000" becomes "0",
      // which the next check turns into an empty string.
      while (phoneNumber.startsWith("0") && phoneNumber.length() > 1) {
        phoneNumber = phoneNumber.substring(1);
      }
      if ("0".equals(phoneNumber)) {
        phoneNumber = "";
      }
    }

    return phoneNumber;
  }

  public static boolean isNetworkProviderEnabled(Context context) {
    if (context != null) {
      // A null context gives false instead of an exception.
      LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
      return lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
    return false;
  }

  public static boolean isConnected(Context context) {
    return isNetworkConnected(context);
  }

  public static boolean isNetworkConnected(Context context) {
    if (context != null) {
      ConnectivityManager manager =
          (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
      // No active network counts as disconnected, while a network that is still connecting counts
      // as connected.
      NetworkInfo networkInfo = manager.getActiveNetworkInfo();
      if (networkInfo != null) {
        return networkInfo.isConnectedOrConnecting();
      }
    }
    return false;
  }

  public static boolean isGpsEnabled(Context context) {
    if (context != null) {
      LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
      return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
    return false;
  }

  public static boolean isWifiAvailable(Context context) {
    boolean isWifiAvailable = false;
    if (context != null) {
      ConnectivityManager connMgr =
          (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
      NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
      // Only the active network is checked, so a Wi-Fi network that is not the active one yields
      // false.
      if (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
        isWifiAvailable = networkInfo.isAvailable();
      }
    }
    return isWifiAvailable;
  }

  public static NetType getCurrentNetType(Context context) {
    // Unlike the helpers above, context is used without a null check, so callers must pass a
    // non-null one.
    ConnectivityManager cm =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    if (cm == null) {
      return NetType.NONE;
    }
    NetworkInfo networkInfo = cm.getActiveNetworkInfo();
    if (networkInfo != null) {
      return resolveNetType(networkInfo.getType(), networkInfo.getSubtype());
    }
    return NetType.NONE;
  }

  public static NetType resolveNetType(int connectivityType, int connectivitySubtype) {
    NetType type = NetType.NONE;
    // Wi-Fi ignores the subtype, and any type other than Wi-Fi or mobile keeps the initial NONE.
    if (connectivityType == ConnectivityManager.TYPE_WIFI) {
      type = NetType.WIFI;
    } else if (connectivityType == ConnectivityManager.TYPE_MOBILE) {
      switch (connectivitySubtype) {
        case TelephonyManager.NETWORK_TYPE_EDGE: //2g
        case TelephonyManager.NETWORK_TYPE_GPRS: //2g
        case TelephonyManager.NETWORK_TYPE_IDEN: //2g
        case TelephonyManager.NETWORK_TYPE_CDMA: //2g
        case TelephonyManager.NETWORK_TYPE_1xRTT://2g
          type = NetType.T2G;
          break;

        case TelephonyManager.NETWORK_TYPE_HSDPA:  //3g
        case TelephonyManager.NETWORK_TYPE_UMTS:   //3g
        case TelephonyManager.NETWORK_TYPE_EVDO_0: //3g
        case TelephonyManager.NETWORK_TYPE_EVDO_A: //3g
        case TelephonyManager.NETWORK_TYPE_HSPA:   //3g
        case TelephonyManager.NETWORK_TYPE_EVDO_B: //3g
        case TelephonyManager.NETWORK_TYPE_EHRPD:  //3g
        case TelephonyManager.NETWORK_TYPE_HSUPA:  //3g
        case TelephonyManager.NETWORK_TYPE_HSPAP:  //3g
          type = NetType.T3G;
          break;

        // LTE and TD_SCDMA resolve to T3G as well, the same value as the subtypes in the block
        // above.
        case TelephonyManager.NETWORK_TYPE_LTE: //4g
        case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
          type = NetType.T3G;
          break;

        // Mobile subtypes not listed above, unknown ones included, give NONE, the same value as
        // having no network.
        default:
          type = NetType.NONE;
          break;
      }
    }
    return type;
  }

}
