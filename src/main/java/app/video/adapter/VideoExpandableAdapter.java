/*
 * Feeds an expandable list of video lessons: groups are VideoPlayListBean entries, and each
 * group's children come from its free-item list when listType is 0 or from its kaodian-item list
 * for any other value. getChildrenCount, getChild and getChildView all branch on listType in the
 * same way, so the child type cast in getChildView must match the list that getChild reads. Child
 * rows show the summary, playing state or watch progress, divider lines and a cache icon, and each
 * row gets an ExpandChildClickListener that reports taps to the presenter. Group rows show the
 * group name, with an arrow and a divider that follow the expanded state.
 */
package app.video.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import app.base.DataLoader;
import app.data.CacheTaskManager;
import app.data.UserSession;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.VideoPlayListBean;
import com.norvetec.baodian.entity.VideoPlayListKaoDian;
import com.norvetec.baodian.entity.VideoSpeekDetailsInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoExpandableAdapter extends BaseExpandableListAdapter {
    // 分组列表数据
    public List<VideoPlayListBean> groups;
    // 上下文
    public Context context;
    // 布局填充器
    public LayoutInflater inflater;
    /**
     * Receives child taps; ExpandChildClickListener reaches it through getPresenter.
     */
    public DataLoader.DataListener presenter;
    public Gson helper;
    public Map<Integer, Integer> idMap = new HashMap<>();
    public int goneVisibility = View.GONE;
    public int extraMode = 0;
    // 0 取 childFreeItems，其他取 childKaoDianItems
    public int listType = 0;
    public int sourceType = 0;

    /**
     * The groups list is kept by reference, not copied, and the inflater is built from the given
     * context; the fragment argument becomes the presenter.
     */
    public VideoExpandableAdapter(DataLoader.DataListener fragment, Context context, List<VideoPlayListBean> groups, int extraMode, int listType, int sourceType) {
        this.groups = groups;
        this.context = context;
        this.extraMode = extraMode;
        this.listType = listType;
        this.sourceType = sourceType;
        this.presenter = fragment;
        helper = new Gson();
        inflater = LayoutInflater.from(context);
    }

    /**
     * Static accessors let ExpandChildClickListener read this adapter's current list type and
     * presenter at click time rather than at bind time.
     */
    public static int getListType(VideoExpandableAdapter adapter) {
        return adapter.listType;
    }

    public static DataLoader.DataListener getPresenter(VideoExpandableAdapter adapter) {
        return adapter.presenter;
    }

    @Override
    public int getGroupCount() {
        // A null groups list is shown as an empty list.
        if (groups == null) return 0;
        return groups.size();
    }

    /**
     * A null group, a missing list or an empty list all count as 0 children; in listType 0 a group
     * with 3 free items returns 3 even if its kaodian list is null.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        VideoPlayListBean parentData = groups.get(groupPosition);
        if (listType == 0) {
            if (parentData != null && parentData.getChildFreeItems() != null && !parentData.getChildFreeItems().isEmpty()) {
                return parentData.getChildFreeItems().size();
            }
            return 0;
        } else {
            if (parentData != null && parentData.getChildKaoDianItems() != null && !parentData.getChildKaoDianItems().isEmpty()) {
                return parentData.getChildKaoDianItems().size();
            }
            return 0;
        }

    }

    @Override
    public Object getGroup(int groupPosition) {
        if (groups == null) return null;
        return groups.get(groupPosition);
    }

    /**
     * Returns null when the chosen list is missing or empty; getChildView casts and dereferences
     * the result without a check, so it depends on being asked only for positions below
     * getChildrenCount.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        VideoPlayListBean parentData = groups.get(groupPosition);
        if (listType == 0) {
            if (parentData != null && parentData.getChildFreeItems() != null && !parentData.getChildFreeItems().isEmpty()) {
                return parentData.getChildFreeItems().get(childPosition);
            }
            return null;
        } else {
            if (parentData != null && parentData.getChildKaoDianItems() != null && !parentData.getChildKaoDianItems().isEmpty()) {
                return parentData.getChildKaoDianItems().get(childPosition);
            }
            return null;
        }

    }

    /**
     * Ids are just positions, and hasStableIds reports false, so rows are matched to data by
     * position only.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;

    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Every step runs inside the try block, so any exception while binding is printed and the
     * method returns whatever convertView holds at that point.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        try {
            VideoPlayListBean group = groups.get(groupPosition);
            GroupViewHolder holder;
            String title = "";
            // On first use the layout is inflated and its views are cached in a GroupViewHolder
            // stored as the tag; a recycled row reads the holder back, so any view passed in here
            // must come from this method.
            if (convertView == null) {
                holder = new GroupViewHolder();
                convertView = inflater.inflate(R.layout.video_speek_child_item1, null);
                holder.titleText = (TextView) convertView.findViewById(R.id.show_next);
                holder.checkBox = (CheckBox) convertView.findViewById(com.jess.arms.R.id.checkbox);
                holder.arrowIcon = (ImageView) convertView.findViewById(R.id.show);
                holder.divider = (TextView) convertView.findViewById(R.id.show_line);
                holder.container = (LinearLayout) convertView.findViewById(R.id.khcy_ly);
                convertView.setTag(holder);
            } else {
                holder = (GroupViewHolder) convertView.getTag();
            }
            title = group.getName();
            holder.titleText.setText(title);
            // Both branches set the arrow and the divider, so a recycled row never keeps the
            // previous group's expanded look.
            if (isExpanded) {
                holder.arrowIcon.setImageResource(R.mipmap.zhankai);
                holder.divider.setVisibility(View.VISIBLE);
            } else {
                holder.arrowIcon.setImageResource(R.mipmap.shouqi_1);
                holder.divider.setVisibility(View.GONE);
            }
            // The container is hidden on every bind, whatever the group data.
            holder.container.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertView;
    }

    static final class GroupViewHolder {
        public TextView titleText, divider;
        public CheckBox checkBox;
        public ImageView arrowIcon;
        public LinearLayout container;

    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        // Same recycle pattern as the group row, with a ChildViewHolder in the tag.
        if (convertView == null) {
            holder = new ChildViewHolder();
            convertView = inflater.inflate(R.layout.video_speak_child_item2, null);
            holder.summaryText = (TextView) convertView.findViewById(R.id.show);
            holder.bottomLine = (TextView) convertView.findViewById(R.id.bottom_line);
            holder.layout = (RelativeLayout) convertView.findViewById(R.id.child_layout);
            holder.middleLine = convertView.findViewById(R.id.line_middle);
            holder.playedText = convertView.findViewById(R.id.played_Text);
            holder.tagText = convertView.findViewById(R.id.other_biaoqian);
            holder.downloadIcon = convertView.findViewById(R.id.sp_iv_download);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        int currentId = 0;
        int childId = 0;
        final String currentVideoCode;
        // 设置数据...
        if (listType == 0) {
            // Free items are cast to KnowledgeBeanData; if getChild returned null here,
            // node.getVideoCode() would throw NullPointerException.
            VideoSpeekDetailsInfo.KnowledgeBeanData node = (VideoSpeekDetailsInfo.KnowledgeBeanData) getChild(groupPosition, childPosition);

            currentVideoCode = node.getVideoCode();

            holder.summaryText.setText(node.getSummary());
            // The middle line shows under every child except the last: with 4 free items,
            // positions 0 to 2 show it and position 3 hides it.
            if (childPosition < groups.get(groupPosition).getChildFreeItems().size() - 1) {
                holder.middleLine.setVisibility(View.VISIBLE);
            } else {
                holder.middleLine.setVisibility(View.GONE);
            }
            // State 1 marks the playing item: primary-color text, the "正在播放" tag and no progress.
            // Otherwise percent picks the label: 100 gives "已播完", 45 gives "已播放45%", and 0 or less
            // clears it.
            if (node.getState() == 1) {
                holder.summaryText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                holder.tagText.setVisibility(View.VISIBLE);
                holder.tagText.setText("正在播放");
                holder.playedText.setVisibility(View.GONE);
            } else {
                holder.summaryText.setTextColor(Color.parseColor("#333333"));
                holder.tagText.setVisibility(View.GONE);
                holder.playedText.setVisibility(View.VISIBLE);
                if (node.getPercent() > 0) {
                    if (node.getPercent() == 100) {
                        holder.playedText.setText("已播完");
                    } else {
                        holder.playedText.setText("已播放" + node.getPercent() + "%");
                    }
                } else {
                    holder.playedText.setText("");
                }
            }
            childId = node.getKnowledgeID();
        } else {
            // Kaodian items go through the same rendering, with KnowledgeItem in place of
            // KnowledgeBeanData.
            VideoPlayListKaoDian.KnowledgeItem node = (VideoPlayListKaoDian.KnowledgeItem) getChild(groupPosition, childPosition);

            currentVideoCode = node.getVideoCode();

            holder.summaryText.setText(node.getSummary());
            if (childPosition < groups.get(groupPosition).getChildKaoDianItems().size() - 1) {
                holder.middleLine.setVisibility(View.VISIBLE);
            } else {
                holder.middleLine.setVisibility(View.GONE);
            }
            if (node.getState() == 1) {
                holder.summaryText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                holder.tagText.setVisibility(View.VISIBLE);
                holder.tagText.setText("正在播放");
                holder.playedText.setVisibility(View.GONE);
            } else {
                holder.summaryText.setTextColor(Color.parseColor("#333333"));
                holder.tagText.setVisibility(View.GONE);
                holder.playedText.setVisibility(View.VISIBLE);
                if (node.getPercent() > 0) {
                    if (node.getPercent() == 100) {
                        holder.playedText.setText("已播完");
                    } else {
                        holder.playedText.setText("已播放" + node.getPercent() + "%");
                    }
                } else {
                    holder.playedText.setText("");
                }
            }
            childId = node.getKnowledgeID();
        }

        // The group's parent id, which the click listener sends instead of the group index when
        // listType is not 0.
        currentId = groups.get(groupPosition).getParentID();

        int finalChildId = childId;
        int finalCurrentId = currentId;
        // A new listener is set on each bind, replacing the one a recycled row carried, so taps
        // always report this position's ids.
        holder.layout.setOnClickListener(new ExpandChildClickListener(this, groupPosition, finalChildId, childPosition, finalCurrentId));
        // The bottom line is transparent for the last child of the group and primary color for the
        // rest.
        if (listType == 0) {
            if (childPosition == groups.get(groupPosition).getChildFreeItems().size() - 1) {
                holder.bottomLine.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            } else {
                holder.bottomLine.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            }
        } else {
            if (childPosition == groups.get(groupPosition).getChildKaoDianItems().size() - 1) {
                holder.bottomLine.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            } else {
                holder.bottomLine.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            }
        }

        // The visibility constant comes from CacheTaskManager, keyed by the session user's phone
        // and this child's video code.
        holder.downloadIcon.setVisibility(CacheTaskManager.TitleBarHelper.getCacheIconVisibility(UserSession.getInstance().getUserPhone(), currentVideoCode));

        return convertView;
    }

    static final class ChildViewHolder {
        public TextView summaryText;
        public ImageView downloadIcon;
        public TextView bottomLine, playedText, tagText;
        public RelativeLayout layout;
        public View middleLine;
    }

    /**
     * Children report as not selectable; taps are handled by the listener set on each row's
     * child_layout.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

}
