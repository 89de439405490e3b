/*
 * Builds one study-plan entry for the sprint package when the package's children arrive. onNext
 * indexes the children by flag. If one is flagged jmdc, it becomes the entry's bean, and the
 * shared intent is pointed at the video menu screen with type 5 and a title. Either way, the entry
 * is tagged as a non-trial SprintPackage item, given the intent and appended to the caller's list.
 * Subscription, errors and completion are ignored.
 */
package app.presenter;

import android.content.Intent;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.DaysPlanListBean;
import com.norvetec.baodian.entity.SprintPackageInfoBean;
import com.norvetec.baodian.mvp.ui.activity.OtherVideoMenuActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SprintPackageVideoObserver implements Observer<List<SprintPackageInfoBean.DataBean.ChildsBean>> {
    public final StudyPlanPresenter host;
    public final List items;
    public final DaysPlanListBean.PlanItemContent planItem;
    public final String functionName;
    public final Intent intent;

    public SprintPackageVideoObserver(StudyPlanPresenter presenter, DaysPlanListBean.PlanItemContent item, Intent theIntent, String name, List list) {
        this.host = presenter;
        this.planItem = item;
        this.intent = theIntent;
        this.functionName = name;
        this.items = list;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(List<SprintPackageInfoBean.DataBean.ChildsBean> list) {
        int type;
        // Children sharing a flag overwrite each other in the map, so the last one with a given
        // flag wins.
        Map<String, SprintPackageInfoBean.DataBean.ChildsBean> childsBeanMap = new HashMap<>();
        for (int i = 0; i < list.size(); i++) {
            childsBeanMap.put(list.get(i).getFlag(), list.get(i));
        }

        if (childsBeanMap.containsKey("jmdc")) {
            SprintPackageInfoBean.DataBean.ChildsBean bean = childsBeanMap.get("jmdc");
            planItem.setBean(bean);
            intent.setClass(StudyPlanPresenter.getActivity(host), OtherVideoMenuActivity.class);
            type = 5;
            intent.putExtra(StudyPlanPresenter.getActivity(host).getResources().getString(R.string.intent_tag_type), type);
            intent.putExtra(StudyPlanPresenter.getActivity(host).getResources().getString(R.string.intent_tag_name), "冲刺加血包");
        }
        // These run whether or not jmdc was found; without it the intent keeps whatever target and
        // extras the caller gave it.
        planItem.setFuncionsName(functionName);
        planItem.setFuncions("SprintPackage");
        planItem.setCanTry(false);
        planItem.setGoIntent(intent);
        // The list belongs to the caller, so each onNext call appends the same planItem again.
        items.add(planItem);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
