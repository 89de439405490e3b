/*
 * Ignores its Int input and derives the subject type from the cached app names, saving it into the
 * user info before emitting it. The tests run in order: the Chinese app name is checked for two
 * markers, giving 3 and 4, and then the English name is looked up in two catalog lists, giving 1
 * and 2. When nothing matches it emits -1 and saves nothing, which FallbackCourseNameMapper treats
 * as the case for fetching occupation info.
 */
package app.mirinia

import app.course.catalog.CourseCatalog
import com.fenvatec.ksbao.baselib.entity.UserLoginBean

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class SubjectTypeResolver(private val cache: FunctionPointPresenter) : Function<Int,ObservableSource<out Int>> {
    override fun apply(it: Int): ObservableSource<out Int> {
        var subjectType = -1
        // The name checks come before the catalog lists, so an app whose Chinese name holds this
        // marker gets 3 even if its English name is in a catalog list.
        if (cache.userInfoCache.appCName.contains("正高")) {
            subjectType = 3
            val userInfo: UserLoginBean.UserLoginInfo = cache.userInfoCache.userInfo
            userInfo.subjectType = subjectType
            cache.userInfoCache.saveUserInfo(userInfo)
            return Observable.just(subjectType)
        } else if (cache.userInfoCache.appCName.contains("副高")) {
            subjectType = 4
            val userInfo: UserLoginBean.UserLoginInfo = cache.userInfoCache.userInfo
            userInfo.subjectType = subjectType
            cache.userInfoCache.saveUserInfo(userInfo)
            return Observable.just(subjectType)
        } else if (CourseCatalog.getInstance().subjectTypeOneApps().indexOf(cache.userInfoCache.appEName) != -1) {
            subjectType = 1
            val userInfo: UserLoginBean.UserLoginInfo = cache.userInfoCache.userInfo
            userInfo.subjectType = subjectType
            cache.userInfoCache.saveUserInfo(userInfo)
            return Observable.just(subjectType)
        } else if (CourseCatalog.getInstance().subjectTypeTwoApps().indexOf(cache.userInfoCache.appEName) != -1) {
            subjectType = 2
            val userInfo: UserLoginBean.UserLoginInfo = cache.userInfoCache.userInfo
            userInfo.subjectType = subjectType
            cache.userInfoCache.saveUserInfo(userInfo)
            return Observable.just(subjectType)
        }
        // -1 is emitted without saving, so the stored subjectType keeps whatever value it had
        // before.
        return Observable.just<Int>(subjectType)
    }
}
