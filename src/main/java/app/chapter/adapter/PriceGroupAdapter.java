/*
 * Feeds an expandable list from a list of lists of PriceListBean: each inner list is one group,
 * and the first element's getAppCName is the group title. Child rows fill the name, price,
 * validity and agreement texts from the bean and show the agreement row only when isShowXY is
 * true. Both the buy button and the agreement row call the one PriceClickCallback with the clicked
 * view, so the callback must tell them apart by that view.
 */
package app.chapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import app.ui.callback.PriceCallbacks;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.PriceListBean;

import java.util.List;

/**
 * 购买页的班次价格：每组一个标题，组内每个班次一行（名称、价格、有效期、协议、购买）。
 */
public class PriceGroupAdapter extends BaseExpandableListAdapter {
    public final List<List<PriceListBean>> groups;
    public final Context context;
    /**
     * Must be non-null: both click listeners call it without a check.
     */
    public final PriceCallbacks.PriceClickCallback callback;

    public PriceGroupAdapter(List<List<PriceListBean>> groups, Context context, PriceCallbacks.PriceClickCallback callback) {
        this.groups = groups;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).size();
    }

    @Override
    public List<PriceListBean> getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public PriceListBean getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Only the child position is used, so children in different groups share ids; hasStableIds
        // returns false, so the list does not rely on them.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_price_group, parent, false);
        }
        List<PriceListBean> group = getGroup(groupPosition);
        ((TextView) convertView.findViewById(R.id.price_group_tv)).setText(group.isEmpty() ? "" : group.get(0).getAppCName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_price_child, parent, false);
        }
        PriceListBean price = getChild(groupPosition, childPosition);
        ((TextView) convertView.findViewById(R.id.price_name_tv)).setText(price.getVerName());
        ((TextView) convertView.findViewById(R.id.price_money_tv)).setText(price.getGouMaiJia());
        ((TextView) convertView.findViewById(R.id.price_time_tv)).setText(price.getTimeS());
        ((TextView) convertView.findViewById(R.id.xieyi_tv)).setText(price.getXieYiName());
        convertView.findViewById(R.id.xieyi_ly).setVisibility(price.isShowXY() ? View.VISIBLE : View.GONE);
        // Listeners are set on every bind so a recycled row reports the bean it now shows, not an
        // earlier one.
        convertView.findViewById(R.id.buy_tv).setOnClickListener(v -> callback.onPriceClick(v, price));
        convertView.findViewById(R.id.xieyi_ly).setOnClickListener(v -> callback.onPriceClick(v, price));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
