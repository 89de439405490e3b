/*
 * Handles a picked exam date. It stores the date on the fragment as a formatted string, shows the
 * remaining days in the learn time adapter, and posts the date to the view model.
 */
package app.course.click

import android.view.View
import com.blankj.utilcode.util.TimeUtils
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.mvp.ui.fragment.LearnFragment
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LearnDatePickListener(private val fragment: LearnFragment) : OnTimeSelectListener {

    override fun onTimeSelect(date: Date, view: View) {

        val format = SimpleDateFormat("E MMM dd yyyy HH:mm:ss z", Locale.US)
        val time = format.format(date)
        fragment.finalTime = time
        // Whole days left, truncated, plus one. A date 36 hours ahead gives 129,600,000 /
        // 86,400,000 = 1, so 2.
        val longTime = (date.time - TimeUtils.getNowMills()) / 86_400_000 + 1
        val bean = AbaseBean()
        bean.longTime = longTime
        bean.title = fragment.userInfoCache.appVnName
        fragment.learnTimeAdapter.setNewData(bean)
        fragment.twoViewModel.postUserTime(fragment.finalTime)
    }
}
