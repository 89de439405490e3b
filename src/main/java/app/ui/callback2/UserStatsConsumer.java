/*
 * Writes statistics into the selected chapter item of a RobChildLevelPresenter. It reads the
 * material chapter ID of the child at selectedPos, then scans the response rows. For each row
 * whose chapter ID matches, it copies the done, favorite, note, right and error counts into that
 * child and refreshes the adapter. A status other than 200, or a null or empty data list, leaves
 * every item unchanged.
 */
package app.ui.callback2;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.entity.UserStasticsTopicBean;

import io.reactivex.functions.Consumer;

import java.util.List;

public class UserStatsConsumer implements Consumer<UserStasticsTopicBean> {
    public final RobChildLevelPresenter presenter;
    public UserStatsConsumer(RobChildLevelPresenter presenter){
        this.presenter=presenter;
    }
    @Override
    public void accept(UserStasticsTopicBean userStatsticsTopicBean) throws Exception {
        // Read before the status check, so selectedPos must index childList even for an unusable
        // response; an out-of-range index throws here.
        int maTerid=((Chapter_Classa_List_Bean.ChildsBeanXX) RobChildLevelPresenter.getChildList(presenter).get(RobChildLevelPresenter.getSelectedPos(presenter))).getMaterialCptID();

        if (userStatsticsTopicBean.getStatus() == 200) {
            List<UserStasticsTopicBean.DataBean> mlist =userStatsticsTopicBean.getData();
            if (mlist != null && mlist.size() > 0) {
                for (int i = 0; i <mlist.size() ; i++) {
                    //统计数据中判断cpt和组件cpt id相同的，则添加数据
                    int cptIds=mlist.get(i).getCptID();


                    UserStasticsTopicBean.DataBean mAData=mlist.get(i);


                    // Only the selected item is updated and rows for other chapters are skipped.
                    // If several rows match, the last one's counts remain, and the adapter is
                    // refreshed once per match. The done count comes from the row's test count.
                    if (cptIds ==maTerid){
                        ((Chapter_Classa_List_Bean.ChildsBeanXX) RobChildLevelPresenter.getChildList(presenter).get(RobChildLevelPresenter.getSelectedPos(presenter))).setDoneNum(mAData.getTestCount());
                        ((Chapter_Classa_List_Bean.ChildsBeanXX) RobChildLevelPresenter.getChildList(presenter).get(RobChildLevelPresenter.getSelectedPos(presenter))).setFavNum(mAData.getFavNum());
                        ((Chapter_Classa_List_Bean.ChildsBeanXX) RobChildLevelPresenter.getChildList(presenter).get(RobChildLevelPresenter.getSelectedPos(presenter))).setNoteNum(mAData.getNoteNum());
                        ((Chapter_Classa_List_Bean.ChildsBeanXX) RobChildLevelPresenter.getChildList(presenter).get(RobChildLevelPresenter.getSelectedPos(presenter))).setRightNum(mAData.getRightCount());
                        ((Chapter_Classa_List_Bean.ChildsBeanXX) RobChildLevelPresenter.getChildList(presenter).get(RobChildLevelPresenter.getSelectedPos(presenter))).setTestErrorNum(mAData.getTestErrorNum());
                        RobChildLevelPresenter.getAdapter(presenter).notifyDataSetChanged();
                    }
                }
            }
        }
    }
}
