/*
 * Drives an expandable list where each group map holds a display name under "name" and, under
 * "items", a list of Integer indexes into the shared answers list. Children hold no beans
 * themselves; every child lookup goes through indexOf. Group headers show the name and child
 * count. In edit mode each child shows a checkbox bound to its bean's checked flag, and a row
 * click toggles it. Otherwise a click opens AnswerPageActivity with the list style, page, chapter
 * ids and the child's index in answers.
 */
package app.chapter.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;
import com.norvetec.baodian.utils.answer_sheet.SelfAnswerBean;

import java.util.List;
import java.util.Map;

/**
 * 温故知新列表(错题、收藏、笔记、易错、热点):按题型分组;编辑时勾选要移除的题,否则点题打开答题页。
 * mode "0" 到 "4" 依次对应 WEN_ERROR、WEN_FAVE、WEN_NOTE、WEN_YI_ERROR、WEN_HOT。
 */
public class MistakeAdapter extends BaseExpandableListAdapter {
    /**
     * Indexed by Integer.parseInt(mode), so mode must be a numeric string from "0" to "4";
     * anything else throws when a row is clicked.
     */
    public static final String[] STYLES = {"WEN_ERROR", "WEN_FAVE", "WEN_NOTE", "WEN_YI_ERROR", "WEN_HOT"};

    public List<SelfAnswerBean> answers;
    public List<Map<String, Object>> groups;
    public Activity activity;
    public String mode;
    public int page;
    public String cptId;
    /**
     * Kept as a string but parsed as an int when a row is clicked, so it must hold a number.
     */
    public String oldFirst;
    public boolean editMode = false;

    public MistakeAdapter(List<SelfAnswerBean> answers, List<Map<String, Object>> groups, Activity activity, String mode, int page, String cptId, String oldFirst) {
        this.answers = answers;
        this.groups = groups;
        this.activity = activity;
        this.mode = mode;
        this.page = page;
        this.cptId = cptId;
        this.oldFirst = oldFirst;
    }

    /**
     * notifyDataSetChanged redraws the visible children so their checkbox visibility and click
     * behaviour follow the new mode.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group must carry an "items" list; a missing key throws when the count is read.
        return ((List) groups.get(groupPosition).get("items")).size();
    }

    @Override
    public Map<String, Object> getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public SelfAnswerBean getChild(int groupPosition, int childPosition) {
        return answers.get(indexOf(groupPosition, childPosition));
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The child id is the index into answers, e.g. a group whose items are [4, 7] gives its
        // child 1 the id 7.
        return indexOf(groupPosition, childPosition);
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(groups.get(groupPosition).get("name") + "(" + getChildrenCount(groupPosition) + ")");
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_mistake_child, parent, false);
        }
        final int index = indexOf(groupPosition, childPosition);
        final SelfAnswerBean bean = answers.get(index);
        CheckBox check = convertView.findViewById(R.id.mistake_check);
        // The listener is cleared before setChecked so restoring a recycled row's state does not
        // write into the bean that row showed before.
        check.setOnCheckedChangeListener(null);
        check.setVisibility(editMode ? View.VISIBLE : View.GONE);
        check.setChecked(bean.isChecked());
        check.setOnCheckedChangeListener((button, isChecked) -> bean.setChecked(isChecked));
        ((TextView) convertView.findViewById(R.id.mistake_title)).setText(Html.fromHtml((index + 1) + ". " + bean.getTitle()));
        convertView.setOnClickListener(v -> {
            // In edit mode a click only flips the checkbox, whose listener updates the bean; no
            // page opens.
            if (editMode) {
                check.setChecked(!check.isChecked());
                return;
            }
            Intent intent = new Intent(activity, AnswerPageActivity.class);
            intent.putExtra("Avtivity", STYLES[Integer.parseInt(mode)]);
            intent.putExtra("TitleName", "温故知新");
            // currentNum is the zero-based index into answers, not the position within the group.
            intent.putExtra("currentNum", index);
            intent.putExtra("curPage", page);
            intent.putExtra("oldFirst", Integer.parseInt(oldFirst));
            intent.putExtra("cptIDs", cptId);
            activity.startActivity(intent);
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * The cast expects Integer values in the items list; any other element type throws here.
     */
    private int indexOf(int groupPosition, int childPosition) {
        return (Integer) ((List) groups.get(groupPosition).get("items")).get(childPosition);
    }
}
