/*
 * Defines the price list screen's contract. A data source supplies grouped prices and message and
 * toast hooks, and a view exposes its title, price and expandable list widgets. A refresh view
 * hides loading, and a presenter receives clicks, title choices, refresh and load-more events.
 */
package app.mvp.contract;

import android.widget.ExpandableListView;
import android.widget.TextView;

import com.norvetec.baodian.entity.PriceListBean;

import java.util.List;

public interface PriceListContract {

    interface PriceListDataSource {
        /**
         * The outer list holds the groups, and each inner list holds the items of one group.
         */
        List<List<PriceListBean>> getPriceGroups();
        void showMessage(String msg);
        void showToast(String msg);
    }

    interface PriceListView {
        TextView getTitleView();
        TextView getPriceView();
        ExpandableListView getListView();

        void showPrice(PriceListBean item);

    }

    interface PriceListRefreshView {
        void hideLoading();
    }

    interface PriceListPresenter {
        void onPriceClick(PriceListBean item);
        void onPriceLongClick(PriceListBean item);
        void onTitleSelected(String title);
        void onRefresh();
        void onLoadMore();
    }
}
