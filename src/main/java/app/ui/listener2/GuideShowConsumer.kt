/*
 * Drives a two-step first-run guide on MainTwoActivity, with progress kept in IdentifierCache
 * under the key "MainTwoActivity".
 */
package app.ui.listener2

import android.view.View
import app.mirinia.KtIdentifierCache as IdentifierCache
import com.norvetec.baodian.R
import com.norvetec.baodian.mvp.ui.activity.MainTwoActivity
import io.reactivex.functions.Consumer

class GuideShowConsumer(private val activity: MainTwoActivity):Consumer<Unit>{
    override fun accept(unit: Unit?) {
        // An empty value marks the first run. The value is set to "1", the third tab is selected
        // and the learning guide image is shown.
        if (IdentifierCache.getValueOrEmpty("MainTwoActivity").isEmpty()) {
//          第一次 引导到学习界面
            IdentifierCache.putValue("MainTwoActivity", "1")
            activity.binding.radioButtonThree.performClick()
            activity.binding.mainIvGuide.setImageResource(R.mipmap.guide_pic_learn)
        }else if ("1".equals(IdentifierCache.getValueOrEmpty("MainTwoActivity"))) {
            //            第二次 返回首页
            activity.binding.radioButtonOne.performClick()
            activity.binding.mainIvGuide.visibility = View.GONE
        }
    }
}
