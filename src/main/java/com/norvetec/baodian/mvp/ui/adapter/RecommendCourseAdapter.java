/*
 * Binds a list of RecommendUiBean course cards into one section of a vlayout DelegateAdapter,
 * placed by the layout helper the caller supplies. Each card is inflated from
 * item_recommend_course into a RecommendCourseHolder, which receives the current click listeners.
 * onBindViewHolder fills the text, picks one of three spacing arrangements depending on whether
 * the item has teachers and fun points, and shows either an opened status or a price. setNewData
 * and setSelectedPosition replace state and redraw every row. Set the listeners before rows are
 * created, or the holders never receive them.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.LayoutHelper;
import ui.listeners.OnItemClickListener;
import app.data.ACache;
import app.ui.callback.ViewIndexCallback;
import app.chapter.adapter.TeacherTagAdapter;
import app.chapter.adapter.TeacherTagAdapter2;
import com.norvetec.baodian.base.utils.ScreenUtils;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.bumptech.glide.request.RequestOptions;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.RecommendUiBean;
import com.norvetec.baodian.mvp.ui.holder.RecommendCourseHolder;

import java.util.ArrayList;
import java.util.List;

public class RecommendCourseAdapter extends DelegateAdapter.Adapter<RecommendCourseHolder> {
    public Activity activity;
    /**
     * Backing list, which may be null after construction. getItemCount treats null as empty, while
     * setNewData turns null into a new empty list.
     */
    public List<RecommendUiBean> data;
    /**
     * Passed to each holder when it is created, so changing it later does not reach holders that
     * already exist.
     */
    public OnItemClickListener itemListener;
    public ViewIndexCallback secondaryListener;
    public RequestOptions requestOptions;
    public ACache imageLoader;
    public RecyclerView.LayoutParams layoutParams;
    public LayoutHelper layoutHelper;
    public int selectedPosition = -2;

    /**
     * The list is stored as given, not copied, so later changes to it appear only after a notify
     * call.
     */
    public RecommendCourseAdapter(@NonNull Activity activity, @NonNull LinearLayoutHelper layoutHelper, @Nullable List<RecommendUiBean> list) {
        this.activity = activity;
        this.layoutHelper = layoutHelper;
        this.layoutHelper = layoutHelper;
        this.data = list;
        this.layoutParams = layoutParams;
        imageLoader = ACache.get(activity);
        requestOptions = new RequestOptions()
                .fitCenter()
                .error(R.mipmap.ic_launcher);
        layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list and the list size otherwise, so onBindViewHolder is
        // never asked to index a null list.
        return data == null || data.size() <= 0 ? 0 : data.size();
    }

    /**
     * Null becomes an empty list, so the section shows no rows instead of keeping the old ones.
     */
    public void setNewData(List<RecommendUiBean> data) {
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public RecommendCourseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_course, parent, false);
        // The listeners are read at this moment, and the holder keeps the references it was given.
        RecommendCourseHolder holder = new RecommendCourseHolder(v, itemListener, secondaryListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecommendCourseHolder holder, final int position) {
        // Every branch below sets visibility and margins explicitly, because holders are recycled
        // and would otherwise keep the layout of a previously bound item.
        RecommendUiBean item = data.get(position);
        holder.tvTitle.setText(item.getTitle());
        holder.tvDetails.setText(item.getDetails());
        holder.tvFunPoints.setText(item.getFunPoints());
        // A null or empty tag hides both tag views with INVISIBLE rather than GONE, so they still
        // take up space and the row keeps its height.
        if (TextUtils.isEmpty(item.getTag())) {
            holder.tvTag.setVisibility(View.INVISIBLE);
            holder.ivTag.setVisibility(View.INVISIBLE);
        } else {
            holder.tvTag.setVisibility(View.VISIBLE);
            holder.ivTag.setVisibility(View.VISIBLE);
            holder.tvTag.setText(item.getTag());
            holder.ivTag.setImageResource(item.getResourceId());
        }
        holder.tvNumber.setText(item.getNumber());

        // There are three spacing layouts. Teachers without fun points drop the fun points row and
        // use TeacherTagAdapter. Teachers with fun points show both rows and use
        // TeacherTagAdapter2. No teachers hides the tag row and uses larger margins, for example a
        // 25dp title top instead of 18dp.
        if (item.getTeachers() != null && !item.getTeachers().isEmpty()) {
            if (TextUtils.isEmpty(item.getFunPoints())) {
                holder.funPointsLayout.setVisibility(View.GONE);
                holder.teacherTagLayout.setVisibility(View.VISIBLE);
                setTopMargin(holder.tvTitle, 18);
                setTopAndBottomMargin(holder.tvDetails, 15, 14);
                // A new tag adapter is built on every bind from the item's teacher list and this
                // adapter.
                holder.teacherTagLayout.setAdapter(new TeacherTagAdapter(this, item.getTeachers()));
            } else {
                holder.funPointsLayout.setVisibility(View.VISIBLE);
                holder.teacherTagLayout.setVisibility(View.VISIBLE);
                setTopMargin(holder.tvTitle, 18);
                // setTopMargin also zeroes the bottom margin, which clears the 14dp bottom that a
                // recycled view may still carry from the first branch.
                setTopMargin(holder.tvDetails, 5);
                setTopAndBottomMargin(holder.funPointsLayout, 9, 23);
                setTopAndBottomMargin(holder.teacherTagLayout, 0, 10);
                holder.teacherTagLayout.setAdapter(new TeacherTagAdapter2(this, item.getTeachers()));
            }
        } else {
            holder.funPointsLayout.setVisibility(View.VISIBLE);
            holder.teacherTagLayout.setVisibility(View.GONE);
            setTopMargin(holder.tvTitle, 25);
            setTopMargin(holder.tvDetails, 15);
            setTopAndBottomMargin(holder.funPointsLayout, 15, 25);
        }

        // Opened items hide the price and show the status label in the primary color on a
        // transparent background. setTextSize(15) is measured in sp.
        if (item.isOpening()) {
            holder.tvPrice.setVisibility(View.GONE);
            holder.tvStatus.setText("已开通");
            holder.tvStatus.setVisibility(View.VISIBLE);
            holder.tvStatus.setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent));
            holder.tvStatus.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
            holder.tvStatus.setTextSize(15);
        } else {
            holder.tvPrice.setText(item.getPrice());
            holder.tvPrice.setVisibility(View.VISIBLE);
            // A price tag of 1 hides the status view, and any other value shows it.
            if (item.getPriceTag() == 1) {
                holder.tvStatus.setVisibility(View.GONE);
            } else {
                holder.tvStatus.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Replaces all four margins: top becomes the given dp converted to pixels, and the other three
     * become 0. The view's params must be LinearLayout.LayoutParams, meaning its parent is a
     * LinearLayout, or the cast throws ClassCastException.
     */
    private void setTopMargin(View v, float top) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) v.getLayoutParams();
        params.setMargins(0, ScreenUtils.dp2px(activity, top), 0, 0);
        v.setLayoutParams(params);
    }

    /**
     * Works like setTopMargin but also sets the bottom margin. For example, (9, 23) gives 9dp
     * above and 23dp below, each converted to pixels for this screen.
     */
    private void setTopAndBottomMargin(View v, float top, float bottom) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) v.getLayoutParams();
        params.setMargins(0, ScreenUtils.dp2px(activity, top), 0, ScreenUtils.dp2px(activity, bottom));
        v.setLayoutParams(params);
    }


    public void setItemListener(@NonNull OnItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setSecondaryListener(@NonNull ViewIndexCallback secondaryListener) {
        this.secondaryListener = secondaryListener;
    }

    /**
     * Static accessor for the activity a given adapter was built with. It throws
     * NullPointerException if adapter is null.
     */
    public static Activity getActivity(RecommendCourseAdapter adapter) {
        return adapter.activity;
    }

    /**
     * DelegateAdapter places this section's rows with this helper, which is the same instance
     * passed to the constructor.
     */
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }
}
