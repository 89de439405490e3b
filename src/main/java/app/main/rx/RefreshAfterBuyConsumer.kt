/*
 * Ignores the purchased-class list it receives and refreshes, in this order, the context's view,
 * the current class and the class list.
 */
package app.main.rx

import com.norvetec.baodian.entity.AllClassesBean
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.functions.Consumer

class RefreshAfterBuyConsumer(private val viewModel: MainViewModel) :
    Consumer<List<AllClassesBean.OpenSubjectTwoBean.UserBuyAllBean>> {
    override fun accept(userBuyAllBeansTwo: List<AllClassesBean.OpenSubjectTwoBean.UserBuyAllBean>) {
        viewModel.context.refreshView()
        viewModel.refreshCurrentClass()
        viewModel.refreshClassList()
    }
}
