/*
 * Debounced child-click handler for MainActivity's list: every click closes the menu, and only the
 * renew button passes the position to userRenew.
 */
package app.ui.listener2

import android.view.View
import app.config.click.DebounceItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norvetec.baodian.R
import com.norvetec.baodian.mvp.ui.activity.MainActivity

class MainRenewClickListener(private val activity: MainActivity) 
    : DebounceItemClickListener() {
    
    public override fun onDebounceClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) = 
        with(activity) {
        
        viewModel.uiData.value!!.isShow.set(false)
        hideMenu()
        // Other child view ids do nothing beyond closing the menu.
        when (view.id) {
            R.id.mainitem_btn_renew -> viewModel.userRenew(i)
            
            else -> {
            }
        }
    }
}
