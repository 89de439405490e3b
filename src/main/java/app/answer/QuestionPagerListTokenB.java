/*
 * Gson TypeToken that keeps the full ArrayList<QuestionPagerBean> type for deserializing a
 * question list; the constructor only stores owner.
 */
package app.answer;

import com.google.gson.reflect.TypeToken;

import com.norvetec.baodian.entity.QuestionPagerBean;

import java.util.ArrayList;

public class QuestionPagerListTokenB extends TypeToken<ArrayList<QuestionPagerBean>> {
    public final AnswerPageFlow owner;

    public QuestionPagerListTokenB(AnswerPageFlow owner) {
        this.owner = owner;
    }
}
