/*
 * Shows one exam category name per row with the platform's simple_list_item_1 layout, colouring
 * the text blue for the row at selectedPosition and dark grey for all others.
 */
package app.chapter.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * 切换科目右侧列表：考试大类名称，选中的一项标色
 */
public class SubjectNameAdapter extends ArrayAdapter<String> {

    /**
     * Starts at 0, so the first row is highlighted until setSelectedPosition is called.
     */
    public int selectedPosition = 0;

    public SubjectNameAdapter(Context context, List<String> names) {
        super(context, android.R.layout.simple_list_item_1, names);
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // The redraw is needed so both the old and the new selected rows get their new colours.
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setTextColor(Color.parseColor(position == selectedPosition ? "#3F8CFF" : "#333333"));
        return view;
    }
}
