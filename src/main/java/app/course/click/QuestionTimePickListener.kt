/*
 * Handles a date chosen in the question screen's time picker. It stores the formatted date on the
 * fragment, shows a day count through timeAdapter, then posts the formatted date to the server
 * through the view model, logging any failure.
 */
package app.course.click

import android.view.View
import app.log.Logger
import com.blankj.utilcode.util.TimeUtils
import com.norvetec.baodian.entity.QuestionTimeUiBean
import com.norvetec.baodian.mvp.ui.fragment.QuestionFragment
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class QuestionTimePickListener(
    val questionFragment: QuestionFragment
) : OnTimeSelectListener {

    override fun onTimeSelect(date: Date, v: View) {
        // Locale.US keeps day and month names in English whatever the device language.
        val format =
            SimpleDateFormat("E MMM dd yyyy HH:mm:ss z", Locale.US)
        val time = format.format(date)
        questionFragment.selectedText=time.toString()


        val seconds: Long = date.time - TimeUtils.getNowMills()
        // The difference is in milliseconds; integer division truncates toward zero, so 36 hours
        // ahead gives 1 and the display shows 2, while 12 hours ago gives 0 and the display shows
        // 1.
        val seconds2Days: Long = seconds / (24 * 60 * 60 * 1000)


        // Throws if uiData has no value yet; a user with no exam date yet has no questionTimeData.
        val uiValue = questionFragment.viewModel.uiData.value!!
            (uiValue.questionTimeData.value ?: QuestionTimeUiBean()).apply {
                // The fallback bean is only handed to the adapter; it is not stored back into
                // questionTimeData.
                this.time.set((seconds2Days + 1).toString())
                questionFragment.timeAdapter.setTimeBean(this)
            }

        //更新服务器数据
        val disposable = questionFragment.viewModel.postUserTime(questionFragment.selectedText)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, { throwable: Throwable -> Logger.log(throwable.message) })
        questionFragment.addDisposable(disposable)
    }
}
