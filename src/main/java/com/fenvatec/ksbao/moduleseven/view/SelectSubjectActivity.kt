/*
 * Shows a subject picker: a left list of categories and a right two-column grid, both filled from
 * the view model. Dependencies are injected at construction, initData builds both adapters and
 * calls getData, which starts loading and asks the view model for subjects, and startObserve moves
 * left, right or error results into the adapters. Tapping a left item asks the view model for its
 * right items, and tapping a right item hands that item to the view model to select. Back key and
 * title button both go through finishPage, which keeps the page open until a subject name is
 * stored, and a one-time hint popup appears on first window focus.
 */
package com.fenvatec.ksbao.moduleseven.view

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jakewharton.rxbinding3.view.clicks
import com.sunchen.netbus.type.NetType
import app.data.ACache
import com.fenvatec.ksbao.baselib.util.ComponentUtil
import app.data.FpPermissionManager as FunctionPointUtil
import com.fenvatec.ksbao.baselib.util.ShowOnceUtil
import com.fenvatec.ksbao.baselib.util.StatisticsUtil
import app.data.UserSession as UserInfoCache
import com.fenvatec.ksbao.baselib.view.BaseActivityC
import com.fenvatec.ksbao.baselib.view.DataBindingAdapterA
import com.fenvatec.ksbao.moduleseven.R
import com.fenvatec.ksbao.moduleseven.adapter.ProviderMultiAdapter
import com.fenvatec.ksbao.moduleseven.databinding.ActivitySelectSubjectBinding
import com.fenvatec.ksbao.moduleseven.databinding.ItemSelectLeftBinding
import app.di.component2.InjectorComponent
import com.fenvatec.ksbao.moduleseven.model.entity.AllClassBean
import com.fenvatec.ksbao.modulethree.util.StateView
import com.fenvatec.ksbao.moduleseven.viewmodel.SelectSubjectViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 选择-科目
 */
class SelectSubjectActivity : BaseActivityC<SelectSubjectViewModel>() {

    @Inject
    lateinit var userInfoCache: UserInfoCache
    @Inject
    lateinit var functionPointUtil: FunctionPointUtil
    @Inject
    lateinit var aCache: ACache

    lateinit var binding: ActivitySelectSubjectBinding
    private lateinit var leftAdapter: DataBindingAdapterA<AllClassBean.DataBean>
    private lateinit var rightAdapter: ProviderMultiAdapter
    private var pw: PopupWindow? = null// 弹框
    private lateinit var contentVie: View//PopWindow的布局
    private val context: SelectSubjectActivity = this

    init {
        // 注入依赖
        val build = InjectorComponent.builder()
                .build()

        build.inject(context)

    }

    /**
     * 如果未选择任何科目，就阻止用户退出，统计弹框使用情况
     */
    private fun finishPage() {
        // The stored subject name is the only gate: null or empty keeps the user here with a
        // toast.
        val selectSubject = userInfoCache.getSubjectName()
        if (selectSubject.isNullOrEmpty()) {//未选择任何科目
            ComponentUtil.showToast(this, "请选择科目")
        } else {
            // Only this path records the hint as shown, under the same two keys that
            // onWindowFocusChanged checks; closing it with its close button does not record it.
            if (pw != null && pw!!.isShowing) {
                pw!!.dismiss()
                ShowOnceUtil.setShown("SelectSubjectActivity", "Select_PopupWindow")
            }

            finish()
        }
    }

    private fun getAdapterOne(): DataBindingAdapterA<AllClassBean.DataBean> {
        return object : DataBindingAdapterA<AllClassBean.DataBean>(R.layout.item_select_left, null) {
            override fun convert(helper: BaseViewHolder, item: AllClassBean.DataBean) {
                // A holder without a binding leaves the row unbound instead of throwing.
                val binding = helper.getBinding<ItemSelectLeftBinding>() ?: return
                binding.setItem(item)
                binding.executePendingBindings()
            }
        }
    }

    override fun getData() {
        showLoading()
        viewModel.loadSubjects(context)
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_subject)
    }

    override fun providerVMClass(): Class<SelectSubjectViewModel>? = SelectSubjectViewModel::class.java

    /**
     * Each observer hides loading, so whichever result arrives ends the loading state started in
     * getData.
     */
    override fun startObserve() {
        viewModel.getLeftData().observe(this, Observer {
            hideLoading()
            leftAdapter.setList(it)
        })
        viewModel.getErrorData().observe(this, Observer {
            hideLoading()
            showNetError()
        })
        viewModel.getRightData().observe(this, Observer {
            hideLoading()
            rightAdapter.setList(it)
        })
    }

    /**
     * startObserve callbacks and setListener use these lateinit adapters, so this method has to
     * run before either touches them.
     */
    override fun initData() {
        binding.title.text = "请选择您的科目"
        leftAdapter = getAdapterOne()
        binding.leftRecyclerview.adapter = leftAdapter

        binding.rightRecyclerview.layoutManager = GridLayoutManager(context, 2)
        rightAdapter = ProviderMultiAdapter()
        // 标题类型占满一行，其余每行两个
        rightAdapter.setGridSpanSizeLookup { _, viewType, _ -> if (viewType == 0) 2 else 1 }
        binding.rightRecyclerview.adapter = rightAdapter

        getData()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the first ACTION_DOWN of the back key is consumed and routed to finishPage; repeats
        // and other keys fall through to the default handling.
        if (event!!.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> if (event.repeatCount == 0) {
                    finishPage()
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        StatisticsUtil.getInstance().onPageStart(this, "科目列表1", "")
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        //第一次进来 弹出显示提示框
        //判断是不是首次展示
        if (hasFocus&&!ShowOnceUtil.hasShown("SelectSubjectActivity", "Select_PopupWindow")) {
            // The popup and contentVie are built once and reused on later focus gains; contentVie
            // is assigned only here, and the animation below depends on that.
            if (null == pw) {
                //1.加载布局
                contentVie = View.inflate(context, R.layout.select_popup_window, null)

                //2.设置监听
                contentVie.findViewById<ImageView>(R.id.select_pop_close).setOnClickListener {
                    pw?.dismiss()
                }

                //3.创建弹框
                pw = PopupWindow(contentVie, ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                pw!!.setBackgroundDrawable(BitmapDrawable())
            }
            //4.显示弹框
            if (pw!!.isShowing) {
                pw!!.dismiss()
            }
            // The x offset is 69 dp converted to pixels, while the y offset of -40 is passed as
            // raw pixels.
            pw!!.showAsDropDown(binding.anchor, AutoSizeUtils.dp2px(context, 69f), -40)

            //添加缩放动画
            val sa = ScaleAnimation(0f, 1.0f, 0f, 1.0f)
            sa.duration = 500
            contentVie.startAnimation(sa)

        }
    }

    override fun setListener() {
        // throttleFirst ignores further clicks for 500 ms after the first, so a quick double tap
        // runs finishPage once.
        addDisposable(binding.titleLeft.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            finishPage()
        })
        addDisposable(binding.selectSearch.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            startActivity(Intent(context, SearchClassActivity::class.java))
        })
        // position indexes the adapter's current data, which the observers replace through
        // setList.
        leftAdapter.setOnItemClickListener { _, _, position ->
            viewModel.loadRightData(leftAdapter.data[position])
        }
        rightAdapter.setOnItemClickListener { _, _, position ->
            viewModel.selectSubject(context, rightAdapter.data[position])
        }
    }

    override fun brokenNetListener(netType: NetType) {
        // Compares the enum constant's name, so only the NONE network type triggers
        // StateView.isNet followed by killAll on the app manager.
        if (netType.name == "NONE") {
            StateView.isNet()
            com.jess.arms.integration.AppManager.getAppManager()
                    .killAll()
        }
    }
}
