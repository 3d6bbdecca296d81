/*
 * Retrofit converter factory that writes UploadLog request bodies as JSON shaped
 * {"event_upload_time": current millis, "user_behavior_logs": [...]}. Each array element is a
 * stored log's JSON text parsed back into an object. For any other type it returns the base
 * factory's answer, which Retrofit treats as no converter, so later factories handle that type.
 */
package app.http;

import androidx.annotation.Nullable;

import co.rendavo.android.network.model.body.UploadLog;
import co.rendavo.android.storage.db.entity.OracleLog;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import logging.Logger;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class UploadLogConverterFactory extends Converter.Factory {

    @Nullable
    @Override public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                       Annotation[] methodAnnotations, Retrofit retrofit) {
        // Requires an exact class match, so subclasses of UploadLog are not converted here.
        if (UploadLog.class.equals(type)) {
            return new UploadLogRequestConverter();
        }
        return super.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    public static UploadLogConverterFactory create () {
        return new UploadLogConverterFactory();
    }

    private class UploadLogRequestConverter implements Converter<UploadLog, RequestBody> {

        private final MediaType mediaType;

        UploadLogRequestConverter() {
            mediaType = MediaType.parse("application/json;charset=UTF-8");
        }

        @Override public RequestBody convert(UploadLog value) throws IOException {
            JSONStringer jsonStringer = new JSONStringer();

            try {
                jsonStringer.object();

                // event_upload_time -> time field of upload log
                jsonStringer.key("event_upload_time").value(System.currentTimeMillis());

                jsonStringer.key("user_behavior_logs");
                jsonStringer.array();
                for (OracleLog log : value.getLogs()) {
                    try {
                        // Added as a JSONObject, so the log is nested as an object rather than a
                        // quoted string. A log whose JSON does not parse is left out, and an empty
                        // log list gives an empty array.
                        jsonStringer.value(new JSONObject(log.getJson()));
                    } catch (Exception ignored) {
                    }
                }
                jsonStringer.endArray();
                jsonStringer.endObject();

            } catch (JSONException e) {

                // A builder error is only logged, and the body is still created from whatever the
                // stringer holds.
                Logger.error(e);
            }

            return RequestBody.create(mediaType, jsonStringer.toString());
        }
    }
}
