/*
 * Turns one wrapped HTTP result into a stream of its data, or into an error stream carrying the
 * result's code and message. It is the function that the ApiFactory transformers apply through
 * flatMap.
 */
package app.http;

import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import co.rendavo.android.network.OracleHttpException;

import com.lanrozo.prayer.network.data.BaseHttpResult;
import com.lanrozo.prayer.network.data.ResponseMeta;

class ResponseUnwrapper implements Function<BaseHttpResult, ObservableSource> {
    @Override
    public ObservableSource apply(BaseHttpResult result) throws Exception {
        ResponseMeta meta = new ResponseMeta(result.getCode(), result.getMsg());
        // An ok code alone is not enough: an ok result with null data also becomes an error, since
        // RxJava streams cannot emit null.
        if (meta.ok() && result.getData() != null) {
            return Observable.just(result.getData());
        } else {
            return Observable.error(new OracleHttpException(meta));
        }
    }
}
