/*
 * Shows a notify dialog built from the name and tag of the first AbaseBean in the observed list.
 * Null or empty lists show nothing, and later entries are ignored.
 */
package app.ui.listener2

import androidx.lifecycle.Observer
import app.dialog.DialogUtil
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.mvp.ui.activity.MainActivity

class MainLiveDataObserver(private val activity: MainActivity) 
    : Observer<List<AbaseBean>> {
    
    override fun onChanged(basicBean: List<AbaseBean>?) {
        if (basicBean == null || basicBean.size < 1) {
            return
        }
        DialogUtil.getInstance().showNotifyDialog(activity.context, basicBean[0].name, basicBean[0].tag)
    }
}
