/*
 * Turns a tap on one of MyFragment's function rows into navigation. The tapped position is mapped
 * to a row in personalListDatas, and the row's display name chooses the screen: the agreement
 * screen with version, id and name extras, system messages, customer service, or the
 * opened-subjects screen. The opened-subjects screen is started for a result.
 */
package app.course.click

import android.content.Intent
import android.view.View
import app.base.lib.core.view.DebounceClickListener
import com.google.gson.GsonBuilder
import com.norvetec.baodian.R
import com.norvetec.baodian.mvp.ui.activity.AgreementActivity
import com.norvetec.baodian.mvp.ui.activity.ContactServiceActivity
import com.norvetec.baodian.mvp.ui.activity.OpenSubjectActivity
import com.norvetec.baodian.mvp.ui.activity.SystemInformationActivity
import com.norvetec.baodian.mvp.ui.fragment.MyFragment

/**
 * Routes taps on the function rows of MyFragment; DebounceClickListener decides when
 * onDebounceClick runs.
 */
class MyFragmentFunClickListener(private val fragment: MyFragment) : DebounceClickListener() {

    override fun onDebounceClick(v: View, position: Int) {
        // An offset of 3 maps adapter positions onto the list, so position 3 reads index 0 and
        // position 4 reads index 1. A null list returns early, but the index must still be within
        // range.
        val miriNiaUiBean = fragment.twoViewModel.uiData.value!!.personalListDatas.value?.get(position - 3) ?: return
        // The cases dispatch on display name, so these literals must match the names set in
        // MyFragmentAgreementObserver.
        when (miriNiaUiBean.name.get()) {
            "考生信息" -> {
                fragment.requireActivity().startActivity(Intent(fragment.requireActivity(), AgreementActivity::class.java).apply {
                    putExtra(fragment.resources.getString(R.string.intent_tag_tag), 1)
                    // functionPoint holds the version as text, and toInt throws if it is null or
                    // not numeric.
                    putExtra(fragment.resources.getString(R.string.intent_tag_vn), miriNiaUiBean.functionPoint.get()!!.toInt())
                    putExtra(fragment.resources.getString(R.string.intent_tag_id), miriNiaUiBean.tag.get())
                    putExtra(fragment.resources.getString(R.string.intent_tag_name), miriNiaUiBean.content.get())
                })
            }
            "系统消息" -> {
                fragment.requireActivity().startActivity(Intent(fragment.requireActivity(), SystemInformationActivity::class.java))
            }
            "客服中心" -> {
                fragment.requireActivity().startActivity(Intent(fragment.requireActivity(), ContactServiceActivity::class.java))
            }
            "已开通科目" -> {
                // With no purchased classes, an empty JSON string is sent. Otherwise only the
                // first class is serialized with Gson. Request code 2 is started from the
                // activity, so the result arrives in the activity's onActivityResult.
                val list = fragment.twoViewModel.uiData.value!!.userBuyClasses.value
                if (list.isNullOrEmpty()) {
                    val intent = Intent(fragment.requireActivity(), OpenSubjectActivity::class.java)
                    intent.putExtra(fragment.requireActivity().resources.getString(R.string.intent_tag_json), "")
                    fragment.requireActivity().startActivityForResult(intent, 2)
                } else {
                    val json = GsonBuilder().create().toJson(list[0])
                    val intent = Intent(fragment.requireActivity(), OpenSubjectActivity::class.java)
                    intent.putExtra(fragment.requireActivity().resources.getString(R.string.intent_tag_json), json)
                    fragment.requireActivity().startActivityForResult(intent, 2)

                }
            }
        }
    }
}
