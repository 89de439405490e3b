/*
 * Binds a list of chapter beans to list rows and, for a chosen row, shows a popup with error,
 * note, favorite and assessment entries while the activity window is dimmed. getView fills each
 * row from the shared chapters list, and modes 2 and 3 differ only in which getter supplies the
 * title. showPopup creates the PopupWindow, stores it in popup, dims the window and calls
 * bindPopupItems to attach the listener classes. Those listeners read the adapter back through the
 * static accessors and dismiss the stored popup, so popup must be set before any of them fires.
 */
package app.chapter.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.data.FpPermissionManager;
import app.dialog.DialogUtil;

import com.haozhang.lib.SlantedTextView;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.utils.AttendanceProgressBar;

import java.util.List;

public class BaseChapterListAdapter extends BaseAdapter {

    /**
     * Backing list. The row count and every lookup by position index straight into it, so it must
     * not be null, and positions captured by the popup listeners must stay in range while a popup
     * is open.
     */
    public List<Chapter_Classa_List_Bean.ChildsBeanXX> chapters;
    public PopupWindow popup;
    public Activity activity;
    public Object extra;
    /**
     * Measured size of the popup content, written only when the popup is shown for the last row.
     */
    public int popupWidth, popupHeight;
    /**
     * Selects how rows are filled: getView binds data only for 2 and 3, while the listeners choose
     * the chapter id getter by whether it is 0.
     */
    public int mode;
    public int selectedIndex = 0;

    public BaseChapterListAdapter(List<Chapter_Classa_List_Bean.ChildsBeanXX> chapters, Activity activity, int mode, Object extra) {
        this.chapters = chapters;
        this.activity = activity;
        this.mode = mode;
        this.extra = extra;
    }

    @Override
    public int getCount() {
        return chapters.size();
    }

    @Override
    public Object getItem(int i) {
        // Always null, and getItemId always returns 0. Rows are resolved by indexing chapters
        // directly, so code that relies on getItem or on stable ids gets nothing useful.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    /**
     * Shared across calls: each getView overwrites it with the holder of the row being bound, so
     * it only refers to the most recently bound row.
     */
    public ChapterViewHolder holder;

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Log.e("UKAGJSKGFSJFGS",mode+"");
        // A null convertView means a fresh row, so the layout is inflated and its child views are
        // cached in a holder stored as the view tag. A recycled row reuses that tag instead of
        // repeating the findViewById lookups.
        if (view == null) {
            holder = new ChapterViewHolder();
            view = LayoutInflater.from(activity).inflate(R.layout.chapter_list_iteam, null);
            holder.title = view.findViewById(R.id.learn_Title);
            holder.doneCount = view.findViewById(R.id.chapter_right_Front);
            holder.testCount = view.findViewById(R.id.chapter_right_after);
            holder.hiddenText = view.findViewById(R.id.socktext);
            holder.progressBar = view.findViewById(R.id.air_ProgressBar);
            holder.chapterImage = view.findViewById(R.id.chapter_list_image);
            holder.vipLayout = view.findViewById(R.id.userVipChangeLayout);
            holder.premenuLabel = view.findViewById(R.id.premenuText);
            holder.premenuLayout = view.findViewById(R.id.premenuLin);
            holder.planTip = view.findViewById(R.id.plan_tip);
            holder.headerLayout = view.findViewById(R.id.isheade);
            holder.separator = view.findViewById(R.id.xiegang);
            view.setTag(holder);
        } else {
            holder = (ChapterViewHolder) view.getTag();
        }
        // Only modes 2 and 3 bind data. In any other mode a recycled row keeps what its previous
        // position showed, and a new row keeps its layout defaults.
        if (mode == 2) {
            // Level 11 rows show the slanted label on a tinted background. Every other row resets
            // both, which is needed because a recycled row may still carry the tint from an
            // earlier position.
            if (chapters.get(i).getCptLevel() == 11) {
                holder.premenuLabel.setVisibility(View.VISIBLE);
                holder.premenuLayout.setBackgroundColor(Color.parseColor("#F1F9FF"));
            } else {
                holder.premenuLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
                holder.premenuLabel.setVisibility(View.GONE);
            }
            Log.e("UAFDJSGDKJHSGSF","名师点题");
            // Mode 2 titles come from getName and mode 3 titles from getChapterName; the rest of
            // the binding is the same in both modes.
            holder.title.setText(chapters.get(i).getName());
            holder.doneCount.setText(chapters.get(i).getDoneNum() + "");
            holder.testCount.setText(chapters.get(i).getTestNum() + "");
            holder.vipLayout.setClickable(false);
            // Progress is the percentage of correct answers, truncated: 7 right out of 9 done
            // gives 700 / 9 = 77.7, shown as 77. Requiring both counts above zero keeps a zero
            // divisor out of the division, and 0 is shown otherwise.
            if (chapters.get(i).getRightNum() > 0 && chapters.get(i).getDoneNum() > 0) {
                Double a = chapters.get(i).getRightNum() * 1.0;
                Double b = chapters.get(i).getDoneNum() * 1.0;
                Double c = (a * 100) / b;
                holder.progressBar.setProgress(c.intValue());
            } else {
                holder.progressBar.setProgress(0);
            }

            holder.vipLayout.setVisibility(View.VISIBLE);
            holder.vipLayout.setClickable(false);
            // Color 0 is fully transparent, which clears any background the layout set.
            holder.vipLayout.setBackgroundColor(0);
            holder.hiddenText.setVisibility(View.INVISIBLE);
            holder.chapterImage.setImageResource(R.mipmap.jiantou);
        } else if (mode == 3) {
            if (chapters.get(i).getCptLevel() == 11) {
                holder.premenuLabel.setVisibility(View.VISIBLE);
                holder.premenuLayout.setBackgroundColor(Color.parseColor("#F1F9FF"));
            } else {
                holder.premenuLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
                holder.premenuLabel.setVisibility(View.GONE);
            }
            holder.title.setText(chapters.get(i).getChapterName());
            holder.doneCount.setText(chapters.get(i).getDoneNum() + "");
            holder.testCount.setText(chapters.get(i).getTestNum() + "");
            holder.vipLayout.setClickable(false);
            if (chapters.get(i).getRightNum() > 0 && chapters.get(i).getDoneNum() > 0) {
                Double a = chapters.get(i).getRightNum() * 1.0;
                Double b = chapters.get(i).getDoneNum() * 1.0;
                Double c = (a * 100) / b;
                holder.progressBar.setProgress(c.intValue());
            } else {
                holder.progressBar.setProgress(0);
            }
            holder.vipLayout.setVisibility(View.VISIBLE);
            holder.vipLayout.setClickable(false);
            holder.vipLayout.setBackgroundColor(0);
            holder.hiddenText.setVisibility(View.INVISIBLE);
            holder.chapterImage.setImageResource(R.mipmap.jiantou);
        }
        return view;
    }

    /**
     * Takes the row view and its position, builds the popup and keeps it in popup for the
     * listeners. It also dims the activity window to half opacity until the dismiss listener
     * restores it.
     */
    private void showPopup(View view, int position, String status) {
        //用来加载Popupwindow的布局文件
        View root = LayoutInflater.from(activity).inflate(R.layout.list_popup, null, false);
        activity.getWindowManager().getDefaultDisplay().getHeight();
        popup = new PopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable together with outside-touchable lets a touch outside the popup
        // dismiss it.
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setOutsideTouchable(true);
        root.setFocusable(true);
        root.setFocusableInTouchMode(true);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        popup.setAnimationStyle(R.style.popwin_anim_style);  //设置popwindow出现和消失动画
        // The same LayoutParams object goes to PopupDismissListener, which sets alpha back to 1 on
        // it when the popup closes.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.5f;
        activity.getWindow().setAttributes(params);
        popup.setOnDismissListener(new PopupDismissListener(this, params));//在dismiss方法回置为原来的1.0f代表完全不透明
        // Listeners are attached after popup is assigned and before the popup is shown, since they
        // dismiss through that field.
        bindPopupItems(root, position, status);

        // For the last row the popup goes above the row, so its content is measured first to get
        // its size. For a row at x 100 with width 600 and a popup 200 wide, x = 100 + 300 - 100 =
        // 300, and y is popupHeight plus 350 pixels above the row top. Other rows place the popup
        // at the row's top edge, shifted left by popup.getWidth().
        if (position == chapters.size() - 1) {

            root.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            popupHeight = root.getMeasuredHeight();    //弹出布局的测量高度
            popupWidth = root.getMeasuredWidth();     //弹出布局的测量宽度
            //最后一项：在该项上方水平居中显示
            popup.showAtLocation(view, Gravity.NO_GRAVITY, location[0] + view.getWidth() / 2 - popupWidth / 2, location[1] - popupHeight - 350);
        } else {
            popup.showAtLocation(view, Gravity.NO_GRAVITY, location[0] - popup.getWidth(), location[1]);
        }
    }

    /**
     * Each of the three counts decides its entry. A count above zero gives a count label, dark
     * text, the active icon and a click listener; zero gives a zero label, grey text, the inactive
     * icon and no listener. The assessment entry always gets a listener, which itself handles a
     * chapter with no tests.
     */
    private void bindPopupItems(View root, int position, String status) {
        Log.e("TAGDAJGDFSFS", status);
        LinearLayout errorClick = root.findViewById(R.id.myErrorClick);
        ImageView myErrorImage = root.findViewById(R.id.myErrorImage);
        TextView myErrorText = root.findViewById(R.id.myErrorText);
        LinearLayout noteClick = root.findViewById(R.id.myNoteClick);
        ImageView myNoteImage = root.findViewById(R.id.myNoteImage);
        TextView myNoteText = root.findViewById(R.id.myNoteText);
        LinearLayout collecClick = root.findViewById(R.id.myCollectionClick);
        ImageView myCollectionImage = root.findViewById(R.id.myCollectionImage);
        TextView myCollectionText = root.findViewById(R.id.myCollectionText);
        LinearLayout myAssessment = root.findViewById(R.id.myAssessment);
        if (chapters.get(position).getTestErrorNum() > 0) {
            myErrorText.setText("错题 (" + chapters.get(position).getTestErrorNum() + ")道");
            myErrorImage.setImageResource(R.mipmap.wdct);
            myErrorText.setTextColor(Color.parseColor("#333333"));
            errorClick.setOnClickListener(new ErrorClickListener(this, status, position));
        } else {
            myErrorText.setText("错题(0)道");
            myErrorImage.setImageResource(R.mipmap.wdct2);
            myErrorText.setTextColor(Color.parseColor("#999999"));
            errorClick.setClickable(false);
        }

        if (chapters.get(position).getNoteNum() > 0) {
            myNoteText.setText("笔记 (" + chapters.get(position).getNoteNum() + ")道");
            myNoteImage.setImageResource(R.mipmap.wdbj);
            myNoteText.setTextColor(Color.parseColor("#333333"));
            noteClick.setOnClickListener(new NoteClickListener(this, status, position));
        } else {
            myNoteText.setText("笔记(0)道");
            myNoteImage.setImageResource(R.mipmap.wdbj2);
            myNoteText.setTextColor(Color.parseColor("#999999"));
            noteClick.setClickable(false);
        }

        if (chapters.get(position).getFavNum() > 0) {
            myCollectionText.setText("收藏 (" + chapters.get(position).getFavNum() + ")道");
            myCollectionImage.setImageResource(R.mipmap.wdsc);
            myCollectionText.setTextColor(Color.parseColor("#333333"));
            collecClick.setOnClickListener(new FavoriteClickListener(this, status, position));
        } else {
            myCollectionText.setText("收藏(0)道");
            myCollectionImage.setImageResource(R.mipmap.wdsc2);
            myCollectionText.setTextColor(Color.parseColor("#999999"));
            collecClick.setClickable(false);
        }

        myAssessment.setOnClickListener(new MeasurementClickListener2(this, position, status));
        // Asks the list to rebind its rows through getView.
        notifyDataSetChanged();
    }

    /**
     * Static accessors through which the listener classes read the adapter's activity, chapter
     * list, mode and current popup.
     */
    public static Activity getActivity(BaseChapterListAdapter adapter) {
        return adapter.activity;
    }

    /**
     * Returns a raw List, so the listeners cast each element back to the chapter bean type.
     */
    public static List getChapters(BaseChapterListAdapter adapter) {
        return adapter.chapters;
    }

    public static int getMode(BaseChapterListAdapter adapter) {
        return adapter.mode;
    }

    public static PopupWindow getPopup(BaseChapterListAdapter adapter) {
        return adapter.popup;
    }

    /**
     * The listeners call this when a chapter fails their access check. It gets two strings from
     * the FpPermissionManager singleton and passes them, with the activity, to a DialogUtil
     * dialog.
     */
    public void launchBaseTest() {
        String nemoBc = FpPermissionManager.getInstance().buildVerNameText("BaseTest");
        String nemoNo = FpPermissionManager.getInstance().getAppVersionName();

        DialogUtil.getInstance().showBcDutyDialog(activity, nemoNo, nemoBc);

    }

    /**
     * Caches a row's child views so a recycled row can be rebound without searching its view tree
     * again.
     */
    public class ChapterViewHolder {

        public TextView title;

        public TextView doneCount;

        public TextView testCount;

        public TextView hiddenText;

        public TextView separator;

        public ImageView chapterImage;

        public ImageView planTip;

        public SlantedTextView premenuLabel;

        public AttendanceProgressBar progressBar;

        public RelativeLayout vipLayout;

        public LinearLayout premenuLayout;

        public LinearLayout headerLayout;

    }
}
