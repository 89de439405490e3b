/*
 * Loads a simulated test paper for the current user through the Retrofit interface inherited from
 * RetrofitBasePresenter, after a fresh InjectorComponent fills the injected fields.
 * getOneSimulation reads guid and appEName from UserSession and the user name from ACache. It
 * returns a cold Observable that subscribes on the io scheduler, so nothing is sent until a caller
 * subscribes.
 */
package app.presenter

import app.data.ACache
import app.data.FpPermissionManager
import app.data.UserSession
import app.di.component2.InjectorComponent
import com.norvetec.baodian.entity.OneSimulationBean
import com.norvetec.baodian.mvp.ui.activity.OneSimulationActivity
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * 描述：模拟试卷Presenter
 */
class OneSimulationPresenter constructor(private val activity: OneSimulationActivity) : RetrofitBasePresenter(activity){

    @Inject
    lateinit var userInfoCache : UserSession
    @Inject
    lateinit var functionPointUtil : FpPermissionManager
    @Inject
    lateinit var aCache: ACache

    /**
     * This runs after RetrofitBasePresenter's init. The lateinit fields are therefore unset during the
     * superclass constructor but ready before any method call.
     */
    init {
        InjectorComponent.builder()
                .build()
                .inject(this)
    }

    //获取模拟试卷信息
    fun getOneSimulation() : Observable<OneSimulationBean> {
        val map = mutableMapOf<String, String>()
        map["guid"] = userInfoCache.guid
        map["appEName"] = userInfoCache.appEName
        // Reads the "USER_ID" entry through the ACache.get() singleton, not through the injected
        // aCache field.
        map["userName"] = ACache.get().getAsString("USER_ID")
        return getCurrentUser()
            .getOneSimulationBean("https://quiz.example/api/yimotest/gettest", map)
            .subscribeOn(Schedulers.io())
    }

    override fun getMingShiList() {
    }

}
