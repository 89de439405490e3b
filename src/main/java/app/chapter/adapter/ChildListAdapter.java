/*
 * Backs the list of child categories under one top-level category; each row inflates the
 * seckendswitch layout and shows the item's getKsbClassName. The tabIndex given to the constructor
 * or to setTabIndex is only stored and returned by getImageId; no row rendering reads it.
 */
package app.chapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.TypeJobBean;

import java.util.List;

/**
 * 切换科目左侧列表：所选大类下的分类，tabIndex 为大类 id（也是分类图片的 id）
 */
public class ChildListAdapter extends BaseAdapter {

    public Context context;
    public List<TypeJobBean.DataBean.ChildsBean> items;
    public int tabIndex;

    public ChildListAdapter(Context context, List<TypeJobBean.DataBean.ChildsBean> items, int tabIndex) {
        this.context = context;
        this.items = items;
        this.tabIndex = tabIndex;
    }

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public int getImageId() {
        return tabIndex;
    }

    @Override
    public int getCount() {
        // The items list is not null-checked, so it must be set before the list view asks for a
        // count.
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled row is reused as is and only its text is reset, so every bind must set the
        // name again.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.seckendswitch, null);
        }
        ((TextView) view.findViewById(R.id.seckendText)).setText(items.get(i).getKsbClassName());
        return view;
    }
}
