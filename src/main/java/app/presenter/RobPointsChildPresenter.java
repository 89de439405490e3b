/*
 * Serves the rob-points child screen: it fetches test info through the shared HTTP helper and, on
 * click, opens the answer page with values copied from the screen's launch intent.
 */
package app.presenter;

import android.content.Intent;

import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;
import com.norvetec.baodian.mvp.ui.activity.Rob_points_ActivityChild;

import io.reactivex.Observable;

import java.util.Map;

public class RobPointsChildPresenter extends HttpUtilsBasePresenter {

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

	/**
	 * 开始抢分答题：所选子项的题目在答题页按 QF3000/1000 加载
	 */
	public void handleClick() {
		// Reads the extras this activity was started with; a missing int extra defaults to 0 and a
		// missing name becomes null.
		Intent it = robPointsActivity.getIntent();
		Intent intent = new Intent(robPointsActivity, AnswerPageActivity.class);
		// Keys are renamed on the way (name to TitleName, cptId to CtpId, bookId to bookid), so
		// the answer page must read these exact spellings.
		intent.putExtra("TitleName", it.getStringExtra("name"));
		intent.putExtra("CtpId", it.getIntExtra("cptId", 0));
		intent.putExtra("bookid", it.getIntExtra("bookId", 0));
		intent.putExtra("Avtivity", "QF3000/1000");
		robPointsActivity.startActivity(intent);
	}
}
