/*
 * Derives a subject type from the cached app name and app id, writes it into the saved login info
 * and emits it once. When no rule hits, it emits -1 and saves nothing. The incoming integer is
 * never read.
 */
package app.mirinia

import app.course.catalog.CourseCatalog

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * Derives the user's subject type from the app's Chinese name and app id, stores it in the
 * cached user info and emits it; emits -1 when no rule matches.
 */
internal class MainSubjectTypeResolver(
    private val cache: MainFunctionPointPresenter,
) : Function<Int, ObservableSource<out Int>> {

    override fun apply(it: Int): ObservableSource<out Int> {
        // Rules run in a fixed order and the first hit returns, so the name checks beat the id
        // lists: an app named with 正高 whose id is also in the type 1 list resolves to 3.
        if (cache.userInfoCache.appCName.contains("正高")) {
            val info = cache.userInfoCache.userLoginInfo
            info.subjectType = 3
            cache.userInfoCache.saveUserInfo(info)
            return Observable.just(3)
        }
        if (cache.userInfoCache.appCName.contains("副高")) {
            val info = cache.userInfoCache.userLoginInfo
            info.subjectType = 4
            cache.userInfoCache.saveUserInfo(info)
            return Observable.just(4)
        }
        if (CourseCatalog.instance.subjectType1AppIds().indexOf(cache.userInfoCache.appId) != -1) {
            val info = cache.userInfoCache.userLoginInfo
            info.subjectType = 1
            cache.userInfoCache.saveUserInfo(info)
            return Observable.just(1)
        }
        if (CourseCatalog.instance.subjectType2AppIds().indexOf(cache.userInfoCache.appId) != -1) {
            val info = cache.userInfoCache.userLoginInfo
            info.subjectType = 2
            cache.userInfoCache.saveUserInfo(info)
            return Observable.just(2)
        }
        return Observable.just(-1)
    }
}
