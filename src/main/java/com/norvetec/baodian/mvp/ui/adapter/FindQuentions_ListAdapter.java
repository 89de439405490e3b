/*
 * Lists search results held as maps keyed by Title, numbers the rows from 1 and highlights the
 * search keyword in each title. A tap opens AnswerPageActivity with the keyword, the result page
 * given at construction and the zero-based row index.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;

import java.util.List;
import java.util.Map;

/**
 * 找题结果:每行一道题的题干,关键字标红;点击以 WEN_FIND 模式从该题打开答题页。
 */
public class FindQuentions_ListAdapter extends RecyclerView.Adapter<FindQuentions_ListAdapter.MyHolder> {
    public List<Map<String, String>> list;
    public Activity activity;
    public String keyWord;
    public int page;

    public FindQuentions_ListAdapter(List<Map<String, String>> list, Activity activity, String keyWord, int page) {
        this.list = list;
        this.activity = activity;
        this.keyWord = keyWord;
        this.page = page;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(activity).inflate(R.layout.item_find_question, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // A row with no Title entry shows the text null, because String.valueOf turns a null
        // object into that string.
        String title = String.valueOf(list.get(position).get("Title"));
        if (keyWord != null && keyWord.length() > 0) {
            // A plain, case-sensitive replace of every occurrence: keyword ab in abcab becomes
            // <font color='#FF7173'>ab</font>c<font color='#FF7173'>ab</font>, which Html.fromHtml
            // then renders in that colour.
            title = title.replace(keyWord, "<font color='#FF7173'>" + keyWord + "</font>");
        }
        // Numbering is 1-based: position 0 shows as "1. " followed by the title.
        holder.title.setText(Html.fromHtml((position + 1) + ". " + title));
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(activity, AnswerPageActivity.class);
            intent.putExtra("Avtivity", "WEN_FIND");
            intent.putExtra("TitleName", "找题");
            intent.putExtra("keyWord", keyWord);
            intent.putExtra("curPage", page);
            // The zero-based position is captured at bind time, so it is one lower than the number
            // shown on the row.
            intent.putExtra("currentNum", position);
            activity.startActivity(intent);
        });
    }

    public static class MyHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public MyHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.find_question_title);
        }
    }
}
