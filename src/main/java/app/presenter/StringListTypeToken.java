/*
 * Gson type token that keeps the generic ArrayList<String> type, so strings deserialize into a
 * typed list rather than a raw one.
 */
package app.presenter;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

// 辅助类型令牌（用于 Gson 泛型反序列化）
public class StringListTypeToken extends TypeToken<ArrayList<String>> {
    /**
     * Keeps the presenter that created it; the captured type does not use it.
     */
    public final PriceListPresenter owner;

    public StringListTypeToken(PriceListPresenter presenter) {
        this.owner = presenter;
    }
}
