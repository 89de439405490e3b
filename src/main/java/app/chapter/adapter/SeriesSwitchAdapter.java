/*
 * Fills a list of series switch rows, each showing an item's name and an image loaded with Glide.
 * The image path is built from the adapter-wide seriesId, so every row loads the same image; for
 * seriesId 5 the path ends in 5.png.
 */
package app.chapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.AllTypeBean;

import java.util.ArrayList;

public class SeriesSwitchAdapter extends BaseAdapter {

    /**
     * Set once in the constructor and used only to build the image path.
     */
    public int seriesId;
    public Context context;
    public ArrayList<AllTypeBean.DataBean> items;
    public SeriesViewHolder holder;

    public SeriesSwitchAdapter(ArrayList<AllTypeBean.DataBean> items, Context context, int seriesId) {
        this.items = items;
        this.context = context;
        this.seriesId = seriesId;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        // Always null, and getItemId always returns 0; rows are read from items by position
        // instead.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled row brings its holder in the view tag, so only new rows are inflated and
        // searched.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.seckendswitch, null);
            holder = new SeriesViewHolder();
            holder.title = view.findViewById(R.id.seckendText);
            holder.image = view.findViewById(R.id.seckendImage);
            view.setTag(holder);
        } else {
            holder = (SeriesViewHolder) view.getTag();
        }

        holder.title.setText(items.get(i).getName());
        // Glide loads the image asynchronously into the row's ImageView, and a new request on a
        // recycled view replaces that view's earlier one.
        Glide.with(context).load("https://static.example/JumpAppENames/SeriesImg/" + seriesId + ".png").into(holder.image);

        return view;
    }


    public class SeriesViewHolder {
        public TextView title;
        public ImageView image;
    }
}
