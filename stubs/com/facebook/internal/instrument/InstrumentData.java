// Stand-in for the Facebook SDK (internal InstrumentData): no Facebook app or server here; login and sharing end in onError, and nothing is uploaded.
// Reports are kept in memory: there is no server to send them to.
package com.facebook.internal.instrument;

import android.util.Log;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public final class InstrumentData implements Comparable<InstrumentData> {
    public enum Type {
        Unknown, Analysis, AnrReport, CrashReport, CrashShield, ThreadCheck
    }

    private static final List<InstrumentData> saved = new ArrayList<>();

    private final Type type;
    private final String cause;
    private final String stackTrace;
    private final long timestamp;
    private final String filename;

    private InstrumentData(Type type, String cause, String stackTrace, long timestamp, String filename) {
        this.type = type;
        this.cause = cause;
        this.stackTrace = stackTrace;
        this.timestamp = timestamp;
        this.filename = filename;
    }

    public boolean isValid() {
        return type != Type.Unknown && stackTrace != null && timestamp > 0;
    }

    public void save() {
        if (!isValid()) return;
        synchronized (saved) {
            saved.add(this);
        }
        Log.w("InstrumentData", toString());
    }

    public void clear() {
        synchronized (saved) {
            saved.remove(this);
        }
    }

    @Override
    public int compareTo(InstrumentData other) {
        return Long.compare(other.timestamp, timestamp);
    }

    @Override
    public String toString() {
        JSONObject o = new JSONObject();
        try {
            o.put("type", type.name());
            o.put("reason", cause);
            o.put("callstack", stackTrace);
            o.put("timestamp", timestamp);
        } catch (JSONException ignored) {
        }
        return o.toString();
    }

    public static final class Builder {
        private Builder() {
        }

        public static InstrumentData build(Throwable t, Type type) {
            String st = t == null ? null : Log.getStackTraceString(t);
            return new InstrumentData(type, t == null ? null : t.toString(), st, System.currentTimeMillis() / 1000, null);
        }

        public static InstrumentData build(String anrCause, String stackTrace) {
            return new InstrumentData(Type.AnrReport, anrCause, stackTrace, System.currentTimeMillis() / 1000, null);
        }

        /** A report read back from its file: unknown (and so invalid) when unreadable. */
        public static InstrumentData load(File file) {
            try {
                String text = new String(java.nio.file.Files.readAllBytes(file.toPath()), "UTF-8");
                JSONObject o = new JSONObject(text);
                Type type;
                try {
                    type = Type.valueOf(o.optString("type", "Unknown"));
                } catch (IllegalArgumentException e) {
                    type = Type.Unknown;
                }
                return new InstrumentData(type, o.optString("reason", null), o.optString("callstack", null),
                        o.optLong("timestamp", 0), file.getName());
            } catch (Exception e) {
                return new InstrumentData(Type.Unknown, null, null, 0, file.getName());
            }
        }
    }
}
