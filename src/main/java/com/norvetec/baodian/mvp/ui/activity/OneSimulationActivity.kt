/*
 * Shows a list screen whose rows come from OneSimulationViewModel and are displayed through an
 * AbaseBeanAdapter on a RecyclerView. onCreate injects the session, permission and cache objects,
 * builds the binding, view model and adapter, reads the title from the intent, and then attaches
 * the observers. Each onResume calls getData, which asks the view model to load the video or
 * non-video data chosen by the title. initUtil must run before initData and setListener, because
 * both use binding, viewModel and adapter.
 */
package com.norvetec.baodian.mvp.ui.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.di.component2.InjectorComponent
import app.ui.listener2.OneSimulationDataObserver
import app.ui.listener2.OneSimulationFinishListener
import app.ui.listener2.OneSimulationItemChildClickListener
import app.data.ACache
import app.data.FpPermissionManager as FunctionPointUtil
import app.data.UserSession as UserInfoCache
import com.norvetec.baodian.R
import com.norvetec.baodian.databinding.ActivityOneSimulationBinding
import com.norvetec.baodian.mvp.ui.adapter.AbaseBeanAdapter
import com.norvetec.baodian.mvp.viewmodel.OneSimulationViewModel
import javax.inject.Inject

class OneSimulationActivity : BaseActivityA() {

    /*----------------------view--------------------*/
    lateinit var binding: ActivityOneSimulationBinding


    /*----------------------数据--------------------*/
    lateinit var viewModel: OneSimulationViewModel

    /**
     * Filled by initData from the intent extra, which runs in onCreate before any onResume reads
     * it in getData.
     */
    private lateinit var title: String

    /*----------------------其他--------------------*/
    lateinit var adapter: AbaseBeanAdapter


    @Inject
    lateinit var userInfoCache: UserInfoCache//个人信息
    @Inject
    lateinit var functionPointUtil: FunctionPointUtil//按钮功能控制
    @Inject
    lateinit var aCache: ACache//缓存


    val context = this

    /**
     * True only when the title equals the function_point_ymljp_v string, for example when the
     * screen is opened with that name; true until initData runs.
     */
    var isVideo = true


    //初始化方法
    private fun initUtil() {
        binding = DataBindingUtil.setContentView(context, R.layout.activity_one_simulation)
        viewModel = ViewModelProviders.of(context).get(OneSimulationViewModel::class.java)
        // The adapter starts with no items; rows arrive through the listData observer attached in
        // setListener.
        adapter = AbaseBeanAdapter(R.layout.item_onesimulation, null,
                intArrayOf(R.id.onesimulation_tv_right, R.id.onesimulation_tv_middle))
        binding.recyclerView.adapter = adapter

    }

    private fun setListener() {

        //  适配器数据监听
        viewModel.listData.observe(this, OneSimulationDataObserver(this))


        // 适配器点击事件监听
        adapter.setOnItemChildClickListener(OneSimulationItemChildClickListener(this))

    }

    private fun initData(){
        title = getIntent().getStringExtra(resources.getString(R.string.intent_tag_name))
        isVideo = resources.getString(R.string.function_point_ymljp_v).equals(title)
        binding.toolbar.setTitle(title)
        binding.toolbar.toolbarRight.text = "返回"
        binding.toolbar.toolbarRight.setOnClickListener(
                OneSimulationFinishListener(this))

    }
    /*---------------------------获取数据-------------------------*/
    override fun getData() {
        super.getData()
        isVideo = resources.getString(R.string.function_point_ymljp_v).equals(title)
        viewModel.loadData(context,isVideo)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs first so the @Inject fields are set before later steps run.
        InjectorComponent.builder().build().inject(this)
        initUtil()
        initData()
        setListener()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return to the foreground, not only on first start.
        getData()
    }


}
