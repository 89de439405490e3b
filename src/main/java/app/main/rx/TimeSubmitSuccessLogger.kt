package app.main.rx

import com.norvetec.baodian.entity.QuestionTimeBean
import io.reactivex.functions.Consumer
import j.a.c_2

/**
 * Only logs success; the returned data is not read.
 */
object TimeSubmitSuccessLogger : Consumer<QuestionTimeBean.DataBean> {
    override fun accept(dataBean: QuestionTimeBean.DataBean) {
        c_2.b("时间提交成功")
    }
}
