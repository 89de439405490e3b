/*
 * Declares the types the answer page is built on. A view exposes its pager and host activity and
 * updates favorite icons by position. A data interface offers load and save calls that each return
 * an RxJava Observable of a raw Map, an okhttp3 ResponseBody or a UserAnswerIteamBean. Three
 * remote-model interfaces each take a QuestionPagerBean. Nothing here runs: callers subscribe to
 * the returned Observables, and AppProvidesModule binds the data interface to AnswerPageModel.
 */
package app.mvp.contract;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import com.norvetec.baodian.entity.QuestionPagerBean;
import com.norvetec.baodian.entity.UserAnswerIteamBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

public interface AnswerPageContract {

    interface AnswerPageView extends com.jess.arms.mvp.IView {
        void updateFavoriteIcons(int nPos);

        ViewPager getViewPager();

        AnswerPageActivity getAnswerActivity();
    }

    /**
     * Extends IModel and is the type AppProvidesModule binds to AnswerPageModel, so injection
     * sites asking for it receive that model.
     */
    interface AnswerPagePresenter2 extends com.jess.arms.mvp.IModel {

        /**
         * The only method here returning nothing; all the others hand back an Observable the
         * caller must subscribe to.
         */
        void initApi(Activity activity);
        /**
         * Most methods take a String-keyed parameter map and emit a raw Map, so callers read the
         * keys and cast the values themselves.
         */
        Observable<Map> loadRobpCptTest(Map<String, Object> params);
        Observable<Map> loadAdalTest(Map<String, Object> params);
        Observable<Map> loadVideoTestData(Map<String, Object> params);
        Observable<Map> loadVideoAnswerPageInfo(int hashCode);
        Observable<Map> loadMingShiItemBank(Map<String, Object> params);
        Observable<Map> loadItemBankError(Map<String, Object> params);

        Observable<Map> loadFavOrErrorRank(Map<String, Object> params);
        Observable<Map> loadStudyPlanAssessment(Map<String, Object> params);
        Observable<Map> loadStudyPlanEvaluation(Map<String, Object> params);

        Observable<Map> loadWenGuNote(Map<String, Object> params);
        Observable<Map> loadItemBank(Map<String, Object> params);
        Observable<Map> loadMyMessageFeedBack(Map<String, Object> params);
        Observable<Map> loadKnowledgeTests(Map<String, Object> params);
        /**
         * Methods typed to ResponseBody emit the undecoded okhttp3 body, so the subscriber must
         * read it and close it.
         */
        Observable<ResponseBody> recordBrowse(Map<String, Object> params);
        Observable<Map> loadWenGuFav(Map<String, Object> params);
        Observable<ResponseBody> addUserFav(Map<String, Object> params);
        Observable<Map> loadUserSjAnswer(Map<String, Object> params);
        Observable<Map> loadItemBankNote(Map<String, Object> params);
        Observable<Map> loadItemBankFav(Map<String, Object> params);

        Observable<ResponseBody> updateUserReply(Map<String, Object> params);
        /**
         * Takes separate typed arguments instead of a map and emits a parsed UserAnswerIteamBean
         * rather than a raw Map or body.
         */
        Observable<UserAnswerIteamBean> loadUserItemPosition(String userId, int testId, int flag, String save, int forceUpLoad);
        Observable<ResponseBody> addUserNote(Map<String, Object> params);

        Observable<Map> loadTestByKey(Map<String, Object> params);
        Observable<Map> loadWenGuFavList(Map<String, Object> params);
        Observable<ResponseBody> deleteFav(Map<String, Object> params);

        Observable<Map> loadOfficalAnswer(Map<String, Object> params);
        Observable<Map> loadRankByFavOrError(Map<String, Object> params);
    }

    /**
     * Each method takes a whole QuestionPagerBean and emits a ResponseBody. Interfaces A and B
     * declare the same three signatures, so one class can implement both with shared methods.
     */
    interface AnswerRemoteModelB extends com.jess.arms.mvp.IModel {
        Observable<ResponseBody> request(QuestionPagerBean questionPagerBean);

        Observable<ResponseBody> submit(QuestionPagerBean questionPagerBean);

        Observable<ResponseBody> report(QuestionPagerBean questionPagerBean);
    }

    /**
     * Same shape as A and B, with three commit methods in place of request, submit and report.
     */
    interface AnswerRemoteModelC extends com.jess.arms.mvp.IModel {
        Observable<ResponseBody> commitAnswer(QuestionPagerBean questionPagerBean);

        Observable<ResponseBody> commitSecondary(QuestionPagerBean questionPagerBean);

        Observable<ResponseBody> commitTertiary(QuestionPagerBean questionPagerBean);
    }

    interface AnswerRemoteModelA extends com.jess.arms.mvp.IModel {
        Observable<ResponseBody> request(QuestionPagerBean questionPagerBean);

        Observable<ResponseBody> submit(QuestionPagerBean questionPagerBean);

        Observable<ResponseBody> report(QuestionPagerBean questionPagerBean);

    }

}
