/*
 * Declares the contract for recording analytics log entries, plain or hybrid, optionally asking
 * for immediate upload, and for triggering a report; it also fixes a shared upload interval and
 * count threshold.
 */
package co.rendavo.android.analytics;

import com.sylalor.android.analytics.dataanalytics.model.LogObject;
import com.sylalor.android.analytics.dataanalytics.model.LogObjectHybrid;

public interface Analytics {

    /**
     * Interface fields are implicitly static and final, so this is a constant in milliseconds even
     * without the static keyword.
     */
    public final long LOG_UPLOAD_THRESHOLD_INTERVAL = 3600000L;    //log上传的时间间隔(1h)
    public static final int LOG_UPLOAD_THRESHOLD_COUNT = 100;       // log上传阈值

    /**
     * 添加新log记录
     */

    void addLog(LogObject logObject);

    /**
     * 添加log视图
     */

    void addLog(LogObjectHybrid logObject);

    /**
     * 添加新log记录
     */
    void addLog(LogObject logObject, boolean immediateUpload);

    /**
     * 添加log视图
     */
    void addLog(LogObjectHybrid logObject, boolean immediateUpload);

    /**
     * 上报log
     */
    void reportLog(boolean immediateUpload);

}
