/*
 * Reacts to a bottom-navigation selection id by priming the shared advertisement LiveData for the
 * chosen tab and then navigating to that tab's fragment. Each ad tab sets its show flag on the
 * activity's uiData and tags the ad bean with a popup type. It then either reuses the current bean
 * or posts a fresh empty one. The fourth tab only navigates. uiData.value must be non-null, since
 * every branch dereferences it with !!.
 */
package app.ui.listener2

import com.norvetec.baodian.R
import com.norvetec.baodian.entity.ADSItemBeans
import com.norvetec.baodian.entity.AdvertisementBeans
import com.norvetec.baodian.mvp.ui.activity.MainActivity
import io.reactivex.functions.Consumer
import java.util.LinkedHashMap

class MainNavAdConsumer(private val activity: MainActivity)
    : Consumer<Any> {

    override fun accept(o: Any?) {
        // The item must be a Number; a non-numeric or null item throws here before any state
        // changes.
        val id = (o as Number).toInt()
        // A fresh bean with an empty map is built on every call, but it is only published when no
        // ad bean exists yet.
        val bean = AdvertisementBeans()
        val data = LinkedHashMap<String, ADSItemBeans>()
        val uiBeans = activity.viewModel.uiData.value
        val adverLiveData = uiBeans!!.advertisementMainData
        val bean2 = adverLiveData.value

        // An id matching no branch falls through silently: no flag is set, no ad is updated and no
        // navigation happens.
        when (id) {
            R.id.main_rb_one -> {
                bean.type = "HomePopUp"
                bean.adsBeans = data
                activity.viewModel.uiData.value!!.isShowAdvertisementHome = true
                // An existing bean is retyped in place and reassigned synchronously through
                // setValue, which LiveData only allows on the main thread.
                if (bean2 != null) {
                    bean2.type = "HomePopUp"
                    activity.viewModel.uiData.value!!.advertisementMainData.value = bean2
                }
                else {
                    // postValue delivers asynchronously, so the fresh bean may arrive after
                    // navigation has already started.
                    activity.viewModel.uiData.value!!.advertisementMainData.postValue(bean)
                }
                activity.navController.navigate(R.id.homeTwoFragment)
            }
            R.id.main_rb_two -> {
                bean.type = "CoursePopUp"
                bean.adsBeans = data
                activity.viewModel.uiData.value!!.isShowAdvertisementCourse = true
                if (bean2 != null) {
                    bean2.type = "CoursePopUp"
                    activity.viewModel.uiData.value!!.advertisementMainData.value = bean2
                }
                else {
                    activity.viewModel.uiData.value!!.advertisementMainData.postValue(bean)
                }
                activity.navController.navigate(R.id.courseTwoFragment)
            }
            R.id.main_rb_three -> {
                bean.type = "QuestionPopUp"
                bean.adsBeans = data
                activity.viewModel.uiData.value!!.isShowAdvertisementQuestion = true
                if (bean2 != null) {
                    bean2.type = "QuestionPopUp"
                    activity.viewModel.uiData.value!!.advertisementMainData.value = bean2
                }
                else {
                    activity.viewModel.uiData.value!!.advertisementMainData.postValue(bean)
                }
                activity.navController.navigate(R.id.questionTwoFragment)
            }
            R.id.main_rb_four -> {
                activity.navController.navigate(R.id.personalTwoFragment)
            }
            // For example, main_rb_five with no current ad sets the question flag and posts an
            // empty bean typed HomeQuestion. It then opens the question fragment, the same
            // destination as main_rb_three.
            R.id.main_rb_five -> {
                bean.type = "HomeQuestion"
                bean.adsBeans = data
                activity.viewModel.uiData.value!!.isShowAdvertisementQuestion = true
                if (bean2 != null) {
                    bean2.type = "HomeQuestion"
                    activity.viewModel.uiData.value!!.advertisementMainData.value = bean2
                }
                else {
                    activity.viewModel.uiData.value!!.advertisementMainData.postValue(bean)
                }
                activity.navController.navigate(R.id.questionTwoFragment)
            }
        }
    }
}
