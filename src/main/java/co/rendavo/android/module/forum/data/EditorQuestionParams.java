/*
 * Gson request body for a question, sending the text both as HTML and as delta content, with topic
 * tags and tag titles as two string lists.
 */
package co.rendavo.android.module.forum.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EditorQuestionParams {
    @SerializedName("question_id")
    public String questionId;
    @SerializedName("course_id")
    public String courseId;
    @SerializedName("title")
    public String title;
    @SerializedName("topic_tag")
    public List<String> topicTag;
    @SerializedName("topic_tag_title")
    public List<String> titleTopicTag;
    @SerializedName("invitee_type")
    public String inviteeType;
    @SerializedName("html_content")
    public String htmlContent;
    @SerializedName("delta_content")
    public String deltaContent;
    /**
     * Sent as a JSON number rather than a boolean.
     */
    @SerializedName("anonymous")
    public int anonymous;
}
