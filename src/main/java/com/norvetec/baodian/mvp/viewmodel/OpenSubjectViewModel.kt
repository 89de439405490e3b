/*
 * Turns the cached subject list into rows and marks each row as current, expired or available.
 * requestRenew passes renewals to the model. setModel must run before requestRenew, because
 * subjectModel is lateinit.
 */
package com.norvetec.baodian.mvp.viewmodel

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.UserSession
import app.mirinia.DateUtil
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.AllClassesBean
import com.norvetec.baodian.entity.AstatusBean
import com.norvetec.baodian.entity.VipInfoBean
import com.norvetec.baodian.mvp.model.OpenSubjectModel
import io.reactivex.Observable

/**
 * 已开通科目：把缓存的全部科目做成列表行（当前、过期、可用三种颜色），续费前先切换到该科目
 */
class OpenSubjectViewModel : ViewModel() {
    private lateinit var subjectModel: OpenSubjectModel

    val openSubjectData = MutableLiveData<AllClassesBean.OpenSubjectTwoBean>()

    fun setModel(model: OpenSubjectModel) {
        // This is assigned before the mapping below because toRow reads subjectModel.activity.
        subjectModel = model
        val bean = AllClassesBean.OpenSubjectTwoBean()
        // A null list gives no rows, so isShow is false.
        val rows = model.vipAppList?.map { toRow(it) } ?: emptyList()
        // isShow 显示列表；没有已开通科目时显示提示和去开通按钮
        bean.isShow.set(rows.isNotEmpty())
        bean.textViewContent.set("暂无已开通科目")
        bean.ButtonContent.set("去开通")
        bean.datas.value = rows
        openSubjectData.value = bean
    }

    fun requestRenew(appID: Int, appVn: Int): Observable<AstatusBean> {
        return subjectModel.updateUserSubject(appID, appVn)
    }

    private fun toRow(app: VipInfoBean.DataBean.VipAppBean): AllClassesBean.OpenSubjectTwoBean.UserBuyAllBean {
        val row = AllClassesBean.OpenSubjectTwoBean.UserBuyAllBean()
        val context = subjectModel.activity
        // A missing name part becomes empty, so cName null and appVnName "X" give "-X".
        row.title.set((app.cName ?: "") + "-" + (app.appVnName ?: ""))
        row.time.set("有效期至 " + DateUtil.formatDate(app.endTime))
        val overdue = DateUtil.isOverdue(app.endTime)
        // A row is current only when it is not expired and both names equal the session's, so an
        // expired row for the session's subject is marked expired, not current.
        val current = !overdue && UserSession.getInstance().appCName == app.cName
                && UserSession.getInstance().appVnName == app.appVnName
        row.isCurrent.set(current)
        row.isOverdue.set(overdue)
        // The cases are checked in order: a current row gets colorPrimary, an expired one
        // noteColor, and any other row textColorUnchecked.
        val color = when {
            current -> R.color.colorPrimary
            overdue -> R.color.noteColor
            else -> R.color.textColorUnchecked
        }
        row.titleColor.set(ContextCompat.getColor(context, color))
        row.timeColor.set(ContextCompat.getColor(context, if (overdue) R.color.noteColor else R.color.textColor9))
        row.ButtonCurrent.set("当前")
        row.ButtonRenew.set("续费")
        row.mVipAppBean.set(app)
        return row
    }
}
