/*
 * Activity screen that binds its layout to a view model's UI state, shows a bottom list and a side
 * drawer list, and reacts to state changes through observer and listener objects that are given
 * this activity. onCreate sets up the binding, view model and model, then the views, then the
 * observers. onStart resets rememberNum to 0 and asks the view model to load data with the model.
 * A change to rememberNum rebuilds the bottom list, which has one entry, or two when the count is
 * above zero.
 */
package com.norvetec.baodian.mvp.ui.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.R
import com.norvetec.baodian.databinding.ActivitySeizesixtyBinding
import com.norvetec.baodian.mvp.model.SeizeSixtyModel
import com.norvetec.baodian.mvp.ui.adapter.AbaseBeanAdapter
import com.norvetec.baodian.mvp.ui.adapter.SeizeSixtyLeftAdapter
import com.norvetec.baodian.mvp.viewmodel.SeizeSixtyViewModel
import app.ui.listener2.DrawerToggleObserver
import app.ui.listener2.SeizeIvTooWidthObserver
import app.ui.listener2.SeizeLeftPositionObserver
import app.ui.listener2.SeizeListObserver
import app.ui.listener2.SeizeOpenLeftClickListener
import app.ui.listener2.SeizeRememberWidthObserver
import app.ui.listener2.SeizeSixtyLeftClickListener

/**
 * 速背60秒
 */

class SeizeSixtyActivity : EbaseActivity() {
    lateinit var viewModel: SeizeSixtyViewModel
    private lateinit var model: SeizeSixtyModel
    lateinit var binding: ActivitySeizesixtyBinding
    lateinit var bottomAdapter: AbaseBeanAdapter //底部列表适配器
    lateinit var leftAdapter: SeizeSixtyLeftAdapter //侧滑适配器
    /**
     * Holds this activity for calls that need an activity or context argument.
     */
    var context: SeizeSixtyActivity = this
    lateinit var titleName: String
    private fun initUtil() {
        // Must run before initViews and setListener, which both read binding, viewModel and model.
        binding = DataBindingUtil.setContentView(context, R.layout.activity_seizesixty)
        viewModel = ViewModelProviders.of(context).get(SeizeSixtyViewModel::class.java)
        model = SeizeSixtyModel(context)
    }

    private fun initViews() {
        // The !! throws if the launching intent lacks the title extra, so callers must always
        // supply it.
        titleName = intent.getStringExtra(resources.getString(R.string.intent_tag_name))!!
        binding.toolbar.setTitle(titleName)
        binding.toolbar.toolbarRight.setOnClickListener(SeizeSixtyFinishListener(this))
        binding.toolbar.toolbarRight.text = "返回"
        // Lets layout expressions read the view model's uiData directly.
        binding.seizeSixtyUiBean = viewModel.uiData
        // Starts with no items; the list is filled later when bottomDatas is set.
        bottomAdapter = AbaseBeanAdapter(R.layout.item_seizesixty,null, null)
        leftAdapter = SeizeSixtyLeftAdapter(mutableListOf()) //侧滑列表适配器
        binding.recyclerView.adapter = bottomAdapter //底部列表
        binding.leftRecyclerView.adapter = leftAdapter //侧滑列表
        val manager = LinearLayoutManager(this)
        binding.leftRecyclerView.layoutManager = manager
    }
    override fun getData() {
        super.getData()
        viewModel.onStart(context, model)
    }

    /**
     * The order matters: each init step reads fields that the step before it assigns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUtil()
        initViews()
        setListener()

    }

    override fun onStart() {
        super.onStart()
        // ObservableInt.set notifies only when the value changes, so the callback fires here only
        // if rememberNum was not already 0, for example when it was 3 on an earlier visit.
        viewModel.uiData.rememberNum.set(0)
        // Runs after the reset so loading starts from a zero count.
        getData()
    }


    /**
     * 设置数据更新监听器
     */
    fun setListener() {
        //底部数据
        viewModel.uiData.bottomDatas.observe(this, SeizeSixtyDataObserver(this))
        //左侧数据监听器
        viewModel.uiData.leftDatas.observe(this, SeizeListObserver(this))
        //需背记的数据改变是初始化底部数据
        viewModel.uiData.rememberNum.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // Worked example: a count of 5 gives the two entries 开始速背 and 需牢记, and a count of
                // 0 gives only 开始速背.
                if (viewModel.uiData.rememberNum.get() > 0){
                    val list = mutableListOf<AbaseBean>()
                    val bean = AbaseBean()
                    bean.name = "开始速背"
                    bean.setResourceId(R.mipmap.seizesixty_time_ic)
                    list.add(bean)

                    val bean1 = AbaseBean()
                    bean1.name = "需牢记"
                    bean1.setResourceId(R.mipmap.seizesixty_heart_ic)
                    list.add(bean1)

                    // Setting the value notifies the bottomDatas observer registered above.
                    viewModel.uiData.bottomDatas.value = list
                }else{
                    val list = mutableListOf<AbaseBean>()
                    val bean = AbaseBean()
                    bean.name = "开始速背"
                    bean.setResourceId(R.mipmap.seizesixty_time_ic)
                    list.add(bean)
                    viewModel.uiData.bottomDatas.value = list
                }
            }
        })

        //侧滑选中位置改变
        viewModel.uiData.leftPosition.observe(this, SeizeLeftPositionObserver(this))
        //第一个进度条宽度
        viewModel.uiData.progressOne.observe(this, SeizeIvTooWidthObserver(this))
        //第二个进度条宽度
        viewModel.uiData.progressTwo.observe(this, SeizeRememberWidthObserver(this))
        //侧滑开合状态
        viewModel.uiData.isOpenLeft.observe(this, DrawerToggleObserver(this))


        // This button and the two adapters hand their events to listener objects that are given
        // this activity.
        binding.button.setOnClickListener(SeizeOpenLeftClickListener(this))
        leftAdapter.setOnLeftItemClickListener(SeizeSixtyLeftClickListener(this))//左侧数据点击事件
        //底部数据点击事件
        bottomAdapter.setOnItemClickListener(SeizeSixtyItemClickListener(this))

    }
}
