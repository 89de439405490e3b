/*
 * TypeToken subclass that fixes Map<String, UserSJJNBean> as the generic type for Gson parsing;
 * the presenter field plays no part in that type.
 */
package app.ui.callback2;

import com.google.gson.reflect.TypeToken;

import com.norvetec.baodian.entity.UserSJJNBean;

import java.util.Map;

public class SjjnMapTypeToken extends TypeToken<Map<String, UserSJJNBean>> {
    public final SjjnBuyPresenter presenter;

    public SjjnMapTypeToken(SjjnBuyPresenter presenter) {
        this.presenter = presenter;
    }
}
