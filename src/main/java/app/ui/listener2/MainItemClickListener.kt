/*
 * Debounced item click on MainActivity's list: it hides the menu and then passes the clicked
 * position to the view model's pushNewSubject.
 */
package app.ui.listener2

import android.view.View
import app.config.click.DebounceItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norvetec.baodian.mvp.ui.activity.MainActivity

class MainItemClickListener(private val activity: MainActivity) 
    : DebounceItemClickListener() {
    public override fun onDebounceClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) = 
        with(activity) {
        
        // uiData must already hold a value here, or the !! throws.
        viewModel.uiData.value!!.isShow.set(false)
        hideMenu()
        viewModel.pushNewSubject(i)
    }
}
