package app.http;

import app.function.ThrowingFunction;
import app.rx.Observable;
import app.rx.ObservableSource;

import co.rendavo.android.network.OracleHttpException;

import com.oracle.commonsdk.sdk.mvvm.data.api.BaseHttpResult;
import com.oracle.commonsdk.sdk.mvvm.data.api.ResponseMeta;

class ResponseUnwrapper implements ThrowingFunction<BaseHttpResult, ObservableSource> {
    @Override
    public ObservableSource apply(BaseHttpResult result) throws Exception {
        ResponseMeta meta = new ResponseMeta(result.getCode(), result.getMsg());
        // An ok code with null data also becomes an error, so downstream only ever receives
        // non-null data.
        if (meta.ok() && result.getData() != null) {
            return Observable.just(result.getData());
        } else {
            return Observable.error(new OracleHttpException(meta));
        }
    }
}
