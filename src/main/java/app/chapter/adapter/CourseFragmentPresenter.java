/*
 * Adds no behaviour of its own: the constructor forwards chapters, activity and mode to
 * ChapterListAdapter and passes null as its last argument.
 */
package app.chapter.adapter;

import android.app.Activity;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;

import java.util.List;

/**
 * 历年真题章节列表的适配器:与 ChapterListAdapter 相同的章节行,没有附加数据。
 */
public class CourseFragmentPresenter extends ChapterListAdapter {

    public CourseFragmentPresenter(List<Chapter_Classa_List_Bean.ChildsBeanXX> chapters, Activity activity, int mode) {
        super(chapters, activity, mode, null);
    }
}
