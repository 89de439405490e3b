package app.main.rx

import com.norvetec.baodian.entity.RecommendUiBean
import io.reactivex.functions.Predicate

/// 包含规则检测
class RecommendRulesFilter(
    private val owner: RecommendCourseCallback
) : Predicate<RecommendUiBean> {
    /**
     * Delegates to checkRules; throws when uiData has no value.
     */
    override fun test(it: RecommendUiBean): Boolean {
        return owner.outer.viewModel.checkRules(
            it.rules,
            (owner.outer.viewModel.uiData.value!!).currentSubjectData
        )
    }
}
