/*
 * Drives the SeizeSixty screen. onStart stores the activity and model, posts one bottom action and
 * starts loading the left-side data. That Rx chain runs on the io scheduler and hands one
 * collected list to a consumer on the main thread. loadChapter copies one entry's counts into the
 * shared SeizeSixtyUiBean and calls setProgress, which turns them into two bar lengths on a 285
 * scale. getUserRecord loads records the same way, findLastRecord picks one record by reply time,
 * and every subscription goes into one CompositeDisposable that onCleared clears.
 */
package com.norvetec.baodian.mvp.viewmodel

import androidx.lifecycle.ViewModel
import app.log.Logger
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.Data
import com.norvetec.baodian.entity.SeizeSixtyUiBean
import com.norvetec.baodian.mvp.model.SeizeSixtyModel
import com.norvetec.baodian.mvp.ui.activity.SeizeSixtyActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.main.rx.ChapterMenuJsonMapper
import app.main.rx.ChapterStatusFilter
import app.main.rx.FailureFormatLogger
import app.main.rx.LastReplyTimeComparator
import app.main.rx.SeizeChildFlattener
import app.main.rx.SeizeGrandChildFlattener
import app.main.rx.SeizeJsonParser
import app.main.rx.SeizeSixtyLeftConsumer
import app.main.rx.SeizeSixtyProcessConsumer
import app.main.rx.SeizeUiMapper
import app.main.rx.ThrowableMessageLogger

class SeizeSixtyViewModel : ViewModel() {
    private lateinit var context: SeizeSixtyActivity
    private lateinit var model: SeizeSixtyModel
    /**
     * Collects the subscriptions from getDataForNet and getUserRecord so that onCleared can drop
     * them together.
     */
    private var composite = CompositeDisposable()
    var uiData = SeizeSixtyUiBean()
    /**
     * Returns the same uiData instance, not a copy.
     */
    val uiBean get() = uiData

    /**
     * Must run before getDataForNet or getUserRecord, because both read the lateinit model that is
     * set here.
     */
    fun onStart(context: SeizeSixtyActivity, model: SeizeSixtyModel) {
        this.context = context
        this.model = model
        val lists = ArrayList<AbaseBean>()
        val abaseBean = AbaseBean()
        abaseBean.name = "开始速背"
        abaseBean.resourceId = R.mipmap.seizesixty_time_ic
        lists.add(abaseBean)
        uiData.bottomDatas.value = lists
        getDataForNet()
    }

    /**
     * 子线程从网络获取左边章节数据
     */
    private fun getDataForNet() {
        Logger.log("getDataForNet")
        val disposable = model.getSeizeSixtyLeftListData()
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
            .subscribe(SeizeSixtyLeftConsumer(this), ThrowableMessageLogger)
        composite.add(disposable)
    }
    fun loadChapter(datas: List<Data>, id: Int) {
        // Every element is scanned without breaking, so if two entries share the id, the last
        // one's counts end up in uiData.
        for (i in datas.indices) {
            val data = datas[i]
            if (id == data.cptID) {
                if (data.rightCount > 0) {
                } else {
                }
                uiData.leftPosition.value = data.cptID //点击的角标数
                uiData.rememberNum.set(data.testCount) //已背  正确率
                uiData.adoptNum.set(data.rightCount) //采纳
                uiData.alreadyNum.set(data.testCount) //已背
                // The not-memorized count is the total minus the tested count; for example, allNum
                // 20 and testCount 8 gives 12.
                uiData.notAdoptNum.set(uiData.allNum.get() - data.testCount) //未背
                // True only when nothing has been tested and nothing is left.
                uiData.isOpenLeft.value =
                    uiData.rememberNum.get() == 0 && uiData.notAdoptNum.get() == 0 //是否开启滑动数据
                uiData.cptID.set(data.cptID)
                setProgress(uiData.adoptNum.get(), uiData.rememberNum.get(), uiData.notAdoptNum.get())
            }
        }
    }


    /**
     * Each bar is its count's share of 285, using integer division; for example, counts 2, 5, 0
     * give 570/7 = 81 and 1425/7 = 203. A zero count skips the division, so three zeros never
     * divide by zero.
     */
    fun setProgress(adoptNum: Int, rememberNum: Int, notAdoptNum: Int) {
        val noNum = 0f
        if (adoptNum == 0) {
            uiData.progressOne.value = noNum
        } else {
            uiData.progressOne.value = (adoptNum * 285 / (adoptNum + rememberNum + notAdoptNum)).toFloat()
        }

        if (rememberNum == 0) {
            uiData.progressTwo.value = noNum
        } else {
            uiData.progressTwo.value = (rememberNum * 285 / (adoptNum + rememberNum + notAdoptNum)).toFloat()
        }
        // With nothing left, the bars are stretched to fill exactly 285, which undoes the
        // truncation; for 2, 5, 0 the second bar becomes 285 - 81 = 204.
        if (notAdoptNum == 0) {
            if (rememberNum == 0 && adoptNum > 0) {
                uiData.progressOne.value = 285f
            } else if (adoptNum == 0 && rememberNum > 0) {
                uiData.progressTwo.value = 285f
            } else if (adoptNum > 0 && rememberNum > 0) {
                uiData.progressTwo.value = 285F - uiData.progressOne.value!!
            }
        }
    }


    /**
     * 子线程从网络获取右边记录数据
     */
    fun getUserRecord() {
        // Runs the request on the io scheduler and delivers the result to
        // SeizeSixtyProcessConsumer on the main thread, with errors going to FailureFormatLogger.
        val disposable = model.getSeizeSixtyRecordData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SeizeSixtyProcessConsumer(this), FailureFormatLogger)
        composite.add(disposable)
    }

    /**
     * 获取最后回复数据
     *
     * @param datas
     * @return
     */
    fun findLastRecord(datas: List<Data>): Data? {
        // Works on a new list, so the caller's list is neither filtered nor reordered.
        val dataList = ArrayList<Data>()
        for (i in datas.indices) {
            // Entries whose lastReplyTime is the string "0" are skipped.
            if ("0" != datas[i].lastReplyTime) {
                dataList.add(datas[i])
            }
        }

        // An empty result gives null, and a single candidate is returned without sorting.
        // Otherwise, the element that LastReplyTimeComparator orders first is returned.
        if (dataList.size == 0) {
            return null
        } else if (dataList.size == 1) {
            return dataList[0]
        }
        dataList.sortWith(LastReplyTimeComparator)
        return dataList[0]
    }

    /**
     * 清除订阅
     */
    override fun onCleared() {
        super.onCleared()
        // clear disposes the pending subscriptions but leaves the container usable for new ones.
        composite.clear()
    }
}
