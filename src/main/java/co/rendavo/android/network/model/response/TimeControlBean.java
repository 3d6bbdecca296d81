/*
 * Holds timing values for a timed session, eight of them read from JSON keys and two set only in
 * code. Every field is a long with a plain getter and setter, so the bean does no arithmetic
 * itself and callers combine the values.
 */
package co.rendavo.android.network.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Time Control basic information.
 */
public class TimeControlBean implements Serializable {

    private static final long serialVersionUID = 1111761631429802529L;

    /**
     * Gson fills these eight fields from start_time through finish_time; any key missing from the
     * response leaves its field at 0, so a 0 here can mean the key was absent.
     */
    @SerializedName("start_time")
    private long startTime;
    @SerializedName("prepare")
    private long prepare;
    @SerializedName("question")
    private long question;
    @SerializedName("time_up")
    private long timeUp;
    @SerializedName("count_down")
    private long countDown;
    @SerializedName("transition")
    private long transition;
    @SerializedName("stats")
    private long stats;
    @SerializedName("finish_time")
    private long finishTime;

    private long offlineStartTime;
    private long offlineFinishTime;

    /**
     * The explicit no-argument constructor gives Gson an instance to fill, with every field at 0
     * before any values are set.
     */
    public TimeControlBean() {
    }

    public long getStartTime() {
        return startTime;
    }

    public long getPrepare() {
        return prepare;
    }

    public long getQuestion() {
        return question;
    }

    public long getTimeUp() {
        return timeUp;
    }

    public long getCountDown() {
        return countDown;
    }

    public long getTransition() {
        return transition;
    }

    public long getStats() {
        return stats;
    }

    public long getFinishTime() {
        return finishTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setPrepare(long prepare) {
        this.prepare = prepare;
    }

    public void setQuestion(long question) {
        this.question = question;
    }

    public void setTimeUp(long timeUp) {
        this.timeUp = timeUp;
    }

    public void setCountDown(long countDown) {
        this.countDown = countDown;
    }

    public void setTransition(long transition) {
        this.transition = transition;
    }

    public void setStats(long stats) {
        this.stats = stats;
    }

    public void setFinishTime(long finishTime) {
        this.finishTime = finishTime;
    }

    public long getOfflineStartTime() {
        return offlineStartTime;
    }

    public void setOfflineStartTime(long offlineStartTime) {
        this.offlineStartTime = offlineStartTime;
    }

    public long getOfflineFinishTime() {
        return offlineFinishTime;
    }

    public void setOfflineFinishTime(long offlineFinishTime) {
        this.offlineFinishTime = offlineFinishTime;
    }
}
