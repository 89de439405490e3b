package app.course.click

import android.content.Intent
import app.dialog.DialogUtil
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.MiriNiaUiBean
import com.norvetec.baodian.entity.fPointOpenBean
import com.norvetec.baodian.mvp.ui.activity.UltimateQuestionActivity
import io.reactivex.functions.Consumer

/**
 * BetExam in the course list: an open child with content opens UltimateQuestionActivity, otherwise
 * the points dialog shows when it opens. Any status other than 200 does nothing.
 */
class BetExamOpenConsumer(
    private val listener: CourseItemClickListener,
    private val intent: Intent,
    private val item: MiriNiaUiBean
) : Consumer<fPointOpenBean> {

    override fun accept(result: fPointOpenBean) {
        if (200 == result.status) {
            val model = listener.f.viewModel
            val childBean = model.getTwoMoData(result.data.childs)
            if (childBean != null && childBean.content != 0) {
                intent.setClass(listener.f.context!!, UltimateQuestionActivity::class.java)
                intent.putExtra(listener.f.resources.getString(R.string.intent_tag_name), item.name.get())
                listener.f.startActivity(intent)
            } else {
                DialogUtil.getInstance().showVipPointsDialog(listener.f.context, item.name.get(), model.getHintInfo(childBean))
            }
        }
    }
}
