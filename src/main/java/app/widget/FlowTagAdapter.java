/*
 * Holds the data and builds the tag views that FlowTagLayout.setAdapter reads when it rebuilds.
 */
package app.widget;

import android.view.View;

import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;

/**
 * 流式标签的适配器:datas 里每一项由 getView 生成一个标签视图。
 */
public abstract class FlowTagAdapter<T> {
    /**
     * Later changes to this list appear only after setAdapter is called again.
     */
    public List<T> datas;

    public FlowTagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
