/*
 * Shows the agreement dialog at most once while activity.dialog holds a reference. For a non-null
 * bean, the title is built from the converted cName and appVnName, and the returned dialog is
 * stored on the activity. AgreementDialogListener receives both the bean and this observer.
 */
package app.ui.listener2

import androidx.lifecycle.Observer
import app.data.AppInfoHolder
import app.dialog.DialogUtil
import com.norvetec.baodian.entity.UserAgreementBean
import com.norvetec.baodian.mvp.ui.activity.MainTwoActivity
import com.norvetec.baodian.mvp.viewmodel.MainTwoViewModel

class UserAgreementObserver(
    val model: MainTwoViewModel,
    val activity: MainTwoActivity
) : Observer<UserAgreementBean> {
    override fun onChanged(bean: UserAgreementBean?) {
        if (bean != null) {
            // Checking for an existing dialog stops repeated emissions from stacking dialogs; only
            // clearing activity.dialog lets another one appear.
            if (activity.dialog == null) {
                activity.dialog = DialogUtil.getInstance().showAgreementDialog(model.context,
                    "" + AppInfoHolder.AppNameProvider.convertName(bean.vipAppBean.cName) + "_" + bean.vipAppBean.appVnName + ",为了保障你的权益,请填写您的考试信息",
                    AgreementDialogListener(bean, this)
                )
            }
        }
    }
}
