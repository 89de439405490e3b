/*
 * Handles the open-status response for a function point. On status 200 it resolves the child entry
 * through twoViewModel, then either opens UltimateQuestionActivity with the item's name or shows a
 * points dialog with a hint from the same view model. The intent passed in by the caller is
 * changed and reused, and any other status is dropped silently.
 */
package app.course.click

import android.content.Intent
import app.dialog.DialogUtil
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.MiriNiaUiBean
import com.norvetec.baodian.entity.fPointOpenBean
import com.norvetec.baodian.mvp.ui.activity.UltimateQuestionActivity
import io.reactivex.functions.Consumer

class UltimateQuestionConsumer<T>(
    private val holder: LearnExtendItemClickListener,
    private val intent: Intent,
    private val bean: MiriNiaUiBean
) : Consumer<fPointOpenBean> {

    override fun accept(result: fPointOpenBean) {
        if (200 == result.status) {
            val model = holder.fragment.twoViewModel
            val childBean = model.getTwoMoData(result.data.childs)
            // A null child or a content value of 0 both lead to the dialog, so getHintInfo may
            // receive null.
            if (childBean != null && childBean.content != 0) {
                intent.setClass(holder.fragment.mainActivity, UltimateQuestionActivity::class.java)
                intent.putExtra(holder.fragment.mainActivity.resources.getString(R.string.intent_tag_name), bean.name.get())
                holder.fragment.mainActivity.startActivity(intent)
            } else {
                DialogUtil.getInstance().showVipPointsDialog(
                    holder.fragment.mainActivity,
                    bean.name.get(),
                    holder.fragment.twoViewModel.getHintInfo(childBean)
                )
            }
        }
    }
}
