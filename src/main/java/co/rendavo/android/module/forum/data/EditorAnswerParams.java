/*
 * Gson request body for editing an answer, holding the question and answer ids, desc and the
 * answer HTML.
 */
package co.rendavo.android.module.forum.data;

import com.google.gson.annotations.SerializedName;

public class EditorAnswerParams {
    @SerializedName("question_id")
    public String quesionId;
    @SerializedName("answer_id")
    public String answerId;
    @SerializedName("desc")
    public String desc;
    @SerializedName("answer_html")
    public String answerHtml;
}
