/*
 * Switches the currency list between normal display and a batch-select mode. The toolbar's
 * right-hand text doubles as the mode flag, and each row's isDisplay and isSelect fields follow
 * it.
 */
package app.ui.listener2

import android.view.View
import com.norvetec.baodian.mvp.ui.activity.CurrencyListActivity

class BatchCacheToggleListener(private val activity: CurrencyListActivity):
        View.OnClickListener{
    override fun onClick(v: View?) {
        // Acts only in the one-simulation mode, the only one that shows "批量缓存"; otherwise the
        // click does nothing.
        when (activity.tag) {
            activity.activityTwo ->{
                //批量缓存文字
                if (activity.binding.toolbar.toolbarRight.text ==
                    "批量缓存") {
                    //设置显示checkbox
                    activity.viewModel.listData.value?.forEach {
                        it.isDisplay.set(true)
                    }
                    activity.binding.toolbar.toolbarRight.text = "  取消  "
                }else{
                    //设置隐藏checkbox
                    activity.viewModel.listData.value?.forEach {
                        // Selection is cleared before the checkboxes are hidden, so no row stays
                        // selected while its checkbox is invisible.
                        it.isSelect.set(false)
                        it.isDisplay.set(false)
                    }
                    activity.binding.toolbar.toolbarRight.text = "批量缓存"
                }

            }
        }
    }

}
