/*
 * Builds ViewPager pages on demand as plain ImageViews, one per position, and removes them again
 * in destroyItem, so page views are never reused. The list is held by reference, and a null list
 * counts as zero pages.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.fenvatec.ksbao.baselib.entity.AbaseBean;

import java.util.List;

/**
 * 课程详情：每个班次一页，页面是班次的介绍图，标签是班次名称。
 */
public class CourseDetailsVpAdapter extends PagerAdapter {
    public final Context context;
    public final List<AbaseBean> datas;

    public CourseDetailsVpAdapter(Context context, List<AbaseBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the view itself as the page key, so identity is the whole test.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        // Bounds follow the image's aspect ratio, and the picture is aligned to the top-left
        // instead of being centred.
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_START);
        Glide.with(context).load(datas.get(position).getImgUrl()).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return datas.get(position).getName();
    }
}
