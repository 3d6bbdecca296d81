package co.rendavo.android.analytics;

import co.rendavo.android.storage.db.entity.OracleLog;

import io.reactivex.Observable;

import java.util.List;

/**
 * 此接口用于表征要上报日志给服务器的行为
 *
 */
interface LogUploadWorkerV2 {
    /**
     * 此方法用于上报日志
     */
    public Observable uploadPVLog(List<OracleLog> logList);
}
