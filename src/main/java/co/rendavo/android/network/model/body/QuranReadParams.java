/*
 * Request body holding an increased duration, a request id, a list of session strings and a list
 * of ReadQuranData entries. Lombok generates its builder, accessors, toString, equals and
 * hashCode.
 */
package co.rendavo.android.network.model.body;

import co.rendavo.android.module.quran.model.ReadQuranData;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Builder
@ToString
@Getter
@Setter
@EqualsAndHashCode
public class QuranReadParams implements Serializable {

    private static final long serialVersionUID = 1615503364317940060L;

    /**
     * This is a primitive long, so it is always sent, as 0 when never set.
     */
    @SerializedName(value = "quran_duration_increased")
    private long quranDurationIncreased;

    /**
     * The JSON key is spelled reqestid exactly as written.
     */
    @SerializedName(value = "reqestid")
    private String reqestid;

    @SerializedName(value = "quran_session_list")
    private List<String> quranSessionList;

    @SerializedName(value = "quran_duration_list")
    private List<ReadQuranData> quranDurationList;

}
