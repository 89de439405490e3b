package app.course.click

import android.view.View
import com.norvetec.baodian.R
import com.norvetec.baodian.mvp.ui.fragment.HomeFragment
import app.base.lib.core.view.DebounceClickListener
import b.d.b.a.a.d_2

class OrientationTestClickListener(
    val homeFragment: HomeFragment
) : DebounceClickListener() {
    override fun onDebounceClick(view: View, position: Int) {
        // Same route as the ClinicalCase and ZNCPpoint entries in MiriNiaClickListener, here with
        // the tag "OrientationTest".
        d_2.e("ComponentThree").b("WebViewActivity")
            .a(homeFragment.resources.getString(R.string.intent_tag_tag), "OrientationTest")
            .a().c()
    }

}
