/*
 * Copies each edit of a row's score input into the adapter. The raw text goes into enteredTexts
 * under the row position, and the parsed number becomes that row's score in the volume list.
 */
package app.chapter.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.norvetec.baodian.mvp.ui.adapter.PointsAdapter;

public class PointsScoreTextWatcher implements TextWatcher{
    public final PointsAdapter adapter;
    public final com.norvetec.baodian.mvp.ui.adapter.PointsAdapter.MyHolder holder;
    public final int position;

    public PointsScoreTextWatcher(PointsAdapter adapter, PointsAdapter.MyHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The raw text is stored under the row position fixed at construction, before any parsing.
        adapter.enteredTexts.put(position, s.toString());
        // An empty input counts as a score of zero
        if (!TextUtils.isEmpty(PointsAdapter.MyHolder.getAnswerInput(holder).getText().toString())) {
            // The text is re-read from the holder's input rather than taken from s. For example,
            // an input of "85" sets a score of 85.
            PointsAdapter.getVolumeList(adapter).get(position).setScore(Integer.
                    parseInt(PointsAdapter.MyHolder.getAnswerInput(holder).getText().toString()));
        } else {
            PointsAdapter.getVolumeList(adapter).get(position).setScore(0.0);
        }
    }
}
