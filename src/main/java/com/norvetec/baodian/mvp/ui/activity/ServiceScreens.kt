package com.norvetec.baodian.mvp.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import com.tbruyelle.rxpermissions2.RxPermissions

/** Starts screen T with these extras (Int or String values). */
inline fun <reified T : Activity> Activity.startActivity(vararg extras: Pair<String, Any?>) =
        startActivity(Intent(this, T::class.java).apply {
            extras.forEach { (key, value) -> if (value is Int) putExtra(key, value) else putExtra(key, value?.toString()) }
        })

fun Activity.finishActivity() = finish()

/** Runs granted once the app may use the storage (asked for if not yet allowed). */
fun BaseActivityB<*>.requestPermission(granted: () -> Unit) =
        addDisposable(RxPermissions(this).requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .filter { it.granted }.subscribe { granted() })

/** Opens the help-centre feedback form. */
fun ServiceCenterActivity.executeFeedBack() = startActivity<ServiceFeedBackActivity>(IMTAG.questionFrom to "常见问题")
