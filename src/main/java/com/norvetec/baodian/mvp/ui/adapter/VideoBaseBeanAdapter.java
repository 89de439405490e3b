/*
 * Shows one catalogue level per row with the name from getCurrentName, in a layout the caller
 * chooses. Each bind registers every id in childClickIds as a child click for BaseQuickAdapter's
 * item-child listener; a null array registers none.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.VideoBaseBean;

import java.util.List;

/**
 * 缓存视频目录：每行显示该层目录名；给出 id 的子控件点击交给子控件监听
 */
public class VideoBaseBeanAdapter extends BaseQuickAdapter<VideoBaseBean, BaseViewHolder> {
    private final int[] childClickIds;

    public VideoBaseBeanAdapter(int layoutResId, List<VideoBaseBean> data, int[] childClickIds) {
        super(layoutResId, data);
        this.childClickIds = childClickIds;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoBaseBean item) {
        helper.setText(R.id.video_catalog_tv_title, item.getCurrentName());
        if (childClickIds != null) {
            for (int id : childClickIds) {
                helper.addOnClickListener(id);
            }
        }
    }
}
