package app.course.click

import android.content.Intent
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.MiriNiaUiBean
import com.norvetec.baodian.entity.fPointOpenBean
import com.norvetec.baodian.mvp.ui.activity.UltimateQuestionActivity
import app.dialog.DialogUtil
import io.reactivex.functions.Consumer

class MiriNiaOpenConsumer(
    val listener: MiriNiaClickListener,
    val intent: Intent,
    val bean: MiriNiaUiBean
) : Consumer<fPointOpenBean> {

    /**
     * Any status other than 200 is dropped without feedback.
     */
    override fun accept(t: fPointOpenBean) {
        if (200 == t.status) {
            val model = listener.questionFragment.viewModel
            val subjectChild = model.getTwoMoData(t.data.childs)
            // No usable child, or one whose content is 0, shows the VIP dialog; getHintInfo
            // may then receive null.
            if (subjectChild == null || subjectChild.content == 0) {
                DialogUtil.getInstance().showVipPointsDialog(listener.questionFragment.context, bean.name.get(), model.getHintInfo(subjectChild))
            } else {
                // Reuses the intent built in MiriNiaClickListener and only now sets its target.
                intent.setClass(listener.questionFragment.context, UltimateQuestionActivity::class.java)
                intent.putExtra(listener.questionFragment.context.resources.getString(R.string.intent_tag_name), bean.name.get())
                listener.questionFragment.context.startActivity(intent)
            }
        }
    }
}
