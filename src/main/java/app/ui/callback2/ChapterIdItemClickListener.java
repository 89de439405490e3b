/*
 * Decides whether a click on a chapter row opens Chaper_Exercise_level_Four or shows the VIP
 * dialog. The choice depends on VIPINFO from the presenter's prefs, the logged-in user's app name
 * and the model's subject type. All state is reached through static accessors on
 * ChapterExercisePresenter and its doneChapters list. The listener itself holds only its presenter
 * and the chapter given at construction. Every opening branch builds the same intent, with type 0
 * and STATUS "zhangjie", from doneChapters at the clicked position.
 */
package app.ui.callback2;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import app.data.UserSession;

import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.mvp.ui.activity.Chaper_Exercise_level_Four;

/**
 * fragment视图组件交互事件监听
 */

public class ChapterIdItemClickListener implements  AdapterView.OnItemClickListener {
    public final ChapterExercisePresenter owner;
    public final Chapter_Classa_List_Bean.ChildsBeanXX chapter;

    public ChapterIdItemClickListener(ChapterExercisePresenter presenter, Chapter_Classa_List_Bean.ChildsBeanXX childs) {
        this.owner = presenter;
        this.chapter = childs;
    }
     @Override
     public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
         // The position is recorded before branching, including the branches that only show the
         // VIP dialog.
         ChapterExercisePresenter.setSelectedIndex(owner, position);

         // Loaded on every click, but read only in the branches where VIPINFO is not "200",
         // through getAppName.
         UserLoginBean.UserLoginInfo userInfo = UserSession.getInstance().loadLoginInfo();


         // With no VIPINFO stored, the click does nothing.
         if (!TextUtils.isEmpty(ChapterExercisePresenter.getPrefs(owner).getString("VIPINFO"))) {
             // "200" opens any row. Other values fall through to the checks on app name and level.
             if (ChapterExercisePresenter.getPrefs(owner).getString("VIPINFO").equals("200")) {
                 // Every opening branch sends the same extras; position indexes doneChapters, so
                 // that list must line up with the adapter rows.
                 Intent intent=new Intent(ChapterExercisePresenter.getActivity(owner), Chaper_Exercise_level_Four.class);
                 // Example: clicking the third row (position 2) sends the name and ID of
                 // doneChapters.get(2), that whole object as "childfour", and 2 as "positions".
                 intent.putExtra("TitleName",owner.doneChapters.get(position).getName());
                 intent.putExtra("CtpId",owner.doneChapters.get(position).getID());
                 // An object extra must be Serializable or Parcelable for Intent to store it.
                 intent.putExtra("childfour",owner.doneChapters.get(position));
                 intent.putExtra("STATUS", "zhangjie");
                 intent.putExtra("isActivity","Yes");
                 // Type 0 marks this path, whereas ChapterModelItemClickListener sends type 1 to
                 // the same activity.
                 intent.putExtra("type",0);
                 intent.putExtra("positions",position);
                 ChapterExercisePresenter.getActivity(owner).startActivity(intent);
             } else {
                 // For app names containing "(正高)" or "(副高)", only the first row opens. Every
                 // other row shows the VIP dialog.
                 if (userInfo.getAppName().contains("(正高)")) {
                     // Example: with app name "X(正高)", a click on row 0 opens the exercise and a
                     // click on row 1 shows the dialog.
                     if (position == 0) {
                         // The toast appears only in this branch, not for "(副高)".
                         Toast.makeText(ChapterExercisePresenter.getActivity(owner), "这个是正高可以进行跳转", Toast.LENGTH_SHORT).show();
                         Intent intent=new Intent(ChapterExercisePresenter.getActivity(owner), Chaper_Exercise_level_Four.class);
                         intent.putExtra("TitleName",owner.doneChapters.get(position).getName());
                         intent.putExtra("CtpId",owner.doneChapters.get(position).getID());
                         intent.putExtra("childfour",owner.doneChapters.get(position));
                         intent.putExtra("STATUS", "zhangjie");
                         intent.putExtra("isActivity","Yes");
                         intent.putExtra("type",0);
                         intent.putExtra("positions",position);
                         ChapterExercisePresenter.getActivity(owner).startActivity(intent);
                     } else {
                         // Reached for every row after the first.
                         ChapterExercisePresenter.triggerVipDialog(owner);
                     }
                 } else if (userInfo.getAppName().contains("(副高)")) {
                     // Checked only when the name lacks "(正高)", so a name containing both markers
                     // follows the branch above.
                     if (position == 0) {
                         Intent intent=new Intent(ChapterExercisePresenter.getActivity(owner), Chaper_Exercise_level_Four.class);
                         intent.putExtra("TitleName",owner.doneChapters.get(position).getName());
                         intent.putExtra("CtpId",owner.doneChapters.get(position).getID());
                         intent.putExtra("childfour",owner.doneChapters.get(position));
                         intent.putExtra("isActivity","Yes");
                         intent.putExtra("type",0);
                         intent.putExtra("STATUS", "zhangjie");
                         intent.putExtra("positions",position);
                         ChapterExercisePresenter.getActivity(owner).startActivity(intent);
                     } else {
                         ChapterExercisePresenter.triggerVipDialog(owner);
                     }
                 } else {
                     // At VIP level 6, a chapter with permission ID 2 is blocked. Other levels
                     // open every row.
                     if (ChapterExercisePresenter.getModel(owner).getSubjectType2() == 6) {
                         // This checks the chapter fixed at construction, not the clicked row.
                         if(chapter.getPermissionID()==2){
                             // For level 6 with permission ID 2, every row shows the dialog,
                             // because the check does not depend on position.
                             ChapterExercisePresenter.triggerVipDialog(owner);
                         }else {
                             // At level 6, any other permission ID opens the clicked row.
                             Intent intent=new Intent(ChapterExercisePresenter.getActivity(owner), Chaper_Exercise_level_Four.class);
                             intent.putExtra("TitleName",owner.doneChapters.get(position).getName());
                             intent.putExtra("CtpId",owner.doneChapters.get(position).getID());
                             intent.putExtra("childfour",owner.doneChapters.get(position));
                             intent.putExtra("isActivity","Yes");
                             intent.putExtra("type",0);
                             intent.putExtra("STATUS", "zhangjie");
                             intent.putExtra("positions",position);
                             ChapterExercisePresenter.getActivity(owner).startActivity(intent);
                         }

                     } else {
                         // Any subject type other than 6 opens the row with no permission check.
                         Intent intent=new Intent(ChapterExercisePresenter.getActivity(owner), Chaper_Exercise_level_Four.class);
                         intent.putExtra("TitleName",owner.doneChapters.get(position).getName());
                         intent.putExtra("CtpId",owner.doneChapters.get(position).getID());
                         intent.putExtra("childfour",owner.doneChapters.get(position));
                         intent.putExtra("isActivity","Yes");
                         intent.putExtra("type",0);
                         intent.putExtra("STATUS", "zhangjie");
                         intent.putExtra("positions",position);
                         ChapterExercisePresenter.getActivity(owner).startActivity(intent);
                     }
                 }
             }
         }

     }






}
