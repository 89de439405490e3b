/*
 * Shows a feedback form backed by ServiceFeedViewModel. The layout is inflated and bound once, and
 * the open/close toggles and the submit button are forwarded to the view model. A text-change
 * stream on the content field shows or hides an input hint. The hardware back key goes to the view
 * model instead of closing the screen directly. Subscriptions are held in a lazily created
 * CompositeDisposable, which is cleared in onDestroy.
 */
package com.norvetec.baodian.mvp.ui.activity

import android.view.KeyEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import com.jakewharton.rxbinding3.widget.textChanges
import com.norvetec.baodian.R
import com.norvetec.baodian.databinding.ActivityServiceFeedBackBinding
import com.norvetec.baodian.mvp.viewmodel.ServiceFeedViewModel
import io.reactivex.disposables.CompositeDisposable

class ServiceFeedBackActivity : BaseActivityB<ServiceFeedViewModel>() {

    private lateinit var binding: ActivityServiceFeedBackBinding
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }
    override fun providerVMClass(): Class<ServiceFeedViewModel>? = ServiceFeedViewModel::class.java
    override fun initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_service_feed_back)
    }

    override fun initView() {
        viewModel.attachActivity(this)
        binding.setQuestionBean(viewModel.questionData().value)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing disposes the text-change subscription, so it no longer touches binding once the
        // screen is destroyed.
        compositeDisposable.clear()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first down event of a back press is consumed. Repeats from holding the key, and
        // all other keys, fall through to the default handling.
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
           viewModel.onBackKey()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun setListener() {
        binding.titleBack.setOnClickListener {
            finishActivity()
        }
        binding.backBtn.setOnClickListener {
            viewModel.back()
        }
        // textChanges emits the current text as soon as it is subscribed, so the hint is shown for
        // an empty field before any typing happens.
        compositeDisposable.add(binding.fankuiContent.textChanges().subscribe {
            if (it.isEmpty()) {
                binding.inputTip.visibility = View.VISIBLE
            } else {
                binding.inputTip.visibility = View.INVISIBLE
            }
        })
        // Each toggle passes a pair of visibilities. Opening passes VISIBLE then GONE, and the
        // matching close button passes the same two values swapped.
        binding.f2Open.setOnClickListener {
            viewModel.f2Show(View.VISIBLE,View.GONE)
        }
        binding.f1Open.setOnClickListener {
            viewModel.f1Show(View.VISIBLE,View.GONE)
        }
        binding.f1Close.setOnClickListener {
            viewModel.f1Show(View.GONE,View.VISIBLE)
        }
        binding.f2Close.setOnClickListener {
            viewModel.f2Show(View.GONE,View.VISIBLE)
        }
        binding.submitBtn.setOnClickListener {
            viewModel.submitFeedBack()
        }
    }


}
