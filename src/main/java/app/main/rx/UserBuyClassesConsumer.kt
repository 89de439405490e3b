package app.main.rx

import app.mirinia.KtStrUtil as SkillUtil
import com.norvetec.baodian.entity.AllClassesBean
import com.norvetec.baodian.mvp.viewmodel.UserBuyClassesCallback
import io.reactivex.functions.Consumer

class UserBuyClassesConsumer(private val owner: UserBuyClassesCallback) : Consumer<List<AllClassesBean.OpenSubjectTwoBean.UserBuyAllBean>> {
    override fun accept(t: List<AllClassesBean.OpenSubjectTwoBean.UserBuyAllBean>) {
        owner.outer.viewModel.context.hideLoading()
        // uiData.value must be non-null here, or this throws.
        owner.outer.viewModel.uiData.value!!.userBuyClasses.postValue(t)
        owner.outer.viewModel.getBannerLists()
        val skillId = owner.outer.viewModel.userInfoCache.appEName
        // When the skill belongs to the current app, practice is shown; otherwise it is hidden and
        // practice skills are fetched.
        if (SkillUtil.isSkillInCurrentApp(skillId)) {
            owner.outer.viewModel.uiData.value!!.isShowPracticeSkill.postValue(true)
        } else {
            owner.outer.viewModel.uiData.value!!.isShowPracticeSkill.postValue(false)
            owner.outer.viewModel.getPracticeSkill()
        }
        owner.outer.viewModel.getBuyServerContact()
    }

}
