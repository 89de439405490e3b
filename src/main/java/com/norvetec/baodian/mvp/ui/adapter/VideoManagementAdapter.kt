/*
 * Binds each video management row: it fills the tag, name and label text, loads the icon through
 * Glide with rounded corners, shows a divider line for one particular row name only, and shows the
 * tag header only on the first row of each run of equal tags.
 */
package com.norvetec.baodian.mvp.ui.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.VideoBaseBean

class VideoManagementAdapter(val context: Activity, datas: List<VideoBaseBean>?) : BaseQuickAdapter<VideoBaseBean,
        BaseViewHolder>(
        R.layout.item_video_management, datas) {

    override fun convert(helper: BaseViewHolder, data: VideoBaseBean) {
        helper.getView<TextView>(R.id.video_management_tv_tag).text = data.tag
        helper.getView<TextView>(R.id.video_management_tv_name).text = data.currentName
        helper.getView<TextView>(R.id.video_management_tv_label).text = data.label
        // RoundedCorners takes its radius in pixels. Passing the activity to Glide.with ties the
        // image load to that activity's lifecycle.
        val options = RequestOptions.bitmapTransform(RoundedCorners(10))
        Glide.with(context)
                .load(data.resourceId)
                .apply(options).into(helper.getView<ImageView>(R.id.video_management_iv_ic))
        /**
         * 判断是否显示线
         */
        if (data.currentName == "缓存任务") {
            // The divider depends on exact string equality with currentName, so any other name,
            // including null, hides it.
            helper.getView<ImageView>(R.id.video_management_iv_line).visibility = android.view.View.VISIBLE
        } else {
            helper.getView<ImageView>(R.id.video_management_iv_line).visibility = android.view.View.GONE
        }

        /**
         * 判断tag是否显示
         */
        if (helper.adapterPosition == getData().size - 1) {
            helper.getView<View>(R.id.video_management_tv_tag).visibility = android.view.View.GONE
        } else {
            helper.getView<View>(R.id.video_management_tv_tag).visibility = android.view.View.VISIBLE
        }
        /**
         * 判断 tag 是否等于之前的
         */

        when {
            // Every branch here sets the tag's visibility, so this block decides the result for
            // each row. For tags A, A, B at positions 0, 1, 2, the tag shows at 0, hides at 1
            // because it equals the tag at 0, and shows again at 2.
            helper.adapterPosition == 0 -> helper.getView<View>(R.id.video_management_tv_tag).visibility =
                    android.view.View.VISIBLE
            getData()[helper.adapterPosition].tag
                    != getData()[helper.adapterPosition - 1].tag -> helper.getView<View>(R.id.video_management_tv_tag).visibility =
                    android.view.View.VISIBLE
            else -> helper.getView<View>(R.id.video_management_tv_tag).visibility =
                    android.view.View.GONE
        }

    }
}
