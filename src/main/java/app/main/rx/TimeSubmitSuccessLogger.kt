/*
 * Logs a fixed debug message on success and ignores the submitted time data bean.
 */
package app.main.rx

import com.norvetec.baodian.entity.QuestionTimeBean
import io.reactivex.functions.Consumer
import timber.log.Timber

object TimeSubmitSuccessLogger : Consumer<QuestionTimeBean.DataBean> {
    override fun accept(dataBean: QuestionTimeBean.DataBean) {
        Timber.d("时间提交成功")
    }
}
