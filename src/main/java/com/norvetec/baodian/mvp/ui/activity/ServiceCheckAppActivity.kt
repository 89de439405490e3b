/*
 * Shows a service check screen: it inflates a data-bound layout, gives the view model a reference
 * to this activity, binds the view model's question data to the layout, and sends the title back
 * button to finishing and the bottom back button to the view model.
 */
package com.norvetec.baodian.mvp.ui.activity

import androidx.databinding.DataBindingUtil
import com.norvetec.baodian.R
import com.norvetec.baodian.databinding.ActivityServiceCheckAppBinding
import com.norvetec.baodian.mvp.viewmodel.ServiceCheckAppViewModel

class ServiceCheckAppActivity : BaseActivityB<ServiceCheckAppViewModel>() {
    private lateinit var binding: ActivityServiceCheckAppBinding

    override fun providerVMClass(): Class<ServiceCheckAppViewModel>? = ServiceCheckAppViewModel::class.java
    override fun initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_service_check_app)
    }

    override fun initView() {
        viewModel.attachActivity(this)
        // This passes the LiveData's value as it is at this moment, which may be null if nothing
        // has been set yet.
        binding.setQuestionBean(viewModel.questionData().value)
    }

    override fun setListener() {
        binding.titleBack.setOnClickListener {
            finishActivity()
        }
        binding.backBtn.setOnClickListener {
            viewModel.back()
        }
    }
}
