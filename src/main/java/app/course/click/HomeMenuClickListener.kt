/*
 * Handles a debounced tap on a home-screen menu entry. It reads the tapped item from the
 * HomeFragment's view model and builds a click-statistics map. It then dispatches on the item's
 * functionPoint string to start an activity, show a purchase dialog, open the buy page, or call a
 * CC component. Most branches send the map through ClickStatReporter before acting, and the item's
 * isVip decides several branches as well as the map's userType. For VIP users, the sprint-package
 * branch subscribes to the view model's subjectOpen, hands the result to HomeMiriNiaOpenConsumer
 * and registers the subscription with the fragment.
 */
package app.course.click

import android.app.Activity
import android.content.Intent
import android.view.View
import app.base.lib.core.view.DebounceClickListener
import app.data.ClickStatReporter
import app.data.UserSession
import app.dialog.DialogUtil
import app.mirinia.AppUtils
import app.mirinia.MainPresenter
import com.billy.cc.core.component.CC
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.MiriNiaUiBean
import com.norvetec.baodian.mvp.ui.activity.Chaper_Exercise_level_Four
import com.norvetec.baodian.mvp.ui.activity.Chapter_list_Activity
import com.norvetec.baodian.mvp.ui.activity.ExamGuideActivity
import com.norvetec.baodian.mvp.ui.activity.Rob_pointsActivity
import com.norvetec.baodian.mvp.ui.activity.SimulationExamActivity
import com.norvetec.baodian.mvp.ui.activity.SpeakPointBookMenuActivity
import com.norvetec.baodian.mvp.ui.activity.SprintPackageActivity
import com.norvetec.baodian.mvp.ui.activity.VideoMenuListActivity
import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity
import com.norvetec.baodian.mvp.ui.fragment.HomeFragment
import com.norvetec.defend.mvp.ui.DefendActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Holds the fragment for its view model, context, user-info cache, function-point helper and
 * disposable list, and each click reads them afresh.
 */
class HomeMenuClickListener(val homeFragment: HomeFragment) : DebounceClickListener() {
    override fun onDebounceClick(v: View, i: Int) {
        // The uiData value and its list are dereferenced with !!, so a tap before the view model
        // has published data throws a NullPointerException.
        val mainUiBean = homeFragment.viewModel.uiData.value!!
        val homeListDatas = mainUiBean.homeListDatas
        // The click position is one ahead of the list index: position 1 reads element 0. The cast
        // throws if that element is not a MiriNiaUiBean.
        val miriNiaUiBean = homeListDatas.value!![i - 1] as MiriNiaUiBean
        val intent = Intent()
        // Statistics payload: it is filled on every click but sent only by the branches that call
        // ClickStatReporter, and is discarded otherwise.
        val clickMap = HashMap<String, String>()
        val yUserInfo = UserSession.getInstance().loadLoginInfo()
        clickMap["userName"] = yUserInfo.userPhone.toString()
        clickMap["appEName"] = UserSession.getInstance().appEName.toString()
        clickMap["appName"] = UserSession.getInstance().appName.toString()
        clickMap["codeName"] = "ying"
        // userType comes from the tapped item's isVip: "1" for VIP, "0" otherwise.
        if (miriNiaUiBean.isVip.get()) {
            clickMap["userType"] = "1"
        } else {
            clickMap["userType"] = "0"
        }
        // agentCode, codeName and clientType are the same fixed values on every click.
        clickMap["agentCode"] = "9080"
        clickMap["appVN"] = homeFragment.userInfoCache.appVn.toString()
        clickMap["clientType"] = "5"
        clickMap["btnName"] = miriNiaUiBean.name.get() + "-首页"
        // A functionPoint matching no branch does nothing. The shared intent is used only by
        // branches that call setClass on it. These branches report: BaseTest, Grabpoints, the
        // SprintPackage group, SpeakPoint, SprintPackagekqccb, mnkc, lnzt and ZNCPpoint; the
        // others act without a report.
        when (miriNiaUiBean.functionPoint.get()) {
            "BaseTest" -> {
                ClickStatReporter.report(homeFragment.mContext,"https://stats.example/api/app/new/statistics/userclick", clickMap)
                intent.setClass(homeFragment.mContext, Chapter_list_Activity::class.java)
                intent.putExtra("STATUSS", "zhangjieNew")
                homeFragment.mContext.startActivity(intent)
            }
            "TrueTopicTraining" -> {
                intent.setClass(homeFragment.mContext, Chaper_Exercise_level_Four::class.java)
                // Chaper_Exercise_level_Four is also opened by the lnzt branch with STATUSS
                // "lnzt", so this extra value is the only difference between the two launches.
                intent.putExtra("STATUSS", "zttx")
                homeFragment.mContext.startActivity(intent)
            }
            "Defend" -> {
                // Defend builds its own explicit Intent and neither reports nor checks VIP.
                homeFragment.mContext.startActivity(Intent(homeFragment.mContext, DefendActivity::class.java))
            }
            "Grabpoints" -> {
                // The report comes before the VIP check, so non-VIP taps are counted too; non-VIP
                // users get the purchase dialog with the item name instead of the activity.
                ClickStatReporter.report(homeFragment.mContext,"https://stats.example/api/app/new/statistics/userclick", clickMap)
                if (miriNiaUiBean.isVip.get()) {
                    intent.setClass(homeFragment.mContext, Rob_pointsActivity::class.java)
                    intent.putExtra(homeFragment.mContext.resources.getString(R.string.intent_tag_name), miriNiaUiBean.name.get()
                    )
                    homeFragment.mContext.startActivity(intent)
                } else {
                    DialogUtil.getInstance().showThreeBuyDialog(homeFragment.mContext, miriNiaUiBean.name.get())
                }
            }
            "PaperVideo" -> {
                intent.setClass(homeFragment.mContext, VideoMenuListActivity::class.java)
                // Extras go under keys read from string resources, so those resource values must
                // match the keys the opened activity reads.
                intent.putExtra(homeFragment.mContext.resources.getString(R.string.intent_tag_type), 1)
                intent.putExtra(homeFragment.mContext.resources.getString(R.string.intent_tag_name), miriNiaUiBean.name.get())
                homeFragment.mContext.startActivity(intent)
            }
            "SpeakPointFree" -> {
                intent.setClass(homeFragment.mContext, VideoPlayerActivity::class.java)
                intent.putExtra("VideoFunction", "SpeakPointFree")
                homeFragment.mContext.startActivity(intent)
            }
            "SprintPackagezjqt", "SprintPackagemsdt", "SprintPackagetxmj" -> {
                ClickStatReporter.report(homeFragment.mContext,"https://stats.example/api/app/new/statistics/userclick", clickMap)
                // VIP users wait for subjectOpen, which runs on the io scheduler.
                // HomeMiriNiaOpenConsumer handles the result on the main thread, and the fragment
                // keeps the subscription.
                if (miriNiaUiBean.isVip.get())
                    homeFragment.viewModel.subjectOpen
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(HomeMiriNiaOpenConsumer<Unit>(this, intent, miriNiaUiBean)
                            , ChainErrorLogConsumer).also { homeFragment.addDisposable(it) }
                else {
                    var allIsBuy: String
                    // For non-VIP users, msdt and txmj both query "BetExam" and zjqt queries
                    // "SprintPackage". For example, "SprintPackagetxmj" matches neither test and
                    // falls to the else, giving getAllClass("BetExam"). That result and
                    // getCurrentClass() are both passed to showBcDutyDialog.
                    allIsBuy = if ("SprintPackagemsdt" == miriNiaUiBean.functionPoint.get()) {
                        homeFragment.functionPointUtil.getAllClass("BetExam")
                    } else if ("SprintPackagezjqt" == miriNiaUiBean.functionPoint.get()) {
                        homeFragment.functionPointUtil.getAllClass("SprintPackage")
                    } else {
                        homeFragment.functionPointUtil.getAllClass("BetExam")
                    }
                    val isBuy = homeFragment.functionPointUtil.getCurrentClass()
                    DialogUtil.getInstance().showBcDutyDialog(homeFragment.mContext, isBuy, allIsBuy)
                }
            }
            "SpeakPoint" -> {
                ClickStatReporter.report(homeFragment.mContext,"https://stats.example/api/app/new/statistics/userclick", clickMap)
                homeFragment.mContext.startActivity(Intent(homeFragment.mContext, SpeakPointBookMenuActivity::class.java))
            }
            "czgm" -> {
                // czgm opens the buy page with an empty Intent whatever the VIP state, and sends
                // no report.
                AppUtils.launchBuyPage(homeFragment.mContext, Intent())
            }
            "SprintPackagekqccb" -> {
                ClickStatReporter.report(homeFragment.mContext,"https://stats.example/api/app/new/statistics/userclick", clickMap)
                // This branch and mnkc open for every user and pass isVip as a boolean extra,
                // leaving the VIP decision to the opened activity.
                intent.setClass(homeFragment.mContext, SprintPackageActivity::class.java)
                intent.putExtra(homeFragment.mContext.resources.getString(R.string.intent_tag_name), miriNiaUiBean.name.get())
                intent.putExtra(homeFragment.mContext.resources.getString(R.string.intent_tag_isvip), miriNiaUiBean.isVip.get())
                homeFragment.mContext.startActivity(intent)
            }
            "mnkc" -> {
                ClickStatReporter.report(homeFragment.mContext,"https://stats.example/api/app/new/statistics/userclick", clickMap)
                intent.setClass(homeFragment.mContext, SimulationExamActivity::class.java)
                intent.putExtra(homeFragment.mContext.resources.getString(R.string.intent_tag_name), miriNiaUiBean.name.get())
                intent.putExtra(homeFragment.mContext.resources.getString(R.string.intent_tag_isvip), miriNiaUiBean.isVip.get())
                homeFragment.mContext.startActivity(intent)
            }
            "ClinicalCase" -> {
                // ClinicalCase and ZNCPpoint both call the WebViewActivity action of component
                // "ComponentThree"; they differ only in the tag value and in ZNCPpoint being
                // reported.
                CC.obtainBuilder("ComponentThree")
                        .setActionName("WebViewActivity")
                        .addParam(homeFragment.resources.getString(R.string.intent_tag_tag), "ClinicalCase")
                        .build()
                        .call()
            }
            "lnzt" -> {
                ClickStatReporter.report(homeFragment.mContext,"https://stats.example/api/app/new/statistics/userclick", clickMap)
                // Non-VIP lnzt users go straight to the buy page, whereas Grabpoints shows a
                // dialog.
                if (miriNiaUiBean.isVip.get()) {
                    intent.setClass(homeFragment.mContext, Chaper_Exercise_level_Four::class.java)
                    intent.putExtra("STATUSS", "lnzt")
                    homeFragment.mContext.startActivity(intent)
                } else {
                    AppUtils.launchBuyPage(homeFragment.mContext, Intent())
                }
            }
            "ZNCPpoint" -> {
                ClickStatReporter.report(homeFragment.mContext,"https://stats.example/api/app/new/statistics/userclick", clickMap)
                CC.obtainBuilder("ComponentThree")
                    .setActionName("WebViewActivity")
                    .addParam(homeFragment.resources.getString(R.string.intent_tag_tag), "ZNCPpoint")
                    .build()
                    .call()
            }
            "kszn" -> {
                homeFragment.mContext.startActivity(Intent(homeFragment.mContext, ExamGuideActivity::class.java))
            } }
    }

}
