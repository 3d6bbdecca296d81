// Stand-in for the file hosts the app downloads and plays audio from (the adhan sounds' and the recitations' hosts
// that the code names, which can't be had here, and the podcast episodes' audio): a small HTTP server on loopback
// that serves the files asked for from what it holds (the files a test puts in, such as a translation archive or a
// tafsir database), a placeholder audio file (a short silent WAV, made here, which ExoPlayer plays without a platform
// decoder) for any other audio (.mp3) path, and records each path asked for. start() sets
// the system property app.http.ServerSettings.FILES_PROPERTY, which points the app's file hosts at it.
package app.http.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.http.ServerSettings;

public final class FileServerStandIn extends LoopbackStandIn {

    /** One second of silence: 16-bit mono PCM at 8 kHz, in a WAV file (which ExoPlayer reads without a decoder). */
    private static final byte[] SILENCE = silence(8000, 8000);

    private final List<String> requested = new CopyOnWriteArrayList<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    private FileServerStandIn() throws IOException {
        super(ServerSettings.FILES_PROPERTY);
    }

    /** Starts the server on a free loopback port and points the file hosts' setting at it. */
    public static FileServerStandIn start() throws IOException {
        FileServerStandIn s = new FileServerStandIn();
        s.startServing();
        return s;
    }

    /** Holds {@code bytes} as the file at {@code path} ("/quran/tafsir/….db"), served as it is when asked for. */
    public void put(String path, byte[] bytes) {
        files.put(path, bytes);
    }

    /** The paths asked for, oldest first. */
    public List<String> requested() {
        return Collections.unmodifiableList(new ArrayList<>(requested));
    }

    @Override
    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        requested.add(path);
        // the audio files the code names are MP3s
        byte[] body = files.getOrDefault(path, path.toLowerCase(Locale.ROOT).endsWith(".mp3") ? SILENCE : null);
        if (body == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        if (body == SILENCE) ex.getResponseHeaders().set("Content-Type", "audio/wav");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** A WAV file of {@code samples} silent 16-bit mono samples at {@code rate} Hz. */
    private static byte[] silence(int rate, int samples) {
        int data = samples * 2;
        ByteBuffer b = ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + data).put("WAVE".getBytes());
        b.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2)
                .putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes()).putInt(data);
        return b.array();
    }
}
