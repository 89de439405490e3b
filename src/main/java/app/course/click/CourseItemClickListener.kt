/*
 * Handles debounced taps on course list items. It looks up the tapped item by position in the view
 * model's course list, builds a click-statistics parameter map, then branches on the item's
 * function point string. Each branch does one of four things: opens an activity directly, routes
 * through the CC component bus, shows a permission or VIP dialog, or subscribes to a view model
 * stream. Streams are finished by consumer classes that receive this listener and the item. Their
 * disposables are handed to the fragment through addDisposable, so the fragment owns their
 * cleanup. Access gates read the item's isVip and isContent flags or the fpPermission field of the
 * cached login info.
 */
package app.course.click

import android.content.Intent
import android.view.View
import com.billy.cc.core.component.CC
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norvetec.baodian.R
import com.norvetec.baodian.mvp.ui.activity.OtherVideoMenuActivity
import com.norvetec.baodian.mvp.ui.activity.SeizeSixtyActivity
import com.norvetec.baodian.mvp.ui.activity.SpeakPointBookMenuActivity
import com.norvetec.baodian.mvp.ui.activity.UltimateQuestionActivity
import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity
import com.norvetec.baodian.mvp.ui.fragment.CourseFragment
import app.config.click.DebounceItemClickListener
import app.data.ClickStatReporter
import app.data.UserSession
import app.ui.dialog.AlertDialogBuilder
import app.dialog.DialogUtil
import app.log.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CourseItemClickListener(val f:CourseFragment):DebounceItemClickListener(){
    /**
     * Exposes the constructor's fragment under a public name, so fragment and f always refer to
     * the same object.
     */
    val fragment: CourseFragment get() = f

    /**
     * The position is an index into courseListDatas. The uiData value and the list value must both
     * be set, or the !! operators throw NullPointerException, and a position outside the list
     * throws IndexOutOfBoundsException.
     */
    override fun onDebounceClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val bean = f.viewModel.uiData.value!!
        // The item@ label lets nested blocks name the list item explicitly. Inside the inner run
        // the receiver becomes the function point string, but the constructors below still need
        // the item itself.
        bean.courseListDatas.value!![position].run item@{
            // This intent is shared: the SpeakPoint, SpeakPointFree, sjxc and yhjf branches fill
            // and start it, and BetExam hands it to its consumer. The other activity branches
            // build their own menuIntent.
            val intent = Intent()
            // The map is built on every click, but only the report calls in the BetExam, jmdc,
            // sjxc and yhjf branches send it.
            val hashMap = HashMap<String, String>()
            val userSession= UserSession.getInstance()
            val bi=userSession.loadLoginInfo()
            hashMap["userName"]= bi.userPhone.toString()
            hashMap["appEName"]= userSession.appEName.toString()
            hashMap["appName"]= userSession.appName.toString()
            hashMap["codeName"]= "acme"
            // userType comes from the item's isVip flag: "1" for VIP items, "0" otherwise.
            if (this.isVip.get()){
                hashMap["userType"]= "1"//把常量值固定写死
            }else{
                hashMap["userType"]= "0"//把常量值固定写死
            }
            hashMap["agentCode"]= "9080"//把常量值固定写死
            hashMap["appVN"]= userSession.appVn.toString()
            hashMap["clientType"]= "5"//把常量值固定写死
            // The button name is the item name with the suffix "-课程" appended, so an item named
            // "A" is reported as "A-课程".
            hashMap["btnName"]= "${this.name.get()}-课程"
            // A null function point, or a string matching no branch below, makes the tap do
            // nothing. Within this block, unqualified names such as isVip, name and time resolve
            // to the list item, because String has no such members.
            functionPoint.get()?.run {
                when (this) {
                    "BetExam" -> {
                        // Only VIP items are reported and opened here. Other items get the duty
                        // dialog using the BetExam tip.
                        if (isVip.get()) {
                            ClickStatReporter.report(
                                f.context,
                                "https://stats.example/api/new/statistics/userclick",
                                hashMap
                            )
                            // The stream is subscribed on the io scheduler and observed on the
                            // main thread, so the consumer can start activities and show dialogs.
                            val disposable = f.viewModel.subjectOpen
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(BetExamOpenConsumer(this@CourseItemClickListener, intent, this@item))
                            // Registering the disposable with the fragment ties the subscription's
                            // cleanup to the fragment rather than to this listener.
                            f.addDisposable(disposable)

                        } else {
                            val content = f.functionPointUtil
                                .getTip("BetExam")
                            val title = f.functionPointUtil
                                .getTitle()
                            DialogUtil.getInstance()
                                .showBcDutyDialog(f.context, title, content)
                        }
                    }
                    "gpkdcck" -> {
                        // This gate passes ignoreCase as false, so it is a case-sensitive test of
                        // the item's own function point against the login info's fpPermission.
                        if (f.userInfoCache.loadLoginInfo().fpPermission.contains(
                                functionPoint.get()!!, false
                            )
                        ) {
                            // Only observeOn is applied here, so the work runs wherever
                            // getMenusTwo's stream schedules it, and only delivery is moved to the
                            // main thread.
                            val disposable = f.viewModel.getMenusTwo(2)
                                .observeOn(
                                    AndroidSchedulers.mainThread()
                                )
                                .subscribe(GpkdcckMenuConsumer(this@CourseItemClickListener, this@item))
                            f.addDisposable(disposable)
                        } else {
                            // Without permission, the tip is looked up under the item's own
                            // function point key.
                            val title = f.functionPointUtil.getTitle()
                            val tip = f.functionPointUtil.getTip(functionPoint.get())
                            DialogUtil.getInstance()
                                .showBcDutyDialog(f.context, title, tip)
                        }
                    }
                    "msqtfdk" -> {
                        if (f.userInfoCache.loadLoginInfo().fpPermission.contains(
                                functionPoint.get()!!, false
                            )
                        ) {
                            // This branch matches gpkdcck except for the argument 0 and the
                            // MsqtfdkMenuConsumer that handles the result.
                            val disposable = f.viewModel.getMenusTwo(0)
                                .observeOn(
                                    AndroidSchedulers.mainThread()
                                )
                                .subscribe(MsqtfdkMenuConsumer(this@CourseItemClickListener, this@item))
                            f.addDisposable(disposable)
                        } else {
                            val title = f.functionPointUtil.getTitle()
                            val tip = f.functionPointUtil.getTip(functionPoint.get())
                            DialogUtil.getInstance()
                                .showBcDutyDialog(f.context, title, tip)
                        }
                    }
                    "SprintBefExam" -> {
                        // This branch opens GeneralListActivity in ComponentTwo through CC, tagged
                        // SprintBefExam. It needs no permission and sends no report.
                        CC.obtainBuilder("ComponentTwo")
                            .setActionName("GeneralListActivity")
                            .addParam(
                                f.resources.getString(R.string.intent_tag_tag),
                                "SprintBefExam"
                            )
                            .build()
                            .call()
                    }
                    "SpeakError" -> {
                        // SpeakError, SprintOldExam and jmdc all open OtherVideoMenuActivity with
                        // the item name. They differ only in the type extra: 1, 3 and 5.
                        val menuIntent = Intent()
                        menuIntent.setClass(
                            f.context,
                            OtherVideoMenuActivity::class.java
                        )
                        menuIntent.putExtra(
                            f.context.resources.getString(R.string.intent_tag_type),
                            1
                        )
                        menuIntent.putExtra(
                            f.context.resources
                                .getString(R.string.intent_tag_name),
                            name.get()
                        )
                        f.context.startActivity(menuIntent)
                    }
                    "SpeakPoint" -> {
                        // This branch reuses the shared intent, which no other branch has touched
                        // on this path.
                        intent.setClass(
                            f.context,
                            SpeakPointBookMenuActivity::class.java
                        )
                        intent.putExtra(
                            f.context.resources
                                .getString(R.string.intent_tag_name),
                            name.get()
                        )
                        f.context.startActivity(intent)
                    }
                    "SpeakPointFree" -> {
                        // This branch opens the player with a fixed VideoFunction extra and passes
                        // no item name.
                        intent.setClass(
                            f.context,
                            VideoPlayerActivity::class.java
                        )
                        intent.putExtra(
                            "VideoFunction",
                            "SpeakPointFree"
                        )
                        f.context.startActivity(intent)
                    }
                    "SprintOldExam" -> {
                        // Same as SpeakError, but with type 3.
                        val menuIntent = Intent()
                        menuIntent.setClass(
                            f.context,
                            OtherVideoMenuActivity::class.java
                        )
                        menuIntent.putExtra(
                            f.context.resources
                                .getString(R.string.intent_tag_type),
                            3
                        )
                        menuIntent.putExtra(
                            f.context.resources
                                .getString(R.string.intent_tag_name),
                            name.get()
                        )
                        f.context.startActivity(menuIntent)
                    }
                    "ExamOldAnalyze" -> {
                        // Same CC route as SprintBefExam, with the tag ExamOldAnalyze instead.
                        CC
                            .obtainBuilder("ComponentTwo")
                            .setActionName("GeneralListActivity")
                            .addParam(f.resources.getString(R.string.intent_tag_tag), "ExamOldAnalyze")
                            .build()
                            .call()
                    }
                    // both function points are unlocked by the YMLJPTest permission
                    "YMLJPTest", "YMLJPVideo" -> if (f.userInfoCache.loadLoginInfo().fpPermission.contains(
                            "YMLJPTest", false
                        )
                    ) {
                        // Writes the full login info text to the log before launching.
                        Logger.log("" + f.userInfoCache.loadLoginInfo().toString())
                        // This branch opens SimulationOneActivity in ComponentFour through CC,
                        // passing the item name.
                        CC.obtainBuilder("ComponentFour")
                            .setActionName("SimulationOneActivity")
                            .addParam(
                                f.context.resources
                                    .getString(R.string.intent_tag_name),
                                name.get()
                            )
                            .build()
                            .call()
                    } else {
                        // The tip key is fixed to YMLJPTest, so a YMLJPVideo item shows the same
                        // tip.
                        val title = f.functionPointUtil.getTitle()
                        val tip = f.functionPointUtil.getTip("YMLJPTest")
                        DialogUtil.getInstance()
                            .showBcDutyDialog(f.context, title, tip)
                    }
                    "DoubleTeacher" -> {
                        // The checks run in order: private education first, then two-teacher
                        // class, then a duty dialog. A subject that matches both checks takes the
                        // first.
                        if (f.viewModel
                                .isPrivateEducation(f.viewModel.uiData.value!!.currentSubjectData.value)
                        ) {
                            // This is an information-only alert, and its confirm button has the
                            // shared no-op listener.
                            AlertDialogBuilder(f.context)
                                .create()
                                .setMessage("该课程将由班主任联系您进行观看学习")
                                .setPosButton(
                                    f.context.resources
                                        .getString(R.string.alivc_dialog_sure),
                                    NoOpClickListener2.getInstance()
                                )
                                .show()
                        } else if (f.viewModel
                                .isTwoTeacherClass(f.viewModel.uiData.value!!.currentSubjectData.value)
                        ) {
                            // The item name fills both the first and second dialog arguments.
                            DialogUtil.getInstance().showVipDialog(
                                f.context,
                                name.get(),
                                name.get(),
                                "暂未开放 敬请期待..."
                            )
                        } else {
                            // Subjects that match neither check get the duty dialog with the
                            // DoubleTeacher tip.
                            val info = f.functionPointUtil
                                .getTip("DoubleTeacher")
                            val title = f.functionPointUtil.getTitle()

                            DialogUtil.getInstance()
                                .showBcDutyDialog(f.context, title, info)
                        }
                    }
                    "jmdc" -> {
                        // Here only VIP clicks are reported. VIP items with content open the type
                        // 5 menu. VIP items without content show a points dialog built from the
                        // item's time. Non-VIP items get the SprintPackage tip.
                        if (isVip.get()) {
                            ClickStatReporter.report(
                                f.context,
                                "https://stats.example/api/new/statistics/userclick",
                                hashMap
                            )
                            if (isContent.get()) {
                                val menuIntent = Intent()
                                menuIntent.setClass(
                                    f.context,
                                    OtherVideoMenuActivity::class.java
                                )
                                menuIntent.putExtra(
                                    f.context.resources
                                        .getString(R.string.intent_tag_type),
                                    5
                                )
                                menuIntent.putExtra(
                                    f.context.resources
                                        .getString(R.string.intent_tag_name),
                                    name.get()
                                )
                                f.context.startActivity(menuIntent)
                            } else {
                                DialogUtil.getInstance()
                                    .showVipPointsDialog(
                                        f.context,
                                        name.get(),
                                        f.viewModel.getHintInfo(time.get())
                                    )
                            }
                        } else {
                            // jmdc, sjxc and yhjf all use the SprintPackage tip key for non-VIP
                            // items.
                            val info = f.functionPointUtil
                                .getTip("SprintPackage")
                            val title = f.functionPointUtil.getTitle()
                            DialogUtil.getInstance()
                                .showBcDutyDialog(f.context, title, info)
                        }
                    }
                    "sjxc" -> {
                        // Unlike jmdc, this branch reports the click before the VIP check, so
                        // non-VIP taps are reported too.
                        ClickStatReporter.report(
                            f.context,
                            "https://stats.example/api/new/statistics/userclick",
                            hashMap
                        )
                        if (isVip.get()) {
                            if (isContent.get()) {
                                intent.setClass(
                                    f.context,
                                    SeizeSixtyActivity::class.java
                                )
                                // The name extra is a fixed title, not the item's name.
                                intent.putExtra(
                                    f.resources
                                        .getString(R.string.intent_tag_name),
                                    "秒夺60分秘笈"

                                )
                                f.context.startActivity(intent)
                            } else {
                                DialogUtil.getInstance()
                                    .showVipPointsDialog(
                                        f.context,
                                        name.get(),
                                        f.viewModel.getHintInfo(time.get())
                                    )
                            }
                        } else {
                            val info = f.functionPointUtil
                                .getTip("SprintPackage")
                            val title =
                                f.functionPointUtil.getTitle()
                            DialogUtil.getInstance()
                                .showBcDutyDialog(f.context, title, info)
                        }
                    }
                    "yhjf" ->
                    {
                        // This branch has the same reporting and gating as sjxc, but opens
                        // UltimateQuestionActivity with the item name.
                        ClickStatReporter.report(
                            f.context,
                            "https://stats.example/api/new/statistics/userclick",
                            hashMap
                        )
                        if (isVip.get()) {
                            if (isContent.get()) {
                                intent.setClass(
                                    f.context,
                                    UltimateQuestionActivity::class.java
                                )
                                intent.putExtra(
                                    f.context.resources
                                        .getString(R.string.intent_tag_name),
                                    name.get()
                                )
                                f.context.startActivity(intent)
                            } else {
                                DialogUtil.getInstance()
                                    .showVipPointsDialog(
                                        f.context,
                                        name.get(),
                                        f.viewModel.getHintInfo(time.get())
                                    )
                            }
                        } else {
                            val info = f.functionPointUtil
                                .getTip("SprintPackage")
                            val title =
                                f.functionPointUtil.getTitle()

                            DialogUtil.getInstance()
                                .showBcDutyDialog(f.context, title, info)
                        }
                    }
                    "zdaljjk" -> f.addDisposable(f.viewModel.getZDALMenusTwo()
                        .subscribeOn(Schedulers.io())
                        .flatMap(CourseMenuMapper(this@CourseItemClickListener))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(CourseOpenConsumer(this@CourseItemClickListener, this@item)))
                }
            }
        }

    }

}
