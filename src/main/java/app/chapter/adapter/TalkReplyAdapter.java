/*
 * Lists the records of one feedback thread, one row per ReplyListBean: the user's feedback text
 * and time, then the teacher's reply, reply time and a teacher label. The label keeps only the
 * first character of the teacher name followed by 老师, so a name starting with 王 shows as 王老师; a
 * null or empty name leaves it blank.
 */
package app.chapter.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.FeedTalkListBean;

import java.util.List;

/**
 * 试题反馈页下方的往来记录：每条是用户的反馈和老师的回复。
 */
public class TalkReplyAdapter extends BaseAdapter {
    public Activity activity;
    public List<FeedTalkListBean.DataBean.RowsBean.ReplyListBean> replyList;
    public int errorFeedbackId;
    public int childTableId;
    public int allTestId;

    public TalkReplyAdapter(Activity activity, List<FeedTalkListBean.DataBean.RowsBean.ReplyListBean> replyList, int errorFeedbackId, int childTableId, int allTestId) {
        this.activity = activity;
        this.replyList = replyList;
        this.errorFeedbackId = errorFeedbackId;
        this.childTableId = childTableId;
        this.allTestId = allTestId;
    }

    @Override
    public int getCount() {
        // A null reply list counts as empty, so the list shows no rows.
        return replyList == null ? 0 : replyList.size();
    }

    @Override
    public FeedTalkListBean.DataBean.RowsBean.ReplyListBean getItem(int position) {
        return replyList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Rows are recycled, so every text field is set on each bind and none keeps a value
            // from the previous record.
            convertView = LayoutInflater.from(activity).inflate(R.layout.feedmessage_iteam, parent, false);
        }
        FeedTalkListBean.DataBean.RowsBean.ReplyListBean reply = replyList.get(position);
        ((TextView) convertView.findViewById(R.id.myMessageTitle)).setText(reply.getFeedbackContent());
        ((TextView) convertView.findViewById(R.id.messageTime)).setText(reply.getFeedbackTime());
        ((TextView) convertView.findViewById(R.id.teacherMessage)).setText(reply.getReplyContent() == null ? "" : String.valueOf(reply.getReplyContent()));
        ((TextView) convertView.findViewById(R.id.teacherTime)).setText(reply.getReplyTime());
        // the teacher as the answered list names one (MessageFeedBackAdapterTeacher)
        ((TextView) convertView.findViewById(R.id.teacherName)).setText(reply.getTeacherName() == null || String.valueOf(reply.getTeacherName()).isEmpty() ? "" : String.valueOf(reply.getTeacherName()).substring(0, 1) + "老师");
        return convertView;
    }
}
