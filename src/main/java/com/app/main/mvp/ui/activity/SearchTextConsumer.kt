package com.app.main.mvp.ui.activity

import com.norvetec.baodian.mvp.ui.activity.ServiceCenterActivity
import io.reactivex.functions.Consumer

/** The help centre's question list follows what is typed in its search box. */
class SearchTextConsumer(private val activity: ServiceCenterActivity) : Consumer<CharSequence> {
    override fun accept(t: CharSequence) = activity.viewModel.search(t.toString().trim())
}
