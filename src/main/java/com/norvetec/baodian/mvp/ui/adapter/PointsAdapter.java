/*
 * Shows one row per volume style with an editable score, writing each score back into its
 * VolumeBean.DataBean while rows bind. enteredTexts holds typed text by position, and binding
 * shows that text in preference to the default. On each bind the holder gets a
 * PointsScoreTextWatcher for its position and a PointsCursorShowListener, both built with this
 * adapter and the holder. The current watcher is stored in the input's tag under R.id.answerNum so
 * that the next bind can detach it.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.chapter.adapter.PointsCursorShowListener;
import app.chapter.adapter.PointsScoreTextWatcher;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.VolumeBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PointsAdapter extends RecyclerView.Adapter<PointsAdapter.MyHolder> {
    public List<VolumeBean.DataBean> volumes;
    public Context context;
    public boolean enabled;
    public Map<Integer, Boolean> checkedStates = new HashMap<>();
    public int focusedPosition = -1;
    /**
     * Keyed by adapter position; setVolumes clears it because positions then refer to different
     * data.
     */
    public Map<Integer, String> enteredTexts = new HashMap<>();

    public static List<VolumeBean.DataBean> getVolumeList(PointsAdapter adapter) { return adapter.volumes; }

    public PointsAdapter(Context context, List<VolumeBean.DataBean> volumes) {
        this.context = context;
        this.volumes = volumes;

    }


    @Override
    public int getItemCount() {
        return volumes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {

        holder.typeText.setText(volumes.get(position).getStyleName());
        holder.pointsText.setText("分");
        // The old watcher must be detached before setText below, or that call would fire the
        // previous row's watcher with this row's text.
        Object oldWatcher = holder.answerInput.getTag(R.id.answerNum);
        if (oldWatcher instanceof TextWatcher) {
            holder.answerInput.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // The input shows the text last typed for this position, or "2" if none was typed.
        String entered = enteredTexts.get(position);
        holder.answerInput.setText(entered != null ? entered : String.valueOf(2));

        // The score is stored from the text just shown.
        if (!TextUtils.isEmpty(holder.answerInput.getText().toString())) {
            // The parsed int is stored as the score, so "5" gives 5. Text such as "2.5", or a
            // number outside int range, makes parseInt throw NumberFormatException.
            volumes.get(position).setScore(Integer.parseInt(holder.answerInput.getText().toString()));

        } else if (TextUtils.isEmpty(holder.answerInput.getText().toString())) {
            volumes.get(position).setScore(0.0);
        }

        // The cursor stays hidden until the input is tapped, which runs PointsCursorShowListener.
        holder.answerInput.setCursorVisible(false);
        holder.answerInput.setOnClickListener(new PointsCursorShowListener(this, holder));


        // Records the row's index on the bean itself.
        volumes.get(position).setPostion(position);
        // The watcher of the previous bind was removed above, so only this one stays attached.
        TextWatcher scoreWatcher = new PointsScoreTextWatcher(this, holder, position);
        holder.answerInput.addTextChangedListener(scoreWatcher);
        holder.answerInput.setTag(R.id.answerNum, scoreWatcher);
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.user_volue_iteam, null, false);
        return new MyHolder(view);
    }


    public List<VolumeBean.DataBean> getVolumes() {
        return volumes;
    }

    /**
     * Does not notify the RecyclerView, so the caller must trigger a refresh after replacing the
     * list.
     */
    public void setVolumes(List<VolumeBean.DataBean> volumes) {
        this.volumes = volumes;
        enteredTexts.clear();
    }

    public static class MyHolder extends RecyclerView.ViewHolder {
        public TextView typeText;
        public EditText answerInput;
        public TextView pointsText;

        public static EditText getAnswerInput(MyHolder holder) { return holder.answerInput; }

        public MyHolder(View itemView) {
            super(itemView);
            typeText = itemView.findViewById(R.id.anserType);
            answerInput = itemView.findViewById(R.id.answerNum);
            pointsText = itemView.findViewById(R.id.pointesetText);
        }
    }

}
