/*
 * Publishes the purchased-class list into the view model's LiveData through postValue, which can
 * be called off the main thread, then passes the same list downstream unchanged.
 */
package app.main.rx

import com.norvetec.baodian.entity.AllClassesBean
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.Observable
import io.reactivex.functions.Function

class UserBuyClassesPublisher(private val viewModel: MainViewModel) :
    Function<List<AllClassesBean.OpenSubjectTwoBean.UserBuyAllBean>, Observable<List<AllClassesBean.OpenSubjectTwoBean.UserBuyAllBean>>> {
    override fun apply(userBuyAllBeansTwo: List<AllClassesBean.OpenSubjectTwoBean.UserBuyAllBean>): Observable<List<AllClassesBean.OpenSubjectTwoBean.UserBuyAllBean>> {
        // uiData must already hold a value, because the !! throws if it is null.
        viewModel.uiData.value!!.userBuyClasses.postValue(userBuyAllBeansTwo)
        return Observable.just(userBuyAllBeansTwo)
    }
}
