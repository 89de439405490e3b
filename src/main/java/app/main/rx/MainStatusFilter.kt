/*
 * Passes only responses with status 200; any other status first calls showError on the activity
 * MainViewModel.getActivity returns, then is dropped.
 */
package app.main.rx

import com.norvetec.baodian.entity.OrientationTestBean
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.functions.Predicate

class MainStatusFilter(
    private val viewModel: MainViewModel
) : Predicate<OrientationTestBean> {
    override fun test(it: OrientationTestBean): Boolean {
        if (it.status != 200) {
            MainViewModel.getActivity(viewModel).showError()
        }
        return it.status == 200
    }
}
