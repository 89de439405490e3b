/*
 * Pushes the observed class list into MainActivity's adapter, first enlarging the RecyclerView
 * when the list holds many entries.
 */
package app.ui.listener2

import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.norvetec.baodian.entity.AllClassesBean
import com.norvetec.baodian.mvp.ui.activity.MainActivity
import me.jessyan.autosize.utils.AutoSizeUtils

class MainListObserver(private val activity: MainActivity) 
    : Observer<List<AllClassesBean.OpenSubjectTwoBean.UserBuyAllBean>> {
    /**
     * 数据发生变化之后的回调，在这里更新数据即可
     */
    override fun onChanged(list: List<AllClassesBean.OpenSubjectTwoBean.UserBuyAllBean>?) = 
        with(activity) {
        
        // Only lists longer than four items change the height, setting it to 240dp converted to
        // pixels by AutoSizeUtils. The height is never reset, so a later list of four or fewer
        // keeps 240dp.
        if (list != null && list.size > 4) {//如果班级数量大于4个的时候，需要动态修改rv的高度
            val params: ViewGroup.LayoutParams = binding.recyclerView.layoutParams
            params.height = AutoSizeUtils.dp2px(this, 240f)
            binding.recyclerView.layoutParams = params
        }
        adapter.setNewData(list)
    }
}
