/*
 * Consumer that accepts function point data beans and does nothing with them.
 */
package app.mirinia

import com.norvetec.baodian.entity.FunctionPointBean
import io.reactivex.functions.Consumer

/**
 * 空实现
 */
object EmptyDataConsumer: Consumer<FunctionPointBean.DataBean> {
    override fun accept(bean: FunctionPointBean.DataBean?) {

    }
}
