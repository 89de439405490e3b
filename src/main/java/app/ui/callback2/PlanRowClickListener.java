/*
 * Turns a tap on a book row of the plan-making page into an Intent, chosen by the row bean's
 * haveplan flag. A value of 1 goes to StudyPlanActivity and any other value goes to
 * AnswerPageActivity. The book's ID and name are added in both cases.
 */
package app.ui.callback2;

import android.content.Intent;
import android.view.View;

import com.norvetec.baodian.entity.DrowUpPlanBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;
import com.norvetec.baodian.mvp.ui.activity.DrowUpPlanActivity;
import com.norvetec.baodian.mvp.ui.activity.StudyPlanActivity;

import java.util.List;

import ui.listeners.OnItemClickListener;

/**
 * 制定学习计划页的按钮：已生成计划的书（完成计划）打开每日计划；其余（去测评 / 重新测评）进入测评，测评交卷后生成计划。
 */
public class PlanRowClickListener implements OnItemClickListener {
    public final DrowUpPlanActivity activity;
    public final List<DrowUpPlanBean.ResultBean> items;

    public PlanRowClickListener(DrowUpPlanActivity activity, List<DrowUpPlanBean.ResultBean> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes items directly, so this list must be the same one the row adapter
        // shows.
        DrowUpPlanBean.ResultBean bean = items.get(position);
        Intent intent = new Intent();
        if (bean.getHaveplan() == 1) {
            intent.setClass(activity, StudyPlanActivity.class);
        } else {
            intent.setClass(activity, AnswerPageActivity.class);
            // The "Avtivity" extra, planType from getIsceping and tags 2 are set only on the
            // assessment path.
            intent.putExtra("Avtivity", "PLAN");
            intent.putExtra("planType", bean.getIsceping());
            intent.putExtra("tags", 2);
        }
        intent.putExtra("bookID", bean.getBookID());
        intent.putExtra("bookName", bean.getBookName());
        activity.startActivity(intent);
    }
}
