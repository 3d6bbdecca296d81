/*
 * Holds one timed lyric line: its text, its start and end in milliseconds, and its index in the
 * sorted list. A time of -1 means that bound is unset, and isInTime treats it as open. LyricParser
 * fills in the index and end after sorting, so a newly built sentence has index -1. The nested
 * comparator orders sentences by start time for that sort.
 */
package co.rendavo.android.module.quran.lycparser.parser;

import java.io.Serializable;
import java.util.Comparator;

/**
 * 音乐歌词句子，注意并不是每段歌词都是句子
 * 也不能说一段歌词是一句句子，也不能说一个时间戳后的是一句句子
 */
public class Sentence implements Serializable {

    private static final long serialVersionUID = -7463622619946509670L;
    /**
     * 句子的索引
     **/
    private int index = -1;
    /**
     * 句子的起始时间，不是结束时间，通常将歌词的句子分割为句子范围，
     * 良好效果歌词的不同句子从这一句歌词的开始时间到下一句歌词的开始
     * 时间减1个时间单位(此处为1毫秒)为句子范围
     * 这个时间一般在[]之间
     **/
    private long fromTime;
    /**
     * 句子的终止时间，通常将歌词的句子分割为句子范围，
     * 良好效果歌词的不同句子从这一句歌词的开始时间到下一句歌词的开始
     * 时间减1个时间单位(此处为1毫秒)为句子范围
     * 这个时间一般在[]之间
     **/
    private long toTime;
    /**
     * 句子的内容
     **/
    private String content;

    /**
     * Content starts empty and the end unset; the parser fills both in later.
     */
    public Sentence(long fromTime) {
        this("", fromTime, -1);
    }

    /**
     * 判断进度是否在句子的时间范围内，-1 表示该边界未设置
     */
    public boolean isInTime(long progress) {
        // A negative progress counts as inside every sentence.
        if (progress < 0) {
            return true;
        }

        // Both bounds are inclusive. Example with 12500..61999: 12499 is outside, 61999 is inside
        // and 62000 is outside.
        boolean goe_low = true;
        if (fromTime != -1) {
            if (progress < fromTime) {
                goe_low = false;
            }
        }

        boolean goe_high = true;
        if (toTime != -1) {
            if (progress > toTime) {
                goe_high = false;
            }
        }

        return goe_low && goe_high;
    }

    public Sentence(String content) {
        this(content, -1, -1);
    }

    public Sentence(String content, long fromTime) {
        this(content, fromTime, -1);
    }

    public Sentence(String content, long fromTime, long toTime) {
        this.content = content;
        this.fromTime = fromTime;
        this.toTime = toTime;
    }

    public String getContent() {
        return content;
    }

    /**
     * Inclusive length: 12500..61999 gives 49500 ms.
     */
    public long getDuring() {
        return toTime - fromTime + 1;
    }

    public long getFromTime() {
        return fromTime;
    }

    public int getIndex() {
        return index;
    }

    public long getToTime() {
        return toTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFromTime(long fromTime) {
        this.fromTime = fromTime;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setToTime(long toTime) {
        this.toTime = toTime;
    }

    @Override
    public String toString() {
        return "{index:" + index + "|" + fromTime + "("
                + content + ")"
                + toTime + "}";
    }

    public static class SentenceFromTimeComparator implements Comparator<Sentence> {
        @Override
        public int compare(Sentence object1, Sentence object2) {
            // Ascending by start time: negative when object1 starts first, 0 when the starts are
            // equal.
            return (int) (object1.getFromTime() - object2.getFromTime());
        }
    }
}
