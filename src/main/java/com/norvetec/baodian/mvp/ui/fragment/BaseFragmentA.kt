package com.norvetec.baodian.mvp.ui.fragment

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenvatec.ksbao.baselib.databinding.IncludeTitleBinding

/**
 * Base of the MainActivity tab fragments; gives them the shared title bar handling.
 */
open class BaseFragmentA : Fragment() {

    open fun setTitle(titleBinding: IncludeTitleBinding, title: String) {
        titleBinding.title = title
    }

    /** A tap on the back button finishes the activity. */
    open fun bindBackButton(activity: Activity, backButton: TextView) {
        backButton.setOnClickListener { activity.finish() }
    }
}
