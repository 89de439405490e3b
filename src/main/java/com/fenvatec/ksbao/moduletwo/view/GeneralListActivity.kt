/*
 * Shows a list screen backed by GeneralListViewModel, with a title chosen from a navigation tag.
 * initData inflates the layout through data binding, then initView wires the toolbar button,
 * builds the adapter, reads the tag and calls getData, which passes the tag and user cache to the
 * view model. startObserve routes errors, list data and the empty state to observers, and
 * setListener sends item clicks to a listener. The binding must be set before initView runs, and
 * the adapter before setListener, or the lateinit access throws.
 */
package com.fenvatec.ksbao.moduletwo.view

import androidx.databinding.DataBindingUtil
import com.billy.cc.core.component.CCUtil
import app.data.UserSession as UserInfoCache
import com.fenvatec.ksbao.moduletwo.R
import com.norvetec.baodian.mvp.ui.adapter.AbaseBeanAdapter
import com.fenvatec.ksbao.moduletwo.databinding.ActivityGeneralListBinding
import com.fenvatec.ksbao.moduletwo.viewmodel.GeneralListViewModel
import moduleTwo.ui.GeneralListBackClickListener
import moduleTwo.ui.GeneralListDataObserver
import moduleTwo.ui.GeneralListEmptyObserver
import moduleTwo.ui.GeneralListErrorObserver
import moduleTwo.ui.GeneralListItemClickListener

class GeneralListActivity : BaseActivityB<GeneralListViewModel>() {
    var context = this
    /**
     * Stays empty until initView reads the navigation parameter.
     */
    var tag = ""
    lateinit var adapter : AbaseBeanAdapter
    lateinit var binding : ActivityGeneralListBinding
    //用户信息缓存类
    private val userInfoCache by lazy { UserInfoCache.getInstance() }
    override fun providerVMClass(): Class<GeneralListViewModel> = GeneralListViewModel::class.java

    override fun getData() {
        super.getData()
        // Relies on initView having set tag first; before that the empty default is sent.
        viewModel.initData(tag,userInfoCache)
    }

    override fun setListener() {
        adapter.setOnItemClickListener(GeneralListItemClickListener(this))
    }


    override fun startObserve() {
        super.startObserve()
        viewModel.errMsg.observe(context, GeneralListErrorObserver(this))
        viewModel.listData.observe(context, GeneralListDataObserver(this))
        viewModel.isShow.observe(context, GeneralListEmptyObserver(this))
    }

    override fun initView() {
        binding.toolbar.toolbarRight.setOnClickListener(GeneralListBackClickListener(this))
        binding.toolbar.toolbarRight.text = "返回"
        adapter = AbaseBeanAdapter(R.layout.item_general_list,null,null)
        binding.recyclerView.adapter = adapter
        // Falls back to an empty string when the parameter is absent; any tag other than the two
        // matched below leaves both titles unchanged.
        tag = CCUtil.getNavigateParam(this, resources.getString(R.string.intent_tag_tag),"") as String
        // 根据跳转参数设置标题
        when(tag){
            "SprintBefExam"->{
                binding.toolbar.title = "考前冲刺"
                binding.generalListTvTitle.text = "考前冲刺"
            }
            "ExamOldAnalyze"->{
                binding.toolbar.title = "真题解析"
                binding.generalListTvTitle.text = "真题解析"
            }
        }
        // Runs only after tag is assigned, so the view model receives the navigation tag.
        getData()
    }

    override fun initData() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_general_list)
    }

}
