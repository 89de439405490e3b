/*
 * Record-list interfaces: a callback that returns registration beans, sets a title and maps
 * positions to indexes, and a view exposing its RecyclerView and current position.
 */
package app.mvp.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetec.baodian.entity.RegisterExaminationBean;

import java.util.List;

public interface RecordContract {

    interface RecordViewCallback {
        List<RegisterExaminationBean.DataBean> getRecordList(); // 获取record列表数据

        void setRecordTitle(String title); // 设置title

        /**
         * Turns an adapter position into an int index; the caller decides which list the index
         * points into.
         */
        int getRecordIndex(int position);
    }

    interface RecordPresenter {
    }

    interface RecordView {
        int getRecordPosition();
        RecyclerView getRecyclerView();
    }
}
