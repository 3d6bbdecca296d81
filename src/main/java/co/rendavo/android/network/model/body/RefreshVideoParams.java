/*
 * Serializable holder of a single vodVideoId string field, declaring no accessors.
 */
package co.rendavo.android.network.model.body;

import java.io.Serializable;

public class RefreshVideoParams implements Serializable {

    private String vodVideoId;

}
