/*
 * Lays out tag views in a flow, filled from a FlowTagAdapter.
 */
package app.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.zhy.view.flowlayout.FlowLayout;

/**
 * 流式标签布局：setAdapter 时按适配器重新生成全部标签
 */
public class FlowTagLayout extends FlowLayout {
    public FlowTagAdapter adapter;

    public FlowTagLayout(Context context) {
        super(context);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(FlowTagAdapter adapter) {
        this.adapter = adapter;
        // Old tags are removed first, so repeated calls replace the tags instead of appending to
        // them.
        removeAllViews();
        // Views are added in list order; three items give children 0, 1 and 2. A null adapter or
        // null datas throws.
        for (int i = 0; i < adapter.datas.size(); i++) {
            addView(adapter.getView(this, i, adapter.datas.get(i)));
        }
    }
}
