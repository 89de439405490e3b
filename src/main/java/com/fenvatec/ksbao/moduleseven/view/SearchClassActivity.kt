/*
 * Shows a searchable list of class entries. On start it shows a loading indicator and asks the
 * view model for a home list. Each non-blank edit of the search field asks the view model for a
 * matching class list. Results arrive through searchResult and replace the list, and any
 * stateLiveData emission hides the loading indicator. Tapping a row runs a permission check that
 * opens the subject details screen or a purchase dialog, and Cancel hides the keyboard and closes
 * the screen.
 */
package com.fenvatec.ksbao.moduleseven.view

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.jess.arms.integration.AppManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sunchen.netbus.type.NetType
import app.data.ACache
import app.data.FpPermissionManager as FunctionPointUtil
import app.data.UserSession as UserInfoCache
import com.fenvatec.ksbao.baselib.view.BaseActivityC
import com.fenvatec.ksbao.baselib.view.DataBindingAdapterA
import com.fenvatec.ksbao.moduleseven.R
import com.fenvatec.ksbao.moduleseven.databinding.ActivitySearchClassBinding
import com.fenvatec.ksbao.moduleseven.databinding.ItemSearchClassBinding
import app.di.component2.InjectorComponent
import app.dialog.DialogUtil
import com.fenvatec.ksbao.moduleseven.model.entity.FinalClassBean
import com.fenvatec.ksbao.modulethree.util.StateView
import com.fenvatec.ksbao.moduleseven.viewmodel.SearchClassViewModel
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SearchClassActivity : BaseActivityC<SearchClassViewModel>() {

    @Inject
    lateinit var userInfoCache: UserInfoCache
    @Inject
    lateinit var functionPointUtil: FunctionPointUtil
    @Inject
    lateinit var aCache: ACache


    lateinit var binding: ActivitySearchClassBinding


    init {
        // Injection runs during construction, so the injected fields are set before any lifecycle
        // callback reads them.
        InjectorComponent.builder().build().inject(this)
    }

    private lateinit var adapter: DataBindingAdapterA<FinalClassBean.DataBean>

    private val context = this


    private fun getAdapterOne(): DataBindingAdapterA<FinalClassBean.DataBean> {
        return object : DataBindingAdapterA<FinalClassBean.DataBean>(R.layout.item_search_class, null) {
            override fun convert(helper: BaseViewHolder, item: FinalClassBean.DataBean) {
                // A null binding skips the row. executePendingBindings applies the new bean at
                // once, so a reused holder does not briefly show its previous item.
                val binding1 = helper.getBinding<ItemSearchClassBinding>()
                binding1?.let {
                    it.bean = item
                    it.executePendingBindings()
                }
            }
        }
    }


    override fun getData() {
        showLoading()
        viewModel.homeList(context)
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_class)

    }


    override fun providerVMClass() = SearchClassViewModel::class.java

    override fun startObserve() {
        viewModel.let { model ->
            model.searchResult.observe(this, Observer {
                // The list is replaced rather than appended, so only the latest search result is
                // shown.
                adapter.replaceData(it!!)
            })
            model.stateLiveData.observe(this, Observer {
                // Any emitted state hides the indicator, whatever its value.
                hideLoading()
            })
        }
    }

    override fun initData() {
        // setListener and the searchResult observer both use this lateinit adapter, so either one
        // throws if it runs before this assignment.
        adapter = getAdapterOne()

        binding.recyclerView.adapter = this@SearchClassActivity.adapter
        getData()
    }

    override fun setListener() {
        addDisposable(
                binding.searchEt.textChanges().filter {
                    it.toString().isNotBlank()
                }
                        .flatMap {
                            Observable.just(it.toString())
                        }
                        .subscribe({
                            // The empty error handler swallows failures.
                            viewModel.getClassList(context, it)
                        }, {})
        )
        adapter.setOnItemClickListener { adapter, _, posion ->
            val item = adapter.getItem(posion) as FinalClassBean.DataBean
            // The WDBJ function point decides the path: joinClass when it passes, otherwise the
            // purchase dialog.
            functionPointUtil.init(FunctionPointUtil.WDBJ, { joinClass(item) }, { puchaseDialog() })
        }
        addDisposable(
                binding.searchTvCancel.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe {
                            hidePanelAndKeyboard(binding.searchEt)
                            finish()
                        })
    }

    /** 进入所选考试类别的科目列表 */
    private fun joinClass(item: FinalClassBean.DataBean) {
        val intent = Intent(context, SubjectDetailsActivity::class.java)
        // The id and name are stored under keys read from string resources, so the target screen
        // must read them with the same resource strings.
        intent.putExtra(resources.getString(R.string.intent_tag_id), item.KsbClassID)
        intent.putExtra(resources.getString(R.string.intent_tag_name), item.KsbClassName)
        startActivity(intent)
    }

    /** 未开通“我的班级”时提示购买 */
    private fun puchaseDialog() {
        DialogUtil.getInstance().showThreeBuyDialog(context, "我的班级")
    }

    private fun hidePanelAndKeyboard(view: View) {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun brokenNetListener(netType: NetType) {
        // The network type is matched by its enum name, so only NONE triggers the reaction.
        if (netType.name == "NONE") {
            StateView.isNet()
            AppManager.getAppManager().killAll()
        }
    }

}
