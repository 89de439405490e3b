/*
 * Renders a day plan as a BaseQuickAdapter list. Each DayItemPlanBean fills the task title, the
 * study hours, an optional exam requirement and the finish state. Up to three content sections
 * (video, test, kh) are shown, picked by each content item's type. Rows are grouped on a time axis
 * whose tag appears only where it differs from the row above. Clicks are handled by listener
 * classes in app.chapter.adapter that receive this adapter and the row's data, and they reach
 * mContext and the course toast text through the static accessors at the bottom.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.callback2.DaysPlanPresenter;
import app.chapter.adapter.PlanExpandToggleListener;
import app.chapter.adapter.PlanItemActionListener;
import app.chapter.adapter.PlanItemClickListener;
import app.chapter.adapter.PlanStartActivityListener;
import app.chapter.adapter.PlanTaskCompleteListener;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.DaysPlanListBean;

import java.util.List;

public class PlanListAdapter extends BaseQuickAdapter<DaysPlanListBean.DayItemPlanBean, BaseViewHolder> {
    public DaysPlanPresenter.Listener listener;
    /**
     * Index, within the content list of the most recently bound item, of its last section of each
     * type. The adapter shares one copy across all rows and overwrites it on every bind.
     */
    public int videoIndex = 0;
    public int testIndex = 0;
    public int khIndex = 0;

    public PlanListAdapter(@Nullable List<DaysPlanListBean.DayItemPlanBean> data) {
        super(R.layout.plan_list_itemly, data);
    }

    private void bindItem(BaseViewHolder holder, DaysPlanListBean.DayItemPlanBean item) {
        TextView timeTag = holder.getView(R.id.time_tag);
        ConstraintLayout item_plan_content = holder.getView(R.id.item_plan_content);
        TextView plan_item_name = holder.getView(R.id.plan_item_name);
        TextView studay_time_hour = holder.getView(R.id.studay_time_hour);
        TextView request_exam = holder.getView(R.id.request_exam);
        RelativeLayout plan_video = holder.getView(R.id.plan_video);
        RelativeLayout plan_test = holder.getView(R.id.plan_test);
        RelativeLayout plan_kh = holder.getView(R.id.plan_kh);
        RelativeLayout relative_layout_ok = holder.getView(R.id.finish_ly);
        TextView icon_finish = holder.getView(R.id.icon_finish);
        TextView icon_finish_txt = holder.getView(R.id.icon_finish_txt);

        ProgressBar mVideoProgress = holder.getView(R.id.video_progress);
        TextView mVideoTxt = holder.getView(R.id.video_text);
        TextView title_name = holder.getView(R.id.title_name);
        ProgressBar test_progress = holder.getView(R.id.test_progress);
        TextView title_test_name = holder.getView(R.id.title_test_name);
        TextView test_text = holder.getView(R.id.test_text);
        TextView title_kh_name = holder.getView(R.id.title_kh_name);
        TextView kh_text = holder.getView(R.id.kh_text);
        TextView kh_ic = holder.getView(R.id.kh_ic);

        TextView video_ic_text = holder.getView(R.id.video_ic_text);
        TextView test_ic = holder.getView(R.id.test_ic);

        // The expanded or collapsed state is read from the item, so it is applied again on every
        // bind.
        item_plan_content.setVisibility(item.getVisibility());

        plan_item_name.setText(mContext.getResources().getString(R.string.plan_item_taskTitle, item.getTaskName()));
        studay_time_hour.setText(mContext.getResources().getString(R.string.plan_item_hour, item.getTimeLength()));
        // StringUtils.isEmpty treats both null and "" as empty, and either hides the requirement
        // line.
        if (StringUtils.isEmpty(item.getRequest())) {
            request_exam.setVisibility(View.GONE);
        } else {
            request_exam.setVisibility(View.VISIBLE);
            request_exam.setText(mContext.getResources().getString(R.string.request_exam, item.getRequest()));
        }


        // Both branches set the same clickability, icon visibility, text and colour, so a recycled
        // holder never keeps the other state. Only an unfinished task leaves the finish area
        // clickable.
        if (item.isFinish()) {
            relative_layout_ok.setClickable(false);
            icon_finish.setVisibility(View.GONE);
            icon_finish_txt.setText("已完成");
            icon_finish_txt.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            relative_layout_ok.setClickable(true);
            icon_finish.setVisibility(View.VISIBLE);
            icon_finish_txt.setText("我已完成");
            icon_finish_txt.setTextColor(mContext.getResources().getColor(R.color.textColor3));
        }

        List<DaysPlanListBean.PlanItemContent> list = item.getDayItemContentL();
        // All three sections are hidden first and shown again only for types present in the list;
        // a type other than 1, 2 or 3 shows nothing. If a type repeats, the later entry wins: for
        // types [1, 3, 1] the video views show entry 2, videoIndex is 2 and khIndex is 1.
        plan_video.setVisibility(View.GONE);
        plan_test.setVisibility(View.GONE);
        plan_kh.setVisibility(View.GONE);
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                DaysPlanListBean.PlanItemContent beans = list.get(i);
                switch (beans.getTypeLy()) {
                    case 1:
                        videoIndex = i;
                        plan_video.setVisibility(View.VISIBLE);
                        int numVideo = beans.getVideoProgress();
                        String stringVideo = beans.getVideoTest();
                        mVideoProgress.setProgress(numVideo);
                        mVideoTxt.setText(stringVideo);
                        title_name.setText(beans.getTitles());
                        break;
                    case 2:
                        testIndex = i;
                        plan_test.setVisibility(View.VISIBLE);
                        int num = beans.getTestProgress();
                        String string = beans.getTestText();
                        test_progress.setProgress(num);
                        test_text.setText(string);
                        title_test_name.setText(beans.getTitles());
                        break;
                    case 3:
                        khIndex = i;
                        plan_kh.setVisibility(View.VISIBLE);
                        // Without KH, the title and icon are hidden, but the tips text is still
                        // filled in.
                        if (beans.isHasKH()) {
                            title_kh_name.setVisibility(View.VISIBLE);
                            kh_ic.setVisibility(View.VISIBLE);
                            kh_text.setText(beans.getKhTips());
                            title_kh_name.setText(beans.getTitles());
                        } else {
                            title_kh_name.setVisibility(View.GONE);
                            kh_ic.setVisibility(View.GONE);
                            kh_text.setText(beans.getKhTips());
                        }


                        break;
                }
            }
        }

        /*-----------------------时间轴任务-----------*/
        timeTag.setText(item.getTag());
        // Time axis: a tag is shown only when it differs from the previous item's tag. For tags A,
        // A, B it shows at positions 0 and 2. At position 0 the tag is always shown.
        int position = holder.getAdapterPosition();
        // getAdapterPosition returns -1 when the holder has no position, and the <= 0 test shows
        // the tag in that case as well.
        if (position <= 0) {
            timeTag.setVisibility(View.VISIBLE);
        } else {
            String lastTime = getData().get(holder.getAdapterPosition() - 1).getTag();
            if (lastTime.equals(item.getTag())) {
                timeTag.setVisibility(View.GONE);
            } else {
                timeTag.setVisibility(View.VISIBLE);
            }
        }


        // Listeners are recreated on each bind so that they capture this row's item and content
        // list rather than a recycled row's.
        plan_item_name.setOnClickListener(new PlanExpandToggleListener(this, item_plan_content, item));
        video_ic_text.setOnClickListener(new PlanItemClickListener(this, list));
        test_ic.setOnClickListener(new PlanItemActionListener(this, list));
        kh_ic.setOnClickListener(new PlanStartActivityListener(this, list));
        relative_layout_ok.setOnClickListener(new PlanTaskCompleteListener(this, item));

    }

    @Override
    public void convert(BaseViewHolder holder, DaysPlanListBean.DayItemPlanBean item) {
        // BaseQuickAdapter calls convert for each row; all of the work happens in bindItem.
        bindItem(holder, item);

    }

    private String buildCourseToast(String url) {

        // A null or empty url gives the first toast text. Otherwise the url sits between the
        // second and third texts: for "x" the result is text two + "x" + text three.
        if (TextUtils.isEmpty(url)) {
            return mContext.getResources().getString(R.string.course_dlg_toast_one);
        }
        return mContext.getResources().getString(R.string.course_dlg_toast_two) + url + mContext.getResources().getString(R.string.course_dlg_toast_three);
    }


    public void setListener(DaysPlanPresenter.Listener listener) {
        this.listener = listener;
    }

    // 供 app.chapter.adapter 中的点击回调取 mContext 和提示文字
    public static android.content.Context getContextA(PlanListAdapter adapter) { return adapter.mContext; }
    public static android.content.Context getContextB(PlanListAdapter adapter) { return adapter.mContext; }
    public static android.content.Context getContextC(PlanListAdapter adapter) { return adapter.mContext; }
    public static android.content.Context getContextD(PlanListAdapter adapter) { return adapter.mContext; }
    public static android.content.Context getContextE(PlanListAdapter adapter) { return adapter.mContext; }
    public static android.content.Context getContextF(PlanListAdapter adapter) { return adapter.mContext; }
    public static android.content.Context getContextG(PlanListAdapter adapter) { return adapter.mContext; }
    public static android.content.Context getContextH(PlanListAdapter adapter) { return adapter.mContext; }
    public static android.content.Context getContextI(PlanListAdapter adapter) { return adapter.mContext; }
    public static android.content.Context getContextJ(PlanListAdapter adapter) { return adapter.mContext; }
    public static android.content.Context getContextK(PlanListAdapter adapter) { return adapter.mContext; }
    public static android.content.Context getContextL(PlanListAdapter adapter) { return adapter.mContext; }
    public static android.content.Context getContextM(PlanListAdapter adapter) { return adapter.mContext; }
    public static android.content.Context getContextN(PlanListAdapter adapter) { return adapter.mContext; }
    public static android.content.Context getContextO(PlanListAdapter adapter) { return adapter.mContext; }
    /**
     * Gives outside listener classes access to the private toast builder.
     */
    public static String getCourseToast(PlanListAdapter adapter, String url) { return adapter.buildCourseToast(url); }
}
