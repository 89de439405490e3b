/*
 * Builds a two-level expandable list: type 0 rows are SeizeSixtyLeftUiBean groups and type 1 rows
 * are their TwoLevelListBean children, each with its own layout registered in init. convert picks
 * the binding by the holder's view type. It shows the expand arrow or the selection highlight from
 * the bean's flags. It then attaches a fresh expand or select listener that receives this adapter,
 * the bean and the holder.
 */
package com.norvetec.baodian.mvp.ui.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.chapter.adapter.SeizeSixtyLeftExpandListener
import app.chapter.adapter.SeizeSixtyLeftSelectListener
import app.ui.callback.TwoLevelListCallback
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.SeizeSixtyLeftUiBean

open class SeizeSixtyLeftAdapter(data:List<MultiItemEntity>) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {
    /**
     * Because this is lateinit, reading it before setOnLeftItemClickListener throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mListener: TwoLevelListCallback
    private val typeLevelOne: Int = 0
    private val typeLevel: Int = 1

    /**
     * Starts at -10, below any adapter position, until selectItem stores a real one.
     */
    var lastId = -10
    val adapterContext: Context get() = mContext

    /** Remembers the group at position as the expanded one. */
    fun selectItem(position: Int) {
        lastId = position
    }

    init {
        addItemType(typeLevelOne, R.layout.item_expandable_lv0)
        addItemType(typeLevel, R.layout.item_expandable_lv1)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        val viewType = helper.itemViewType
        when (viewType) {
            typeLevelOne -> {
                // The cast holds only while every type 0 entity is a SeizeSixtyLeftUiBean; any
                // other type throws ClassCastException.
                val lv0 = item as SeizeSixtyLeftUiBean
                helper.setText(R.id.tv_one,lv0.name)
                        .setTag(R.id.ll_one, lv0)
                        .setImageResource(R.id.dial_iv_ic, if (lv0.isExpanded) R.mipmap.arrow_down_show else R.mipmap.arrow_right_show_two)
                helper.itemView.setOnClickListener(SeizeSixtyLeftExpandListener(this, lv0, helper))
            }
            typeLevel -> {
                val lv1 = item as SeizeSixtyLeftUiBean.TwoLevelListBean
                helper.setText(R.id.tv_two,lv1.name)
                        .setTag(R.id.ll_two, lv1)
                if (lv1.isShow){
                    helper.setBackgroundColor(R.id.aaiv_bg_ic, ContextCompat.getColor(mContext, R.color.colorPrimary))
                    helper.getView<ImageView>(R.id.aaiv_bg_ic).visibility = View.VISIBLE
                }else{
                    // INVISIBLE rather than GONE keeps the highlight's space, so the row has the
                    // same layout whether selected or not.
                    helper.getView<ImageView>(R.id.aaiv_bg_ic).visibility = View.INVISIBLE
                }

                helper.itemView.setOnClickListener(SeizeSixtyLeftSelectListener(this,lv1, helper))
            }
        }
    }

    fun setOnLeftItemClickListener(listener: TwoLevelListCallback) {
        this.mListener = listener
    }
}
