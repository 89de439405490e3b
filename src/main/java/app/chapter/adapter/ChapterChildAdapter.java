/*
 * Fills a list with chapter children, drawing each row in one of two fixed styles, 必刷题 or 重点题,
 * with its question count. getCount reports the size of the list the caller passes in. getView
 * inflates a row only when no recycled view is given, keeps its three views in a ViewHolder stored
 * as the view's tag, and on reuse takes that holder back from the tag before filling it from the
 * item at the position.
 */
package app.chapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;

import java.util.List;

/*
 * 描述：章节子项（必刷题/重点题）列表的Adapter
 */
public class ChapterChildAdapter extends BaseAdapter {

    /**
     * Holds whichever row was bound last; every getView call reassigns it, so it does not belong
     * to any one row.
     */
    public ViewHolder holder;
    public Context context;
    public List<Chapter_Classa_List_Bean.ChildsBeanXX> items;

    public ChapterChildAdapter(Context context, List<Chapter_Classa_List_Bean.ChildsBeanXX> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns null for every position, so rows can't be fetched through the adapter; the data
        // is read from items directly.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // Inflating with a null parent skips the parent's layout params. This only runs when
            // there is no recycled view, so each row view is built once and then reused.
            view = LayoutInflater.from(context).inflate(R.layout.rob_listiteam_child, null);
            //获取控件实例
            holder = new ViewHolder();
            holder.titleView = (TextView) view.findViewById(R.id.rob_child_Title);
            holder.imageView = (ImageView) view.findViewById(R.id.rob_childImage);
            holder.contentView = (TextView) view.findViewById(R.id.rob_childContent);
            view.setTag(holder);
        } else {
            //取出holder
            holder = (ViewHolder) view.getTag();
        }
        // An exact match on the chapter name 必刷题 picks the bishua image and text; any other name
        // gets the 重点题 style. A null name would throw here. The title appends the count: with a
        // test count of 15 it reads 必刷题 (15题).
        if (items.get(i).getChapterName().equals("必刷题")){
            holder.imageView.setImageResource(R.mipmap.bishua);
            holder.titleView.setText("必刷题 ("+items.get(i).getTestNum()+"题)");
            holder.contentView.setText("想要拿高分，必须掌握这些题");
        }else {
            holder.imageView.setImageResource(R.mipmap.zhongdian);
            holder.titleView.setText("重点题 ("+items.get(i).getTestNum()+"题)");
            holder.contentView.setText("考试中经常出现的知识点，都在这些题里");
        }


        return view;
    }

    public class ViewHolder {
        public TextView titleView;
        public ImageView imageView;
        public TextView contentView;
    }
}
