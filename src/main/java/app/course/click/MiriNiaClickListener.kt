/*
 * Turns a debounced tap on a question-screen entry into navigation chosen by the entry's
 * functionPoint string. It reads the tapped MiriNiaUiBean from the view model and builds a map of
 * user and app fields. Most branches then report that map to the click-statistics endpoint before
 * opening a screen. In several branches, VIP status decides between opening the feature and
 * showing a purchase or hint dialog. For BetExam the decision is deferred to MiriNiaOpenConsumer,
 * which receives the same Intent, and the subscription is registered with the fragment through
 * addDisposable.
 */
package app.course.click

import android.app.Activity
import android.content.Intent
import android.view.View
import com.norvetec.baodian.R
import com.norvetec.baodian.mvp.ui.activity.Chaper_Exercise_level_Four
import com.norvetec.baodian.mvp.ui.activity.Chapter_list_Activity
import com.norvetec.baodian.mvp.ui.activity.ExamGuideActivity
import com.norvetec.baodian.mvp.ui.activity.Rob_pointsActivity
import com.norvetec.baodian.mvp.ui.activity.SimulationExamActivity
import com.norvetec.baodian.mvp.ui.activity.SprintPackageActivity
import com.norvetec.baodian.mvp.ui.activity.VideoMenuListActivity
import com.norvetec.baodian.mvp.ui.activity.WenGuZhiXinActivity
import com.norvetec.baodian.mvp.ui.fragment.QuestionFragment
import com.norvetec.defend.mvp.ui.DefendActivity
import app.data.ClickStatReporter
import app.data.UserSession as UserInfoCache
import app.dialog.DialogUtil
import app.mirinia.AppUtils
import app.mirinia.MainPresenter
import com.billy.cc.core.component.CC
import app.base.lib.core.view.DebounceClickListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Holds the fragment it serves; MiriNiaOpenConsumer reads questionFragment back through this
 * listener.
 */
class MiriNiaClickListener(
    val questionFragment: QuestionFragment
) : DebounceClickListener() {
    /**
     * Throws if uiData or questionListDatas has no value, or if position lies outside the list.
     */
    override fun onDebounceClick(view: View, position: Int) {
        //埋点
        val bean = questionFragment.viewModel.uiData.value!!.questionListDatas.value!![position]
        // One intent per click; BetExam hands it to MiriNiaOpenConsumer, which sets the target
        // later.
        val intent = Intent()
        // These request fields are passed to every report call below; they are filled before the
        // branch is chosen, so branches that never report build them too.
        val options = HashMap<String, String>()
        options["userName"] =
            UserInfoCache.getInstance().userInfo.getUserPhone().toString()
        options["appEName"] = UserInfoCache.getInstance().appEName.toString()
        options["appName"] = UserInfoCache.getInstance().appName.toString()
        options["codeName"] =
            "demo"
        // userType is "1" for a VIP entry and "0" otherwise, taken from the tapped entry's isVip
        // rather than from the session.
        if (bean.isVip.get()) {
            options["userType"] = "1"
        } else {
            options["userType"] = "0"
        }
        options["agentCode"] = "9080"
        options["appVN"] = UserInfoCache.getInstance().appVn.toString()
        options["clientType"] = "5"
        // The entry name plus a fixed suffix, so each entry reports under its own button name.
        options["btnName"] = bean.name.get() + "-题库"

        // Matching on functionPoint is exact; a value not listed here does nothing, not even the
        // click report.
        when (bean.functionPoint.get()) {
            "Grabpoints" -> {
                // The click is reported before the VIP check, so non-VIP taps that only see the
                // purchase dialog are counted as well.
                ClickStatReporter.report(
                    questionFragment.context,
        "https://stats.example/api/app/new/statistics/userclick", options
                )

                if (bean.isVip.get()) {
                    intent.setClass(
                        questionFragment.context,
                        Rob_pointsActivity::class.java
                    )
                    intent.putExtra(
                        questionFragment.context.resources.getString(R.string.intent_tag_name),
                        bean.name.get()
                    )
                    questionFragment.context.startActivity(intent)
                } else {
                    // Non-VIP users get the purchase dialog, labelled with the entry name, instead
                    // of navigation.
                    DialogUtil.getInstance().showThreeBuyDialog(
                        questionFragment.context
                        , bean.name.get()
                    )
                }
            }

            "BetExam" -> {
                // The click is reported at tap time, before the asynchronous subjectOpen result
                // decides whether any screen opens.
                ClickStatReporter.report(
                    questionFragment.context,
        "https://stats.example/api/app/new/statistics/userclick", options
                )
                // For VIP users, navigation depends on the async subjectOpen result handled in
                // MiriNiaOpenConsumer; errors are only logged by ErrorLogConsumer2.
                if (bean.isVip.get()) {
                    // The request is fetched on the io scheduler and delivered on the main thread,
                    // because MiriNiaOpenConsumer shows dialogs and starts activities.
                    val disposable = questionFragment.viewModel.subjectOpen
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            MiriNiaOpenConsumer(
                                this,
                                intent,
                                bean
                            ), ErrorLogConsumer2
                        )
                    // The subscription is handed to the fragment; the listener keeps no reference
                    // to it.
                    questionFragment.addDisposable(disposable)
                } else {
                    // Non-VIP users see a dialog whose text is looked up by this entry's
                    // functionPoint and whose flag is functionPointUtil's name.
                    val beTips = questionFragment.functionPointUtil.getText(bean.functionPoint.get())
                    val flag = questionFragment.functionPointUtil.name
                    DialogUtil.getInstance().showBcDutyDialog(
                        questionFragment.context,
                        flag,
                        beTips
                    )
                }
            }

            "SprintPackage" -> {
                ClickStatReporter.report(
                    questionFragment.context,
            "https://stats.example/api/app/new/statistics/userclick", options
                )
                // Opens SprintPackageActivity for every user, passing both the entry name and its
                // isVip flag as extras.
                intent.setClass(
                    questionFragment.context,
                    SprintPackageActivity::class.java
                )
                intent.putExtra(
                    questionFragment.context.resources.getString(R.string.intent_tag_name),
                    bean.name.get()
                )
                intent.putExtra(
                    questionFragment.context.resources.getString(R.string.intent_tag_isvip),
                    bean.isVip.get()
                )
                questionFragment.context.startActivity(intent)
            }

            "BaseTest" -> {

                ClickStatReporter.report(
                    questionFragment.context,
        "https://stats.example/api/app/new/statistics/userclick", options
                )
                intent.setClass(
                    questionFragment.context,
                    Chapter_list_Activity::class.java
                )
                // Chapter_list_Activity receives STATUSS "zhangjieNew"; the branches below send
                // "zttx" and "lnzt" to Chaper_Exercise_level_Four.
                intent.putExtra("STATUSS", "zhangjieNew")
                questionFragment.context.startActivity(intent)
            }

            "TrueTopicTraining" -> {
                // No click report and no VIP check: every user opens the exercise screen directly.
                intent.setClass(
                    questionFragment.context,
                    Chaper_Exercise_level_Four::class.java
                )
                intent.putExtra("STATUSS", "zttx")
                questionFragment.context.startActivity(intent)
            }

            "lnzt" -> {

                ClickStatReporter.report(
                    questionFragment.context,
        "https://stats.example/api/app/new/statistics/userclick", options
                )
                // VIP users open the exercise screen; others go to the purchase page through
                // AppUtils with a fresh empty Intent, not the one built above.
                if (bean.isVip.get()) {
                    intent.setClass(
                        questionFragment.context,
                        Chaper_Exercise_level_Four::class.java
                    )
                    intent.putExtra("STATUSS", "lnzt")
                    questionFragment.context.startActivity(intent)
                } else {
                    AppUtils.launchBuyPage(questionFragment.context, Intent())
                }
            }

            "PaperVideo" -> {
                // Uses its own Intent with type extra 1, and no click is reported.
                val videoIntent = Intent()
                videoIntent.setClass(
                    questionFragment.context,
                    VideoMenuListActivity::class.java
                )
                videoIntent.putExtra(questionFragment.context.resources.getString(R.string.intent_tag_type), 1)
                videoIntent.putExtra(questionFragment.context.resources.getString(R.string.intent_tag_name), bean.name.get())
                questionFragment.context.startActivity(videoIntent)
            }

            "kszn" -> {
                // ExamGuideActivity opens for every user, with no extras and no report.
                questionFragment.context.startActivity(
                    Intent(
                        questionFragment.context,
                        ExamGuideActivity::class.java
                    )
                )
            }

            "BaseTest_MN" -> {

                ClickStatReporter.report(
                    questionFragment.context,
        "https://stats.example/api/app/new/statistics/userclick", options
                )
                // Same extras as SprintPackage, the entry name and isVip, with no VIP gate here.
                intent.setClass(
                    questionFragment.context,
                    SimulationExamActivity::class.java
                )
                intent.putExtra(
                    questionFragment.context.resources.getString(R.string.intent_tag_name),
                    bean.name.get()
                )
                intent.putExtra(
                    questionFragment.context.resources.getString(R.string.intent_tag_isvip),
                    bean.isVip.get()
                )
                questionFragment.context.startActivity(intent)
            }

            "BaseTest_WG" -> {
                ClickStatReporter.report(
                    questionFragment.context,
        "https://stats.example/api/app/new/statistics/userclick", options
                )
                // Reports the click, then opens WenGuZhiXinActivity with no extras.
                questionFragment.context.startActivity(
                    Intent(
                        questionFragment.context,
                        WenGuZhiXinActivity::class.java
                    )
                )
            }

            "ClinicalCase" -> {

                // Calls the WebViewActivity action of the ComponentThree component with the tag
                // "ClinicalCase" under the intent_tag_tag key; no click is reported.
                CC.obtainBuilder("ComponentThree").setActionName("WebViewActivity")
                    .addParam(
                        questionFragment.resources.getString(R.string.intent_tag_tag),
                        "ClinicalCase"
                    )
                    .build().call()
            }

            "Defend" -> {
                // Opens DefendActivity for every user without a report.
                questionFragment.context.startActivity(
                    Intent(
                        questionFragment.context,
                        DefendActivity::class.java
                    )
                )
            }
            "ZNCPpoint" -> {
                ClickStatReporter.report(
                    questionFragment.context,
        "https://stats.example/api/app/new/statistics/userclick", options
                )
                // Same component call as ClinicalCase, but with the tag "ZNCPpoint" and only after
                // the click is reported.
                CC.obtainBuilder("ComponentThree").setActionName("WebViewActivity")
                    .addParam(
                        questionFragment.resources.getString(R.string.intent_tag_tag),
                        "ZNCPpoint"
                    )
                    .build().call()
            }
        }
    }
}
