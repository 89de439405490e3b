/*
 * Two-level job-type selection. The view callback returns top-level child beans, accepts
 * replacement lists for both levels and maps positions to indexes for each level. The view reports
 * the selected position, both data lists and its RecyclerView.
 */
package app.mvp.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetec.baodian.entity.TypeJobBean;

import java.util.ArrayList;
import java.util.List;

public interface TypeJobContract {

    interface TypeJobViewCallback {

        List<TypeJobBean.DataBean.ChildsBean> getData(); // 获取数据

        /**
         * Both setters require ArrayList, a concrete class, so callers holding another List
         * implementation must copy it first.
         */
        void setTopChildren(ArrayList<TypeJobBean.DataBean.ChildsBean> childsBeans);
        void setSubChildren(ArrayList<TypeJobBean.DataBean.ChildsBean.ChildsChildsBean> childsChildsBeans);

        int getTopIndex(int position);
        int getSubIndex(int position);

        List<TypeJobBean.DataBean.ChildsBean.ChildsChildsBean> getSubData();
    }

    interface TypeJobPresenter {
    }

    interface TypeJobView {
        int getSelectedPosition();
        /**
         * Returns ArrayList, while the callback's getData returns List for the same bean type.
         */
        ArrayList<TypeJobBean.DataBean.ChildsBean> getData();
        RecyclerView getRecyclerView();
        ArrayList<TypeJobBean.DataBean.ChildsBean.ChildsChildsBean> getSubData();
    }
}
