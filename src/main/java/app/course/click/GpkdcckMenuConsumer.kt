/*
 * Consumes a Boolean open flag for a course-list item. It reaches the screen through the owning
 * CourseItemClickListener's fragment f, which supplies the context, the resources and
 * startActivity.
 */
package app.course.click

import android.content.Intent
import app.dialog.DialogUtil
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.MiriNiaUiBean
import com.norvetec.baodian.mvp.ui.activity.VideoMenuListActivity
import io.reactivex.functions.Consumer

/**
 * The course-list twin of LearnMenuTwoConsumer: true opens the video menu list with type 2; false shows
 * the not-yet-open dialog.
 */
class GpkdcckMenuConsumer(
    private val listener: CourseItemClickListener,
    private val item: MiriNiaUiBean
) : Consumer<Boolean> {

    override fun accept(open: Boolean) {
        if (open) {
            val intent = Intent()
            // The context is force-unwrapped, so a result arriving after the fragment has detached
            // throws here.
            intent.setClass(listener.f.context!!, VideoMenuListActivity::class.java)
            // The extra keys are resource strings, not literals, so the receiving screen reads the
            // same resource keys.
            intent.putExtra(listener.f.resources.getString(R.string.intent_tag_type), 2)
            intent.putExtra(listener.f.resources.getString(R.string.intent_tag_name), item.name.get())
            listener.f.startActivity(intent)
        } else {
            // The item name fills the first two text arguments, next to a fixed message.
            DialogUtil.getInstance()
                .showVipDialog(listener.f.context, item.name.get(), item.name.get(), "暂未开放 敬请期待...")
        }
    }
}
