/*
 * Binds a flat list of videos to rows of a caller-given layout. The mode picks the class the
 * untyped items are cast to: 1 VideoInfo, 2 Menus, 3 MingShiDataBean. Each row shows a numbered
 * title, an optional multi-select checkbox, a cache icon, a marker for the video whose id equals
 * selectedId, and playback progress. In mode 1 it also shows a free tag controlled by freeMode.
 * Checkbox changes go to per-mode listener objects built from this adapter, the position and the
 * bean.
 */
package app.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.VideoGaoPinMenus;
import com.norvetec.baodian.entity.VideoMingShiListBean;
import com.norvetec.baodian.entity.VideoMissProblemMenuBean;

import java.util.List;

public class VideoListAdapter2 extends BaseAdapter {
    /**
     * Every element must be of the class that mode names, or the cast in getView throws.
     */
    public List<Object> items;

    public Context context;

    /**
     * Layout inflated for each new row; it must contain every id that getView looks up, including
     * the free tag in mode 1.
     */
    public int layoutRes;

    /**
     * Id of the video to mark; at 0, getView leaves each mark's visibility as it was, so a
     * recycled row keeps its previous mark state.
     */
    public int selectedId;


    //列表数据类型：1-VideoInfo，2-Menus，3-MingShiDataBean
    public int mode;

    public int freeMode;//为0时按视频类型显示免费标签，否则不显示

    /**
     * Row view slots, written and read through the static setters and getters; getView refills
     * every slot on each bind.
     */
    private static class ItemHolder {
        public TextView titleView;//视频标题
        public TextView statusView;//视频播放的状态，已播完、已播放10%...
        public ImageView markView;//视频播放到头部的小图标
        public ImageView cacheIcon;//缓存图标，isShowDowlod 时显示
        public CheckBox checkBox;//多选checkbox

        public static TextView getTitle(ItemHolder holder) {
            return holder.titleView;
        }

        public static TextView getStatus(ItemHolder holder) {
            return holder.statusView;
        }

        public static ImageView getMark(ItemHolder holder) {
            return holder.markView;
        }

        public static ImageView getCacheIcon(ItemHolder holder) {
            return holder.cacheIcon;
        }

        public static CheckBox getCheckBox(ItemHolder holder) {
            return holder.checkBox;
        }

        public static TextView setTitle(ItemHolder holder, TextView titleView) {
            holder.titleView = titleView;
            return titleView;
        }

        public static TextView setStatus(ItemHolder holder, TextView statusView) {
            holder.statusView = statusView;
            return statusView;
        }

        public static ImageView setMark(ItemHolder holder, ImageView markView) {
            holder.markView = markView;
            return markView;
        }

        public static ImageView setCacheIcon(ItemHolder holder, ImageView cacheIcon) {
            holder.cacheIcon = cacheIcon;
            return cacheIcon;
        }

        public static CheckBox setCheckBox(ItemHolder holder, CheckBox checkBox) {
            holder.checkBox = checkBox;
            return checkBox;
        }


    }

    /**
     * Holder of the row most recently bound; reassigned on every getView call and not tied to any
     * one position.
     */
    public ItemHolder currentHolder;

    public VideoListAdapter2(List<Object> items, Context context, int layoutRes, int mode, int freeMode) {
        this.items = items;
        this.context = context;
        this.layoutRes = layoutRes;
        this.mode = mode;
        this.freeMode = freeMode;
    }

    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
    }

    public int getSelectedId() {
        return selectedId;
    }

    /**
     * Returns the same list cast to List<T> without checking elements; a wrong T fails with
     * ClassCastException only when an element is used as T.
     */
    @SuppressWarnings("unchecked")
    public <T> List<T> getData() {
        return (List<T>) (List<?>) items;
    }

    @Override
    public int getCount() {
        return this.items != null ? this.items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return this.items != null ? this.items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Reuses a recycled row's holder from its tag, but looks up every view again on each call and
     * stores it in that holder. A mode other than 1, 2 or 3 binds nothing beyond these lookups, so
     * the row keeps its inflated or recycled content.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view;


        if (convertView == null) {
            currentHolder = new ItemHolder();
            view = LayoutInflater.from(context).inflate(layoutRes, null);
            view.setTag(currentHolder);
        } else {
            view = convertView;
            currentHolder = (ItemHolder) view.getTag();
        }
        ItemHolder.setTitle(currentHolder, (TextView) view.findViewById(R.id.show));//标题名称
        ItemHolder.setStatus(currentHolder, (TextView) view.findViewById(R.id.textolder));//播放状态
        ItemHolder.setMark(currentHolder, (ImageView) view.findViewById(R.id.videofirst));//播放到头部的视频图标提示
        ItemHolder.setCacheIcon(currentHolder, (ImageView) view.findViewById(R.id.video_list_iv_cache));//缓存图标
        ItemHolder.setCheckBox(currentHolder, (CheckBox) view.findViewById(com.jess.arms.R.id.checkbox));

        if (mode == 1) {//漏洞易错视频列表
            VideoMissProblemMenuBean.VideoInfo bean = (VideoMissProblemMenuBean.VideoInfo) items.get(position);
            String title = bean.getName();
            if (bean.isShow()) {
                ItemHolder.getCheckBox(currentHolder).setVisibility(View.VISIBLE);
            } else {
                ItemHolder.getCheckBox(currentHolder).setVisibility(View.GONE);
            }
            ItemHolder.getCheckBox(currentHolder).setEnabled(bean.isEnabled());
            // The checkbox tag holds the position, and the listener attached below receives the
            // position and bean for this bind.
            ItemHolder.getCheckBox(currentHolder).setTag(position);
            if (bean.isChecked()) {
                ItemHolder.getCheckBox(currentHolder).setChecked(true);
            } else {
                ItemHolder.getCheckBox(currentHolder).setChecked(false);
            }
            ItemHolder.getCheckBox(currentHolder).setOnCheckedChangeListener(new VideoInfoCheckListener(this, position, bean));

            if (bean.isShowDowlod()) {
                ItemHolder.getCacheIcon(currentHolder).setVisibility(View.VISIBLE);
            } else {
                ItemHolder.getCacheIcon(currentHolder).setVisibility(View.GONE);
            }
            // position + 1 is added as numbers before the string join, so position 0 with title
            // "Intro" shows "1、Intro".
            ItemHolder.getTitle(currentHolder).setText(position + 1 + "、" + title);
            View mFreeTag = view.findViewById(R.id.free_biaoqian);//免费标签
            // With freeMode 0, beans whose type is not 0 show the free tag and have the status
            // cleared; any other freeMode hides the tag.
            switch (freeMode) {
                case 0:
                    if (bean.getType() != 0) {
                        mFreeTag.setVisibility(View.VISIBLE);
                        //免费试学可看
                        ItemHolder.getStatus(currentHolder).setVisibility(View.GONE);
                        ItemHolder.getStatus(currentHolder).setText("");

                    } else {
                        mFreeTag.setVisibility(View.GONE);
                    }
                    break;
                default:
                    mFreeTag.setVisibility(View.GONE);
                    break;
            }

            // The mark is shown only on the row whose bean id equals selectedId.
            if (getSelectedId() != 0) {
                if (getSelectedId() == bean.getId()) {
                    ItemHolder.getMark(currentHolder).setVisibility(View.VISIBLE);
                } else {
                    ItemHolder.getMark(currentHolder).setVisibility(View.GONE);
                }
            }
            // Progress shows only for type-0 beans with a percent above 0, so free-tagged items
            // never show it. 100 shows the played-through text, and e.g. 45 shows "已播放45%".
            // Otherwise the status is hidden and emptied so a recycled row drops its old text.
            if (bean.getPercent() > 0 && bean.getType() == 0) {
                ItemHolder.getStatus(currentHolder).setVisibility(View.VISIBLE);
                if (bean.getPercent() == 100) {
                    ItemHolder.getStatus(currentHolder).setText("已播完");
                } else {
                    ItemHolder.getStatus(currentHolder).setText("已播放" + bean.getPercent() + "%");
                }

            } else {
                ItemHolder.getStatus(currentHolder).setVisibility(View.GONE);
                ItemHolder.getStatus(currentHolder).setText("");
            }
        } else if (mode == 2) {

            // Mode 2 is bound like mode 1 but without the free tag, and its progress depends only
            // on percent.
            VideoGaoPinMenus.Menus bean = (VideoGaoPinMenus.Menus) items.get(position);

            String title = bean.getVideoName();

            if (bean.isShow()) {
                ItemHolder.getCheckBox(currentHolder).setVisibility(View.VISIBLE);
            } else {
                ItemHolder.getCheckBox(currentHolder).setVisibility(View.GONE);
            }
            ItemHolder.getCheckBox(currentHolder).setEnabled(bean.isEnabled());
            ItemHolder.getCheckBox(currentHolder).setTag(position);
            if (bean.isChecked()) {
                ItemHolder.getCheckBox(currentHolder).setChecked(true);
            } else {
                ItemHolder.getCheckBox(currentHolder).setChecked(false);
            }
            ItemHolder.getCheckBox(currentHolder).setOnCheckedChangeListener(new GaoPinMenuCheckListener(this, position, bean));

            if (bean.isShowDowlod()) {
                ItemHolder.getCacheIcon(currentHolder).setVisibility(View.VISIBLE);
            } else {
                ItemHolder.getCacheIcon(currentHolder).setVisibility(View.GONE);
            }

            ItemHolder.getTitle(currentHolder).setText(position + 1 + "、" + title);

            if (getSelectedId() != 0) {
                if (getSelectedId() == bean.getId()) {
                    ItemHolder.getMark(currentHolder).setVisibility(View.VISIBLE);
                } else {
                    ItemHolder.getMark(currentHolder).setVisibility(View.GONE);
                }
            }
            if (bean.getPercent() > 0) {
                ItemHolder.getStatus(currentHolder).setVisibility(View.VISIBLE);
                if (bean.getPercent() == 100) {
                    ItemHolder.getStatus(currentHolder).setText("已播完");
                } else {
                    ItemHolder.getStatus(currentHolder).setText("已播放" + bean.getPercent() + "%");
                }
            } else {
                ItemHolder.getStatus(currentHolder).setVisibility(View.GONE);
                ItemHolder.getStatus(currentHolder).setText("");
            }

        } else if (mode == 3) {
            // Mode 3 is bound the same way as mode 2, using MingShiDataBean.
            VideoMingShiListBean.MingShiDataBean bean = (VideoMingShiListBean.MingShiDataBean) items.get(position);

            String title = bean.getVideoName();

            if (bean.isShow()) {
                ItemHolder.getCheckBox(currentHolder).setVisibility(View.VISIBLE);
            } else {
                ItemHolder.getCheckBox(currentHolder).setVisibility(View.GONE);
            }
            ItemHolder.getCheckBox(currentHolder).setEnabled(bean.isEnabled());
            ItemHolder.getCheckBox(currentHolder).setTag(position);
            if (bean.isChecked()) {
                ItemHolder.getCheckBox(currentHolder).setChecked(true);
            } else {
                ItemHolder.getCheckBox(currentHolder).setChecked(false);
            }
            ItemHolder.getCheckBox(currentHolder).setOnCheckedChangeListener(new MingShiCheckListener(this, position, bean));


            if (bean.isShowDowlod()) {
                ItemHolder.getCacheIcon(currentHolder).setVisibility(View.VISIBLE);
            } else {
                ItemHolder.getCacheIcon(currentHolder).setVisibility(View.GONE);
            }

            ItemHolder.getTitle(currentHolder).setText(position + 1 + "、" + title);
            if (getSelectedId() != 0) {
                if (getSelectedId() == bean.getId()) {
                    ItemHolder.getMark(currentHolder).setVisibility(View.VISIBLE);
                } else {
                    ItemHolder.getMark(currentHolder).setVisibility(View.GONE);
                }
            }

            if (bean.getPercent() > 0) {
                ItemHolder.getStatus(currentHolder).setVisibility(View.VISIBLE);
                if (bean.getPercent() == 100) {
                    ItemHolder.getStatus(currentHolder).setText("已播完");
                } else {
                    ItemHolder.getStatus(currentHolder).setText("已播放" + bean.getPercent() + "%");
                }
            } else {
                ItemHolder.getStatus(currentHolder).setVisibility(View.GONE);
                ItemHolder.getStatus(currentHolder).setText("");
            }

        }
        return view;
    }

    /**
     * Same list as the field, returned untyped.
     */
    public List<Object> getItems() {
        return items;
    }


}
