/*
 * Builds a profile-style screen as one RecyclerView whose rows come from five stacked vlayout
 * sub-adapters fed by a view model shared with the host activity. onCreateView inflates the
 * data-bound layout, then onActivityCreated runs injection, initUtil, initData, setListener and
 * startObserve in that fixed order. Each step reads what the one before it set: the adapters need
 * the injected session, context and layoutManager, and the listeners and observers need the
 * adapters. The click listeners and LiveData observers are given this fragment rather than the
 * adapters.
 */
package com.norvetec.baodian.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import app.course.click.LogoutClickListener
import app.course.click.MyFragmentActivationClickListener
import app.course.click.MyFragmentAgreementObserver
import app.course.click.MyFragmentClassesObserver
import app.course.click.MyFragmentFunClickListener
import app.course.click.MyFragmentFunListObserver
import app.course.click.MyFragmentUserInfoObserver
import app.data.ACache
import app.data.FpPermissionManager
import app.data.UserSession
import app.di.component2.InjectorComponent
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.norvetec.baodian.R
import com.norvetec.baodian.databinding.FragmentMyBinding
import com.norvetec.baodian.mvp.ui.activity.MainTwoActivity
import com.norvetec.baodian.mvp.ui.adapter.LogOutAdapter
import com.norvetec.baodian.mvp.ui.adapter.MyFunListAdapter
import com.norvetec.baodian.mvp.ui.adapter.PartitionLineAdapter
import com.norvetec.baodian.mvp.ui.adapter.UserClassesAdapter
import com.norvetec.baodian.mvp.ui.adapter.UserInfoAdapter
import com.norvetec.baodian.mvp.viewmodel.MainTwoViewModel
import java.util.LinkedList
import javax.inject.Inject

class MyFragment @JvmOverloads constructor(): Fragment() {
    /**
     * Left non-public so the listener and observer objects built with this fragment can reach
     * them; they are assigned only in initData, so any earlier read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userClassesAdapter: UserClassesAdapter
    lateinit var userInfoAdapter: UserInfoAdapter
    private lateinit var partitionLineAdapter: PartitionLineAdapter
    lateinit var myFunListAdapter: MyFunListAdapter
    private lateinit var logOutAdapter: LogOutAdapter
    private lateinit var layoutManager: VirtualLayoutManager
    private lateinit var binding: FragmentMyBinding
    /**
     * Filled by the injection call in onActivityCreated, which must run before
     * initUserClassesAdapter reads appVnName.
     */
    @Inject
    lateinit var userInfoCache: UserSession

    @Inject
    lateinit var functionPointUtil: FpPermissionManager
    @Inject
    lateinit var aCache: ACache

    /**
     * This property shadows the Fragment's own context inside this class and holds the host cast
     * to MainTwoActivity.
     */
    private lateinit var context: MainTwoActivity
    lateinit var twoViewModel: MainTwoViewModel


    private fun initUtil() {
        // If the fragment has no activity here, nothing is assigned and the lateinit reads in
        // initData throw.
        activity?.let {
            context = it as MainTwoActivity
            // Scoped to the activity, so this is the same instance the activity and its other
            // fragments get from this provider.
            twoViewModel = ViewModelProviders.of(context).get(MainTwoViewModel::class.java)
            layoutManager = VirtualLayoutManager(context)
        }
    }

    private fun initUserClassesAdapter(): UserClassesAdapter {
        return UserClassesAdapter(context, LinearLayoutHelper(), 1,userInfoCache.appVnName)
    }

    private fun initUserInfoAdapter(): UserInfoAdapter {
        return UserInfoAdapter(context, LinearLayoutHelper())
    }

    private fun initPartitionLineAdapter(): PartitionLineAdapter {
        return PartitionLineAdapter(context, LinearLayoutHelper(), 1)
    }

    private fun initMyFunListAdapter(): MyFunListAdapter {
        return MyFunListAdapter(context, LinearLayoutHelper())
    }

    private fun initLogOutAdapter(): LogOutAdapter {
        return LogOutAdapter(LinearLayoutHelper())
    }

    private fun setListener() {
        logOutAdapter.setOnItemClickListener(LogoutClickListener(this))
        myFunListAdapter.setOnItemClickListener(MyFragmentFunClickListener(this))
        userInfoAdapter.setOnItemClickListener(MyFragmentActivationClickListener(this))
    }

    private fun startObserve() {
        // Runs only if uiData already holds a value at this moment; otherwise no observer is
        // registered and the list never updates from these sources.
        twoViewModel.uiData.value?.run {
            // Bound to viewLifecycleOwner, so each observer is removed when the view is destroyed
            // and added again on the next onActivityCreated.
            this.userUiData.observe(this@MyFragment.viewLifecycleOwner,MyFragmentUserInfoObserver<Unit>(this@MyFragment))
            this.personalListDatas.observe(this@MyFragment.viewLifecycleOwner,MyFragmentFunListObserver<Unit>(this@MyFragment))
            this.userAlreadyAgreementData.observe(this@MyFragment.viewLifecycleOwner,MyFragmentAgreementObserver<Unit>(this@MyFragment))
            this.currentClass.observe(this@MyFragment.viewLifecycleOwner,MyFragmentClassesObserver<Unit>(this@MyFragment))

        }


    }

    private fun initData() {

        binding.recyclerView.layoutManager = layoutManager
        val viewPool = RecyclerView.RecycledViewPool()
        binding.recyclerView.setRecycledViewPool(viewPool)
        // Caps only view type 0 at 10 recycled views; other view types keep the pool's default
        // limit.
        viewPool.setMaxRecycledViews(0, 10)

        userClassesAdapter = initUserClassesAdapter()
        userInfoAdapter = initUserInfoAdapter()
        partitionLineAdapter = initPartitionLineAdapter()
        myFunListAdapter = initMyFunListAdapter()
        logOutAdapter = initLogOutAdapter()
        // The order of this list is the vertical order of the sections on screen.
        val adapters: MutableList<DelegateAdapter.Adapter<*>> = LinkedList<DelegateAdapter.Adapter<*>>()

        adapters.add(userClassesAdapter)
        adapters.add(userInfoAdapter)
        adapters.add(partitionLineAdapter)
        adapters.add(myFunListAdapter)
        adapters.add(logOutAdapter)

        // Must wrap the same layoutManager that was set on the RecyclerView, since the
        // sub-adapters' layout helpers are placed by it.
        val delegateAdapter: DelegateAdapter = DelegateAdapter(layoutManager)
        delegateAdapter.setAdapters(adapters)
        binding.recyclerView.adapter = delegateAdapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A new component is built on every call, so the injected objects come from whatever that
        // component provides each time.
        InjectorComponent.builder().build().inject(this)
        initUtil()
        initData()
        setListener()
        startObserve()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my, container, false)
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
