/*
 * Shows the details of one question and offers back, ask, feedback and report actions, using
 * ServiceDetailsViewModel as the data source. The binding is assigned in initData, so initView and
 * setListener rely on that step having run first. Each action that contacts the service is wrapped
 * in requestPermission.
 */
package com.norvetec.baodian.mvp.ui.activity

import androidx.databinding.DataBindingUtil

import com.app.main.mvp.ui.activity.FeedBackClickListener

import com.norvetec.baodian.R
import com.norvetec.baodian.databinding.ActivityQuestionDetailsBinding
import com.norvetec.baodian.mvp.viewmodel.ServiceDetailsViewModel

class QuestionDetailsActivity : BaseActivityB<ServiceDetailsViewModel>() {
    private lateinit var binding: ActivityQuestionDetailsBinding

    override fun initData() {
        binding = DataBindingUtil.setContentView<ActivityQuestionDetailsBinding>(this, R.layout.activity_question_details)
    }

    override fun providerVMClass(): Class<ServiceDetailsViewModel> = ServiceDetailsViewModel::class.java

    override fun initView() {
        viewModel.bindActivity(this)
        // The current questionDetail value is copied once and may be null, so later changes to the
        // LiveData are not pushed to the layout here.
        binding.questionBean = viewModel.questionDetail().value
    }

    override fun setListener() {
        binding.back.setOnClickListener {
            this@QuestionDetailsActivity.onBackPressed()
        }

        binding.askQuestion.setOnClickListener {
            requestPermission {
                // The dialog is configured with nameType 2, and its callback forwards the
                // submitted FeedBackBean to viewModel.askQuestion.
                LessonFeedBackDialog(this@QuestionDetailsActivity).run {
                    nameType = 2
                    object : EasyDialog.CallBack<FeedBackBean>() {
                        override fun onSubmit(t: FeedBackBean) {
                            viewModel.askQuestion(t)
                        }
                    }.let { this.dialogCallBack = it }

                }
            }
        }

        binding.feedBack.setOnClickListener(FeedBackClickListener(this))

        binding.report.setOnClickListener {
            requestPermission {
                QuestionReportDialog(this@QuestionDetailsActivity).run {
                    // If questionDetail holds no value, the safe call skips the report and nothing
                    // is sent.
                    viewModel.questionDetail().value?.apply {
                        reportQuestion(questionId)
                    }
                }
            }
        }
    }
}
