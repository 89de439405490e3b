/*
 * Builds one display item for a purchased VIP app: a title, an expiry line, a state flag pair with
 * matching colors, and the source entry. The state is one of current, overdue or neither. The item
 * is emitted as a single-item observable.
 */
package app.main.rx

import androidx.core.content.ContextCompat
import app.mirinia.DateUtil
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.AllClassesBean
import com.norvetec.baodian.entity.VipInfoBean
import com.norvetec.baodian.mvp.viewmodel.MainTwoViewModel
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class UserBuyAllMapper(private val owner: MainTwoViewModel) : Function<VipInfoBean.DataBean.VipAppBean, ObservableSource<AllClassesBean.OpenSubjectTwoBean.UserBuyAllBean>> {
    override fun apply(it: VipInfoBean.DataBean.VipAppBean): ObservableSource<AllClassesBean.OpenSubjectTwoBean.UserBuyAllBean> {
        val userBuyAllBean = AllClassesBean.OpenSubjectTwoBean.UserBuyAllBean()
        var cName = it.cName
        var appVnName = it.appVnName
        // Title is "cName-appVnName", and a missing half keeps the dash, e.g. "A-" or "-B". With
        // both halves missing, the title is just "-".
        val key = if (!cName.isNullOrEmpty())
            if (!appVnName.isNullOrEmpty()) "$cName-$appVnName" else "$cName-"
        else
            "-" + (appVnName ?: "")
        userBuyAllBean.title.set(key)
        // The expiry line is built from endTime even when the entry is already overdue.
        val timeEnd = DateUtil.formatDate(it.endTime)
        userBuyAllBean.time.set("有效期至 $timeEnd")

        // An entry is current only if both cName and appVnName match the cached user info and it
        // is not overdue. An overdue entry for the current app falls through to the overdue
        // branch, so no item is ever both current and overdue.
        if (owner.userInfoCache.appCName == it.cName
                && owner.userInfoCache.appVnName == it.appVnName && !DateUtil.isOverdue(it.endTime)) {//当前应用
            userBuyAllBean.isCurrent.set(true)
            userBuyAllBean.isOverdue.set(false)
            userBuyAllBean.titleColor.set(ContextCompat.getColor(owner.context, R.color.colorPrimary))
            userBuyAllBean.timeColor.set(ContextCompat.getColor(owner.context, R.color.textColor9))

        } else if (DateUtil.isOverdue(it.endTime)) {//过期
            userBuyAllBean.isOverdue.set(true)
            userBuyAllBean.titleColor.set(ContextCompat.getColor(owner.context, R.color.noteColor))
            userBuyAllBean.timeColor.set(ContextCompat.getColor(owner.context, R.color.noteColor))
            userBuyAllBean.isCurrent.set(false)
        } else {
            userBuyAllBean.isOverdue.set(false)
            userBuyAllBean.titleColor.set(ContextCompat.getColor(owner.context, R.color.textColorUnchecked))
            userBuyAllBean.timeColor.set(ContextCompat.getColor(owner.context, R.color.textColor9))
            userBuyAllBean.isCurrent.set(false)
        }
        // The source entry is kept on the item so later handlers can reach it.
        userBuyAllBean.mVipAppBean.set(it)
        return Observable.just(userBuyAllBean)
    }
}
