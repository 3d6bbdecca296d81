package co.rendavo.android.network.model.response;

import java.io.Serializable;

/**
 * Answer of the phone-number check; whether the number is registered comes back in the error
 * metadata (exist / notFound), so the body carries nothing the callers read.
 */
public class CheckPhoneNumberResult implements Serializable {

    private static final long serialVersionUID = 1L;
}
