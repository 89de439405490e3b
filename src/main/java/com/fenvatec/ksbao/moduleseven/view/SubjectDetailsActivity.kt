/*
 * Shows a two-column grid of subjects for a category whose id and title arrive as intent extras.
 * SubjectDetailsViewModel loads the subjects, and LiveData observers deliver the results back.
 * initData reads the extras, attaches the adapter and starts the load. It uses binding, so
 * initView must have run first. Back and search clicks are throttled, and losing the network
 * clears the session.
 */
package com.fenvatec.ksbao.moduleseven.view

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.jakewharton.rxbinding3.view.clicks
import com.netlib.request.session.SessionManager
import com.sunchen.netbus.type.NetType
import app.data.ACache
import app.data.FpPermissionManager as FunctionPointUtil
import com.fenvatec.ksbao.baselib.util.StatisticsUtil
import app.data.UserSession as UserInfoCache
import com.fenvatec.ksbao.baselib.view.BaseActivityC
import com.fenvatec.ksbao.moduleseven.R
import com.fenvatec.ksbao.moduleseven.adapter.SubjectDetailsAdapter
import com.fenvatec.ksbao.moduleseven.databinding.ActivitySubjectDetailsBinding
import app.di.component2.InjectorComponent
import com.fenvatec.ksbao.modulethree.util.StateView
import com.fenvatec.ksbao.moduleseven.viewmodel.SubjectDetailsViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SubjectDetailsActivity :BaseActivityC<SubjectDetailsViewModel>() {

    private val context = this

    @Inject
    lateinit var userInfoCache: UserInfoCache
    @Inject
    lateinit var functionPointUtil: FunctionPointUtil
    @Inject
    lateinit var aCache: ACache

    lateinit var binding: ActivitySubjectDetailsBinding

    var ksbClassID = -1
    private var adapter: SubjectDetailsAdapter = SubjectDetailsAdapter()

    init {
        // Injection runs in the constructor, so the @Inject fields are set before any lifecycle
        // callback uses them.
        InjectorComponent.builder().build().inject(this)
    }

    override fun getData() {
        viewModel.loadSubjects(context)
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_subject_details)
    }

    override fun providerVMClass(): Class<SubjectDetailsViewModel> = SubjectDetailsViewModel::class.java

    override fun startObserve() {
        viewModel.subjects().observe(this, SubjectObserver(this))
        viewModel.states().observe(this, StateObserver(this))
    }

    override fun initData() {
        // Falls back to -1 when the launching intent carries no id extra.
        ksbClassID = intent.getIntExtra(resources.getString(R.string.intent_tag_id),-1)
        var catfiyName = intent.getStringExtra(resources.getString(R.string.intent_tag_name))
        binding.title.text = catfiyName
        // With a span count of 2, items fill rows left to right: items 0 and 1 form the first row,
        // and item 2 starts the second.
        binding.recyclerview.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerview.adapter = adapter
        getData()
    }

    override fun onResume() {
        super.onResume()
        StatisticsUtil.getInstance().onPageStart(this, "科目列表2", "")
    }

    override fun setListener() {
        // throttleFirst passes the first click and drops any others within 500 ms, so taps at 0,
        // 300 and 600 ms fire at 0 and 600.
        val subscribeLeft = binding.titleLeft.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(TitleLeftClick(this))
        addDisposable(subscribeLeft)
        val subscribeSelectSearch = binding.selectSearch.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(SelectSearchClick(this))
        addDisposable(subscribeSelectSearch)
            adapter.setOnItemClickListener(ItemClick(this))
    }

    override fun brokenNetListener(netType: NetType) {
        // The network type is matched by its name, and every other network type leaves state and
        // session untouched.
        if (netType.name == "NONE") {// 无网络(断网)
            StateView.isNet()
            SessionManager.getInstance().clear()
        }
    }

}
