/*
 * Passes a UserAnswerIteamBean only when its status equals 200. A null bean throws
 * NullPointerException rather than being filtered out.
 */
package app.answer;

import com.norvetec.baodian.entity.UserAnswerIteamBean;

import io.reactivex.functions.Predicate;

public final class UserAnswerStatusPredicate implements Predicate<UserAnswerIteamBean> {

    @Override
    public boolean test(UserAnswerIteamBean answerIteamBean) throws Exception {
        return answerIteamBean.getStatus() == 200;
    }
}
