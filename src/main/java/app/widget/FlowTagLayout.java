package app.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.zhy.view.flowlayout.FlowLayout;

/**
 * 流式标签布局:setAdapter 时按适配器的 datas 逐个生成标签视图并换掉原有的标签。
 */
public class FlowTagLayout extends FlowLayout {

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public <T> void setAdapter(FlowTagAdapter<T> adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.datas.size(); i++) {
            addView(adapter.getView(this, i, adapter.datas.get(i)));
        }
    }
}
