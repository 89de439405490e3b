/*
 * Orders BbaseBean items by lastReplyTime in descending order.
 */
package app.ui.listener2

import com.norvetec.baodian.entity.BbaseBean
import java.util.Comparator

// Newest reply first
object ReplyTimeComparator : Comparator<BbaseBean> {
    override fun compare(first: BbaseBean, second: BbaseBean): Int {
        return when {
            // For example, if first is at 200 and second is at 100, the result is -1, so first
            // sorts ahead; equal times give a 0 tie.
            second.lastReplyTime < first.lastReplyTime -> -1
            second.lastReplyTime == first.lastReplyTime -> 0
            else -> 1
        }
    }
}
