/*
 * Binds a two-level list of video groups and their videos for an Android ExpandableListView. The
 * int type given at construction picks which child list of each VideoPlayListBean is read and
 * which bean class each child is cast to. getChild, getChildrenCount, getChildView and
 * VideoItemClickListener all switch on that same value, so they must agree. Each child row shows
 * the title with ".mp4" removed, playback progress or a now-playing tag, and separator lines. It
 * also gets a VideoItemClickListener that hands the tapped item to the callback. Group and child
 * rows are recycled through holder objects stored as view tags.
 */
package app.video.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.VideoGaoPinMenus;
import com.norvetec.baodian.entity.VideoMingShiListBean;
import com.norvetec.baodian.entity.VideoMissProblemMenuBean;
import com.norvetec.baodian.entity.VideoPlayListBean;

import app.base.DataLoader;
import com.google.gson.Gson;

import java.util.List;

public class VideoExpandableAdapter2 extends BaseExpandableListAdapter {


    public List<VideoPlayListBean> groups;
    public Context context;

    public int viewType = 0;

    /**
     * Selects the child list and bean class: 1, 2 and 3 read the LW, GP and MS lists, and any
     * other value reads the YMLJP list.
     */
    public int type;//播放列表的类型

    public int level;

    public LayoutInflater inflater;

    public Gson helper;

    /**
     * Receives taps on child rows; VideoItemClickListener reads it through getCallback.
     */
    public DataLoader.VideoPlayCallback callback;


    public VideoExpandableAdapter2(DataLoader.VideoPlayCallback callback, Context c, List<VideoPlayListBean> groups,
                                   int viewType, int type, int level) {
        super();
        this.groups = groups;
        this.context = c;
        this.viewType = viewType;
        this.type = type;
        this.level = level;
        this.callback = callback;
        helper = new Gson();
        this.inflater = LayoutInflater.from(c);
    }

    /**
     * Static accessors used by VideoItemClickListener; the type is read at click time, so
     * reassigning it changes how later taps are dispatched.
     */
    public static int getType(VideoExpandableAdapter2 adapter) {
        return adapter.type;
    }

    public static DataLoader.VideoPlayCallback getCallback(VideoExpandableAdapter2 adapter) {
        return adapter.callback;
    }


    /**
     * A null groups list gives null here and zero from getGroupCount; an out-of-range position
     * still throws from List.get.
     */
    @Override
    public Object getGroup(int groupPosition) {
        return groups == null ? null : groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    /**
     * Ids are just positions, which is why hasStableIds reports false.
     */
    @Override
    public long getGroupId(int arg0) {
        return arg0;
    }

    /**
     * Caches the group row's views in the row tag so a recycled row skips the findViewById
     * lookups.
     */
    static final class GroupHolder {
        public TextView groupTitle;
        public ImageView arrow;//展开识别
        public TextView groupLine;//展开后的下划线
    }

    /**
     * Inflates or reuses the group row, sets the group name, and swaps the arrow icon and
     * underline by isExpanded; any exception while binding is printed and the view is returned as
     * it stands.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder groupHolder = null;
        try {
            VideoPlayListBean group = groups.get(groupPosition);

            if (convertView == null) {
                groupHolder = new GroupHolder();
                convertView = inflater.inflate(R.layout.video_speek_child_item1, null);
                groupHolder.groupTitle = (TextView) convertView.findViewById(R.id.show_next);
                groupHolder.arrow = (ImageView) convertView.findViewById(R.id.show);
                groupHolder.groupLine = (TextView) convertView.findViewById(R.id.show_line);
                convertView.setTag(groupHolder);
            } else {
                groupHolder = (GroupHolder) convertView.getTag();
            }

            groupHolder.groupTitle.setText(group.getName());
            // Expanded groups show one arrow image and the underline; collapsed groups show the
            // other image and set the underline to GONE so it takes no space.
            if (isExpanded) {
                groupHolder.arrow.setImageResource(R.mipmap.zhankai);
                groupHolder.groupLine.setVisibility(View.VISIBLE);//选中显示下划线
            } else {
                groupHolder.arrow.setImageResource(R.mipmap.shouqi_1);
                groupHolder.groupLine.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Same tag-cached holder pattern, for child rows.
     */
    static final class ChildHolder {
        public TextView title;//标题
        public RelativeLayout childLayout;   // 孩子布局
        public TextView otherTag;//正在播放
        public TextView playedText;//已播放多少
        public TextView bottomLine;//底部线
        public View middleLine;//中间分隔线
    }

    /**
     * Returns null for a null group or a null or empty child list; otherwise List.get, which
     * throws for an out-of-range childPosition. Type 4 and any unknown type fall through to the
     * YMLJP list.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        VideoPlayListBean group = groups.get(groupPosition);
        if (type == 1) {
            return (group == null || group.getChildLWItems() == null
                    || group.getChildLWItems().isEmpty()) ?
                    null : group.getChildLWItems().get(childPosition);
        } else if (type == 2) {
            return (group == null || group.getChildGPItems() == null
                    || group.getChildGPItems().isEmpty()) ?
                    null : group.getChildGPItems().get(childPosition);

        } else if (type == 3) {
            return (group == null || group.getChildMSItems() == null
                    || group.getChildMSItems().isEmpty()) ?
                    null : group.getChildMSItems().get(childPosition);

        } else {
            return (group == null || group.getChildYMLJPItems() == null
                    || group.getChildYMLJPItems().isEmpty()) ?
                    null : group.getChildYMLJPItems().get(childPosition);

        }
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Builds a child row from the item returned by getChild, cast according to type. For type 4
     * the item comes from the YMLJP list but is cast to MingShiDataBean, so that list must hold
     * MingShiDataBean items. A type outside 1 to 4 matches no case, leaving the title empty and
     * playType 0.
     */
    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        String title = "";
        View view = null;
        int playType = 0;//视频的播放状态
        final ChildHolder viewHolder;

        final Object object = getChild(groupPosition, childPosition);
        if (convertView == null) {
            viewHolder = new ChildHolder();
            view = inflater.inflate(R.layout.video_speak_child_item2, null);
            viewHolder.title = (TextView) view.findViewById(R.id.show);
            viewHolder.bottomLine = (TextView) view.findViewById(R.id.bottom_line);
            viewHolder.playedText = (TextView) view.findViewById(R.id.played_Text);
            viewHolder.childLayout = (RelativeLayout) view.findViewById(R.id.child_layout);
            viewHolder.middleLine = view.findViewById(R.id.line_middle);
            viewHolder.otherTag = (TextView) view.findViewById(R.id.other_biaoqian);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ChildHolder) convertView.getTag();
        }
        view.findViewById(R.id.free_biaoqian);

        // Each case reads name, state and percent from its own bean class. A percent above zero
        // shows progress: 100 shows the played-through text, and any other value shows the number,
        // e.g. 37 gives "已播37%". Zero or less hides the progress text.
        switch (type) {
            case 1:
                VideoMissProblemMenuBean.VideoInfo bean1 = (VideoMissProblemMenuBean.VideoInfo) object;
                title = bean1.getName();
                playType = bean1.getState();//视频的播放状态

                if (bean1.getPercent() > 0) {
                    viewHolder.playedText.setVisibility(View.VISIBLE);
                    if (bean1.getPercent() == 100) {
                        viewHolder.playedText.setText("已播完");
                    } else {
                        viewHolder.playedText.setText("已播" + bean1.getPercent() + "%");
                        Log.e("LWBENA",bean1.getPercent()+"---"+bean1.toString());
                    }
                } else {
                    viewHolder.playedText.setVisibility(View.GONE);
                }
                break;
            case 2:
                VideoGaoPinMenus.Menus bean2 = (VideoGaoPinMenus.Menus) object;
                title = bean2.getVideoName();
                playType = bean2.getState();//视频的播放状态

                if (bean2.getPercent() > 0) {
                    viewHolder.playedText.setVisibility(View.VISIBLE);

                    if (bean2.getPercent() == 100) {
                        viewHolder.playedText.setText("已播完");
                    } else {
                        viewHolder.playedText.setText("已播" + bean2.getPercent() + "%");
                    }

                } else {
                    viewHolder.playedText.setVisibility(View.GONE);
                }
                break;
            case 3:
                VideoMingShiListBean.MingShiDataBean bean3 = (VideoMingShiListBean.MingShiDataBean) object;
                title = bean3.getVideoName();
                playType = bean3.getState();//视频的播放状态

                if (bean3.getPercent() > 0) {
                    viewHolder.playedText.setVisibility(View.VISIBLE);

                    if (bean3.getPercent() == 100) {
                        viewHolder.playedText.setText("已播完");
                    } else {
                        viewHolder.playedText.setText("已播" + bean3.getPercent() + "%");
                    }

                } else {
                    viewHolder.playedText.setVisibility(View.GONE);
                }
                break;
            case 4:

                VideoMingShiListBean.MingShiDataBean bean = (VideoMingShiListBean.MingShiDataBean) object;
                title = bean.getVideoName();
                playType = bean.getState();//视频的播放状态

                if (bean.getPercent() > 0) {
                    viewHolder.playedText.setVisibility(View.VISIBLE);
                    if (bean.getPercent() == 100) {
                        viewHolder.playedText.setText("已播完");
                    } else {
                        viewHolder.playedText.setText("已播" + bean.getPercent() + "%");
                    }
                } else {
                    viewHolder.playedText.setVisibility(View.GONE);
                }
                break;

        }
        // String.replace removes every ".mp4" occurrence, e.g. "lesson1.mp4" becomes "lesson1".
        viewHolder.title.setText(title.replace(".mp4", ""));
        // The middle divider shows on all but the last child: with 3 children, positions 0 and 1
        // show it and position 2 hides it.
        if (childPosition < getChildrenCount(groupPosition) - 1) {
            viewHolder.middleLine.setVisibility(View.VISIBLE);
        } else {
            viewHolder.middleLine.setVisibility(View.GONE);
        }


        // Runs after the switch so that a playing video (state 1) hides the progress text set
        // above, colours its title and shows the tag. Other states restore the dark title colour
        // and hide the tag, which resets recycled rows.
        if (playType == 1) {//正在播放
            viewHolder.title.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            viewHolder.otherTag.setText("正在播放");
            viewHolder.playedText.setVisibility(View.GONE);
            viewHolder.otherTag.setVisibility(View.VISIBLE);
        } else {//不是
            viewHolder.title.setTextColor(Color.parseColor("#333333"));
            viewHolder.otherTag.setVisibility(View.GONE);
        }

        // A new listener on every bind captures this row's current item and position, since
        // recycled rows are rebound to other items.
        viewHolder.childLayout.setOnClickListener(new VideoItemClickListener(this, object, childPosition));

        // The last child gets a transparent bottom line; every other child gets colorPrimary.
        if (childPosition == getChildrenCount(groupPosition) - 1) {
            viewHolder.bottomLine.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        } else {
            viewHolder.bottomLine.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
        }


        return view;
    }

    /**
     * Mirrors getChild's list choice so the count matches the items served; a null group or a null
     * or empty list counts as 0.
     */
    @Override
    public int getChildrenCount(int groupPosition) {

        VideoPlayListBean group = groups.get(groupPosition);
        if (type == 1) {
            return (group == null || group.getChildLWItems() == null
                    || group.getChildLWItems().isEmpty()) ?
                    0 : group.getChildLWItems().size();

        } else if (type == 2) {
            return (group == null || group.getChildGPItems() == null
                    || group.getChildGPItems().isEmpty()) ?
                    0 : group.getChildGPItems().size();

        } else if (type == 3) {
            return (group == null || group.getChildMSItems() == null
                    || group.getChildMSItems().isEmpty()) ?
                    0 : group.getChildMSItems().size();

        } else {
            return (group == null || group.getChildYMLJPItems() == null
                    || group.getChildYMLJPItems().isEmpty()) ?
                    0 : group.getChildYMLJPItems().size();

        }

    }

    /**
     * Children are reported as not selectable; row taps go through the listener set on childLayout
     * in getChildView.
     */
    @Override
    public boolean isChildSelectable(int arg0, int arg1) {
        return false;
    }


}
