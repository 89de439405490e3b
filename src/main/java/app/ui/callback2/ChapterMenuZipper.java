/*
 * Merges one user-statistics response with one chapter-menu response into a single root node. The
 * menu JSON inside the chapter response is parsed with the Gson of the repository's helper, which
 * is reached through ChapterSourceFunction's presenter field. The parsed children are wrapped in a
 * new ChildsBeanXX, and ChapterRepository.attachStats then puts the statistics onto that tree
 * before it is returned.
 */
package app.ui.callback2;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.entity.Chapter_List_Bean;
import com.norvetec.baodian.entity.UserStasticsTopicBean;

import io.reactivex.functions.BiFunction;

import java.util.List;

public class ChapterMenuZipper implements BiFunction<UserStasticsTopicBean, Chapter_List_Bean, Chapter_Classa_List_Bean.ChildsBeanXX> {
    public final ChapterSourceFunction presenter;

    public ChapterMenuZipper(ChapterSourceFunction presenter) {
        this.presenter = presenter;
    }

    @Override
    public Chapter_Classa_List_Bean.ChildsBeanXX apply(UserStasticsTopicBean userStasticsTopicBean, Chapter_List_Bean chapterListBeanResp) throws Exception {
        List<UserStasticsTopicBean.DataBean> statsData1 = userStasticsTopicBean.getData();
        String chapterMenuJson = chapterListBeanResp.getData().getChapterMenuJson();
        Chapter_Classa_List_Bean classBean = ChapterRepository.getHelper(presenter.presenter).gson.fromJson(chapterMenuJson, Chapter_Classa_List_Bean.class);
        Chapter_Classa_List_Bean.ChildsBeanXX classBeanX = new Chapter_Classa_List_Bean.ChildsBeanXX(1, "", "", 0, 0, "", classBean.getChilds(), 0);
        ChapterRepository.attachStats(presenter.presenter, classBeanX, statsData1);
        return classBeanX;
    }
}
