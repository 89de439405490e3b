package app.main.rx

import app.mirinia.DateUtil
import com.norvetec.baodian.entity.Data
import java.util.Comparator

/**
 * Orders newest reply first: with o1 at 100 and o2 at 200, the result is positive, so o2 sorts ahead.
 */
object LastReplyTimeComparator : Comparator<Data> {
    override fun compare(o1: Data, o2: Data): Int {
        return DateUtil.parseTime(o2.lastReplyTime)
            .compareTo(DateUtil.parseTime(o1.lastReplyTime))
    }
}
