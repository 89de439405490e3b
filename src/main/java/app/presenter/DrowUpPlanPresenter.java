/*
 * Fetches the user's plan list for the current app and turns each returned entry into a
 * display-ready item. Entries are split into an upper group of assessment tasks and a lower group
 * of other plans. loadPlanList builds the request from UserSession and runs it on the io
 * scheduler; SuccessStatusFilter drops non-200 responses, and PlanListMapper takes the body and
 * calls back into buildSortedPlans through the static sortPlans bridge. Every entry gets tip
 * texts, colors, backgrounds and a planStatus code from 1 to 6, which tells the view which state
 * the item is in.
 */
package app.presenter;

import app.data.UserSession;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.DrowUpPlanBean;
import com.norvetec.baodian.entity.SortPlanListBean;
import com.norvetec.baodian.mvp.ui.activity.DrowUpPlanActivity;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DrowUpPlanPresenter extends RetrofitBasePresenter {
    /**
     * Held as the concrete activity type so showLoading can be called on it; buildSortedPlans also
     * reads all its string resources through it.
     */
    public DrowUpPlanActivity activity;

    public DrowUpPlanPresenter(DrowUpPlanActivity activity) {
        super(activity);
        this.activity = activity;
    }

    /**
     * Static bridge that lets PlanListMapper, a separate class, reach the private
     * buildSortedPlans. The raw List goes into the typed parameter unchecked, so it must hold
     * DrowUpPlanBean.ResultBean items.
     */
    public static SortPlanListBean sortPlans(DrowUpPlanPresenter presenter, List list) {
        return presenter.buildSortedPlans(list);
    }

    public Observable<SortPlanListBean> loadPlanList() {

        Map<String, String> reqParams = new HashMap<>();
        reqParams.put("appEName", UserSession.getInstance().getAppEName());
        reqParams.put("guid", UserSession.getInstance().getGuid());
        reqParams.put("appID", String.valueOf(UserSession.getInstance().getAppID()));

        // The loading indicator is shown on the calling thread as soon as the Observable is built,
        // before anyone subscribes; hiding it is left to the subscriber.
        activity.showLoading();
        // Both subscribeOn and observeOn use io, so the mapped SortPlanListBean arrives off the
        // main thread and the subscriber must switch threads before touching views. A non-200
        // status makes the chain complete without emitting.
        return getCurrentUser()
                .getPlanList("https://exam.service.example/api/newplan/getlist", reqParams)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .filter(new SuccessStatusFilter(this))
                .flatMap(new PlanListMapper(this));
    }





    /**
     * A null or empty list returns a bare SortPlanListBean; the up and down lists and hasPlan=true
     * are set only when at least one entry exists. Entries are mutated in place and keep their
     * response order within each group.
     */
    private SortPlanListBean buildSortedPlans(List<DrowUpPlanBean.ResultBean> list) {
        SortPlanListBean sortPlanList = new SortPlanListBean();
        if (list != null && list.size() > 0) {

            List<DrowUpPlanBean.ResultBean> listUps = new ArrayList<>();
            List<DrowUpPlanBean.ResultBean> listDowns = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                DrowUpPlanBean.ResultBean bean = list.get(i);
                //测评任务
                if (bean.getIsceping() == 1) {
                    // Upper group status codes: 6 when the assessment task is done, 5 when a plan
                    // exists and nofinished is 0, 4 when tasks remain, and 3 when no plan has been
                    // generated. Statuses 4 to 6 share the green styling.
                    if (bean.getHaveplan() == 1) {//		已经生成计划，(按钮：完成计划)
                        if (bean.getIsDone() == 1) {//当前测评任务已完成
                            bean.setTip1(activity.getResources().getString(R.string.drown_plan_uptips_done1));
                            bean.setTip2(activity.getResources().getString(R.string.drown_plan_uptips_done2));
                            bean.setButtonString(activity.getResources().getString(R.string.drown_plan_uptips_finish_btn));
                            bean.setItemBg(R.drawable.drown_plan_green_l);
                            bean.setTxtColor(R.color.plan_green);
                            bean.setBtnBg(R.drawable.plan_green_btn_r);
                            bean.setPlanStatus(6);
                        } else {
                            if (bean.getNofinished() == 0) {//今日复习完成
                                bean.setTip1(activity.getResources().getString(R.string.drown_plan_uptips_finish1));
                                bean.setTip2(activity.getResources().getString(R.string.drown_plan_uptips_finish2));
                                bean.setPlanStatus(5);
                            } else {
                                // The remaining count is placed inside an HTML font span, so the
                                // view must render tip1 as HTML. With nofinished 3, the number 3
                                // appears inside the colored span.
                                bean.setTip1("今日还有<font color=\"#46D28E\">" + bean.getNofinished() + "个</font>任务未完成");
                                bean.setTip2(activity.getResources().getString(R.string.drown_plan_uptips_unfinish2));
                                bean.setPlanStatus(4);
                            }
                            // Button text and green styling are shared by statuses 4 and 5, so
                            // they are set once after the inner branch.
                            bean.setButtonString(activity.getResources().getString(R.string.drown_plan_uptips_finish_btn));
                            bean.setItemBg(R.drawable.drown_plan_green_l);
                            bean.setBtnBg(R.drawable.plan_green_btn_r);
                            bean.setTxtColor(R.color.plan_green);
                        }
                    } else {
                        //						未生成计划(按钮:重新排测)
                        bean.setTip1(activity.getResources().getString(R.string.drown_plan_uptips_cp1));
                        bean.setTip2(activity.getResources().getString(R.string.drown_plan_uptips_cp2));
                        bean.setButtonString(activity.getResources().getString(R.string.drown_plan_uptips_cp_btn));
                        bean.setItemBg(R.drawable.drown_plan_orange_l);
                        bean.setTxtColor(R.color.plan_orange);
                        bean.setBtnBg(R.drawable.plan_orange_btn_r);
                        bean.setPlanStatus(3);
                    }
                    listUps.add(bean);
                } else {
                    // Lower group: justspring of -1 gives status 2 with a blue item background,
                    // and any other value gives status 1 on white. Both share the button text,
                    // blue button and primary text color set below.
                    if (bean.getJustspring() == -1) {
                        bean.setTip1(activity.getResources().getString(R.string.drown_plan_downtips_js1));
                        bean.setTip2(activity.getResources().getString(R.string.drown_plan_downtips_js2));
                        bean.setItemBg(R.color.plan_blue_f);
                        bean.setPlanStatus(2);
                    } else {
                        bean.setTip1(activity.getResources().getString(R.string.drown_plan_downtips_cp1));
                        bean.setTip2(activity.getResources().getString(R.string.drown_plan_downtips_cp2));
                        bean.setItemBg(R.color.whiteColor);
                        bean.setPlanStatus(1);
                    }
                    bean.setButtonString(activity.getResources().getString(R.string.drown_plan_downtips_cp_btn));
                    bean.setBtnBg(R.drawable.plan_blue_btn_r);
                    bean.setTxtColor(R.color.colorPrimary);
                    listDowns.add(bean);

                }
            }
            sortPlanList.setUpList(listUps);
            sortPlanList.setDownList(listDowns);
            sortPlanList.setHasPlan(true);
        }
        return sortPlanList;
    }
}
