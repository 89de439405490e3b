/*
 * Collects a shipping address for an order on a data-bound form. Injected caches are filled in the
 * constructor, and the view model's two LiveData streams plus a local submit-state LiveData are
 * each handed to their own observer class. `initData` fills the shared `uiData` bean either from
 * intent extras or with placeholder text, then binds it to the layout. `setListener` reads the
 * lateinit `adapter`, so it must run after `initData`. Clicks become throttled Rx streams handled
 * by consumer classes, and submit clicks must pass a chain of validation filters first.
 */
package com.fenvatec.ksbao.modulefive.view

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.billy.cc.core.component.CCUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxbinding3.view.clicks
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import app.data.ACache
import app.data.FpPermissionManager as FunctionPointUtil
import app.data.UserSession as UserInfoCache
import com.fenvatec.ksbao.baselib.view.DataBindingAdapterA
import com.fenvatec.ksbao.modulefive.R
import com.fenvatec.ksbao.modulefive.databinding.ActivityShippingAddressBinding
import com.fenvatec.ksbao.modulefive.databinding.ItemShippingAddressBinding
import app.di.component2.InjectorComponent
import com.fenvatec.ksbao.modulefive.model.repository.NetRepository
import com.fenvatec.ksbao.modulefive.util.AddressSplitter
import com.fenvatec.ksbao.modulefive.viewmodel.ShippingAddressViewModel
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.main.rx.SubmitErrorConsumer

class ShippingAddressActivity : BaseActivityB<ShippingAddressViewModel>() {

    @Inject
    lateinit var userInfoCache: UserInfoCache

    @Inject
    lateinit var functionPointUtil: FunctionPointUtil

    @Inject
    lateinit var aCache: ACache

    /**
     * Each row is bound by setting its `AbaseBean` on the row binding and flushing it at once.
     * This keeps recycled views from showing the previous item for a frame.
     */
    private fun getAdapterOne(): DataBindingAdapterA<AbaseBean> {
        return object : DataBindingAdapterA<AbaseBean>(R.layout.item_shipping_address, null) {
            override fun convert(helper: BaseViewHolder, item: AbaseBean) {
                // A holder with no binding gives null and the row is skipped. A binding of another
                // type would throw here.
                val binding: ItemShippingAddressBinding? = helper.getBinding() as ItemShippingAddressBinding?
                binding?.run {
                    bean = item
                    executePendingBindings()
                }
            }
        }
    }

    lateinit var binding: ActivityShippingAddressBinding
    private lateinit var adapter: DataBindingAdapterA<AbaseBean>
    /**
     * One bean is shared by the whole form. Initial values, observers and submit filters all read
     * or write it.
     */
    private val uiData = AbaseBean()
    private val context: ShippingAddressActivity = this
    private val userListOne: MutableList<AbaseBean> = ArrayList()
    private val userListTwo: MutableList<AbaseBean> = ArrayList()
    private val userListThree: MutableList<AbaseBean> = ArrayList()
    var userRegionOne: String = ""

    var strOne: String = ""
    var userRegionTwo: String = ""
    var strTwo: String = ""
    var orderID: String = ""
    var jsonData: String = ""

    /**
     * Holds a submit-state code that `AddressSubmitStateObserver` receives. It is set to 1 in
     * `initData`.
     */
    private val isClick: MutableLiveData<Int> = MutableLiveData()
    private val repository by lazy { NetRepository() }

    init {
        InjectorComponent.builder().build().inject(this)
    }

    override fun getData() {
        super.getData()
        viewModel.e()
    }

    override fun providerVMClass(): Class<ShippingAddressViewModel> = ShippingAddressViewModel::class.java
    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shipping_address)
    }

    override fun startObserve() {
        super.startObserve()
        viewModel.c().observe(this, AddressOneLiveDataObserver(this))
        viewModel.b().observe(this, AddressTwoLiveDataObserver(this))
        isClick.observe(this, AddressSubmitStateObserver(this))
    }

    override fun initData() {
        // 获取适配器
        adapter = getAdapterOne()
        binding.recyclerView.adapter = adapter
        //设置标题
        binding.title.text = "填写收货信息"
        uiData.functionPoint = "提交"
        uiData.isDisplay.set(true)
        // LiveData keeps this value and delivers it once the observer is active. Setting it before
        // or after `startObserve` gives the same result.
        isClick.value = 1

        getData()
        // The default of "" marks a missing navigation parameter. That sends control to the intent
        // fallback below.
        orderID = CCUtil.getNavigateParam(this, this.resources.getString(R.string.intent_tag_id), "")
        // 导航参数中没有订单 ID 时，从 Intent 读取订单 ID 和地址 JSON 并回填
        if (orderID.isEmpty()) {
            intent.getStringExtra(this.resources.getString(R.string.intent_tag_id))?.let { orderID = it }
            intent.getStringExtra(this.resources.getString(R.string.intent_tag_json))?.let { jsonData = it }
            val mapType: Type = object : TypeToken<Map<String, String>>() {}.type
            val gson = GsonBuilder().create()
            // This branch expects the intent JSON to be an object with string values; an empty or
            // missing extra leaves the form empty.
            val map: Map<String, String> = gson.fromJson(jsonData, mapType) ?: emptyMap()
            // The `name`, `phone` and `details` keys fill plain properties. The `address` key
            // fills an observable field.
            uiData.name = map["name"]
            uiData.strNum = map["phone"]
            uiData.obsName.set(map["address"])
            //解析地址
            uiData.title = map["details"]
            // A non-null address is split, and its first three parts fill `obsContent`, `obsTitle`
            // and `obsLabel` in that order. For example, a split yielding [a, b, c, …] sets those
            // fields to a, b and c.
            map["address"]?.let {
                val dataList = AddressSplitter().split(it)
                uiData.obsContent.set(dataList[0])
                uiData.obsTitle.set(dataList[1])
                uiData.obsLabel.set(dataList[2])
            }
            uiData.obsName.set(map["address"])
        } else {
            // With an order ID from navigation, the three region fields start as the "请选择" prompt
            // instead of parsed values.
            uiData.obsContent.set("请选择")
            uiData.obsTitle.set("请选择")
            uiData.obsLabel.set("请选择")
        }
        // The bean is assigned last, so the layout reads every value set above in a single binding
        // pass.
        binding.bean = uiData
    }

    override fun setListener() {
        // `throttleFirst` passes the first click in each 500 ms window and drops the rest.
        // `addDisposable` hands each subscription to the base class for disposal.
        addDisposable(binding.titleLeft.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(TitleLeftClickConsumer(this)))

        addDisposable(binding.addressRlSelect.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(AddressSelectClickConsumer(this)))
        addDisposable(binding.addressIvClose.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(CloseClickConsumer(this)))
        addDisposable(binding.addressTvOne.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(AddressOneClickConsumer(this)))
        addDisposable(binding.addressTvTwo.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(AddressTwoClickConsumer(this)))
        addDisposable(binding.addressTvThree.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(AddressThreeClickConsumer(this)))

        // The filters run in the order listed, and the first one that returns false drops the
        // click. Only a click that passes all seven reaches `SubmitAddressConsumer`, and stream
        // errors go to `SubmitErrorConsumer`.
        addDisposable(
                binding.addressBtnSubmit.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
                        .filter(SubmitNonEmptyFilter(this))
                        .filter(SubmitNameFilter(this))
                        .filter(SubmitPhoneFilter(this))
                        .filter(SubmitAddressFilter(this))
                        .filter(SubmitDetailFilter(this))
                        .filter(SubmitRegionFilter(this))
                        .filter(SubmitLabelFilter(this))
                        .subscribe(SubmitAddressConsumer(this), SubmitErrorConsumer))

        //选中事件
        adapter.setOnItemClickListener(ItemClickListener(this))
    }
}
