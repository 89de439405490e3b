/*
 * Builds the personal tab: it shows the logged-in phone number, a feature list and buttons for
 * user info, purchase and logout. The list and agreement state come from the activity-scoped
 * MainViewModel through LiveData observers tied to the view lifecycle, and button taps pass
 * through throttled Rx click streams whose subscriptions go to the base class to be cleared in
 * onDestroy. onViewCreated relies on onAttach having set mContext and on uiData already holding a
 * value.
 */
package com.norvetec.baodian.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.course.click.AgreementObserver
import app.course.click.LogoutConsumer
import app.course.click.PersonalActionConsumer
import app.course.click.PersonalFragmentItemClickListener
import app.course.click.PersonalInfoConsumer
import app.course.click.PersonalListObserver
import app.data.UserSession
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jakewharton.rxbinding3.view.clicks
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.MiriNiaUiBean
import com.norvetec.baodian.mvp.ui.activity.MainActivity
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import java.util.concurrent.TimeUnit

/**
 * 旧版主页的“我的”标签：个人信息、购买、功能列表、退出登录
 */
class PersonalFragment : BaseFragmentA() {
    lateinit var mActivity: MainActivity
    lateinit var viewModel: MainViewModel
    lateinit var adapter: BaseQuickAdapter<MiriNiaUiBean, BaseViewHolder>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_personal, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast requires the host to be MainActivity; any other host throws.
        mActivity = requireActivity() as MainActivity
        // Scoped to the activity, so the list built by MainViewModel.onStart reaches this tab.
        viewModel = ViewModelProviders.of(mActivity).get(MainViewModel::class.java)
        view.findViewById<TextView>(R.id.personal_tv_phone).text = UserSession.getInstance().loadLoginInfo().userPhone

        // Starts with no items; a zero resource id leaves the row's icon as the layout defines it.
        adapter = object : BaseQuickAdapter<MiriNiaUiBean, BaseViewHolder>(R.layout.item_personal, null) {
            override fun convert(helper: BaseViewHolder, item: MiriNiaUiBean) {
                helper.getView<TextView>(R.id.personal_item_tv_name).text = item.name.get()
                if (item.pictureResId.get() != 0) helper.getView<ImageView>(R.id.personal_item_iv_ic).setImageResource(item.pictureResId.get())
            }
        }
        val list = view.findViewById<RecyclerView>(R.id.personal_rv_list)
        // mContext was set in onAttach, which runs before this point.
        list.layoutManager = LinearLayoutManager(mContext)
        list.adapter = adapter
        adapter.setOnItemClickListener(PersonalFragmentItemClickListener(this))

        // throttleFirst passes the first tap and drops further ones for 500 ms, so a quick double
        // tap reaches the consumer once.
        addDisposable(view.findViewById<View>(R.id.personal_ll_info).clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(PersonalInfoConsumer<Unit>(this)))
        addDisposable(view.findViewById<View>(R.id.personal_btn_buy).clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(PersonalActionConsumer<Unit>(this)))
        addDisposable(view.findViewById<View>(R.id.personal_btn_logout).clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(LogoutConsumer<Unit>(this)))

        // Asserts uiData is non-null; observing with viewLifecycleOwner stops delivery when the
        // view is destroyed, even if the fragment itself lives on.
        viewModel.uiData.value!!.personalListDatas.observe(viewLifecycleOwner, PersonalListObserver<Unit>(this))
        viewModel.uiData.value!!.userAlreadyAgreementData.observe(viewLifecycleOwner, AgreementObserver<Unit>(this))
    }
}
