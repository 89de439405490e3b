package app.ui.callback2;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;

/**
 * A QF3000 chapter opens its questions on the answer page. As in the other non-zero list modes the
 * chapter is named by getChapterName and identified by its material chapter id.
 */
public class ChildLevelItemClickListener implements AdapterView.OnItemClickListener {
    public final RobChildLevelPresenter presenter;

    public ChildLevelItemClickListener(RobChildLevelPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Chapter_Classa_List_Bean.ChildsBeanXX chapter = (Chapter_Classa_List_Bean.ChildsBeanXX) RobChildLevelPresenter.getChildList(presenter).get(position);
        RobChildLevelPresenter.setSelectedPos(presenter, position);
        Intent intent = new Intent(RobChildLevelPresenter.getActivity(presenter), AnswerPageActivity.class);
        intent.putExtra("TitleName", chapter.getChapterName());
        intent.putExtra("CtpId", chapter.getMaterialCptID());
        intent.putExtra("bookid", chapter.getBookID());
        intent.putExtra("Avtivity", "QF3000/1000");
        RobChildLevelPresenter.getActivity(presenter).startActivityForResult(intent, 1);
    }
}
