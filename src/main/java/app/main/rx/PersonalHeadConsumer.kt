/*
 * Builds the personal-page header from a PersonalBean. It picks an avatar image from the numeric
 * head ID, fills in the name, user ID and formatted end time from the view model's caches, and
 * publishes the result to the user UI data.
 */
package app.main.rx

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.PersonalBean
import com.norvetec.baodian.mvp.viewmodel.MainTwoViewModel

import app.mirinia.DateUtil

import io.reactivex.functions.Consumer

class PersonalHeadConsumer(val viewModel: MainTwoViewModel) : Consumer<PersonalBean.DataBean> {

    override fun accept(bean: PersonalBean.DataBean) {
        val abaseBean = AbaseBean()
        // -1 stays when userHeadID is null or is neither an Int nor a Double.
        var userHeadID = -1
        if (bean.personalInfo.userHeadID != null) {
            // The field is untyped, and numbers parsed loosely can arrive as Double: 3.0 truncates
            // to 3, the same as Int 3.
            if (bean.personalInfo.userHeadID is Int) {
                userHeadID = bean.personalInfo.userHeadID as Int
            } else if (bean.personalInfo.userHeadID is Double) {
                userHeadID = (bean.personalInfo.userHeadID as Double).toInt()
            }
        }
        // IDs 1–9 pick nine images and 10–18 repeat them in the same order, so 12 shows the image
        // for 3. Values such as -1, 0 and 19 fall back to the first image.
        when (userHeadID) {
            1 -> abaseBean.resourceId = R.mipmap.personal_head_yi
            2 -> abaseBean.resourceId = R.mipmap.personal_head_er
            3 -> abaseBean.resourceId = R.mipmap.personal_head_san
            4 -> abaseBean.resourceId = R.mipmap.personal_head_si
            5 -> abaseBean.resourceId = R.mipmap.personal_head_wu
            6 -> abaseBean.resourceId = R.mipmap.personal_head_liu
            7 -> abaseBean.resourceId = R.mipmap.personal_head_qi
            8 -> abaseBean.resourceId = R.mipmap.personal_head_ba
            9 -> abaseBean.resourceId = R.mipmap.personal_head_jiu
            10 -> abaseBean.setResourceId(R.mipmap.personal_head_yi)
            11 -> abaseBean.resourceId = R.mipmap.personal_head_er
            12 -> abaseBean.resourceId = R.mipmap.personal_head_san
            13 -> abaseBean.resourceId = R.mipmap.personal_head_si
            14 -> abaseBean.resourceId = R.mipmap.personal_head_wu
            15 -> abaseBean.resourceId = R.mipmap.personal_head_liu
            16 -> abaseBean.resourceId = R.mipmap.personal_head_qi
            17 -> abaseBean.resourceId = R.mipmap.personal_head_ba
            18 -> abaseBean.resourceId = R.mipmap.personal_head_jiu
            -1 -> abaseBean.setResourceId(R.mipmap.personal_head_yi)
            else -> abaseBean.setResourceId(R.mipmap.personal_head_yi)
        }
        // The name, the cached USER_ID string in playNum and the DateUtil-formatted end time all
        // come from caches, not from the bean.
        abaseBean.name = viewModel.userInfoCache.getNickName()
        abaseBean.playNum = viewModel.aCache.getString("USER_ID")
        abaseBean.time = DateUtil.formatTime(viewModel.userInfoCache.getEndTime())

        // Safe calls skip publishing if uiData or userUiData is null.
        viewModel.uiData.value?.userUiData?.value = abaseBean
    }
}
