/*
 * Fills a list with the chapter name of each child item. getView inflates a one-text row only when
 * no recycled view is given, keeps the TextView in a ViewHolder stored as the tag, and reuses that
 * holder for recycled rows. getItem and getItemId return null and 0, so callers read items
 * directly.
 */
package app.chapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;

import java.util.List;

/*
 * 描述：章节名称列表的Adapter
 */
public class ChapterTitleAdapter extends BaseAdapter {


    public ViewHolder holder;
    public Context context;
    public List<Chapter_Classa_List_Bean.ChildsBeanXX> items;

    public ChapterTitleAdapter(Context context, List<Chapter_Classa_List_Bean.ChildsBeanXX> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // Inflation happens only for new rows; recycled views skip it and reuse the holder
            // saved in their tag.
            view = LayoutInflater.from(context).inflate(R.layout.rob_listiteam, null);
            //获取控件实例
            holder = new ViewHolder();
            holder.titleView = (TextView) view.findViewById(R.id.robText);
            view.setTag(holder);
        } else {
            //取出holder
            holder = (ViewHolder) view.getTag();
        }
        // Runs for both new and recycled rows, so a reused view always shows the name for the
        // current position and never the stale one.
        holder.titleView.setText(items.get(i).getChapterName());


        return view;
    }

    public class ViewHolder {
        public TextView titleView;
    }
}
