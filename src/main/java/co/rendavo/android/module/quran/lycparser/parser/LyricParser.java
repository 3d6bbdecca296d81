/*
 * Reads LRC-style lyric text line by line into timed sentences and header tags. A line may start
 * with several [mm:ss.xx] stamps; each becomes a sentence with that start time in milliseconds and
 * the line's remaining text. A line starting with a non-numeric [key:value] tag is stored in the
 * tag table instead. After the last line, sentences are sorted by start, numbered, and given an
 * end one millisecond before the next start. parse reads and then closes the reader, and the
 * getters return the parser's own collections rather than copies.
 */
package co.rendavo.android.module.quran.lycparser.parser;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.regex.Pattern;

/**
 * 歌词内容解析，解析后的歌词为语句句子(也可以说是语段)，然后同步时将每句句子的开始时间设为当前句子的开始时间，
 * 当前句子的结束时间设为下一句句子的开始时间-1。
 */
public class LyricParser {

    private BufferedReader reader;
    /**
     * Filled in file order while reading, then sorted in place.
     */
    private ArrayList<Sentence> sentences;
    private Hashtable<String, String> tags;
    private Pattern timePattern;

    /**
     * 解析器定义了初始歌曲解析时，需要传递BufferReader
     *
     * @param reader bf reader
     */
    public LyricParser(BufferedReader reader) {
        this.reader = reader;
        this.sentences = new ArrayList<>(25);
        this.tags = new Hashtable<>(0);
        this.timePattern = Pattern.compile("[0-9]+");
    }

    /**
     * 查找Tag的终点，以匹配"]"是否存在，存在返回位置
     *
     * @param line 要解析的line of lyric
     * @return "]"的位置
     * @throws LyricParseException if tag end is not found
     */
    private int findTagEnd(String line) throws LyricParseException {
        // Example: "[]x" passes the length and bracket checks but fails below, because ']' sits at
        // index 1.
        if (line.length() < 3) {
            throw new LyricParseException(line);
        }

        if (!"[".equals(line.substring(0, 1))) {
            throw new LyricParseException(line);
        }

        int i = line.indexOf("]");
        // indexOf returns -1 when ']' is missing and 1 for an empty tag; both are below 2.
        if (i < 2) {
            throw new LyricParseException(line);
        }

        return i;
    }

    private static LyricParser parseInto(LyricParser lyricsParser) throws IOException {
        // The parser owns the reader and closes it once reading ends, whether or not it succeeded.
        try {
            lyricsParser.readLines();
        } finally {
            lyricsParser.closeReader();
        }
        return lyricsParser;
    }

    /**
     * The returned parser already holds sorted, linked sentences.
     */
    public static LyricParser parse(BufferedReader reader) throws IOException {
        LyricParser parser = new LyricParser(reader);
        return parseInto(parser);
    }

    /**
     * 解析Tag返回tag的键值对
     *
     * @param line 歌词行
     * @return 解析tag
     * @throws LyricParseException if parse tag fails
     */
    private String[] parseTag(String line) throws LyricParseException {
        int end = findTagEnd(line);
        String tag = line.substring(1, end);

        // Splits at the first colon only: "[00:12.50]" gives "00" and "12.50". A tag with no colon
        // is rejected.
        String[] value = tag.split("\\:", 2);
        if (value.length < 2) {
            throw new LyricParseException(line);
        }

        // A numeric key marks a time stamp. Example: "[00:12.50]Hi" becomes {"12500", "Hi"}, with
        // the text after ']'. For a named tag, the pair stays the key and the text inside the
        // brackets.
        if (isDigits(value[0])) {
            String[] timeValue = new String[2];
            timeValue[0] = parseTimestamp(value) + "";
            timeValue[1] = line.substring(end + 1);
            value = timeValue;
        }

        return value;
    }

    /**
     * True only when the whole token is ASCII digits; an empty token does not match.
     */
    private boolean isDigits(String token) {
        return timePattern.matcher(token)
                .matches();
    }

    /**
     * parse所有句子根据开始时间排序，并将每句句子的结束时间调整为下一句句子开始时间减去一个时间单位精度
     */
    private void sortAndLinkSentences() {
        // Collections.sort is stable, so sentences with equal start times keep their file order.
        Collections.sort(this.sentences, new Sentence.SentenceFromTimeComparator());
        int sentences_size = this.sentences.size();
        for (int i = 0; i < sentences_size; ++i) {
            this.sentences.get(i)
                    .setIndex(i);
            // The last sentence keeps an end of -1, which isInTime treats as open. Example: starts
            // of 12500 and 62000 give the first sentence an end of 61999.
            if (i < sentences_size - 1) {
                long begin = this.sentences.get(i + 1)
                        .getFromTime() - 1;
                this.sentences.get(i)
                        .setToTime(begin);
            }
        }
    }

    /**
     * 匹配时间戳，并将句子加入到sentences中
     *
     * @param line 歌词逐行
     */
    private void handleLine(String line) {
        // Each pass strips one leading tag. "[00:12.50][01:02.00]Hello" yields sentences at 12500
        // and 62000; the parse of "Hello" then throws, ending the loop with line = "Hello".
        ArrayList<Sentence> thisLine = new ArrayList<Sentence>(2);
        while (true) {
            try {
                String[] entry = parseTag(line);
                String key = entry[0];
                String value = entry[1];
                // line now holds the text after this tag, so the next pass reads the following
                // tag.
                line = value;

                if (isDigits(key)) {
                    thisLine.add(new Sentence(Long.parseLong(key)));
                } else {
                    // A named tag ends the line; a repeated key overwrites the earlier value.
                    tags.put(key, value);
                    break;
                }
            } catch (LyricParseException e) {
                // A malformed or missing tag, blank lines included, ends scanning; stamps already
                // collected are kept.
                break;
            }
        }

        // Every stamp on the line shares the same text.
        for (Sentence sentence : thisLine) {
            sentence.setContent(line);
        }

        sentences.addAll(thisLine);
    }

    /**
     * 以"[分:秒.百分之一秒]"的形式解析时间戳
     *
     * @param value 分和秒
     * @return 转换后的时间戳(毫秒)
     */
    public static long parseTimestamp(String[] value) throws LyricParseException {
        // Example: {"01", "02.5"} gives (60 + 2.5) * 1000 = 62500 ms, rounded to the nearest
        // millisecond. Unparsable seconds raise LyricParseException.
        double seconds;
        try {
            seconds = Double.parseDouble(value[1]);
        } catch (java.lang.NumberFormatException e) {
            throw new LyricParseException(value[1]);
        }
        return Math.round((Integer.parseInt(value[0]) * 60 + seconds) * 1000);
    }

    /**
     * 从reader中读取所有行并解析
     */
    public void readLines() throws IOException {
        String line;
        // Trimming first means leading spaces do not defeat the '[' check.
        while ((line = this.reader.readLine()) != null) {
            line = line.trim();
            handleLine(line);
        }
        // 加载完全部句子之后，根据fromTime排序
        // 设置每句索引和句子的结束时间
        sortAndLinkSentences();
    }

    /**
     * 关闭reader
     *
     * @throws IOException if reader close fails
     */
    public void closeReader() throws IOException {
        this.reader.close();
    }

    /**
     * 获取解析到的句子
     *
     * @return 解析到的句子
     */
    public ArrayList<Sentence> getSentences() {
        return sentences;
    }

    /**
     * 获取从文件中解析到的tags
     *
     * @return 获取从文件中解析的tags
     */
    public Hashtable<String, String> getTags() {
        return tags;
    }

    /**
     * Raised only inside the parser for an unreadable line or tag; handleLine catches it to stop
     * scanning that line.
     */
    private static class LyricParseException extends Exception {
        private static final long serialVersionUID = -4668849369948178657L;

        /**
         * 歌词解析异常
         *
         * @param detailMessage 异常消息
         */
        public LyricParseException(String detailMessage) {
            super(detailMessage);
        }
    }
}
