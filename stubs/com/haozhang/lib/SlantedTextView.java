// Stand-in for SlantedTextView (com.haozhang.lib), which no registry here serves: only the members this app calls.
package com.haozhang.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The corner label of a list row; here it shows its text level. */
public class SlantedTextView extends TextView {
    public SlantedTextView(Context context) {
        super(context);
    }

    public SlantedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
