/*
 * Loads the chapter menu and the user's study record with RxJava and writes the results into one
 * SeizeSixtyUiBean held in data. getDownloadNum first puts a single start item into the bottom
 * bar. It then runs the chapter request through a chain of filter and flatMap steps on an IO
 * thread and hands the collected list to SixtyLeftConsumer on the main thread. getUserRecord sends
 * a separate request with appID, module and guid and passes the unparsed response to
 * SixtyRecordConsumer. Both requests use the same module value and report failures through
 * SixtyErrorConsumer, while setProgress turns three counts into the widths of two progress
 * segments.
 */
package com.fenvatec.ksbao.modulesix.viewmodel

import app.data.UserSession
import app.main.rx.ChapterMenuJsonMapper
import app.main.rx.ChapterStatusFilter
import app.main.rx.SeizeChildFlattener
import app.main.rx.SeizeGrandChildFlattener
import app.main.rx.SeizeJsonParser
import app.main.rx.SeizeUiMapper
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import com.fenvatec.ksbao.modulesix.R
import com.fenvatec.ksbao.modulesix.listener.SixtyErrorConsumer
import com.fenvatec.ksbao.modulesix.listener.SixtyLeftConsumer
import com.fenvatec.ksbao.modulesix.listener.SixtyRecordConsumer
import com.fenvatec.ksbao.modulesix.view.SixtyFractionActivity
import com.norvetec.baodian.entity.SeizeSixtyUiBean
import com.norvetec.baodian.network.netrequest.CommonHttpUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 秒夺60分：章节目录和用户的速背记录（与速背60秒同一接口）
 */
class SixtyFractionViewModel : BaseViewModelB() {
    /**
     * Created with the ViewModel and never replaced, so every writer updates the same fields,
     * including the consumers that are handed this ViewModel.
     */
    val data = SeizeSixtyUiBean()

    /**
     * 先取左侧章节，章节到了再取用户记录；底部先只有"开始速背"
     */
    fun getDownloadNum(context: SixtyFractionActivity) {
        // The bottom bar gets its one item before the request starts, so the start button is there
        // while the chapter list is still loading and also if the request fails.
        val bean = AbaseBean()
        bean.name = "开始速背"
        bean.resourceId = R.mipmap.seizesixty_time_ic
        data.bottomDatas.value = arrayListOf(bean)
        // subscribeOn(io) moves the request and every filter and flatMap step off the main thread,
        // and observeOn brings only the final list back to it. If ChapterStatusFilter rejects the
        // response, toList completes with an empty list rather than an error. Each flatMap may
        // turn one item into zero or many, and toList waits for the whole chain to complete before
        // the consumer gets a single list. An error in any step skips the remaining steps and goes
        // to SixtyErrorConsumer.
        val disposable = CommonHttpUtils(context).getSeizeSixtyLeftListData(UserSession.getInstance().appEName, "recitePoint")
            .subscribeOn(Schedulers.io())
            .filter(ChapterStatusFilter.instance)
            .flatMap(ChapterMenuJsonMapper.instance)
            .flatMap(SeizeJsonParser.instance)
            .flatMap(SeizeChildFlattener.instance)
            .flatMap(SeizeGrandChildFlattener.instance)
            .flatMap(SeizeUiMapper.instance)
            .toList()
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SixtyLeftConsumer(this, context), SixtyErrorConsumer(context))
        // The Disposable is the only handle for cancelling this request, so it is passed to the
        // base class rather than dropped.
        addDisposable(disposable)
    }

    /**
     * 子线程从网络获取用户的速背记录
     */
    fun getUserRecord(context: SixtyFractionActivity) {
        val session = UserSession.getInstance()
        // The query has three fixed keys. module uses the same value as the chapter request in
        // getDownloadNum, and appID is sent as its decimal string.
        val map: MutableMap<String, String> = HashMap()
        map["appID"] = session.appID.toString()
        map["module"] = "recitePoint"
        map["guid"] = session.guid
        // No parsing steps run here: the response reaches SixtyRecordConsumer as it is, on the
        // main thread, and any failure goes to the same error consumer as the chapter request.
        val disposable = CommonHttpUtils(context).getSeizeSixtyRecordData(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SixtyRecordConsumer(this, context), SixtyErrorConsumer(context))
        addDisposable(disposable)
    }

    /**
     * 两段进度条共285宽，按个数分配；没有未背时两段补满285
     */
    fun setProgress(adoptNum: Int, rememberNum: Int, notAdoptNum: Int) {
        // all is the denominator for both segments. With non-negative counts it is zero only when
        // every count is zero; the zero checks below then skip both divisions and leave both
        // segments at 0.
        val all = adoptNum + rememberNum + notAdoptNum
        // Integer division happens before toFloat, so widths are whole numbers rounded down. For
        // example, adopt 3, remember 2 and notAdopt 5 give all 10, progressOne 3*285/10 = 85 and
        // progressTwo 2*285/10 = 57.
        data.progressOne.value = if (adoptNum == 0) 0f else (adoptNum * 285 / all).toFloat()
        data.progressTwo.value = if (rememberNum == 0) 0f else (rememberNum * 285 / all).toFloat()
        // When no items are unlearned, rounding down could leave the two segments short of 285, so
        // this block makes them add up to exactly 285.
        if (notAdoptNum == 0) {
            // If only adopted items exist, the first segment alone takes the full 285, and the
            // second stays at 0 from the line above.
            if (rememberNum == 0 && adoptNum > 0) {
                data.progressOne.value = 285f
            } else if (adoptNum == 0 && rememberNum > 0) {
                data.progressTwo.value = 285f
            } else if (adoptNum > 0 && rememberNum > 0) {
                // When both counts are nonzero, the second segment takes whatever the first
                // leaves, so the sum is exact. For example, adopt 1 and remember 1 give 142 and
                // 142 from the division, and progressTwo then becomes 285 - 142 = 143. The !!
                // relies on progressOne having been set a few lines above.
                data.progressTwo.value = 285f - data.progressOne.value!!
            }
        }
    }
}
