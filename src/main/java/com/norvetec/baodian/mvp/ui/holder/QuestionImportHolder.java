package com.norvetec.baodian.mvp.ui.holder;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetec.baodian.R;

/**
 * Input row for a typed (short) answer; the watcher follows every edit of the answer field.
 */
public class QuestionImportHolder extends RecyclerView.ViewHolder {

    public EditText etAnswer;

    public QuestionImportHolder(View itemView, TextWatcher textWatcher) {
        super(itemView);
        this.etAnswer = itemView.findViewById(R.id.item_question_et_answer);
        if (textWatcher != null) {
            etAnswer.addTextChangedListener(textWatcher);
        }
    }
}
