/*
 * Turns a VipInfoBean into the VIP app list: status 200 emits data.vipApp, and any other status
 * emits an empty ArrayList, so downstream operators still get one item. Both branches first reload
 * the login info from the presenter's UserSession and store it back. userInfoCache!! throws if
 * MainPresenter's field is null.
 */
package app.presenter

import com.norvetec.baodian.entity.VipInfoBean
import com.norvetec.baodian.entity.VipInfoBean.DataBean
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * 描述：将VIP信息请求结果转换为VIP应用列表
 */

class VipListMapper constructor(private val presenter: MainPresenter) : Function<VipInfoBean, ObservableSource<out MutableList<DataBean.VipAppBean>>> {
    override fun apply(vipInfoBean: VipInfoBean): ObservableSource<out MutableList<DataBean.VipAppBean>> {
        return if (vipInfoBean.status == 200) {
            val info = presenter.userInfoCache!!.loadLoginInfo()
            presenter.userInfoCache!!.setLoginInfo(info)
            Observable.just(vipInfoBean.data.vipApp)
        } else {
            val info = presenter.userInfoCache!!.loadLoginInfo()
            presenter.userInfoCache!!.setLoginInfo(info)
            Observable.just(ArrayList())
        }
    }

}
