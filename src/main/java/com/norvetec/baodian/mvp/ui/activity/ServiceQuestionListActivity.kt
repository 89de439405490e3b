/*
 * Lists service questions in a RecyclerView laid out by vlayout. initData builds a
 * VirtualLayoutManager and a DelegateAdapter, and initAdapter registers one FunctionGridAdapter
 * with a linear layout helper as the delegate's only child. Each searchList emission from the view
 * model replaces the adapter's data. Item clicks pass the tapped item's id to openQuestion, and
 * submit calls submitQuestion. initAdapter must run before setListener and before any searchList
 * emission, because both use the lateinit questionListAdapter.
 */
package com.norvetec.baodian.mvp.ui.activity

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.norvetec.baodian.R
import com.norvetec.baodian.databinding.ActivityServiceQuestionListBinding
import com.norvetec.baodian.entity.ServiceListDataBean
import com.norvetec.baodian.mvp.ui.adapter.service_center_adapter.FunctionGridAdapter
import com.norvetec.baodian.mvp.viewmodel.ServiceSearchListViewModel
import java.util.LinkedList

class ServiceQuestionListActivity : BaseActivityB<ServiceSearchListViewModel>() {
    private lateinit var binding: ActivityServiceQuestionListBinding

    override fun providerVMClass(): Class<ServiceSearchListViewModel>? = ServiceSearchListViewModel::class.java

    lateinit var layoutManager: VirtualLayoutManager
    lateinit var delegateAdapter: DelegateAdapter


    /**
     * setAdapters takes the whole list, so the order of entries here is the order in which the
     * sections appear.
     */
    private var adapters: LinkedList<DelegateAdapter.Adapter<*>> = LinkedList()
    override fun initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_service_question_list)
        layoutManager = VirtualLayoutManager(this)
        delegateAdapter = DelegateAdapter(layoutManager)
    }

    override fun startObserve() {
        super.startObserve()
        // The !! throws if centerData holds no value yet. The observer also uses
        // questionListAdapter, which is only assigned in initAdapter, so an emission before
        // initView runs would hit an uninitialized lateinit.
        viewModel.centerData().value!!.searchList.observe(this, Observer {
            questionListAdapter.setNewData(it)
        })
    }

    override fun initView() {
        initAdapter()
        // The RecyclerView must use the same layout manager that the DelegateAdapter was built
        // with, or the delegate's layout helpers will not lay out its rows.
        binding.showList.layoutManager = layoutManager
        binding.showList.adapter = delegateAdapter
        viewModel.attachActivity(this)
        // This binds the center data's current value once; it may be null if the view model has
        // not set it yet.
        binding.setCenterBean(viewModel.centerData().value)
    }

    lateinit var questionListAdapter: FunctionGridAdapter<ServiceListDataBean>

    private fun initAdapter() {
        val layoutHelper = LinearLayoutHelper()
        // The adapter starts with an empty list, so rows appear only after searchList emits.
        questionListAdapter = FunctionGridAdapter(R.layout.service_list_item, mutableListOf(), layoutHelper)
        adapters.add(questionListAdapter)
        delegateAdapter.setAdapters(adapters)
    }

    override fun setListener() {
        binding.titleBack.setOnClickListener {
            finishActivity()
        }

        // The click position is used directly as an index into the adapter's current data, and
        // that item's id is what openQuestion receives.
        questionListAdapter.setOnItemClickListener { _, _, position ->
            viewModel.openQuestion(questionListAdapter.data[position].id)
        }
        binding.submitBtn.setOnClickListener {
            viewModel.submitQuestion()
        }


    }
}
