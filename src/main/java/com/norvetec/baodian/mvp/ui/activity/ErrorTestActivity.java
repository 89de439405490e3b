/*
 * Shows a set of questions as swipeable pages. showAnswerSheet inflates one page per question,
 * writes the numbered, styled title into it, and stores the pages in pageViews. It then hands them
 * to a new ErrorPagerAdapter on the ViewPager; embedded images in a title are loaded through
 * GlideImageGetter. onCreate must run first, because it binds the views and creates userAnswers
 * and pageCounts, which showAnswerSheet writes to. The adapter never inflates anything: it only
 * adds and removes the views already held in pageViews, so the list and the pager share that
 * state. Page changes, pager touches and taps on questionCardIntentError are handled by listener
 * classes that are given this activity.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.answer.AnswerAdapter;
import app.mvp.contract.SharingContract;
import app.module.core.mvp.ui.listener.ErrorCardClickListener;
import app.module.core.mvp.ui.listener.ErrorPageChangeListener;
import app.module.core.mvp.ui.listener.ErrorPagerTouchListener;
import app.module.core.mvp.ui.listener.HtmlImageTarget;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.LookAnswerBean;
import com.norvetec.baodian.entity.UserPyBean;
import com.norvetec.baodian.entity.ZhangHead;
import com.norvetec.baodian.utils.answer_sheet.SelfAnswerBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Of the overridden callbacks, only showAnswerSheet does work; the others have empty bodies or
 * return null.
 */
public class ErrorTestActivity extends DbaseActivity implements SharingContract.AnswerSheetView, AnswerAdapter {

    @BindView(R.id.backActivity_error)
    public ImageView backActivityError;
    @BindView(R.id.chapter_level_two_text_error)
    public TextView chapterLevelTwoTextError;
    @BindView(R.id.question_Card_Intent_error)
    public TextView questionCardIntentError;
    @BindView(R.id.Answer_Viewpager_error)
    public ViewPager AnswerViewpagerError;
    /**
     * Replaced in full on each showAnswerSheet call, as is pageViews.
     */
    public List<SelfAnswerBean.UserAnswerInfo> userAnswers;
    public int currentPosition;
    /**
     * Page views in pager order: adapter position i shows element i. A view stays here after its
     * page is destroyed, so the same view can be added back when the user swipes back.
     */
    public List<View> pageViews = new ArrayList<>();
    /**
     * Null until the first showAnswerSheet call registers a listener.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;



    /**
     * Gets one entry, the question count, per showAnswerSheet call and is never cleared in this
     * class. For example, calls with 20 and then 15 questions leave it holding [20, 15].
     */
    public List<Integer> pageCounts;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error_test);
        ButterKnife.bind(this);
        // Both lists are created here, before any showAnswerSheet call can add to them.
        userAnswers=new ArrayList<>();
        pageCounts=new ArrayList<>();
        // If the "titles" extra is missing, getStringExtra returns null and the TextView shows
        // empty text.
        String name=getIntent().getStringExtra("titles");
        chapterLevelTwoTextError.setText(name);
    }


    @Override
    public void showPosition(int pos) {

    }

    @Override
    public ListView getListView() {
        // Always null, so callers of the contract get no list view from this screen.
        return null;
    }

    @Override
    public void refreshView() {

    }

    /**
     * Builds one page per item of sharingMock and then attaches a fresh adapter. pageViews is
     * cleared first, so a second call replaces the earlier pages.
     */
    @Override
    public void showAnswerSheet(List<SelfAnswerBean> sharingMock, List<SelfAnswerBean.UserAnswerInfo> useranswer, Map<String, UserPyBean> mapkey) throws Exception {
        pageCounts.add(sharingMock.size());
        pageViews.clear();
        // The caller's answers are copied into the existing list rather than keeping the caller's
        // list, so later adds or removes on useranswer do not change userAnswers.
        userAnswers.clear();
        userAnswers.addAll(useranswer);

        for (int i = 0; i < sharingMock.size(); i++) {
            // Inflated with no parent; the pager attaches it later in instantiateItem. Each
            // question gets its own view, so nothing is recycled between pages.
            View view = getLayoutInflater().inflate(R.layout.view_pics, null);
            View includeview = view.findViewById(R.id.includeview);
            TextView textTitleAnsewr=includeview.findViewById(R.id.textTitleAnsewr);
            View isRadioButton = includeview.findViewById(R.id.isRadioButton);
            View isCheckBox = includeview.findViewById(R.id.isCheckBox);
            View isShort = includeview.findViewById(R.id.isShort);
            LinearLayout analysis_title = includeview.findViewById(R.id.analysis_title);
            //答案解析的布局
            LinearLayout analysis_content = includeview.findViewById(R.id.analysis_content);
            //分站正确率的布局

            LinearLayout All_stations_Right = includeview.findViewById(R.id.All_stations_Right);
            TextView Answe_analysis_Text = includeview.findViewById(R.id.Answe_analysis_Text);
            RelativeLayout Correct_Rate_Layout = includeview.findViewById(R.id.Correct_Rate_Layout);
            LinearLayout userChange = includeview.findViewById(R.id.userChange);
            LinearLayout viewHoll = includeview.findViewById(R.id.viewHoll);
            TextView right_error_image = includeview.findViewById(R.id.right_error_image);
            TextView right_Answer = includeview.findViewById(R.id.right_Answer);
            TextView userChangeText = includeview.findViewById(R.id.userChangeText);
            TextView station_right_text = includeview.findViewById(R.id.station_right_text);
            String content=sharingMock.get(i).getTitle();
            // Example: for item 3 of a 20-item list, the header reads " 3/20 [" + style name + "] " and
            // the question title follows. Both the number and the bracketed part are wrapped in
            // font tags.
            int currentPos=sharingMock.get(i).getTestNo();
            String pageCount="/"+sharingMock.size();
            String cutoff="["+sharingMock.get(i).getStyleName()+"]";
            // fromHtml is given a GlideImageGetter bound to this TextView, so each img tag gets a
            // placeholder drawable at once and its bitmap later. With a null tag handler, unknown
            // tags are ignored.
            textTitleAnsewr
                    .setText(Html.fromHtml("<font color='#73C3FF'> "+currentPos+"</font>"+pageCount+"<font color='#73C3FF'> "+cutoff+"</font> "+content
                                    , new GlideImageGetter(textTitleAnsewr,getApplicationContext()), null));
            // The lookups from here on fetch the radio, check-box and short-answer widgets of the
            // included layout. This method fills in none of them; it only sets the title.
            LinearLayout clickLayout_A = isRadioButton.findViewById(R.id.Click_LayoutA);
            LinearLayout clickLayout_B = isRadioButton.findViewById(R.id.Click_LayoutB);
            LinearLayout clickLayout_C = isRadioButton.findViewById(R.id.Click_LayoutC);
            LinearLayout clickLayout_D = isRadioButton.findViewById(R.id.Click_LayoutD);
            LinearLayout clickLayout_E = isRadioButton.findViewById(R.id.Click_LayoutE);
            LinearLayout clickLayout_F = isRadioButton.findViewById(R.id.Click_LayoutF);
            LinearLayout clickLayout_G = isRadioButton.findViewById(R.id.Click_LayoutG);
            LinearLayout clickLayout_H = isRadioButton.findViewById(R.id.Click_LayoutH);
            LinearLayout clickLayout_I = isRadioButton.findViewById(R.id.Click_LayoutI);
            LinearLayout clickLayout_J = isRadioButton.findViewById(R.id.Click_LayoutJ);

            TextView Click_ButtonA = isRadioButton.findViewById(R.id.Click_ButtonA);
            TextView Click_ButtonB = isRadioButton.findViewById(R.id.Click_ButtonB);
            TextView Click_ButtonC = isRadioButton.findViewById(R.id.Click_ButtonC);
            TextView Click_ButtonD = isRadioButton.findViewById(R.id.Click_ButtonD);
            TextView Click_ButtonE = isRadioButton.findViewById(R.id.Click_ButtonE);
            TextView Click_ButtonF = isRadioButton.findViewById(R.id.Click_ButtonF);
            TextView Click_ButtonG = isRadioButton.findViewById(R.id.Click_ButtonG);
            TextView Click_ButtonH = isRadioButton.findViewById(R.id.Click_ButtonH);
            TextView Click_ButtonI = isRadioButton.findViewById(R.id.Click_ButtonI);
            TextView Click_ButtonJ = isRadioButton.findViewById(R.id.Click_ButtonJ);


            TextView Click_TextA = isRadioButton.findViewById(R.id.Click_TextA);
            TextView Click_TextB = isRadioButton.findViewById(R.id.Click_TextB);
            TextView Click_TextC = isRadioButton.findViewById(R.id.Click_TextC);
            TextView Click_TextD = isRadioButton.findViewById(R.id.Click_TextD);
            TextView Click_TextE = isRadioButton.findViewById(R.id.Click_TextE);
            TextView Click_TextF = isRadioButton.findViewById(R.id.Click_TextF);
            TextView Click_TextG = isRadioButton.findViewById(R.id.Click_TextG);
            TextView Click_TextH = isRadioButton.findViewById(R.id.Click_TextH);
            TextView Click_TextI = isRadioButton.findViewById(R.id.Click_TextI);
            TextView Click_TextJ = isRadioButton.findViewById(R.id.Click_TextJ);

            /*多选题的控件*/
            LinearLayout Multiple_choice_LayoutA = isCheckBox.findViewById(R.id.Multiple_choice_LayoutA);
            LinearLayout Multiple_choice_LayoutB = isCheckBox.findViewById(R.id.Multiple_choice_LayoutB);
            LinearLayout Multiple_choice_LayoutC = isCheckBox.findViewById(R.id.Multiple_choice_LayoutC);
            LinearLayout Multiple_choice_LayoutD = isCheckBox.findViewById(R.id.Multiple_choice_LayoutD);
            LinearLayout Multiple_choice_LayoutE = isCheckBox.findViewById(R.id.Multiple_choice_LayoutE);
            LinearLayout Multiple_choice_LayoutF = isCheckBox.findViewById(R.id.Multiple_choice_LayoutF);
            LinearLayout Multiple_choice_LayoutG = isCheckBox.findViewById(R.id.Multiple_choice_LayoutG);
            LinearLayout Multiple_choice_LayoutH = isCheckBox.findViewById(R.id.Multiple_choice_LayoutH);
            LinearLayout Multiple_choice_LayoutI = isCheckBox.findViewById(R.id.Multiple_choice_LayoutI);

            TextView Multiple_choice_ButtonA = isCheckBox.findViewById(R.id.Multiple_choice_ButtonA);
            TextView Multiple_choice_ButtonB = isCheckBox.findViewById(R.id.Multiple_choice_ButtonB);
            TextView Multiple_choice_Buttonc = isCheckBox.findViewById(R.id.Multiple_choice_Buttonc);
            TextView Multiple_choice_ButtonD = isCheckBox.findViewById(R.id.Multiple_choice_ButtonD);
            TextView Multiple_choice_ButtonE = isCheckBox.findViewById(R.id.Multiple_choice_ButtonE);
            TextView Multiple_choice_ButtonF = isCheckBox.findViewById(R.id.Multiple_choice_ButtonF);
            TextView Multiple_choice_ButtonG = isCheckBox.findViewById(R.id.Multiple_choice_ButtonG);
            TextView Multiple_choice_ButtonH = isCheckBox.findViewById(R.id.Multiple_choice_ButtonH);
            TextView Multiple_choice_ButtonI = isCheckBox.findViewById(R.id.Multiple_choice_ButtonI);

            CheckBox Multiple_choice_TextA = isCheckBox.findViewById(R.id.Multiple_choice_TextA);
            CheckBox Multiple_choice_TextB = isCheckBox.findViewById(R.id.Multiple_choice_TextB);
            CheckBox Multiple_choice_TextC = isCheckBox.findViewById(R.id.Multiple_choice_TextC);
            CheckBox Multiple_choice_TextD = isCheckBox.findViewById(R.id.Multiple_choice_TextD);
            CheckBox Multiple_choice_TextE = isCheckBox.findViewById(R.id.Multiple_choice_TextE);
            CheckBox Multiple_choice_TextF = isCheckBox.findViewById(R.id.Multiple_choice_TextF);
            CheckBox Multiple_choice_TextG = isCheckBox.findViewById(R.id.Multiple_choice_TextG);
            CheckBox Multiple_choice_TextH = isCheckBox.findViewById(R.id.Multiple_choice_TextH);
            CheckBox Multiple_choice_TextI = isCheckBox.findViewById(R.id.Multiple_choice_TextI);
            Button lookNetAnswer = isCheckBox.findViewById(R.id.lookNetAnswer);

            Button shortLookAnswer = isShort.findViewById(R.id.short_lookanswer);
            EditText userShortEditText = isShort.findViewById(R.id.userShortEditText);
            // Set inside the loop, so each pass replaces the previous listener with one over the
            // same list. If sharingMock is empty, the card keeps whatever listener it had before.
            questionCardIntentError.setOnClickListener(new ErrorCardClickListener(this,sharingMock));

            // Added in loop order, so adapter position i shows sharingMock item i.
            pageViews.add(view);
        }


        // addOnPageChangeListener adds to the existing listeners rather than replacing them, so
        // the listener is added on the first call only, while setAdapter replaces the previous
        // adapter.
        if (pageChangeListener == null) {
            pageChangeListener = new ErrorPageChangeListener(this);
            AnswerViewpagerError.addOnPageChangeListener(pageChangeListener);
        }
        // setOnTouchListener replaces the old listener, so repeated calls still leave exactly one
        // touch listener.
        AnswerViewpagerError.setOnTouchListener(new ErrorPagerTouchListener(this));
        // A new adapter on every call makes the pager read the rebuilt pageViews from position 0.
        AnswerViewpagerError.setAdapter(new ErrorPagerAdapter());
    }

    /**
     * showLookAnswer, onAnswerSelected and showChapterHead have empty bodies, so data passed to
     * them has no effect on this screen.
     */
    @Override
    public void showLookAnswer(LookAnswerBean answerban) throws Exception {

    }

    @Override
    public void onAnswerSelected(int position, int index, SelfAnswerBean.UserAnswerInfo userInfo) {

    }

    @Override
    public void showChapterHead(ZhangHead ZhangHead) {

    }

    /**
     * Serves the prebuilt views in pageViews instead of creating pages; the key object for each
     * position is the view itself.
     */
    class ErrorPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // An identity check is enough because instantiateItem returns the very view it adds.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view. It stays in pageViews and is added again by instantiateItem
            // when the page comes back into range.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Throws IndexOutOfBoundsException unless position is below pageViews.size(), which
            // getCount reports to the pager.
            View view = pageViews.get(position);
            container.addView(view);
            return view;
        }

    }    public class GlideImageGetter implements Html.ImageGetter {
        /**
         * Glide loads with this context; showAnswerSheet passes the application context, so
         * requests follow the application lifecycle rather than the activity's.
         */
        public Context context;
        public TextView textView;
        /**
         * Stays 0 when the two-argument constructor is used, as it is in showAnswerSheet.
         */
        public int index = 0;
        public GlideImageGetter(TextView textView, Context context, int index) {
            this.context = context;
            this.textView = textView;
            this.index = index;
        }
        public GlideImageGetter(TextView textView, Context context) {
            this.context = context;
            this.textView = textView;
        }

        @Override
        public Drawable getDrawable(String source) {
            // Returned empty at once, because Html needs a drawable synchronously. Glide then
            // loads the bitmap from source asynchronously and hands it to HtmlImageTarget along
            // with this getter and the same drawable.
            LevelListDrawable drawable = new LevelListDrawable();
            Glide.with(context).asBitmap().load(source).into(new HtmlImageTarget(this,drawable,source));
            return drawable;
        }
    }
}
