/*
 * Passes only Data values that are neither null nor empty, so the unified order is not posted with
 * a missing signature.
 */
package app.defend.pay;

import com.blankj.utilcode.util.StringUtils;

import io.reactivex.functions.Predicate;

/**
 * Data 不为空检查
 */
public class NonEmptyFilter implements Predicate<String> {
    /**
     * 页面 presenter
     */
    public final DefendPresenter presenter;

    public NonEmptyFilter(DefendPresenter presenter){

        this.presenter = presenter;
    }
    @Override
    public boolean test(String jsonUrl) throws Exception {

        return !StringUtils.isEmpty(jsonUrl);
    }
}
