package app.widget;

import android.view.View;

import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;

/**
 * 流式标签的数据与视图：每个数据项由 getView 生成一个标签视图
 */
public abstract class FlowTagAdapter<T> {
    public List<T> datas;

    public FlowTagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
