/*
 * Handles a click on a plan item's action button. It first checks whether the user's permission
 * string grants the item's function, and if it does not, it shows an upgrade dialog naming the app
 * version and the version the function needs. Otherwise, for two function codes, it may show a
 * not-yet-open dialog, and then it starts the item's prepared intent. The function code and trial
 * flag come from the entry at videoIndex, while the bean and the intent come from the entry at
 * testIndex.
 */
package app.chapter.adapter;

import android.content.Intent;
import android.view.View;

import app.data.FpPermissionManager;
import app.data.UserSession;
import app.dialog.DialogUtil;

import com.blankj.utilcode.util.StringUtils;
import com.norvetec.baodian.entity.DaysPlanListBean;
import com.norvetec.baodian.entity.SprintPackageInfoBean;
import com.norvetec.baodian.mvp.ui.adapter.PlanListAdapter;

public class PlanItemActionListener implements View.OnClickListener {
    public final PlanListAdapter adapter; public final java.util.List items;
    public PlanItemActionListener(PlanListAdapter adapter, java.util.List items) { this.adapter = adapter; this.items = items; }
    @Override public void onClick(View v) {
        // With a null list, or a list no longer than testIndex, the click does nothing.
        if (items != null && items.size() > adapter.testIndex) {
            String func = ((DaysPlanListBean.PlanItemContent) items.get(adapter.videoIndex)).getFuncions();
            boolean canTry = ((DaysPlanListBean.PlanItemContent) items.get(adapter.videoIndex)).isCanTry();
            // Function not unlocked for this user: show the upgrade dialog
            if (!StringUtils.isEmpty(func) && !canTry && (StringUtils.isEmpty(UserSession.getInstance().getFpPermission()) || !UserSession.getInstance().getFpPermission().contains(func))) {
                // An empty permission string counts as lacking every function. The test is a
                // substring match, so a code is granted when it appears anywhere in that string.
                // For the video code, holding the test code also starts the video entry's intent.
                if ("YMLJPVideo".equals(func) && !StringUtils.isEmpty(UserSession.getInstance().getFpPermission()) && UserSession.getInstance().getFpPermission().contains("YMLJPTest")) {
                    Intent goIntent = ((DaysPlanListBean.PlanItemContent) items.get(adapter.videoIndex)).getGoIntent();
                    if (goIntent != null) { PlanListAdapter.getContextM(adapter).startActivity(goIntent); }
                }
                // The dialog text is built from the function code and the current app version
                // name.
                String funcNeedText = FpPermissionManager.getInstance().buildVerNameText(func);
                String appVerName = FpPermissionManager.getInstance().getAppVersionName();
                DialogUtil.getInstance().showBcDutyDialog(PlanListAdapter.getContextN(adapter), appVerName, funcNeedText);
            } else {
                // For these two codes, a bean whose content is 0 means the course is not open yet.
                // The dialog then shows the bean's name and a message built from its open time,
                // and the method returns before any activity starts. A null bean also ends the
                // click.
                if ("sjxc".equals(func)) {
                    SprintPackageInfoBean.DataBean.ChildsBean item = ((DaysPlanListBean.PlanItemContent) items.get(adapter.testIndex)).getJMBean();
                    if (item == null) return;
                    if (item.getContent() == 0) { DialogUtil.getInstance().showVipPointsDialog(PlanListAdapter.getContextO(adapter),item.getName(), PlanListAdapter.getCourseToast(adapter,item.getOpentime())); return; }
                } else if ("yhjf".equals(func)) {
                    SprintPackageInfoBean.DataBean.ChildsBean item = ((DaysPlanListBean.PlanItemContent) items.get(adapter.testIndex)).getJMBean();
                    if (item == null) return;
                    if (item.getContent() == 0) { DialogUtil.getInstance().showVipPointsDialog(PlanListAdapter.getContextC(adapter),item.getName(), PlanListAdapter.getCourseToast(adapter,item.getOpentime())); return; }
                }
                // The intent is started only when it names an explicit component with a non-empty
                // class name. Implicit or empty intents are ignored.
                Intent goIntent = ((DaysPlanListBean.PlanItemContent) items.get(adapter.testIndex)).getGoIntent();
                if (goIntent != null && goIntent.getComponent() != null && !StringUtils.isEmpty(goIntent.getComponent().getClassName())) {
                    PlanListAdapter.getContextD(adapter).startActivity(goIntent);
                }
            }
        }
    }
}
