/*
 * Decides for each clicked row whether to open Chaper_Exercise_level_Four or call
 * triggerVipDialog. The checks run in order: a VIPINFO of "200", then app names containing "(正高)"
 * or "(副高)", then subject type 6 with its per-chapter permission, and finally an open with no
 * checks. Each open copies the same extras from doneChapters at the clicked position, so the
 * chapter shown comes from that list even when permission was read from chapterBean.
 */
package app.ui.callback2;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import app.data.UserSession;

import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.mvp.ui.activity.Chaper_Exercise_level_Four;

/**
 * Opens a chapter from the exercise list, or shows the VIP dialog when the user may not open it.
 * The position is used as an index into both fragment.doneChapters and chapterBean.getChilds(), so
 * the two lists must line up.
 */
public class MaterialChapterItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Supplies doneChapters, the stored preferences, the model, the activity and the VIP dialog.
     */
    public final ChapterExercisePresenter fragment;
    /**
     * Its child list is read only for the permission ID in the type-6 branch.
     */
    public final Chapter_Classa_List_Bean chapterBean;

    public MaterialChapterItemClickListener(ChapterExercisePresenter fragment, Chapter_Classa_List_Bean chapterBean) {
        this.fragment = fragment;
        this.chapterBean = chapterBean;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // Loaded on every click but used only by the app-name checks.
        UserLoginBean.UserLoginInfo userLoginInfo = UserSession.getInstance().loadLoginInfo();
        // If "VIPINFO" is empty or missing, the click does nothing at all.
        if (!TextUtils.isEmpty(ChapterExercisePresenter.getPrefs(fragment).getString("VIPINFO"))) {
            // This check comes before the app-name checks, so a "200" user may open any chapter,
            // whatever the app name.
            if (ChapterExercisePresenter.getPrefs(fragment).getString("VIPINFO").equals("200")) {
                // Extras for row 3: TitleName and CtpId from doneChapters.get(3), the whole
                // chapter as childfour, isActivity "Yes", type 1, STATUS "zhangjie" and positions
                // 3.
                Intent intent = new Intent(ChapterExercisePresenter.getActivity(fragment), Chaper_Exercise_level_Four.class);
                intent.putExtra("TitleName", fragment.doneChapters.get(position).getChapterName());
                intent.putExtra("CtpId", fragment.doneChapters.get(position).getMaterialCptID());
                intent.putExtra("childfour", fragment.doneChapters.get(position));
                intent.putExtra("isActivity", "Yes");
                intent.putExtra("type", 1);
                intent.putExtra("STATUS", "zhangjie");
                intent.putExtra("positions", position);
                ChapterExercisePresenter.getActivity(fragment).startActivity(intent);
            } else if (userLoginInfo.getAppName().contains("(正高)")) {
                if (position == 0) {
                    Intent intent = new Intent(ChapterExercisePresenter.getActivity(fragment), Chaper_Exercise_level_Four.class);
                    intent.putExtra("TitleName", fragment.doneChapters.get(position).getChapterName());
                    intent.putExtra("CtpId", fragment.doneChapters.get(position).getMaterialCptID());
                    intent.putExtra("childfour", fragment.doneChapters.get(position));
                    intent.putExtra("isActivity", "Yes");
                    intent.putExtra("type", 1);
                    intent.putExtra("STATUS", "zhangjie");
                    intent.putExtra("positions", position);
                    ChapterExercisePresenter.getActivity(fragment).startActivity(intent);
                } else {
                    ChapterExercisePresenter.triggerVipDialog(fragment);
                }
            } else if (userLoginInfo.getAppName().contains("(副高)")) {
                if (position == 0) {
                    Intent intent = new Intent(ChapterExercisePresenter.getActivity(fragment), Chaper_Exercise_level_Four.class);
                    intent.putExtra("TitleName", fragment.doneChapters.get(position).getChapterName());
                    intent.putExtra("CtpId", fragment.doneChapters.get(position).getMaterialCptID());
                    intent.putExtra("childfour", fragment.doneChapters.get(position));
                    intent.putExtra("isActivity", "Yes");
                    intent.putExtra("type", 1);
                    intent.putExtra("STATUS", "zhangjie");
                    intent.putExtra("positions", position);
                    ChapterExercisePresenter.getActivity(fragment).startActivity(intent);
                } else {
                    ChapterExercisePresenter.triggerVipDialog(fragment);
                }
            } else {
                // Only app type 6 checks permission per chapter. A permission ID of 2 blocks the
                // chapter.
                if (ChapterExercisePresenter.getModel(fragment).getSubjectType2() == 6) {
                    // Any permission ID other than 2 opens the chapter.
                    if (chapterBean.getChilds().get(position).getPermissionID() == 2) {
                        ChapterExercisePresenter.triggerVipDialog(fragment);
                    } else {
                        Intent intent = new Intent(ChapterExercisePresenter.getActivity(fragment), Chaper_Exercise_level_Four.class);
                        intent.putExtra("TitleName", fragment.doneChapters.get(position).getChapterName());
                        intent.putExtra("CtpId", fragment.doneChapters.get(position).getMaterialCptID());
                        intent.putExtra("childfour", fragment.doneChapters.get(position));
                        intent.putExtra("isActivity", "Yes");
                        intent.putExtra("type", 1);
                        intent.putExtra("STATUS", "zhangjie");
                        intent.putExtra("positions", position);
                        ChapterExercisePresenter.getActivity(fragment).startActivity(intent);
                    }
                } else {
                    // Unlike every other branch, this one sends an empty STATUS instead of
                    // "zhangjie".
                    Intent intent = new Intent(ChapterExercisePresenter.getActivity(fragment), Chaper_Exercise_level_Four.class);
                    // The extras match the other branches except STATUS.
                    intent.putExtra("TitleName", fragment.doneChapters.get(position).getChapterName());
                    intent.putExtra("CtpId", fragment.doneChapters.get(position).getMaterialCptID());
                    intent.putExtra("childfour", fragment.doneChapters.get(position));
                    intent.putExtra("isActivity", "Yes");
                    intent.putExtra("type", 1);
                    intent.putExtra("STATUS", "");
                    intent.putExtra("positions", position);
                    ChapterExercisePresenter.getActivity(fragment).startActivity(intent);
                }
            }
        }
    }
}
