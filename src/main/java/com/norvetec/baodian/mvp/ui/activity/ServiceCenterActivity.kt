/*
 * Builds the service center screen, where one RecyclerView uses a VirtualLayoutManager and a
 * DelegateAdapter to stack a four-column function grid above a question list. initData creates the
 * layout manager and delegate adapter. initView then creates both section adapters and attaches
 * the view model. setListener registers item listeners on those adapters, so it depends on
 * initView having run. Lists from the view model's centerBean arrive through observers, search
 * text goes to SearchTextConsumer, and buttons open the feedback screen, the report dialog or the
 * phone action.
 */
package com.norvetec.baodian.mvp.ui.activity

import android.app.Activity
import android.view.KeyEvent

import androidx.databinding.DataBindingUtil

import com.app.main.mvp.ui.activity.FunctionItemClickListener
import com.app.main.mvp.ui.activity.PhoneClickListener
import com.app.main.mvp.ui.activity.QuestionItemClickListener
import com.app.main.mvp.ui.activity.QuestionListObserver
import com.app.main.mvp.ui.activity.RecyclerListObserver
import com.app.main.mvp.ui.activity.SearchTextConsumer
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.jakewharton.rxbinding3.widget.textChanges

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.norvetec.baodian.R
import com.norvetec.baodian.databinding.ActivityServiceCenterBinding
import com.norvetec.baodian.entity.ServiceKeyValueUiBean
import com.norvetec.baodian.mvp.ui.adapter.service_center_adapter.FunctionGridAdapter
import com.norvetec.baodian.mvp.ui.adapter.service_center_adapter.QuestionListAdapter
import com.norvetec.baodian.mvp.viewmodel.ServiceCenterViewModel

import io.reactivex.disposables.CompositeDisposable

import java.util.LinkedList

class ServiceCenterActivity : BaseActivityB<ServiceCenterViewModel>() {

    private lateinit var binding: ActivityServiceCenterBinding
    /**
     * Holds the search text subscription so that onDestroy can clear it.
     */
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }
    /**
     * The order of insertion sets the section order on screen: the grid comes first, then the
     * question list.
     */
    private var adapters: LinkedList<DelegateAdapter.Adapter<*>> = LinkedList()
    lateinit var layoutManager: VirtualLayoutManager
    lateinit var functionAdapter: FunctionGridAdapter<ServiceKeyValueUiBean>
    lateinit var questionListAdapter: QuestionListAdapter
    lateinit var delegateAdapter: DelegateAdapter

    private fun initFunctionAdapter() {
        val gridLayoutHelper = GridLayoutHelper(4)
        // The span count is already 4 from the constructor, so this call sets the same value
        // again.
        gridLayoutHelper.setSpanCount(4)
        functionAdapter = FunctionGridAdapter(R.layout.service_center_grid_item, ArrayList(), gridLayoutHelper)
    }

    private fun initQuestionAdapter() {
        questionListAdapter = QuestionListAdapter(R.layout.service_center_list_item, ArrayList(), LinearLayoutHelper())
    }


    override fun initData() {
        binding = DataBindingUtil.setContentView<ActivityServiceCenterBinding>(this, R.layout.activity_service_center)
        layoutManager = VirtualLayoutManager(this)
        delegateAdapter = DelegateAdapter(layoutManager)
    }

    override fun providerVMClass(): Class<ServiceCenterViewModel> = ServiceCenterViewModel::class.java
    override fun startObserve() {
        super.startObserve()

        // The double-bang operator throws a NullPointerException if centerBean has no value when
        // observing starts.
        viewModel.centerBean().value!!.questionListBean.observe(this, QuestionListObserver(this))
        viewModel.centerBean().value!!.recyclerListBean.observe(this, RecyclerListObserver(this))

    }

    override fun initView() {

        initFunctionAdapter()
        initQuestionAdapter()


        adapters.add(functionAdapter)
        adapters.add(questionListAdapter)
        // The delegate adapter lays out the sections in list order, and each section uses its own
        // layout helper.
        delegateAdapter.setAdapters(adapters)

        binding.serviceList.layoutManager = layoutManager
        binding.serviceList.adapter = delegateAdapter

        viewModel.attach(this)
        // The centerBean value is copied once into the binding.
        binding.centerBean = viewModel.centerBean().value
    }


    override fun onDestroy() {
        super.onDestroy()
        // Clearing disposes the textChanges subscription, so search callbacks stop after the
        // activity is destroyed.
        compositeDisposable.clear()
    }

    // The back key hands RESULT_OK and the current intent back to the caller
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Checking repeatCount 0 means holding the key finishes only once. Other keys, and
        // repeats, fall through to the superclass.
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            setResult(Activity.RESULT_OK, intent)
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    override fun setListener() {
        binding.back.setOnClickListener {
            onBackPressed()
        }

        binding.askQuestion.setOnClickListener {

            requestPermission {
                // A fixed origin label is passed under the "questionFrom" key.
                startActivity<ServiceFeedBackActivity>("questionFrom" to "常见问题")
            }
        }
        // RxBinding's textChanges emits the current text as soon as it is subscribed, and then
        // again on every edit.
        compositeDisposable.add(binding.searchEdit.textChanges()
                .subscribe(SearchTextConsumer(this)))

        binding.feedBack.setOnClickListener {
            executeFeedBack()
        }

        binding.report.setOnClickListener {
            requestPermission {
                QuestionReportDialog(this).let {
                    it.setTag("来自 常见问题")
                    it.show()
                }
            }

        }
        // Both adapters are lateinit properties set in initView, so calling this first would throw
        // an UninitializedPropertyAccessException.
        functionAdapter.setOnItemClickListener(FunctionItemClickListener(this))
        questionListAdapter.setOnItemClickListener(QuestionItemClickListener(this))

        binding.searchAsk.setOnClickListener {
            requestPermission {
                // The trimmed search text and the origin label are passed as extras, so the
                // feedback screen can start with the typed query.
                this@ServiceCenterActivity.startActivity<ServiceFeedBackActivity>(
                        IMTAG.questionInputValue to binding.searchEdit.text.toString().trim(),
                        IMTAG.questionFrom to "常见问题")
            }
        }
        binding.phone.setOnClickListener(PhoneClickListener(this))
    }
}
