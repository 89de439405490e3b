/*
 * Ignores the emitted flag: once a chosen class is accepted, it stores that subject in the user
 * info and then has the view model's context reload its data.
 */
package app.main.rx

import com.norvetec.baodian.entity.SubjectBean
import com.norvetec.baodian.mvp.viewmodel.MainTwoViewModel
import io.reactivex.functions.Consumer

class ChooseClassSubmitConsumer(
    private val viewModel: MainTwoViewModel,
    private val arBean: SubjectBean.DataBean.ArBean
) : Consumer<Boolean> {
    override fun accept(b: Boolean?) {
        viewModel.updateUserInfoAr(arBean)
        viewModel.context.getData()
    }
}
