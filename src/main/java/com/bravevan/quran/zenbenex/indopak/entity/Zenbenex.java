package com.bravevan.quran.zenbenex.indopak.entity;

/**
 * Marks one span of text with the zenbenex rule that applies to it; start and end stay mutable so
 * the span can be moved after construction.
 */
public class Zenbenex {
    public int start, end;
    public final ZenbenexDetail zenbenexDetail;

    public Zenbenex(ZenbenexDetail zenbenexDetail, int start, int end) {
        this.start = start;
        this.end = end;
        this.zenbenexDetail = zenbenexDetail;
    }
}
