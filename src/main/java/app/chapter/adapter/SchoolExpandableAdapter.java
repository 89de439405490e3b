/*
 * Feeds an expandable list from one SchoolBean: each entry of getData is a group, and that entry's
 * getGroupContent supplies its children. Group rows show the group name and child rows show each
 * child's name. Both view methods reuse recycled views through a small holder kept in the view's
 * tag.
 */
package app.chapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.SchoolBean;

/**
 * Every count and lookup goes back to schoolBean, so the bean and its data list must be non-null
 * before the list asks for rows.
 */
public class SchoolExpandableAdapter extends BaseExpandableListAdapter {
    public SchoolBean schoolBean;
    public Context context;
    public SchoolExpandableAdapter(SchoolBean schoolBean, Context context) {
        this.schoolBean=schoolBean;
        this.context=context;
    }

    @Override
    public int getGroupCount() {
        // One group per data entry; an empty list shows no groups.
        return schoolBean.getData().size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null group content list would fail here, because its size is read directly.
        return schoolBean.getData().get(groupPosition).getGroupContent().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return schoolBean.getData().get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return schoolBean.getData().get(groupPosition).getGroupContent()
                .get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // IDs are plain positions, so they change whenever the data is reordered.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Returns false because the positional IDs above do not follow items when the data
        // changes.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // Inflating against the parent with attachToRoot false keeps the layout parameters from
        // the row XML.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.partent_item,
                    parent, false);
            holder = new GroupViewHolder();
            holder.label = (TextView) convertView.findViewById(R.id.label_group_normal);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        // The empty-string prefix turns the value into text, so a null group name shows as "null".
        holder.label.setText(""+schoolBean.getData().get(groupPosition).getGroupName());
        return convertView;
    }



    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null){
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_item,
                    parent, false);
            holder = new ChildViewHolder();
            holder.label = (TextView) convertView.findViewById(R.id.expand_child);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        // Reads the child's name from the same two-level path used by getChild.
        holder.label.setText(schoolBean.getData().get(groupPosition).getGroupContent()
                .get(childPosition).getChildName());

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children can always be selected, so child-click callbacks fire for every row.
        return true;
    }

    /**
     * Holds the group label so recycled group rows skip findViewById.
     */
    static class GroupViewHolder {
        public TextView label;

        public GroupViewHolder() {}
    }
    static class ChildViewHolder {
        public TextView label;

        public ChildViewHolder() {}
    }
}
