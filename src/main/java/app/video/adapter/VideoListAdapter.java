/*
 * Binds a flat list of mixed video items to rows, with listType telling which bean type every item
 * is cast to: 10 for error items, 30 for real-exam items, 40 for ZDAL items and 50 for sprint
 * items. Each row gets a numbered title, a free label or watch progress chosen by displayMode, a
 * first-frame image only on the item whose id equals selectedId, and a cache icon whose visibility
 * comes from CacheTaskManager. selectedId is read during binding, so a new value from
 * setSelectedId shows on rows bound afterwards.
 */
package app.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.VideoErrorListBean;
import com.norvetec.baodian.entity.VideoRealexamListBean;
import com.norvetec.baodian.entity.VideoSprintListBean;
import com.norvetec.baodian.entity.VideoZDALListBean;

import app.data.CacheTaskManager;
import app.data.UserSession;

import java.util.List;

public class VideoListAdapter extends BaseAdapter {
    public List<Object> items;
    public Context context;
    public int layoutId;
    public int listType = 0;
    public int displayMode = 0;

    /**
     * Shared field overwritten by each getView call; after binding it points at the last bound
     * row's holder.
     */
    public ListItemHolder holder;

    public VideoListAdapter(List<Object> items, Context context, int layoutId, int itemType, int displayType) {
        this.items = items;
        this.context = context;
        this.layoutId = layoutId;
        this.listType = itemType;
        this.displayMode = displayType;
    }

    /**
     * Its fields are looked up again on every bind, so the holder keeps no view lookups across
     * binds.
     */
    private class ListItemHolder {
        public TextView titleText, progressText;
        public ImageView firstFrame, cacheIcon;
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

    /**
     * The item id is the position itself.
     */
    @Override
    public long getItemId(int id) {
        return id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // New rows are inflated from layoutId without a parent; recycled rows reuse the tag set
        // here.
        if (convertView == null) {
            holder = new ListItemHolder();
            convertView = LayoutInflater.from(context).inflate(layoutId, null);
            convertView.setTag(holder);
        } else {
            holder = (ListItemHolder) convertView.getTag();
        }
        holder.titleText = (TextView) convertView.findViewById(R.id.show);
        holder.firstFrame = convertView.findViewById(R.id.videofirst);
        holder.cacheIcon = convertView.findViewById(R.id.video_list_iv_cache);
        holder.progressText = convertView.findViewById(R.id.textolder);
        // Only listTypes 10, 30 and 40 with displayMode 0 change this label's visibility; every
        // other path leaves it as the inflated or recycled view had it.
        View freeCourseLabel = convertView.findViewById(R.id.free_biaoqian);
        // Stays at its initial value for a listType outside 10, 30, 40 and 50, and is then passed
        // as is to the cache lookup.
        String currentVideoCode = "";
        if (listType == 10) {
            final VideoErrorListBean.Dataean.TestBean.StyleItemsBean bean = (VideoErrorListBean.Dataean.TestBean.StyleItemsBean) items.get(position);
            currentVideoCode = bean.getVideoCode();
            // displayMode 0 shows the free label and hides progress for items whose canYouTry is
            // non-zero, and shows progress for the rest; any other displayMode shows progress
            // only.
            if (displayMode == 0) {
                if (bean.getCanYouTry() != 0) {
                    freeCourseLabel.setVisibility(View.VISIBLE);
                    holder.progressText.setVisibility(View.GONE);
                } else {
                    freeCourseLabel.setVisibility(View.GONE);
                    // Progress label: 100 gives "已播完", 37 gives "已播放37%", and 0 or less hides the
                    // text.
                    if (bean.getPercent() > 0) {
                        holder.progressText.setVisibility(View.VISIBLE);
                        if (bean.getPercent() == 100) {
                            holder.progressText.setText("已播完");
                        } else {
                            holder.progressText.setText("已播放" + bean.getPercent() + "%");
                        }
                    } else {
                        holder.progressText.setVisibility(View.GONE);
                    }
                }
            } else if (bean.getPercent() > 0) {
                holder.progressText.setVisibility(View.VISIBLE);
                if (bean.getPercent() == 100) {
                    holder.progressText.setText("已播完");
                } else {
                    holder.progressText.setText("已播放" + bean.getPercent() + "%");
                }
            } else {
                holder.progressText.setVisibility(View.GONE);
            }
            String showTitle = bean.getVideoName();
            // Falls back to the test item text when the video name is null or empty.
            if (StringUtils.isEmpty(showTitle)) showTitle = bean.getTestItems();
            // The first-frame image is shown only on the row whose bean id equals selectedId.
            if (getSelectedId() == bean.getId()) {
                holder.firstFrame.setVisibility(View.VISIBLE);
            } else {
                holder.firstFrame.setVisibility(View.GONE);
            }
            // Numbering is 1-based: position 0 with title "A" shows "1、A".
            holder.titleText.setText((position + 1) + "、" + showTitle);
        } else if (listType == 30) {
            // Same rules as type 10, with isFree deciding the free label.
            final VideoRealexamListBean.Dataean.StyleItemsBean bean = (VideoRealexamListBean.Dataean.StyleItemsBean) items.get(position);
            currentVideoCode = bean.getVideoCode();
            if (displayMode == 0) {
                if (bean.getIsFree() != 0) {
                    freeCourseLabel.setVisibility(View.VISIBLE);
                    holder.progressText.setVisibility(View.GONE);
                } else {

                    freeCourseLabel.setVisibility(View.GONE);
                    if (bean.getPercent() > 0) {
                        holder.progressText.setVisibility(View.VISIBLE);
                        if (bean.getPercent() == 100) {
                            holder.progressText.setText("已播完");
                        } else {
                            holder.progressText.setText("已播放" + bean.getPercent() + "%");
                        }
                    } else {
                        holder.progressText.setVisibility(View.GONE);
                    }
                }
            } else if (bean.getPercent() > 0) {
                holder.progressText.setVisibility(View.VISIBLE);
                if (bean.getPercent() == 100) {
                    holder.progressText.setText("已播完");
                } else {
                    holder.progressText.setText("已播放" + bean.getPercent() + "%");
                }
            } else {
                holder.progressText.setVisibility(View.GONE);
            }
            // Real-exam titles use the video name with no fallback, so an empty name shows only
            // the number.
            String showTitle = bean.getVideoName();


            if (getSelectedId() == bean.getId()) {
                holder.firstFrame.setVisibility(View.VISIBLE);
            } else {
                holder.firstFrame.setVisibility(View.GONE);
            }
            holder.titleText.setText((position + 1) + "、" + showTitle);
        } else if (listType == 40) {
            // ZDAL items treat a non-zero videoType as free.
            VideoZDALListBean.DataItem data = (VideoZDALListBean.DataItem) items.get(position);
            currentVideoCode = data.getVideoCode();
            String showTitle = data.getVideoName();
            holder.titleText.setText((position + 1) + "、" + showTitle);
            if (displayMode == 0) {
                if (data.getVideoType() != 0) {
                    freeCourseLabel.setVisibility(View.VISIBLE);
                    holder.progressText.setVisibility(View.GONE);
                } else {

                    freeCourseLabel.setVisibility(View.GONE);

                    if (data.getPercent() > 0) {
                        holder.progressText.setVisibility(View.VISIBLE);
                        if (data.getPercent() == 100) {
                            holder.progressText.setText("已播完");
                        } else {
                            holder.progressText.setText("已播放" + data.getPercent() + "%");
                        }
                    } else {
                        holder.progressText.setVisibility(View.GONE);
                    }
                }
            } else if (data.getPercent() > 0) {
                holder.progressText.setVisibility(View.VISIBLE);
                if (data.getPercent() == 100) {
                    holder.progressText.setText("已播完");
                } else {
                    holder.progressText.setText("已播放" + data.getPercent() + "%");
                }
            } else {
                holder.progressText.setVisibility(View.GONE);
            }
            if (getSelectedId() == data.getId()) {
                holder.firstFrame.setVisibility(View.VISIBLE);
            } else {
                holder.firstFrame.setVisibility(View.GONE);
            }
        } else if (listType == 50) {
            // Sprint items skip the displayMode branch, so they never set the free label and
            // always show progress by percent.
            final VideoSprintListBean.DataBean.ResultItemBean bean = (VideoSprintListBean.DataBean.ResultItemBean) items.get(position);
            currentVideoCode = bean.getVideoCode();
            // ".mp4" is removed anywhere in the name: "lesson.mp4" becomes "lesson".
            String showTitle = bean.getVideoName().replace(".mp4", "");

            holder.titleText.setText((position + 1) + "、" + showTitle);


            if (getSelectedId() == bean.getId()) {
                holder.firstFrame.setVisibility(View.VISIBLE);
            } else {
                holder.firstFrame.setVisibility(View.GONE);
            }
            if (bean.getPercent() > 0) {
                holder.progressText.setVisibility(View.VISIBLE);
                if (bean.getPercent() == 100) {
                    holder.progressText.setText("已播完");
                } else {
                    holder.progressText.setText("已播放" + bean.getPercent() + "%");
                }
            } else {
                holder.progressText.setVisibility(View.GONE);
            }
        }
        // The cache icon visibility is a View visibility constant from CacheTaskManager, keyed by
        // the session user's phone and the row's video code.
        int cacheState = CacheTaskManager.TitleBarHelper.getCacheIconVisibility(UserSession.getInstance().getUserPhone(), currentVideoCode);
        holder.cacheIcon.setVisibility(cacheState);
        return convertView;
    }
}
