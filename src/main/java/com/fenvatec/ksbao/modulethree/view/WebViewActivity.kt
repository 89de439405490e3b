/*
 * Shows one H5 page in a WebView, picked by a navigation tag, and lets the page's JavaScript call
 * back into the screen. initData reads the tag, builds a JsWebViewClient around errMsg, and then
 * does one of two things. It either puts an AbaseBean into viewModel.abaseBean, which startObserve
 * turns into a load, or it builds a query string from the session caches and loads it directly.
 * Only tags that call initWebView get the "KtJsUtil" bridge and the JsWebViewClient. For those
 * tags, toAndroidListener handles sharing, the loading cover, phone calls, purchase and login, and
 * a true value in errMsg reloads the three assessment and case pages.
 */
package com.fenvatec.ksbao.modulethree.view

import com.fenvatec.ksbao.baselib.network.ServerInterceptor
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Build
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.jess.arms.integration.AppManager
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCUtil
import com.google.gson.GsonBuilder
import com.jakewharton.rxbinding3.view.clicks
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.fenvatec.ksbao.baselib.config.AppConfig
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.baselib.entity.JsBaseBean
import app.data.ACache
import com.fenvatec.ksbao.baselib.util.ComponentUtil
import app.data.FpPermissionManager as FunctionPointUtil
import com.fenvatec.ksbao.baselib.util.UrlParamsUtil
import app.data.UserSession as UserInfoCache
import com.fenvatec.ksbao.baselib.view.CustomAlertDialog
import com.fenvatec.ksbao.modulethree.R
import com.fenvatec.ksbao.modulethree.databinding.ActivityWebViewThreeBinding
import app.network.component.DaggerWebComponent
import app.web.bridge.AndroidListener as JsCallbackListener
import com.norvetec.baodian.entity.ExamGuideBean
import com.fenvatec.ksbao.modulethree.util.JsWebViewClient
import com.fenvatec.ksbao.modulethree.util.LoginHelper
import com.fenvatec.ksbao.modulethree.viewmodel.WebViewViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

/**
 * binding is only assigned in initView, so initView must have run before initData, setListener,
 * the observers in startObserve or any bridge call.
 */
class WebViewActivity:BaseActivityB<WebViewViewModel>(), JsCallbackListener {

    private lateinit var binding: ActivityWebViewThreeBinding
    lateinit var name: String
    lateinit var tag: String
    var userName: String = ""
    var id: String = ""
    /**
     * Handed to JsWebViewClient in initData. A true value makes the observer in startObserve
     * reload the current page, and only for the ClinicalCase, ZNCPpoint and OrientationTest tags.
     */
    private val errMsg = MutableLiveData<Boolean>()

    @Inject
    lateinit var userInfoCache: UserInfoCache
    @Inject
    lateinit var functionPointUtil: FunctionPointUtil
    @Inject
    lateinit var aCache: ACache
    var dialog: CustomAlertDialog? = null
    var appID: Int = 0         //保存app ID
    /**
     * Stays -1 unless a purchase or agreement tag reads it, and those tags fall back to 0 when the
     * parameter is absent.
     */
    var vn: Int = -1
    private lateinit var webViewClient :WebViewClient
    //传递数据
    var data: ExamGuideBean.ChildBean.ChildsBeanX ? = null

    /**
     * Injection runs in the constructor, so userInfoCache, functionPointUtil and aCache are filled
     * before any lifecycle hook reads them.
     */
    init {
        DaggerWebComponent.builder().build().injectActivity(this)
    }

    /**
     * Alias for this, used as the LiveData owner and as the Context for the share and phone
     * helpers.
     */
    private var context : WebViewActivity = this

    /**
     * 开始倒计时
     */
    private val count = 60L
    /**
     * Emits ticks 0 through 59, one per second starting at once, and take(60) then completes the
     * stream. At tick 59, about 59 seconds after start, the loading cover is hidden whatever the
     * page has reported, and errors are ignored.
     */
    private fun countDownUtil() {
        val disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(count)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ time ->
                // 倒计时结束后隐藏加载页
                if (time == count - 1) {
                    // Hides the cover even if the page never sent an isLoading message with a
                    // status other than "0".
                    binding.clinicalcaseWaitloading.visibility = View.GONE
                }
            }, {
            })
        // Registered with the base class so the timer can be disposed together with the screen's
        // other subscriptions.
        addDisposable(disposable)
    }

    /**
     * 初始化 分享
     */
    private fun initUm() {
        //配置 初始化 设置appid 等
        UMConfigure.init(
            this, AppConfig.getUmengAppKey(this),
            "umeng", UMConfigure.DEVICE_TYPE_PHONE, ""
        )
        // Share keys must be configured before any ShareAction opens, which is why initUm runs
        // first in initView.
        PlatformConfig.setWeixin(
            AppConfig.getWeixinAppId(this),
            AppConfig.getWeixinAppSecret(this)
        )
        PlatformConfig.setQQZone(AppConfig.getQQAppId(this), AppConfig.getQQAppKey(this))
    }

    /**
     * 传递数据监听类
     */
    override fun getData() {
        super.getData()
        // Runs after the tag handling in initData, because initData calls getData as its last
        // step.
        viewModel.initData(context)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        initUm()
        // Inflates the layout and assigns binding, which every other member of the class uses.
        binding =     DataBindingUtil.setContentView(this,R.layout.activity_web_view_three)
        // JavaScript is enabled for every tag, including those that never call initWebView and so
        // have no bridge.
        binding.webView.settings.javaScriptEnabled = true
    }

    override fun providerVMClass(): Class<WebViewViewModel>? = WebViewViewModel::class.java

    /**
     * 传递数据
     */
    override fun startObserve() {
        // A bean with jsonData is rendered as inline HTML with a null base URL. A bean without it
        // is loaded from imgUrl through ServerInterceptor.url. LiveData keeps the last value, so a
        // bean set in initData still reaches this observer if it registers later.
        viewModel.abaseBean.observe(this, Observer<AbaseBean> {
            // 协议、指南内容（jsonData）按页面显示，其余按地址加载
            if (it.jsonData != null) binding.webView.loadDataWithBaseURL(null, it.jsonData, "text/html", "utf-8", null)
            else binding.webView.loadUrl(ServerInterceptor.url(it.imgUrl))
        })
        errMsg.observe(context, Observer<Boolean> {
            // 加载出错时重新加载
            if (it) {
                // tag must already be set by initData. Tags not listed here ignore load errors.
                when (tag) {
                    "ClinicalCase" -> loadUrlForClinicalCase()
                    "ZNCPpoint" -> loadUrlForCapabilityAssessment()
                    "OrientationTest" -> loadUrlForOrientationTest()
                }
            }
        })
    }

    override fun initData() {
        // An absent parameter gives "", which matches no branch, so only getData runs.
        tag = CCUtil.getNavigateParam(this,resources.getString(R.string.intent_tag_tag), "") as String

        // Only the kdsj_url tag gives the client the shop host as its prefix, and every other tag
        // gives it the guide host.
        val remotePrefix = if("kdsj_url" == tag) {
            "https://shop.example"
        } else{
            "http://guide.example"
        }
        webViewClient = JsWebViewClient(errMsg,remotePrefix)

        when (tag) {
            "UserBuyPresenter" -> {
                // A missing parameter defaults to the cached app id, and an explicit 0 is also
                // replaced by it. For example, a caller passing 0 ends up with
                // userInfoCache.appID.
                appID = CCUtil.getNavigateParam(this,resources.getString(R.string.intent_tag_time),userInfoCache.appID) as Int
                if (appID == 0) {
                    appID = userInfoCache.appID
                }
                vn = CCUtil.getNavigateParam(this,resources.getString(R.string.intent_tag_vn),0) as Int
                binding.title.text = "专属保障协议"
            }

            "AgreementPresenterAlready", "AgreementPresenterNoWrite" ->{
                name = CCUtil.getNavigateParam(this, resources.getString(R.string.intent_tag_name), "") as String
                vn = CCUtil.getNavigateParam(this,resources.getString(R.string.intent_tag_vn),0) as Int
                userName = CCUtil.getNavigateParam(this,resources.getString(R.string.intent_tag_username),"") as String
                appID = CCUtil.getNavigateParam(this,resources.getString(R.string.intent_tag_time),userInfoCache.appID) as Int
                if (appID == 0) {
                    appID = userInfoCache.appID
                }
                if (userName.isNullOrEmpty()) {
                    userName = ""
                }
                // id comes from a plain intent extra rather than CCUtil, and stays "" when the
                // extra is absent.
                intent.getStringExtra(context.resources.getString(R.string.intent_tag_id))?.let {
                    id = it
                }
                if (id.isNullOrEmpty()) {
                    id = ""
                }
                binding.title.text = "专属保障协议"
            }


            "ExamGuideTwoPresenter" ->{
                val json = CCUtil.getNavigateParam(this,resources.getString(R.string.intent_tag_json),"") as String
                // Gson returns null for an empty string, so with no json parameter data stays null
                // and the title is left unchanged.
                data = GsonBuilder().create().fromJson(json, ExamGuideBean.ChildBean.ChildsBeanX::class.java)
                if(data!=null){
                    binding.title.text = data!!.name
                }
            }


            "QuickLoginPresenterAgreement" -> {
                binding.title.text = "示例题库用户使用协议"

                //用户使用协议
                val abaseBean = AbaseBean()
                // Three app codes get the partner agreement page, and every other code gets the
                // main one.
                if (AppConfig.getAppCode(this) == "5188" || AppConfig.getAppCode(
                        this
                    ) == "5888" ||
                    AppConfig.getAppCode(this) == "9137"
                ) {
                    abaseBean.setImgUrl("https://docs.example/shiyongxieyi/partnerUseprotocol.html")
                } else {
                    abaseBean.setImgUrl("https://docs.example/shiyongxieyi/mainUseprotocol.html")
                }
                // Setting the value makes the startObserve observer load imgUrl. This tag never
                // calls initWebView, so the page has no bridge.
                viewModel.abaseBean.value = abaseBean
            }

            "QuickLoginPresenterConceal" -> {
                binding.title.text = "隐私政策"
                //隐私政策
                val abaseBean = AbaseBean()
                if (AppConfig.getAppCode(this) == "5188" || AppConfig.getAppCode(
                        this
                    ) == "5888" ||
                    AppConfig.getAppCode(this) == "9137"
                ) {
                    abaseBean.setImgUrl("https://docs.example/shiyongxieyi/partnerPrivacyPolicy.html")
                } else {
                    abaseBean.setImgUrl("https://docs.example/shiyongxieyi/mainPrivacyPolicy.html")
                }
                viewModel.abaseBean.value = abaseBean
            }

            //临床案例
            "ClinicalCase" -> {
                // The case, assessment and test tags share one setup. They show the loading cover,
                // hide the title bar, install the bridge and client, load the page, and start the
                // 60-second timer as a fallback for hiding the cover.
                showLoadingFinal()
                binding.container.findViewById<ConstraintLayout>(R.id.title_container).visibility =
                    View.GONE
                binding.title.visibility = View.GONE
                binding.titleLeft.visibility = View.GONE
                initWebView(binding.webView)
                loadUrlForClinicalCase()
                countDownUtil()
            }
            //能力评估
            "ZNCPpoint" -> {
                showLoadingFinal()
                binding.container.findViewById<ConstraintLayout>(R.id.title_container).visibility =
                    View.GONE
                binding.title.visibility = View.GONE
                binding.titleLeft.visibility = View.GONE
                initWebView(binding.webView)
                loadUrlForCapabilityAssessment()
                countDownUtil()
            }
            //定向测试
            "OrientationTest" -> {
                showLoadingFinal()
                binding.container.findViewById<ConstraintLayout>(R.id.title_container).visibility =
                    View.GONE
                binding.title.visibility = View.GONE
                binding.titleLeft.visibility = View.GONE
                initWebView(binding.webView)
                loadUrlForOrientationTest()
                countDownUtil()
            }

            "kdsj_url" -> {
                showLoadingFinal()
                binding.container.findViewById<ConstraintLayout>(R.id.title_container).visibility =
                    View.GONE
                binding.title.visibility = View.GONE
                binding.titleLeft.visibility = View.GONE
                initWebView(binding.webView)

                //移除 H5Cookie
                CookieManager.getInstance().removeAllCookies { }

                // LinkedHashMap keeps insertion order, so the query lists token before clientType.
                val params: MutableMap<String, String> = LinkedHashMap()
                params["token"] = userInfoCache.guid
                params["clientType"] = "android_ys"

                val urlForAccount = "https://shop.example/way?${UrlParamsUtil.toUrlParams(params)}"

                binding.webView.loadUrl(ServerInterceptor.url(urlForAccount))
            }

            "interactivity_url" -> {
                binding.container.findViewById<ConstraintLayout>(R.id.title_container).visibility =
                    View.GONE
                binding.title.visibility = View.GONE
                binding.titleLeft.visibility = View.GONE
                // The caller supplies the base URL here, with "" when it is absent.
                val url = CCUtil.getNavigateParam(this,resources.getString(R.string.intent_tag_url),"") as String
                initWebView(binding.webView)

                //移除 H5Cookie
                CookieManager.getInstance().removeAllCookies { }

                val params: MutableMap<String, String> = LinkedHashMap()
                params["guid"] = userInfoCache.guid
                params["clientType"] = "android_ys"
                val urlParams = UrlParamsUtil.toUrlParams(params)
                // Keeps any existing query. For example, "page?x=1" becomes
                // "page?x=1&guid=…&clientType=android_ys", and "page" becomes
                // "page?guid=…&clientType=android_ys".
                val urlForAccount = when {
                    url.contains("?") -> "$url&$urlParams"
                    else -> "$url?$urlParams"
                }
                binding.webView.loadUrl(ServerInterceptor.url(urlForAccount))
            }

            "JpushReceiver" -> {
                //获取标题
                val data = CCUtil.getNavigateParam(this,resources.getString(R.string.intent_tag_json),"") as String
                // An empty json parameter gives a null bean, in which case nothing is loaded and
                // the bridge is not installed.
                val beanTmp = GsonBuilder().create()
                    .fromJson(data, JsBaseBean::class.java)
                if (beanTmp != null) {
                    binding.title.text = beanTmp.title
                    Timber.d("250:   ${beanTmp.url}")
                    initWebView(binding.webView)
                    binding.webView.loadUrl(ServerInterceptor.url(beanTmp.url))
                }
            }
        }
        // Selecting the title lets a TextView with marquee ellipsizing scroll its text.
        binding.title.isSelected = true
        // Runs after every tag branch, including the branches that already loaded a page.
        getData()
    }

    /**
     * 临床案例
     */
    private fun loadUrlForClinicalCase() {
        val params: MutableMap<String, String> = LinkedHashMap()
        // The account name and password come from ACache under USER_ID and USER_PSD.
        params.put("usr", aCache.getAsString("USER_ID"))
        params.put("pwd", aCache.getAsString("USER_PSD"))
        params.put("appEName", userInfoCache.appEName)
        params.put("appCName", userInfoCache.appCName)
        params.put("source", "sampleapp")
        params.put("client", "android")
        params.put("ksuser", userInfoCache.userID.toString())

        //移除 H5Cookie
        CookieManager.getInstance().removeAllCookies { }

        // The parameters follow "#/login?", so they sit in the URL fragment. The fragment is read
        // by the page's script and is not sent in the HTTP request.
        val urlForClinicalCase = "https://cases.example/#/login?${UrlParamsUtil.toUrlParams(params)}"
        binding.webView.loadUrl(ServerInterceptor.url(urlForClinicalCase))
    }

    /**
     * 能力评估
     */
    private fun loadUrlForCapabilityAssessment() {
        val params: MutableMap<String, String> = LinkedHashMap()
        params["guid"] = userInfoCache.guid
        params["userID"] = userInfoCache.userID.toString()
        params["appEName"] = userInfoCache.appEName
        params["from"] = "portal.example"
        params["freeTry"] = ""
        params["isVip"] = if (userInfoCache.isVip()) "1" else "0"
        // The page receives whatever toString of the returned value produces.
        params["banciNameArr"] = functionPointUtil.getBanciNameArr("BaseTest").toString()
        params["clientType"] = "android_ys"

        // Every '+' in the joined query is deleted, so a value that comes out of toUrlParams as
        // "A+B" reaches the page as "AB".
        val urlForCapabilityAssessment = "https://assess.example?${UrlParamsUtil.toUrlParams(params).replace("+","",false)}"
        binding.webView.loadUrl(ServerInterceptor.url(urlForCapabilityAssessment))
    }

    /**
     * 定向测试 Orientation_test
     */
    private fun loadUrlForOrientationTest() {

        val params: MutableMap<String, String> = LinkedHashMap()
        params["guid"] = userInfoCache.guid
        params["userID"] = userInfoCache.userID.toString()
        params["appEName"] = userInfoCache.appEName
        params["from"] = "portal.example"
        params["freeTry"] = ""
        params["isVip"] = if (userInfoCache.isVip()) "1" else "0"
        params["banciNameArr"] = functionPointUtil.getBanciNameArr("BaseTest").toString()
        params["clientType"] = "android_ys"
        // This is the only parameter that differs from loadUrlForCapabilityAssessment, and it is
        // sent to the same host.
        params["goPage"] = "newUser"

        val urlForOrientationTest = "https://assess.example?${UrlParamsUtil.toUrlParams(params).replace("+","",false)}"
        binding.webView.loadUrl(ServerInterceptor.url(urlForOrientationTest))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val umShareAPI = UMShareAPI.get(this)
        // Forwards the result to the share SDK so that a share opened through the shareApp tag can
        // finish its flow.
        umShareAPI.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // The WebView is torn down after the base class, then the share SDK instance tied to this
        // screen is released.
        super.onDestroy()
        binding.webView.clearCache(true)
        binding.webView.webViewClient = null
        binding.webView.webChromeClient = null
        binding.webView.removeAllViews()
        binding.webView.destroy()
        UMShareAPI.get(context).release()
    }

    override fun setListener() {
        // throttleFirst lets only the first tap within each 500 ms window through, so a double tap
        // calls finish once.
        val disposable = binding.titleLeft.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                finish()
            }
        addDisposable(disposable)
    }

    /**
     * 页面跳转 JS->android
     * @param json 跳转数据
     */
    @JavascriptInterface
    override fun  toAndroidListener(json: String) {
        // JavaScript interface methods run on a WebView background thread, so the view changes
        // below are posted with runOnUiThread. A tag that matches no branch is ignored.
        val bean = GsonBuilder().create()
            .fromJson(json, JsBaseBean::class.java)
        var info: String?

        when(bean.tag){
            "shareApp" ->{
                // The page supplies the link in url, the thumbnail image in content and the
                // description in label.
                val web = UMWeb(bean.url);
                web.setTitle(bean.title)//标题
                web.setThumb(UMImage(this, bean.content))  //自定义缩略图

                web.setDescription(bean.label)//描述

                runOnUiThread { ShareAction(context)
                    .setDisplayList(
                        SHARE_MEDIA.QQ,
                        SHARE_MEDIA.WEIXIN,
                        SHARE_MEDIA.QZONE,
                        SHARE_MEDIA.WEIXIN_CIRCLE
                    )
                    .withMedia(web)
                    .open() }
            }

            "isLoading" ->{
                // 根据状态显示或隐藏加载页
                runOnUiThread {
                    // Only the exact status "0" shows the cover, and any other value, null
                    // included, hides it.
                    if (bean.status == "0") {
                        binding.clinicalcaseWaitloading.visibility = View.VISIBLE
                    } else {
                        binding.clinicalcaseWaitloading.visibility = View.GONE
                    }
                }
            }
            "back" ->{
                finish()
            }
            "callPhone" ->{
                // The phone number comes from content, and the group key for addQQgroup comes from
                // androidKey.
                ComponentUtil.callPhone(context,bean.content)
            }

            "addQQgroup" ->{
                ComponentUtil.joinQQGroup(context,bean.androidKey)
            }

            "gobuy" -> {
                info = bean.banci
                if(info.isNullOrEmpty()){
                    // Opens UserBuyActivity in ComponentApp asynchronously and finishes this
                    // screen when the call returns, whatever its result.
                    CC.obtainBuilder("ComponentApp")
                        .setActionName("UserBuyActivity")
                        .build()
                        .callAsync { _, _ ->
                            finish()
                        }
                }else{
                    CC.obtainBuilder("ComponentApp")
                        .setActionName("UserBuyActivity")
                        .build()
                        .callAsync { _, _ ->
                            finish()
                        }
                }
            }
            "gologin" ->{
                //用户登录
                AppManager.getAppManager().killAll()
                // Every activity is closed through AppManager before the login flow starts.
                LoginHelper.goLogin()
            }

        }
    }

    /**
     * 初始化 webView
     */
    @SuppressLint("JavascriptInterface")
    private fun initWebView(mWebView: WebView) {
        // Remote debugging of page contents is on only when the app is built as debuggable.
        WebView.setWebContentsDebuggingEnabled(0 != (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE))
        mWebView.setBackgroundColor(0) // 设置背景色
        // Exposes this activity to page scripts as "KtJsUtil", which is how pages reach
        // toAndroidListener.
        mWebView.addJavascriptInterface(this, "KtJsUtil")
        mWebView.settings.javaScriptCanOpenWindowsAutomatically = true//支持js打开新窗口
        mWebView.settings.domStorageEnabled = true//开启dom

        //设置缓存模式
        mWebView.settings.cacheMode = 1024 * 1024 * 8
        val dir = applicationContext.cacheDir
        val appCacheDir: String = dir.absolutePath
        mWebView.settings.setAppCachePath(appCacheDir)
        //允许访问文件
        mWebView.settings.allowFileAccess = true
        //开启数据库应用缓存
        mWebView.settings.databaseEnabled = true
        //开启appCache应用缓存
        mWebView.settings.setAppCacheEnabled(true)

        // With LOAD_NO_CACHE the page and its resources are always fetched from the network.
        mWebView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        //设置文字缩放比例
        mWebView.settings.textZoom = 100
        //设置布局算法
        mWebView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        //开启https 和http混合模式   这样https的网页上能直接显示http资源
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets https pages load http resources, and is applied only from Lollipop on, where
            // the setting exists.
            mWebView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        mWebView.settings.useWideViewPort = true
        mWebView.settings.loadWithOverviewMode = true
        // Installs the client built in initData, so initWebView must be called after webViewClient
        // is assigned, as it is in initData.
        mWebView.webViewClient = webViewClient
    }

}
