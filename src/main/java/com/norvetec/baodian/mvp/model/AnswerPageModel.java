/*
 * Exposes the question-loading and answer-recording network calls behind AnswerPageContract as
 * thin wrappers over a Retrofit service. initApi must run before any other method, because it
 * alone builds apiService. Each load or record method passes a full endpoint URL and the caller's
 * parameters to one interface method and returns the resulting Observable unchanged. Most
 * responses arrive as a raw Map or ResponseBody, so the caller parses them.
 */
package com.norvetec.baodian.mvp.model;

import android.app.Activity;
import android.app.Application;

import app.data.UserSession;
import app.mvp.contract.AnswerPageContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norvetec.baodian.entity.UserAnswerIteamBean;
import com.norvetec.baodian.network.netrequest.CommonHttpUtils;
import com.norvetec.baodian.network.netrequest.RetrofitCommonApiInterfaces;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * Lives for one activity; Dagger injects it through the constructor below and then fills in the
 * Gson and Application fields.
 */
@ActivityScope
public class AnswerPageModel extends BaseModel implements AnswerPageContract.AnswerPagePresenter2 {
    /**
     * Stays null until initApi runs; calling any request method before that throws a
     * NullPointerException.
     */
    public RetrofitCommonApiInterfaces apiService;
    @Inject
    public Gson gson;
    @Inject
    public Application application;

    @Inject
    public AnswerPageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void initApi(Activity activity) {
        // Creates a new CommonHttpUtils for the given activity and builds the service from its
        // Retrofit instance, so a later call to initApi replaces the earlier service.
        apiService = new CommonHttpUtils(activity).getRetrofit().create(RetrofitCommonApiInterfaces.class);
    }


    @Override
    public Observable<Map> loadRobpCptTest(Map<String, Object> map) {

        // The full URL is passed with each call, so the host and path come from this string and
        // not from the Retrofit base URL.
        return apiService.getRobpCptTest("https://testbank.example/api/grabPoint/getRobpCptTest", map);
    }

    @Override
    public Observable<Map> loadAdalTest(Map<String, Object> map) {
        return apiService.getADALTest("https://testbank.example/api/missproblem/getspecialtest", map);
    }

    @Override
    public Observable<Map> loadVideoTestData(Map<String, Object> map) {
        return apiService.getVideoTestData("https://testbank.example/api/missproblem/getWrongNoteCollection", map);
    }

    @Override
    public Observable<Map> loadMingShiItemBank(Map<String, Object> map) {
        return apiService.getMingShiItemBank("https://testbank.example/api/exam/getChapterTestExAddPy", map);
    }

    @Override
    public Observable<Map> loadItemBankError(Map<String, Object> map) {
        return apiService.getItemBankError("https://testbank.example/api/exam/getErrorTest", map);
    }

    @Override
    public Observable<Map> loadFavOrErrorRank(Map<String, Object> map) {
        // Calls the same interface method with the same URL as loadRankByFavOrError, so the two
        // return the same kind of request.
        return apiService.getRobpCptTest("https://testbank.example/api/testRank/getFavOrErrorRankTest", map);
    }

    @Override
    public Observable<Map> loadStudyPlanAssessment(Map<String, Object> map) {
        return apiService.getStudyPlanTest("https://testbank.example/api/newplan/getassessment", map);
    }

    @Override
    public Observable<Map> loadStudyPlanEvaluation(Map<String, Object> map) {
        return apiService.getStudyPlanTest("https://testbank.example/api/newplan/evaluation", map);
    }

    @Override
    public Observable<Map> loadWenGuNote(Map<String, Object> map) {
        return apiService.getWenGuNote("https://replies.example/api/exam/getUserNoteTest", map);
    }

    @Override
    public Observable<Map> loadItemBank(Map<String, Object> map) {
        return apiService.getItemBank("https://testbank.example/api/exam/getChapterTestExAddPyNight", map);
    }

    @Override
    public Observable<Map> loadMyMessageFeedBack(Map<String, Object> map) {
        return apiService.getMyMessageAnswerFeedBack("https://testbank.example/api/errorTestFeedback/getTests", map);
    }

    @Override
    public Observable<Map> loadKnowledgeTests(Map<String, Object> map) {
        // Uses the feedback interface method with a knowledge-test URL; the method only carries
        // the URL and map, so the endpoint decides the result.
        return apiService.getMyMessageAnswerFeedBack("https://testbank.example/api/knowledge/getKnowedgeTests", map);
    }

    /**
     * 记录复习的用户的相关信息
     *
     * @param map
     */
    @Override
    public Observable<ResponseBody> recordBrowse(Map<String, Object> map) {
        // Returns the raw ResponseBody, so the caller reads and closes the body itself.
        return apiService.setUserKeyDown("https://testbank.example/api/modular/browseRrecords", map);
    }

    @Override
    public Observable<Map> loadWenGuFav(Map<String, Object> map) {
        // Uses the same endpoint as loadItemBankError but goes through a different interface
        // method.
        return apiService.getWenGuFav("https://testbank.example/api/exam/getErrorTest", map);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected references are dropped; apiService is not
        // cleared here.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<ResponseBody> addUserFav(Map<String, Object> map) {
        return apiService.addUserFav("https://replies.example/api/exam/addUserFav", map);
    }

    @Override
    public Observable<Map> loadUserSjAnswer(Map<String, Object> map) {
        return apiService.getUserSjAnswer("https://testbank.example/api/simulationTest/getTests", map);
    }


    @Override
    public Observable<Map> loadItemBankNote(Map<String, Object> map) {
        return apiService.getItemBankNote("https://testbank.example/api/exam/getUserNoteTest", map);
    }

    @Override
    public Observable<Map> loadItemBankFav(Map<String, Object> map) {
        return apiService.getItemBankFav("https://replies.example/api/exam/getUserFav", map);
    }

    @Override
    public Observable<ResponseBody> addUserNote(Map<String, Object> map) {
        return apiService.addUserNote("https://replies.example/api/exam/addUserNote", map);
    }


    @Override
    public Observable<Map> loadTestByKey(Map<String, Object> map) {
        return apiService.getRobpCptTest("https://testbank.example/api/searchTest/getTestByTestKeyApi", map);
    }

    @Override
    public Observable<Map> loadWenGuFavList(Map<String, Object> map) {
        // Sends the favourites URL through the note interface method.
        return apiService.getWenGuNote("https://replies.example/api/exam/getUserFav", map);
    }

    @Override
    public Observable<ResponseBody> deleteFav(Map<String, Object> map) {
        return apiService.deleteFav("https://replies.example/api/exam/deleteUserFav", map);
    }

    @Override
    public Observable<Map> loadOfficalAnswer(Map<String, Object> map) {
        return apiService.getOfficalAnswer("https://testbank.example/api/simulationTest/getDefaultTests", map);
    }

    @Override
    public Observable<Map> loadRankByFavOrError(Map<String, Object> map) {
        return apiService.getRobpCptTest("https://testbank.example/api/testRank/getFavOrErrorRankTest", map);
    }

    @Override
    public Observable<UserAnswerIteamBean> loadUserItemPosition(String IPhone, int appID, int CodeId, String gUID, int testTypeId) {
        // Unlike the map-based calls, this passes the phone, app, code, guid and test type as
        // separate arguments and gets back a typed UserAnswerIteamBean instead of a raw Map.
        return apiService.getUserItemPosition("https://testbank.example/api/modular/getbrowseRrecords", IPhone, appID, CodeId, gUID, testTypeId);
    }

    @Override
    public Observable<ResponseBody> updateUserReply(Map<String, Object> map) {
        return apiService.getUserPiYue("https://replies.example/api/exam/updateUserReplys", map);
    }

    /**
     * 启动视听详情
     *
     * @return
     */
    @Override
    public Observable<Map> loadVideoAnswerPageInfo(int knowledgeId) {
        // The guid and English app name are read from UserSession when the method is called, so
        // the request uses whichever subject is logged in at that moment.
        return apiService.getVideoAnswerPageInfo("https://media.example/api/knowledge/getKnowledgeByID",
                knowledgeId,
                UserSession.getInstance().getGuid(),
                UserSession.getInstance().getAppEName());
    }
}
