/*
 * For a non-null list with at least one item, shows a notify dialog through DialogUtil, built from
 * the first item's name and tag. Null or empty lists are ignored, and items after the first are
 * never used.
 */
package app.ui.listener2

import androidx.lifecycle.Observer
import app.dialog.DialogUtil
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.mvp.viewmodel.MainTwoViewModel

class FirstItemObserver<T>(private val model: MainTwoViewModel) : Observer<List<AbaseBean>> {
    override fun onChanged(dataList: List<AbaseBean>?) {
        if (dataList != null && dataList.size >= 1) {
            DialogUtil.getInstance().showNotifyDialog(model.context, dataList[0].name, dataList[0].tag)
        }
    }
}
