/*
 * Describes one logged event as a location, behaviour, target type, target and optional extra
 * string, stamped with the time it was built, and serializes it to compact JSON. Values go through
 * the chained Builder, and build() copies them into a new object whose fields no method changes
 * afterwards. newBuilder(copy) starts a Builder from an existing object but leaves out the
 * timestamp, so each rebuild gets a fresh one.
 */
package com.sylalor.android.analytics.dataanalytics.model;

import org.json.JSONException;
import org.json.JSONStringer;

public class LogObject {

    private SC.LOCATION location;
    private SC.BEHAVIOUR behaviour;
    private SC.TARGET_TYPE targetType;
    private String target;
    private String reservedParameter;
    private long ts;

    public static Builder newBuilder() {
        return new Builder();
    }


    private LogObject(Builder builder) {
        this.location = builder.location;
        this.behaviour = builder.behaviour;
        this.targetType = builder.targetType;
        this.target = builder.target;
        this.reservedParameter = builder.reservedParameter;
        // The time comes from the wall clock at construction, in milliseconds since the epoch, so
        // every build() call stamps its own object.
        this.ts = System.currentTimeMillis();
    }

    public static Builder newBuilder(LogObject copy) {
        Builder builder = new Builder();
        builder.location = copy.location;
        builder.behaviour = copy.behaviour;
        builder.targetType = copy.targetType;
        builder.target = copy.target;
        builder.reservedParameter = copy.reservedParameter;
        return builder;
    }


    public long getTs() {
        return ts;
    }


    /**
     * A Builder may be reused: each build() reads its current fields into a new object.
     */
    public static final class Builder {
        private SC.LOCATION location;
        private SC.BEHAVIOUR behaviour;
        private SC.TARGET_TYPE targetType;
        private String target;
        private String reservedParameter;

        private Builder() {
        }

        public Builder location(SC.LOCATION val) {
            location = val;
            return this;
        }

        public Builder behaviour(SC.BEHAVIOUR val) {
            behaviour = val;
            return this;
        }

        /**
         * Type and target are set together because toString writes them only as a pair.
         */
        public Builder target(SC.TARGET_TYPE tt, String target) {
            targetType = tt;
            this.target = target;
            return this;
        }

        public Builder reserved(String val) {
            reservedParameter = val;
            return this;
        }

        public LogObject build() {
            return new LogObject(this);
        }
    }


    @Override
    public String toString() {
        JSONStringer data = new JSONStringer();
        try {
            data.object();

            // Unlike the other fields, behaviour has no null check here, so it must be set before
            // toString is called.
            data.key("ub").value(behaviour.getValue());
            if (location != null) {
                data.key("location").value(location.getValue());
            }
            data.key("t").value(ts);
            // tt and target are written only when both exist
            if (target != null && targetType != null) {
                data.key("tt").value(targetType.getValue());
                data.key("target").value(target);
            }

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
