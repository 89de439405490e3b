/*
 * Dialog "start" action: it clears the orientation-test flag, then uses the CC component bus to
 * open WebViewActivity in ComponentThree with the tag extra "OrientationTest".
 */
package app.course.click

import android.view.View
import com.billy.cc.core.component.CC
import com.norvetec.baodian.R

class OrientationTestStartListener(val owner: OrientationTestObserver<*>) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.bean.isShowOrientationTest.value = false
        CC.obtainBuilder("ComponentThree")
            .setActionName("WebViewActivity")
            .addParam(owner.fragment.resources.getString(R.string.intent_tag_tag), "OrientationTest")
            .build()
            .call()
    }
}
