package app.ui.listener2

import android.view.View
import baselib.listener.HotResultMapper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norvetec.baodian.mvp.ui.activity.MainActivity

class MainItemClickListener(private val activity: MainActivity) 
    : HotResultMapper() {
    public override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) = 
        with(activity) {
        
        // The menu is closed before the click is handled. The uiData value must be non-null, or !!
        // throws.
        viewModel.uiData.value!!.isShow.set(false)
        hideMenu()
        viewModel.pushNewSubject(i)
    }
}
