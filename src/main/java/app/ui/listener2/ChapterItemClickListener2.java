/*
 * Handles a tap on one row of a chapter list shown by Chaper_Exercise_level_Four and decides
 * whether the user may open that row and, if so, where to go. The tapped row is always read back
 * from the host through Chaper_Exercise_level_Four.getChapterList(activity) at the tapped
 * position, so the listener keeps no list of its own. A chain of checks decides the outcome: the
 * code field, the session's app name and subject type, and the row's Lock, PermissionID,
 * SharingType and test count either show the no-test dialog, start a share flow, or navigate. A
 * row with a non-null childs list opens another Chaper_Exercise_level_Four with request code 2,
 * and a leaf row opens AnswerPageActivity with request code 1 after the host's selected position
 * is set. The mode field picks which row getters fill the extras: name and ID when mode is 0, and
 * chapter name and material chapter ID, plus book ID and chapter type, otherwise.
 */
package app.ui.listener2;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import app.data.UserSession;
import app.dialog.DialogUtil;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;
import com.norvetec.baodian.mvp.ui.activity.Chaper_Exercise_level_Four;

import java.io.Serializable;

/**
 * Built with fixed values and holding no mutable state, it recomputes everything on each tap from
 * the host and from UserSession. Changes to the host's list or to the session between taps
 * therefore take effect on the next tap.
 */
public class ChapterItemClickListener2 implements AdapterView.OnItemClickListener {

    /**
     * Host screen that every lookup and every startActivityForResult goes through, so results of
     * the started screens come back to this activity's onActivityResult.
     */
    public final Chaper_Exercise_level_Four activity;
    /**
     * A value of 0 selects the getName/getID getters and the shorter answer-screen extras. Any
     * other value, negative included, selects getChapterName/getMaterialCptID and adds the
     * childfour, bookid and chapter extras for leaf rows.
     */
    public final int mode;
    /**
     * Compared with the literal "200" to pick the VIP path. When it is null or empty, both mode
     * branches skip everything, so a tap only produces the first log line.
     */
    public final String code;

    /**
     * Used only as the first argument of requestShareInfo in the two subject-type-6 share
     * branches; no navigation path reads it.
     */
    public final Chapter_Classa_List_Bean.ChildsBeanXX chapter;

    /**
     * Stores the four values as given, with no checks; the host list, type and session are not
     * captured here but read at tap time.
     */
    public ChapterItemClickListener2(Chaper_Exercise_level_Four activity, int mode, String code, Chapter_Classa_List_Bean.ChildsBeanXX chapter) {
        this.activity = activity;
        this.mode = mode;
        this.code = code;
        this.chapter = chapter;
    }

    /**
     * Only position is used; parent, view and id are ignored, so the row is identified solely by
     * its index into the host's current chapter list, and that index must lie inside the list.
     * Every branch re-fetches the row with the same getChapterList(activity).get(position) call
     * rather than keeping a local.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Read once up front because nearly every branch gates on it. A testNum of zero or below
        // means no questions, and zero and negatives are treated alike.
        int testNum = Chaper_Exercise_level_Four.getChapterList(activity).get(position).getTestNum();
        // Logs the test count and the session subject type. It runs before any check, so it
        // appears even when the tap ends up doing nothing.
        Log.e("TAGdatdajgda", testNum + "---" + "二级列表点击事件:" + UserSession.getInstance().getSubjectType());

        // Mode 0 and every other mode apply the same access rules, differing only in the
        // senior-tier app-name test and in which row fields fill the extras.
        if (mode == 0) {
            // Without a code, neither the VIP rule nor any other rule is applied and the method
            // simply ends.
            if (!TextUtils.isEmpty(code)) {
                // VIP rows ignore Lock, PermissionID and SharingType entirely: only the test count
                // and whether the row has children decide the outcome.
                if (code.equals("200")) {//Vip用户
                    // The return gives the same result as the if/else-if chains used elsewhere,
                    // since nothing runs after this block in either case.
                    if (testNum <= 0) {
                        DialogUtil.getInstance().showNoTestDialog(activity);
                        return;
                    }
                    // Logged only after the test-count check passes, so a VIP tap on a row without
                    // questions shows the dialog with no second log line.
                    Log.e("TAGTIKUFANGFA", "Vip----->" + code);
                    // A non-null childs list makes the row a branch, whose next level is shown by
                    // another instance of this same activity rather than by an answer screen. An
                    // empty but non-null list still counts as a branch.
                    if (Chaper_Exercise_level_Four.getChapterList(activity).get(position).getChilds() != null) {
                        // The next level receives the row object itself under "childfour", so the
                        // cast to Serializable must hold at tap time. "positions" carries the
                        // tapped index, "type" repeats the host's getType2 value, and "STATUS" and
                        // "isActivity" are fixed strings.
                        Intent intent = new Intent(activity, Chaper_Exercise_level_Four.class);
                        intent.putExtra("TitleName", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getName());
                        intent.putExtra("CtpId", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getID());
                        intent.putExtra("childfour", (Serializable) Chaper_Exercise_level_Four.getChapterList(activity).get(position));
                        intent.putExtra("isActivity", "Yes");
                        intent.putExtra("type", Chaper_Exercise_level_Four.getType2(activity));
                        intent.putExtra("STATUS", "zhangjie");
                        intent.putExtra("positions", position);
                        // Request code 2 marks the nested-list screen and the answer-screen paths
                        // use 1, so the two kinds of result reach the host with different request
                        // codes.
                        activity.startActivityForResult(intent, 2);
                    } else {
                        // Leaf row: open the answer screen. In mode 0 it gets name, ID, type, Lock
                        // and the fixed "unShare", "ZZLX" and tags 1 extras, but not the row
                        // object.
                        Intent intent = new Intent(activity, AnswerPageActivity.class);
                        intent.putExtra("TitleName", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getName());
                        intent.putExtra("CtpId", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getID());
                        // The tapped index is stored on the host before startActivityForResult, so
                        // it is already in place when the answer screen's result comes back.
                        Chaper_Exercise_level_Four.setSelectedPosition(activity, position);
                        intent.putExtra("type", Chaper_Exercise_level_Four.getType2(activity));
                        intent.putExtra("Lock", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getLock());
                        intent.putExtra("shareType", "unShare");
                        intent.putExtra("Avtivity", "ZZLX");
                        intent.putExtra("tags", 1);
                        activity.startActivityForResult(intent, 1);
                    }
                } else if (UserSession.getInstance().getAppName().contains("副高") || UserSession.getInstance().getAppName().contains("正高")) {//正副高
                    Log.e("TAGTIKUFANGFA", "正副高----->");
                    // A Lock value of 2 sends the user to the host's share flow instead of the
                    // row. Any other value, 0 and negatives included, goes through the normal
                    // test-count check.
                    if (Chaper_Exercise_level_Four.getChapterList(activity).get(position).getLock() != 2) {
                        // A row with no questions shows only the dialog and nothing opens;
                        // otherwise the children check below picks the nested list or the answer
                        // screen.
                        if (testNum <= 0) {
                            DialogUtil.getInstance().showNoTestDialog(activity);
                        } else if (Chaper_Exercise_level_Four.getChapterList(activity).get(position).getChilds() != null) {
                            Intent intent = new Intent(activity, Chaper_Exercise_level_Four.class);
                            intent.putExtra("TitleName", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getName());
                            intent.putExtra("CtpId", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getID());
                            intent.putExtra("childfour", (Serializable) Chaper_Exercise_level_Four.getChapterList(activity).get(position));
                            intent.putExtra("isActivity", "Yes");
                            intent.putExtra("type", Chaper_Exercise_level_Four.getType2(activity));
                            intent.putExtra("STATUS", "zhangjie");
                            intent.putExtra("positions", position);
                            activity.startActivityForResult(intent, 2);
                        } else {
                            Intent intent = new Intent(activity, AnswerPageActivity.class);
                            intent.putExtra("TitleName", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getName());
                            intent.putExtra("CtpId", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getID());
                            Chaper_Exercise_level_Four.setSelectedPosition(activity, position);
                            intent.putExtra("type", Chaper_Exercise_level_Four.getType2(activity));
                            intent.putExtra("Lock", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getLock());
                            intent.putExtra("shareType", "unShare");
                            intent.putExtra("Avtivity", "ZZLX");
                            intent.putExtra("tags", 1);
                            activity.startActivityForResult(intent, 1);
                        }
                    } else {
                        // For a locked row in this tier, share(activity) is called without the
                        // position, so unlike showShareDialog the host is not told which row was
                        // tapped.
                        Chaper_Exercise_level_Four.share(activity);
                    }
                } else {
                    // Subject type 6 uses PermissionID and SharingType instead of Lock. Every
                    // other subject type falls through to the tier handled in the final else
                    // below.
                    if (UserSession.getInstance().getSubjectType() == 6) {//执业类
                        Log.e("TAGTIKUFANGFA", "执业类----->");
                        // Rows with PermissionID 2 go through the sharing checks. Any other
                        // permission value gets the plain test-count rule with shareType
                        // "unShare".
                        if (Chaper_Exercise_level_Four.getChapterList(activity).get(position).getPermissionID() == 2) {
                            // Sharing type 11 with questions opens the row and tags the answer
                            // screen with shareType "isShare". For example, SharingType 11,
                            // testNum 3 and null childs start AnswerPageActivity with "isShare"
                            // and request code 1.
                            if (Chaper_Exercise_level_Four.getChapterList(activity).get(position).getSharingType() == 11 && testNum > 0) {
                                if (Chaper_Exercise_level_Four.getChapterList(activity).get(position).getChilds() != null) {
                                    Intent intent = new Intent(activity, Chaper_Exercise_level_Four.class);
                                    intent.putExtra("TitleName", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getName());
                                    intent.putExtra("CtpId", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getID());
                                    intent.putExtra("childfour", (Serializable) Chaper_Exercise_level_Four.getChapterList(activity).get(position));
                                    intent.putExtra("isActivity", "Yes");
                                    intent.putExtra("type", Chaper_Exercise_level_Four.getType2(activity));
                                    intent.putExtra("STATUS", "zhangjie");
                                    intent.putExtra("positions", position);
                                    activity.startActivityForResult(intent, 2);
                                } else {
                                    Intent intent = new Intent(activity, AnswerPageActivity.class);
                                    intent.putExtra("TitleName", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getName());
                                    intent.putExtra("CtpId", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getID());
                                    Chaper_Exercise_level_Four.setSelectedPosition(activity, position);
                                    intent.putExtra("type", Chaper_Exercise_level_Four.getType2(activity));
                                    intent.putExtra("Lock", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getLock());
                                    intent.putExtra("shareType", "isShare");
                                    intent.putExtra("Avtivity", "ZZLX");
                                    intent.putExtra("tags", 1);
                                    activity.startActivityForResult(intent, 1);
                                }
                            } else if (Chaper_Exercise_level_Four.getChapterList(activity).get(position).getSharingType() == 11) {
                                DialogUtil.getInstance().showNoTestDialog(activity);
                            } else {
                                // For any other sharing type, the host shows its share dialog for
                                // this position first. Its presenter is then asked for share info
                                // using the stored chapter, the current list and the host type.
                                Chaper_Exercise_level_Four.showShareDialog(activity, position);
                                Chaper_Exercise_level_Four.getPresenter(activity).requestShareInfo(chapter, Chaper_Exercise_level_Four.getChapterList(activity), Chaper_Exercise_level_Four.getType2(activity));
                            }
                        } else {
                            // Same rule as the VIP path: no questions means the dialog and return;
                            // otherwise the row opens as a branch or a leaf with "unShare".
                            if (testNum <= 0) {
                                DialogUtil.getInstance().showNoTestDialog(activity);
                                return;
                            } else if (Chaper_Exercise_level_Four.getChapterList(activity).get(position).getChilds() != null) {
                                Intent intent = new Intent(activity, Chaper_Exercise_level_Four.class);
                                intent.putExtra("TitleName", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getName());
                                intent.putExtra("CtpId", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getID());
                                intent.putExtra("childfour", (Serializable) Chaper_Exercise_level_Four.getChapterList(activity).get(position));
                                intent.putExtra("isActivity", "Yes");
                                intent.putExtra("type", Chaper_Exercise_level_Four.getType2(activity));
                                intent.putExtra("STATUS", "zhangjie");
                                intent.putExtra("positions", position);
                                activity.startActivityForResult(intent, 2);
                            } else {
                                Intent intent = new Intent(activity, AnswerPageActivity.class);
                                intent.putExtra("TitleName", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getName());
                                intent.putExtra("CtpId", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getID());
                                Chaper_Exercise_level_Four.setSelectedPosition(activity, position);
                                intent.putExtra("type", Chaper_Exercise_level_Four.getType2(activity));
                                intent.putExtra("Lock", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getLock());
                                intent.putExtra("shareType", "unShare");
                                intent.putExtra("Avtivity", "ZZLX");
                                intent.putExtra("tags", 1);
                                activity.startActivityForResult(intent, 1);
                            }
                        }
                    } else {//初中级职称
                        // This is the tier marked 初中级 above. Lock decides first, and SharingType
                        // is consulted only for locked rows.
                        Log.e("TAGTIKUFANGFA", "初中级----->");
                        // Unlocked rows use the standard test-count rule with "unShare". For
                        // example, Lock 0, testNum 5 and a non-null childs list open the nested
                        // list with request code 2.
                        if (Chaper_Exercise_level_Four.getChapterList(activity).get(position).getLock() != 2) {
                            if (testNum <= 0) {
                                DialogUtil.getInstance().showNoTestDialog(activity);
                            } else if (Chaper_Exercise_level_Four.getChapterList(activity).get(position).getChilds() != null) {
                                Intent intent = new Intent(activity, Chaper_Exercise_level_Four.class);
                                intent.putExtra("TitleName", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getName());
                                intent.putExtra("CtpId", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getID());
                                intent.putExtra("childfour", (Serializable) Chaper_Exercise_level_Four.getChapterList(activity).get(position));
                                intent.putExtra("isActivity", "Yes");
                                intent.putExtra("type", Chaper_Exercise_level_Four.getType2(activity));
                                intent.putExtra("STATUS", "zhangjie");
                                intent.putExtra("positions", position);
                                activity.startActivityForResult(intent, 2);
                            } else {
                                Intent intent = new Intent(activity, AnswerPageActivity.class);
                                intent.putExtra("TitleName", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getName());
                                intent.putExtra("CtpId", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getID());
                                Chaper_Exercise_level_Four.setSelectedPosition(activity, position);
                                intent.putExtra("type", Chaper_Exercise_level_Four.getType2(activity));
                                intent.putExtra("Lock", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getLock());
                                intent.putExtra("shareType", "unShare");
                                intent.putExtra("Avtivity", "ZZLX");
                                intent.putExtra("tags", 1);
                                activity.startActivityForResult(intent, 1);
                            }
                        } else {
                            // A locked row with sharing type 11 and questions still opens, marked
                            // "isShare". For example, Lock 2, SharingType 11 and testNum 0 reach
                            // the dialog on the next check, while Lock 2 and SharingType 4 reach
                            // share(activity).
                            if (Chaper_Exercise_level_Four.getChapterList(activity).get(position).getSharingType() == 11 && testNum > 0) {
                                if (Chaper_Exercise_level_Four.getChapterList(activity).get(position).getChilds() != null) {
                                    Intent intent = new Intent(activity, Chaper_Exercise_level_Four.class);
                                    intent.putExtra("TitleName", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getName());
                                    intent.putExtra("CtpId", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getID());
                                    intent.putExtra("childfour", (Serializable) Chaper_Exercise_level_Four.getChapterList(activity).get(position));
                                    intent.putExtra("isActivity", "Yes");
                                    intent.putExtra("type", Chaper_Exercise_level_Four.getType2(activity));
                                    intent.putExtra("STATUS", "zhangjie");
                                    intent.putExtra("positions", position);
                                    activity.startActivityForResult(intent, 2);
                                } else {
                                    Intent intent = new Intent(activity, AnswerPageActivity.class);
                                    intent.putExtra("TitleName", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getName());
                                    intent.putExtra("CtpId", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getID());
                                    Chaper_Exercise_level_Four.setSelectedPosition(activity, position);
                                    intent.putExtra("type", Chaper_Exercise_level_Four.getType2(activity));
                                    intent.putExtra("Lock", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getLock());
                                    intent.putExtra("shareType", "isShare");
                                    intent.putExtra("Avtivity", "ZZLX");
                                    intent.putExtra("tags", 1);
                                    activity.startActivityForResult(intent, 1);
                                }
                            } else if (Chaper_Exercise_level_Four.getChapterList(activity).get(position).getSharingType() == 11) {
                                DialogUtil.getInstance().showNoTestDialog(activity);
                            } else {
                                // A locked row without sharing type 11 goes to the share flow
                                // without a position, as in the senior-tier lock case.
                                Chaper_Exercise_level_Four.share(activity);
                            }
                        }
                    }
                }
            }
        } else {
            // The other modes repeat the same rules with different row getters, and an empty code
            // again ignores the tap.
            if (!TextUtils.isEmpty(code)) {
                // VIP again depends only on the test count and the children. There is no early
                // return, because the if/else-if chain already ends the method.
                if (code.equals("200")) {
                    if (testNum <= 0) {
                        DialogUtil.getInstance().showNoTestDialog(activity);
                    } else if (Chaper_Exercise_level_Four.getChapterList(activity).get(position).getChilds() != null) {
                        Intent intent = new Intent(activity, Chaper_Exercise_level_Four.class);
                        // Here the title and ID come from getChapterName and getMaterialCptID. The
                        // keys stay "TitleName" and "CtpId", so the receiving screen reads
                        // whichever pair the mode selected.
                        intent.putExtra("TitleName", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getChapterName());
                        intent.putExtra("CtpId", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getMaterialCptID());
                        intent.putExtra("childfour", (Serializable) Chaper_Exercise_level_Four.getChapterList(activity).get(position));
                        intent.putExtra("isActivity", "Yes");
                        intent.putExtra("type", Chaper_Exercise_level_Four.getType2(activity));
                        intent.putExtra("STATUS", "zhangjie");
                        intent.putExtra("positions", position);
                        activity.startActivityForResult(intent, 2);
                    } else {
                        // A leaf row in this mode also passes the row as "childfour", its book ID
                        // and its chapter type to the answer screen.
                        Intent intent = new Intent(activity, AnswerPageActivity.class);
                        intent.putExtra("TitleName", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getChapterName());
                        intent.putExtra("CtpId", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getMaterialCptID());
                        intent.putExtra("childfour", (Serializable) Chaper_Exercise_level_Four.getChapterList(activity).get(position));
                        intent.putExtra("bookid", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getBookID());// 课本ID
                        intent.putExtra("chapter", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getChapterType());
                        intent.putExtra("Avtivity", "ZZLX");
                        intent.putExtra("shareType", "unShare");
                        intent.putExtra("type", Chaper_Exercise_level_Four.getType2(activity));
                        intent.putExtra("Lock", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getLock());
                        // setSelectedPosition is placed after most extras here, but it still runs
                        // before startActivityForResult, which is the order that matters.
                        Chaper_Exercise_level_Four.setSelectedPosition(activity, position);
                        intent.putExtra("tags", 1);
                        activity.startActivityForResult(intent, 1);
                    }
                } else {
                    // In this mode the app name must contain both 正高 and 副高 to reach this tier. A
                    // name with only one of them falls through to the subject-type checks below.
                    if (UserSession.getInstance().getAppName().contains("正高") && UserSession.getInstance().getAppName().contains("副高")) {//正副高
                        // A Lock value of 2 goes to share(activity), and other values use the
                        // test-count rule.
                        if (Chaper_Exercise_level_Four.getChapterList(activity).get(position).getLock() != 2) {
                            if (testNum <= 0) {
                                DialogUtil.getInstance().showNoTestDialog(activity);
                            } else if (Chaper_Exercise_level_Four.getChapterList(activity).get(position).getChilds() != null) {
                                Intent intent = new Intent(activity, Chaper_Exercise_level_Four.class);
                                intent.putExtra("TitleName", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getChapterName());
                                intent.putExtra("CtpId", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getMaterialCptID());
                                intent.putExtra("childfour", (Serializable) Chaper_Exercise_level_Four.getChapterList(activity).get(position));
                                intent.putExtra("isActivity", "Yes");
                                intent.putExtra("type", Chaper_Exercise_level_Four.getType2(activity));
                                intent.putExtra("STATUS", "zhangjie");
                                intent.putExtra("positions", position);
                                activity.startActivityForResult(intent, 2);
                            } else {
                                Intent intent = new Intent(activity, AnswerPageActivity.class);
                                intent.putExtra("TitleName", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getChapterName());
                                intent.putExtra("CtpId", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getMaterialCptID());
                                intent.putExtra("childfour", (Serializable) Chaper_Exercise_level_Four.getChapterList(activity).get(position));
                                intent.putExtra("bookid", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getBookID());// 课本ID
                                intent.putExtra("chapter", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getChapterType());
                                intent.putExtra("Avtivity", "ZZLX");
                                intent.putExtra("shareType", "unShare");
                                intent.putExtra("type", Chaper_Exercise_level_Four.getType2(activity));
                                intent.putExtra("Lock", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getLock());
                                Chaper_Exercise_level_Four.setSelectedPosition(activity, position);
                                intent.putExtra("tags", 1);
                                activity.startActivityForResult(intent, 1);
                            }
                        } else {
                            // Locked senior-tier row: share flow without a position.
                            Chaper_Exercise_level_Four.share(activity);
                        }
                    } else {
                        // Subject type 6 follows the same permission and sharing rules as in mode
                        // 0, written as nested checks.
                        if (UserSession.getInstance().getSubjectType() == 6) {//执业类
                            if (Chaper_Exercise_level_Four.getChapterList(activity).get(position).getPermissionID() == 2) {
                                // Checking sharing type 11 first and then testNum gives the same
                                // outcomes as mode 0: the dialog when there are no questions,
                                // otherwise the row opens marked "isShare".
                                if (Chaper_Exercise_level_Four.getChapterList(activity).get(position).getSharingType() == 11) {
                                    if (testNum <= 0) {
                                        DialogUtil.getInstance().showNoTestDialog(activity);
                                    } else if (Chaper_Exercise_level_Four.getChapterList(activity).get(position).getChilds() != null) {
                                        Intent intent = new Intent(activity, Chaper_Exercise_level_Four.class);
                                        intent.putExtra("TitleName", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getChapterName());
                                        intent.putExtra("CtpId", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getMaterialCptID());
                                        intent.putExtra("childfour", (Serializable) Chaper_Exercise_level_Four.getChapterList(activity).get(position));
                                        intent.putExtra("isActivity", "Yes");
                                        intent.putExtra("type", Chaper_Exercise_level_Four.getType2(activity));
                                        intent.putExtra("STATUS", "zhangjie");
                                        intent.putExtra("positions", position);
                                        activity.startActivityForResult(intent, 2);
                                    } else {
                                        Intent intent = new Intent(activity, AnswerPageActivity.class);
                                        intent.putExtra("TitleName", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getChapterName());
                                        intent.putExtra("CtpId", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getMaterialCptID());
                                        intent.putExtra("childfour", (Serializable) Chaper_Exercise_level_Four.getChapterList(activity).get(position));
                                        intent.putExtra("bookid", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getBookID());// 课本ID
                                        intent.putExtra("chapter", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getChapterType());
                                        intent.putExtra("Avtivity", "ZZLX");
                                        // "isShare" marks an answer screen reached through a
                                        // sharing row; every non-sharing leaf path passes
                                        // "unShare".
                                        intent.putExtra("shareType", "isShare");
                                        intent.putExtra("type", Chaper_Exercise_level_Four.getType2(activity));
                                        intent.putExtra("Lock", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getLock());
                                        Chaper_Exercise_level_Four.setSelectedPosition(activity, position);
                                        intent.putExtra("tags", 1);
                                        activity.startActivityForResult(intent, 1);
                                    }
                                } else {
                                    // Other sharing types trigger the share dialog for this
                                    // position plus a share-info request through the presenter, in
                                    // the same order as in mode 0.
                                    Chaper_Exercise_level_Four.showShareDialog(activity, position);
                                    Chaper_Exercise_level_Four.getPresenter(activity).requestShareInfo(chapter, Chaper_Exercise_level_Four.getChapterList(activity), Chaper_Exercise_level_Four.getType2(activity));
                                }
                            } else {
                                // A permission other than 2 gets the plain test-count rule with
                                // "unShare".
                                if (testNum <= 0) {
                                    DialogUtil.getInstance().showNoTestDialog(activity);
                                } else if (Chaper_Exercise_level_Four.getChapterList(activity).get(position).getChilds() != null) {
                                    Intent intent = new Intent(activity, Chaper_Exercise_level_Four.class);
                                    intent.putExtra("TitleName", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getChapterName());
                                    intent.putExtra("CtpId", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getMaterialCptID());
                                    intent.putExtra("childfour", (Serializable) Chaper_Exercise_level_Four.getChapterList(activity).get(position));
                                    intent.putExtra("isActivity", "Yes");
                                    intent.putExtra("type", Chaper_Exercise_level_Four.getType2(activity));
                                    intent.putExtra("STATUS", "zhangjie");
                                    intent.putExtra("positions", position);
                                    activity.startActivityForResult(intent, 2);
                                } else {
                                    Intent intent = new Intent(activity, AnswerPageActivity.class);
                                    intent.putExtra("TitleName", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getChapterName());
                                    intent.putExtra("CtpId", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getMaterialCptID());
                                    intent.putExtra("childfour", (Serializable) Chaper_Exercise_level_Four.getChapterList(activity).get(position));
                                    intent.putExtra("bookid", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getBookID());// 课本ID
                                    intent.putExtra("chapter", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getChapterType());
                                    intent.putExtra("Avtivity", "ZZLX");
                                    intent.putExtra("shareType", "unShare");
                                    intent.putExtra("type", Chaper_Exercise_level_Four.getType2(activity));
                                    intent.putExtra("Lock", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getLock());
                                    Chaper_Exercise_level_Four.setSelectedPosition(activity, position);
                                    intent.putExtra("tags", 1);
                                    activity.startActivityForResult(intent, 1);
                                }
                            }
                        } else {
                            // In this mode's remaining tier, rows whose Lock is not 2 use the
                            // test-count rule.
                            if (Chaper_Exercise_level_Four.getChapterList(activity).get(position).getLock() != 2) {
                                if (testNum <= 0) {
                                    DialogUtil.getInstance().showNoTestDialog(activity);
                                } else if (Chaper_Exercise_level_Four.getChapterList(activity).get(position).getChilds() != null) {
                                    Intent intent = new Intent(activity, Chaper_Exercise_level_Four.class);
                                    intent.putExtra("TitleName", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getChapterName());
                                    intent.putExtra("CtpId", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getMaterialCptID());
                                    intent.putExtra("childfour", (Serializable) Chaper_Exercise_level_Four.getChapterList(activity).get(position));
                                    intent.putExtra("isActivity", "Yes");
                                    intent.putExtra("type", Chaper_Exercise_level_Four.getType2(activity));
                                    intent.putExtra("STATUS", "zhangjie");
                                    intent.putExtra("positions", position);
                                    activity.startActivityForResult(intent, 2);
                                } else {
                                    Intent intent = new Intent(activity, AnswerPageActivity.class);
                                    intent.putExtra("TitleName", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getChapterName());
                                    intent.putExtra("CtpId", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getMaterialCptID());
                                    intent.putExtra("childfour", (Serializable) Chaper_Exercise_level_Four.getChapterList(activity).get(position));
                                    intent.putExtra("bookid", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getBookID());// 课本ID
                                    intent.putExtra("chapter", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getChapterType());
                                    intent.putExtra("Avtivity", "ZZLX");
                                    intent.putExtra("shareType", "unShare");
                                    intent.putExtra("type", Chaper_Exercise_level_Four.getType2(activity));
                                    intent.putExtra("Lock", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getLock());
                                    Chaper_Exercise_level_Four.setSelectedPosition(activity, position);
                                    intent.putExtra("tags", 1);
                                    activity.startActivityForResult(intent, 1);
                                }
                            } else if (Chaper_Exercise_level_Four.getChapterList(activity).get(position).getSharingType() == 11) {
                                if (testNum <= 0) {
                                    DialogUtil.getInstance().showNoTestDialog(activity);
                                } else if (Chaper_Exercise_level_Four.getChapterList(activity).get(position).getChilds() != null) {
                                    Intent intent = new Intent(activity, Chaper_Exercise_level_Four.class);
                                    intent.putExtra("TitleName", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getChapterName());
                                    intent.putExtra("CtpId", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getMaterialCptID());
                                    intent.putExtra("childfour", (Serializable) Chaper_Exercise_level_Four.getChapterList(activity).get(position));
                                    intent.putExtra("isActivity", "Yes");
                                    intent.putExtra("type", Chaper_Exercise_level_Four.getType2(activity));
                                    intent.putExtra("STATUS", "zhangjie");
                                    intent.putExtra("positions", position);
                                    activity.startActivityForResult(intent, 2);
                                } else {
                                    Intent intent = new Intent(activity, AnswerPageActivity.class);
                                    intent.putExtra("TitleName", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getChapterName());
                                    intent.putExtra("CtpId", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getMaterialCptID());
                                    intent.putExtra("childfour", (Serializable) Chaper_Exercise_level_Four.getChapterList(activity).get(position));
                                    intent.putExtra("bookid", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getBookID());// 课本ID
                                    intent.putExtra("chapter", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getChapterType());
                                    intent.putExtra("Avtivity", "ZZLX");
                                    intent.putExtra("shareType", "isShare");
                                    intent.putExtra("type", Chaper_Exercise_level_Four.getType2(activity));
                                    intent.putExtra("Lock", Chaper_Exercise_level_Four.getChapterList(activity).get(position).getLock());
                                    Chaper_Exercise_level_Four.setSelectedPosition(activity, position);
                                    intent.putExtra("tags", 1);
                                    activity.startActivityForResult(intent, 1);
                                }
                            } else {
                                // A locked row with any other sharing type calls share(activity)
                                // without a position.
                                Chaper_Exercise_level_Four.share(activity);
                            }
                        }
                    }
                }
            }
        }
    }

}
