/*
 * Passes only responses with status 200. Each passing response is saved as JSON in the presenter's
 * cache under a fixed key. Other statuses are dropped without caching.
 */
package app.mirinia

import com.google.gson.GsonBuilder
import com.norvetec.baodian.entity.FunctionPointBean

import io.reactivex.functions.Predicate

class MiriNiaStatusFilter(private val repo: MainFunctionPointPresenter) : Predicate<FunctionPointBean> {
    override fun test(it: FunctionPointBean): Boolean {
        if (it.status == 200) {
            repo.aCache.put("coursekqccb", GsonBuilder().create().toJson(it))
            return true
        }
        return false
    }

}
