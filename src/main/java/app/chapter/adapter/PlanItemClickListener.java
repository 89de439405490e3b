/*
 * Handles a click on a plan item's main entry, reading the function code, display name, trial
 * flag, bean and intent from the entry at the adapter's videoIndex. A user who lacks the function
 * and has no trial access gets an upgrade dialog. Otherwise some codes get extra checks before the
 * item's intent is started. Three codes start a background content check, whose result reaches
 * PlanAvailabilityObserver on the main thread; the observer holds this listener to reach the
 * adapter's context.
 */
package app.chapter.adapter;

import android.content.Intent;
import android.view.View;

import com.jess.arms.integration.AppManager;
import app.data.FpPermissionManager;
import app.data.UserSession;
import app.dialog.DialogUtil;

import com.blankj.utilcode.util.StringUtils;
import com.norvetec.baodian.entity.DaysPlanListBean;
import com.norvetec.baodian.entity.SprintPackageInfoBean;
import com.norvetec.baodian.mvp.ui.adapter.PlanListAdapter;
import com.norvetec.baodian.network.netrequest.CommonHttpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PlanItemClickListener implements View.OnClickListener {
    public final PlanListAdapter adapter; public final java.util.List items;
    public PlanItemClickListener(PlanListAdapter adapter, java.util.List items) { this.adapter = adapter; this.items = items; }
    @Override public void onClick(View v) {
        // With a null list, or a list no longer than videoIndex, the click does nothing.
        if (items != null && items.size() > adapter.videoIndex) {
            String func = ((DaysPlanListBean.PlanItemContent) items.get(adapter.videoIndex)).getFuncions();
            String funcName = ((DaysPlanListBean.PlanItemContent) items.get(adapter.videoIndex)).getFuncionsName();
            boolean canTry = ((DaysPlanListBean.PlanItemContent) items.get(adapter.videoIndex)).isCanTry();
            // Function not unlocked for this user: show the upgrade dialog
            if (!StringUtils.isEmpty(func) && !canTry && !UserSession.getInstance().getFpPermission().contains(func)) {
                // The permission test is a substring match on the user's permission string. For
                // the video code, a user who holds the test code also has the item's intent
                // started before the upgrade dialog is built.
                if ("YMLJPVideo".equals(func) && !StringUtils.isEmpty(UserSession.getInstance().getFpPermission()) && UserSession.getInstance().getFpPermission().contains("YMLJPTest")) {
                    Intent goIntent = ((DaysPlanListBean.PlanItemContent) items.get(adapter.videoIndex)).getGoIntent();
                    if (goIntent != null) { PlanListAdapter.getContextA(adapter).startActivity(goIntent); }
                }
                String funcNeedText = FpPermissionManager.getInstance().buildVerNameText(func);
                String appVerName = FpPermissionManager.getInstance().getAppVersionName();
                DialogUtil.getInstance().showBcDutyDialog(PlanListAdapter.getContextB(adapter), appVerName, funcNeedText);
            } else {
                if ("jmdc".equals(func)) {
                    // This check applies only to subject types 1 and 2; other types go straight to
                    // the intent. A bean with content 0 shows a dialog with its name and open-time
                    // message and then returns. A null bean returns without showing anything.
                    if (UserSession.getInstance().getSubjectType() == 1 || UserSession.getInstance().getSubjectType() == 2) {
                        SprintPackageInfoBean.DataBean.ChildsBean item = ((DaysPlanListBean.PlanItemContent) items.get(adapter.videoIndex)).getJMBean();
                        if (item == null) return;
                        if (item.getContent() == 0) { DialogUtil.getInstance().showVipPointsDialog(PlanListAdapter.getContextI(adapter),item.getName(), PlanListAdapter.getCourseToast(adapter,item.getOpentime())); return; }
                    }
                } else if ("zdaljjk".equals(func) || "gpkdcck".equals(func) || "msqtfdk".equals(func)) {
                    // The request runs on the io scheduler and reports on the main thread. The
                    // method does not wait for it, so execution reaches the intent launch below
                    // while the check is still pending.
                    new CommonHttpUtils(AppManager.getAppManager().getCurrentActivity()).getHasContent(func).subscribeOn(Schedulers.io()).
                            observeOn(AndroidSchedulers.mainThread()).subscribe(new PlanAvailabilityObserver(this,funcName));
                }
                Intent goIntent = ((DaysPlanListBean.PlanItemContent) items.get(adapter.videoIndex)).getGoIntent();
                // Only an explicit intent with a non-empty class name is started.
                if (goIntent != null && goIntent.getComponent() != null && !StringUtils.isEmpty(goIntent.getComponent().getClassName())) {
                    PlanListAdapter.getContextL(adapter).startActivity(goIntent);
                }
            }
        }
    }
}
