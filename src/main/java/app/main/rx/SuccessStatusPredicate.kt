/*
 * Passes a question time response only when its status is 200, and other responses are dropped
 * without any logging.
 */
package app.main.rx

import com.norvetec.baodian.entity.QuestionTimeBean
import io.reactivex.functions.Predicate

/**
 * 一些接口相应是否成功 成功判断
 */
object SuccessStatusPredicate:Predicate<QuestionTimeBean> {
    override fun test(questionTimeBean: QuestionTimeBean): Boolean {
        return questionTimeBean.status == 200
    }
}
