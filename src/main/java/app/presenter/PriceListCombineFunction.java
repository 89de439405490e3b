/*
 * Zip combiner for the discount branch of PriceListFetchFunction. It builds the price list from
 * the fetched price entries plus the discount data, reusing the fetch function's service, request
 * code and extra value.
 */
package app.presenter;

import com.norvetec.baodian.entity.PriceListBean;

import io.reactivex.functions.BiFunction;

import java.util.List;
import java.util.Map;

/**
 * 合并价格列表与论文优惠数据
 */
public class PriceListCombineFunction implements BiFunction<List<Map<String, Object>>, Map<String, Object>, PriceListBean> {

    public final PriceListFetchFunction fetchFunction;
    public final List dataList;

    /**
     * The list given here decides the result: when it is non-null, apply returns the built bean,
     * otherwise null.
     */
    public PriceListCombineFunction(PriceListFetchFunction priceListFetchFunction, List<Map<String, Object>> list) {
        this.fetchFunction = priceListFetchFunction;
        this.dataList = list;
    }

    @Override
    public PriceListBean apply(List<Map<String, Object>> priceBean, Map<String, Object> discountData) throws Exception {
        // Unlike the branch without discounts, the discount map is passed through here instead of
        // null.
        PriceListBean bean = ApiRepository.buildPriceList(this.fetchFunction.service,this.fetchFunction.requestCode, priceBean, this.fetchFunction.extra, discountData);
        if (this.dataList != null) {
            return bean;
        }
        return null;
    }
}
