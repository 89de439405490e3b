/*
 * Runs a main screen with a bottom tab menu, a navigation host, a title that toggles an arrow
 * beside a list, a guide image and a quit dialog. Dependencies are injected in the initializer, so
 * they are set before any lifecycle callback reads them. initData creates the binding and adapter,
 * initView loads data through the view model, startObserve connects the view model's LiveData to
 * observers, and setListener routes view clicks into consumers that call back into this activity.
 * The binding and adapter are lateinit, so any method that reads them must run after initData.
 */
package com.norvetec.baodian.mvp.ui.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.component2.InjectorComponent
import app.mirinia.KtIdentifierCache as IdentifierCacheKt
import app.ui.dialog.AlertDialogBuilder
import app.ui.listener2.BottomTabCheckedConsumer
import app.ui.listener2.MainQuitCancelClickListener
import app.ui.listener2.FinishOnClickListener
import app.ui.listener2.HideMenuConsumer
import app.ui.listener2.GuideShowConsumer
import app.ui.listener2.MainTwoItemClickListener
import app.ui.listener2.SwitchSubjectsClickListener
import app.ui.listener2.SwitchSubjectsConsumer
import app.ui.listener2.ToggleShowConsumer
import app.ui.listener2.ToastMessageObserver
import app.ui.listener2.UserAgreementObserver
import app.ui.listener2.FirstItemObserver
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.checkedChanges
import com.blankj.utilcode.util.BarUtils
import app.data.ACache
import app.data.ClickStatReporter
import app.data.FpPermissionManager as FunctionPointUtil
import app.data.UserSession as UserInfoCache
import com.norvetec.baodian.R
import com.norvetec.baodian.databinding.ActivityMainTwoBinding
import com.norvetec.baodian.mvp.ui.adapter.MainAdapter
import com.norvetec.baodian.mvp.viewmodel.MainTwoViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class MainTwoActivity : BaseActivityB<MainTwoViewModel>() {
    var dialog: AlertDialog? = null
    /**
     * Set to false by clickHome; the next onResume clicks radioButtonOne once and sets it back to
     * true.
     */
    var tag = true
    /**
     * Holds this activity and is passed as the lifecycle owner and context to observers, drawable
     * lookups and the stats report.
     */
    var context: MainTwoActivity = this
    private lateinit var adapter: MainAdapter
    lateinit var binding: ActivityMainTwoBinding
    lateinit var navController: NavController

    @Inject
    lateinit var userInfoCache: UserInfoCache

    @Inject
    lateinit var functionPointUtil: FunctionPointUtil

    @Inject
    lateinit var aCache: ACache

    init {
        // Runs during construction, before onCreate, so userInfoCache is already set when onResume
        // reads it.
        InjectorComponent.builder().build().inject(this)
    }

    /**
     * Puts the up arrow on the right of shortTitle. setCompoundDrawables draws nothing unless
     * bounds are set first, so the drawable's minimum size is applied before the call.
     */
    fun triggerShowRecyclerView() {
        val drawable = ContextCompat.getDrawable(context, R.mipmap.main_direction_up)!!
        drawable.setBounds( 0, 0, drawable.minimumWidth, drawable.minimumHeight)
        binding.shortTitle.setCompoundDrawables(null,null,drawable,null)
    }

    override fun initData() {
        BarUtils.setStatusBarColor(this, Color.WHITE)
        // The light status bar flag exists only from API 23, so older devices keep just the white
        // status bar color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = window.decorView
            val ui =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            decorView.systemUiVisibility = ui
        }
        binding = DataBindingUtil.setContentView<ActivityMainTwoBinding>(this, R.layout.activity_main_two)

        // findNavController looks up the host view, so it only works after setContentView has set
        // the layout.
        navController = Navigation.findNavController(this, R.id.main_fragment)
        binding.shortTitle.isSelected = true;
        // The adapter starts with null data and is attached before setListener adds its item click
        // listener.
        adapter = MainAdapter(null)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    override fun providerVMClass(): Class<MainTwoViewModel>? {
        return MainTwoViewModel::class.java
    }

    override fun startObserve() {
        super.startObserve()
        viewModel.run {
            errMsg.observe(context, ToastMessageObserver<Unit>(this))
            // The !! throws if uiData has no value yet, so the view model must fill uiData before
            // observation starts.
            uiData.value!!.systemDatas.observe(context,FirstItemObserver<Unit>(this))
            uiData.value!!.userNotAgreementData.observe(context, UserAgreementObserver(this, this@MainTwoActivity))
        }
    }

    fun clickHome(){
        tag = false
    }

    override fun getData() {
        super.getData()

        setNetworkNum(1)
        viewModel.initData(context)

    }

    /**
     * The counterpart of triggerShowRecyclerView, which puts the down arrow on shortTitle instead.
     */
    fun hideRecyclerView() {
        val drawable = ContextCompat.getDrawable(context, R.mipmap.main_direction_down)!!
        drawable.setBounds( 0, 0, drawable.minimumWidth, drawable.minimumHeight)
        binding.shortTitle.setCompoundDrawables(null,null,drawable,null)
    }

    fun showNotBuyDialog() {
        AlertDialogBuilder(this).create().setMessage(resources.getString(R.string.main_dialog_msg_one)).setPosButton(
                resources.getString(R.string.alivc_dialog_sure), SwitchSubjectsClickListener(this)).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request code 2 is handled. The position defaults to 0 when the
        // extra is missing, and data!! throws if the result carries no intent.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            val position = data!!.getIntExtra(resources.getString(R.string.intent_tag_position), 0)

                viewModel.pushNewSubjectAt(position)

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the dialog stored in this field is cancelled. Setting it to null keeps a second
        // pass from cancelling it again.
        if (dialog != null) {
            (dialog as AlertDialog).cancel()
            dialog = null
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // A repeat count of 0 means holding the back key opens a single dialog. Returning true
        // consumes the key, so super does not handle it.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            AlertDialogBuilder(this).create().setTitle(resources.getString(R.string.main_quit_title)).setMessage(
                    resources.getString(R.string.main_quit_msg)).setPosButton(resources.getString(R.string.alivc_dialog_sure),
                    FinishOnClickListener(this)).setNegButton(resources.getString(R.string.alivc_dialog_cancle),
                    MainQuitCancelClickListener).show()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so a report is sent each time the screen returns to the
        // foreground; a missing USER_ID is sent empty.
        ClickStatReporter.report(context, "https://stats.example/api/stats/getdevicetypeinfo", mutableMapOf(
            "userID" to  userInfoCache.getUserID().toString(),
            "userName" to  (ACache.getInstance().getAsString("USER_ID") ?: ""),
            "agentCode" to  "9080",
            "clientType" to  "5"))

        // Re-post the current advertisement so its observers receive it again
        if (viewModel.uiData.value!!.advertisementDlData.value != null)viewModel.uiData.value!!.advertisementDlData.value = viewModel.uiData.value!!.advertisementDlData.value
        // Set on every resume, after the advertisement value is posted again to its observers.
        viewModel.uiData.value!!.isShowAdvertisement = true

        // After clickHome, returning to this screen selects the first bottom tab again through a
        // simulated click.
        if (!tag) {
            binding.radioButtonOne.performClick()

            tag = true
        }
    }

    override fun setListener() {
        // checkedChanges emits the currently checked id as soon as it is subscribed, so
        // BottomTabCheckedConsumer also runs once during setup.
        addDisposable(binding.mainRgMenu.checkedChanges().subscribe(BottomTabCheckedConsumer(this)))
        // throttleFirst lets through only the first click in each 500 ms window. For example,
        // clicks at 0, 200 and 600 ms pass at 0 and 600.
        addDisposable(binding.shortTitle.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(ToggleShowConsumer(this))
        )
        adapter.setOnItemClickListener(MainTwoItemClickListener(this))
        addDisposable(binding.frameLayout.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(SwitchSubjectsConsumer(this)))
        addDisposable(binding.relativeLayout.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(HideMenuConsumer(this)))

        addDisposable(binding.mainIvGuide.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(GuideShowConsumer(this)))
    }

    override fun initView() {
        // getData runs first, so viewModel.initData has already started before uiData's current
        // value is bound to the layout.
        getData()
        binding.mainUiTwoBean = viewModel.uiData.value

        // The guide image is visible when the lookup for this activity's key returns an empty
        // string and hidden for any other value.
        if(IdentifierCacheKt.getValueOrEmpty("MainTwoActivity")==""){
            binding.mainIvGuide.visibility =View.VISIBLE
        }else{
            binding.mainIvGuide.visibility =View.GONE
        }
    }
}
