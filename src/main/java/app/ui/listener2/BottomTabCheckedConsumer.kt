/*
 * Turns the checked bottom-tab radio id into a navigation to the home, learn or "my" fragment.
 */
package app.ui.listener2

import com.norvetec.baodian.R
import com.norvetec.baodian.entity.MainUiTwoBean
import com.norvetec.baodian.mvp.ui.activity.MainTwoActivity
import io.reactivex.functions.Consumer

class BottomTabCheckedConsumer(private val activity: MainTwoActivity):Consumer<Int?>{
    override fun accept(aInt:Int?) {
        // Throws if uiData has no value.
        val extra = activity.viewModel.uiData.value!!
        // The advertisement flag is cleared on every call, whatever the id. For a null or unknown
        // id, that is the only effect.
        extra.isShowAdvertisement = false
        when(aInt){
            R.id.main_rb_one ->{
                activity.navController.navigate(R.id.homeFragment)
            }
            R.id.main_rb_two ->{
                activity.navController.navigate(R.id.learnFragment)
            }
            R.id.main_rb_three ->{
                activity.navController.navigate(R.id.myFragment)
            }

        }
    }

}
