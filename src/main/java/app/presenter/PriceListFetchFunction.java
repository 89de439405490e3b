/*
 * flatMap step that turns a raw price-list response into at most one PriceListBean. It parses the
 * body as a map through the service's JSON parser. It then checks for status 200 and a non-empty
 * "data" list. For request code 82 it zips the prices with a separate discount-list request,
 * combined by PriceListCombineFunction. For other codes it builds the bean directly through
 * ApiRepository.buildPriceList.
 */
package app.presenter;

import app.data.UserSession;

import com.norvetec.baodian.entity.PriceListBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * 解析价格列表响应
 */

public class PriceListFetchFunction implements Function<ResponseBody, ObservableSource<PriceListBean>> {// 依赖服务

    public final ApiRepository service;// 依赖服务实例
    /**
     * Passed to buildPriceList; the value 82 also selects the zipped discount request.
     */
    public final int requestCode;
    /**
     * Forwarded unchanged to buildPriceList in both branches.
     */
    public final int extra;

    public PriceListFetchFunction(ApiRepository service, int requestCode, int extra) {
        this.service = service;
        this.requestCode = requestCode;
        this.extra = extra;
    }

    /**
     * Returns an empty observable for a non-200 status, missing or empty data, or a price list that could not be
     * built.
     */
    @Override
    public ObservableSource<PriceListBean> apply(ResponseBody responseBody) throws Exception {
        // 响应体只能读取一次
        String responseString = responseBody.string();
        // 解析响应体
        Map map = ApiRepository.getJsonParser(this.service).fromJson(responseString, Map.class);
        // 检查状态码
        if (((Double) map.get("status")).intValue() == 200) {
            // 提取价格数据
            List<Map<String, Object>> priceBean = (List) map.get("data");
            // Logs the raw body and whether it contains the Chinese word for paper, which helps
            // when checking the discount branch.
            Timber.d(responseString);
            Timber.d("===" + responseString.contains("论文"));

            if (priceBean != null) {
                if (priceBean.size() > 0) {
                    // zip waits for both sources. The price list is wrapped with just, and the
                    // discount request runs on IO, so one combined bean is emitted once the
                    // discount response arrives.
                    if (this.requestCode == 82) {
                        // 获取论文价格
                        return Observable.zip( 
                                Observable.just(priceBean),
                                this.service.getApiService().getLunWenPrice1("https://slb-pay.quizapp.example/api/discountlist", UserSession.getInstance().getAppID(), "9080", UserSession.getInstance().loadLoginInfo().getUserID()).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()),
                                new PriceListCombineFunction(this, priceBean)
                        );
                    } else {
                        // No discount data exists on this path, so null is passed for it.
                        PriceListBean result = ApiRepository.buildPriceList(this.service,this.requestCode, priceBean, this.extra, null);
                        if (result != null) {
                            return Observable.just(result);
                        }
                    }
                }
            }
        }
        // 操作失败返回空的 Observable
        return Observable.empty();
    }
}
