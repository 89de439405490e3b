/*
 * Finishes a Boolean stream subscribed for a learn menu item. accept forwards the value to
 * openVideoMenu. True opens VideoMenuListActivity with the type extra 3 and the item's name. False
 * shows a VIP dialog saying the content is not yet open. The context is read from the owning
 * listener's fragment at the moment the value arrives, not when the consumer is built.
 */
package app.course.click

import android.content.Intent
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.MiriNiaUiBean
import com.norvetec.baodian.mvp.ui.activity.VideoMenuListActivity
import app.dialog.DialogUtil
import io.reactivex.functions.Consumer

class LearnMenuThreeConsumer<T>(
    val owner: LearnExtendItemClickListener,
    val bean: MiriNiaUiBean
) : Consumer<Boolean> {
    override fun accept(t: Boolean) {
        openVideoMenu(t)
    }

    fun openVideoMenu(
        no: Boolean
    ) {
        if (no) {
            val intent = Intent()
            intent.setClass(
                owner.fragment.context,
                VideoMenuListActivity::class.java
            )
            // The type value 3 is the only difference from LearnMenuTwoConsumer, which sends 2 to
            // the same activity.
            intent.putExtra(
                owner.fragment.context.resources
                    .getString(R.string.intent_tag_type),
                3
            )
            intent.putExtra(
                owner.fragment.context.resources
                    .getString(
                        R.string.intent_tag_name
                    ),
                bean.name.get()
            )
            owner.fragment.context.startActivity(intent)
        } else {
            // The item name fills both the first and second dialog arguments.
            DialogUtil.getInstance()
                .showVipDialog(
                    owner.fragment.context,
                    bean.name.get(),
                    bean.name.get(),
                    "暂未开放 敬请期待..."
                )
        }
    }
}
