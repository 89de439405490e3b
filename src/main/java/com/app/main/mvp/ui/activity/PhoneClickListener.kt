package com.app.main.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import app.data.UserSession

/** Dials the service phone (the one the contact-service list shows). */
class PhoneClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View) =
            activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + UserSession.getInstance().servicePhone)))
}
