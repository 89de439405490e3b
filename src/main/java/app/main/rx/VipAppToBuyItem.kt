/*
 * Maps one VIP subscription bean to a display row for the purchased-class list. It builds a title
 * from the course and version names and an expiry line. It then sets the flags and colors for one
 * of three cases: the user's current unexpired class, an expired class, or another live class.
 * Button labels and the source bean are attached before the row is emitted.
 */
package app.main.rx

import androidx.core.content.ContextCompat
import app.mirinia.DateUtil
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.AllClassesBean
import com.norvetec.baodian.entity.VipInfoBean
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.Observable
import io.reactivex.functions.Function

class VipAppToBuyItem(private val viewModel: MainViewModel) :
    Function<VipInfoBean.DataBean.VipAppBean, Observable<AllClassesBean.OpenSubjectTwoBean.UserBuyAllBean>> {
    override fun apply(vipAppBean: VipInfoBean.DataBean.VipAppBean): Observable<AllClassesBean.OpenSubjectTwoBean.UserBuyAllBean> {
        val userBuyAllBean = AllClassesBean.OpenSubjectTwoBean.UserBuyAllBean()
        // Title examples: cName "A" with appVnName "B" gives "A-B". "A" with a null or empty
        // version gives "A-". A null or empty cName gives "-B", or just "-" when the version is
        // null.
        val name = if (vipAppBean.cName != null && vipAppBean.cName.isNotEmpty()) {
            if (vipAppBean.appVnName != null && vipAppBean.appVnName.isNotEmpty()) {
                vipAppBean.cName + "-" + vipAppBean.appVnName
            } else {
                vipAppBean.cName + "-"
            }
        } else {
            "-" + (vipAppBean.appVnName ?: "")
        }
        userBuyAllBean.title.set(name)
        val renewEndTime = "班次使用到期时间 " + DateUtil.formatDate(vipAppBean.endTime)
        userBuyAllBean.time.set(renewEndTime)

        // A row is current only when both names equal the cached user's and the end time is not
        // overdue. A matching class that has expired falls to the else branch and is shown as
        // overdue.
        if (viewModel.userInfoCache.appCName == vipAppBean.cName && viewModel.userInfoCache.appVnName == vipAppBean.appVnName && !DateUtil.isOverdue(vipAppBean.endTime)) {
            userBuyAllBean.isCurrent.set(true)
            userBuyAllBean.titleColor.set(ContextCompat.getColor(viewModel.context, R.color.colorPrimary))
            userBuyAllBean.timeColor.set(ContextCompat.getColor(viewModel.context, R.color.colorPrimary))
        } else {
            userBuyAllBean.isCurrent.set(false)
            val isOverDue = DateUtil.isOverdue(vipAppBean.endTime)
            if (isOverDue) {
                userBuyAllBean.isOverdue.set(true)
                userBuyAllBean.titleColor.set(
                    ContextCompat.getColor(
                        viewModel.context,
                        R.color.noteColor
                    )
                )
                userBuyAllBean.timeColor.set(ContextCompat.getColor(viewModel.context, R.color.noteColor))
            } else {
                userBuyAllBean.isOverdue.set(false)
                userBuyAllBean.titleColor.set(
                    ContextCompat.getColor(
                        viewModel.context,
                        R.color.textColorUnchecked
                    )
                )
                // A live row that is not current uses different colors for title and time, while
                // current and expired rows use one color for both.
                userBuyAllBean.timeColor.set(ContextCompat.getColor(viewModel.context, R.color.textColor9))
            }
        }

        // Both button labels are set on every row whatever its state.
        userBuyAllBean.ButtonCurrent.set("当前")

        userBuyAllBean.ButtonRenew.set("续费")

        userBuyAllBean.mVipAppBean.set(vipAppBean)

        return Observable.just(userBuyAllBean)
    }
}
