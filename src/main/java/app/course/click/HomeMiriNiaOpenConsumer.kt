/*
 * Handles the server reply for opening a home menu item, acting only on status 200. The returned
 * children go through the view model's getTwoMoData. A null result or one whose content is 0
 * brings up a VIP points dialog with a hint from getHintInfo. Otherwise the supplied intent is
 * pointed at UltimateQuestionActivity, tagged with the item's name and started.
 */
package app.course.click

import android.content.Intent
import app.dialog.DialogUtil
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.MiriNiaUiBean
import com.norvetec.baodian.entity.fPointOpenBean
import com.norvetec.baodian.mvp.ui.activity.UltimateQuestionActivity
import io.reactivex.functions.Consumer

class HomeMiriNiaOpenConsumer<T>(private val owner: HomeMenuClickListener, private val intent: Intent, private val miriNia: MiriNiaUiBean) : Consumer<fPointOpenBean> {
    override fun accept(t: fPointOpenBean) {
        if (200 == t.status) {
            val model = owner.homeFragment.viewModel
            val firstUsableChild = model.getTwoMoData(t.data.childs)
            if (firstUsableChild == null || firstUsableChild.content == 0) {
                DialogUtil.getInstance().showVipPointsDialog(owner.homeFragment.requireContext(), miriNia.name.get(), owner.homeFragment.viewModel.getHintInfo(firstUsableChild))
            } else {
                intent.setClass(owner.homeFragment.requireContext(), UltimateQuestionActivity::class.java)
                intent.putExtra(owner.homeFragment.requireContext().resources.getString(R.string.intent_tag_name), miriNia.name.get())
                owner.homeFragment.requireContext().startActivity(intent)
            }
        }
    }
}
