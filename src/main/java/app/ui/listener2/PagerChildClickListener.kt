/*
 * Dispatches clicks on child views of a question page.
 */
package app.ui.listener2

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norvetec.baodian.R
import com.norvetec.baodian.mvp.ui.activity.SeizeSixtyTwoActivity

/**
 * 页面子元素的监听
 */
class PagerChildClickListener(private val activity: SeizeSixtyTwoActivity):BaseQuickAdapter.OnItemChildClickListener{
    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        // Each branch records a user action: code 2 for look, 3 for memory and 4 for next, along
        // with the page position. Look then calls addOneData, while memory and next move the pager
        // one page past currentId.
        when(view.id){
            R.id.btn_look ->{
                activity.viewModel.putUserAction(2,position,activity)
                activity.viewModel.addOneData()
            }
            R.id.ll_memory ->{
                activity.viewModel.putUserAction(3,position,activity)
                activity.binding.viewPager.currentItem = activity.currentId + 1
            }
            R.id.ll_next ->{
                activity.viewModel.putUserAction(4,position,activity)
                activity.binding.viewPager.currentItem = activity.currentId + 1
            }
        }
    }

}
