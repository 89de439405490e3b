package app.ui.listener2

import android.view.View
import baselib.listener.SearchResultFilter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norvetec.baodian.R
import com.norvetec.baodian.mvp.ui.activity.MainActivity

class MainRenewClickListener(private val activity: MainActivity) 
    : SearchResultFilter() {
    
    public override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, i: Int) = 
        with(activity) {
        
        // Every child click closes the menu first. Only the renew button goes on to call
        // renewItem.
        viewModel.uiData.value!!.isShow.set(false)
        hideMenu()
        when (view.id) {
            R.id.mainitem_btn_renew -> viewModel.userRenew(i)
            
            else -> {
            }
        }
    }
}
