/*
 * Final success handler that ignores the emitted list; the chain runs only for its side effects.
 */
package app.download.listener

import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import io.reactivex.functions.Consumer

object EmptyListConsumer : Consumer<List<DbVideoBean>> {
    override fun accept(dbVideoBeen: List<DbVideoBean>) {}
}
