/*
 * Shows a result screen for a memorisation round, built from counts passed in the launching
 * intent. The initData method reads the counts, derives a percentage and a show-progress flag into
 * a SeizeSixtyThreeUiBean, and hands it to the view model and the layout binding. It also picks
 * the result image and, when something remains to remember, fills the bottom list with one entry.
 * The setListener method needs both binding and bottomAdapter to be assigned already, so it must
 * run after initView and initData.
 */
package com.fenvatec.ksbao.modulesix.view

import androidx.databinding.DataBindingUtil

import app.data.ACache
import app.data.FpPermissionManager as FunctionPointUtil
import app.data.UserSession as UserInfoCache
import app.di.component2.InjectorComponent
import com.fenvatec.ksbao.modulesix.listener.FinishConsumer
import com.fenvatec.ksbao.modulesix.listener.ItemClickListener
import com.fenvatec.ksbao.modulesix.listener.ViewClickListener
import com.jakewharton.rxbinding3.view.clicks

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.modulesix.R
import com.fenvatec.ksbao.modulesix.adapters.BottomAdapter
import com.fenvatec.ksbao.modulesix.databinding.ActivityFractionThreeBinding
import com.fenvatec.ksbao.modulesix.databinding.ItemSeizesixtyThreeBinding
import com.fenvatec.ksbao.modulesix.model.entity.SeizeSixtyThreeUiBean
import com.fenvatec.ksbao.modulesix.viewmodel.FractionThreeViewModel

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class FractionThreeActivity : BaseActivityB<FractionThreeViewModel>() {
    @Inject
    lateinit var userInfoCache: UserInfoCache
    @Inject
    lateinit var functionPointUtil: FunctionPointUtil
    @Inject
    lateinit var aCache: ACache

    /**
     * Injection runs at construction, so the injected lateinit fields are set before any lifecycle
     * hook reads them.
     */
    init {
        InjectorComponent.builder().build().inject(this);
    }

    lateinit var binding: ActivityFractionThreeBinding
    var cptId: Int = 0;
    lateinit var bottomAdapter: BottomAdapter<AbaseBean>
    private val context = this
    private var titleName = ""

    private fun getAdapterOne(): BottomAdapter<AbaseBean> {
        // The adapter starts with null data, so the list stays empty unless initData supplies
        // entries.
        var adapter = object : BottomAdapter<AbaseBean>(R.layout.item_seizesixty_three, null) {
            override fun convert(helper: BaseViewHolder, item: AbaseBean) {
                // The binding is null-checked, so a holder without a data binding is left unbound
                // instead of failing.
                val binding = helper.getBinding() as ItemSeizesixtyThreeBinding?
                if (binding != null) {
                    binding.item = item
                    binding.executePendingBindings()
                }
            }
        }
        return adapter;
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fraction_three)
    }

    override fun providerVMClass(): Class<FractionThreeViewModel> {
        return FractionThreeViewModel::class.java
    }

    override fun initData() {
        // Missing extras fall back to 0 for the numbers, and titleName stays empty when the name
        // extra is absent.
        cptId = intent.getIntExtra(context.resources.getString(R.string.intent_tag_id), 0)
        var positionGoto = intent.getIntExtra(context.resources.getString(R.string.intent_tag_position), 0)
        val timeMills = intent.getIntExtra(context.resources.getString(R.string.intent_tag_time), 0)
        val getNameIntent= intent.getStringExtra(resources.getString(R.string.intent_tag_name))
        if(getNameIntent!=null){
            titleName=getNameIntent
        }
        var bean = SeizeSixtyThreeUiBean();
        bean.adoptNum.set(positionGoto)
        bean.rememberNum.set(timeMills)
        // Progress is the share of adopted items among all answered ones, in percent
        if (positionGoto + timeMills == 0) {
            bean.answerProgress.set(0);
        } else {
            // The result uses integer division, so it truncates: 3 adopted and 1 remembered give
            // 300 / 4 = 75, and 1 and 2 give 100 / 3 = 33.
            bean.answerProgress.set(bean.adoptNum.get() * 100 / (bean.adoptNum.get() + bean.rememberNum.get()));
        }
        // The progress is shown only when at least one count is above zero, so a round with no
        // answers hides it.
        if (bean.adoptNum.get() <= 0 && bean.rememberNum.get() <= 0) {
            bean.isShowProgress.set(false)
        } else {
            bean.isShowProgress.set(true)
        }
        binding.title.text="速背结果"
        viewModel.bean = bean;
        binding.bean = viewModel.bean


        // The adapter is assigned here, and setListener reads it later, so this assignment must
        // come before listeners are attached.
        bottomAdapter = getAdapterOne();
        binding.recyclerView.adapter = bottomAdapter
        // A positive remember count adds a single list entry and the not-finished image; otherwise
        // the list stays empty and the finished image is shown.
        if (viewModel.bean.rememberNum.get() > 0) {
            val list = mutableListOf<AbaseBean>()
            var rememberBean = AbaseBean();
            rememberBean.name = "需牢记"
            rememberBean.resourceId = R.mipmap.seizesixty_heart_ic;
            list.add(rememberBean);
            bottomAdapter.setNewData(list)
            binding.resultImage.setImageResource(R.mipmap.seizesixty_result_not_end)
        } else {
            binding.resultImage.setImageResource(R.mipmap.seizesixty_result_end)
        }

    }

    override fun setListener() {
        // The throttleFirst call passes the first back tap and drops further taps within 500 ms,
        // so quick repeats cannot trigger finishing twice.
        addDisposable(binding.titleLeft.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(FinishConsumer(context)))

        bottomAdapter.setOnItemClickListener(ItemClickListener(context))
        binding.btnContinue.setOnClickListener(ViewClickListener(context))
    }
}
