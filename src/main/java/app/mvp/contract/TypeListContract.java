/*
 * Type-list interfaces: the callback sets a title with a tag, reports and tests the selected type,
 * and returns top-level type beans and the children at a position; the view exposes a
 * RecyclerView.
 */
package app.mvp.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetec.baodian.entity.TypeJobBean;

import java.util.List;

public interface TypeListContract {

    interface TypeListViewCallback {
        void setTypeTitle(String s, String tag);

        String getSelectedType();

        int getTypeIndex(int position);

        boolean isTypeSelected(String type);

        List<TypeJobBean.DataBean> getTypeList();

        /**
         * Children are fetched per position, so the position must index into the list that
         * getTypeList returns.
         */
        List<TypeJobBean.DataBean.ChildsBean> getChildList(int position);
    }

    interface TypeListPresenter {
    }

    interface TypeListView {
        RecyclerView getRecyclerView();
    }
}
