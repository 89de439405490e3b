/*
 * Posts the recommendation list to recommendDatas. LiveData's postValue allows this to run off the
 * main thread.
 */
package app.main.rx

import com.norvetec.baodian.entity.RecommendUiBean
import com.norvetec.baodian.mvp.viewmodel.MainTwoViewModel
import io.reactivex.functions.Consumer

class RecommendListConsumer(private val owner: MainTwoViewModel) : Consumer<MutableList<RecommendUiBean>> {
    override fun accept(it: MutableList<RecommendUiBean>) {


        owner.uiData.value!!.recommendDatas.postValue(it)
    }
}
