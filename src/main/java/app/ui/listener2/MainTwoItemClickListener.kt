/*
 * On a list item tap, clears the isShow flag in the current UI data, then asks the view model to
 * push a new subject at the tapped position.
 */
package app.ui.listener2

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norvetec.baodian.mvp.ui.activity.MainTwoActivity

class MainTwoItemClickListener(private val activity: MainTwoActivity):BaseQuickAdapter.OnItemClickListener{
    override fun onItemClick(rvAdapter:
                             BaseQuickAdapter<Any, BaseViewHolder>, view: View?, position: Int) {
        // Requires uiData to hold a value, because the !! operator throws otherwise.
        val value = activity.viewModel.uiData.value!!
        value.isShow.set(false)
        activity.viewModel.pushNewSubjectAt(position)
    }
}
