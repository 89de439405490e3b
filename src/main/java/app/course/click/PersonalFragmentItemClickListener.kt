/*
 * Routes debounced taps on PersonalFragment's list. The position indexes personalListDatas
 * directly, and the row's display name chooses the action: open OpenSubjectActivity for a result,
 * the agreement screen, message feedback, video management, customer service, about-us, or sharing
 * through ShareHelper.
 */
package app.course.click

import android.content.Intent
import android.view.View
import app.config.click.DebounceItemClickListener
import app.mirinia.ShareHelper
import com.google.gson.GsonBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norvetec.baodian.R
import com.norvetec.baodian.mvp.ui.activity.AboutUsActivity
import com.norvetec.baodian.mvp.ui.activity.AgreementActivity
import com.norvetec.baodian.mvp.ui.activity.ContactServiceActivity
import com.norvetec.baodian.mvp.ui.activity.MyMessageFeedBackActivity
import com.norvetec.baodian.mvp.ui.activity.OpenSubjectActivity
import com.norvetec.baodian.mvp.ui.activity.VideoManagementActivity
import com.norvetec.baodian.mvp.ui.fragment.PersonalFragment

class PersonalFragmentItemClickListener(private val fragment: PersonalFragment) : DebounceItemClickListener() {

    override fun onDebounceClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        // uiData and personalListDatas must both hold values or the !! throws. Unlike
        // MyFragmentFunClickListener, there is no offset, so position equals list index.
        val list = fragment.viewModel.uiData.value!!.personalListDatas.value!!
        val miriNiaUiBean = list[position]
        // The opened-subjects row is checked first through this flag. Later rows compare names in
        // turn, and a name that matches none does nothing.
        val isOpened = miriNiaUiBean.name.get() == "已开通科目"
        when {
            isOpened -> {
                // This follows the same rule as MyFragment. An empty or null purchased list sends
                // an empty JSON string; otherwise only element 0 is serialized. Request code 2
                // returns to the activity's onActivityResult.
                val listOpen = fragment.viewModel.uiData.value!!.userBuyClasses.value
                if (listOpen.isNullOrEmpty()) {
                    val intent = Intent(fragment.requireActivity(), OpenSubjectActivity::class.java)
                    intent.putExtra(fragment.requireActivity().resources.getString(R.string.intent_tag_json), "")
                    fragment.requireActivity().startActivityForResult(intent, 2)
                } else {
                    val json = GsonBuilder().create().toJson(listOpen[0])
                    val intent = Intent(fragment.requireActivity(), OpenSubjectActivity::class.java)
                    intent.putExtra(fragment.requireActivity().resources.getString(R.string.intent_tag_json), json)
                    fragment.requireActivity().startActivityForResult(intent, 2)
                }
            }
            miriNiaUiBean.name.get() == "考生信息" -> {
                fragment.requireActivity().startActivity(Intent(fragment.requireActivity(), AgreementActivity::class.java).apply {
                    putExtra(fragment.resources.getString(R.string.intent_tag_tag), 1)
                    // functionPoint must be a numeric string, or toInt throws.
                    putExtra(fragment.resources.getString(R.string.intent_tag_vn), miriNiaUiBean.functionPoint.get()!!.toInt())
                    putExtra(fragment.resources.getString(R.string.intent_tag_id), miriNiaUiBean.tag.get())
                    // Only this path adds agreementAppID, under the literal key "appID";
                    // MyFragmentFunClickListener does not send it.
                    putExtra("appID", miriNiaUiBean.agreementAppID.get())
                    putExtra(fragment.resources.getString(R.string.intent_tag_name), miriNiaUiBean.content.get())
                })
            }
            miriNiaUiBean.name.get() == "我的消息" -> fragment.requireActivity().startActivity(Intent(fragment.requireActivity(), MyMessageFeedBackActivity::class.java))
            miriNiaUiBean.name.get() == "视频管理" -> {
                val intent = Intent(fragment.requireActivity(), VideoManagementActivity::class.java)
                intent.putExtra(fragment.resources.getString(R.string.intent_tag_tag), "AllVideo")
                fragment.requireActivity().startActivity(intent)
            }
            miriNiaUiBean.name.get() == "客服中心" -> fragment.requireActivity().startActivity(Intent(fragment.requireActivity(), ContactServiceActivity::class.java))
            miriNiaUiBean.name.get() == "关于我们" -> fragment.requireActivity().startActivity(Intent(fragment.requireActivity(), AboutUsActivity::class.java))
            miriNiaUiBean.name.get() == "分享APP" -> ShareHelper(fragment.mActivity).share()
        }
    }

}
