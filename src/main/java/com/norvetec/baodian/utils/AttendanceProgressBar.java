/*
 * Horizontal progress bar fixed to a 0–100 scale; setProgress2 only forwards to setProgress.
 */
package com.norvetec.baodian.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 章节正确率进度条(0-100)。
 */
public class AttendanceProgressBar extends ProgressBar {

    public AttendanceProgressBar(Context context, AttributeSet attrs) {
        // Passed as the default style attribute so the bar draws in the horizontal style.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }

    public void setProgress2(int progress) {
        setProgress(progress);
    }
}
