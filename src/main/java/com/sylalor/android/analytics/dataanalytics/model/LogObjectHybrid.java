/*
 * Holds the same event fields as LogObject, but as plain strings, plus an optional raw JSON string
 * supplied through entity(). The Builder collects values, build() stamps the current time, and
 * toString writes ub, location, t, tt, target and rp as one JSON object. jsonOrigin is returned
 * only by getJsonOrigin and is not written by toString. newBuilder(copy) also leaves it and the
 * timestamp out, so a copy carries no jsonOrigin until entity() is called again.
 */
package com.sylalor.android.analytics.dataanalytics.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONStringer;

public class LogObjectHybrid {

    private final String location;
    private final String behaviour;
    private final String targetType;
    private final String target;
    private final String reservedParameter;
    private final long ts;
    private final String jsonOrigin;

    public static Builder newBuilder() {
        return new Builder();
    }

    private LogObjectHybrid(Builder builder) {
        this.location = builder.location;
        this.behaviour = builder.behaviour;
        this.targetType = builder.targetType;
        this.target = builder.target;
        this.reservedParameter = builder.reservedParameter;
        // Stamped at build time, never taken from the builder or from a copied object.
        this.ts = System.currentTimeMillis();
        this.jsonOrigin = builder.jsonOrigin;
    }

    public static Builder newBuilder(LogObjectHybrid copy) {
        Builder builder = new Builder();
        builder.location = copy.location;
        builder.behaviour = copy.behaviour;
        builder.targetType = copy.targetType;
        builder.target = copy.target;
        builder.reservedParameter = copy.reservedParameter;
        return builder;
    }

    /**
     * Null unless entity() was called on the builder.
     */
    @Nullable
    public String getJsonOrigin() {
        return jsonOrigin;
    }

    public long getTs() {
        return ts;
    }


    public static final class Builder {
        private String location;
        private String behaviour;
        private String targetType;
        private String target;
        private String reservedParameter;
        private String jsonOrigin;

        private Builder() {
        }

        public Builder location(String val) {
            location = val;
            return this;
        }

        public Builder behaviour(String val) {
            behaviour = val;
            return this;
        }

        public Builder target(String tt, String target) {
            targetType = tt;
            this.target = target;
            return this;
        }

        public Builder reserved(String val) {
            reservedParameter = val;
            return this;
        }

        public LogObjectHybrid build() {
            return new LogObjectHybrid(this);
        }

        public Builder entity(@NonNull String entities) {
            jsonOrigin = entities;
            return this;
        }
    }


    @Override
    public String toString() {
        JSONStringer data = new JSONStringer();
        try {
            data.object();

            // With behaviour "click", location "home", ts 1234 and no target, the output is
            // {"ub":"click","location":"home","t":1234}.
            data.key("ub").value(behaviour);
            if (location != null) {
                data.key("location").value(location);
            }
            data.key("t").value(ts);
            // tt and target are written only when both exist
            if (target != null && targetType != null) {
                data.key("tt").value(targetType);
                data.key("target").value(target);
            }

            // The optional extra string is left out of the JSON when null.
            if (reservedParameter != null) {
                data.key("rp").value(reservedParameter);
            }
            data.endObject();

        } catch (JSONException e) {
            e.toString();
        }
        return data.toString();
    }


}
