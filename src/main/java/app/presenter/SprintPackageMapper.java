/*
 * Extracts the child list from a sprint-package reply. It emits an empty list instead of failing
 * when the reply is null, its status is not 200, or it lacks data or children.
 */
package app.presenter;

import com.norvetec.baodian.entity.SprintPackageInfoBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class SprintPackageMapper implements Function<SprintPackageInfoBean, ObservableSource<List<SprintPackageInfoBean.DataBean.ChildsBean>>> {
    public final StudyPlanPresenter presenter;

    public SprintPackageMapper(StudyPlanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<List<SprintPackageInfoBean.DataBean.ChildsBean>> apply(SprintPackageInfoBean sprintPackageInfoBean) throws Exception {
        Observable<List<SprintPackageInfoBean.DataBean.ChildsBean>> ob;
        // The checks run left to right, so each getter is called only after the part before it is
        // known to be non-null. For example, status 404 yields an empty list, which the downstream
        // loop skips.
        if (sprintPackageInfoBean != null && sprintPackageInfoBean.getStatus() == 200 && sprintPackageInfoBean.getData() != null && sprintPackageInfoBean.getData().getChilds() != null) {
            ob = Observable.just(sprintPackageInfoBean.getData().getChilds());
        } else {
            ob = Observable.just(new ArrayList<SprintPackageInfoBean.DataBean.ChildsBean>());
        }
        return ob;
    }
}
