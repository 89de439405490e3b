/*
 * Binds a two-level expandable list of top-level LevelBean rows and nested TwoLevelBean rows,
 * picked by each item's type. The init block registers one row layout per type. Then convert casts
 * the item to the bean for that view type and sets texts, icons and visibility. A second-level row
 * also shows a download marker when the cache manager reports its video code as downloaded for the
 * current user's phone.
 */
package com.fenvatec.ksbao.moduletwo.adapters

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import app.data.CacheTaskManager
import app.data.UserSession as UserInfoCache
import com.fenvatec.ksbao.moduletwo.R
import com.fenvatec.ksbao.moduletwo.model.entity.LevelBean

//创建适配器，继承BaseMultiItemQuickAdapter并指定2个泛型数据源和BaseViewHolder
class TwoLevelListAdapter(data: List<MultiItemEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {
    /**
     * These values must equal the itemType each entity reports, or the casts in convert would
     * fail.
     */
    private val typeLevelOne = 0
    private val typeLevel = 1
    var lastId = -10
    init {
        //给布局文件或布局类型进行绑定
        addItemType(typeLevelOne, R.layout.item_expandable_one)
        addItemType(typeLevel, R.layout.item_expandable_two)
    }
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        when (helper.itemViewType) {
            typeLevelOne -> {
                var beanone = item as LevelBean
                helper.setText(R.id.one_level_tv_neme,beanone.getName()).setVisible(R.id.one_level_iv_last,beanone.isShowLast)
                // Expanded rows show the expanded icon and the vertical connector line, and
                // collapsed rows hide that line.
                if (beanone.isExpanded) {
                    helper.setImageResource(R.id.one_level_iv_ic,R.mipmap.zhankai).setVisible(R.id.one_level_vertical_line,true)
                } else {
                    helper.setImageResource(R.id.one_level_iv_ic,R.mipmap.shouqi_1).setVisible(R.id.one_level_vertical_line,false)
                }

            }
            typeLevel -> {
                var lv2bean =  item as LevelBean.TwoLevelBean
                // The lower connector line is visible only when isShow is false.
                helper.setText(R.id.two_level_tv_name,lv2bean.getName()).setText(R.id.two_level_tv_tag,lv2bean.getPlayProgress())
                    .setVisible(
                        R.id.two_level_iv_download,
                        CacheTaskManager.isDownloaded(UserInfoCache.getInstance().getUserPhone(),
                            lv2bean.getVideoCode()))
                    .setVisible(R.id.one_level_vertical_line_lower,!lv2bean.isShow)
            }
        }
    }

}
