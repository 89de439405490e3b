package app.presenter

import android.app.Activity
import app.data.ACache
import app.data.FpPermissionManager
import app.data.UserSession
import app.di.component2.InjectorComponent
import com.google.gson.GsonBuilder
import com.norvetec.baodian.entity.AgreementBean
import com.norvetec.baodian.entity.AstatusBean
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * 描述：用户协议界面 Presenter
 */
class AgreementPresenter constructor(private val activity: Activity) : RetrofitBasePresenter(activity) {

    @Inject
    lateinit var userInfoCache: UserSession
    @Inject
    lateinit var functionPointUtil: FpPermissionManager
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
     * 接受用户协议
     */
    fun acceptAgreement(agreement: Int, appID: Int): Observable<AstatusBean> {
        // extData carries the user's phone and the fixed name "专属保障协议". It goes through
        // GsonBuilder().create().toJson before it is added to the map.
        val agreementBean = AgreementBean()
        val userInfo = userInfoCache.loadLoginInfo()
        agreementBean.setUsername(userInfo.userPhone)
        agreementBean.setVername("专属保障协议")

        val map = mutableMapOf<String, String>()
        map["guid"] = userInfoCache.guid
        // appID comes from the caller, not from userInfoCache, and vn is the agreement version
        // passed in.
        map["appID"] = appID.toString()
        map["vn"] = agreement.toString()
        map["extData"] = GsonBuilder().create().toJson(agreementBean)
        // 日志中不输出guid
        Timber.d("---协议---" + map.filterKeys { it != "guid" }.toString())
        // Only a copy without guid goes to Timber.d; the request itself still carries guid.
        return getCurrentUser()
                .postUserTimeTwo("https://account.example/api/newauth/accept", map)
                .subscribeOn(Schedulers.io())
    }

    /**
     * 保存用户信息
     */
    fun saveAgreement(vn: Int, name: String, id: String, appID: Int): Observable<AstatusBean> {
        // name and id are sent exactly as given, and guid is again left out of the Timber.d output.
        val map = mutableMapOf<String, String>()
        map["guid"] = userInfoCache.guid
        map["appID"] = appID.toString()
        map["vn"] = vn.toString()
        map["name"] = name
        map["id"] = id
        // 日志中不输出guid
        Timber.d("---协议-save--" + map.filterKeys { it != "guid" }.toString())
        return getCurrentUser()
                .postUserTimeTwo("https://account.example/api/newauth/save", map)
                .subscribeOn(Schedulers.io())
    }

}
