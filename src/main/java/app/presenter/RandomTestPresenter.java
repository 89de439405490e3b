/*
 * Gives the random-test activity three network calls, each passed unchanged to the shared
 * httpUtils and returned as an Observable for the activity to subscribe to. The activity is also
 * kept in a public field.
 */
package app.presenter;

import com.norvetec.baodian.entity.StartExaminationBean;
import com.norvetec.baodian.entity.UserRandomRealBean;
import com.norvetec.baodian.mvp.ui.activity.Random_test_Activity;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public class RandomTestPresenter extends HttpUtilsBasePresenter {

	public Random_test_Activity randomTestActivity;

    public RandomTestPresenter(Random_test_Activity context) {
        super(context);
		randomTestActivity = context;
    }

	/**
	 * 获取随机联系数据
	 */
	public Observable<UserRandomRealBean> getUserRandomReal(int uID, int aID) {
		return httpUtils.getUserRandoRuel(uID,aID);
	}


	/**
	 * 开始考试
	 */
	public Observable<StartExaminationBean> startExamination(int uID, String eID) {
		return httpUtils.startUserExamination(uID,eID);
	}


	/**
	 * 添加考试题目到 UserAnswer 中
	 */
	public Observable<ResponseBody> setUserAnswerSj(int eID, String uID, String tDesity, String answ) {
		// Here eID is an int and uID a String, the reverse of startExamination, so callers must
		// convert the ids to match.
		return httpUtils.setUserAnsertSJ(eID, uID, tDesity, answ);
	}
}
