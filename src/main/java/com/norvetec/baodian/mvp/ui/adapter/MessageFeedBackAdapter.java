/*
 * Binds feedback rows into a RecyclerView that shows each row's question title and feedback time.
 * Each bind wraps the row's test info map in a one-item "StyleItems" list and hands it to
 * AnswerDataParser.parseTestPaperAlt. The title of the first parsed QuestionPagerBean is then
 * rendered as HTML, with images loaded by HtmlImageGetter. The teacher block of the shared item
 * layout is set hidden on every bind. When parsing yields no bean or throws, the feedback block is
 * hidden too, and tapping a row passes this adapter and the position to FeedbackItemClickListener.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.mvp.contract.FeedTalkReplyContract;
import app.chapter.adapter.FeedbackItemClickListener;
import app.mirinia.DateUtil;
import app.mirinia.HtmlImageGetter;
import app.answer.AnswerDataParser;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.FeedTalkListBean;
import com.norvetec.baodian.entity.QuestionPagerBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageFeedBackAdapter extends RecyclerView.Adapter<MessageFeedBackAdapter.ViewHolder> {
    public Context context;
    public List<FeedTalkListBean.DataBean.RowsBean> rows;
    public int mode;
    public FeedTalkReplyContract listener;

    /**
     * Stores the caller's list reference, so changes the caller makes to that list appear after a
     * notify call. Binding casts context to Activity for the image getter.
     */
    public MessageFeedBackAdapter(List<FeedTalkListBean.DataBean.RowsBean> rows, Context context, int mode) {
        this.rows = rows;
        this.context = context;
        this.mode = mode;
    }


    @Override
    public int getItemCount() {
        return rows.size();
    }

    public void setListener(FeedTalkReplyContract listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public MessageFeedBackAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflating with a null parent means the root's layout params from XML are not applied.
        View view = LinearLayout.inflate(context, R.layout.feedmessage_iteam, null);
        return new MessageFeedBackAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageFeedBackAdapter.ViewHolder holder, int position) {
        // Visibility is reset at the start of each bind because a recycled holder still carries
        // the state of the row it showed before.
        holder.feedbackLayout.setVisibility(View.VISIBLE);
        holder.teacherLayout.setVisibility(View.GONE);
        Log.e("ALDAGLSGFLSFS", "" + rows.size());

        Map<String, Object> beans = rows.get(position).getTestInfo();


        // The parser reads a map whose "StyleItems" entry holds a list of question maps, so the
        // row's single map is wrapped in a one-element list.
        List<Map<String, Object>> styleItem = new ArrayList<>();
        styleItem.add(beans);
        Map<String, Object> map = new HashMap<>();
        map.put("StyleItems", styleItem);
        try {
            // The cast only checks that "answerData" is a List; any other value throws
            // ClassCastException, which the catch below turns into a hidden feedback block.
            List<QuestionPagerBean> list = (List<QuestionPagerBean>) AnswerDataParser.parseTestPaperAlt(1, map, context).get("answerData");

            QuestionPagerBean bean = null;
            if (list != null) {
                // An empty list makes get(0) throw IndexOutOfBoundsException, which is handled the
                // same way as a parse failure.
                bean = list.get(0);

            }

            if (bean != null) {
                holder.feedbackLayout.setVisibility(View.VISIBLE);
                String time = DateUtil.formatDate(rows.get(position).getFeedbackTime());
                holder.messageTime.setText(time);
                // The cast throws if the adapter was built with a non-Activity context, which also
                // ends in the catch and hides the block.
                Spanned span = Html.fromHtml(bean.getTitleBean().getTitle(), new HtmlImageGetter(holder.titleView, (Activity) context), null);
                holder.titleView.setText(span);

            } else {
                holder.feedbackLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // On any exception the feedback block is hidden.
            holder.feedbackLayout.setVisibility(View.GONE);
            e.printStackTrace();
        }


        holder.teacherLayout.setVisibility(View.GONE);
        // A new listener is created on each bind so that it captures the position this holder now
        // shows.
        holder.itemView.setOnClickListener(new FeedbackItemClickListener(this, position));
    }

    /**
     * Looks up the views of the shared item layout once per inflated view. Only the title, time
     * and the two blocks are written by this adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public RelativeLayout feedbackLayout;
        public RelativeLayout teacherLayout;
        public TextView messageTime;
        public TextView teacherName;
        public TextView teacherMessage;
        public TextView teacherTime;
        public TextView isAcceptList;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.myMessageTitle);
            feedbackLayout = itemView.findViewById(R.id.messageFeedBack);
            teacherLayout = itemView.findViewById(R.id.messageTeacherBack);
            teacherName = itemView.findViewById(R.id.teacherName);
            teacherMessage = itemView.findViewById(R.id.teacherMessage);
            teacherTime = itemView.findViewById(R.id.teacherTime);
            messageTime = itemView.findViewById(R.id.messageTime);
            isAcceptList = itemView.findViewById(R.id.isAcceptList);
        }
    }
}
