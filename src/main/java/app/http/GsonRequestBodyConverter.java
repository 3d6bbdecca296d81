/*
 * Retrofit request converter that writes a value as UTF-8 JSON through a Gson type adapter and
 * wraps the bytes in a request body with an application/json media type. The JsonWriter comes from
 * the Gson instance, so that instance's writer settings apply.
 */
package app.http;

import okio.Buffer;
import com.google.gson.stream.JsonWriter;

import com.blankj.utilcode.util.CloseUtils;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

public class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {

    private static final MediaType JSON_MEDIA_TYPE        = MediaType.parse("application/json; charset=UTF-8");
    private static final Charset UTF8 = Charset.forName("UTF-8");

    private final Gson gson;
    private final TypeAdapter<T> adapter;

    GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        Buffer buffer = new Buffer();
        JsonWriter jsonWriter = null;
        try {
            // The OutputStreamWriter holds characters until flushed, so the bytes reach the okio
            // buffer only when the writer is closed.
            OutputStreamWriter streamWriter = new OutputStreamWriter(buffer.outputStream(), UTF8);
            jsonWriter = gson.newJsonWriter(streamWriter);

            adapter.write(jsonWriter, value);
        } finally {
            // Closing the JsonWriter also closes and flushes the stream writer under it. Closing
            // an okio Buffer keeps its bytes, so readByteString below still sees the whole JSON.
            CloseUtils.closeIOQuietly(jsonWriter, buffer);
        }
        return RequestBody.create(JSON_MEDIA_TYPE, buffer.readByteString());
    }
}
