/*
 * Converts the exam time from a response into the number of days left. It posts a UI bean with
 * that count and a fixed icon to the main model's question-time LiveData, and emits the same
 * count.
 */
package app.main.rx

import app.mirinia.DateUtil
import com.blankj.utilcode.util.TimeUtils
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.QuestionTimeBean
import com.norvetec.baodian.entity.QuestionTimeUiBean
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * 考试倒计时天数计算
 */
class ExamCountdownMapper(private val model: MainViewModel) : Function<QuestionTimeBean, Observable<Long>> {
    override fun apply(questionTimeBean: QuestionTimeBean): Observable<Long> {
        val examTime = DateUtil.toMillis(questionTimeBean.data.examTime)
        //距考试的天数（按一天86400000毫秒计）
        val deltaMs = (examTime - TimeUtils.getNowMills()) / 86400000 + 1

        val questionTimeUiBean = QuestionTimeUiBean()
        questionTimeUiBean.resId.set(R.mipmap.home_fan_learning_report)
        questionTimeUiBean.time.set(deltaMs.toString())

        model.getData().value!!.questionTimeData.postValue(questionTimeUiBean)
        return Observable.just(deltaMs)
    }
}
