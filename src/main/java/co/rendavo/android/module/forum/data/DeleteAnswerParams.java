/*
 * Gson request body carrying one answer_id, set through the constructor.
 */
package co.rendavo.android.module.forum.data;

import com.google.gson.annotations.SerializedName;

public class DeleteAnswerParams {
    public DeleteAnswerParams(String answerId){
        this.answerId = answerId;
    }
    @SerializedName("answer_id")
    public String answerId;
}
