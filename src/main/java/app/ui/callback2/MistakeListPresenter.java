/*
 * Drives a list screen that shows one of five categories of saved questions: mistakes, favourites,
 * notes, error-prone and hot questions. switchType stores the page and title and passes a type
 * code to request. doInBackground picks the API call by that same code, and onSuccess parses the
 * JSON reply into answerList, sets the title count and installs a MistakeAdapter whose mode string
 * follows the title. The shared answerList also feeds commitChanges, which posts the checked items
 * for removal, and handleBack, which asks before leaving while any item is checked. Several
 * listener classes reach private state through the static accessors.
 */
package app.ui.callback2;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import app.data.UserSession;
import app.ui.dialog.AlertDialogBuilder;
import app.chapter.adapter.MistakeAdapter;
import app.mistake.view.MyMistakeView;
import app.answer.DataParser;

import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.UserPyBean;
import com.norvetec.baodian.mvp.ui.activity.MyMistakeTwoActivity;
import com.norvetec.baodian.utils.answer_sheet.SelfAnswerBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MistakeListPresenter extends BaseTaskPresenter {
    /**
     * Set only by switchType. Sent with every fetch and handed to each adapter.
     */
    public int page;

    /**
     * Current category. It is null until switchType runs, and every branch compares it with equals
     * against the five title fields, so only an exact match selects a request, an adapter or a
     * dialog.
     */
    public String title;

    /**
     * These five strings act as the category keys as well as the text shown in the title view.
     */
    public String mistakeTitle = "我的错题";

    public String collectionTitle = "我的收藏";

    public String noteTitle = "我的笔记";

    public String errorProneTitle = "易错试题";

    public String hotTitle = "热点试题";

    /**
     * Sort flag sent with the fetches. In showSortPopup, "0" highlights the oldAnswer button and
     * any other value highlights newAnswer.
     */
    public String oldFirst = "0";

    public String cptId = "-1";

    public MyMistakeTwoActivity activity;

    public MyMistakeView binding;

    /**
     * Only ever cleared and refilled, never reassigned. The instance given to each MistakeAdapter
     * is therefore the same one that commitChanges and handleBack read the checked flags from.
     */
    public List<SelfAnswerBean> answerList;

    public final ExamApi apiService = new ExamApi();

    /**
     * The map must hold the "oldfirst" and "cptId" keys. A missing key makes Map.get overwrite the
     * default with null, and showSortPopup then calls equals on oldFirst. The sort button is wired
     * here, so it works before any data arrives.
     */
    public MistakeListPresenter(MyMistakeTwoActivity activity, MyMistakeView binding, Map<String, String> oldFirstValue) {
        super(activity);
        this.activity = activity;
        this.binding = binding;
        this.oldFirst = oldFirstValue.get("oldfirst");
        this.cptId = oldFirstValue.get("cptId");
        this.activity.setBottomVisibility(8);
        this.answerList = new ArrayList<>();
        initSortClick();
    }

    // Accessors used by the listener classes of this presenter
    public static MyMistakeTwoActivity getActivity(MistakeListPresenter presenter) {
        return presenter.activity;
    }

    public static String getTitle(MistakeListPresenter presenter) {
        return presenter.title;
    }

    public static String getMistakeTitle(MistakeListPresenter presenter) {
        return presenter.mistakeTitle;
    }

    public static String getCollectionTitle(MistakeListPresenter presenter) {
        return presenter.collectionTitle;
    }

    public static String getNoteTitle(MistakeListPresenter presenter) {
        return presenter.noteTitle;
    }

    public static String getErrorProneTitle(MistakeListPresenter presenter) {
        return presenter.errorProneTitle;
    }

    public static String getHotTitle(MistakeListPresenter presenter) {
        return presenter.hotTitle;
    }

    /**
     * Bridges to the private showSortPopup and commitChanges methods, so that listener objects
     * holding this presenter can trigger them.
     */
    public static void showSortPopup(MistakeListPresenter presenter, View view) {
        presenter.showSortPopup(view);
    }

    public static void commitChanges(MistakeListPresenter presenter, int i) {
        presenter.commitChanges(i);
    }

    // type: 1 错题, 2 收藏, 3 笔记, 4 易错试题, 5 热点试题
    @Override
    public Object doInBackground(int type) throws Exception {
        UserLoginBean.UserLoginInfo user = UserSession.getInstance().loadLoginInfo();
        if (type == 1) {
            return this.apiService.getMyMisTakeData("" + user.getAppID(), user.getAppEName(), "" + this.page, "50", "0", "0", "" + user.getGuid(), this.cptId, "" + this.oldFirst);
        } else if (type == 2) {
            return this.apiService.getMyCollection("" + user.getAppID(), user.getAppEName(), "" + this.page, "50", "0", "0", user.getGuid(), this.cptId, "" + this.oldFirst);
        } else if (type == 3) {
            // Unlike types 1 and 2, the notes call passes page as an int rather than a string.
            return this.apiService.getMynote("" + user.getAppID(), user.getAppEName(), this.page, "50", "0", "0", user.getGuid(), this.cptId, "" + this.oldFirst);
        } else if (type == 4) {
            return this.apiService.getFavOrErrorRankTest(user.getAppID(), 0, 500, 3, user.getGuid(), this.cptId);
        } else if (type != 5) {
            return super.doInBackground(type);
        } else {
            return this.apiService.getFavOrErrorRankTest(user.getAppID(), 0, 500, 2, user.getGuid(), this.cptId);
        }
    }

    @Override
    public void onFailure(int i, int out, Object in) {
        super.onFailure(i, out, in);
        Log.e("TADSGLIFGSLKFGS", in.toString());
    }

    @Override
    public void onSuccess(int i, Object obj) throws Exception {
        Log.e("SHFSDLIUFGSFSG", "000000---" + obj);
        // A null reply returns before dismissLoading is reached, so no adapter or title update
        // happens.
        if (obj == null) {
            return;
        }
        // The reply must be a JSON string whose "data" object holds "count". Gson parses JSON
        // numbers inside a raw Map as Double, which is why count is cast to Double further down.
        Map map = (Map) new GsonBuilder().create().fromJson((String) obj, Map.class).get("data");
        // parseAnswerData splits the data into "userInfo" and "answerData". answerData becomes the
        // new contents of answerList.
        Map<String, Object> parsed = DataParser.parseAnswerData(map, this.activity);
        List list = (List) parsed.get("userInfo");
        List list2 = (List) parsed.get("answerData");
        this.answerList.clear();
        this.answerList.addAll(list2);
        // buildListInfo is called with the answers, the login info, the raw data and the user
        // info. Only its "listInfo" entry is used, as the adapter's second list.
        List list3 = (List) DataParser.buildListInfo(1, list2, UserSession.getInstance().loadLoginInfo(), map, list, this.activity).get("listInfo");
        // Example: a count of 12.0 becomes 12, and with title "我的错题" the title view shows
        // "我的错题(12)".
        int intValue = ((Double) map.get("count")).intValue();
        if (intValue == 0) {
            this.activity.getEditView().setVisibility(View.GONE);
        } else {
            this.activity.getEditView().setVisibility(View.VISIBLE);
        }
        this.activity.getTitleView().setText(this.title + "(" + intValue + ")");
        // The adapter mode string follows the title order: mistakes "0", favourites "1", notes
        // "2", error-prone "3", hot "4". A title that matches none of them leaves the previous
        // adapter in place.
        if (this.mistakeTitle.equals(this.title)) {
            this.binding.mistakeList.setAdapter(new MistakeAdapter(this.answerList, list3, this.activity, "0", this.page, this.cptId, this.oldFirst));
        } else if (this.collectionTitle.equals(this.title)) {
            this.binding.mistakeList.setAdapter(new MistakeAdapter(this.answerList, list3, this.activity, "1", this.page, this.cptId, this.oldFirst));
        } else if (this.noteTitle.equals(this.title)) {
            this.binding.mistakeList.setAdapter(new MistakeAdapter(this.answerList, list3, this.activity, "2", this.page, this.cptId, this.oldFirst));
        } else if (this.errorProneTitle.equals(this.title)) {
            this.binding.mistakeList.setAdapter(new MistakeAdapter(this.answerList, list3, this.activity, "3", this.page, this.cptId, this.oldFirst));
        } else if (this.hotTitle.equals(this.title)) {
            this.binding.mistakeList.setAdapter(new MistakeAdapter(this.answerList, list3, this.activity, "4", this.page, this.cptId, this.oldFirst));
        }
        this.activity.dismissLoading();
        // setOnClickListener replaces any earlier listener, so refreshing several times still
        // leaves a single MistakeClickListener on the edit view.
        this.activity.getEditView().setOnClickListener(new MistakeClickListener(this));
        // This block runs after the count check above, so its choice is the one that stays. The
        // edit view is hidden for error-prone and hot questions and shown for the other titles,
        // whatever the count.
        if (this.errorProneTitle.equals(this.title)) {
            this.activity.getEditView().setVisibility(View.GONE);
        } else if (this.hotTitle.equals(this.title)) {
            this.activity.getEditView().setVisibility(View.GONE);
        } else {
            this.activity.getEditView().setVisibility(View.VISIBLE);
        }
    }

    // 1: submit removed mistakes, 2: remove favourites, 3: remove notes
    private void commitChanges(int i) {
        // arrayList is filled only in the mistakes branch. Any code other than 1, 2 or 3 builds
        // nothing and sends no request.
        ArrayList arrayList = new ArrayList();
        UserLoginBean.UserLoginInfo user = UserSession.getInstance().loadLoginInfo();
        HashMap<String, Object> hashMap = new HashMap<>();
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    ArrayList arrayList2 = new ArrayList();
                    ArrayList arrayList3 = new ArrayList();
                    // Only checked items are collected. allTestID and childTableID are filled in
                    // the same order, so index n in one list pairs with index n in the other.
                    for (int i2 = 0; i2 < this.answerList.size(); i2++) {
                        SelfAnswerBean selfAnswerBean = this.answerList.get(i2);
                        if (selfAnswerBean.isChecked()) {
                            arrayList2.add(Integer.valueOf(selfAnswerBean.getAllTestId()));
                            arrayList3.add(Integer.valueOf(selfAnswerBean.getChildTableId()));
                        }
                    }
                    hashMap.put("appID", user.getAppID());
                    hashMap.put("guid", user.getGuid());
                    // ArrayList.toString formats the IDs as text. For example, checked IDs 12 and
                    // 34 are sent as "[12, 34]". An empty selection is still sent, as "[]".
                    hashMap.put("allTestID", arrayList2.toString());
                    hashMap.put("childTableID", arrayList3.toString());
                    Log.e("TAGDAFGALJFALF", arrayList2.toString() + "----" + arrayList3.toString());
                    // The request runs on the io scheduler and its result is observed on the main
                    // thread, so the observer can touch views.
                    this.apiService.removeNote(hashMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RemoveNoteLogObserver(this));
                }
            } else {
                ArrayList arrayList4 = new ArrayList();
                ArrayList arrayList5 = new ArrayList();
                for (int i3 = 0; i3 < this.answerList.size(); i3++) {
                    SelfAnswerBean selfAnswerBean2 = this.answerList.get(i3);
                    if (selfAnswerBean2.isChecked()) {
                        arrayList4.add(Integer.valueOf(selfAnswerBean2.getAllTestId()));
                        arrayList5.add(Integer.valueOf(selfAnswerBean2.getChildTableId()));
                    }
                }
                hashMap.put("appID", user.getAppID());
                hashMap.put("guid", user.getGuid());
                hashMap.put("allTestID", arrayList4.toString());
                hashMap.put("childTableID", arrayList5.toString());
                Log.e("TAGDAFGALJFALF", arrayList4.toString() + "----" + arrayList5.toString());
                this.apiService.removeFav(hashMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RemoveFavLogObserver(this));
            }
        } else {
            // Each checked mistake is turned into a UserPyBean item from its IDs, type, style,
            // user answer, correctness, time, subject and score. The user's app ID and phone
            // number come from the session.
            for (int i4 = 0; i4 < this.answerList.size(); i4++) {
                if (this.answerList.get(i4).isChecked()) {
                    int allTestId = this.answerList.get(i4).getAllTestId();
                    int childTableId = this.answerList.get(i4).getChildTableId();
                    String testType = this.answerList.get(i4).getTestType();
                    int styleId = this.answerList.get(i4).getStyleId();
                    String userAnswer = this.answerList.get(i4).getUserAnswerInfo().getUserAnswer().toString();
                    String content;
                    // content and content2 both hold the question title, and score and score2
                    // below both hold the score. Each value fills two constructor slots.
                    String content2 = content = this.answerList.get(i4).getTitle();
                    float score;
                    float score2 = score = this.answerList.get(i4).getScore();
                    int costTime = this.answerList.get(i4).getCostTime();
                    int isRight = this.answerList.get(i4).getUserAnswerInfo().getIsRight();
                    int sbjId = this.answerList.get(i4).getSbjId();
                    arrayList.add(new UserPyBean.UserPyBeanItem(allTestId, user.getAppID(), childTableId, testType, styleId, userAnswer, 3, content, score, isRight, score2, 40, costTime, sbjId, user.getUserPhone(), content2, "Android原生"));
                }
            }
            Gson gson = new Gson();
            // The whole list is serialized to one JSON string and sent as "replsysJson", with
            // "points" fixed at 0. If nothing is checked, the JSON is an empty array and the
            // request still goes out.
            String jsonStr = gson.toJson(arrayList);
            hashMap.put("replsysJson", jsonStr);
            Log.e("TADGAJFGSJFSG", jsonStr);
            hashMap.put("guid", user.getGuid());
            hashMap.put("appID", user.getAppID());
            hashMap.put("points", 0);
            this.apiService.commitTestPy(hashMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommitPyObserver(this));
        }
    }

    /**
     * Each message warns that leaving will permanently delete the removed items. The "取消" cancel
     * button sits in the positive slot and only closes the dialog. The "确定" confirm button sits in
     * the negative slot and hands the same code to ClickFinishListener. Any code other than 1 to 3
     * shows nothing.
     */
    private void showExitDialog(int i) {
        if (i == 1) {
            AlertDialogBuilder dialogUtilCenter = new AlertDialogBuilder(this.activity);
            dialogUtilCenter.create().setMessage("退出后将彻底删除您移除的错题,确定退出吗?").setPosButton("取消", Color.parseColor("#BBBBBB"), new DialogDismissListener(this, dialogUtilCenter)).setNegButton("确定", Color.parseColor("#81C8FF"), new ClickFinishListener(this, i)).show();
        } else if (i == 2) {
            AlertDialogBuilder dialogUtilCenter = new AlertDialogBuilder(this.activity);
            dialogUtilCenter.create().setMessage("退出后将彻底删除您移除的收藏,确定退出吗?").setPosButton("取消", Color.parseColor("#BBBBBB"), new DialogDismissListener(this, dialogUtilCenter)).setNegButton("确定", Color.parseColor("#81C8FF"), new ClickFinishListener(this, i)).show();
        } else if (i == 3) {
            AlertDialogBuilder dialogUtilCenter = new AlertDialogBuilder(this.activity);
            // The notes dialog uses DialogDismissClickListener, while the other two use
            // DialogDismissListener.
            dialogUtilCenter.create().setMessage("退出后将彻底删除您移除的笔记,确定退出吗?").setPosButton("取消", Color.parseColor("#BBBBBB"), new DialogDismissClickListener(this, dialogUtilCenter)).setNegButton("确定", Color.parseColor("#81C8FF"), new ClickFinishListener(this, i)).show();
        }
    }

    public void initSortClick() {
        this.activity.getSortView().setOnClickListener(new SortClickListener(this));
    }

    /**
     * The page and title must be stored before request runs, because doInBackground and onSuccess
     * read them. An unknown title sends no request but still replaces the title text.
     */
    public void switchType(int page, String title) {
        this.page = page;
        this.title = title;
        if (this.mistakeTitle.equals(this.title)) {
            request(1);
        } else if (this.collectionTitle.equals(this.title)) {
            request(2);
        } else if (this.noteTitle.equals(this.title)) {
            request(3);
        } else if (this.errorProneTitle.equals(this.title)) {
            request(4);
        } else if (this.hotTitle.equals(this.title)) {
            request(5);
        }
        Log.e("TADJGSAFLKSLKJSBGSDG", this.title);
        this.activity.setBottomVisibility(8);
        // At this point the title shows without a count. onSuccess later rewrites it with the
        // count appended.
        this.activity.getTitleView().setText(this.title);
    }

    private void showSortPopup(View view) {
        View contentView = LayoutInflater.from(this.activity).inflate(R.layout.sortiteam, null, false);
        // The popup is created focusable. Together with the background drawable and
        // setOutsideTouchable below, this lets a touch outside the popup dismiss it.
        PopupWindow popupWindow = new PopupWindow(contentView, -1, -2, true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        contentView.setFocusable(true);
        contentView.setFocusableInTouchMode(true);
        view.getLocationOnScreen(new int[2]);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        RadioButton newAnswer = (RadioButton) contentView.findViewById(R.id.newAnswer);
        RadioButton oldAnswer = (RadioButton) contentView.findViewById(R.id.oldAnswer);
        // highlight the sort order currently in use
        if (this.oldFirst.equals("0")) {
            oldAnswer.setTextColor(this.activity.getResources().getColor(R.color.colorPrimary));
            newAnswer.setTextColor(Color.parseColor("#000000"));
        } else {
            oldAnswer.setTextColor(Color.parseColor("#000000"));
            newAnswer.setTextColor(this.activity.getResources().getColor(R.color.colorPrimary));
        }
        bindSortListeners(newAnswer, oldAnswer, popupWindow);
        popupWindow.showAsDropDown(view);
        // Dimming is applied to the activity window after the popup is shown, and the dismiss
        // listener is attached afterwards.
        WindowManager.LayoutParams attributes = this.activity.getWindow().getAttributes();
        attributes.alpha = 0.7F;
        this.activity.getWindow().setAttributes(attributes);
        popupWindow.setOnDismissListener(new PopupDismissListener(this));
    }

    private void bindSortListeners(RadioButton newAnswer, RadioButton oldAnswer, PopupWindow popupWindow) {
        // Each listener receives its own button and the popup, so either choice can act on that
        // popup.
        newAnswer.setOnCheckedChangeListener(new NewAnswerCheckedListener(this, newAnswer, popupWindow));
        oldAnswer.setOnCheckedChangeListener(new OldAnswerCheckedListener(this, oldAnswer, popupWindow));
    }

    // Asks for confirmation before leaving when items were marked for removal
    public void handleBack() {
        Log.e("SHFSDLIUFGSFSG", "000000" + this.title);
        List<SelfAnswerBean> list = this.answerList;
        // An empty or null list skips every check and goes straight to finish.
        if (list != null && list.size() > 0) {
            boolean z = false;
            for (int i = 0; i < this.answerList.size(); i++) {
                if (this.answerList.get(i).isChecked()) {
                    z = true;
                    break;
                }
            }
            // Only mistakes, favourites and notes can prompt. Error-prone and hot lists finish
            // even when items are checked.
            if (this.mistakeTitle.equals(this.title)) {
                if (z) {
                    // The return leaves the decision to the dialog. Finishing then happens only if
                    // the confirm listener does it.
                    showExitDialog(1);
                    return;
                }
            } else if (this.collectionTitle.equals(this.title)) {
                if (z) {
                    showExitDialog(2);
                    return;
                }
            } else if (this.noteTitle.equals(this.title) && z) {
                showExitDialog(3);
                return;
            }
        }
        this.activity.finish();
    }
}
