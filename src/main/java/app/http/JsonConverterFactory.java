/*
 * Retrofit converter factory that reads responses with Gson and turns server-side failures into
 * exceptions. After parsing, a BaseHttpResult or ApiResponse is checked through a ResponseMeta
 * built from its code and message. A failing result throws OracleHttpException, and if the meta
 * says the session was ended, a kick-out account event is posted first. A passing ApiResponse is
 * rebuilt through ApiResponse.success, and all other types are returned as parsed. Request bodies
 * are written by GsonRequestBodyConverter using the same Gson.
 */
package app.http;

import co.rendavo.android.event.Account;
import co.rendavo.android.network.OracleHttpException;

import com.blankj.utilcode.util.CloseUtils;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.oracle.commonsdk.sdk.mvvm.data.api.ApiResponse;
import com.lanrozo.prayer.network.data.BaseHttpResult;
import com.lanrozo.prayer.network.data.ResponseMeta;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import logging.Logger;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class JsonConverterFactory extends Converter.Factory {
    Gson gson;

    private JsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter is looked up when Retrofit asks for a converter for this type, and the
        // converter reuses it for every body it reads.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new JsonResponseConverter<>(gson, adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    class JsonResponseConverter<T> implements Converter<ResponseBody, T> {
        private final Gson gson;
        private final TypeAdapter<T> typeAdapter;

        JsonResponseConverter(Gson gson, TypeAdapter<T> typeAdapter) {
            this.gson = gson;
            this.typeAdapter = typeAdapter;
        }

        @Override
        public T convert(ResponseBody value) throws IOException {
            JsonReader jsonReader = null;
            try {
                jsonReader = gson.newJsonReader(value.charStream());
                T result = typeAdapter.read(jsonReader);
                if (result instanceof BaseHttpResult) {
                    BaseHttpResult baseHttpResult = (BaseHttpResult) result;
                    ResponseMeta responseMeta = new ResponseMeta(baseHttpResult.getCode(), baseHttpResult.getMsg());
                    if (!responseMeta.ok()) {
                        if (responseMeta.beKickedOut()) {
                            // Posted on the default EventBus before the throw, so subscribers
                            // learn of the kick-out even if the caller swallows the exception.
                            org.greenrobot.eventbus.EventBus.getDefault().post(new Account.KickOutOriginal());
                            Logger.log("send KickOutOriginal");
                        }
                        throw new OracleHttpException(responseMeta);
                    }
                } else if (result instanceof ApiResponse) {
                    ApiResponse apiResponse = (ApiResponse) result;
                    ResponseMeta responseMeta = new ResponseMeta(apiResponse.getCode(), apiResponse.getMsg());
                    if (responseMeta.ok()) {
                        result = (T) ApiResponse.success(apiResponse.getCode(), apiResponse.getMsg(), apiResponse.getData());
                    } else {
                        // Same kick-out handling as the BaseHttpResult branch, applied to
                        // ApiResponse failures.
                        if (responseMeta.beKickedOut()) {
                            org.greenrobot.eventbus.EventBus.getDefault().post(new Account.KickOutOriginal());
                            Logger.log("send KickOutOriginal");
                        }
                        throw new OracleHttpException(responseMeta);
                    }
                }
                return result;

            } finally {
                // Runs on both the return path and the throw path, closing the body and reader and
                // ignoring any close errors.
                CloseUtils.closeIOQuietly(value, jsonReader);
            }
        }
    }

    /**
     * The caller supplies the Gson instance; nothing here configures it.
     */
    public static JsonConverterFactory create(Gson gson) {
        return new JsonConverterFactory(gson);
    }
}
