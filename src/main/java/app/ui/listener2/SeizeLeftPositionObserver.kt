/*
 * Reacts to a change of the selected left-menu position in SeizeSixtyActivity. It marks the
 * matching second-level item as shown, selects its group in leftAdapter and expands that group.
 * The handler ignores the delivered value and rereads uiData.leftPosition and uiData.leftDatas,
 * which must already hold a list.
 */
package app.ui.listener2

import androidx.lifecycle.Observer
import com.norvetec.baodian.entity.SeizeSixtyLeftUiBean
import com.norvetec.baodian.mvp.ui.activity.SeizeSixtyActivity

class SeizeLeftPositionObserver(private val activity: SeizeSixtyActivity) 
    : Observer<Int> {
    override fun onChanged(t: Int?) {
        // The lookup branch runs for any position other than 0, including null.
        if(activity.viewModel.uiData.leftPosition.value==null || activity.viewModel.uiData.leftPosition.value != 0){
            // mark the sub item whose id matches the selected position and expand its group
            var index = 0
            val tempList = activity.viewModel.uiData.leftDatas.value!!.toMutableList()
            tempList.forEachIndexed { indexi, singleBean ->
                (singleBean as SeizeSixtyLeftUiBean).subItems.forEachIndexed { _, subBean ->
                    if (activity.viewModel.uiData.leftPosition.value == (subBean as SeizeSixtyLeftUiBean.TwoLevelListBean).id) {
                        activity.leftAdapter.selectItem(indexi)
                        subBean.show = true
                        // selectItem is called for every match, and index keeps the last one. With
                        // no match, index stays 0, so group 0 is expanded.
                        index=indexi
                    }
                }
            }
            // The copy is written back into the same list instance, so leftDatas observers are not
            // notified; notifyDataSetChanged refreshes the adapter instead.
            activity.viewModel.uiData.leftDatas.value!!.clear()
            activity.viewModel.uiData.leftDatas.value!!.addAll(tempList)
            activity.leftAdapter.notifyDataSetChanged()
            activity.leftAdapter.expand(index)
        }else{
            // position 0: mark the first sub item of the first group
            val tempList = activity.viewModel.uiData.leftDatas.value!!
            // Position 0 needs a first group with at least one sub item, or the index access
            // throws.
            val data = activity.viewModel.uiData.leftDatas.value!![0]
            val subBean = data.subItems[0] as SeizeSixtyLeftUiBean.TwoLevelListBean
            subBean.show = true
            data.subItems[0] = subBean
            tempList.removeAt(0)
            tempList.add(0,data)
            activity.leftAdapter.selectItem(0)
            // Unlike the in-place update in the other branch, assigning leftDatas.value notifies
            // its observers again.
            activity.viewModel.uiData.leftDatas.value = tempList
            activity.leftAdapter.notifyDataSetChanged()
            activity.leftAdapter.expand(0)
        }
    }
}
