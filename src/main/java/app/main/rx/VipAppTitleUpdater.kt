/*
 * Updates the screen title and the cached login info from a VIP app bean, then emits the same
 * bean. With no appVnName, the title ends with the trial label and only that name is saved.
 * Otherwise the VIP name, the bean as JSON and its end time are saved.
 */
package app.main.rx

import app.endpoints.Endpoints
import app.mirinia.title.TitleFormatter
import com.google.gson.GsonBuilder
import com.blankj.utilcode.util.StringUtils
import com.norvetec.baodian.entity.VipInfoBean
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.Observable
import io.reactivex.functions.Function
import java.util.Objects

class VipAppTitleUpdater(val viewModel: MainViewModel) :
    Function<VipInfoBean.DataBean.VipAppBean, Observable<VipInfoBean.DataBean.VipAppBean>> {
    override fun apply(vipAppBean: VipInfoBean.DataBean.VipAppBean): Observable<VipInfoBean.DataBean.VipAppBean> {
        // StringUtils.isEmpty treats both null and zero-length text as empty, so either one takes
        // the trial branch.
        if (StringUtils.isEmpty(vipAppBean.appVnName)) {
            // The title is built from the formatted app name, a hyphen, then the label.
            Objects.requireNonNull(viewModel.uiData.getValue())!!.title
                .set(TitleFormatter.format(viewModel.userInfoCache!!.getAppCName()) + "-" + Endpoints.TRIAL_VERSION_LABEL)
            val loginInfo = viewModel.userInfoCache!!.getUserLoginInfo()
            loginInfo!!.setAppVnName(Endpoints.TRIAL_VERSION_LABEL)

            // Saving writes the changed login info back; without this call the cache keeps the old
            // name.
            viewModel.userInfoCache!!.saveUserLoginInfo(loginInfo)
        } else {
            Objects.requireNonNull(viewModel.uiData.getValue())!!.title
                .set(TitleFormatter.format(viewModel.userInfoCache!!.getAppCName()) + "-" + vipAppBean.appVnName)
            val loginInfo = viewModel.userInfoCache!!.getUserLoginInfo()
            loginInfo!!.setAppVnName(vipAppBean.appVnName)
            // setBuyMaxClass receives the whole VIP bean, serialized by a default Gson instance.
            loginInfo.setBuyMaxClass(GsonBuilder().create().toJson(vipAppBean))
            loginInfo.setEndTime(vipAppBean.endTime)

            viewModel.userInfoCache!!.saveUserLoginInfo(loginInfo)
        }
        return Observable.just(vipAppBean)
    }
}
