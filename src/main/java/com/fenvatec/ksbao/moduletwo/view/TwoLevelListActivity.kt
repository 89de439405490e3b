/*
 * Hosts a two-level list screen: it reads a tag and book ID from the launching intent, shows a
 * RecyclerView, and binds a shared CbaseBean to the layout for titles and labels. The view model
 * is loaded with the tag, book ID and user session, and its LiveData is observed. Four throttled
 * toolbar and bottom-bar clicks, plus list item clicks, go to listener objects that receive this
 * activity. setListener needs the adapter, so it must run after initView.
 */
package com.fenvatec.ksbao.moduletwo.view

import androidx.databinding.DataBindingUtil
import com.fenvatec.ksbao.baselib.entity.CbaseBean
import app.data.FpPermissionManager as FunctionPointUtil
import app.data.UserSession as UserInfoCache
import com.fenvatec.ksbao.moduletwo.R
import com.fenvatec.ksbao.moduletwo.adapters.TwoLevelListAdapter
import com.fenvatec.ksbao.moduletwo.databinding.ActivityTwoLevelBinding
import com.fenvatec.ksbao.moduletwo.viewmodel.TwoLevelListViewModel
import com.jakewharton.rxbinding3.view.clicks
import moduleTwo.ui.TwoLevelItemClickListener
import moduleTwo.ui.TwoLevelListBatchConsumer
import moduleTwo.ui.TwoLevelListCloseConsumer
import moduleTwo.ui.TwoLevelListDataObserver
import moduleTwo.ui.TwoLevelListErrorObserver
import moduleTwo.ui.TwoLevelListExitConsumer
import moduleTwo.ui.TwoLevelListFinishConsumer
import java.util.concurrent.TimeUnit

class TwoLevelListActivity : BaseActivityB<TwoLevelListViewModel>() {

    private lateinit var binding: ActivityTwoLevelBinding
    lateinit var adapter: TwoLevelListAdapter
    var bookID = 0
    /**
     * Passed as the lifecycle owner to the LiveData observers in startObserve.
     */
    var context = this
    var tag = ""
    val userInfoCache by lazy { UserInfoCache.getInstance() }
    val functionPointUtil by lazy { FunctionPointUtil.getInstance() }

    //全局UI实时数据
    val uiData = CbaseBean()

    override fun initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_two_level)
        // If the extra is missing, tag stays empty and no title is set in initView.
        intent.getStringExtra(resources.getString(R.string.intent_tag_tag))?.let {
            tag = it
        }
        // Without the extra, bookID is 0.
        bookID = intent.getIntExtra(resources.getString(R.string.intent_tag_id), 0)
    }

    override fun providerVMClass() = TwoLevelListViewModel::class.java

    override fun startObserve() {
        super.startObserve()
        // Inside with, uiData and errMsg resolve against viewModel's members before the
        // activity's.
        with(viewModel) {
            uiData.observe(context, TwoLevelListDataObserver(this@TwoLevelListActivity))
            errMsg.observe(context, TwoLevelListErrorObserver(this@TwoLevelListActivity))
        }
    }

    override fun getData() {
        super.getData()
        // Uses the tag and bookID set in initData, so initData must run first.
        viewModel.initData(tag, bookID, userInfoCache)
    }

    override fun setListener() {
        // throttleFirst passes the first tap and drops any others for 500 ms, so taps at 0, 300
        // and 600 ms pass only the first and third.
        var disposable = binding.toolbar.toolbarLeft.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(TwoLevelListFinishConsumer(this))
        // Each subscription is registered through addDisposable.
        addDisposable(disposable)

        disposable = binding.toolbar.titleRight.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(TwoLevelListBatchConsumer(this))
        addDisposable(disposable)

        disposable = binding.videoInfoListTvElection.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(TwoLevelListExitConsumer(this))
        addDisposable(disposable)

        disposable = binding.videoInfoListTvDelete.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(TwoLevelListCloseConsumer(this))
        addDisposable(disposable)

        //TwoLevelListAdapter的click点击事件
        adapter.onItemClickListener = TwoLevelItemClickListener(this)
    }

    override fun initView() {
        adapter = TwoLevelListAdapter(ArrayList())
        binding.recyclerView.adapter = adapter

        uiData.content.set("全选")
        uiData.tag.set("下载")
        binding.bean = uiData

        // Any tag other than these two leaves titleName unset.
        when (tag) {
            "ExamOldAnalyze" -> {
                uiData.titleName.set("真题解析")
            }
            "SprintBefExam" -> {
                uiData.titleName.set("考前冲刺")
            }
        }
        // Loads data only once the adapter and bound bean exist.
        getData()
    }

}
