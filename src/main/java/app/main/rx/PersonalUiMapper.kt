/*
 * Builds the personal-panel UI state from a personal-info response and the view model's cached
 * user info, publishes it to the view model's data, then re-emits it. The cached class name picks
 * one of two looks. A real class shows its name, an end date and highlight colours. Otherwise the
 * panel shows the default class text with muted colours and the class row hidden.
 */
package app.main.rx

import android.text.TextUtils
import androidx.core.content.ContextCompat
import app.endpoints.Endpoints
import app.mirinia.DateUtil
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.MainUiBean
import com.norvetec.baodian.entity.PersonalBean
import com.norvetec.baodian.entity.PersonalUiBean
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * 个人信息接口成功后回调的转换函数，负责构造 PersonalUiBean，并发布到 MainUiBean 的 personalUiData。
 */
internal class PersonalUiMapper(
    private val viewModel: MainViewModel,
) : Function<PersonalBean, Observable<PersonalUiBean>> {
    override fun apply(personalBean: PersonalBean): Observable<PersonalUiBean> {
        val personalUiBean = PersonalUiBean()
        // 头像 ID 可能解析为 Int 或 Double，其余情况取 1
        val headerId = when (val id = personalBean.data.personalInfo.userHeadID) {
            is Int -> id
            is Double -> id.toInt()
            else -> 1
        }
        personalUiBean.headResId.set(headerId)
        personalUiBean.accountNumber.set(viewModel.userInfoCache.userPhone)
        // A class counts only when appVnName is non-empty and differs from the trial label. An
        // empty name and the trial label both take the default branch.
        if (!TextUtils.isEmpty(viewModel.userInfoCache.appVnName) && Endpoints.TRIAL_VERSION_LABEL != viewModel.userInfoCache.appVnName) {
            personalUiBean.currentClass.set(viewModel.userInfoCache.appVnName)
            personalUiBean.endTime.set(DateUtil.formatDate(viewModel.userInfoCache.endTime) + "到期")
            personalUiBean.bgColour.set(
                ContextCompat.getColor(
                    viewModel.context, R.color.qloginButtonColor
                )
            )
            personalUiBean.textColour.set(
                ContextCompat.getColor(
                    viewModel.context, R.color.colorPrimary
                )
            )
            personalUiBean.isShowClass.set(true)
        } else {
            personalUiBean.currentClass.set(viewModel.context.resources.getString(R.string.personal_class))
            personalUiBean.bgColour.set(
                ContextCompat.getColor(
                    viewModel.context, R.color.textColor9
                )
            )
            personalUiBean.textColour.set(
                ContextCompat.getColor(
                    viewModel.context, R.color.textColor6
                )
            )
            personalUiBean.isShowClass.set(false)
        }
        personalUiBean.nickName.set(viewModel.userInfoCache.nickName)
        personalUiBean.buyIcon.set(R.mipmap.home_fan_chongzhi)
        // The !! throws if getData() holds no value yet, which ends this stream with an error
        // before anything is emitted.
        viewModel.getData().value!!.personalUiData.postValue(personalUiBean)
        return Observable.just(personalUiBean)
    }
}
