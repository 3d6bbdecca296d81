/*
 * Unchecked exception wrapping a server ResponseMeta, with the meta's code as the message. A null
 * meta fails with NullPointerException.
 */
package co.rendavo.android.network;

import com.lanrozo.prayer.network.data.ResponseMeta;

public class OracleHttpException extends RuntimeException{
    private final ResponseMeta meta;

    public OracleHttpException(ResponseMeta meta) {
        super(meta.getCode());
        this.meta = meta;
    }

    public ResponseMeta getMeta() {
        return meta;
    }
}
