/*
 * Posts a finished LevelBean list to the view model's uiData with postValue, which accepts calls
 * from any thread.
 */
package app.selmenia.rx

import com.fenvatec.ksbao.moduletwo.model.entity.LevelBean
import com.fenvatec.ksbao.moduletwo.viewmodel.TwoLevelListViewModel

import io.reactivex.functions.Consumer

class LevelListConsumer(private val owner: TwoLevelListViewModel) : Consumer<MutableList<LevelBean>> {
    override fun accept(t: MutableList<LevelBean>) {
        owner.uiData.postValue(t)
    }
}
