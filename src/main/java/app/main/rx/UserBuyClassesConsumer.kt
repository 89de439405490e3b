/*
 * Last step after the purchased-class list loads. It hides loading, publishes the list, then
 * starts the banner request, the skill or recommendation choice and the set-time request.
 */
package app.main.rx

import app.mirinia.KtStrUtil as SkillUtil
import com.norvetec.baodian.entity.AllClassesBean
import com.norvetec.baodian.mvp.viewmodel.MainTwoViewModel
import io.reactivex.functions.Consumer

class UserBuyClassesConsumer(private val owner: MainTwoViewModel) : Consumer<List<AllClassesBean.OpenSubjectTwoBean.UserBuyAllBean>> {
    override fun accept(t: List<AllClassesBean.OpenSubjectTwoBean.UserBuyAllBean>) {
        owner.context.hideLoading()
        // uiData.value must already be set here, because the !! throws otherwise. The same holds
        // for the posts below.
        owner.uiData.value!!.userBuyClasses.postValue(t)
        owner.getBannerList()
        val skillId = owner.userInfoCache.appEName
        // When the skill check fails, the practice-skill flag is posted as false and recommended
        // courses are requested instead.
        if (SkillUtil.isSkillInCurrentApp(skillId)) {
            owner.uiData.value!!.isShowPracticeSkill.postValue(true)
        } else {
            owner.uiData.value!!.isShowPracticeSkill.postValue(false)
            owner.getRecommendCourse()
        }
        owner.getUserSetTime()
    }

}
