/*
 * Keeps one lazily built Analytics instance whose upload worker wraps OracleLog lists in an
 * UploadLog body and sends them through ApiService. Building the instance also counts rows in the
 * local log database on an IO thread and adds that count to logCount on the main thread. The
 * toOracleLog overloads turn plain and hybrid log objects into OracleLog entities from their
 * string form and timestamp.
 */
package co.rendavo.android.analytics;

import android.annotation.SuppressLint;

import app.http.ApiFactory;
import app.http.ApiService;

import co.rendavo.android.base.ApiSubscriber;
import co.rendavo.android.network.model.body.UploadLog;
import co.rendavo.android.storage.db.LogDataBase;
import co.rendavo.android.storage.db.entity.OracleLog;
import co.rendavo.android.util.JsonUtils;

import com.sylalor.android.analytics.dataanalytics.model.LogObject;
import com.sylalor.android.analytics.dataanalytics.model.LogObjectHybrid;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class AnalyticsDBImpl implements Analytics {

    /**
     * Volatile so the unsynchronized first null check in getInstance never sees a partly
     * constructed object.
     */
    private static volatile Analytics instance;
    private LogUploadWorkerV2 uploadWorker;
    private Disposable delayUploadDisposable;//延时上传所需任务
    private Disposable lastUploadDisposable;//最近一次上传任务
    /**
     * Written only from the main-thread subscriber in initLogCount; volatile makes the value
     * visible to readers on other threads.
     */
    private volatile long logCount = 0;//本地log总数
    private static final String LOG_TAG = "server-analytics";

    private AnalyticsDBImpl() {

    }

    /**
     * Double-checked locking on the class over the volatile instance field.
     */
    static Analytics getInstance() {
        if (instance == null) {
            synchronized (AnalyticsDBImpl.class) {
                if (instance == null) {
                    // The anonymous worker creates a fresh ApiService on each upload call, so it
                    // holds no connection state between batches.
                    LogUploadWorkerV2 worker = new LogUploadWorkerV2() {

                        @Override
                        public Observable uploadPVLog(List<OracleLog> logs) {
                            ApiService service = ApiFactory.create(ApiService.class);
                            UploadLog log = UploadLog.builder().logs(logs).build();
                            return service.uploadLogs(log);
                        }
                    };
                    instance = new AnalyticsDBImpl(worker);
                }
            }
        }
        return instance;

    }

    /**
     * Passes null as the first OracleLog argument, the object's toString() text and its getTs()
     * timestamp; the hybrid overload below builds the entity the same way.
     */
    public OracleLog toOracleLog(LogObject logObject) {
        return new OracleLog(null, logObject.toString(), logObject.getTs());
    }

    public OracleLog toOracleLog(LogObjectHybrid logObject) {
        return new OracleLog(null, logObject.toString(), logObject.getTs());
    }

    /**
     * Package-private so a different worker can be supplied; the count query starts here, so
     * logCount stays at zero until the database read completes.
     */
    AnalyticsDBImpl(LogUploadWorkerV2 worker) {
        uploadWorker = worker;
        initLogCount();
    }

    private void initLogCount() {
        // The database read runs on Schedulers.io to keep it off the main thread, and observeOn
        // delivers the result back on the main thread.
        Observable.<Long>create(emitter -> {
            Long count = LogDataBase.Companion.getDatabase(JsonUtils.getContext()).logDao().count();
            emitter.onNext(count);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<Long>() {

                    @Override
                    public void onNext(Long aLong) {
                        super.onNext(aLong);
                        // Adds rather than assigns, so the row count is added to whatever logCount
                        // already holds; for example, 5 already counted plus 40 stored rows gives
                        // 45.
                        logCount += aLong;
                    }

                });
    }

    @Override
    public void addLog(LogObject logObject) {

    }


    @SuppressLint("CheckResult")
    @Override
    public void addLog(LogObject logObject, boolean immediateUpload) {

    }

    @Override
    public void addLog(LogObjectHybrid logObject) {

    }

    @SuppressLint("CheckResult")
    @Override
    public void addLog(LogObjectHybrid logObject, boolean immediateUpload) {
    }

    @Override
    public void reportLog(boolean immediateUpload) {
    }

    private void uploadImpl(){

    }
}
