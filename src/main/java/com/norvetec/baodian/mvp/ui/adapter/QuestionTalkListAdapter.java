package com.norvetec.baodian.mvp.ui.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import app.ui.callback.ViewIndexCallback;
import app.chapter.adapter.TalkItemActionListener;
import app.chapter.adapter.TalkItemClickListener;
import ui.listeners.OnItemClickListener;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.QuestionDiscussInfoBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;
import com.norvetec.baodian.mvp.ui.holder.QuestionTalkListHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the discussion list on the answer page: one row per entry in data. The single
 * visibility value set through setVisibility is applied to every row.
 */
public class QuestionTalkListAdapter extends DelegateAdapter.Adapter<QuestionTalkListHolder> {

    public AnswerPageActivity activity;
    public OnItemClickListener listener;

    public static OnItemClickListener getListener(QuestionTalkListAdapter adapter) { return adapter.listener; }
    public ViewIndexCallback itemListener;
    public List<QuestionDiscussInfoBean> data;
    public LayoutHelper layoutHelper;
    public RecyclerView.LayoutParams layoutParams;//设置布局参数的，即宽高
    public int visibility;

    public QuestionTalkListAdapter(AnswerPageActivity activity,
                                   LinearLayoutHelper layoutHelper,
                                   List<QuestionDiscussInfoBean> data) {
        //传过来的数据
        this.activity = activity;
        this.layoutHelper = layoutHelper;
        this.data = data;
        layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300);
        notifyDataSetChanged();
    }

    /**
     * A null list is ignored, so the current rows stay on screen.
     */
    public void setData(List<QuestionDiscussInfoBean> data) {
        if (data != null) {
            this.data = data;
            notifyDataSetChanged();
        }
    }

    /**
     * Flips the like state of the entry at index and keeps its count in step. Unliking never takes
     * the count below 0, and liking adds 1. Nothing happens when data is null, and index must be
     * inside data.
     */
    public void toggleZan(int index) {
        if (data != null) {
            QuestionDiscussInfoBean info = data.get(index);
            if (info.isZan()) {
                data.get(index).setZan(false);
                if (info.getZanCount() > 0) {
                    data.get(index).setZanCount(info.getZanCount() - 1);
                }
            } else {
                data.get(index).setZan(true);
                data.get(index).setZanCount(info.getZanCount() + 1);
            }
            // Redraws all rows, since the liked row's icon, count text and count colour all
            // change.
            notifyDataSetChanged();
        }
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    public List<QuestionDiscussInfoBean> getData() {
        return data;
    }

    @Override
    public int getItemCount() {     //返回有多少个条目
        return data.size(); // 必须添加
    }


    /**
     * Binds one row. When an entry's content is not to be shown, only replyText is left visible,
     * holding a fixed notice; the content and operate area are hidden and no click listeners are
     * attached.
     */
    @Override
    public void onBindViewHolder(@NonNull QuestionTalkListHolder holder, int position) {
        //对每一个条目中的控件进行数据的绑定
        holder.itemView.setVisibility(visibility);
        QuestionDiscussInfoBean info = data.get(position);
        holder.topLine.setVisibility(info.getLineVisibility());
        holder.typeNameText.setText(info.getTypeName());

        holder.nickNameText.setText(info.getNickName());
        holder.timeText.setText(info.getCreateTime());
        loadHead(info.getUserHeadID(), holder.headImage, info.getUserID());

        if (!info.isShowContent()) {
            holder.contentText.setVisibility(View.GONE);
            holder.operateLayout.setVisibility(View.GONE);
            holder.replyText.setVisibility(View.VISIBLE);
            holder.replyText.setText("此条评论包含敏感信息");
        } else {
            holder.contentText.setVisibility(View.VISIBLE);
            holder.operateLayout.setVisibility(View.VISIBLE);
            if (info.getHfLayoutVisibility() == View.VISIBLE) {
                // Content reads "回复" + reply nickname + ":" + content. The nickname starts right
                // after the two-character prefix. For example, nickname "abc" is coloured over
                // indexes 2 to 5.
                String s2 = "回复" + info.getHfNickName() + ":" + info.getContent();
                SpannableString spannableString = new SpannableString(s2);
                ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#5BB8FF"));
                // An empty nickname would give a zero-length span, so plain unstyled text is used
                // instead.
                if (info.getHfNickName().length() > 0) {
                    spannableString.setSpan(span, 2, 2 + info.getHfNickName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.contentText.setText(spannableString);
                    SpannableStringBuilder builder = new SpannableStringBuilder(info.getHfNickName() + ":" + info.getHfContent());
                    ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.parseColor("#5BB8FF"));
                    // In the reply line the nickname comes first, so its colour span runs from 0
                    // to the nickname length.
                    builder.setSpan(blueSpan, 0, info.getHfNickName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.replyText.setText(builder);
                } else {
                    holder.contentText.setText("回复" + info.getHfNickName() + ":" + info.getContent());
                    holder.replyText.setText(info.getHfNickName() + ":" + info.getHfContent());
                }
            } else {
                holder.contentText.setText(info.getContent());
            }
            // A zero count shows as blank text rather than "0".
            if (info.getZanCount() > 0) {
                holder.zanCountText.setText(String.valueOf(info.getZanCount()));
            } else {
                holder.zanCountText.setText("");
            }
            if (info.isZan()) {
                holder.zanImage.setImageResource(R.drawable.zan2);
                holder.zanCountText.setTextColor(activity.getResources().getColor(R.color.questionError));
            } else {
                holder.zanImage.setImageResource(R.drawable.zan1);
                holder.zanCountText.setTextColor(activity.getResources().getColor(R.color.textColor9));

            }
            // replyText follows the reply layout visibility, so it only shows for entries that are
            // replies.
            holder.replyText.setVisibility(info.getHfLayoutVisibility());
            // Listeners are rebuilt on every bind with the current position, so a recycled holder
            // never keeps an old index.
            holder.operateLayout.setOnClickListener(new TalkItemClickListener(this, position));
            holder.actionView.setOnClickListener(new TalkItemActionListener(this, position));
        }
        // Reset on every bind because holders are recycled: a row whose line was hidden before
        // must show it again unless the next row has its own top line.
        holder.bottomLine.setVisibility(View.VISIBLE);
        //下一条显示分隔线时隐藏本条底部线
        if ((position + 1) < data.size()) {
            if (data.get(position + 1).getLineVisibility() == View.VISIBLE) {
                holder.bottomLine.setVisibility(View.GONE);
            }
        }
    }

    @NonNull
    @Override
    public QuestionTalkListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //创建布局,用于给RecyclerView提供需要创建的条目
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_talk_list, parent, false);
        return new QuestionTalkListHolder(view, listener, itemListener);

    }

    /**
     * Removes the entry at index. If that entry carried the top line, the next entry takes it over
     * so the group still starts with a line. An index past the end removes nothing but still
     * redraws.
     */
    public void removeItem(int index) {
        if (data != null) {
            if (data.size() > index) {
                if (data.get(index).getLineVisibility() == View.VISIBLE) {
                    if ((index + 1) < data.size()) {
                        data.get(index + 1).setLineVisibility(View.VISIBLE);
                    }
                }
                data.remove(index);
            }
            notifyDataSetChanged();
        }
    }

    public int getVisibility() {
        return visibility;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setItemListener(ViewIndexCallback itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    /**
     * Appends a page of entries. Null or empty pages are ignored, and a missing list is created
     * first.
     */
    public void addData(List<QuestionDiscussInfoBean> data) {
        if (data != null && data.size() > 0) {
            if (this.data == null) {
                this.data = new ArrayList<>();
            }
            this.data.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns null instead of throwing when position is past the end or data is null.
     */
    public QuestionDiscussInfoBean getItem(int position) {
        if (data != null && data.size() > position) {
            return data.get(position);
        }
        return null;
    }

    /**
     * userHeadId -1 loads a remote head image built from userId, cropped to a circle. Ids 1 to 9
     * pick a bundled image, and any other id falls back to the first one.
     */
    private void loadHead(int userHeadId, ImageView imageView, int userId) {
        if (userHeadId == -1) {
            String headPath = "https://assets.example/head/" + userId + ".jpg";
            Glide.with(activity).load(headPath).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
        } else {
            switch (userHeadId) {
                case 1:
                    imageView.setImageResource(R.mipmap.personal_head_yi);
                    break;
                case 2:
                    imageView.setImageResource(R.mipmap.personal_head_er);
                    break;
                case 3:
                    imageView.setImageResource(R.mipmap.personal_head_san);
                    break;
                case 4:
                    imageView.setImageResource(R.mipmap.personal_head_si);
                    break;
                case 5:
                    imageView.setImageResource(R.mipmap.personal_head_wu);
                    break;
                case 6:
                    imageView.setImageResource(R.mipmap.personal_head_liu);
                    break;
                case 7:
                    imageView.setImageResource(R.mipmap.personal_head_qi);
                    break;
                case 8:
                    imageView.setImageResource(R.mipmap.personal_head_ba);
                    break;
                case 9:
                    imageView.setImageResource(R.mipmap.personal_head_jiu);
                    break;
                default:
                    imageView.setImageResource(R.mipmap.personal_head_yi);
                    break;
            }
        }
    }
}
