/*
 * Numbers every entry in the view model's otherDatas list, applies state to each one, then builds
 * the view-pager data.
 */
package app.main.rx

import com.norvetec.baodian.entity.BbaseBean
import com.norvetec.baodian.mvp.ui.activity.SeizeSixtyTwoActivity
import com.norvetec.baodian.mvp.viewmodel.SeizeSixtyTwoViewModel
import io.reactivex.functions.Consumer

class OtherDatasNumberingConsumer(private val model: SeizeSixtyTwoViewModel, private val activity: SeizeSixtyTwoActivity) : Consumer<List<BbaseBean>> {
    override fun accept(t: List<BbaseBean>) {
        // The total comes from the emitted list, while the loop walks uiData.otherDatas. Through
        // OtherDatasSelector these are the same list.
        model.uiData.sumNum=t.size
        model.uiData.otherDatas.withIndex().forEach {
            it.value.allNum.set(model.uiData.sumNum)
            // Positions are 1-based, so three entries read 1/3, 2/3 and 3/3.
            it.value.currentNum.set(it.index+1)
            model.setDataForState(activity,it.value)
        }
        // Runs only after every entry has its numbers and state set.
        model.initViewPagerDatas()
    }
}
