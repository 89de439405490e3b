/*
 * Builds the form maps for one chapter's recite-point workflow, tagged with the module
 * "recitePoint", and sends each through the Retrofit interface inherited from
 * RetrofitBasePresenter. Every request carries guid and appID from the injected UserSession plus
 * the chapter's cptID. The init block's injection must therefore finish before any method runs.
 * Each method returns an Observable already set to subscribe on the io scheduler, and callers pick
 * the observing thread and subscribe to send it.
 */
package app.presenter

import android.app.Activity
import app.data.ACache
import app.data.FpPermissionManager
import app.data.UserSession
import app.di.component2.InjectorComponent
import com.norvetec.baodian.entity.AstatusBean
import com.norvetec.baodian.entity.BbaseBean
import com.norvetec.baodian.entity.RememberQuestionBean
import com.norvetec.baodian.entity.SeizeSixtyTwoBean
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.ResponseBody

/**
 * 描述：背考点题目相关请求Presenter
 */
class QuestionPresenter constructor(private val activity: Activity) : RetrofitBasePresenter(activity) {

    @Inject
    lateinit var userInfoCache : UserSession
    @Inject
    lateinit var functionPointUtil : FpPermissionManager
    @Inject
    lateinit var aCache: ACache

    init {
        InjectorComponent.builder()
                .build()
                .inject(this)
    }

    override fun getMingShiList() {
    }

    /**
     * Asks for the chapter's questions with history and test info included ("1") but knowledge
     * points left out ("0").
     */
    fun fetchSeizeSixtyTwo(cptID: Int): Observable<SeizeSixtyTwoBean> {
        val map = mutableMapOf<String, String>()
        map["appID"] = userInfoCache.appID.toString()
        map["cptID"] = cptID.toString()
        map["module"] = "recitePoint"
        map["queryHistory"] = "1"
        map["queryTestInfo"] = "1"
        map["queryKnowledge"] = "0"
        map["guid"] = userInfoCache.guid
        return getCurrentUser()
            .getSeizeSixtyQuestions("https://quiz.example/api/exam/getChapterTestEx", map)
            .subscribeOn(Schedulers.io())
    }
    /**
     * Sends the reset request for one chapter's recite-point test info and returns the raw
     * ResponseBody, which a caller can turn into text with ResponseBodyToString.
     */
    fun resetTestInfo(cptID: Int): Observable<ResponseBody> {
        val map= mutableMapOf<String, String>()
        map["guid"]= userInfoCache.guid
        map["module"]="recitePoint"
        map["appID"]= userInfoCache.appID.toString()
        map["cptID"]=cptID.toString()
        return getCurrentUser()
            .postForResponse("https://quiz.example/api/exam/resetTestInfo", map)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Requests page 0 with eachPageNum 50 for the chapter, leaving out test info and knowledge
     * points.
     */
    fun fetchRememberQuestions(cptID: Int): Observable<RememberQuestionBean> {
        val map = mutableMapOf<String, String>()
        map["module"] = "recitePoint"
        map["appID"] = userInfoCache.appID.toString()
        map["appEName"] = userInfoCache.appEName
        map["curPage"] = "0"
        map["eachPageNum"] = "50"
        map["queryTestInfo"] = "0"
        map["queryKnowledge"] = "0"
        map["guid"] = userInfoCache.guid
        map["cptID"] = cptID.toString()
        return getCurrentUser()
                .getRememberQuestions("https://quiz.example/api/exam/getErrorTest", map)
                .subscribeOn(Schedulers.io())
    }


    //更新题的状态已阅\过\需牢记
    fun updateRecitePoint(lastUserReply: Int, cptID: Int, data: BbaseBean, spendTime: Long): Observable<AstatusBean> {
        val map = mutableMapOf<String, String>()
        map["guid"] = userInfoCache.guid
        map["appID"] = userInfoCache.appID.toString()
        map["cptID"] = cptID.toString()
        map["module"] = "recitePoint"
        map["examHistoryID"] = data.examHistoryID
        map["allTestID"] = data.allTestID.toString()
        map["childTableID"] = data.childTableID.toString()
        map["childTableName"] = data.childTableName
        map["srcID"] = data.srcID.toString()
        map["sbjID"] = data.sbjID.toString()
        map["styleID"] = data.styleID.toString()
        // Maps the reply code to the label the server takes: 2 becomes 已阅, 3 becomes 需牢记 and 4
        // becomes 过. Any other code adds no lastUserReply key, and the request is still sent.
        when (lastUserReply) {
            //已阅
            2 -> {
                map["lastUserReply"] = "已阅"
            }
            //需牢记

            3 -> {
                map["lastUserReply"] = "需牢记"
            }
            //过
            4 -> {
                map["lastUserReply"] = "过"
            }

        }
        // The Long goes as its decimal string, so 1500L is sent as "1500".
        map["spendTime"] = spendTime.toString()
        return getCurrentUser()
            .putUserDoAction("https://quiz.example/api/exam/updateRecitePoint", map)
            .subscribeOn(Schedulers.io())
    }

}
