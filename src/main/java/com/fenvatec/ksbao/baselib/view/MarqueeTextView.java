/*
 * TextView that always reports itself as focused, so a marquee title keeps scrolling while another
 * view holds focus. Its three constructors pass straight through to AppCompatTextView.
 */
package com.fenvatec.ksbao.baselib.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 跑马灯标题：始终当作有焦点，过长的标题在不获取焦点时也能滚动
 */
public class MarqueeTextView extends AppCompatTextView {

    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only what isFocused reports changes; real focus moves as usual. Scrolling still needs
     * ellipsize set to marquee and a single line, which this class does not set.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
