/*
 * Keeps a course UI item only if the owner's isShowClass accepts its rules against the current
 * subject data. The owner's uiData must already be set.
 */
package app.main.rx

import com.norvetec.baodian.entity.RecommendUiBean
import com.norvetec.baodian.mvp.viewmodel.MainTwoViewModel
import io.reactivex.functions.Predicate

/// 包含规则检测
class RecommendRulesFilter(
    private val owner: MainTwoViewModel
) : Predicate<RecommendUiBean> {
    override fun test(it: RecommendUiBean): Boolean {
        return owner.isShowClass(
            it.rules,
            (owner.uiData.value!!).currentSubjectData
        )
    }
}
