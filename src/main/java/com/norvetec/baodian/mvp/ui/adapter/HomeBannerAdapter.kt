/*
 * Supplies banner rows to a vlayout DelegateAdapter using the layout helper it is given. Every row
 * shows the full imgUrl list from data, and a tap reports the banner view with the image index.
 * setNewData swaps the list and rebinds, which rebuilds and restarts each banner.
 */
package com.norvetec.baodian.mvp.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.bumptech.glide.Glide
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.R
import com.youth.banner.Banner
import com.youth.banner.loader.ImageLoader
import ui.listeners.OnItemClickListener

/**
 * 首页头部广告轮播条：每行一个轮播，图片取 imgUrl，点击回调轮播内的下标
 */
class HomeBannerAdapter(private val layoutHelper: LinearLayoutHelper, private val count: Int,
                        private var data: List<AbaseBean>?) : DelegateAdapter.Adapter<HomeBannerAdapter.BannerHolder>() {
    /**
     * Read at tap time, so a listener set after binding still takes effect.
     */
    private var mItemClickListener: OnItemClickListener? = null

    class BannerHolder(view: View) : RecyclerView.ViewHolder(view) {
        val banner: Banner = view.findViewById(R.id.home_banner)
    }

    override fun onCreateLayoutHelper(): LayoutHelper = layoutHelper

    /**
     * The row count is fixed at construction and does not depend on data, so rows exist even while
     * data is null or empty.
     */
    override fun getItemCount(): Int = count

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerHolder =
            BannerHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_home_banner, parent, false))

    override fun onBindViewHolder(holder: BannerHolder, position: Int) {
        // Each bind sets a fresh loader, image list and listener and then calls start(), so a
        // rebind restarts the carousel.
        holder.banner.setImageLoader(object : ImageLoader() {
            override fun displayImage(context: Context, path: Any?, imageView: ImageView) {
                Glide.with(context).load(path).into(imageView)
            }
        }).setImages(data?.map { it.imgUrl }).setOnBannerListener { index ->
            mItemClickListener?.onItemClick(holder.banner, index)
        }.start()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.mItemClickListener = listener
    }

    fun setNewData(data: List<AbaseBean>?) {
        this.data = data
        notifyDataSetChanged()
    }
}
