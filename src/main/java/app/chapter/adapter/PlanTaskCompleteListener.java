/*
 * Asks the user to confirm marking an unfinished plan task as done, and wires the dialog's two
 * buttons to the confirm and cancel listeners.
 */
package app.chapter.adapter;

import android.view.View;

import app.ui.dialog.AlertDialogBuilder;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.DaysPlanListBean;
import com.norvetec.baodian.mvp.ui.adapter.PlanListAdapter;

public class PlanTaskCompleteListener implements View.OnClickListener {
    public final PlanListAdapter adapter;
    public final DaysPlanListBean.DayItemPlanBean bean;
    public PlanTaskCompleteListener(PlanListAdapter adapter, DaysPlanListBean.DayItemPlanBean bean) { this.adapter = adapter; this.bean = bean; }
    @Override public void onClick(View v) {
        AlertDialogBuilder dialog = new AlertDialogBuilder(PlanListAdapter.getContextF(adapter)).create();
        // The confirm listener is attached through setNegButton and the cancel listener through
        // setPosButton. Both receive this listener and the dialog, so they can close the dialog
        // and, on confirm, reach the task bean and the adapter. Both buttons use the primary
        // colour.
        dialog.setMessage("当前任务尚未完成，确定把该任务标记为已完成状态吗？")
                .setNegButton("确定", PlanListAdapter.getContextH(adapter).getResources().getColor(R.color.colorPrimary), new PlanDialogConfirmListener(this, dialog))
                .setPosButton("取消", PlanListAdapter.getContextG(adapter).getResources().getColor(R.color.colorPrimary), new PlanDialogCancelListener(this, dialog)).show();
    }
}
