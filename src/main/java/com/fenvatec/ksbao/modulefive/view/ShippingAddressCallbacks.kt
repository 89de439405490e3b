/*
 * Drives the shipping address screen of ShippingAddressActivity: the region panel, the three-level
 * picker, the submit checks and the result. Observers copy the view model's list into the
 * RecyclerView adapter and copy its level into bean.progressNum. Click consumers open or close the
 * panel, or ask viewModel.showLevel for a level. ItemClickListener branches on the level in
 * viewModel.b(). It stores each pick in the activity's fields and in the bean's obsContent,
 * obsTitle and obsLabel, and resets lower levels to NONE. Each SubmitCheck toasts and drops the
 * click when it fails.
 */
package com.fenvatec.ksbao.modulefive.view

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.baselib.util.ComponentUtil
import com.fenvatec.ksbao.baselib.view.DataBindingAdapterA
import com.fenvatec.ksbao.modulefive.R
import com.google.gson.Gson
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate

/**
 * Shown in a tab whose level has not been picked yet. SubmitRegionFilter and SubmitLabelFilter
 * compare the bean's fields with it.
 */
private const val NONE = "请选择"

/** 三个级别的选项卡显示已选的省、市、区 */
private fun showRegions(activity: ShippingAddressActivity) {
    // Nothing is shown until the activity has set a bean.
    val bean = activity.binding.bean ?: return
    activity.binding.addressTvOne.text = bean.obsContent.get()
    activity.binding.addressTvTwo.text = bean.obsTitle.get()
    activity.binding.addressTvThree.text = bean.obsLabel.get()
}

/** 选择面板的地区列表 */
class AddressOneLiveDataObserver(private val activity: ShippingAddressActivity) : Observer<List<AbaseBean>> {
    /**
     * Assumes the panel's adapter is a DataBindingAdapterA; any other adapter throws
     * ClassCastException here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: List<AbaseBean>?) {
        (activity.binding.recyclerView.adapter as DataBindingAdapterA<AbaseBean>).setList(t)
    }
}

/** 当前选择的级别（0 省，1 市，2 区） */
class AddressTwoLiveDataObserver(private val activity: ShippingAddressActivity) : Observer<Int> {
    override fun onChanged(t: Int?) {
        activity.binding.bean?.progressNum?.set(t ?: 0)
        showRegions(activity)
    }
}

/** 1 时可以提交 */
class AddressSubmitStateObserver(private val activity: ShippingAddressActivity) : Observer<Int> {
    override fun onChanged(t: Int?) {
        activity.binding.addressBtnSubmit.isEnabled = t == 1
    }
}

class TitleLeftClickConsumer(private val activity: ShippingAddressActivity) : Consumer<Unit> {
    override fun accept(t: Unit) {
        activity.finish()
    }
}

/** 打开地区选择面板，从省份选起 */
class AddressSelectClickConsumer(private val activity: ShippingAddressActivity) : Consumer<Unit> {
    override fun accept(t: Unit) {
        activity.binding.recyclerView.visibility = View.VISIBLE
        // Restarts at provinces with no parents. The tabs keep the earlier picks until a new
        // province replaces them.
        activity.viewModel.showLevel(0, ArrayList())
    }
}

/** 关闭地区选择面板 */
class CloseClickConsumer(private val activity: ShippingAddressActivity) : Consumer<Unit> {
    override fun accept(t: Unit) {
        activity.binding.recyclerView.visibility = View.GONE
    }
}

class AddressOneClickConsumer(private val activity: ShippingAddressActivity) : Consumer<Unit> {
    override fun accept(t: Unit) {
        activity.viewModel.showLevel(0, ArrayList())
    }
}

/** 已选省份时显示其下的市 */
class AddressTwoClickConsumer(private val activity: ShippingAddressActivity) : Consumer<Unit> {
    override fun accept(t: Unit) {
        // Ignored until a province is chosen, since the city list needs it as its parent.
        if (activity.userRegionOne.isNotEmpty()) activity.viewModel.showLevel(1, listOf(activity.userRegionOne))
    }
}

/** 已选市时显示其下的区 */
class AddressThreeClickConsumer(private val activity: ShippingAddressActivity) : Consumer<Unit> {
    override fun accept(t: Unit) {
        // Picking a new province clears userRegionTwo, so this cannot open the districts of a city
        // from the old province.
        if (activity.userRegionTwo.isNotEmpty()) {
            activity.viewModel.showLevel(2, listOf(activity.userRegionOne, activity.userRegionTwo))
        }
    }
}

/** 选中一个地区：记下并进入下一级，选完区后关闭面板 */
class ItemClickListener(private val activity: ShippingAddressActivity) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val name = (adapter.getItem(position) as AbaseBean).name
        val bean = activity.binding.bean ?: return
        // A null level matches neither 0 nor 1, so it is treated as a district pick.
        when (activity.viewModel.b().value) {
            0 -> {
                activity.userRegionOne = name
                activity.userRegionTwo = ""
                activity.strOne = name
                bean.obsContent.set(name)
                bean.obsTitle.set(NONE)
                bean.obsLabel.set(NONE)
                activity.viewModel.showLevel(1, listOf(name))
            }
            1 -> {
                activity.userRegionTwo = name
                // Joins province and city with a space; for example, strOne 浙江省 and name 杭州市 give
                // 浙江省 杭州市.
                activity.strTwo = activity.strOne + " " + name
                bean.obsTitle.set(name)
                bean.obsLabel.set(NONE)
                activity.viewModel.showLevel(2, listOf(activity.userRegionOne, name))
            }
            else -> {
                bean.obsLabel.set(name)
                // Builds the full address, for example 浙江省 杭州市 西湖区. SubmitAddressFilter requires
                // it, and SubmitAddressConsumer sends it as address.
                bean.obsName.set(activity.strTwo + " " + name)
                activity.binding.recyclerView.visibility = View.GONE
            }
        }
        showRegions(activity)
    }
}

/** 提交前的检查：不通过时提示并丢弃这次点击 */
abstract class SubmitCheck(private val activity: ShippingAddressActivity, private val msg: String) : Predicate<Unit> {
    abstract fun pass(bean: AbaseBean): Boolean

    override fun test(t: Unit): Boolean {
        val bean = activity.binding.bean
        // A missing bean fails every check, whatever pass would return.
        val ok = bean != null && pass(bean)
        if (!ok) ComponentUtil.showToast(activity, msg)
        return ok
    }
}

class SubmitNonEmptyFilter(activity: ShippingAddressActivity) : SubmitCheck(activity, "请填写收货信息") {
    /**
     * Passes any bean, so this check only rejects a missing one.
     */
    override fun pass(bean: AbaseBean) = true
}

class SubmitNameFilter(activity: ShippingAddressActivity) : SubmitCheck(activity, "请填写收货人") {
    override fun pass(bean: AbaseBean) = !bean.name.isNullOrBlank()
}

class SubmitPhoneFilter(activity: ShippingAddressActivity) : SubmitCheck(activity, "请填写正确的手机号") {
    /**
     * Requires eleven digits starting with 1; a null number fails.
     */
    override fun pass(bean: AbaseBean) = bean.strNum?.matches(Regex("1\\d{10}")) == true
}

class SubmitAddressFilter(activity: ShippingAddressActivity) : SubmitCheck(activity, "请选择所在地区") {
    override fun pass(bean: AbaseBean) = !bean.obsName.get().isNullOrBlank()
}

class SubmitDetailFilter(activity: ShippingAddressActivity) : SubmitCheck(activity, "请填写详细地址") {
    override fun pass(bean: AbaseBean) = !bean.title.isNullOrBlank()
}

class SubmitRegionFilter(activity: ShippingAddressActivity) : SubmitCheck(activity, "请选择所在地区") {
    override fun pass(bean: AbaseBean) = bean.obsContent.get() != NONE && bean.obsTitle.get() != NONE
}

class SubmitLabelFilter(activity: ShippingAddressActivity) : SubmitCheck(activity, "请选择所在区县") {
    override fun pass(bean: AbaseBean) = bean.obsLabel.get() != NONE
}

/** 把收货信息（与传入时相同的 JSON 形式）连同订单 ID 交回上一页 */
class SubmitAddressConsumer(private val activity: ShippingAddressActivity) : Consumer<Unit> {
    override fun accept(t: Unit) {
        // Throws when no bean is set. The SubmitCheck predicates reject that case if they run
        // before this consumer.
        val bean = activity.binding.bean!!
        // The linked map keeps key order in the JSON. By default, Gson leaves out keys whose value
        // is null.
        val map = linkedMapOf("name" to bean.name, "phone" to bean.strNum,
            "address" to bean.obsName.get(), "details" to bean.title)
        val data = Intent()
        data.putExtra(activity.resources.getString(R.string.intent_tag_id), activity.orderID)
        data.putExtra(activity.resources.getString(R.string.intent_tag_json), Gson().toJson(map))
        activity.setResult(Activity.RESULT_OK, data)
        activity.finish()
    }
}
