/*
 * Chooses which MainFunctionPointPresenter builder turns the function points and course info into
 * course rows. It tests the cached subject type first, then the app id, then VIP flags. The
 * branches run in order and the first match wins, so a subject type equal to typeCodeA gets the
 * elementary list even when a VIP flag is set.
 */
package app.mirinia

import com.norvetec.baodian.entity.CourseInfoBean
import com.norvetec.baodian.entity.MiriNiaUiBean
import com.norvetec.baodian.entity.FunctionPointBean

import io.reactivex.functions.BiFunction

/**
 * The type codes are compared against the cached subject type. MiriNiaLoader passes 1, 2, 3, 4,
 * appType 8160 and 5.
 */
class MiriNiaZipper(private val parent: MiriNiaLoader,
                     private val typeCodeA: Int,
                     private val typeCodeB: Int,
                     private val typeCodeC: Int,
                     private val typeCodeD: Int,
                     private val appType: Int,
                     private val typeCodeE: Int,
                     private val functionPoints: FunctionPointBean.DataBean) : BiFunction<FunctionPointBean.DataBean, CourseInfoBean, List<MiriNiaUiBean>> {
    override fun apply(t1: FunctionPointBean.DataBean, t2: CourseInfoBean): List<MiriNiaUiBean> {
        val point: List<MiriNiaUiBean>
        // With MiriNiaLoader's values, subject type 1 gives the elementary list, 2 the
        // intermediate, 3 or 4 the advanced and 5 the basic.
        if (typeCodeA == parent.repo.userInfoCache.subjectType) {
            point = MainFunctionPointPresenter.buildElementaryList(parent.repo, t1, t2)
        } else if (typeCodeB == parent.repo.userInfoCache.subjectType) {
            point = MainFunctionPointPresenter.buildIntermediateList(parent.repo, t1, t2)
        } else if ((typeCodeC == parent.repo.userInfoCache.subjectType) || (typeCodeD == parent.repo.userInfoCache.subjectType) ||
            (parent.repo.userInfoCache.appId == appType)) {
            point = MainFunctionPointPresenter.buildAdvancedList(parent.repo, t1, t2)
        } else if (typeCodeE == parent.repo.userInfoCache.subjectType) {
            point = MainFunctionPointPresenter.buildBasicList(parent.repo, t1, t2)
        } else if (functionPoints.speakPoint != null && functionPoints.speakPoint.isIsVip) {
            point = MainFunctionPointPresenter.buildProfessionalList(parent.repo, t1, t2)
        } else if (functionPoints.speakError != null && functionPoints.speakError.isIsVip) {
            point = MainFunctionPointPresenter.buildProfessionalList(parent.repo, t1, t2)
        } else if (functionPoints.sprintOldExam != null && functionPoints.sprintOldExam.isIsVip) {
            point = MainFunctionPointPresenter.buildProfessionalList(parent.repo, t1, t2)
        } else {
            // This branch is reached when no code matched and no section is VIP.
            point = MainFunctionPointPresenter.buildFreeCourseList(parent.repo, t1, t2)
        }
        return point
    }

}
