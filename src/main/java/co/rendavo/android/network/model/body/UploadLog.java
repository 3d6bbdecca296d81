/*
 * Wraps a list of OracleLog entries as one request body; Lombok generates builder and accessors.
 */
package co.rendavo.android.network.model.body;

import co.rendavo.android.storage.db.entity.OracleLog;

import java.io.Serializable;
import java.util.List;

import lombok.Builder;
import lombok.Data;

@Builder
@Data
public class UploadLog implements Serializable {

    private List<OracleLog> logs;
}
