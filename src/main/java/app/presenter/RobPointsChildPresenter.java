package app.presenter;

import com.norvetec.baodian.mvp.ui.activity.Rob_points_ActivityChild;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Keeps the activity as its concrete type next to the base presenter.
 */
public class RobPointsChildPresenter extends BasePresenter3 {

	public Rob_points_ActivityChild robPointsActivity;

    public RobPointsChildPresenter(Rob_points_ActivityChild context) {
        super(context);
		robPointsActivity = context;
    }


	/**
	 * 抢点测试信息
	 */
	public Observable<Map> getRobpCptTest(Map<String, Object> map) {
		return httpUtils.getRobpCptTest(map);
	}
}
