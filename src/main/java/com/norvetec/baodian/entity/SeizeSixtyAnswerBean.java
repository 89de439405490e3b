/*
 * A mutable holder with public fields that pairs a text, tag and text size with a bitmap and its
 * original and final dimensions.
 */
package com.norvetec.baodian.entity;

import android.graphics.Bitmap;

public class SeizeSixtyAnswerBean {
    public int tag;
    public String content;
    public int textSize;
    public int originalWidth;
    public int originalHeight;
    public int finalWidth;
    public int finalHeight;
    public Bitmap drawable;
}
