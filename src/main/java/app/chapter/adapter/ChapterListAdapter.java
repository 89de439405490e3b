/*
 * Renders one row per chapter in a list and opens a popup of per-chapter actions. getView picks
 * the title, the counts, the accuracy bar and the look of the right-hand action area from several
 * inputs: the row's hide flag, the adapter mode, the cached VIPINFO string, the logged-in user's
 * subject type and the row's lock, permission and sharing fields. showPopupWindow dims the
 * activity window, fills the popup through bindActionButtons and then places it beside or above
 * the tapped row. The static accessors let helper objects that hold an adapter reference reach its
 * fields and the private popup method.
 */
package app.chapter.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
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
import app.data.ACache;
import app.data.UserSession;
import app.dialog.DialogUtil;

import com.haozhang.lib.SlantedTextView;
import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.utils.AttendanceProgressBar;

import java.util.List;

/**
 * The chapter list, activity, mode and extra are kept both here and in the base adapter. Click
 * helpers receive this instance so they can call back into the popup and the accessors.
 */
public class ChapterListAdapter extends BaseChapterListAdapter {
    /**
     * Backs every row, indexed directly by list position. getCount returns its size, so the list
     * must not be null when the adapter is asked for rows.
     */
    public List<Chapter_Classa_List_Bean.ChildsBeanXX> chapters;
    public Activity activity;
    /**
     * Holds the most recently created popup. Each call to showPopupWindow replaces it with a new
     * instance.
     */
    public PopupWindow popupWindow;
    /**
     * Measured width of the popup content. It is only filled when the popup opens for the last
     * row.
     */
    public int popupWidth;
    public int selectedPosition = 0;
    public int popupHeight;
    /**
     * Holder of the row currently being bound. It is overwritten on every getView call, so it only
     * refers to the latest row.
     */
    public ChapterViewHolder viewHolder;
    /**
     * Picks the title source: 0 uses getName and other values use getChapterName, with 2 using
     * getName in the stats layouts. For hidden rows, modes 2 and 3 still show the stats while any
     * other mode collapses the row's widgets.
     */
    public int mode;
    public Object extra;

    /**
     * The list reference is stored as given rather than copied, so changes made by the caller show
     * up after notifyDataSetChanged.
     */
    public ChapterListAdapter(List<Chapter_Classa_List_Bean.ChildsBeanXX> chapters, Activity activity, int mode, Object extra) {
        super(chapters, activity, mode, extra);
        this.chapters = chapters;
        this.activity = activity;
        this.mode = mode;
        this.extra = extra;
    }

    /**
     * Static bridge to the private showPopupWindow for code outside this class that only holds an
     * adapter reference.
     */
    public static void callShowPopupWindow(ChapterListAdapter adapter, View anchorView, int position, String title) {
        adapter.showPopupWindow(anchorView, position, title);
    }

    public static List<Chapter_Classa_List_Bean.ChildsBeanXX> getChapters(ChapterListAdapter adapter) {
        return adapter.chapters;
    }

    public static int getMode(ChapterListAdapter adapter) {
        return adapter.mode;
    }

    public static PopupWindow getPopupWindow(ChapterListAdapter adapter) {
        return adapter.popupWindow;
    }

    public static Activity getActivity(ChapterListAdapter adapter) {
        return adapter.activity;
    }

    /**
     * Instance forms of the same reads the static accessors provide.
     */
    public List<Chapter_Classa_List_Bean.ChildsBeanXX> getChapters() { return chapters; }
    public int getMode() { return mode; }
    public PopupWindow getPopupWindow() { return popupWindow; }
    public Activity getActivity() { return activity; }

    @Override
    public int getCount() {
        // Row count follows the list size exactly, so an empty list produces an empty view.
        return chapters.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A null convertView means a new row must be inflated and its child views looked up once.
        // A recycled row reuses the holder stored in its tag.
        if (convertView == null) {
            viewHolder = new ChapterViewHolder();
            convertView = LayoutInflater.from(activity).inflate(R.layout.chapter_list_iteam, null);
            viewHolder.titleText = (TextView) convertView.findViewById(R.id.learn_Title);
            viewHolder.frontText = (TextView) convertView.findViewById(R.id.chapter_right_Front);
            viewHolder.afterText = (TextView) convertView.findViewById(R.id.chapter_right_after);
            viewHolder.socketText = (TextView) convertView.findViewById(R.id.socktext);
            viewHolder.progressBar = (AttendanceProgressBar) convertView.findViewById(R.id.air_ProgressBar);
            viewHolder.chapterImage = (ImageView) convertView.findViewById(R.id.chapter_list_image);
            viewHolder.vipChangeLayout = (RelativeLayout) convertView.findViewById(R.id.userVipChangeLayout);
            viewHolder.premenuText = (SlantedTextView) convertView.findViewById(R.id.premenuText);
            viewHolder.premenuLayout = (LinearLayout) convertView.findViewById(R.id.premenuLin);
            viewHolder.planTipImage = (ImageView) convertView.findViewById(R.id.plan_tip);
            viewHolder.headerLayout = (LinearLayout) convertView.findViewById(R.id.isheade);
            viewHolder.slashText = (TextView) convertView.findViewById(R.id.xiegang);

            // Storing the holder in the tag lets recycled rows skip the findViewById calls.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ChapterViewHolder) convertView.getTag();
        }

        // Only the exact strings "true" and "TRUE" count as hidden. A value such as "True" or null
        // falls through to the normal branch.
        if ("true".equals(chapters.get(position).getIsHide()) ||
                "TRUE".equals(chapters.get(position).getIsHide())) {
            // In mode 2 a hidden row still shows name, counts and accuracy, but the action area
            // becomes a plain, non-clickable arrow.
            if (mode == 2) {
                // A level of 11 shows the slanted label on a tinted background. The else branch
                // resets both because a recycled row may carry the tint from an earlier row.
                if (chapters.get(position).getCptLevel() == 11) {
                    viewHolder.premenuText.setVisibility(View.VISIBLE);
                    viewHolder.premenuLayout.setBackgroundColor(Color.parseColor("#F1F9FF"));
                } else {
                    viewHolder.premenuLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    viewHolder.premenuText.setVisibility(View.GONE);
                }
                viewHolder.titleText.setText(chapters.get(position).getName());
                viewHolder.frontText.setText("" + chapters.get(position).getDoneNum());
                viewHolder.afterText.setText("" + chapters.get(position).getTestNum());
                viewHolder.vipChangeLayout.setClickable(false);
                // Both counts must be positive, which also prevents a division by zero. Example:
                // rightNum 3 and doneNum 4 give 300.0 / 4 = 75.0, so the bar is set to 75.
                if (chapters.get(position).getRightNum() > 0 && chapters.get(position).getDoneNum() > 0) {
                    Double rightDouble = Double.valueOf(chapters.get(position).getRightNum());
                    Double doneDouble = Double.valueOf(chapters.get(position).getDoneNum());
                    int percent = Double.valueOf( (rightDouble * 100d) / doneDouble).intValue();
                    viewHolder.progressBar.setProgress(percent);
                } else {
                    viewHolder.progressBar.setProgress(0);
                }
                viewHolder.vipChangeLayout.setVisibility(View.VISIBLE);
                viewHolder.vipChangeLayout.setClickable(false);
                viewHolder.vipChangeLayout.setBackgroundColor(Color.TRANSPARENT);
                viewHolder.socketText.setVisibility(View.INVISIBLE);
                viewHolder.chapterImage.setImageResource(R.mipmap.jiantou);
            }else if (mode == 3){
                if (chapters.get(position).getCptLevel() == 11){
                    viewHolder.premenuText.setVisibility(View.VISIBLE);
                    viewHolder.premenuLayout.setBackgroundColor(Color.parseColor("#F1F9FF"));
                }else {
                    viewHolder.premenuLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    viewHolder.premenuText.setVisibility(View.GONE);
                }
                viewHolder.titleText.setText(chapters.get(position).getChapterName());
                viewHolder.frontText.setText("" + chapters.get(position).getDoneNum());
                viewHolder.afterText.setText("" + chapters.get(position).getTestNum());
                viewHolder.vipChangeLayout.setClickable(false);
                if (chapters.get(position).getRightNum() > 0 && chapters.get(position).getDoneNum() > 0) {
                    Double rightDouble = Double.valueOf(chapters.get(position).getRightNum());
                    Double doneDouble = Double.valueOf(chapters.get(position).getDoneNum());
                    int percent = Double.valueOf( (rightDouble * 100d) / doneDouble).intValue();
                    viewHolder.progressBar.setProgress(percent);
                } else {
                    viewHolder.progressBar.setProgress(0);
                }
                viewHolder.vipChangeLayout.setVisibility(View.VISIBLE);
                viewHolder.vipChangeLayout.setClickable(false);
                viewHolder.vipChangeLayout.setBackgroundColor(Color.TRANSPARENT);
                viewHolder.socketText.setVisibility(View.INVISIBLE);
                viewHolder.chapterImage.setImageResource(R.mipmap.jiantou);
            } else {
                viewHolder.progressBar.setVisibility(View.GONE);
                viewHolder.vipChangeLayout.setVisibility(View.GONE);
                viewHolder.headerLayout.setVisibility(View.GONE);
            }
        } else {
            // Shows the three views again, since a recycled row may have been collapsed by the
            // hidden-row branch above.
            viewHolder.progressBar.setVisibility(View.VISIBLE);
            viewHolder.vipChangeLayout.setVisibility(View.VISIBLE);
            viewHolder.headerLayout.setVisibility(View.VISIBLE);

            if (mode == 0) {
                viewHolder.titleText.setText(chapters.get(position).getName());
            } else {
                viewHolder.titleText.setText(chapters.get(position).getChapterName());
            }
            if (chapters.get(position).getCptLevel() == 11){
                viewHolder.premenuText.setVisibility(View.VISIBLE);
                viewHolder.premenuLayout.setBackgroundColor(Color.parseColor("#F1F9FF"));
            }else {
                viewHolder.premenuLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
                viewHolder.premenuText.setVisibility(View.GONE);
            }
            // Shows the plan marker only for chapters flagged as part of a plan.
            if (chapters.get(position).isPlan()){
                viewHolder.planTipImage.setVisibility(View.VISIBLE);
            }else {
                viewHolder.planTipImage.setVisibility(View.GONE);
            }
            viewHolder.frontText.setText("" + chapters.get(position).getDoneNum());
            viewHolder.afterText.setText("" + chapters.get(position).getTestNum());

            // 按正确率设置进度
            if (chapters.get(position).getRightNum() > 0 && chapters.get(position).getDoneNum() > 0){
                // Integer arithmetic truncates the result. Example: rightNum 7 and doneNum 9 give
                // 700 / 9 = 77.
                int percent = (chapters.get(position).getRightNum()*100) / chapters.get(position).getDoneNum();;
                viewHolder.progressBar.setProgress(percent);
            }else {
                viewHolder.progressBar.setProgress(0);
            }
            // The cache and the login session are read on every bind, so a change to VIPINFO shows
            // up at the next refresh. info is only dereferenced in the branches where VIPINFO is
            // not exactly "200".
            ACache aCache = ACache.getInstance();
            UserLoginBean.UserLoginInfo info = UserSession.getInstance().loadLoginInfo();
            String VIPINFO = aCache.getString("VIPINFO");

            // The listener is set before the branches below on purpose. Registering a click
            // listener makes the view clickable, so every branch that must not react calls
            // setClickable(false) afterwards.
            viewHolder.vipChangeLayout.setOnClickListener(new VipClickListener(this, position,VIPINFO));

            // With no cached VIPINFO, none of the action-area styling below is applied on this
            // bind.
            if (!TextUtils.isEmpty(VIPINFO)) {
                // For VIPINFO "200", a row with a child list shows a non-clickable arrow. A row
                // with no child list gets the clickable "复习" label.
                if ("200".equals(VIPINFO)) {
                    if (chapters.get(position).getChilds() != null) {
                        //如果是有孩子列表的案例 去掉各种加号
                        viewHolder.vipChangeLayout.setBackgroundColor(Color.TRANSPARENT);
                        viewHolder.socketText.setVisibility(View.INVISIBLE);
                        viewHolder.chapterImage.setImageResource(R.mipmap.jiantou);
                        viewHolder.vipChangeLayout.setClickable(false);
                    } else {
                        viewHolder.vipChangeLayout.setBackgroundColor(Color.parseColor("#E5F4FF"));
                        viewHolder.chapterImage.setImageResource(R.mipmap.gengduo);
                        viewHolder.vipChangeLayout.setClickable(true);
                        viewHolder.socketText.setText("  复习  ");
                        viewHolder.socketText.setVisibility(View.VISIBLE);
                        viewHolder.socketText.setTextColor(Color.parseColor("#00BBFB"));
                    }
                } else if (info.getSubjectType() == 3 ||info.getSubjectType() == 4) {
                    if (chapters.get(position).getLock() == 2) {//lock锁
                        viewHolder.vipChangeLayout.setClickable(false);
                        viewHolder.socketText.setVisibility(View.GONE);
                        viewHolder.vipChangeLayout.setVisibility(View.VISIBLE);
                        viewHolder.vipChangeLayout.setBackgroundColor(Color.parseColor("#E5F4FF"));
                        viewHolder.chapterImage.setImageResource(R.mipmap.lock);
                    } else {
                        if (chapters.get(position).getChilds() != null) {
                            //如果是有孩子列表的案例 去掉各种加号
                            viewHolder.vipChangeLayout.setBackgroundColor(Color.TRANSPARENT);
                            viewHolder.vipChangeLayout.setVisibility(View.VISIBLE);
                            viewHolder.socketText.setVisibility(View.INVISIBLE);
                            viewHolder.chapterImage.setImageResource(R.mipmap.jiantou);
                            viewHolder.vipChangeLayout.setClickable(false);
                        } else {
                            viewHolder.vipChangeLayout.setBackgroundColor(Color.parseColor("#E5F4FF"));
                            viewHolder.chapterImage.setImageResource(R.mipmap.gengduo);
                            viewHolder.vipChangeLayout.setClickable(true);
                            viewHolder.socketText.setText("  复习  ");
                            viewHolder.socketText.setVisibility(View.VISIBLE);
                            viewHolder.vipChangeLayout.setVisibility(View.VISIBLE);
                            viewHolder.socketText.setTextColor(Color.parseColor("#00BBFB"));
                        }
                    }
                }else if (info.getSubjectType() == 6){
                    if (chapters.get(position).getPermissionID() == 2) {
                        if (chapters.get(position).getSharingType() == 11) {//不需要分享的锁
                            if (chapters.get(position).getChilds() != null) {
                                //如果是有孩子列表的案例 去掉各种加号
                                viewHolder.vipChangeLayout.setClickable(false);
                                viewHolder.vipChangeLayout.setBackgroundColor(Color.TRANSPARENT);
                                viewHolder.vipChangeLayout.setVisibility(View.VISIBLE);
                                viewHolder.socketText.setVisibility(View.GONE);
                                viewHolder.chapterImage.setImageResource(R.mipmap.jiantou);
                            }else {//不需要分享
                                viewHolder.vipChangeLayout.setBackgroundColor(Color.parseColor("#E5F4FF"));
                                viewHolder.chapterImage.setImageResource(R.mipmap.gengduo);
                                viewHolder.vipChangeLayout.setClickable(true);
                                viewHolder.socketText.setText("  复习  ");
                                viewHolder.vipChangeLayout.setVisibility(View.VISIBLE);
                                viewHolder.socketText.setVisibility(View.VISIBLE);
                                viewHolder.socketText.setTextColor(Color.parseColor("#00BBFB"));
                            }
                        } else {//以下就是需要分享解锁的处理
                            viewHolder.vipChangeLayout.setClickable(false);
                            viewHolder.socketText.setText("分享解锁");
                            viewHolder.vipChangeLayout.setVisibility(View.VISIBLE);
                            viewHolder.socketText.setVisibility(View.VISIBLE);
                            viewHolder.socketText.setTextColor(Color.parseColor("#60BAFF"));
                            viewHolder.vipChangeLayout.setBackgroundColor(Color.parseColor("#E5F4FF"));
                            viewHolder.chapterImage.setImageResource(R.mipmap.lock);
                        }
                    } else {
                        // Any other permissionID is judged by the title text. The title source
                        // follows mode, the same as for the row title.
                        String substring = "";
                        if (mode == 0) {
                            substring = chapters.get(position).getName();
                        } else {
                            substring = chapters.get(position).getChapterName();
                        }
                        // Writes the full chapter object to the error log on every bind of this
                        // branch.
                        Log.e(mode + "--TAGSIZE", chapters.get(position).toString());
                        // Titles containing "历年真题" get a sharing check. Other titles go straight
                        // to the child-list rule at the else branch.
                        if (substring.contains("历年真题")) {
                            int sharingType = 0;
                            for (int i = 0; i < chapters.size(); i++) {
                                sharingType = chapters.get(i).getSharingType();
                            }
                            // A sharing type of 10 shows the lock icon with the "分享解锁" label and a
                            // non-clickable area.
                            if (sharingType == 10) {//需要分享解锁的
                                viewHolder.vipChangeLayout.setClickable(false);
                                viewHolder.socketText.setText("分享解锁");
                                viewHolder.vipChangeLayout.setVisibility(View.VISIBLE);
                                viewHolder.socketText.setVisibility(View.VISIBLE);
                                viewHolder.socketText.setTextColor(Color.parseColor("#60BAFF"));
                                viewHolder.vipChangeLayout.setBackgroundColor(Color.parseColor("#E5F4FF"));
                                viewHolder.chapterImage.setImageResource(R.mipmap.lock);
                            } else {
                                if (chapters.get(position).getChilds() != null) {
                                    //如果是有孩子列表的案例 去掉各种加号
                                    viewHolder.vipChangeLayout.setClickable(false);
                                    viewHolder.vipChangeLayout.setBackgroundColor(Color.TRANSPARENT);
                                    viewHolder.vipChangeLayout.setVisibility(View.VISIBLE);
                                    viewHolder.socketText.setVisibility(View.GONE);
                                    viewHolder.chapterImage.setImageResource(R.mipmap.jiantou);
                                } else {//不需要分享
                                    viewHolder.vipChangeLayout.setBackgroundColor(Color.parseColor("#E5F4FF"));
                                    viewHolder.chapterImage.setImageResource(R.mipmap.gengduo);
                                    viewHolder.vipChangeLayout.setClickable(true);
                                    viewHolder.socketText.setText("  复习  ");
                                    viewHolder.vipChangeLayout.setVisibility(View.VISIBLE);
                                    viewHolder.socketText.setVisibility(View.VISIBLE);
                                    viewHolder.socketText.setTextColor(Color.parseColor("#00BBFB"));
                                }
                            }
                        } else { //其他的试卷
                            if (chapters.get(position).getChilds() != null) {
                                //如果是有孩子列表的案例 去掉各种加号
                                viewHolder.vipChangeLayout.setClickable(false);
                                viewHolder.vipChangeLayout.setBackgroundColor(Color.TRANSPARENT);
                                viewHolder.vipChangeLayout.setVisibility(View.VISIBLE);
                                viewHolder.socketText.setVisibility(View.GONE);
                                viewHolder.chapterImage.setImageResource(R.mipmap.jiantou);
                            } else {//不需要分享
                                viewHolder.vipChangeLayout.setBackgroundColor(Color.parseColor("#E5F4FF"));
                                viewHolder.chapterImage.setImageResource(R.mipmap.gengduo);
                                viewHolder.vipChangeLayout.setClickable(true);
                                viewHolder.socketText.setText("  复习  ");
                                viewHolder.vipChangeLayout.setVisibility(View.VISIBLE);
                                viewHolder.socketText.setVisibility(View.VISIBLE);
                                viewHolder.socketText.setTextColor(Color.parseColor("#00BBFB"));
                            }
                        }
                    }
                } else {
                    // For any other subject type, a lock of 2 marks a locked chapter. A
                    // sharingType of 11 still grants normal access, while other values lead to a
                    // share-to-unlock display.
                    if (chapters.get(position).getLock() == 2) {//锁层
                        if (chapters.get(position).getSharingType() == 11) {//不需要分享的锁
                            if (chapters.get(position).getChilds() != null) {
                                //如果是有孩子列表的案例 去掉各种加号
                                viewHolder.vipChangeLayout.setVisibility(View.VISIBLE);
                                viewHolder.vipChangeLayout.setClickable(false);
                                viewHolder.vipChangeLayout.setBackgroundColor(Color.TRANSPARENT);
                                viewHolder.socketText.setVisibility(View.INVISIBLE);
                                viewHolder.chapterImage.setImageResource(R.mipmap.jiantou);
                            }else {//不需要分享
                                viewHolder.vipChangeLayout.setVisibility(View.VISIBLE);
                                viewHolder.vipChangeLayout.setBackgroundColor(Color.parseColor("#E5F4FF"));
                                viewHolder.chapterImage.setImageResource(R.mipmap.gengduo);
                                viewHolder.vipChangeLayout.setClickable(true);
                                viewHolder.socketText.setText("  复习  ");
                                viewHolder.socketText.setVisibility(View.VISIBLE);
                                viewHolder.socketText.setTextColor(Color.parseColor("#00BBFB"));
                            }
                        } else {//以下就是需要分享解锁的处理
                            String substring2 = "";
                            if (mode == 0) {
                                substring2 = chapters.get(position).getName();
                            } else {
                                substring2 = chapters.get(position).getChapterName();
                            }
                            // Locked titles containing "历年真题" show the "分享解锁" label. Other locked
                            // titles keep the label text but hide it, leaving only the lock icon.
                            if (substring2.contains("历年真题")) {//需要分享的历年真题
                                viewHolder.vipChangeLayout.setVisibility(View.VISIBLE);
                                viewHolder.vipChangeLayout.setClickable(false);
                                viewHolder.socketText.setVisibility(View.VISIBLE);
                                viewHolder.socketText.setText("分享解锁");
                                viewHolder.vipChangeLayout.setBackgroundColor(Color.parseColor("#E5F4FF"));
                                viewHolder.chapterImage.setImageResource(R.mipmap.lock);
                            } else {
                                viewHolder.vipChangeLayout.setVisibility(View.VISIBLE);
                                viewHolder.vipChangeLayout.setClickable(false);
                                viewHolder.socketText.setVisibility(View.GONE);
                                viewHolder.socketText.setText("分享解锁");
                                viewHolder.vipChangeLayout.setBackgroundColor(Color.parseColor("#E5F4FF"));
                                viewHolder.chapterImage.setImageResource(R.mipmap.lock);
                            }
                        }
                        // These blocks run after the lock styling, so in modes 2 and 3 a locked
                        // row ends up with a transparent, non-clickable arrow area and full stats.
                        // The lock icon set just above is replaced.
                        if (mode == 2) {
                            if (chapters.get(position).getCptLevel() == 11) {
                                viewHolder.premenuText.setVisibility(View.VISIBLE);
                                viewHolder.premenuLayout.setBackgroundColor(Color.parseColor("#F1F9FF"));
                            } else {
                                viewHolder.premenuLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                viewHolder.premenuText.setVisibility(View.GONE);
                            }
                            viewHolder.titleText.setText(chapters.get(position).getName());
                            viewHolder.frontText.setText("" + chapters.get(position).getDoneNum());
                            viewHolder.afterText.setText("" + chapters.get(position).getTestNum());
                            viewHolder.vipChangeLayout.setClickable(false);
                            if (chapters.get(position).getRightNum() > 0 && chapters.get(position).getDoneNum() > 0) {
                                Double rightDouble = Double.valueOf(chapters.get(position).getRightNum());
                                Double doneDouble = Double.valueOf(chapters.get(position).getDoneNum());
                                int percent = Double.valueOf( (rightDouble * 100d) / doneDouble).intValue();
                                viewHolder.progressBar.setProgress(percent);
                            } else {
                                viewHolder.progressBar.setProgress(0);
                            }
                            viewHolder.vipChangeLayout.setVisibility(View.VISIBLE);
                            viewHolder.vipChangeLayout.setClickable(false);
                            viewHolder.vipChangeLayout.setBackgroundColor(Color.TRANSPARENT);
                            viewHolder.socketText.setVisibility(View.INVISIBLE);
                            viewHolder.chapterImage.setImageResource(R.mipmap.jiantou);
                        } else if (mode == 3) {
                            if (chapters.get(position).getCptLevel() == 11) {
                                viewHolder.premenuText.setVisibility(View.VISIBLE);
                                viewHolder.premenuLayout.setBackgroundColor(Color.parseColor("#F1F9FF"));
                            } else {
                                viewHolder.premenuLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                viewHolder.premenuText.setVisibility(View.GONE);
                            }
                            viewHolder.titleText.setText(chapters.get(position).getChapterName());
                            viewHolder.frontText.setText("" + chapters.get(position).getDoneNum());
                            viewHolder.afterText.setText("" + chapters.get(position).getTestNum());
                            viewHolder.vipChangeLayout.setClickable(false);
                            if (chapters.get(position).getRightNum() > 0 && chapters.get(position).getDoneNum() > 0) {
                                Double rightDouble = Double.valueOf(chapters.get(position).getRightNum());
                                Double doneDouble = Double.valueOf(chapters.get(position).getDoneNum());
                                int percent = Double.valueOf( (rightDouble * 100d) / doneDouble).intValue();
                                viewHolder.progressBar.setProgress(percent);
                            } else {
                                viewHolder.progressBar.setProgress(0);
                            }
                            viewHolder.vipChangeLayout.setVisibility(View.VISIBLE);
                            viewHolder.vipChangeLayout.setClickable(false);
                            viewHolder.vipChangeLayout.setBackgroundColor(Color.TRANSPARENT);
                            viewHolder.socketText.setVisibility(View.INVISIBLE);
                            viewHolder.chapterImage.setImageResource(R.mipmap.jiantou);
                        }
                    }else {
                        // Unlocked rows follow the same child-list rule: an arrow when children
                        // exist, the clickable review label when they do not.
                        if (chapters.get(position).getChilds() != null) {
                            //如果是有孩子列表的案例 去掉各种加号
                            viewHolder.vipChangeLayout.setVisibility(View.VISIBLE);
                            viewHolder.vipChangeLayout.setClickable(false);
                            viewHolder.vipChangeLayout.setBackgroundColor(Color.TRANSPARENT);
                            viewHolder.socketText.setVisibility(View.INVISIBLE);
                            viewHolder.chapterImage.setImageResource(R.mipmap.jiantou);
                        } else {
                            viewHolder.vipChangeLayout.setBackgroundColor(Color.parseColor("#E5F4FF"));
                            viewHolder.chapterImage.setImageResource(R.mipmap.gengduo);
                            viewHolder.vipChangeLayout.setClickable(true);
                            viewHolder.socketText.setText("  复习  ");
                            viewHolder.vipChangeLayout.setVisibility(View.VISIBLE);
                            viewHolder.socketText.setVisibility(View.VISIBLE);
                            viewHolder.socketText.setTextColor(Color.parseColor("#00BBFB"));
                        }
                    }
                }
            }
        }

        // The same view is returned whether it was inflated or recycled; only its contents were
        // rebound.
        return convertView;
    }

    /**
     * 显示弹窗列表界面
     */
    private void showPopupWindow(final View anchorView, int position, String title) {

        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(activity).inflate(R.layout.list_popup, null, false);

        // Screen height from the window's display.
        int h = activity.getWindowManager().getDefaultDisplay().getHeight();

        // The last constructor argument makes the popup focusable, so it takes input focus while
        // open.
        popup = popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // A background drawable together with outside-touchable lets a tap outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        contentView.setFocusable(true);
        contentView.setFocusableInTouchMode(true);

        //获取需要在其上方显示的控件的位置信息
        int[] location = new int[2];
        // Fills location with the anchor's on-screen x and y. Both placement branches below are
        // computed from these values.
        anchorView.getLocationOnScreen(location);

        popupWindow.setAnimationStyle(R.style.popwin_anim_style);

        //设置背景色
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // Dims the whole activity window to half opacity while the popup is open. The same params
        // object is handed to the dismiss listener.
        params.alpha = 0.5f;
        activity.getWindow().setAttributes(params);

        //设置popwindow消失事件
        popupWindow.setOnDismissListener(new PopupDismissListener(this, params));

        //绑定事件
        bindActionButtons(contentView, position, title);

        //计算popwindow的宽和高
        int chapterSize = chapters.size();
        int endPosition = chapterSize - 1;

        // The last row uses its own placement: the popup is centred on the anchor and shifted
        // upward. All other rows use a fixed offset from the anchor.
        if(position == endPosition){
            //如果当前位置是最后一个 就得去特殊处理一下了

            contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // Measuring with UNSPECIFIED gives the content's natural size before the popup exists
            // on screen.
            popupHeight = contentView.getMeasuredHeight();
            popupWidth = contentView.getMeasuredWidth();

            // Centres the popup horizontally on the anchor. Example: anchor x 100, anchor width
            // 600 and popup width 200 give 100 + 300 - 100 = 300.
            int xOff = location[0] + anchorView.getWidth() / 2 - popupWidth / 2;
            // Places the popup's top edge its own height plus 350 pixels above the anchor's top.
            int yOff = location[1] - popupHeight - 350;
            popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, xOff, yOff);
        }else{

            // getWidth returns the WRAP_CONTENT constant (-2) passed to the constructor. So x
            // lands two pixels right of the anchor's left edge, and y is the anchor's top. Gravity
            // 0 is NO_GRAVITY.
            popupWindow.showAtLocation(anchorView, 0, location[0] - popupWindow.getWidth(), location[1]);

        }


    }

    /**
     * 实现按钮绑定
     *
     * @param contentView
     * @param position
     * @param title
     */
    private void bindActionButtons(View contentView, int position, String title) {
        //错题本
        Log.e("TAGDAJGDFSFS", title);
        // The popup layout is inflated fresh on every show, so these lookups always start from an
        // unbound view with no listeners.
        LinearLayout errorClick = (LinearLayout) contentView.findViewById(R.id.myErrorClick);
        ImageView myErrorImage = (ImageView) contentView.findViewById(R.id.myErrorImage);
        TextView myErrorText = (TextView) contentView.findViewById(R.id.myErrorText);
        // 笔记
        LinearLayout noteClick = (LinearLayout) contentView.findViewById(R.id.myNoteClick);
        ImageView myNoteImage = (ImageView) contentView.findViewById(R.id.myNoteImage);
        TextView myNoteText = (TextView) contentView.findViewById(R.id.myNoteText);
        //收藏
        LinearLayout favClick = (LinearLayout) contentView.findViewById(R.id.myCollectionClick);
        ImageView myCollectionImage = (ImageView) contentView.findViewById(R.id.myCollectionImage);
        TextView myCollectionText = (TextView) contentView.findViewById(R.id.myCollectionText);

        // The assessment entry is bound unconditionally, unlike the three count-based entries
        // above it.
        LinearLayout measurementLayout = (LinearLayout) contentView.findViewById(R.id.myAssessment);

        // 错题本
        if (chapters.get(position).getTestErrorNum() > 0) {
            // A positive count shows it in the label with the active icon and dark text, and wires
            // the click. Example: 5 errors give "错题 (5)道".
            myErrorText.setText("错题 (" + chapters.get(position).getTestErrorNum() + ")道");
            myErrorImage.setImageResource(R.mipmap.wdct);
            myErrorText.setTextColor(Color.parseColor("#333333"));
            errorClick.setOnClickListener(new ErrorClickListener(this, title, position));
        } else {
            // A zero or negative count shows a grey zero label and no listener.
            // setClickable(false) keeps the entry from reacting to taps.
            myErrorText.setText("错题(0)道");
            myErrorImage.setImageResource(R.mipmap.wdct2);
            myErrorText.setTextColor(Color.parseColor("#999999"));
            errorClick.setClickable(false);
        }

        // 笔记
        if (chapters.get(position).getNoteNum() > 0) {
            // Same pattern for notes: a positive count enables the entry, otherwise it shows a
            // grey, inert zero label.
            myNoteText.setText("笔记 (" + chapters.get(position).getNoteNum() + ")道");
            myNoteImage.setImageResource(R.mipmap.wdbj);
            myNoteText.setTextColor(Color.parseColor("#333333"));
            noteClick.setOnClickListener(new NoteClickListener(this, title, position));
        } else {
            myNoteText.setText("笔记(0)道");
            myNoteImage.setImageResource(R.mipmap.wdbj2);
            myNoteText.setTextColor(Color.parseColor("#999999"));
            noteClick.setClickable(false);
        }

        //收藏
        if (chapters.get(position).getFavNum() > 0) {
            // Same pattern for favourites, wired to a ChildItemClickListener with the title and
            // position.
            myCollectionText.setText("收藏 (" + chapters.get(position).getFavNum() + ")道");
            myCollectionImage.setImageResource(R.mipmap.wdsc);
            myCollectionText.setTextColor(Color.parseColor("#333333"));
            favClick.setOnClickListener(new ChildItemClickListener(this, title, position));
        } else {
            myCollectionText.setText("收藏(0)道");
            myCollectionImage.setImageResource(R.mipmap.wdsc2);
            myCollectionText.setTextColor(Color.parseColor("#999999"));
            favClick.setClickable(false);
        }

        // 测评
        measurementLayout.setOnClickListener(new MeasurementClickListener(this, position, title));

        // Asks the list to rebind its rows, which reruns getView for the visible chapters while
        // the popup is open.
        notifyDataSetChanged();
    }

    /**
     * Builds a text from the "BaseTest" key and the app version name, then shows them in a dialog
     * over the activity.
     */
    public void shareBaseTest() {
        String buildVerNameText = FpPermissionManager.getInstance().buildVerNameText("BaseTest");
        String appVersionName = FpPermissionManager.getInstance().getAppVersionName();
        DialogUtil.getInstance().showBcDutyDialog(activity, appVersionName, buildVerNameText);
    }

    /**
     * Caches one row's child views so a recycled row can be rebound without further lookups. An
     * instance is stored in each inflated row's tag.
     */
    public class ChapterViewHolder {
        public TextView titleText;
        public SlantedTextView premenuText;
        public LinearLayout premenuLayout;
        public TextView frontText;
        public TextView afterText;
        public TextView socketText;
        public TextView slashText;
        public ImageView chapterImage;
        public ImageView planTipImage;
        public AttendanceProgressBar progressBar;
        public RelativeLayout vipChangeLayout;
        public LinearLayout headerLayout;
    }
}
