/*
 * Final consumer that posts the finished ad list to the hotEventsDatas LiveData of the view
 * model's MainUiBean.
 */
package app.main.rx

import com.norvetec.baodian.entity.ADSItemBeans
import com.norvetec.baodian.entity.MainUiBean
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.functions.Consumer
import java.util.ArrayList

class HotEventsSetter(val viewModel: MainViewModel) : Consumer<ArrayList<ADSItemBeans>> {
    /**
     * The cast throws if uiData holds no value or holds another type.
     */
    override fun accept(adsItemBeans: ArrayList<ADSItemBeans>) {
        (viewModel.uiData.getValue() as MainUiBean).hotEventsDatas.postValue(adsItemBeans)
    }
}
