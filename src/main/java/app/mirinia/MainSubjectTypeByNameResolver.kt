/*
 * Turns an app name into a subject type and records it in the cached login info. An empty name
 * yields 1 and is not saved. A non-empty name yields 6 or 5, and that value is saved before it is
 * emitted.
 */
package app.mirinia

import io.reactivex.Observable
import io.reactivex.functions.Function

class MainSubjectTypeByNameResolver(private val p: MainFunctionPointPresenter) : Function<String, Observable<Int>> {
    override fun apply(it: String): Observable<Int> {
        val subjectType: Int
        // With an empty string, the cache is not read and is not written.
        if (it.isNotEmpty()) {
            // A non-empty name containing appEName yields 6, and any other non-empty name yields
            // 5.
            if (it.contains(p.userInfoCache.appEName)) {
                subjectType = 6
                val userInfo = p.userInfoCache.userLoginInfo
                userInfo.subjectType = subjectType
                // The save runs at the moment apply is called, before any subscriber receives the
                // value.
                p.userInfoCache.saveUserLoginInfo(userInfo)
                return Observable.just(subjectType)
            } else {
                subjectType = 5
                val userInfo = p.userInfoCache.userLoginInfo
                userInfo.subjectType = subjectType
                p.userInfoCache.saveUserLoginInfo(userInfo)
                return Observable.just(subjectType)
            }
        } else {
            return Observable.just(1)
        }
    }
}
