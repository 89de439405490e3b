/*
 * Loads question data for SeizeSixtyTwoActivity over one of two network paths, chosen by the
 * activity's tag, and turns each response into lists of BbaseBean through Rx operator objects that
 * get this view model. The beans live in uiData, split between the queue otherDatas and the shown
 * list pagerDatas. onStart must run first, because it creates the presenter stored in model, and
 * putRedoSubject and putUserAction call that presenter. Every subscription is added to composite,
 * and onCleared clears it.
 */
package com.norvetec.baodian.mvp.viewmodel

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel

import app.data.ACache
import app.data.FpPermissionManager
import app.data.UserSession
import app.di.component2.InjectorComponent
import app.main.rx.AnswerRecordErrorConsumer
import app.main.rx.AnswerRecordSuccessConsumer
import app.main.rx.AnswerStateUpdater
import app.main.rx.SeizeAnswerStateUpdater
import app.main.rx.ExamHistoryBinder
import app.main.rx.ExamInfoApplier
import app.main.rx.LoadingShowConsumer
import app.main.rx.LoadingShowConsumer2
import app.main.rx.OtherDatasLoader
import app.main.rx.OtherDatasMapper
import app.main.rx.OtherDatasNumberingConsumer
import app.main.rx.RememberQuestionMapper
import app.main.rx.SeizeCompleteAction
import app.main.rx.SeizeCompletionRunner
import app.main.rx.SeizeDataConsumer
import app.main.rx.SeizeDataMapper
import app.main.rx.SeizeErrorConsumer
import app.main.rx.SeizeLoadErrorHandler
import app.main.rx.SeizeStatusFilter
import app.main.rx.SeizeStatusPredicate
import app.main.rx.StyleItemsFlattener
import app.main.rx.SeizeTestFlattener
import app.main.rx.SeizeStyleItemsFlattener
import app.main.rx.TestInfoUpdater
import app.main.rx.TestItemToBaseMapper
import app.main.rx.TestItemToBbaseMapper
import app.main.rx.UserActionSubmitErrorConsumer
import app.main.rx.UserActionSubmitSuccessConsumer
import app.presenter.QuestionPresenter

import com.norvetec.baodian.R
import com.norvetec.baodian.entity.BbaseBean
import com.norvetec.baodian.entity.RememberQuestionBean
import com.norvetec.baodian.entity.SeizeSixtyTwoBean
import com.norvetec.baodian.entity.SeizeSixtyTwoUiBean
import com.norvetec.baodian.mvp.ui.activity.SeizeSixtyTwoActivity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class SeizeSixtyTwoViewModel : ViewModel() {

    /**
     * The init block's inject call fills these lateinit fields when the view model is built.
     */
    @Inject
    lateinit var userInfoCache: UserSession
    @Inject
    lateinit var functionPointUtil: FpPermissionManager
    @Inject
    lateinit var aCache: ACache

    private var subjectTime: Long = 0
    /**
     * Assigned only in onStart, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var model: QuestionPresenter
    var uiData: SeizeSixtyTwoUiBean = SeizeSixtyTwoUiBean()
    /**
     * Collects every subscription made here so that onCleared can dispose them together.
     */
    var composite: CompositeDisposable = CompositeDisposable()

    init {
        // Builds a new component for each view model and injects the three @Inject fields.
        InjectorComponent.builder().build().inject(this)
    }

    // Moves every bean whose state is not 1, plus the next queued one, into the pager data.
    fun initViewPagerDatas() {
        val tempList: ArrayList<BbaseBean> = ArrayList()
        // An explicit iterator is used so that items can be removed while the list is walked
        // without a ConcurrentModificationException.
        val iterator = uiData.otherDatas.iterator()
        while (iterator.hasNext()) {
            val sd = iterator.next()
            if (sd.state.get() != 1) {
                tempList.add(sd)
                iterator.remove()
            }
        }
        // Example: queued states [1,3,1,2] move 3 and 2 into tempList and leave [1,1]; the first 1
        // is then appended, giving a pager of [3,2,1] and a queue of [1].
        if (uiData.otherDatas.isNotEmpty()) {
            tempList.add(uiData.otherDatas[0])
            uiData.otherDatas.removeAt(0)
        }
        // Assigns a new list, so anything already in pagerDatas is replaced rather than extended.
        uiData.pagerDatas.value = tempList
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes pending requests but leaves composite usable for later subscriptions.
        composite.clear()
    }

    // Sets the icons, backgrounds and text colours of both buttons for the bean's state.
    fun setDataForState(context: Context, bean: BbaseBean): BbaseBean {
        // States 1 and 2 give the same unchecked look, 3 highlights the memory button, and 4
        // highlights the next button. Any other state leaves the bean's fields as they were. The
        // same bean is returned for chaining.
        when (bean.state.get()) {
            1 -> {
                bean.memoryIc.set(ContextCompat.getDrawable(context, R.mipmap.memory_unchecked_ic))
                bean.memoryBg.set(ContextCompat.getDrawable(context, R.drawable.round_line_blue_two_sp))
                bean.memoryTextCl.set(ContextCompat.getColor(context, R.color.colorPrimary))

                bean.nextIc.set(ContextCompat.getDrawable(context, R.mipmap.next__unchecked_ic))
                bean.nextBg.set(ContextCompat.getDrawable(context, R.drawable.round_line_blue_two_sp))
                bean.nextTextCl.set(ContextCompat.getColor(context, R.color.colorPrimary))
            }
            2 -> {
                bean.memoryIc.set(ContextCompat.getDrawable(context, R.mipmap.memory_unchecked_ic))
                bean.memoryBg.set(ContextCompat.getDrawable(context, R.drawable.round_line_blue_two_sp))
                bean.memoryTextCl.set(ContextCompat.getColor(context, R.color.colorPrimary))

                bean.nextIc.set(ContextCompat.getDrawable(context, R.mipmap.next__unchecked_ic))
                bean.nextBg.set(ContextCompat.getDrawable(context, R.drawable.round_line_blue_two_sp))
                bean.nextTextCl.set(ContextCompat.getColor(context, R.color.colorPrimary))
            }
            3 -> {
                bean.memoryIc.set(ContextCompat.getDrawable(context, R.mipmap.memory_checked_ic))
                bean.memoryBg.set(ContextCompat.getDrawable(context, R.drawable.round_blue_two_sp))
                bean.memoryTextCl.set(ContextCompat.getColor(context, R.color.whiteColor))

                bean.nextIc.set(ContextCompat.getDrawable(context, R.mipmap.next__unchecked_ic))
                bean.nextBg.set(ContextCompat.getDrawable(context, R.drawable.round_line_blue_two_sp))
                bean.nextTextCl.set(ContextCompat.getColor(context, R.color.colorPrimary))
            }
            4 -> {
                bean.memoryIc.set(ContextCompat.getDrawable(context, R.mipmap.memory_unchecked_ic))
                bean.memoryBg.set(ContextCompat.getDrawable(context, R.drawable.round_line_blue_two_sp))
                bean.memoryTextCl.set(ContextCompat.getColor(context, R.color.colorPrimary))

                bean.nextIc.set(ContextCompat.getDrawable(context, R.mipmap.next__checked_ic))
                bean.nextBg.set(ContextCompat.getDrawable(context, R.drawable.round_blue_two_sp))
                bean.nextTextCl.set(ContextCompat.getColor(context, R.color.whiteColor))
            }
        }
        return bean
    }

    // Appends the next queued bean to the pager data.
    fun addOneData() {
        if (uiData.otherDatas.isNotEmpty()) {
            // Needs pagerDatas.value to be set first, for example by initViewPagerDatas, or the !!
            // throws. The list is changed in place and value is not reassigned.
            uiData.pagerDatas.value!!.add(uiData.otherDatas[0])
            uiData.otherDatas.removeAt(0)
        }
    }

    /**
     * Resets the record for chapter cptId on the io scheduler and hands the result to the
     * consumers on the main thread. It needs model, so onStart must have run.
     */
    fun putRedoSubject(cptId: Int) {
        val disposable = model.resetTestInfo(cptId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UserActionSubmitSuccessConsumer, UserActionSubmitErrorConsumer)
        composite.add(disposable)
    }

    fun putUserAction(state: Int, position: Int, context: SeizeSixtyTwoActivity) {
        // position must be a valid index into a non-null pagerDatas.value.
        val tempList = uiData.pagerDatas.value!!
        val tempData = tempList[position].apply {
            // Sets the state on the existing bean object, then restyles it before the list is
            // republished.
            this.state.set(state)
        }
        setDataForState(context, tempData)
        tempList[position] = tempData
        // Sets the same list back as value so the change goes out through pagerDatas.
        uiData.pagerDatas.value = tempList
        val cptId = context.cptId
        // Throws if uiData.time has no value yet.
        val time = uiData.time.value!!.toLong()
        // Sends the new state, the chapter id, the bean and the time. The results go to the
        // answer-record consumers on the main thread.
        val disposable = model.updateRecitePoint(state, cptId, tempData, time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AnswerRecordSuccessConsumer, AnswerRecordErrorConsumer)
        composite.add(disposable)
    }

    /**
     * Expands each style item of bean.test into test items, maps them to BbaseBean and applies the
     * exam info from bean to each one. toList waits for completion and then emits one list. It is
     * reached through setRememberSubjectStatic2.
     */
    private fun setRememberSubject(bean: RememberQuestionBean.DataBean): Observable<List<BbaseBean>> {
        return Observable.fromIterable(bean.test.styleItems)
                .subscribeOn(Schedulers.io())
                .flatMap(StyleItemsFlattener)
                .flatMap(TestItemToBbaseMapper)
                .flatMap(ExamInfoApplier(bean))
                .toList()
                .toObservable()
    }

    /**
     * Passes each entry of bean.info through AnswerStateUpdater and gathers the results into one
     * list. It is reached through setRememberSubjectStatic.
     */
    private fun setRememberSubjectState(bean: RememberQuestionBean.DataBean): Observable<List<BbaseBean>> {
        return Observable.fromIterable(bean.info)
                .subscribeOn(Schedulers.io())
                .flatMap(AnswerStateUpdater(this))
                .toList()
                .toObservable()
    }

    fun buildOtherDatas(bean: SeizeSixtyTwoBean.DataBean): Observable<List<BbaseBean>> {
        // When info is null or empty, for example [], the beans come from testInfo through
        // TestInfoUpdater. Otherwise info goes through SeizeAnswerStateUpdater. Only the info
        // branch sets subscribeOn(io), so the testInfo branch runs on whatever thread subscribes.
        return if (bean.info == null || bean.info.isEmpty())
            Observable.fromIterable(bean.testInfo)
                    .flatMap(TestInfoUpdater(this))
                    .toList()
                    .toObservable()
        else
            Observable.fromIterable(bean.info)
                    .subscribeOn(Schedulers.io())
                    .flatMap(SeizeAnswerStateUpdater(this))
                    .toList()
                    .toObservable()
    }

    fun parseData(bean: SeizeSixtyTwoBean.DataBean): Observable<List<BbaseBean>> {
        // Starts from the single value bean.encoded, which SeizeTestFlattener expands with bean.
        // The items are then flattened, mapped to base beans and bound to history from bean before
        // being collected into one list.
        return Observable
                .just(bean.encoded)
                .subscribeOn(Schedulers.io())
                .flatMap(SeizeTestFlattener(bean))
                .flatMap(SeizeStyleItemsFlattener)
                .flatMap(TestItemToBaseMapper)
                .flatMap(ExamHistoryBinder(bean))
                .toList()
                .toObservable()
    }

    private fun getDataForNet(activity: SeizeSixtyTwoActivity, presenter: QuestionPresenter) {
        // Because doOnSubscribe sits below subscribeOn, the loading consumer runs on the thread
        // that calls subscribe. doFinally runs on completion, error or disposal, upstream of
        // observeOn. When SeizeStatusPredicate rejects the response, no data reaches
        // OtherDatasNumberingConsumer.
        val disposable = presenter.fetchSeizeSixtyTwo(activity.cptId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(LoadingShowConsumer(activity))
                .doFinally(SeizeCompleteAction(activity))
                .filter(SeizeStatusPredicate(activity))
                .flatMap(SeizeDataMapper(this))
                .flatMap(OtherDatasMapper(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OtherDatasNumberingConsumer(this, activity), SeizeLoadErrorHandler(activity))
        composite.add(disposable)

    }

    private fun getDataForNetTwo(activity: SeizeSixtyTwoActivity, presenter: QuestionPresenter) {

        // Runs the tag 2 flow, with the same operator order as getDataForNet but with the
        // remember-question fetch and its own loading, filter, mapping and result objects.
        val disposable = presenter.fetchRememberQuestions(activity.cptId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(LoadingShowConsumer2(activity))
                .doFinally(SeizeCompletionRunner(activity))
                .filter(SeizeStatusFilter(activity))
                .flatMap(RememberQuestionMapper(this))
                .flatMap(OtherDatasLoader(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SeizeDataConsumer(this, activity), SeizeErrorConsumer(activity))
        composite.add(disposable)
    }

    companion object {
        /**
         * These let callers outside the class reach the private builders, given an explicit view
         * model. setRememberSubjectStatic calls setRememberSubjectState, and
         * setRememberSubjectStatic2 calls setRememberSubject.
         */
        fun setRememberSubjectStatic(viewModel: SeizeSixtyTwoViewModel, bean: RememberQuestionBean.DataBean) = viewModel.setRememberSubjectState(bean)
        fun setRememberSubjectStatic2(viewModel: SeizeSixtyTwoViewModel, bean: RememberQuestionBean.DataBean) = viewModel.setRememberSubject(bean)
    }

    fun onStart(context: SeizeSixtyTwoActivity) {
        // Each call creates a new presenter and starts another request. Earlier requests keep
        // running until composite is cleared.
        model = QuestionPresenter(context)
        // Tag 1 loads through getDataForNet and tag 2 through getDataForNetTwo. Any other tag
        // loads nothing, but model is still set.
        if (context.tag == 1) {
            getDataForNet(context, model)
        } else if (context.tag == 2) {
            getDataForNetTwo(context, model)
        }
    }

}
