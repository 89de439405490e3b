/*
 * Runs a screen whose title comes from the launching intent or a navigation parameter, and maps
 * that title to a numeric tag that decides whether the download area is shown. initView must run
 * first because it assigns binding and titleName. initData then uses them to fill the title,
 * attach the two adapters and bind the view model's data holder. startObserve links the view
 * model's LiveData and observable fields to observer classes. onStart reloads the download count
 * each time the screen becomes visible, and setListener adds throttled click handlers.
 */
package com.fenvatec.ksbao.modulesix.view

import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.billy.cc.core.component.CCUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jakewharton.rxbinding3.view.clicks
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import app.data.ACache
import app.data.FpPermissionManager as FunctionPointUtil
import app.data.UserSession as UserInfoCache
import com.fenvatec.ksbao.modulesix.R
import com.fenvatec.ksbao.modulesix.adapters.BottomAdapter
import com.fenvatec.ksbao.modulesix.adapters.SixtyLeftAdapter
import com.fenvatec.ksbao.modulesix.callback.BottomDatasObserver
import com.fenvatec.ksbao.modulesix.callback.BottomItemClickListener
import com.fenvatec.ksbao.modulesix.callback.DownloadClickAction
import com.fenvatec.ksbao.modulesix.callback.LeftDatasObserver
import com.fenvatec.ksbao.modulesix.callback.OpenLeftObserver
import com.fenvatec.ksbao.modulesix.callback.ProgressOneObserver
import com.fenvatec.ksbao.modulesix.callback.ProgressTwoObserver
import com.fenvatec.ksbao.modulesix.callback.TitleLeftClickAction
import com.fenvatec.ksbao.modulesix.callback.ViewClickListener
import com.fenvatec.ksbao.modulesix.databinding.ActivitySixtyFractionBinding
import com.fenvatec.ksbao.modulesix.databinding.ItemSeizesixtyTwoBinding
import app.di.component2.InjectorComponent
import com.fenvatec.ksbao.modulesix.listener.SixtyLeftClickHandler
import com.fenvatec.ksbao.modulesix.viewmodel.SixtyFractionViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SixtyFractionActivity : BaseActivityB<SixtyFractionViewModel>() {
    private val context = this@SixtyFractionActivity
    private var titleName = ""

    @Inject
    lateinit var userInfoCache: UserInfoCache

    @Inject
    lateinit var functionPointUtil: FunctionPointUtil

    @Inject
    lateinit var aCache: ACache
    /**
     * Starts at 1 and keeps that value when the title matches none of the names checked in
     * initView.
     */
    private var tag = 1
    lateinit var binding: ActivitySixtyFractionBinding
    private lateinit var leftAdapter: SixtyLeftAdapter
    private lateinit var bottomAdapter: BottomAdapter<AbaseBean>

    init {
        InjectorComponent.builder().build().inject(this)
    }

    /**
     * Starts with no data (null list), and items arrive later through bottomDatas. convert skips
     * binding when the view holder carries no data binding.
     */
    private fun getAdapterOne(): BottomAdapter<AbaseBean> {
        return object : BottomAdapter<AbaseBean>(R.layout.item_seizesixty_two,null) {
            override fun convert(helper: BaseViewHolder, item: AbaseBean) {
                val binding = helper.getBinding<ItemSeizesixtyTwoBinding>()
                if (binding != null) {
                    binding.item = item
                    binding.executePendingBindings()
                }
            }
        }
    }

    override fun providerVMClass(): Class<SixtyFractionViewModel>? {
        return SixtyFractionViewModel::class.java
    }

    override fun startObserve() {
        super.startObserve()
        getViewModel().let {
            with(it) {
                data.leftDatas.observe(this@SixtyFractionActivity, LeftDatasObserver(this@SixtyFractionActivity))

                data.bottomDatas.observe(this@SixtyFractionActivity, BottomDatasObserver(this@SixtyFractionActivity))

                // The callback fires only when rememberNum changes, not when it is registered. The
                // bottom list stays unset until the first change.
                data.rememberNum.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                        // A positive count gives a two-item list, and zero or a negative count
                        // gives only the first item. For example, rememberNum 3 yields two entries
                        // and 0 yields one.
                        if (getViewModel().data.rememberNum.get() > 0) {
                            val data = arrayListOf<AbaseBean>()
                            data.add(AbaseBean().also {
                                it.setName("开始速背")
                                it.setResourceId(R.mipmap.seizesixty_time_ic)
                            })
                            data.add(AbaseBean().also {
                                it.setName("需牢记")
                                it.setResourceId(R.mipmap.seizesixty_heart_ic)
                            })
                            // Setting bottomDatas triggers the BottomDatasObserver registered
                            // above, so the list rebuild happens through the observer.
                            getViewModel().data.bottomDatas.value = data
                        } else {
                            val data = arrayListOf<AbaseBean>()
                            data.add(AbaseBean().also {
                                it.setName("开始速背")
                                it.setResourceId(R.mipmap.seizesixty_time_ic)
                            })
                            getViewModel().data.bottomDatas.value = data
                        }
                    }
                })

                data.progressOne.observe(this@SixtyFractionActivity, ProgressOneObserver(this@SixtyFractionActivity))

                data.progressTwo.observe(this@SixtyFractionActivity, ProgressTwoObserver(this@SixtyFractionActivity))

                data.isOpenLeft.observe(this@SixtyFractionActivity, OpenLeftObserver(this@SixtyFractionActivity))
            }
        }
    }

    override fun initData() {
        // The local initView shadows the overriding initView of the class. The call below runs
        // only this title setter.
        fun initView() {
            binding.run {
                title.text = titleName
            }
        }
        initView()
        bottomAdapter = getAdapterOne()

        leftAdapter = SixtyLeftAdapter(SixtyLeftClickHandler(getViewModel()))

        binding.run {
            recyclerView.adapter = bottomAdapter
            leftRecyclerView.adapter = leftAdapter
            // Gives the layout the view model's data holder, so bound views follow its fields.
            viewModel = this@SixtyFractionActivity.getViewModel().data
            // With tag 1 or 3 the download area is hidden. For example, title "考前狂背" gives tag 2,
            // so the area is visible.
            sixtyClDownload.visibility = if (tag == 1 || tag == 3) View.GONE else View.VISIBLE
        }
    }

    override fun initView() {
        // Sets binding, which initData and setListener read. Both would fail on the lateinit field
        // if they ran before this line.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sixty_fraction);
        intent.getStringExtra(resources.getString(R.string.intent_tag_name))?.let { titleName = it }
        //拿到页面的名称
        if (TextUtils.isEmpty(titleName)) {
            // Used only when the intent extra is missing or empty, and it falls back to "" if the
            // parameter is also absent.
            titleName = CCUtil.getNavigateParam(this, resources.getString(R.string.intent_tag_name), "")
        }
        // Two titles share tag 1. Any other title leaves tag at its default.
        if (titleName == "秒夺60分秘笈" || titleName == "速记小抄") {
            tag = 1
        } else if (titleName == "考前狂背") {
            tag = 2
        } else if (titleName == "速记考点") {
            tag = 3
        }
    }

    override fun onStart() {
        super.onStart()
        // getData runs on every start, including returning from another screen, so the download
        // count is refreshed each time.
        getData()
    }

    override fun getData() {
        super.getData()
        showLoading()
        // The loading indicator shown above is presumably cleared in response to the view model's
        // result, which this class does not handle directly.
        getViewModel().getDownloadNum(context)
    }

    override fun setListener() {
        // throttleFirst passes only the first click in each 500 ms window. The subscription goes
        // to addDisposable.
        addDisposable(binding.titleLeft.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(TitleLeftClickAction(this)))

        binding.sixtyBtnBack.setOnClickListener(ViewClickListener(this))

        addDisposable(binding.sixtyBtnDownload.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(DownloadClickAction(this)))

        // Needs bottomAdapter from initData, so setListener must run after initData.
        bottomAdapter.run {
            setOnItemClickListener(BottomItemClickListener(this@SixtyFractionActivity))
        }
    }
}
