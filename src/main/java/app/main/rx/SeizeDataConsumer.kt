/*
 * Handles a loaded list: it records the list size, stamps each stored item with the total and its
 * position, applies the per-item state, and builds the pager data last.
 */
package app.main.rx

import com.norvetec.baodian.entity.BbaseBean
import com.norvetec.baodian.mvp.ui.activity.SeizeSixtyTwoActivity
import com.norvetec.baodian.mvp.viewmodel.SeizeSixtyTwoViewModel

import io.reactivex.functions.Consumer

/**
 * 抢答六十二列表数据获取
 */
class SeizeDataConsumer(private val viewModel: SeizeSixtyTwoViewModel, private val activity: SeizeSixtyTwoActivity) : Consumer<List<BbaseBean>> {
    override fun accept(it: List<BbaseBean>) {

        viewModel.uiData.sumNum = it.size

        // The total comes from the received list, but this loop walks uiData.otherDatas. Each
        // item's currentNum is 1-based, so the third item gets 3.
        viewModel.uiData.otherDatas.forEachIndexed { index, item ->
            item.allNum.set(viewModel.uiData.sumNum)
            item.currentNum.set(index + 1)
            viewModel.setDataForState(activity, item)
        }
        // This runs after every item has been stamped and had its state set.
        viewModel.initViewPagerDatas()
    }
}
