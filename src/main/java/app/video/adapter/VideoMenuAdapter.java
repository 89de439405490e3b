/*
 * Binds chapter menu entries to rows, with menuType choosing which bean type each item in the
 * shared object list is cast to and which getter supplies its title. Only the title text is set:
 * menuTypes 1 and 4 read getChapterMenu, while 3 and 5 read getName.
 */
package app.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.VideoErrorMenuBean;
import com.norvetec.baodian.entity.VideoRealexamMenuBean;
import com.norvetec.baodian.entity.VideoSprintMenuBean;
import com.norvetec.baodian.entity.VideoZDALMenuBean;

import java.util.List;

public class VideoMenuAdapter extends BaseAdapter {
   public List<Object> items;
    public Context context;
    public int layoutId;
    public int menuType;

    /**
     * Shared field overwritten on each getView call, pointing at the last bound row's holder.
     */
    public MenuItemHolder holder;

    public VideoMenuAdapter(List<Object> items, Context context, int layoutId, int menuType) {
        this.items = items;
        this.context = context;
        this.layoutId = layoutId;
        this.menuType = menuType;
    }

    /**
     * Per-row view references stored as the row's tag.
     */
    private class MenuItemHolder {
        public TextView titleText, subtitleText;
    }

    // 当前选中条目的 id
    public int selectedId;

    public int getSelectedId() {
        return selectedId;
    }

    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
    }

    @Override
    public int getCount() {
        // A null item list counts as empty.
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        if (items != null) {
            return items.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int id) {
        return id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // New rows are inflated from layoutId; recycled rows read the holder back from their tag.
        if (convertView == null) {
            holder = new MenuItemHolder();
            convertView = LayoutInflater.from(context).inflate(layoutId, null);
            convertView.setTag(holder);
        } else {
            holder = (MenuItemHolder) convertView.getTag();
        }
        // Both views are looked up on every bind, so the holder keeps no lookups across binds.
        holder.titleText = (TextView) convertView.findViewById(R.id.show);
        holder.subtitleText = convertView.findViewById(R.id.textolder);
        // Any other menuType, including 2, leaves the title as the inflated or recycled view had
        // it.
        if (menuType == 1) {
            String name = ((VideoErrorMenuBean.DataBean.Datas) items.get(position)).getChapterMenu();
            holder.titleText.setText(name);
        }  else if (menuType == 3) {
            String name = ((VideoRealexamMenuBean.RealMenuJsonBean) items.get(position)).getName();
            holder.titleText.setText(name);
        } else if (menuType == 4) {
            String name = ((VideoZDALMenuBean.DataItemBean) items.get(position)).getChapterMenu();
            holder.titleText.setText(name);
        } else if (menuType == 5) {
            String name = ((VideoSprintMenuBean.MenuBean) items.get(position)).getName();
            holder.titleText.setText(name);
        }
        return convertView;
    }

}
