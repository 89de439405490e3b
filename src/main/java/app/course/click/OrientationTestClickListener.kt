package app.course.click

import android.view.View
import com.norvetec.baodian.R
import com.norvetec.baodian.mvp.ui.fragment.HomeFragment
import app.base.lib.core.view.DebounceClickListener
import com.billy.cc.core.component.CC

class OrientationTestClickListener(
    val homeFragment: HomeFragment
) : DebounceClickListener() {
    override fun onDebounceClick(view: View, position: Int) {
        // Same route as the ClinicalCase and ZNCPpoint entries in MiriNiaClickListener, here with
        // the tag "OrientationTest".
        CC.obtainBuilder("ComponentThree").setActionName("WebViewActivity")
            .addParam(homeFragment.resources.getString(R.string.intent_tag_tag), "OrientationTest")
            .build().call()
    }

}
