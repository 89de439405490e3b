/*
 * Keeps a recommendation item when the view model's isHideClass returns true for its rules against
 * the current subject data.
 */
package app.main.rx

import com.google.gson.GsonBuilder
import com.norvetec.baodian.entity.RecommendUiBean
import com.norvetec.baodian.mvp.viewmodel.MainTwoViewModel
import io.reactivex.functions.Predicate
import timber.log.Timber

class RecommendFilter(private val owner: MainTwoViewModel) : Predicate<RecommendUiBean> {
    override fun test(it: RecommendUiBean): Boolean {
        // For one specific title it also logs the check result, the raw rules and the subject data
        // as JSON. isHideClass therefore runs twice for that item.
        if ("高级职称急救包" == it.title) {
            Timber.d("高级职称急救包: " + owner.isHideClass(it.rules, owner.uiData.value!!.currentSubjectData))
            Timber.d(it.rules)
            val gson = GsonBuilder().create()
            Timber.d(gson.toJson(owner.uiData.value!!.currentSubjectData))
        }
        // The !! throws if uiData holds no value.
        return owner.isHideClass(it.rules, owner.uiData.value!!.currentSubjectData)
    }
}
