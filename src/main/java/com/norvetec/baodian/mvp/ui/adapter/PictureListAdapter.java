/*
 * Binds each AbaseBean to a row that shows the image at its imgUrl, loaded by Glide under the
 * given activity. Every id in childClickIds is registered as a child click on each bind, so taps
 * on those views go to BaseQuickAdapter's item-child listener.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.norvetec.baodian.R;

import java.util.List;

/**
 * 资料图片：每行一张图片，按图片地址加载
 */
public class PictureListAdapter extends BaseQuickAdapter<AbaseBean, BaseViewHolder> {
    private final Activity activity;
    private final int[] childClickIds;

    public PictureListAdapter(Activity activity, int layoutResId, List<AbaseBean> data, int[] childClickIds) {
        super(layoutResId, data);
        this.activity = activity;
        this.childClickIds = childClickIds;
    }

    @Override
    protected void convert(BaseViewHolder helper, AbaseBean item) {
        Glide.with(activity).load(item.getImgUrl()).into((ImageView) helper.getView(R.id.picturelist_iv));
        // A null array means no child clicks are registered.
        if (childClickIds != null) {
            for (int id : childClickIds) {
                helper.addOnClickListener(id);
            }
        }
    }
}
