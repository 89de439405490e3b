/*
 * Lets an agreement response through only when its status is exactly 200. It logs every status it
 * sees at debug level before deciding.
 */
package app.main.rx

import com.norvetec.baodian.entity.AstatusBean
import io.reactivex.functions.Predicate
import timber.log.Timber

/// 过滤协议错误
class AgreementStatusFilter : Predicate<AstatusBean> {
    companion object {
        val instance = AgreementStatusFilter()
    }
    override fun test(it: AstatusBean): Boolean {
        Timber.d("---协议--dd-" + it.status)
        //在这里检查服务端返回的状态码
        if (it.status != 200) {
            return false
        }
        return true
    }
}
