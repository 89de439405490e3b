/*
 * Lets an expandable list sit inside a scrolling page by measuring it tall enough to hold every
 * row, so the list itself has nothing to scroll.
 */
package com.norvetec.baodian.mvp.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * 放在滚动页面里的 ExpandableListView：高度按全部条目展开，不自己滚动。
 */
public class SuperExpanableView extends ExpandableListView {

    public SuperExpanableView(Context context) {
        super(context);
    }

    public SuperExpanableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperExpanableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with a very large size makes the list add up the heights of all its rows.
        // Shifting right by 2 keeps the size inside the bits that MeasureSpec leaves for it.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
