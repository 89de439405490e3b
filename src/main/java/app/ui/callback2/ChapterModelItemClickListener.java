/*
 * Decides, for a clicked chapter row, whether to open Chaper_Exercise_level_Four or show the VIP
 * tip. It reads VIPINFO from the model's ACache, the logged-in app name and the session's subject
 * type. Row data comes from owner.chapterList, while the permission check reads the chapter passed
 * in at construction. Every opening branch sends the same extras, including type 1 and "Avtivity"
 * set to "ZZLX".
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
 * Opens the level-four chapter exercise for the clicked row, or shows the VIP tip.
 */
public class ChapterModelItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Only its children are used, and only in the subject type 6 check.
     */
    public final Chapter_Classa_List_Bean chapter;
    public final ChapterModel owner;

    public ChapterModelItemClickListener(ChapterModel owner, Chapter_Classa_List_Bean chapter) {
        this.owner = owner;
        this.chapter = chapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Access rules, checked in this order:
        UserLoginBean.UserLoginInfo registerInfo = UserSession.getInstance().loadLoginInfo();
        // A missing or empty VIPINFO makes the click do nothing.
        if (!(TextUtils.isEmpty(ChapterModel.cacheOf(owner).getAsString("VIPINFO")))) {
            // The match must be exactly "200", so values such as " 200" or "0200" fall through to
            // the name checks.
            if (ChapterModel.cacheOf(owner).getAsString("VIPINFO").equals("200")) {
                // The extras come from owner.chapterList at position, while the type 6 check reads
                // chapter.getChilds() at the same position, so both lists must share indices.
                Intent intent = new Intent(ChapterModel.contextOf(owner), Chaper_Exercise_level_Four.class);
                // Example: position 1 sends the chapter name of chapterList.get(1) as TitleName,
                // its material chapter ID as CtpId, and 1 as positions.
                intent.putExtra("TitleName", owner.chapterList.get(position).getChapterName());
                intent.putExtra("CtpId", owner.chapterList.get(position).getMaterialCptID());
                // Intent can store this object extra only if it is Serializable or Parcelable.
                intent.putExtra("childfour", owner.chapterList.get(position));
                intent.putExtra("isActivity", "Yes");
                // Type 1 sets this path apart from ChapterIdItemClickListener, which sends type 0
                // to the same activity.
                intent.putExtra("type", 1);
                intent.putExtra("Avtivity", "ZZLX");
                intent.putExtra("STATUS", "zhangjie");
                intent.putExtra("positions", position);
                ChapterModel.contextOf(owner).startActivity(intent);
            } else {
                // The app-name checks come before the vip type check, so for these names vip type
                // 6 never applies.
                if (registerInfo.getAppName().contains("(正高)")) {
                    // For "(正高)" names only row 0 opens, and any later row shows the tip.
                    if (position == 0) {
                        Intent intent = new Intent(ChapterModel.contextOf(owner), Chaper_Exercise_level_Four.class);
                        intent.putExtra("TitleName", owner.chapterList.get(position).getChapterName());
                        intent.putExtra("CtpId", owner.chapterList.get(position).getMaterialCptID());
                        intent.putExtra("childfour", owner.chapterList.get(position));
                        intent.putExtra("isActivity", "Yes");
                        intent.putExtra("type", 1);
                        intent.putExtra("Avtivity", "ZZLX");
                        intent.putExtra("STATUS", "zhangjie");
                        intent.putExtra("positions", position);
                        ChapterModel.contextOf(owner).startActivity(intent);
                    } else {
                        ChapterModel.showVipTip(owner);
                    }
                } else {
                    // Reached only when the name lacks "(正高)", and it applies the same first-row
                    // rule.
                    if (registerInfo.getAppName().contains("(副高)")) {
                        if (position == 0) {
                            Intent intent = new Intent(ChapterModel.contextOf(owner), Chaper_Exercise_level_Four.class);
                            intent.putExtra("TitleName", owner.chapterList.get(position).getChapterName());
                            intent.putExtra("CtpId", owner.chapterList.get(position).getMaterialCptID());
                            intent.putExtra("childfour", owner.chapterList.get(position));
                            intent.putExtra("isActivity", "Yes");
                            intent.putExtra("type", 1);
                            intent.putExtra("Avtivity", "ZZLX");
                            intent.putExtra("STATUS", "zhangjie");
                            intent.putExtra("positions", position);
                            ChapterModel.contextOf(owner).startActivity(intent);
                        } else {
                            ChapterModel.showVipTip(owner);
                        }
                    } else {
                        // userInfoOf loads the session again instead of using registerInfo, and
                        // both come from loadLoginInfo.
                        if (ChapterModel.userInfoOf(owner).getSubjectType() == 6) {
                            // Unlike ChapterIdItemClickListener, this checks the clicked row. With
                            // subject type 6, row 3 with permission ID 2 shows the tip, while a
                            // row with any other ID opens.
                            if (chapter.getChilds().get(position).getPermissionID() == 2) {
                                ChapterModel.showVipTip(owner);
                            } else {
                                Intent intent = new Intent(ChapterModel.contextOf(owner), Chaper_Exercise_level_Four.class);
                                intent.putExtra("TitleName", owner.chapterList.get(position).getChapterName());
                                intent.putExtra("CtpId", owner.chapterList.get(position).getMaterialCptID());
                                intent.putExtra("childfour", owner.chapterList.get(position));
                                intent.putExtra("isActivity", "Yes");
                                intent.putExtra("type", 1);
                                intent.putExtra("Avtivity", "ZZLX");
                                intent.putExtra("STATUS", "zhangjie");
                                intent.putExtra("positions", position);
                                ChapterModel.contextOf(owner).startActivity(intent);
                            }
                        } else {

                            // Subject types other than 6 open any row without a permission check.
                            Intent intent = new Intent(ChapterModel.contextOf(owner), Chaper_Exercise_level_Four.class);
                            intent.putExtra("TitleName", owner.chapterList.get(position).getChapterName());
                            intent.putExtra("CtpId", owner.chapterList.get(position).getMaterialCptID());
                            intent.putExtra("childfour", owner.chapterList.get(position));
                            intent.putExtra("isActivity", "Yes");
                            intent.putExtra("type", 1);
                            intent.putExtra("Avtivity", "ZZLX");
                            intent.putExtra("STATUS", "zhangjie");
                            intent.putExtra("positions", position);
                            ChapterModel.contextOf(owner).startActivity(intent);
                        }
                    }
                }
            }
        }
    }
}
