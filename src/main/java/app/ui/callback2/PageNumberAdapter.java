/*
 * List adapter that shows one row per page, labelled with a 1-based page number and coloured with
 * the primary colour when it matches the selected page. Rows reuse inflated views through a
 * PageViewHolder stored in the view's tag.
 */
package app.ui.callback2;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.MyMistakeTwoActivity;

import java.util.ArrayList;

public class PageNumberAdapter extends BaseAdapter {

    /**
     * Zero-based page indexes; the label adds 1, so 0 shows as 第1页.
     */
    public ArrayList<Integer> pages;

    public PageViewHolder holder;

    public MyMistakeTwoActivity activity;

    /**
     * Compared with the page value stored in the list, not with the row position.
     */
    public int selectedPage;

    public PageNumberAdapter(ArrayList<Integer> pageList, MyMistakeTwoActivity mTwoActivity, int selectPage) {
        this.selectedPage = selectPage;
        this.pages = pageList;
        this.activity = mTwoActivity;
    }


    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.curriteam, null);
            holder = new PageViewHolder();
            holder.pageText = convertView.findViewById(R.id.currtextnum);
            convertView.setTag(holder);
        } else {
            holder = (PageViewHolder) convertView.getTag();
        }
        holder.pageText.setText("第" + (pages.get(position) + 1) + "页");
        // Both branches set a colour because a recycled row may still carry the highlight from the
        // page it showed before.
        if (pages.get(position) == selectedPage) {
            holder.pageText.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
        } else {
            holder.pageText.setTextColor(Color.parseColor("#000000"));
        }
        return convertView;
    }

    public class PageViewHolder {
        public TextView pageText;
    }
}
