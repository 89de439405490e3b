/*
 * Rx success consumer that discards each emitted function point bean, doing nothing.
 */
package app.mirinia

import com.norvetec.baodian.entity.FunctionPointBean
import io.reactivex.functions.Consumer

object IgnoreDataConsumer :Consumer<FunctionPointBean.DataBean> {
    override fun accept(t: FunctionPointBean.DataBean?) {}

}
