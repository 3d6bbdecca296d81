/*
 * Holds the single token string that login handlers pass to their success callbacks.
 */
package auth;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class AuthData {

    String tpToken;

    public AuthData(String tpToken) {
        this.tpToken = tpToken;
    }

    public String getTpToken() {
        return tpToken;
    }

}
