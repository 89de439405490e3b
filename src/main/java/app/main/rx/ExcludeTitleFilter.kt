/*
 * Drops recommendation items whose title equals one fixed string, and passes all others.
 */
package app.main.rx

import com.norvetec.baodian.entity.RecommendUiBean
import io.reactivex.functions.Predicate

object ExcludeTitleFilter : Predicate<RecommendUiBean> {
    override fun test(it: RecommendUiBean): Boolean {
        return "口袋秘笈" != it.title
    }

}
