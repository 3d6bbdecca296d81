/*
 * Paints one recited verse line and sweeps a sung colour across it as playback time advances, in
 * step with each word's start and end times. setLyric loads the text and measures the width of a
 * space. setProgress turns a time into a pixel offset through the per-word widths and applies a
 * two-colour gradient split at that offset. updateColor, which also runs on size changes, either
 * drops the highlight for a flat base colour or replays the last stored progress.
 */
package co.rendavo.android.module.quran.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;

import co.rendavo.android.module.quran.model.VerseLyric;

class VerseLine extends SelectableTextView {

    /**
     * 已唱颜色
     */
    private int sungColor = 0xFF408800;
    /**
     * 未唱颜色
     */
    private int unsungColor = 0xFFBDBDBD;

    /**
     * Flat colour used in place of the sweep when highlighting is off.
     */
    private int baseColor;

    private LinearGradient mGradient;
    private Matrix mGradientMatrix;

    /**
     * 用于渐变的两种颜色
     */
    private int[] gradientColors = new int[2];

    /**
     * Two colour stops, rewritten on every mid-line progress update.
     */
    float[] gradientPositions = new float[]{1, 1};


    private VerseLyric lyric;

    /**
     * 当前播放时间戳
     */
    private int progress;

    private boolean highlightEnabled;

    /**
     * Width of one space in the current paint, set in setLyric and added after each fully sung
     * word.
     */
    private float spaceWidth;

    public VerseLine(Context context) {
        super(context);
        initMatrix();
    }

    /**
     * Only progress above zero is replayed, so a line that has not started keeps the default text
     * colour.
     */
    private void updateColor() {
        if (!highlightEnabled) {
            getPaint().setShader(null);
            setTextColor(baseColor);
        } else if (progress > 0) {
            setProgress(progress);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        refreshLayout();
        updateColor();
    }

    public void setProgress(int timeDuration) {
        progress = timeDuration;

        if (!highlightEnabled) {
            return;
        }

        if (lyric == null) {
            return;
        }

        // The whole line spans from the first word's start to the last word's end.
        long startTime = lyric.getLyricWords().get(0).getStartTimestamp();
        long endTime = lyric.getLyricWords().get(lyric.getLyricWords().size() - 1).getEndTimestamp();

        if (timeDuration <= startTime) {
            getPaint().setShader(null);
            setTextColor(unsungColor);
            mGradientMatrix.reset();
        } else if (timeDuration < endTime) {
            float textWidth = 0;

            for (VerseLyric.VerseLyricWord word : lyric.getLyricWords()) {
                // A width under 0.1 counts as not yet measured, so it is measured and stored back
                // on the word; later calls skip measuring.
                if (word.getTextWidth() < 0.1) {
                    word.setTextWidth(getPaint().measureText(word.getContent()));
                }

                if (timeDuration <= word.getEndTimestamp()) {
                    // The current word adds a share of its width equal to its elapsed share of
                    // getDuration(): a 100 px word starting at 1000 with duration 500, at time
                    // 1250, adds 100 × 250 / 500 = 50 px.
                    textWidth += 1.0 * word.getTextWidth() * (timeDuration - word.getStartTimestamp()) / word.getDuration();
                    break;
                } else {
                    textWidth += word.getTextWidth() + spaceWidth;
                }
            }

            if (lyric.isRTL()) {
                gradientColors[0] = unsungColor;
                gradientColors[1] = sungColor;
            } else {
                gradientColors[0] = sungColor;
                gradientColors[1] = unsungColor;
            }

            if (lyric.isRTL()) {
                // Right-to-left text is sung from the right edge, so the offset is taken from the
                // right: at a width of 400 px, 150 px sung gives 250.
                textWidth = getMeasuredWidth() - textWidth;
            }

            final float percent = textWidth * 1.0f / getMeasuredWidth();

            // Both stops sit within 0.001 of percent, so the colour changes at that fraction of
            // the width instead of blending across the line.
            gradientPositions[0] = percent + 0.001f;
            gradientPositions[1] = percent - 0.001f;

            mGradient = new LinearGradient(0, 0, getMeasuredWidth(), 0, gradientColors, gradientPositions, Shader.TileMode.CLAMP);
            getPaint().setShader(mGradient);
        } else {
            getPaint().setShader(null);
            setTextColor(sungColor);
            mGradientMatrix.reset();
        }

        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }

    public void setLyric(VerseLyric lyric) {
        this.lyric = lyric;
        this.spaceWidth = getPaint().measureText(" ");
        this.setText(lyric.getContent());
        refreshLayout();
        updateColor();
    }


    private void initMatrix() {
        mGradientMatrix = new Matrix();
    }

    private void refreshLayout() {

    }

    public VerseLyric getLyric() {
        return lyric;
    }

    public void setSungColor(int sungColor) {
        this.sungColor = sungColor;
    }

    public void setUnsungColor(int unsungColor) {
        this.unsungColor = unsungColor;
    }

    public void setBaseColor(int baseColor) {
        this.baseColor = baseColor;
    }
}
