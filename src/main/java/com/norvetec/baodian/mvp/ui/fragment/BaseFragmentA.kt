package com.norvetec.baodian.mvp.ui.fragment

import android.app.Activity
import android.content.Context
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenvatec.ksbao.baselib.databinding.IncludeTitleBinding
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Base of the main screen tab fragments: keeps the context they are attached to and their Rx
 * subscriptions (ended in onDestroy), and gives them the shared title bar handling.
 */
open class BaseFragmentA : Fragment() {
    lateinit var mContext: Context
    private val compositeDisposable = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
    }

    open fun setTitle(titleBinding: IncludeTitleBinding, title: String) {
        titleBinding.title = title
    }

    /** A tap on the back button finishes the activity. */
    open fun bindBackButton(activity: Activity, backButton: TextView) {
        backButton.setOnClickListener { activity.finish() }
    }
}
