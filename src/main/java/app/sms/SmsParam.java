/*
 * Holds a country code and phone number. The number is passed through
 * NetworkUtils2.stripLeadingZeros with the country code before it is stored, and Lombok adds
 * getters, equality and toString.
 */
package app.sms;

import co.rendavo.android.util.NetworkUtils2;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class SmsParam {
    String countryCode;
    String phoneNumber;

    public SmsParam(String countryCode, String phoneNumber) {
        this.phoneNumber = NetworkUtils2.stripLeadingZeros(phoneNumber, countryCode);
        this.countryCode = countryCode;
    }
}
