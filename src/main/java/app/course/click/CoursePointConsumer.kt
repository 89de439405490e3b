/*
 * Handles the answer-point open response for a course item. On status 200 it asks the view model
 * for a child entry built from the returned childs. A child with non-zero content opens
 * UltimateQuestionActivity; otherwise a VIP points dialog shows the view model's hint text. Any
 * other status does nothing.
 */
package app.course.click

import android.content.Intent
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.MiriNiaUiBean
import com.norvetec.baodian.entity.fPointOpenBean
import com.norvetec.baodian.mvp.ui.activity.UltimateQuestionActivity
import app.dialog.DialogUtil
import io.reactivex.functions.Consumer

/**
 * 答题点消费者
 *
 */
class CoursePointConsumer(
    private val presenter: CourseItemClickListener,
    private val intent: Intent,
    private val item: MiriNiaUiBean
) : Consumer<fPointOpenBean> {
    override fun accept(fpoint: fPointOpenBean) {
        if (200 == fpoint.status) {
            val child =
                presenter.f.viewModel.getTwoMoData(fpoint.data.childs)
            // A null child also takes the dialog branch, so getHintInfo can receive null.
            if (child != null && child.content != 0) {
                // The caller's intent is reused, so any extras it already holds are kept; here
                // only the target class and the name are added.
                intent.setClass(
                    presenter.f.mainActivity,
                    UltimateQuestionActivity::class.java
                )
                intent.putExtra(
                    presenter.f.mainActivity.resources.getString(R.string.intent_tag_name),
                    item.name.get()
                )
                presenter.f.mainActivity.startActivity(intent)
            } else {
                DialogUtil.getInstance().showVipPointsDialog(
                    presenter.f.mainActivity,
                    item.name.get(),
                    presenter.f.viewModel.getHintInfo(child)
                )
            }
        }
    }
}
