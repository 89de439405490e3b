/*
 * Binds course rows for a BaseQuickAdapter list, and the logged-in user's subjectType from the
 * session picks how rows are grouped. convert first decides whether the bottom spacer, the tag
 * header or the wire divider is visible. It then hands text, VIP badge and image loading to
 * setItemContent. For subject types 1 and 2, rows are grouped by tag, and a header appears
 * wherever the tag differs from the previous row's. Types 3 to 6 show only the divider, and any
 * other type leaves the row unbound.
 */
package com.norvetec.baodian.mvp.ui.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import app.data.UserSession as UserInfoCache
import com.chad.library.adapter.base.BaseViewHolder as DataBindHolder
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.MiriNiaUiBean

/**
 * 课程适配器
 *
 * @className CourseAdapter
 */
class CourseAdapter(data: List<MiriNiaUiBean>?) :
    BaseQuickAdapter<MiriNiaUiBean, DataBindHolder>(R.layout.item_course, data) {

    @SuppressLint("SetTextI18n")
    override fun convert(helper: DataBindHolder, item: MiriNiaUiBean) {
        // The spacer is shown only under the last row and hidden explicitly otherwise, because a
        // recycled holder may still carry VISIBLE from an earlier last row.
        if (helper.adapterPosition == data.size - 1) {
            helper.getView<View>(R.id.course_item_bottom).visibility = View.VISIBLE
        } else {
            helper.getView<View>(R.id.course_item_bottom).visibility = View.GONE
        }

        // The session is read on every bind, so a change of subjectType shows up as rows are
        // rebound.
        val userInfoCache = UserInfoCache.getInstance()
        val loginInfo = userInfoCache.userInfo
        when (loginInfo.subjectType) {
            // Position 0 always gets a header because there is no previous row to compare with;
            // this also keeps the lookup below from indexing at -1.
            1, 2 -> if (helper.adapterPosition == 0) {
                helper.getView<View>(R.id.course_item_tag).visibility = View.VISIBLE
                helper.getView<View>(R.id.course_item_wire).visibility = View.GONE
                (helper.getView<View>(R.id.course_item_tag) as TextView).text =
                    "— " + item.tag.get() + " —"

                setItemContent(helper, helper.adapterPosition, item.name.get(),
                        item.pictureResId.get(), item.content.get(), item.playNumStr.get(), item.isVip.get())

            } else if (data[helper.adapterPosition - 1].tag.get() == item.tag.get()) {
                // Same tag as the previous row means the row continues the group, so it gets the
                // divider instead of a header; for example, tags A, A, B give header, divider,
                // header.
                helper.getView<View>(R.id.course_item_tag).visibility = View.GONE
                helper.getView<View>(R.id.course_item_wire).visibility = View.VISIBLE

                setItemContent(helper, helper.adapterPosition, item.name.get(),
                    item.pictureResId.get(), item.content.get(), item.playNumStr.get(), item.isVip.get())
            } else {
                (helper.getView<View>(R.id.course_item_tag) as TextView).text =
                    "— " + item.tag.get() + " —"
                // The tag differs from the previous row's, so a new group starts here with its own
                // header.
                helper.getView<View>(R.id.course_item_tag).visibility = View.VISIBLE
                helper.getView<View>(R.id.course_item_wire).visibility = View.GONE

                setItemContent(helper, helper.adapterPosition, item.name.get(),
                    item.pictureResId.get(), item.content.get(), item.playNumStr.get(), item.isVip.get())

                // Only in this branch, a non-null playNumStr causes the count text that
                // setItemContent wrote to be replaced by one built from playNum.
                if (null != item.playNumStr.get()) {
                    (helper.getView<View>(R.id.course_item_number) as TextView).text =
                        "已有" + item.playNum.get() + "人学习过"
                }
            }
            // Subject types 3 and 4 never group by tag, so every row shows the divider.
            3, 4 -> {
                helper.getView<View>(R.id.course_item_tag).visibility = View.GONE
                helper.getView<View>(R.id.course_item_wire).visibility = View.VISIBLE

                setItemContent(helper, helper.adapterPosition, item.name.get(), item.pictureResId.get(),
                    item.content.get(), item.playNumStr.get(), item.isVip.get())
            }
            // Types 5 and 6 are handled the same way as 3 and 4.
            5, 6 -> {
                helper.getView<View>(R.id.course_item_tag).visibility = View.GONE
                helper.getView<View>(R.id.course_item_wire).visibility = View.VISIBLE

                setItemContent(helper, helper.adapterPosition, item.name.get(), item.pictureResId.get(),
                    item.content.get(), item.playNumStr.get(), item.isVip.get())
            }
            else -> {
            }
        }
    }

    /**
     * Fills the shared parts of a row, and position is used only to alternate the background
     * image.
     */
    @SuppressLint("SetTextI18n")
    private fun setItemContent(
        helper: BaseViewHolder,
        position: Int,
        name: String?,
        resId: Int?,
        content: String?,
        playNumStr: String?,
        isVip: Boolean
    ) {
        (helper.getView<View>(R.id.course_item_name) as TextView).text = name
        (helper.getView<View>(R.id.course_item_content) as TextView).text = content
        // The open badge is shown for VIP rows; only the row with this one name gets a specific
        // image loaded into it here.
        if (isVip) {
            (helper.getView<View>(R.id.course_item_is_open) as ImageView).visibility = View.VISIBLE
            if ("一模测评" == name) {
                Glide.with(mContext).load(R.mipmap.already_opened_ymcp)
                    .into(helper.getView<ImageView>(R.id.course_item_is_open))
            }
        } else {
            (helper.getView<View>(R.id.course_item_is_open) as ImageView).visibility = View.GONE
        }

        // These items show their picture uncropped and without the background circle
        if (name == "冲刺加血包" || name == "秒夺60分秘笈" || name == "二模终极圈题卷" || name == "名师点题卷") {
            // The rows named in the comment above keep the plain image and a hidden background,
            // and their learner-count text is not written in this branch.
            Glide.with(mContext)
                .load(resId)
                .into(helper.getView(R.id.course_item_ic) as ImageView)
            helper.getView<View>(R.id.course_item_bg).visibility = View.GONE
        } else {
            // Every other icon is loaded with a circle crop over a visible round background.
            Glide.with(mContext)
                .load(resId)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(helper.getView(R.id.course_item_ic) as ImageView)
            helper.getView<View>(R.id.course_item_bg).visibility = View.VISIBLE

            // Backgrounds alternate by position parity; for example, position 4 loads
            // course_bg_one and position 5 loads course_bg_two.
            if (position % 2 == 0) {
                Glide.with(mContext).load(R.drawable.course_bg_one)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(helper.getView(R.id.course_item_bg) as ImageView)
            } else {
                Glide.with(mContext).load(R.drawable.course_bg_two)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(helper.getView(R.id.course_item_bg) as ImageView)
            }
            (helper.getView<View>(R.id.course_item_number) as TextView).text =
                "已有" + playNumStr + "人学习过"
        }
    }
}
