/*
 * Handles taps on the extended function-point items of the learn screen. It maps the tapped
 * position to an entry of the view model's extendFpDatas, reports the click, then branches on the
 * entry's functionPoint string. Each branch either starts an activity or shows a purchase or hint
 * dialog; the activities mostly get the item name as an extra under the intent_tag_name resource
 * key, and the dialogs mostly use text from functionPointUtil. Some branches first load data
 * through RxJava and leave navigation to a consumer that gets this listener and the entry. Those
 * subscriptions are passed to the fragment through addDisposable.
 */
package app.course.click

import android.content.Intent
import android.view.View
import app.data.ClickStatReporter
import app.dialog.DialogUtil
import app.log.Logger
import app.ui.dialog.AlertDialogBuilder
import ui.listeners.OnItemClickListener
import com.norvetec.baodian.R
import com.norvetec.baodian.mvp.ui.activity.OneSimulationActivity
import com.norvetec.baodian.mvp.ui.activity.OtherVideoMenuActivity
import com.norvetec.baodian.mvp.ui.activity.Rob_pointsActivity
import com.norvetec.baodian.mvp.ui.activity.SeizeSixtyActivity
import com.norvetec.baodian.mvp.ui.activity.SpeakPointBookMenuActivity
import com.norvetec.baodian.mvp.ui.activity.SprintPackageActivity
import com.norvetec.baodian.mvp.ui.activity.UltimateQuestionActivity
import com.norvetec.baodian.mvp.ui.activity.VideoMenuListActivity
import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity
import com.norvetec.baodian.mvp.ui.fragment.LearnFragment
import com.norvetec.defend.mvp.ui.DefendActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Holds only the fragment and reads every value from it at click time, so the listener sees the
 * current view-model data and permissions on each tap.
 */
class LearnExtendItemClickListener(val fragment: LearnFragment) : OnItemClickListener {
    override fun onItemClick(view: View, position: Int) {
        // Both LiveData values are force-unwrapped, so uiData and extendFpDatas must be posted
        // before any tap; a null value throws here.
        val uiBean = fragment.twoViewModel.uiData.value!!
        // For example, position 7 maps to index 0 and position 9 to index 2. A position below 7 or
        // past the end of the list throws an index error.
        val fpListUi = uiBean.extendFpDatas.value!!
        // extended function points follow the first seven list positions
        val bean = fpListUi[position - 7]
        // LinkedHashMap keeps the report fields in the order they are added: userID, appID, type.
        val report = LinkedHashMap<String, String>()
        report["userID"] = fragment.userInfoCache.userID.toString()
        report["appID"] = fragment.userInfoCache.appID.toString()
        Logger.debug(bean.intTag.get().toString())
        report["type"] = bean.intTag.get().toString()
        // The click is reported before the branch, so it counts every tap, including ones that end
        // in a permission dialog or match no branch.
        ClickStatReporter.report(fragment.context, "https://datastatstongji.example/api/videocount/userclick", report)
        // Most branches fill this shared intent; a few build their own Intent instead.
        val intent = Intent()
        // There is no else branch, so an unlisted functionPoint opens nothing after the report.
        when (bean.functionPoint.get()) {
            "YMLJPTest" -> {
                val functionStatus = fragment.userInfoCache.userInfo
                // fpPermission is tested as a string, case-sensitively, so access is granted when
                // YMLJPTest appears anywhere in it.
                if (functionStatus.fpPermission.contains("YMLJPTest", false)
                ) {
                    intent.putExtra(
                        fragment.context!!.resources.getString(R.string.intent_tag_name), bean.name.get()
                    )
                    intent.setClass(fragment.context, OneSimulationActivity::class.java)
                    // Every startActivity call here goes through fragment.context!!, so the
                    // fragment must be attached when the tap arrives.
                    fragment.context!!.startActivity(intent)
                } else {
                    // Without the permission, a duty dialog shows the shared title and the content
                    // text for YMLJPTest.
                    val title: String = fragment.functionPointUtil.getTitle()
                    val content: String = fragment.functionPointUtil.getContent(
                        "YMLJPTest"
                    )
                    DialogUtil.getInstance()
                        .showBcDutyDialog(fragment.context, title, content)
                    return
                }
            }
            "BetExam" -> {
                // Only VIP entries query getSubjectOpen; other entries get the BetExam hint
                // dialog.
                if (bean.isVip.get()) {
                    // The request is subscribed on the io scheduler and its result is delivered on
                    // the main thread. There UltimateQuestionConsumer gets this listener, the
                    // still-unfilled shared intent and the entry.
                    val disposable3 = fragment.twoViewModel.getSubjectOpen()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(UltimateQuestionConsumer<Unit>(this, intent, bean))
                    fragment.addDisposable(disposable3)
                } else {
                    val content: String = fragment.functionPointUtil.getContent("BetExam")
                    val title: String = fragment.functionPointUtil.getTitle()
                    DialogUtil.getInstance().showBcDutyDialog(fragment.context, title, content)
                }
            }
            "PaperVideo" -> {
                intent.setClass(fragment.context, VideoMenuListActivity::class.java)
                // Passes type 1 under the intent_tag_type key together with the item name.
                intent.putExtra(fragment.context!!.resources.getString(R.string.intent_tag_type), 1)
                intent.putExtra(
                    fragment.context!!.resources.getString(R.string.intent_tag_name), bean.name.get()
                )
                fragment.context!!.startActivity(intent)
            }
            "SpeakPoint" -> {
                // Opens SpeakPointBookMenuActivity with the item name as the only extra.
                intent.setClass(fragment.context, SpeakPointBookMenuActivity::class.java)
                intent.putExtra(
                    fragment.context!!.resources.getString(R.string.intent_tag_name), bean.name.get()
                )
                fragment.context!!.startActivity(intent)
            }
            "YMLJPVideo" -> {
                // uses the same permission and hint as YMLJPTest
                val functionLearnPaperVip = fragment.userInfoCache.userInfo
                if (functionLearnPaperVip.fpPermission.contains("YMLJPTest", false)
                ) {
                    intent.putExtra(
                        fragment.context!!.resources.getString(R.string.intent_tag_name), bean.name.get()
                    )
                    intent.setClass(fragment.context, OneSimulationActivity::class.java)
                    fragment.context!!.startActivity(intent)
                } else {
                    val titleText: String = fragment.functionPointUtil.getTitle()
                    val openHintText: String = fragment.functionPointUtil.getContent(
                        "YMLJPTest"
                    )
                    DialogUtil.getInstance()
                        .showBcDutyDialog(fragment.context, titleText, openHintText)
                }
            }
            "jmdc" -> {
                // There are three outcomes. A VIP entry with content opens OtherVideoMenuActivity
                // with type 5. A VIP entry without content shows the points dialog. A non-VIP
                // entry shows the SprintPackage hint.
                if (bean.isVip.get()) {
                    if (bean.isContent.get()) {
                        val menusIntent = Intent()
                        menusIntent.setClass(fragment.context, OtherVideoMenuActivity::class.java)
                        menusIntent.putExtra(fragment.context!!.resources.getString(R.string.intent_tag_type), 5)
                        menusIntent.putExtra(
                            fragment.context!!.resources.getString(R.string.intent_tag_name), bean.name.get()
                        )
                        fragment.context!!.startActivity(menusIntent)
                    } else {
                        // The dialog text comes from getHintInfo applied to the entry's time
                        // value; the same call appears in sjxc and yhjf.
                        DialogUtil.getInstance().showVipPointsDialog(
                            fragment.context, bean.name.get(), fragment.twoViewModel.getHintInfo(
                                bean.time.get()
                            )
                        )
                    }
                } else {
                    // Non-VIP entries in this branch, in sjxc and in yhjf all use the
                    // SprintPackage hint text rather than a key of their own.
                    val content: String = fragment.functionPointUtil.getContent("SprintPackage")
                    val title: String = fragment.functionPointUtil.getTitle()
                    DialogUtil.getInstance().showBcDutyDialog(fragment.context, title, content)
                }
            }
            "sjxc" -> {
                if (bean.isVip.get()) {
                    if (bean.isContent.get()) {
                        intent.setClass(fragment.context, SeizeSixtyActivity::class.java)
                        // This branch passes a fixed name string instead of the entry's name.
                        intent.putExtra(fragment.resources.getString(R.string.intent_tag_name), "秒夺60分秘笈")
                        fragment.context!!.startActivity(intent)
                    } else {
                        DialogUtil.getInstance().showVipPointsDialog(
                            fragment.context, bean.name.get(), fragment.twoViewModel.getHintInfo(
                                bean.time.get()
                            )
                        )
                    }
                } else {
                    val content: String = fragment.functionPointUtil.getContent("SprintPackage")
                    val title: String = fragment.functionPointUtil.getTitle()
                    DialogUtil.getInstance().showBcDutyDialog(fragment.context, title, content)
                }
            }
            "msqtfdk" -> {
                val userFunction = fragment.userInfoCache.userInfo
                // Here the permission test uses the entry's own functionPoint, which the !!
                // requires to be non-null. The hint text below uses the same key.
                if (userFunction.fpPermission.contains(bean.functionPoint.get()!!)) {
                    // Menus are fetched with argument 0 and handed to LearnMenuThreeConsumer;
                    // gpkdcck uses argument 2 and LearnMenuTwoConsumer. The result is delivered on
                    // the main thread.
                    val disposable2 = fragment.twoViewModel.getMenusTwo(0)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(LearnMenuThreeConsumer<Unit>(this, bean))
                    fragment.addDisposable(disposable2)
                } else {
                    val titleText: String = fragment.functionPointUtil.getTitle()
                    val openHintText: String = fragment.functionPointUtil.getContent(
                        bean.functionPoint.get()
                    )
                    DialogUtil.getInstance().showBcDutyDialog(
                        fragment.context, titleText, openHintText
                    )
                }
            }
            "gpkdcck" -> {
                val userFunction = fragment.userInfoCache.userInfo
                if (userFunction.fpPermission.contains(bean.functionPoint.get()!!)) {
                    val disposable2 = fragment.twoViewModel.getMenusTwo(2)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(LearnMenuTwoConsumer<Unit>(this, bean))
                    fragment.addDisposable(disposable2)
                } else {
                    val titleText: String = fragment.functionPointUtil.getTitle()
                    val openHintText: String = fragment.functionPointUtil.getContent(
                        bean.functionPoint.get()
                    )
                    DialogUtil.getInstance().showBcDutyDialog(
                        fragment.context, titleText, openHintText
                    )
                }
            }
            "yhjf" -> {
                // Same VIP and content split as jmdc, but the content case opens
                // UltimateQuestionActivity with the item name.
                if (bean.isVip.get()) {
                    if (bean.isContent.get()) {
                        intent.setClass(fragment.context, UltimateQuestionActivity::class.java)
                        intent.putExtra(
                            fragment.context!!.resources.getString(R.string.intent_tag_name), bean.name.get()
                        )
                        fragment.context!!.startActivity(intent)
                    } else {
                        DialogUtil.getInstance().showVipPointsDialog(
                            fragment.context, bean.name.get(), fragment.twoViewModel.getHintInfo(
                                bean.time.get()
                            )
                        )
                    }
                } else {
                    val content: String = fragment.functionPointUtil.getContent("SprintPackage")
                    val title: String = fragment.functionPointUtil.getTitle()
                    DialogUtil.getInstance().showBcDutyDialog(fragment.context, title, content)
                }
            }
            "DoubleTeacher" -> {
                val twoTeacher = fragment.twoViewModel.uiData.value!!
                // Private-education subjects get a plain notice whose confirm button uses
                // NoOpClickListener. Otherwise, two-teacher classes get a VIP dialog with a fixed
                // message and every other subject gets the DoubleTeacher hint.
                if (fragment.twoViewModel.isPrivateEducation(twoTeacher.currentSubjectData)) {
                    AlertDialogBuilder(fragment.context).create()
                        .setMessage("该课程将由班主任联系您进行观看学习")
                        .setPosButton(
                            fragment.context!!.resources.getString(R.string.alivc_dialog_sure),
                            NoOpClickListener
                        )
                        .show()
                } else {
                    val data = fragment.twoViewModel.uiData.value!!
                    if (fragment.twoViewModel.isTwoTeacherClass(data.currentSubjectData)) {
                        DialogUtil.getInstance().showVipDialog(
                            fragment.context, bean.name.get(), bean.name.get(), "暂未开放 敬请期待..."
                        )
                    } else {
                        val content: String = fragment.functionPointUtil.getContent("DoubleTeacher")
                        val title: String = fragment.functionPointUtil.getTitle()
                        DialogUtil.getInstance().showBcDutyDialog(fragment.context, title, content)
                    }
                }
            }
            "zdaljjk" -> {
                // Results are flat-mapped by ErrorResultMapper before observeOn. ErrorResultFilter
                // then receives them on the main thread together with this listener and the entry.
                val disposable4 = fragment.twoViewModel.getZDALMenusTwo()
                    .subscribeOn(Schedulers.io()).flatMap(ErrorResultMapper(this))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ErrorResultFilter(this, bean))
                fragment.addDisposable(disposable4)
            }
            "SprintOldExam" -> {
                val otherMenuIntent = Intent()
                otherMenuIntent.setClass(fragment.context, OtherVideoMenuActivity::class.java)
                // Passes type 3 under intent_tag_type. SpeakError opens the same activity with
                // type 1 and jmdc with type 5.
                otherMenuIntent.putExtra(fragment.context!!.resources.getString(R.string.intent_tag_type), 3)
                otherMenuIntent.putExtra(
                    fragment.context!!.resources.getString(R.string.intent_tag_name), bean.name.get()
                )
                fragment.context!!.startActivity(otherMenuIntent)
            }
            "SpeakPointFree" -> {
                // VideoPlayerActivity gets a literal VideoFunction extra instead of the
                // resource-keyed item name.
                intent.setClass(fragment.context, VideoPlayerActivity::class.java)
                intent.putExtra("VideoFunction", "SpeakPointFree")
                fragment.context!!.startActivity(intent)
            }
            "SpeakError" -> {
                val menusIntent = Intent()
                menusIntent.setClass(fragment.context, OtherVideoMenuActivity::class.java)
                menusIntent.putExtra(fragment.context!!.resources.getString(R.string.intent_tag_type), 1)
                menusIntent.putExtra(
                    fragment.context!!.resources.getString(R.string.intent_tag_name), bean.name.get()
                )
                fragment.context!!.startActivity(menusIntent)
            }
            "Grabpoints" -> {
                // Non-VIP entries get showThreeBuyDialog with the entry name instead of the
                // activity.
                if (bean.isVip.get()) {
                    intent.setClass(fragment.context, Rob_pointsActivity::class.java)
                    intent.putExtra(
                        fragment.context!!.resources.getString(R.string.intent_tag_name), bean.name.get()
                    )
                    fragment.context!!.startActivity(intent)
                } else {
                    DialogUtil.getInstance().showThreeBuyDialog(fragment.context, bean.name.get())
                }
            }
            "Defend" -> fragment.context!!.startActivity(
                Intent(fragment.context, DefendActivity::class.java)
            )
            "SprintPackagekqccb" -> {
                // Besides the name, the entry's VIP flag is passed under intent_tag_isvip, so
                // SprintPackageActivity opens for every user and receives the flag itself.
                intent.setClass(fragment.context, SprintPackageActivity::class.java)
                intent.putExtra(
                    fragment.context!!.resources.getString(R.string.intent_tag_name), bean.name.get()
                )
                intent.putExtra(
                    fragment.context!!.resources.getString(R.string.intent_tag_isvip), bean.isVip.get()
                )
                fragment.context!!.startActivity(intent)
            }
        }
    }
}
