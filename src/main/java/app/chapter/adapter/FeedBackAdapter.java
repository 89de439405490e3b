/*
 * Renders a question's answer options on the feedback page, one row per OptionItemBean with its
 * tag and its content parsed as HTML. Both texts take their colour from getSelected: blue when
 * selected, dark grey otherwise. While a binder is set, drawing any selected row calls
 * onResult(false) on it, so the no-answer state is cleared as a side effect of getView. This fires
 * again on every redraw of that row, not once per selection.
 */
package app.chapter.adapter;

import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.constants.AnswerPageEnum;
import com.norvetec.baodian.entity.QuestionOptionBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerFeedBackActivity;

import java.util.List;

/**
 * 试题反馈页的选项列表：选中的选项标色；有选项被选中时取消“无正确答案”。
 */
public class FeedBackAdapter extends BaseAdapter {

    public List<QuestionOptionBean.OptionItemBean> options;
    public AnswerPageEnum pageEnum;
    public AnswerFeedBackActivity activity;
    /**
     * Optional; it stays null until setNoAnswerCheckBoxBinder is called, and getView skips the
     * callback while it is null.
     */
    public AnswerFeedBackActivity.ResultCallback noAnswerCheckBoxBinder;

    public FeedBackAdapter(List<QuestionOptionBean.OptionItemBean> options, AnswerPageEnum pageEnum, AnswerFeedBackActivity activity) {
        this.options = options;
        this.pageEnum = pageEnum;
        this.activity = activity;
    }

    public void setNoAnswerCheckBoxBinder(AnswerFeedBackActivity.ResultCallback noAnswerCheckBoxBinder) {
        this.noAnswerCheckBoxBinder = noAnswerCheckBoxBinder;
    }

    @Override
    public int getCount() {
        // A null options list counts as empty, so the list shows no rows instead of throwing.
        return options == null ? 0 : options.size();
    }

    @Override
    public QuestionOptionBean.OptionItemBean getItem(int position) {
        return options.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_question_option, parent, false);
        }
        QuestionOptionBean.OptionItemBean item = options.get(position);
        TextView tag = convertView.findViewById(R.id.item_question_numtag);
        TextView content = convertView.findViewById(R.id.item_question_two_tv_content);
        tag.setText(item.getOptionTag());
        // String.valueOf turns a null content into the text "null" before Html.fromHtml parses it.
        content.setText(Html.fromHtml(String.valueOf(item.getOptionContent())));
        tag.setTextColor(Color.parseColor(item.getSelected() ? "#3F8CFF" : "#333333"));
        content.setTextColor(Color.parseColor(item.getSelected() ? "#3F8CFF" : "#333333"));
        if (item.getSelected() && noAnswerCheckBoxBinder != null) {
            noAnswerCheckBoxBinder.onResult(false);
        }
        return convertView;
    }
}
