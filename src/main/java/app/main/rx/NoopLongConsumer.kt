/*
 * Consumer for Long emissions that discards every value, null included.
 */
package app.main.rx

import io.reactivex.functions.Consumer

object NoopLongConsumer: Consumer<Long> {
    override fun accept(t: Long?) {
    }
}
