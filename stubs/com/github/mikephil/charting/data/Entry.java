// Stand-in for MPAndroidChart's Entry (the library is not served here): one x, y value with an
// optional object the app attaches (shown by its marker).
package com.github.mikephil.charting.data;

public class Entry {
    private float mX;
    private float mY;
    private Object mData;

    public Entry() {}

    public Entry(float x, float y) {
        mX = x;
        mY = y;
    }

    public float getX() { return mX; }
    public void setX(float x) { mX = x; }
    public float getY() { return mY; }
    public void setY(float y) { mY = y; }
    public Object getData() { return mData; }
    public void setData(Object data) { mData = data; }
}
