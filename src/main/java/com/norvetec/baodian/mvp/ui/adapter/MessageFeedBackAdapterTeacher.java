/*
 * Binds feedback rows into a RecyclerView that shows the teacher's replies, using the same item
 * layout as the student feedback adapter with the feedback block hidden. For each row the reply
 * list is scanned. Replies with content fill the teacher message, the formatted time and an accept
 * status whose text and colour depend on the reply's isAccept value. The teacher name is cut to
 * its first character followed by "老师", and tapping a row passes this adapter and the position to
 * TeacherItemClickListener.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.mvp.contract.FeedTalkReplyContract;
import app.chapter.adapter.TeacherItemClickListener;
import app.mirinia.DateUtil;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.FeedTalkListBean;

import java.util.List;

public class MessageFeedBackAdapterTeacher extends RecyclerView.Adapter<MessageFeedBackAdapterTeacher.ViewHolder> {
    public Context context;
    public List<FeedTalkListBean.DataBean.RowsBean> rows;
    public int mode;
    public FeedTalkReplyContract listener;

    /**
     * Stores the caller's list reference, so later changes to that list show after a notify call.
     */
    public MessageFeedBackAdapterTeacher(List<FeedTalkListBean.DataBean.RowsBean> rows, Context context, int mode) {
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
    public MessageFeedBackAdapterTeacher.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LinearLayout.inflate(context, R.layout.feedmessage_iteam, null);
        return new MessageFeedBackAdapterTeacher.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageFeedBackAdapterTeacher.ViewHolder holder, int position) {
        // Blocks and name are reset first because a recycled holder keeps the previous row's
        // visibility and text. Clearing the name means a row without a usable name shows none.
        holder.feedbackLayout.setVisibility(View.GONE);
        holder.teacherLayout.setVisibility(View.VISIBLE);
        holder.teacherName.setText("");
        List<FeedTalkListBean.DataBean.RowsBean.ReplyListBean> replayList = rows.get(position).getReplyList();
        // A null reply list skips both the reply loop and the name, leaving the teacher block
        // visible with an empty name.
        if (replayList != null) {
            // Every reply writes into the same views, so the last reply with content decides the
            // result. The block is hidden only while no reply has content.
            boolean hasReply = false;
            for (int i = 0; i < replayList.size(); i++) {
                if(replayList.get(i).getReplyContent()!=null){
                    hasReply = true;

                    // An isAccept of 0 shows "未采纳", 1 shows "已采纳", and -1 clears the status text.
                    // Any other value leaves the status text and colour untouched.
                    switch (replayList.get(i).getIsAccept()) {
                        case 0:
                            holder.statusText.setText("未采纳");
                            holder.statusText.setTextColor(Color.parseColor("#EE7977"));
                            break;
                        case 1:
                            holder.statusText.setTextColor(Color.parseColor("#05D29F"));
                            holder.statusText.setText("已采纳");
                            break;
                        case -1:
                            holder.statusText.setTextColor(Color.parseColor("#05D29F"));
                            holder.statusText.setText("");
                            break;
                    }
                    holder.teacherLayout.setVisibility(View.VISIBLE);
                    // toString runs only on content that the check above has proved non-null.
                    holder.teacherMessage.setText(replayList.get(i).getReplyContent().toString());
                    String time = DateUtil.formatDate(replayList.get(i).getFeedbackTime());
                    holder.teacherTime.setText(time);
                }else if (!hasReply) {
                    holder.teacherLayout.setVisibility(View.GONE);
                }

            }
            // Only the first character of the name is kept and "老师" is appended; an empty name
            // sets nothing. The name is only set when the reply list is non-null.
            if (rows.get(position).getTeacherName() != null && !rows.get(position).getTeacherName().isEmpty()) {
                holder.teacherName.setText(rows.get(position).getTeacherName().substring(0, 1) + "老师");
            }
        }

        // Repeats the hide from the start of the bind, so the feedback block is hidden however the
        // reply branch ran.
        holder.feedbackLayout.setVisibility(View.GONE);


        // A new listener on each bind captures the position this holder now shows.
        holder.itemView.setOnClickListener(new TeacherItemClickListener(this, position));
    }

    /**
     * Same view lookups as the feedback adapter's holder, with the accept-status view at
     * isAcceptList exposed as statusText.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public RelativeLayout feedbackLayout;
        public RelativeLayout teacherLayout;
        public TextView messageTime;
        public TextView teacherName;
        public TextView teacherMessage;
        public TextView teacherTime;
        public TextView statusText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.myMessageTitle);
            feedbackLayout = itemView.findViewById(R.id.messageFeedBack);
            teacherLayout = itemView.findViewById(R.id.messageTeacherBack);
            teacherName = itemView.findViewById(R.id.teacherName);
            teacherMessage = itemView.findViewById(R.id.teacherMessage);
            teacherTime = itemView.findViewById(R.id.teacherTime);
            messageTime = itemView.findViewById(R.id.messageTime);
            statusText = itemView.findViewById(R.id.isAcceptList);
        }
    }
}
