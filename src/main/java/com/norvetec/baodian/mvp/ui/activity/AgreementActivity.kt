/*
 * Lets the user fill in a name and ID number and accept the exam-taker agreement. The typed text
 * is mirrored into the ViewModel's AbaseBean. Checkbox changes, throttled submit taps and QQ taps
 * go to listener objects, which call back into the public methods here to read the intent and
 * session state and to show the agreement. All subscriptions go into composite, which is cleared
 * in onDestroy.
 */
package com.norvetec.baodian.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.data.UserSession
import app.presenter.AgreementPresenter
import app.ui.listener2.AgreementCheckFunction
import app.ui.listener2.AgreementClickListener
import app.ui.listener2.AgreementQqCopyConsumer
import app.ui.listener2.AgreementResultConsumer
import app.ui.listener2.AgreementStateConsumer
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.checkedChanges
import com.jakewharton.rxbinding3.widget.textChanges
import com.norvetec.baodian.R
import com.norvetec.baodian.databinding.ActivityAgreementBinding
import com.norvetec.baodian.mvp.viewmodel.AgreementViewModel
import java.util.concurrent.TimeUnit

/**
 * 考生信息：填写姓名与身份证号并签订专属保障协议
 *
 * intent_tag_tag: 0 首页弹窗进入（返回时打开 MainActivity），1 我的页面进入，2 购买页进入（结果带回）
 */
class AgreementActivity : BaseActivityA() {
    var context: AgreementActivity = this
    lateinit var binding: ActivityAgreementBinding
    lateinit var viewModel: AgreementViewModel
    private var agreementShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_agreement)
        // The presenter and an empty AbaseBean must be in place before the textChanges
        // subscriptions below, because they dereference uiData.value with !!.
        viewModel = ViewModelProviders.of(this).get(AgreementViewModel::class.java)
        viewModel.presenter = AgreementPresenter(this)
        viewModel.uiData.value = AbaseBean()
        // 我的页面带入已填写的姓名与身份证号
        binding.agreementEtName.setText(intent.getStringExtra(resources.getString(R.string.intent_tag_name)))
        binding.agreementEtId.setText(intent.getStringExtra(resources.getString(R.string.intent_tag_id)))

        binding.agreementIvBack.setOnClickListener(AgreementClickListener(this))
        // textChanges emits the current text as soon as it is subscribed, so the values prefilled
        // from the intent reach obsName and obsContent without any edit.
        composite.add(binding.agreementEtName.textChanges().subscribe { viewModel.uiData.value!!.obsName.set(it.toString()) })
        composite.add(binding.agreementEtId.textChanges().subscribe { viewModel.uiData.value!!.obsContent.set(it.toString()) })
        // skipInitialValue drops the checkbox's current state, so AgreementStateConsumer runs only
        // on real toggles.
        composite.add(binding.agreementCbSelector.checkedChanges().skipInitialValue().subscribe(AgreementStateConsumer(this)))
        // throttleFirst ignores taps within 500 ms of an accepted one. AgreementCheckFunction maps
        // each tap to a Boolean, and only true results reach AgreementResultConsumer.
        composite.add(binding.agreementBtnSubmit.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .flatMap(AgreementCheckFunction(this)).filter { it }.subscribe(AgreementResultConsumer(this)))
        composite.add(binding.agreementTvQq.clicks().subscribe(AgreementQqCopyConsumer(this)))
    }

    override fun onDestroy() {
        super.onDestroy()
        composite.clear()
    }

    /**
     * Returns -1 when the tag extra is missing.
     */
    fun getIntentTag(): Int = intent.getIntExtra(resources.getString(R.string.intent_tag_tag), -1)

    /** 协议的班次 vn */
    fun getAgreementType(): Int = intent.getIntExtra(resources.getString(R.string.intent_tag_vn), 0)

    /**
     * Returns the session's appID.
     */
    fun getAgreementVersion(): Int = UserSession.getInstance().appID

    /**
     * 0：在本页向服务器签订；购买页进入（tag 2）时不为 0，姓名与身份证号带回购买页
     */
    fun checkNetworkState(): Int = if (getIntentTag() == 2) 1 else 0

    /**
     * A null or empty userPhone in the stored login info counts as not logged in.
     */
    fun isLogin(): Boolean = !TextUtils.isEmpty(UserSession.getInstance().loadLoginInfo().userPhone)

    fun isAgreementChecked(): Boolean = binding.agreementCbSelector.isChecked

    fun isAgreementShown(): Boolean = agreementShown

    /**
     * Keeps the flag and the visibility of the agreement text in step.
     */
    fun setAgreementShown(shown: Boolean) {
        agreementShown = shown
        binding.agreementTvContent.visibility = if (shown) View.VISIBLE else View.GONE
    }

    /** 已勾选：展示协议，可以提交 */
    fun showAgreementFirst() {
        setAgreementShown(true)
        binding.agreementBtnSubmit.isEnabled = true
    }

    /** 未勾选：展示协议，勾选前不能提交 */
    fun showAgreementSecond() {
        setAgreementShown(true)
        binding.agreementBtnSubmit.isEnabled = false
    }

    /** 签订成功后展示已保存的考生信息 */
    fun showAgreement(name: String, content: String) {
        // setText also fires textChanges, so the ViewModel's fields take the saved values too.
        binding.agreementEtName.setText(name)
        binding.agreementEtId.setText(content)
        showToast("提交成功")
    }

    companion object {
        @JvmStatic
        fun toLogin(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }
}
