/*
 * Rebuilds a question row's subject text as styled spans each time the observed answer list
 * changes, but only when the row's answered string contains the first element's content. Each
 * element is appended by its tag: 1 as text in its font size, 2 as underlined text in the primary
 * color, and 3 as an image; other tags are skipped. create() writes the result into the subject
 * TextView.
 */
package app.chapter.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.BbaseBean;
import com.norvetec.baodian.entity.SeizeSixtyAnswerBean;
import com.norvetec.baodian.mvp.ui.adapter.SeizeSixtyFourAdapter;

import java.util.ArrayList;

public class SeizeAnswerObserver implements Observer<ArrayList<SeizeSixtyAnswerBean>> {

    public final SeizeSixtyFourAdapter adapter;
    public final BbaseBean bean;
    public final BaseViewHolder holder;

    public SeizeAnswerObserver(SeizeSixtyFourAdapter adapter, BbaseBean bean, BaseViewHolder holder) {
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public void onChanged(ArrayList<SeizeSixtyAnswerBean> list) {
        // The list must have at least one element, since get(0) is read before any check.
        if (bean.answeredStr.get().contains(list.get(0).content)) {
            SpanUtils spanUtils = SpanUtils.with((TextView) holder.getView(R.id.seize_sixty_tv_subject));
            // The loop variable shadows the bean field, so inside the loop bean means the list
            // element, not the row's bean.
            for (SeizeSixtyAnswerBean bean : list) {
                if (bean.tag == 1) {
                    // The true flag gives the size in sp.
                    spanUtils.append(bean.content)
                            .setFontSize(bean.textSize, true);
                } else if (bean.tag == 2) {
                    spanUtils.append(bean.content)
                            .setUnderline()
                            .setForegroundColor(ContextCompat.getColor(adapter.activity, R.color.colorPrimary))
                            .setFontSize(bean.textSize, true);
                } else if (bean.tag == 3) {
                    spanUtils.appendImage(bean.drawable, 3);
                }
            }
            spanUtils.create();
        }
    }
}
