/*
 * Completes one study-plan item once the sprint-package children arrive. It indexes the children
 * by flag and points the caller's intent at the screen for a known flag, with a title extra. It
 * then marks the item as a non-trial SprintPackage entry and appends it to the caller's result
 * list. The plan item, intent and list all belong to the caller and are changed in place.
 */
package app.presenter;

import android.content.Intent;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.DaysPlanListBean;
import com.norvetec.baodian.entity.SprintPackageInfoBean;
import com.norvetec.baodian.mvp.ui.activity.SeizeSixtyActivity;
import com.norvetec.baodian.mvp.ui.activity.UltimateQuestionActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SprintPackageObserver implements Observer<List<SprintPackageInfoBean.DataBean.ChildsBean>> {
    public final StudyPlanPresenter presenter;
    public final DaysPlanListBean.PlanItemContent planItem;
    public final Intent intent;
    public final String funcName;
    /**
     * A raw List shared with the caller; each onNext call appends exactly one plan item.
     */
    public final List resultList;

    public SprintPackageObserver(StudyPlanPresenter presenter, DaysPlanListBean.PlanItemContent planItem, Intent intent, String funcName, List resultList) {
        this.presenter = presenter;
        this.planItem = planItem;
        this.intent = intent;
        this.funcName = funcName;
        this.resultList = resultList;
    }

    @Override
    public void onNext(List<SprintPackageInfoBean.DataBean.ChildsBean> childs) {
        // A HashMap keeps the last child for a repeated flag, and a null flag is accepted as a
        // key.
        Map<String, SprintPackageInfoBean.DataBean.ChildsBean> map = new HashMap<>();
        for (int i = 0; i < childs.size(); i++) {
            map.put(childs.get(i).getFlag(), childs.get(i));
        }
        if (map.containsKey("yhjf")) {
            SprintPackageInfoBean.DataBean.ChildsBean bean = map.get("yhjf");
            planItem.setBean(bean);
            intent.setClass(StudyPlanPresenter.getActivity(presenter), UltimateQuestionActivity.class);
            intent.putExtra(StudyPlanPresenter.getActivity(presenter).getResources().getString(R.string.intent_tag_name), "二模终极圈题卷");
        }
        // Checked after yhjf, so when both flags are present the sjxc bean, target class and title
        // overwrite the yhjf ones.
        if (map.containsKey("sjxc")) {
            SprintPackageInfoBean.DataBean.ChildsBean bean = map.get("sjxc");
            planItem.setBean(bean);
            intent.setClass(StudyPlanPresenter.getActivity(presenter), SeizeSixtyActivity.class);
            intent.putExtra(StudyPlanPresenter.getActivity(presenter).getResources().getString(R.string.intent_tag_name), "秒夺60分秘笈");
        }

        // These run even when neither flag is present, so the item is still added, with an intent
        // whose target is not set here.
        planItem.setFuncionsName(funcName);
        planItem.setFuncions("SprintPackage");
        planItem.setCanTry(false);
        planItem.setGoIntent(intent);
        resultList.add(planItem);
    }

    @Override
    public void onError(Throwable e) {
    }


    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }
}
