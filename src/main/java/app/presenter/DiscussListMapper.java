/*
 * Turns a decoded discussion response map into a flat list of QuestionDiscussInfoBean for one
 * question page. Entries under data.good.list come first, tagged as featured comments. Entries
 * under data.new.list follow, tagged as latest comments. AnswerPresenter.buildDiscussBeanFor
 * builds each entry from its index and the page size. As a side effect, data.new.total is written
 * into the pager's discussion bean as the comment count.
 */
package app.presenter;

import com.norvetec.baodian.entity.QuestionDiscussInfoBean;
import com.norvetec.baodian.entity.QuestionPagerBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DiscussListMapper implements Function<Map, ObservableSource<List<QuestionDiscussInfoBean>>> {
    public final AnswerPresenter owner;
    public final int pageSize;
    public final QuestionPagerBean pager;

    public DiscussListMapper(AnswerPresenter answerPresenter, int size, QuestionPagerBean bean) {
        this.owner = answerPresenter;
        this.pageSize = size;
        this.pager = bean;
    }

    @Override
    public ObservableSource<List<QuestionDiscussInfoBean>> apply(Map map) throws Exception {
        // A missing or non-200 status leaves this list empty, and it is still emitted, so a failed
        // status yields one empty list rather than no emission.
        List<QuestionDiscussInfoBean> allDiscusses = new ArrayList<>();
        Timber.d("--onScrolled-23232-" + map.toString());
        if (map != null) {
            Object obj = map.get("status");
            // Status must arrive as a Double, the form numbers take in an untyped decoded map.
            // Only 200 lets any entries through.
            if (obj != null && ((Double) obj).intValue() == 200) {
                Map mapData = (Map) map.get("data");
                if (mapData.containsKey("good")) {//精彩评论
                    obj = mapData.get("good");
                    if (obj != null) {
                        obj = ((Map) obj).get("list");
                        if (obj != null) {
                            List<Map> listGood = (List<Map>) obj;
                            for (int i = 0; i < listGood.size(); i++) {
                                // The index restarts at 0 for each group, so featured and latest
                                // entries are both numbered from 0 upward.
                                QuestionDiscussInfoBean bean = AnswerPresenter.buildDiscussBeanFor(owner, listGood.get(i), i, pageSize, "精彩评论");
                                allDiscusses.add(bean);
                            }
                        }
                    }
                }
                if (mapData.containsKey("new") && mapData.get("new") != null) {//最新评论
                    Map dataNew = (Map) mapData.get("new");
                    obj = dataNew.get("list");
                    //评论数设置
                    if (dataNew.containsKey("total")) {
                        if (dataNew.get("total") != null) {
                            String sCount = dataNew.get("total").toString();
                            // Going through the string and Double accepts totals decoded as
                            // floating-point numbers. For example, a total of 12.0 becomes "12.0",
                            // then 12.
                            int iCount = Double.valueOf(sCount).intValue();
                            pager.getDiscussBean().setTalkNum(iCount);
                        }
                    }
                    if (obj != null) {
                        List<Map> listGood = (List<Map>) obj;
                        for (int i = 0; i < listGood.size(); i++) {
                            QuestionDiscussInfoBean bean = AnswerPresenter.buildDiscussBeanFor(owner, listGood.get(i), i, pageSize, "最新评论");
                            allDiscusses.add(bean);
                        }
                    }
                }
            }
        }
        return Observable.just(allDiscusses);
    }
}
