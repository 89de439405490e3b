/*
 * Combines the chapter list reply and the sharing reply into the top-level chapters. The menu JSON
 * is parsed and stored on the repository, its children are wrapped under a new root that is
 * prepared for presenter.position and kept as rootChapter, and each child whose name or chapter
 * name contains 历年真题 is given a sharing type. The root's child list is what the zip emits.
 */
package app.ui.callback2;

import android.text.TextUtils;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.entity.Chapter_List_Bean;
import com.norvetec.baodian.entity.SharingBean;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;

/**
 * ChapterZipFunction2's twin of ChapterMenuMergeFunction: builds the chapter tree from the menu JSON
 * and marks the 历年真题 chapters shared (11) or to be shared (10).
 */
public class ChapterZipCombiner implements BiFunction<Chapter_List_Bean, SharingBean, ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX>> {
    public final ChapterZipFunction2 presenter;

    public ChapterZipCombiner(ChapterZipFunction2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX> apply(Chapter_List_Bean membersBean, SharingBean sharingBean) throws Exception {
        String menuJson = membersBean.getData().getChapterMenuJson();
        // The parsed bean is stored first because the root below is built from its children, so
        // every later step reads this reply's menu.
        presenter.repository.setChapterClassBean(presenter.repository.getHost().jsonHelper.parse(menuJson, Chapter_Classa_List_Bean.class));

        // The root only groups the top-level chapters; prepareChapter works on the whole tree from
        // it.
        Chapter_Classa_List_Bean.ChildsBeanXX chapterReal = new Chapter_Classa_List_Bean.ChildsBeanXX(1, "", "", 0, 0, "", presenter.repository.getChapterClassBean().getChilds(), 0);
        presenter.repository.prepareChapter(chapterReal, presenter.position);
        presenter.repository.rootChapter = chapterReal;

        for (int i = 0; i < presenter.repository.rootChapter.getChilds().size(); i++) {
            // && binds tighter than ||, so a chapter matches if either name is non-empty and
            // contains the text.
            if (!TextUtils.isEmpty(presenter.repository.rootChapter.getChilds().get(i).getName()) && presenter.repository.rootChapter.getChilds().get(i).getName().contains("历年真题") || !TextUtils.isEmpty(presenter.repository.rootChapter.getChilds().get(i).getChapterName()) && presenter.repository.rootChapter.getChilds().get(i).getChapterName().contains("历年真题")) {
                // A data value of 0 gives type 10; any other value gives 11.
                if (sharingBean.getData() == 0) {
                    Chapter_Classa_List_Bean.ChildsBeanXX parent = presenter.repository.applySharingType(presenter.repository.rootChapter.getChilds().get(i), 10);
                    presenter.repository.rootChapter.getChilds().get(i).setSharingType(10);
                    // Slot i then holds whatever applySharingType returned.
                    presenter.repository.rootChapter.getChilds().set(i, parent);
                } else {
                    Chapter_Classa_List_Bean.ChildsBeanXX parent = presenter.repository.applySharingType(presenter.repository.rootChapter.getChilds().get(i), 11);
                    presenter.repository.rootChapter.getChilds().get(i).setSharingType(11);
                    presenter.repository.rootChapter.getChilds().set(i, parent);
                }
            }
        }
        // The cast needs the child list to be an ArrayList at run time; any other List type throws
        // ClassCastException.
        return (ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX>) presenter.repository.rootChapter.getChilds();
    }
}
