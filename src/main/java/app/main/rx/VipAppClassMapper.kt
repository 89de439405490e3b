package app.main.rx

import app.endpoints.Endpoints
import com.blankj.utilcode.util.StringUtils
import com.norvetec.baodian.entity.VipInfoBean
import com.norvetec.baodian.mvp.viewmodel.MainTwoViewModel
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * 把 VipAppBean 映射为 bean，同时更新 ViewModel 缓存与 UI。
 */
internal class VipAppClassMapper(
    private val viewModel: MainTwoViewModel,
) : Function<VipInfoBean.DataBean.VipAppBean, Observable<VipInfoBean.DataBean.VipAppBean>> {
    /**
     * Both branches overwrite the cached login info and post a class name. Only a non-empty name
     * also updates endTime and reloads the personal info (getMyData) that shows it.
     */
    override fun apply(vipAppBean: VipInfoBean.DataBean.VipAppBean): Observable<VipInfoBean.DataBean.VipAppBean> {
        // 班级名称为空时，使用默认班级名称
        if (StringUtils.isEmpty(vipAppBean.appVnName)) {
            val bean1 = viewModel.userInfoCache.userLoginInfo
            viewModel.uiData.value!!.currentClass.postValue(Endpoints.TRIAL_VERSION_LABEL)
            // PersonalUiMapper treats this label the same as an empty class name.
            bean1.appVnName = Endpoints.TRIAL_VERSION_LABEL
            viewModel.userInfoCache.saveUserLoginInfo(bean1)

        } //否则保存返回的班级名称与到期时间
        else {
            val bean1 = viewModel.userInfoCache.userLoginInfo
            viewModel.uiData.value!!.currentClass.postValue(vipAppBean.appVnName)
            bean1.appVnName = vipAppBean.appVnName
            bean1.endTime = vipAppBean.endTime
            viewModel.userInfoCache.saveUserLoginInfo(bean1)
            viewModel.getMyData()
        }
        // The input is passed downstream unchanged.
        return Observable.just(vipAppBean)
    }
}
