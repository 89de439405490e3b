/*
 * Turns a name string into a subject type and writes it into the cached user info. An empty string
 * gives 1 without saving, a string containing the app's English name gives 6, and anything else
 * gives 5.
 */
package app.mirinia

import com.fenvatec.ksbao.baselib.entity.UserLoginBean

import io.reactivex.Observable
import io.reactivex.functions.Function

class SubjectTypeByNameResolver(private val cache: FunctionPointPresenter) : Function<String,Observable<Int>> {
    override fun apply(it: String): Observable<Int> {
        if (it.length == 0) {
            return Observable.just(1)
        } else if (it.contains(cache.userInfoCache.appEName)) {
            // The cached UserLoginInfo is changed and written back through saveUserInfo before the
            // value is emitted, so later readers of subjectType, such as MiriNiaZipper, see the
            // new value.
            val userInfo: UserLoginBean.UserLoginInfo = cache.userInfoCache.userInfo
            userInfo.subjectType = 6
            cache.userInfoCache.saveUserInfo(userInfo)
            return Observable.just(6)
        } else {
            val userInfo: UserLoginBean.UserLoginInfo = cache.userInfoCache.userInfo
            userInfo.subjectType = 5
            cache.userInfoCache.saveUserInfo(userInfo)
            return Observable.just(5)
        }
    }

}
