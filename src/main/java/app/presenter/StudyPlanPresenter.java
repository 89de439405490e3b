/*
 * Turns the server's study-plan data into a DaysPlanListBean for StudyPlanActivity, with one day
 * item per plan entry and one content entry per book, each carrying display text, progress figures
 * and a prepared Intent. loadDaysPlan requests the plan counts and hands the response to
 * DaysPlanFetcher through flatMap. That callback can reach the private builder through the static
 * parseDaysPlan and getActivity helpers. buildDaysPlan chooses each book's target screen and
 * function key from its button type, its "toType", the UserSession subject type and permissions,
 * and the flags cached under "coursekqccb". Some branches also subscribe to fetchSprintChapters,
 * whose observers get the same content object and list and finish later on the main thread.
 * toPlanJson, fillChapters and flattenChapters share the mapSprint field as their accumulator, and
 * downloadPlan sends a separate per-task request that is mapped to a Boolean.
 */
package app.presenter;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import app.data.ACache;
import app.data.UserSession;
import app.mirinia.DateUtil;

import com.blankj.utilcode.util.StringUtils;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.DaysPlanListBean;
import com.norvetec.baodian.entity.SprintPackageInfoBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;
import com.norvetec.baodian.mvp.ui.activity.Chaper_Exercise_level_Four;
import com.norvetec.baodian.mvp.ui.activity.OneSimulationActivity;
import com.norvetec.baodian.mvp.ui.activity.OtherVideoMenuActivity;
import com.norvetec.baodian.mvp.ui.activity.SpeakPointBookMenuActivity;
import com.norvetec.baodian.mvp.ui.activity.SprintPackageActivity;
import com.norvetec.baodian.mvp.ui.activity.StudyPlanActivity;
import com.norvetec.baodian.mvp.ui.activity.UltimateQuestionActivity;
import com.norvetec.baodian.mvp.ui.activity.VideoMenuListActivity;

import app.mirinia.GsonObjectTypeAdapter;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StudyPlanPresenter extends RetrofitBasePresenter {

    /**
     * Used for showing the loading state, for reading string resources, and as the Context of
     * every Intent built in buildDaysPlan.
     */
    public StudyPlanActivity activity;
    /**
     * Reassigned on each buildDaysPlan call and then reused in that call to parse each item's
     * "chapters" array.
     */
    public Gson gson;
    /**
     * Accumulator shared by toPlanJson and flattenChapters. toPlanJson clears it on each call, so
     * it only ever holds the chapter entries of the book item most recently turned into plan JSON.
     */
    public Map<String, Object> mapSprint = new HashMap<>();
    public StudyPlanPresenter(@NotNull StudyPlanActivity activity) {
        super(activity);
        this.activity = activity;
    }

    // 供同包的回调类调用
    public static DaysPlanListBean parseDaysPlan(StudyPlanPresenter presenter, String bean_data, int bookID, String titleName) {
        // Runs buildDaysPlan on the given presenter, so the result uses that presenter's activity
        // resources and replaces that presenter's gson field.
        return presenter.buildDaysPlan(bean_data, bookID, titleName);
    }

    /**
     * Gives the fetcher callback the view this presenter was created with, for example to end the
     * loading state it started.
     */
    public static StudyPlanActivity getActivity(StudyPlanPresenter presenter) {
        return presenter.activity;
    }

    /**
     * Builds two parameter maps. urlParam is the full query for the counts request and also
     * carries the user ID, phone and a fixed task index. params holds only bookID, guid and appID
     * and is handed to DaysPlanFetcher with the book and start date for its follow-up step.
     */
    public Observable<DaysPlanListBean> loadDaysPlan(int bookID, String dateStart) {
        Map<String, String> urlParam = new HashMap<>();
        urlParam.put("bookID", String.valueOf(bookID));
        urlParam.put("guid", UserSession.getInstance().getGuid());
        urlParam.put("appID", String.valueOf(UserSession.getInstance().getAppID()));
        urlParam.put("userID", String.valueOf(UserSession.getInstance().getUserID()));
        urlParam.put("userName", String.valueOf(UserSession.getInstance().loadLoginInfo().getUserPhone()));
        urlParam.put("taskindex", "-1");
        Map<String, String> params = new HashMap<>();
        params.put("bookID", String.valueOf(bookID));
        params.put("guid", UserSession.getInstance().getGuid());
        params.put("appID", String.valueOf(UserSession.getInstance().getAppID()));
        // Runs as soon as this method is called, not when the returned Observable is subscribed,
        // so the loading state appears even if nobody subscribes.
        activity.showLoading();
        // Both subscribeOn and observeOn use the io scheduler, so the fetcher and buildDaysPlan
        // run off the main thread. Subscribers must switch threads themselves before touching
        // views.
        return getCurrentUser().getDaysPlanList("https://exam.api.example/api/newplan/getcounts",urlParam)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new DaysPlanFetcher(this, params, bookID, dateStart));
    }

    /**
     * Expects the JSON to have a top-level "data" object holding "timecoutns", "userendTime",
     * "studyrate", "isAlldone" and a "result" array. Numbers must come out of Gson as Long,
     * because every number is read with a Long cast and unboxed. A missing required key fails on
     * unboxing, and only a missing top-level map or "data" falls through to the empty bean at the
     * end.
     */
    private DaysPlanListBean buildDaysPlan(String bean_data,int bookID,String titleName) {

        // Registers GsonObjectTypeAdapter for the string-to-object map type. The Long casts below
        // depend on how this Gson represents JSON numbers in the parsed maps.
        gson = new Gson().newBuilder().
                registerTypeAdapter(new StringObjectMapToken(StudyPlanPresenter.this).getType(),
                        new GsonObjectTypeAdapter())
                .create();

        Map<String,Object> map = (Map<String, Object>) gson.fromJson(bean_data,new ObjectMapToken(StudyPlanPresenter.this).getType());
        if(map !=null){
            Map<String,Object> mapData = (Map<String, Object>) map.get("data");
            if(mapData !=null){
                // Uses the double cast Long, long, int: a null value throws NullPointerException,
                // and a value that is not a Long throws ClassCastException.
                int tianshu = (int)(long)(Long) mapData.get("timecoutns");
                String enddate = (String) mapData.get("userendTime");
                String studyrate = (String) mapData.get("studyrate");
                int isAlldone = (int)(long) (Long) mapData.get("isAlldone");
                String nowdate = DateUtil.today();
                DaysPlanListBean planListBean = new DaysPlanListBean();
                planListBean.setStudyHours(tianshu);
                // Strips the percent sign and truncates. For example, "35.8%" becomes "35.8", then
                // 35.8, then 35.
                planListBean.setStudyProgress(Double.valueOf(studyrate.replaceAll("%","")).intValue());
                planListBean.setFinishCurrent(isAlldone);
                // Stored as StudyDaysDone, it is the DateUtil.daysBetween value with today as the
                // first argument and the plan end date as the second.
                int daysDone = (int) DateUtil.daysBetween(nowdate,enddate);
                planListBean.setStudyDaysDone(daysDone);

                List<Map<String, Object>> dayPlanList = (List<Map<String, Object>>) mapData.get("result");
                List<DaysPlanListBean.DayItemPlanBean> itemPlanBeans = new ArrayList<>();
                int needDays;
                // AllDays is measured from the first result entry's "userstartTime" to the end
                // date. When "result" is null or empty, AllDays is left unset and the day list
                // stays empty.
                if (dayPlanList != null && dayPlanList.size() > 0) {
                    needDays = (int)DateUtil.daysBetween((String) dayPlanList.get(0).get("userstartTime"),enddate);
                    planListBean.setAllDays(needDays);

                    for (int i = 0; i < dayPlanList.size(); i++) {
                        Map<String, Object> planItemMap = dayPlanList.get(i);
                        DaysPlanListBean.DayItemPlanBean planItemBean = new DaysPlanListBean.DayItemPlanBean();
                        String chapters = (String) planItemMap.get("chapters");
                        // The parsed string list is printed with ArrayList.toString, then all
                        // commas are removed and the brackets cut off. For example, ["Ch1","Ch2"]
                        // becomes "[Ch1, Ch2]", then "[Ch1 Ch2]", then "Ch1 Ch2". Commas inside a
                        // chapter name are removed as well.
                        String tasks = ((ArrayList) gson.fromJson(chapters, new StringListToken(StudyPlanPresenter.this).getType())).toString();
                        if (tasks != null && tasks.length() > 0) {
                            String task = tasks.replaceAll(",", "");
                            planItemBean.setTaskName(task.substring(1, task.length() - 1));
                        }
                        // "timelenght" is optional; a missing value becomes a length of 0.
                        int tiemlength = (int) (planItemMap.get("timelenght")== null? 0:(Long) planItemMap.get("timelenght"));
                        planItemBean.setTimeLength(tiemlength);
                        String startDateStr = (String) planItemMap.get("startDateStr");
                        String endDateStr = (String) planItemMap.get("endDateStr");
                        long startDateL = DateUtil.toMillis(startDateStr);
                        long endDateL = DateUtil.toMillis(endDateStr);
                        long nowDateL = System.currentTimeMillis();
                        // Adds 86,400,000 ms minus 1,000 ms to the end timestamp. If the end date
                        // parses to 00:00, the range therefore stays open until 23:59:59 of that
                        // day.
                        long endDateNotThisDateL = endDateL + (24*60*60*1000) - 1000;
                        // Kept in a mutable local because a passing correctRate below overrides it
                        // to 1.
                        long finishStatus = (long) planItemMap.get("status");
                        planItemBean.setRequest((String) planItemMap.get("request"));
                        planItemBean.setStartDateStr(startDateStr);
                        planItemBean.setEndDateStr(endDateStr);
                        // A single-day item is tagged with the date, two spaces and the formatted
                        // date. A multi-day item is tagged "start至end".
                        if(endDateL == startDateL){
                            planItemBean.setTag(startDateStr+"  "+DateUtil.formatDate(startDateL));
                        }else{
                            planItemBean.setTag(startDateStr+"至"+endDateStr);
                        }

                        // An item is current, and visible, only while now lies between the start
                        // and the extended end, both inclusive. Future and past items are hidden.
                        if(nowDateL <=endDateNotThisDateL && nowDateL >=startDateL){
                            planItemBean.setVisibility(View.VISIBLE);
                            planItemBean.setCurrent(true);
                        }else{
                            planItemBean.setVisibility(View.GONE);
                            planItemBean.setCurrent(false);
                        }
                        // TimeLimit is set only once the extended end has passed, so a future item
                        // is neither current nor time-limited.
                        if(nowDateL >endDateNotThisDateL){
                            planItemBean.setTimeLimit(true);
                        }else{
                            planItemBean.setTimeLimit(false);
                        }


                        // Default tip for the item. It is replaced only when the server sends
                        // "correctRate".
                        String tipsAll = activity.getResources().getString(R.string.plan_item_taskRate);
                        int khRate = 0;
                        long taskIndex = (long)planItemMap.get("taskindex");
                        Object kobJect =  planItemMap.get("correctRate");
                        if(null != kobJect){

                            // A score of 60 or more counts as a pass and forces the item to
                            // finished even when "status" is 0. For example, 60 gives "合格" and
                            // Finish true, while 59 gives "未合格" and leaves the server status in
                            // charge.
                            khRate = (int)(long)(Long) kobJect;
                            if(khRate >= 60){
                                tipsAll = activity.getResources().getString(R.string.plan_item_kh_tip,"合格",khRate);
                                finishStatus = 1;
                            }else{
                                tipsAll = activity.getResources().getString(R.string.plan_item_kh_tip,"未合格",khRate);
                            }
                        }

                        // Logs the task name, index and raw correctRate object; a null correctRate
                        // prints as "null".
                        Timber.d(planItemBean.getTaskName()+"--&&&&---"+ taskIndex+"---"+kobJect);

                        if(finishStatus == 1){
                            planItemBean.setFinish(true);
                        }else{
                            planItemBean.setFinish(false);
                        }
                        planItemBean.setTaskIndex((int)taskIndex);

                        // "cptRate" is treated as a count of seen tests, not a percentage. The
                        // long product is divided with truncation, so 3 of 7 gives 300 / 7 = 42.
                        // An "allTest" of 0 leaves 0 and skips the division.
                        long allTest = (long) planItemMap.get("cptallcounts");
                        long seeTest = (long) planItemMap.get("cptRate");
                        int testProgress = 0;
                        if(allTest >0){
                            testProgress = (int)(100*seeTest/allTest);
                        }


                        // Same percentage rule for videos: 5 seen of 20 gives 500 / 20 = 25. A
                        // zero total keeps 0.
                        long allVideo = (long) planItemMap.get("vedioallcounts");
                        long seeVideo = (long) planItemMap.get("vedioRate");
                        Timber.d(planItemBean.getTaskName()+"----已看视频数量---"+seeVideo+"---");
                        int videoProgress = 0;
                        if(allVideo >0){
                            videoProgress = (int)(100*seeVideo/allVideo);
                        }
                        // Passed to toPlanJson, where only a "ChapterName" substring in it changes
                        // how the chapter tree is walked.
                        String tagItem = (String) planItemMap.get("cpturl");
                        List<Map<String, Object>> books = (List<Map<String, Object>>) planItemMap.get("books");
                        List<DaysPlanListBean.PlanItemContent> planItemContentLists = new ArrayList<>();

                        // Read again from ACache for every day item. A missing or empty value
                        // becomes "111", which contains none of the markers tested below, so every
                        // kqccb.contains check is then false.
                        String kqccb = ACache.get().getAsString("coursekqccb");
                        if (StringUtils.isEmpty(kqccb)){
                            kqccb = "111";
                        }

                        // A null "books" gives the day item an empty content list.
                        if (books != null) {
                            for (int j = 0; j < books.size(); j++) {
                                // Every content entry of a day item gets the same item-level tip,
                                // score and test and video figures. Only its title, button and
                                // Intent depend on the book.
                                DaysPlanListBean.PlanItemContent planItemContent = new DaysPlanListBean.PlanItemContent();
                                planItemContent.setKhTips(tipsAll);
                                planItemContent.setKhRate(khRate);
                                planItemContent.setSeeVideos((int)seeVideo);
                                planItemContent.setVideoNums((int)allVideo);
                                planItemContent.setVideoProgress(videoProgress);
                                planItemContent.setSeeTests((int)seeTest);
                                planItemContent.setTestNums((int)allTest);
                                planItemContent.setTestProgress(testProgress);
                                Map<String, Object> bookItem = books.get(j);
                                long typeButton = (long) bookItem.get("buttonType");
                                String titles = "";
                                String strFuntion = "";
                                String strFuntionName = "";
                                Intent goInten = new Intent();
                                // Button types 1, 2 and 3 choose a title resource numbered with
                                // the 1-based position j+1. Any other type leaves the title and
                                // button text empty.
                                switch ((int) typeButton) {
                                    case 1:
                                        titles = activity.getResources().getString(R.string.plan_item_title1, j+1);
                                        strFuntion = activity.getResources().getString(R.string.plan_item_btn1);
                                        break;
                                    case 2:
                                        titles = activity.getResources().getString(R.string.plan_item_title2, j+1);
                                        strFuntion = activity.getResources().getString(R.string.plan_item_btn2);
                                        break;
                                    case 3:
                                        // Before a score exists, type 3 shows the plain numbered
                                        // title. Afterwards it shows the score tip with a state
                                        // such as "2、合格", where 2 is the position.
                                        if(kobJect == null){
                                            titles = activity.getResources().getString(R.string.plan_item_title3, j+1);
                                        }else{
                                            String state = "";
                                            if(khRate<60){
                                                state = j+1+"、未合格";
                                            }else{
                                                state = j+1+"、合格";
                                            }
                                            titles = activity.getResources().getString(R.string.plan_item_kh_tip,state,khRate);
                                        }
                                        strFuntion = activity.getResources().getString(R.string.plan_item_btn3);
                                        break;
                                }
                                planItemContent.setTypeLy((int)typeButton);
                                planItemContent.setTitles(titles);
                                planItemContent.setBtnText(strFuntion);
                                // 以下 strFuntion 改作功能标识
                                strFuntion = "";
                                // Compared as text, so the value must print exactly as one of the
                                // case labels. Any other text matches no case and leaves the name,
                                // key and Intent target empty.
                                String  typebookitem= bookItem.get("toType").toString();
                                // Reset for every book. It is both the marker searched in kqccb by
                                // the "6" cases and the key stored when that marker is found.
                                String YMLJPIntent = "YMLJPVideo";

                                // For button type 1, canTry is true for targets "1", "2", "3" and
                                // "5", and for target "4" only in the SprintPackage branch of the
                                // cached-flag override. Targets "6", "7" and "8" stay false.
                                if(typeButton == 1) {
                                    boolean canTry = false;
                                    switch (typebookitem) {
                                        case "1":
                                            // 给题库传递列表数据
                                            List<Map<String, Object>> booksMenu = (List<Map<String, Object>>) bookItem.get("books");
                                            if (booksMenu != null) {
                                                Map<String, Object> mapBookItem = booksMenu.get(0);
                                                goInten.putExtra("planBookID", (int) (long) (Long) mapBookItem.get("BookID"));
                                                List<Map<String, Object>> bookitemChild = (List<Map<String, Object>>) mapBookItem.get("Childs");
                                                if (bookitemChild != null) {
                                                    ArrayList<String> chapterIds = new ArrayList<>();
                                                    for (int k = 0; k < bookitemChild.size(); k++) {
                                                        // Each child's ChapterID is narrowed to int and kept
                                                        // as text, in list order, for the "planChapterID"
                                                        // extra.
                                                        String str = (int) (long) (Long) bookitemChild.get(k).get("ChapterID") + "";
                                                        chapterIds.add(str);
                                                    }
                                                    goInten.putStringArrayListExtra("planChapterID", chapterIds);
                                                }
                                            }

                                            strFuntionName = "考点精讲";
                                            goInten.setClass(activity, SpeakPointBookMenuActivity.class);
                                            goInten.putExtra(activity.getResources().getString(R.string.intent_tag_name), strFuntionName);
                                            strFuntion = "SpeakPoint";
                                            canTry = true;
                                            break;
                                        case "2":
                                            strFuntionName = "真题精讲";
                                            goInten.setClass(activity, OtherVideoMenuActivity.class);
                                            goInten.putExtra(activity.getResources().getString(R.string.intent_tag_name), strFuntionName);
                                            goInten.putExtra(activity.getResources().getString(R.string.intent_tag_type), 3);

                                            strFuntion = "SprintOldExam";
                                            canTry = true;
                                            break;
                                        case "3":
                                            // The display name depends on the session subject
                                            // type: 1 or 2, then 3 or 4, and otherwise a check on
                                            // the app ID.
                                            if (UserSession.getInstance().getSubjectType() == 1 || UserSession.getInstance().getSubjectType() == 2) {
                                                strFuntionName = "专项专练";
                                            } else if (UserSession.getInstance().getSubjectType() == 3 || UserSession.getInstance().getSubjectType() == 4) {
                                                strFuntionName = "易混易错辅导课";
                                            } else {
                                                if (UserSession.getInstance().getAppID() == 8160) {
                                                    strFuntionName = "夺分秘题精讲课";
                                                } else {
                                                    strFuntionName = "错题精讲";
                                                }

                                            }
                                            goInten.setClass(activity, OtherVideoMenuActivity.class);
                                            goInten.putExtra(activity.getResources().getString(R.string.intent_tag_name), strFuntionName);
                                            goInten.putExtra(activity.getResources().getString(R.string.intent_tag_type), 1);
                                            strFuntion = "SpeakError";
                                            canTry = true;
                                            break;
                                        case "4":
                                            // Without "SprintPackage" in the permission string,
                                            // the target is UltimateQuestionActivity with key
                                            // "BetExam". With it, the target is
                                            // SprintPackageActivity, and the isvip extra is always
                                            // true because it repeats the same contains test.
                                            if (StringUtils.isEmpty(UserSession.getInstance().getFpPermission())
                                                    || !UserSession.getInstance().getFpPermission().contains("SprintPackage")) {
                                                //非会员
                                                strFuntionName = "特训密卷";
                                                goInten.setClass(activity, UltimateQuestionActivity.class);
                                                goInten.putExtra(activity.getResources().getString(R.string.intent_tag_name), strFuntionName);
                                                strFuntion = "BetExam";
                                            } else {
                                                //会员
                                                goInten.setClass(activity, SprintPackageActivity.class);
                                                goInten.putExtra(activity.getResources().getString(R.string.intent_tag_name), "考前冲刺包");
                                                goInten.putExtra(activity.getResources().getString(R.string.intent_tag_isvip), UserSession.getInstance().getFpPermission().contains("SprintPackage"));
                                                strFuntionName = "考前冲刺包";
                                                strFuntion = "SprintPackage";
                                            }
                                            // When the cached flags contain either marker, the
                                            // choice above is revised by subject type. For
                                            // subjects 1 and 2, the sprint config request starts
                                            // and its observer receives the current key together
                                            // with this content, Intent and list. Its callbacks
                                            // come on the main thread and may arrive after this
                                            // loop has already stored the content's fields and
                                            // added it to the list.
                                            if(kqccb.contains("SprintPackage")||kqccb.contains("BetExam")){
                                                int subjecttype = UserSession.getInstance().getSubjectType();
                                                if (subjecttype==1||subjecttype==2){
                                                    fetchSprintChapters()
                                                            .subscribe(new SprintPackageVideoObserver(StudyPlanPresenter.this,
                                                                    planItemContent,goInten,strFuntion,planItemContentLists));
                                                }else if(subjecttype==3||subjecttype==4||UserSession.getInstance().getAppID()==8160){
                                                    // Any kqccb containing "hasSprintPackage" also
                                                    // contains "SprintPackage", so this only decides
                                                    // between the two keys. canTry stays false on this
                                                    // path.
                                                    if(kqccb.contains("hasSprintPackage")){
                                                         strFuntion = "SprintPackage";
                                                    }else{
                                                         strFuntion = "BetExam";
                                                    }
                                                    goInten.setClass(activity, UltimateQuestionActivity.class);
                                                    goInten.putExtra(activity.getResources().getString(R.string.intent_tag_name), "名师点题卷");
                                                    strFuntionName = "名师点题卷";
                                                }else{
                                                    // Otherwise the presence of the "SprintPackage"
                                                    // marker picks SprintPackageActivity with canTry
                                                    // true, or else UltimateQuestionActivity with key
                                                    // "BetExam".
                                                    if(kqccb.contains("SprintPackage")){

                                                        strFuntionName = "考前冲刺包";
                                                        goInten.setClass(activity, SprintPackageActivity.class);
                                                        goInten.putExtra(activity.getResources().getString(R.string.intent_tag_name), strFuntionName);
                                                        goInten.putExtra(activity.getResources().getString(R.string.intent_tag_isvip), UserSession.getInstance().getFpPermission().contains("SprintPackage"));
                                                        strFuntion = "SprintPackage";
                                                        canTry = true;
                                                    }else{
                                                        strFuntionName = "特训密卷";
                                                        goInten.setClass(activity, UltimateQuestionActivity.class);
                                                        goInten.putExtra(activity.getResources().getString(R.string.intent_tag_name), strFuntionName);
                                                        strFuntion = "BetExam";
                                                    }

                                                }

                                            }

                                            break;
                                        // Targets "5", "7" and "8" open video lists that differ in
                                        // target activity, name and type extra (4, 2 and 3). Of
                                        // these, only "5" allows trying.
                                        case "5":
                                            strFuntionName = "重点案例精讲课";
                                            goInten.setClass(activity, OtherVideoMenuActivity.class);
                                            goInten.putExtra(activity.getResources().getString(R.string.intent_tag_name), strFuntionName);
                                            goInten.putExtra(activity.getResources().getString(R.string.intent_tag_type), 4);
                                            strFuntion = "zdaljjk";
                                            canTry = true;
                                            break;
                                        case "6":
                                            // 一模
                                            if (kqccb.contains(YMLJPIntent)) {
                                                strFuntionName = "一模练讲评";
                                                YMLJPIntent = "YMLJPVideo";
                                            } else {
                                                strFuntionName = "一模测评";
                                                YMLJPIntent = "YMLJPTest";
                                            }
                                            goInten.setClass(activity, OneSimulationActivity.class);
                                            goInten.putExtra(activity.getResources().getString(R.string.intent_tag_name), strFuntionName);
                                            strFuntion = YMLJPIntent;
                                            break;
                                        case "7":
                                            strFuntionName = "高频考点冲刺课";
                                            goInten.setClass(activity, VideoMenuListActivity.class);
                                            goInten.putExtra(activity.getResources().getString(R.string.intent_tag_name), strFuntionName);
                                            goInten.putExtra(activity.getResources().getString(R.string.intent_tag_type), 2);
                                            strFuntion = "gpkdcck";
                                            break;
                                        case "8":
                                            strFuntionName = "名师圈题辅导课";
                                            goInten.setClass(activity, VideoMenuListActivity.class);
                                            goInten.putExtra(activity.getResources().getString(R.string.intent_tag_name), strFuntionName);
                                            goInten.putExtra(activity.getResources().getString(R.string.intent_tag_type), 3);
                                            strFuntion = "msqtfdk";
                                            break;
                                    }
                                    // Written even when no case matched, in which case the name
                                    // and key are empty and the Intent has no target class.
                                    planItemContent.setFuncionsName(strFuntionName);
                                    planItemContent.setCanTry(canTry);
                                    planItemContent.setFuncions(strFuntion);
                                    planItemContent.setGoIntent(goInten);
                                }else if(typeButton ==2 ){
                                    boolean bsend = false;
                                    switch (typebookitem) {
                                        case "1":
                                            strFuntionName = "章节练习";

                                            strFuntion = "BaseTest";
                                            // Serializes this book item's chapter tree into the
                                            // "planJson" extra. The result is an empty string when
                                            // the item has no "Childs".
                                            String jsonDataPlan = toPlanJson(bookItem,tagItem);
                                            goInten.setClass(activity, Chaper_Exercise_level_Four.class);
                                            goInten.putExtra("STATUSS", "zhangjieNew");
                                            goInten.putExtra("From", "PLAN");
                                            goInten.putExtra("planJson", jsonDataPlan);
                                            bsend =true;
                                            break;
                                        case "2":
                                        case "3":
                                            int subjecttype = UserSession.getInstance().getSubjectType();
                                            // With neither marker in kqccb, the content keeps an
                                            // empty name and key and an Intent with no target
                                            // class.
                                            if (!kqccb.contains("SprintPackage")&&!kqccb.contains("BetExam")){
                                                // 未开通冲刺包或特训密卷，不设置跳转
                                            }else if (subjecttype==1||subjecttype==2){
                                            // This observer is given an empty function key. The
                                            // content already has the empty name and key written
                                            // below before any result arrives.
                                            fetchSprintChapters()
                                                    .subscribe(new SprintPackageObserver(StudyPlanPresenter.this,
                                                            planItemContent,goInten,"",planItemContentLists));
                                            }else if(subjecttype==3||subjecttype==4||UserSession.getInstance().getAppID()==8160){
                                                    strFuntionName = "名师点题卷";
                                                    if(kqccb.contains("hasSprintPackage")){
                                                        strFuntion = "SprintPackage";
                                                    }else{
                                                        strFuntion = "BetExam";
                                                    }
                                                goInten.setClass(activity, UltimateQuestionActivity.class);
                                                goInten.putExtra(activity.getResources().getString(R.string.intent_tag_name), strFuntionName);

                                            }else{
                                                if(kqccb.contains("SprintPackage")){
                                                    strFuntionName = "考前冲刺包";
                                                    strFuntion = "SprintPackage";
                                                    goInten.setClass(activity, SprintPackageActivity.class);
                                                    goInten.putExtra(activity.getResources().getString(R.string.intent_tag_name), strFuntionName);
                                                    goInten.putExtra(activity.getResources().getString(R.string.intent_tag_isvip), UserSession.getInstance().getFpPermission().contains("SprintPackage"));
                                                    bsend =true;
                                                }else{
                                                    strFuntionName = "特训密卷";
                                                    strFuntion = "BetExam";
                                                    goInten.setClass(activity, UltimateQuestionActivity.class);
                                                    goInten.putExtra(activity.getResources().getString(R.string.intent_tag_name), strFuntionName);
                                                }

                                            }
                                            break;
                                        case "6":
                                            // Same marker test as the type 1 "6" case: finding
                                            // "YMLJPVideo" keeps that key, and otherwise the key
                                            // is "YMLJPTest".
                                            if (kqccb.contains(YMLJPIntent)) {
                                                strFuntionName = "一模练讲评";
                                                YMLJPIntent = "YMLJPVideo";
                                            } else {
                                                strFuntionName = "一模测评";
                                                YMLJPIntent = "YMLJPTest";
                                            }
                                            goInten.setClass(activity, OneSimulationActivity.class);
                                            goInten.putExtra(activity.getResources().getString(R.string.intent_tag_name), strFuntionName);
                                            strFuntion = YMLJPIntent;
                                            break;
                                    }
                                    planItemContent.setFuncionsName(strFuntionName);
                                    planItemContent.setCanTry(bsend);
                                    planItemContent.setFuncions(strFuntion);
                                    planItemContent.setGoIntent(goInten);

                                }else{
                                    // Covers button type 3 and any unmatched type. These branches
                                    // replace the shared tip set earlier, and FuncionsName and
                                    // CanTry are left at whatever DaysPlanListBean.PlanItemContent
                                    // starts with.
                                    if("0".equals(typebookitem)){
                                        planItemContent.setHasKH(false);
                                        planItemContent.setKhTips("本任务没有考核，学习完成请勾选我已完成哦");
                                    }else{
                                        // The 60% pass mark in this tip matches the 60 threshold
                                        // used for khRate above.
                                        planItemContent.setKhTips("合格标准：正确率≥60%");
                                        planItemContent.setHasKH(true);
                                        goInten.setClass(activity, AnswerPageActivity.class);
                                        goInten.putExtra("Avtivity", "PLANKH");
                                        goInten.putExtra("TitleName", titleName);
                                        goInten.putExtra("bookID", bookID);
                                        goInten.putExtra("taskIndex",(int) taskIndex);
                                        // "tags" is 2 while no score exists. Once correctRate is
                                        // present, it is 3 and comes with the PLANKHSCORE tag
                                        // extra.
                                        if(null == kobJect){
                                            goInten.putExtra("tags", 2);
                                        }else{
                                            goInten.putExtra(activity.getResources().getString(R.string.intent_tag_tag), "PLANKHSCORE");
                                            goInten.putExtra("tags", 3);
                                        }
                                    }
                                    planItemContent.setGoIntent(goInten);
                                }
                                // Contents are added in book order. Sprint observers started above
                                // hold this same list and may act on it later.
                                planItemContentLists.add(planItemContent);

                            }
                        }
                        planItemBean.setDayItemContentL(planItemContentLists);
                        itemPlanBeans.add(planItemBean);
                    }
                }

                planListBean.setDayItemPlanList(itemPlanBeans);
                return planListBean;
            }
        }
        // Returned when the JSON has no top-level map or no "data"; no field of this bean is set.
        return new DaysPlanListBean();
    }


    /**
     * 将书目的章节树展开为 名称到 ID 的映射，并序列化为 JSON
     * @param JsonObject 书目数据
     * @param tagItem 当前任务标签
     * @return JSON 字符串，无章节时为空串
     */
    private String toPlanJson(Map<String, Object> JsonObject,String tagItem){
        // Clearing first keeps chapters from earlier book items out of this item's JSON.
        mapSprint.clear();
        List<Map<String, Object>> cache_arr =
                (List<Map<String, Object>>) JsonObject.get("Childs");

        Map<String,Object> mapData = new HashMap<>();
        String jsonData = "";
        if(cache_arr !=null){
            int flag = 0;
            Timber.d("---当前任务标签--"+tagItem);
            // A task tag containing "ChapterName" switches to the first top-level entry's children
            // and to the MaterialCptID and ChapterName key format. Only that first entry's subtree
            // is used.
            if(!StringUtils.isEmpty(tagItem)&&tagItem.contains("ChapterName")){
                cache_arr = (List<Map<String, Object>>) cache_arr.get(0).get("Childs");
                flag = 1;
            }

            fillChapters(cache_arr,flag);

            mapData.put("data",mapSprint);
            // The output has the form {"data":{key:id}}. For example, a leaf with NodeType 3, ID
            // 12 and Name "Intro" gives {"data":{"3-12-Intro":12}}; HashMap order leaves the key
            // order unspecified.
            jsonData = new Gson().toJson(mapData);
            return jsonData;
        }
        return  "";
    }

    // 包装成带 Childs 的根节点后递归展开
    private void fillChapters(List<Map<String, Object>> cache_arr,int flag) {
        // Wraps the list in a synthetic root so flattenChapters can start from a single node. The
        // root itself is never recorded, because only leaves and loop children are put into
        // mapSprint.
        Map<String, Object> cache_obj = new HashMap<>();
        cache_obj.put("Childs",cache_arr);
        cache_obj = flattenChapters(cache_obj,flag);
    }

    /**
     * Each call makes a new config request for the session's app English name. The result is
     * observed on the main thread and mapped by SprintPackageMapper into a list of sprint
     * chapters.
     */
    private Observable<List<SprintPackageInfoBean.DataBean.ChildsBean>> fetchSprintChapters() {
        Map<String, String> strBody = new HashMap<>();
        strBody.put("appEName", UserSession.getInstance().getAppEName());
        return getCurrentUser().getSprintPackageInfoTwo("https://activity.api.example/api/research/getSprintConfig",strBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new SprintPackageMapper(StudyPlanPresenter.this));
    }
    /**
     * 递归展开章节树：flag = 1 时按 MaterialCptID/ChapterName 记录，否则按 NodeType/ID/Name 记录
     * @param data_obj
     * @param flag
     * @return
     */
    private Map<String, Object> flattenChapters(Map<String, Object> data_obj,int flag) {
        // Records every node in mapSprint: a leaf when it is visited, and each child again after
        // its own recursion. For a root holding A (ID 1) with child B (ID 2), B is put twice with
        // the same key and value, then A once. Because keys include the ID, equal names with
        // different IDs stay separate.
        if (data_obj.get("Childs") == null){
            if (flag ==1){
                // Flag 1 format: "MaterialCptID-ChapterName" mapped to MaterialCptID as an int.
                // For example, 7 and "Intro" give "7-Intro" mapped to 7.
                mapSprint.put(data_obj.get("MaterialCptID")+"-"+data_obj.get("ChapterName").toString(), (int) (long) (Long) data_obj.get("MaterialCptID"));

            }else{
                // Default format: "NodeType-ID-Name" mapped to ID as an int. The Long cast means a
                // missing ID fails on unboxing.
                mapSprint.put(data_obj.get("NodeType").toString()+"-"+data_obj.get("ID")+"-"+data_obj.get("Name").toString(), (int) (long) (Long) data_obj.get("ID"));
            }

            return data_obj;
        }
        List<Map<String, Object>> cache_arr = (List<Map<String, Object>>) data_obj.get("Childs");
        for (int i = 0; i < cache_arr.size(); i++) {
            Map<String, Object> cache_obj = cache_arr.get(i);
            cache_obj = flattenChapters(cache_obj,flag);
            if (flag ==1){
                mapSprint.put(cache_obj.get("MaterialCptID")+"-"+cache_obj.get("ChapterName").toString(), (int) (long) (Long) cache_obj.get("MaterialCptID"));

            }else{
                mapSprint.put(cache_obj.get("NodeType").toString()+"-"+cache_obj.get("ID")+"-"+cache_obj.get("Name").toString(), (int) (long) (Long) cache_obj.get("ID"));
            }
        }
        return data_obj;
    }

    /**
     * Sends the task index and book with the session's app ID and guid as Object query values. The
     * call runs on io threads, and MapToTrueMapper decides the Boolean the caller receives.
     */
    public Observable<Boolean> downloadPlan(int taskIndex,int bookId) {
        Map<String, Object> queryMap = new HashMap<>();
        queryMap.put("appID", UserSession.getInstance().getAppID());
        queryMap.put("guid", UserSession.getInstance().getGuid());
        queryMap.put("bookID", bookId);
        queryMap.put("taskindex", taskIndex);
        return getCurrentUser().getStudyPlanTest("https://exam.api.example/api/newplan/userdown", queryMap)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new MapToTrueMapper(this));
    }
}
