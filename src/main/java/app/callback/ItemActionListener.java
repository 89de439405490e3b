package app.callback;

import android.view.View;

/**
 * <pre>
 *     desc   : 列表项点击事件接口
 * </pre>
 */
public interface ItemActionListener {
    //短点击
    void onItemClick(View view, int position);
    //长按
    void onItemLongClick(View view, int position);
}
