/*
 * Flattens a banner click response into a map from banner id text to click count text, then emits
 * the map as one item.
 */
package app.main.rx

import com.norvetec.baodian.entity.BannerClickBean
import io.reactivex.Observable
import io.reactivex.functions.Function

object BannerClickMapMapper :
    Function<BannerClickBean, Observable<HashMap<String, String>>> {
    override fun apply(bean: BannerClickBean): Observable<HashMap<String, String>> {
        val bannerClick = HashMap<String, String>()
        val dataBeans = bean.data
        // A null or empty data list still emits an empty map rather than nothing.
        if (dataBeans != null && dataBeans.size > 0) {
            for (b in dataBeans) {
                // A repeated bannerID overwrites the earlier count, so the last one wins.
                bannerClick.put(b.bannerID.toString(), b.clickcount.toString())
            }
        }
        return Observable.just(bannerClick)
    }
}
