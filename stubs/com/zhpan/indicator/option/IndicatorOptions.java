// Stand-in for viewpagerindicator (com.zhpan.indicator; not served by the registry here): the
// indicator's settings that its drawers read.
package com.zhpan.indicator.option;

public class IndicatorOptions {
    /** The shape: 2 square, 4 round rectangle, any other circles. */
    private int type;
    /** How the selection moves: 0/2 slide, 3 worm, 4 scale, 5 fill. */
    private int drawMode;
    private int count;
    private float radius;
    private float scaledRadius;
    private float spacing;
    private float maxIndex;
    private int selectedPosition;
    private float progress;
    private int unselectedColor;
    private int selectedColor;

    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public int getDrawMode() { return drawMode; }
    public void setDrawMode(int drawMode) { this.drawMode = drawMode; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public float getRadius() { return radius; }
    public void setRadius(float radius) { this.radius = radius; }
    public float getScaledRadius() { return scaledRadius; }
    public void setScaledRadius(float scaledRadius) { this.scaledRadius = scaledRadius; }
    public float getSpacing() { return spacing; }
    public void setSpacing(float spacing) { this.spacing = spacing; }
    public float getMaxIndex() { return maxIndex; }
    public void setMaxIndex(float maxIndex) { this.maxIndex = maxIndex; }
    public int getSelectedPosition() { return selectedPosition; }
    public void setSelectedPosition(int selectedPosition) { this.selectedPosition = selectedPosition; }
    public float getProgress() { return progress; }
    public void setProgress(float progress) { this.progress = progress; }
    public int getUnselectedColor() { return unselectedColor; }
    public void setUnselectedColor(int unselectedColor) { this.unselectedColor = unselectedColor; }
    public int getSelectedColor() { return selectedColor; }
    public void setSelectedColor(int selectedColor) { this.selectedColor = selectedColor; }
}
