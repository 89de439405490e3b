/*
 * Turns server maps for one exam paper into a list of per-question page beans, then replays
 * recorded answers, notes, favourites and video links onto those pages. parseTestPaper and
 * parseTestPaperAlt walk StyleItems, then TestItems, then any child items, giving each page a
 * running number from 1, and return the pages with userInfo, testType and scoreAll. The later
 * methods match server answer records to those pages by the AllTestID and ChildTableID pair and
 * change options, page states and scores in place. Several also build UserPyBean entries keyed
 * "AllTestID-ChildTableID" with a matching done set. Some read or write the QuestionBankBean and
 * SpeakKHTestVideoBean singletons, so the video list must be cached before pages are tagged. Most
 * numeric fields are read by unboxing a Double, which is what a JSON map parser such as Gson
 * yields.
 */
package app.answer;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.data.ACache;
import app.data.UserSession;
import app.mirinia.TextFormatter;

import com.blankj.utilcode.util.StringUtils;
import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.norvetec.baodian.R;
import com.norvetec.baodian.constants.AnswerPageEnum;
import com.norvetec.baodian.entity.QuestionAnalysisBean;
import com.norvetec.baodian.entity.QuestionAnswerBean;
import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.entity.QuestionDiscussBean;
import com.norvetec.baodian.entity.QuestionFavBean;
import com.norvetec.baodian.entity.QuestionImportBean;
import com.norvetec.baodian.entity.QuestionNoteBean;
import com.norvetec.baodian.entity.QuestionOptionBean;
import com.norvetec.baodian.entity.QuestionPagerBean;
import com.norvetec.baodian.entity.QuestionTitleBean;
import com.norvetec.baodian.entity.SpeakKHTestVideoBean;
import com.norvetec.baodian.entity.TestAnswerTypeStatisticBean;
import com.norvetec.baodian.entity.UserPyBean;
import com.norvetec.baodian.entity.VideoKHTestBean;
import com.norvetec.baodian.utils.answer_sheet.ChapterSelectedItemsBean;
import com.norvetec.baodian.utils.answer_sheet.SelfAnswerBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import logging.util.DebugLog;

/**
 * Has only static methods and no fields, so each call works only on the maps and lists passed in
 * and on the singletons it names; nothing is remembered between calls.
 */
public class AnswerDataParser {

    /**
     * Expects retunMap to hold "test" (the paper), "testInfo" (accuracy records), "discuss"
     * (discussion counts), "examHistoryID" and an optional "encoded" flag. The int i is not read
     * here; it is passed unchanged as the first argument of every AnswerHelper.applyOptionState
     * call. The result map is empty when test is null or has no StyleItems. A missing required key
     * or a numeric field that is not a Double throws out of the method, which is why it declares
     * Exception.
     */
    public static Map<String, Object> parseTestPaper(int i, Map<String, Object> retunMap, Context mContext) throws Exception {
        // Pages and userInfo grow together: each page built below adds one entry to both lists, so
        // index n of one matches index n of the other. The UserAnswerInfo in userInfo is the same
        // object held by that page's SelfAnswerBean, so later changes through either one show in
        // both.
        List<QuestionPagerBean> answerDatas = new ArrayList<>();
        List<SelfAnswerBean.UserAnswerInfo> userInfo = new ArrayList<>();
        // Gets one entry per style, listing the page numbers that belong to that style.
        List<TestAnswerTypeStatisticBean> typeBeanList = new ArrayList<>();
        Map<String, Object> dataMaps = new HashMap<>();
        // Running question number for the whole paper, not reset per style. It is raised before
        // use, so the first page is 1; it becomes testNo, the title's number and an entry in the
        // style's number list.
        int number = 0;
        // Adds the style Score once per page. A3TEST and BTEST styles make one page per child
        // item, so a style scoring 2 with three children adds 6.
        float scoreAll =0;//总分
        TextFormatter format = new TextFormatter(mContext);
        // Stays 0 when the key is absent. The server sends the flag as a Double such as 1.0, which
        // is truncated to 1; only the value 1 turns on title decryption below.
        int encoded=0;
        if(retunMap.containsKey("encoded")){
            encoded =(Double.valueOf((double)retunMap.get("encoded")).intValue());
        }
        // Used only when encoded is 1, and then only on titles and the A3TEST stem; answers,
        // explanations and option text are never passed through it.
        DesCipherHelper helper=new DesCipherHelper();

        Map<String, Object> test = (Map<String, Object>) retunMap.get("test");
        List<Map<String,Object>> testInfo = (List<Map<String,Object>>) retunMap.get("testInfo");
        // Anything under "discuss" that is not a List, including null, is replaced by an empty
        // list, so indexing it below gives an empty map and every page gets a talk count of 0.
        List<Map<String,Object>> distlAll =(List<Map<String,Object>>) (retunMap.get("discuss") instanceof List?retunMap.get("discuss"):new ArrayList<Map<String,Object>>());

        // Accuracy records keyed "AllTestID_ChildTableID". Lookups below build the same key from
        // each SelfAnswerBean, so a plain question, whose ChildTableId is -1, only matches a
        // record whose ChildTableID is -1, giving a key such as "120_-1".
        Map<String,Object> accurList=indexByAllTestId(testInfo);//正确率

        // Discussion records keyed the same way, but built from the lower-case fields alltesid and
        // childTableid, so both maps can be looked up with one key string.
        Map<String,Object> disList2=indexByTestIds(distlAll);//讨论

        // Passed unchanged to each SelfAnswerBean; it is null when the key is absent.
        Object paperIDObj=retunMap.get("examHistoryID");

        // Nothing goes into dataMaps unless test has a non-empty StyleItems list. Callers then get
        // an empty map, and reading "answerData" from it returns null.
        if (test != null) {
            List<Map<String, Object>> styleItemsList = (List<Map<String,Object>>) test.get("StyleItems");
            if (styleItemsList != null) {
                if (styleItemsList.size() > 0) {
                    // j is the style index; it is saved on each page as styleIndex so the page can
                    // be traced back to the raw structure.
                    for (int j = 0; j < styleItemsList.size(); j++) {
                        Map<String, Object> styleItemsBean = styleItemsList.get(j);
                        // Type chooses the branch below, and each branch handles a set of type
                        // codes. Style is the display name, and it also decides the choice type
                        // for ATEST, PDTEST and XTEST. toString throws if Type or Style is absent.
                        String subType = styleItemsBean.get("Type").toString();
                        String styleName = styleItemsBean.get("Style").toString();//类型名称（是多选、单选）
                        // The (double) cast unboxes a Double, so StyleID must arrive as a Double;
                        // an Integer or String here would throw ClassCastException and end the
                        // parse.
                        int styleId = Double.valueOf(((double) styleItemsBean.get("StyleID"))).intValue();//类型ID

                        // One statistic entry per style, added even when the style has no test
                        // items, in which case its number list is empty.
                        TestAnswerTypeStatisticBean typeItem = new TestAnswerTypeStatisticBean();
                        typeItem.setTypeName(styleName);

                        List<Map<String, Object>> TestItems = null;
                        TestItems = (List<Map<String, Object>>) styleItemsBean.get("TestItems");

                        // Numbers of the pages made for this style. For example, if five pages
                        // came before and this style makes three, it holds 6, 7 and 8.
                        List<Integer> gg = new ArrayList<>();
                        // A null or empty TestItems list only logs a message; the style still gets
                        // its statistic entry, and no numbers are used up.
                        if (TestItems != null && TestItems.size() > 0) {
                            for (int k = 0; k < TestItems.size(); k++) {
                                Map<String, Object> testItemsBean = TestItems.get(k);

                                // Reassigned in each branch, because options sit on the child item
                                // for A3TEST but on the parent item for BTEST, ATEST and XTEST.
                                List<Map<String, Object>> SelectedItems = null;

                                // A null entry in TestItems is logged and skipped without using up
                                // a question number.
                                if (testItemsBean != null) {
                                    // An A3TEST item is a shared stem (FrontTitle) with
                                    // sub-questions under A3TestItems; each sub-question becomes
                                    // its own page, and the stem is put in front of its title.
                                    if (subType.equals("A3TEST")) {//逻辑关联试题

                                        // Read and, when encoded is 1, decrypted once per test
                                        // item, then put in front of the title of every child
                                        // below.
                                        String FrontTitle=(String)testItemsBean.get("FrontTitle");
                                        if(encoded==1){
                                            FrontTitle=helper.decrypt(FrontTitle);
                                        }

                                        List<Map<String, Object>> a3List = (List<Map<String, Object>>) testItemsBean.get("A3TestItems");
                                        // The style's SubType, not the child's, sets the choice
                                        // type of every child: "单项" gives 1 (single), anything
                                        // else gives 2 (multiple).
                                        String TestItemsType2 = styleItemsBean.get("SubType").toString();

                                        // A null child list makes no pages and uses no numbers.
                                        if (a3List != null) {
                                            for (int m = 0; m < a3List.size(); m++) {
                                                Map<String, Object> a3TestItemsBean = a3List.get(m);
                                                SelfAnswerBean selfAnswerBean = new SelfAnswerBean();
                                                selfAnswerBean.setStyleId(styleId);
                                                // The parent AllTestID and the child A3TestItemID
                                                // form the pair that every later lookup in this
                                                // class matches on.
                                                selfAnswerBean.setAllTestId(Double.valueOf(((double) testItemsBean.get("AllTestID"))).intValue());
                                                selfAnswerBean.setChildTableId(Double.valueOf(((double) a3TestItemsBean.get("A3TestItemID"))).intValue());
                                                // The style, test and child indices let a page be
                                                // found again in the raw StyleItems structure.
                                                selfAnswerBean.setStyleIndex(j);
                                                selfAnswerBean.setTestIndex(k);
                                                selfAnswerBean.setItemIndex(m);
                                                number++;
                                                selfAnswerBean.setTestNo(number);
                                                selfAnswerBean.setPaperId(paperIDObj);
                                                selfAnswerBean.setTestType(subType);
                                                selfAnswerBean.setStyleName(styleName);
                                                // Score is turned into a String and parsed, so both
                                                // a Double such as 2.0 and a numeric String such as
                                                // "2" give 2.0f. An absent Score becomes "null", and
                                                // parsing that throws NumberFormatException.
                                                selfAnswerBean.setScore(Double.valueOf(styleItemsBean.get("Score") + "").floatValue());
                                                // The two IDs are joined with no separator, so
                                                // AllTestID 120 and A3TestItemID 5 give the key
                                                // "1205".
                                                selfAnswerBean.setTestKey("" + Double.valueOf(((double) testItemsBean.get("AllTestID"))).intValue() + Double.valueOf(((double) a3TestItemsBean.get("A3TestItemID"))).intValue());
                                                selfAnswerBean.setCptIdText(Double.valueOf(((double) testItemsBean.get("CptID"))).intValue() + "");
                                                selfAnswerBean.setCptId(Double.valueOf(((double) testItemsBean.get("CptID"))).intValue());
                                                selfAnswerBean.setSbjId(Double.valueOf(((double) testItemsBean.get("SbjID"))).intValue());
                                                selfAnswerBean.setSrcId(Double.valueOf(((double) testItemsBean.get("SrcID"))).intValue());
                                                // Joining with "" means an absent Answer becomes the
                                                // text "null" instead of null, so the contains
                                                // checks on options below never see a null receiver.
                                                String answer = a3TestItemsBean.get("Answer") + "";//正确答案
                                                selfAnswerBean.setAnswer(answer);
                                                // An empty or absent explanation shows as "无"; any
                                                // other text is cleaned and formatted with mode 0,
                                                // as all explanations and options are here.
                                                String explain = (String)a3TestItemsBean.get("Explain");//解析
                                                if (StringUtils.isEmpty(explain)) {
                                                    selfAnswerBean.setExplain("无");
                                                } else {
                                                    selfAnswerBean.setExplain(format.toDisplay(format.clean(explain), 0));
                                                }
                                                // The child title is decrypted on its own before it
                                                // is joined to the already decrypted stem, because
                                                // each part is a separate encrypted value.
                                                String Title = a3TestItemsBean.get("Title") + "";//题目内容
                                                if(encoded==1){
                                                    Title=helper.decrypt(Title);
                                                }
                                                // Stem and child title are cleaned and formatted
                                                // together with mode 1; every title in this class
                                                // uses mode 1.
                                                selfAnswerBean.setTitle(format.toDisplay(format.clean(FrontTitle + Title), 1));
                                                if (TestItemsType2.equals("单项")) {
                                                    selfAnswerBean.setChoiceType(1);
                                                } else {
                                                    selfAnswerBean.setChoiceType(2);
                                                }
                                                QuestionOptionBean optionBean = new QuestionOptionBean();
                                                // For A3TEST the options belong to each child, so
                                                // sub-questions of one stem can list different
                                                // choices.
                                                SelectedItems = (List<Map<String, Object>>) a3TestItemsBean.get("SelectedItems");
                                                List<QuestionOptionBean.OptionItemBean> optionItemList = new ArrayList<>();
                                                if (SelectedItems != null) {
                                                    for (int f = 0; f < SelectedItems.size(); f++) {
                                                        Map<String, Object> selectedItemsBean = SelectedItems.get(f);
                                                        QuestionOptionBean.OptionItemBean optionItemBean = new QuestionOptionBean.OptionItemBean();
                                                        // An option counts as right when the answer text
                                                        // contains its tag, so answer "AC" marks A and C
                                                        // right and B wrong. ItemName must be present,
                                                        // because String.contains throws on a null argument.
                                                        if (answer.contains((String) selectedItemsBean.get("ItemName"))) {
                                                            optionItemBean.setRightRight(true);
                                                        } else {
                                                            optionItemBean.setRightRight(false);
                                                        }

                                                        optionItemBean.setOptionTag((String) selectedItemsBean.get("ItemName"));
                                                        optionItemBean.setOptionContent(format.toDisplay(format.clean((String) selectedItemsBean.get("Content")), 0));


                                                        // Gives each option its starting look for this
                                                        // page's choice type; the "INIT" state is used for
                                                        // all options before any answer is known.
                                                        int choiceType=TestItemsType2.equals("单项")?1:2;
                                                        AnswerHelper.applyOptionState(i, choiceType, "INIT", optionItemBean, mContext);


                                                        // Every option starts unselected; the restore
                                                        // methods later select those whose tags appear in
                                                        // the user's answer.
                                                        optionItemBean.setSelected(false);
                                                        optionItemList.add(optionItemBean);
                                                    }
                                                }
                                                optionBean.setDatas(optionItemList);
                                                // Starts in state "no" with RecordLoaded 0. The IDs
                                                // copied here are what mergeUserAnswerInfo and
                                                // restoreUserAnswers compare against server records.
                                                SelfAnswerBean.UserAnswerInfo userAnswerInfo=new SelfAnswerBean.UserAnswerInfo();
                                                userAnswerInfo.setState("no");
                                                userAnswerInfo.setAllTestId(selfAnswerBean.getAllTestId());
                                                userAnswerInfo.setChildTableId(selfAnswerBean.getChildTableId());
                                                userAnswerInfo.setCptId(selfAnswerBean.getCptId());
                                                userAnswerInfo.setSrcId(selfAnswerBean.getSrcId());
                                                userAnswerInfo.setStyleId(selfAnswerBean.getStyleId());
                                                userAnswerInfo.setRecordLoaded(0);
                                                selfAnswerBean.setUserAnswerInfo(userAnswerInfo);
                                                // DealInfo, OperateTime and OldTestJson are
                                                // optional; each is copied as a String only when its
                                                // key exists, so an absent key leaves the bean's
                                                // field unset.
                                                if (a3TestItemsBean.containsKey("DealInfo")) {
                                                    selfAnswerBean.setDealInfo(a3TestItemsBean.get("DealInfo").toString());
                                                }

                                                if (a3TestItemsBean.containsKey("OperateTime")) {
                                                    selfAnswerBean.setOperateTime(a3TestItemsBean.get("OperateTime").toString());
                                                }

                                                if (a3TestItemsBean.containsKey("OldTestJson")) {
                                                    selfAnswerBean.setOldTestJson(a3TestItemsBean.get("OldTestJson").toString());
                                                }
                                                Log.e("TAGARRDTA",selfAnswerBean.toString());
                                                // Every page starts in an unanswered state,
                                                // ONECHOICENOT or MORECHOICENOT; the restore and
                                                // submit methods later move it to an ALREADY or
                                                // FINAL state.
                                                QuestionPagerBean pagerBean = new QuestionPagerBean();
                                                if (TestItemsType2.equals("单项")) {
                                                    pagerBean.setAnEnum(AnswerPageEnum.ONECHOICENOT);
                                                } else {
                                                    pagerBean.setAnEnum(AnswerPageEnum.MORECHOICENOT);
                                                }

                                                pagerBean.setSelfAnswerBean(selfAnswerBean);
                                                QuestionTitleBean titleBean = new QuestionTitleBean();
                                                titleBean.setTitle(selfAnswerBean.getTitle());
                                                // The style name is shown in brackets, so Style "X"
                                                // becomes "[X]" in the page header.
                                                titleBean.setStyleTypeName("[" + styleName + "]");
                                                titleBean.setTestNO(number);
                                                pagerBean.setTitleBean(titleBean);

                                                pagerBean.setOptionBean(optionBean);
                                                // The answer part starts as not answered and wrong,
                                                // with user score 0 and an empty user choice; the
                                                // restore methods fill these in from server records.
                                                QuestionAnswerBean anwerBean = new QuestionAnswerBean();
                                                anwerBean.setAnswer(selfAnswerBean.getAnswer());
                                                anwerBean.setPictureShow(false);
                                                anwerBean.setRight(false);
                                                anwerBean.setUserChoice("");
                                                anwerBean.setScore(Double.valueOf(styleItemsBean.get("Score") + "").floatValue());
                                                // The per-page score is added to the paper total
                                                // here, once per page, as the scoreAll note above
                                                // describes.
                                                scoreAll=scoreAll+anwerBean.getScore();
                                                anwerBean.setUserScore(0);


                                                // Accuracy is read through three levels, record,
                                                // then "Statistics", then "Test". The rate is shown
                                                // only when all three exist; a record without them
                                                // shows as hidden "0%".
                                                if (accurList!=null&&accurList.size()>0){//解析正确率
                                                    DebugLog.print(accurList.size()+"---正确率--"+(number-1));
                                                    // Uses the same "AllTestID_ChildTableID" key that
                                                    // indexByAllTestId builds, for example "120_5" for
                                                    // child 5 of test 120.
                                                    Map<String,Object> a3accurMap=(Map<String,Object>)accurList.get(selfAnswerBean.getAllTestId() + "_" + selfAnswerBean.getChildTableId());
                                                    if (a3accurMap!=null){
                                                        anwerBean.setShowAccuracyRate(false);
                                                        anwerBean.setAccuracyRate("0%");
                                                        Map<String,Object> accurMap=(Map<String,Object>)a3accurMap.get("Statistics");
                                                        if (accurMap!=null){
                                                            Map<String,Object> actureItemMap=(Map<String,Object>)accurMap.get("Test");
                                                            if (actureItemMap!=null){
                                                                // Rate = RightCount × 100 / UserCount with two
                                                                // decimals, so RightCount 3 and UserCount 8 give
                                                                // "37.50%". Both values must be Double for the casts
                                                                // to succeed.
                                                                anwerBean.setAccuracyRate(String.format("%.2f", Double.valueOf((Double)actureItemMap.get("RightCount")*100/(Double)actureItemMap.get("UserCount")))+"%");
                                                                anwerBean.setShowAccuracyRate(true);
                                                            }
                                                        }
                                                    }else{
                                                        anwerBean.setShowAccuracyRate(false);
                                                    }
                                                }else{
                                                    anwerBean.setShowAccuracyRate(false);
                                                }


                                                // Pages start with the error image and error colour;
                                                // restoreUserAnswers switches to the right image
                                                // only when the user's answer matches exactly.
                                                anwerBean.setSrcId(R.mipmap.errorimage);
                                                anwerBean.setUserChoiceTxtColor(R.color.questionError);
                                                pagerBean.setAnswerBean(anwerBean);

                                                QuestionAnalysisBean analysisBean = new QuestionAnalysisBean();
                                                analysisBean.setAnalysis(selfAnswerBean.getExplain());
                                                pagerBean.setAnalysisBean(analysisBean);

                                                // Favourite starts off; the restore and note methods
                                                // turn it on from server IsFav values.
                                                QuestionFavBean favBean = new QuestionFavBean();
                                                favBean.setFave(false);
                                                pagerBean.setFavBean(favBean);

                                                // The talk count is read through toString and then
                                                // parsed as a double, so a count sent as 4.0 or as
                                                // "4" both give 4; a page without a matching record
                                                // gets 0.
                                                QuestionDiscussBean discussBean = new QuestionDiscussBean();
                                                if(disList2!=null&&disList2.size()>0){
                                                    DebugLog.print(accurList.size()+"---讨论--"+(number-1));
                                                    Map<String,Object> dissitem=(Map<String,Object>)disList2.get(selfAnswerBean.getAllTestId() + "_" + selfAnswerBean.getChildTableId());
                                                    if(dissitem!=null&&dissitem.containsKey("count")){
                                                        discussBean.setTalkNum(Double.valueOf(dissitem.get("count").toString()).intValue());
                                                    }else{
                                                        discussBean.setTalkNum(0);
                                                    }
                                                }else{
                                                    discussBean.setTalkNum(0);
                                                }

                                                // The discussion part is attached but starts hidden.
                                                discussBean.setVisible(View.GONE);
                                                pagerBean.setDiscussBean(discussBean);

                                                // Page, user info and page number are added in the
                                                // same pass, which keeps answerData and userInfo in
                                                // the same order.
                                                answerDatas.add(pagerBean);
                                                userInfo.add(userAnswerInfo);
                                                gg.add(number);
                                            }
                                        }
                                    } else if (subType.equals("BTEST")) {
                                        // A BTEST item holds one shared option list and several
                                        // sub-questions under BTestItems; each sub-question
                                        // becomes a page with its own answer.
                                        List<Map<String, Object>> bItemList = (List<Map<String, Object>>) testItemsBean.get("BTestItems");
                                        // Here "多项" or "不定项" gives choice type 2 and anything else
                                        // gives 1, the opposite default from the A3TEST rule.
                                        String TestItemsType2 = styleItemsBean.get("SubType").toString();

                                        if (bItemList != null) {
                                            for (int l = 0; l < bItemList.size(); l++) {
                                                Map<String, Object> bTestItemsBean = bItemList.get(l);
                                                SelfAnswerBean selfAnswerBean = new SelfAnswerBean();
                                                selfAnswerBean.setStyleId(styleId);
                                                selfAnswerBean.setAllTestId(Double.valueOf(((double) testItemsBean.get("AllTestID"))).intValue());
                                                // The child ID comes from BTestItemID, and together
                                                // with the parent AllTestID it forms the matching
                                                // key, as for A3TEST.
                                                selfAnswerBean.setChildTableId(Double.valueOf(((double) bTestItemsBean.get("BTestItemID"))).intValue());
                                                selfAnswerBean.setStyleIndex(j);
                                                selfAnswerBean.setTestIndex(k);
                                                selfAnswerBean.setItemIndex(l);
                                                number++;
                                                selfAnswerBean.setTestNo(number);
                                                selfAnswerBean.setTestType(subType);
                                                selfAnswerBean.setPaperId(paperIDObj);
                                                selfAnswerBean.setStyleName(styleName);
                                                selfAnswerBean.setScore(Double.valueOf(styleItemsBean.get("Score") + "").floatValue());
                                                // Joined with no separator, so AllTestID 120 and
                                                // BTestItemID 7 give "1207".
                                                selfAnswerBean.setTestKey("" + Double.valueOf(((double) testItemsBean.get("AllTestID"))).intValue() + Double.valueOf(((double) bTestItemsBean.get("BTestItemID"))).intValue());
                                                selfAnswerBean.setCptIdText(Double.valueOf(((double) testItemsBean.get("CptID"))).intValue() + "");
                                                selfAnswerBean.setCptId(Double.valueOf(((double) testItemsBean.get("CptID"))).intValue());
                                                selfAnswerBean.setSbjId(Double.valueOf(((double) testItemsBean.get("SbjID"))).intValue());
                                                selfAnswerBean.setSrcId(Double.valueOf(((double) testItemsBean.get("SrcID"))).intValue());

                                                // Cast straight to String, unlike the A3TEST branch,
                                                // so Answer must be a String for the contains checks
                                                // on options below.
                                                String answer = (String) bTestItemsBean.get("Answer");
                                                selfAnswerBean.setAnswer(answer);

                                                String Title = (String) bTestItemsBean.get("Title");

                                                // Only this copy of the title is decrypted and
                                                // shown; BTEST has no stem to put in front.
                                                String title=(String) bTestItemsBean.get("Title");
                                                if(encoded==1){
                                                    title=helper.decrypt(title);
                                                }
                                                selfAnswerBean.setTitle(format.toDisplay(format.clean(title), 1));

                                                String explain = (String) bTestItemsBean.get("Explain");
                                                if (StringUtils.isEmpty(explain)) {
                                                    selfAnswerBean.setExplain("无");
                                                } else {
                                                    selfAnswerBean.setExplain(format.toDisplay(format.clean(explain), 0));
                                                }
                                                QuestionOptionBean optionBean = new QuestionOptionBean();
                                                List<QuestionOptionBean.OptionItemBean> optionItemList = new ArrayList<>();
                                                // Options are read from the parent test item, so
                                                // every child of one BTEST item shows the same
                                                // choices, each marked right against that child's
                                                // own Answer.
                                                SelectedItems = (List<Map<String, Object>>) testItemsBean.get("SelectedItems");

                                                if (SelectedItems != null) {
                                                    for (int f = 0; f < SelectedItems.size(); f++) {
                                                        Map<String, Object> selectedItemsBean = SelectedItems.get(f);
                                                        QuestionOptionBean.OptionItemBean optionItemBean = new QuestionOptionBean.OptionItemBean();
                                                        // The same substring rule as A3TEST: answer "BD"
                                                        // marks options B and D right.
                                                        if (answer.contains((String) selectedItemsBean.get("ItemName"))) {
                                                            optionItemBean.setRightRight(true);
                                                        } else {
                                                            optionItemBean.setRightRight(false);
                                                        }

                                                        optionItemBean.setOptionTag((String) selectedItemsBean.get("ItemName"));
                                                        optionItemBean.setOptionContent(format.toDisplay(format.clean((String) selectedItemsBean.get("Content")), 0));
                                                        // Worked out again per option with the same rule as
                                                        // the page's choice type below, so the option look
                                                        // and the page type agree.
                                                        int choiceType=(TestItemsType2.equals("多项")||TestItemsType2.equals("不定项"))?2:1;
                                                        AnswerHelper.applyOptionState(i, choiceType, "INIT", optionItemBean, mContext);


                                                        optionItemBean.setSelected(false);
                                                        optionItemList.add(optionItemBean);
                                                    }
                                                }
                                                optionBean.setDatas(optionItemList);

                                                // Set after the options are built; nothing above
                                                // reads the bean's choice type in this branch.
                                                if (TestItemsType2.equals("多项")||TestItemsType2.equals("不定项")) {
                                                    selfAnswerBean.setChoiceType(2);

                                                } else {
                                                    selfAnswerBean.setChoiceType(1);

                                                }
                                                SelfAnswerBean.UserAnswerInfo userAnswerInfo=new SelfAnswerBean.UserAnswerInfo();
                                                userAnswerInfo.setState("no");
                                                userAnswerInfo.setAllTestId(selfAnswerBean.getAllTestId());
                                                userAnswerInfo.setChildTableId(selfAnswerBean.getChildTableId());
                                                userAnswerInfo.setCptId(selfAnswerBean.getCptId());
                                                userAnswerInfo.setSrcId(selfAnswerBean.getSrcId());
                                                userAnswerInfo.setStyleId(selfAnswerBean.getStyleId());
                                                userAnswerInfo.setRecordLoaded(0);
                                                // Added before the page here, but the page is added
                                                // later in the same pass, so answerData and userInfo
                                                // still line up by index.
                                                userInfo.add(userAnswerInfo);
                                                selfAnswerBean.setUserAnswerInfo(userAnswerInfo);
                                                if (bTestItemsBean.containsKey("DealInfo")) {
                                                    selfAnswerBean.setDealInfo(bTestItemsBean.get("DealInfo").toString());
                                                }

                                                //解析时间
                                                if (bTestItemsBean.containsKey("OperateTime")) {
                                                    selfAnswerBean.setOperateTime(bTestItemsBean.get("OperateTime").toString());
                                                }
                                                //解析旧试题信息
                                                if (bTestItemsBean.containsKey("OldTestJson")) {
                                                    selfAnswerBean.setOldTestJson(bTestItemsBean.get("OldTestJson").toString());
                                                }
                                                // As with A3TEST, the page starts in its unanswered
                                                // single or multiple state, chosen by the SubType
                                                // rule.
                                                QuestionPagerBean pagerBean = new QuestionPagerBean();
                                                if (TestItemsType2.equals("多项")||TestItemsType2.equals("不定项")) {
                                                    pagerBean.setAnEnum(AnswerPageEnum.MORECHOICENOT);
                                                } else {
                                                    pagerBean.setAnEnum(AnswerPageEnum.ONECHOICENOT);
                                                }

                                                pagerBean.setSelfAnswerBean(selfAnswerBean);

                                                QuestionTitleBean titleBean = new QuestionTitleBean();
                                                titleBean.setTitle(selfAnswerBean.getTitle());
                                                titleBean.setStyleTypeName("[" + styleName + "]");
                                                titleBean.setTestNO(number);
                                                pagerBean.setTitleBean(titleBean);

                                                pagerBean.setOptionBean(optionBean);
                                                QuestionAnswerBean anwerBean = new QuestionAnswerBean();
                                                anwerBean.setAnswer(selfAnswerBean.getAnswer());
                                                anwerBean.setPictureShow(false);
                                                anwerBean.setRight(false);
                                                anwerBean.setUserChoice("");
                                                anwerBean.setScore(Double.valueOf(styleItemsBean.get("Score") + "").floatValue());
                                                scoreAll=scoreAll+anwerBean.getScore();
                                                anwerBean.setUserScore(0);


                                                // The same three-level accuracy lookup as in A3TEST,
                                                // keyed by parent ID and BTestItemID.
                                                if (accurList!=null&&accurList.size()>0){
                                                    Map<String,Object> bItem=(Map<String,Object>)accurList.get(selfAnswerBean.getAllTestId() + "_" + selfAnswerBean.getChildTableId());
                                                    if (bItem!=null){
                                                        anwerBean.setShowAccuracyRate(false);
                                                        anwerBean.setAccuracyRate("0%");
                                                        Map<String,Object> accurMap=(Map<String,Object>)bItem.get("Statistics");
                                                        if (accurMap!=null){
                                                            Map<String,Object> actureItemMap=(Map<String,Object>)accurMap.get("Test");
                                                            if (actureItemMap!=null){
                                                                // For example, RightCount 10 and UserCount 40 give
                                                                // "25.00%".
                                                                anwerBean.setAccuracyRate(String.format("%.2f", Double.valueOf((Double)actureItemMap.get("RightCount")*100/(Double)actureItemMap.get("UserCount")))+"%");
                                                                anwerBean.setShowAccuracyRate(true);
                                                            }
                                                        }
                                                    }else{
                                                        anwerBean.setShowAccuracyRate(false);
                                                    }
                                                }else{
                                                    anwerBean.setShowAccuracyRate(false);
                                                }


                                                anwerBean.setSrcId(R.mipmap.errorimage);
                                                anwerBean.setUserChoiceTxtColor(R.color.questionError);
                                                pagerBean.setAnswerBean(anwerBean);

                                                QuestionAnalysisBean analysisBean = new QuestionAnalysisBean();
                                                analysisBean.setAnalysis(selfAnswerBean.getExplain());
                                                pagerBean.setAnalysisBean(analysisBean);

                                                QuestionFavBean favBean = new QuestionFavBean();
                                                favBean.setFave(false);
                                                pagerBean.setFavBean(favBean);

                                                // The discussion count is matched on the same key
                                                // shape; a page without a "count" field gets 0.
                                                QuestionDiscussBean discussBean = new QuestionDiscussBean();
                                                if(disList2!=null&&disList2.size()>0){
                                                    DebugLog.print(accurList.size()+"---讨论--"+(number-1));
                                                    Map<String,Object> dissitem=(Map<String,Object>)disList2.get(selfAnswerBean.getAllTestId() + "_" + selfAnswerBean.getChildTableId());
                                                    if(dissitem!=null&&dissitem.containsKey("count")){
                                                        discussBean.setTalkNum(Double.valueOf(dissitem.get("count").toString()).intValue());
                                                    }else{
                                                        discussBean.setTalkNum(0);
                                                    }
                                                }else{
                                                    discussBean.setTalkNum(0);
                                                }
                                                discussBean.setVisible(View.GONE);
                                                pagerBean.setDiscussBean(discussBean);
                                                // Added last; the matching userInfo entry was added
                                                // earlier in this pass.
                                                answerDatas.add(pagerBean);
                                                Log.e("TAGARRDTA",selfAnswerBean.toString());
                                                gg.add(number);
                                            }
                                        }
                                    } else if (subType.equals("ATEST") || subType.equals("JDTEST") || subType.equals("PDTEST") || subType.equals("TKTEST") || subType.equals("XTEST")) {
                                        SelfAnswerBean selfAnswerBean = new SelfAnswerBean();
                                        // AllTestID must be a Double here too; the cast throws
                                        // ClassCastException for any other type and
                                        // NullPointerException when it is absent.
                                        double aaaaa = (double) testItemsBean.get("AllTestID");
                                        selfAnswerBean.setStyleId(styleId);

                                        selfAnswerBean.setAllTestId(Double.valueOf(aaaaa).intValue());
                                        // -1 marks "no child", and it becomes part of every key
                                        // for this page, for example "120_-1" in the accuracy
                                        // lookup and "120--1" in the UserPyBean maps.
                                        selfAnswerBean.setChildTableId(-1);
                                        selfAnswerBean.setStyleIndex(j);
                                        selfAnswerBean.setTestIndex(k);
                                        selfAnswerBean.setPaperId(paperIDObj);
                                        // Plain questions use one number each, in the same running
                                        // sequence as A3TEST and BTEST children.
                                        number++;
                                        selfAnswerBean.setTestNo(number);
                                        selfAnswerBean.setTestType(subType);
                                        selfAnswerBean.setStyleName(styleName);
                                        selfAnswerBean.setScore(Double.valueOf(styleItemsBean.get("Score") + "").floatValue());
                                        selfAnswerBean.setCptIdText(Double.valueOf(((double) testItemsBean.get("CptID"))).intValue() + "");
                                        selfAnswerBean.setCptId(Double.valueOf(((double) testItemsBean.get("CptID"))).intValue());
                                        selfAnswerBean.setSbjId(Double.valueOf(((double) testItemsBean.get("SbjID"))).intValue());
                                        selfAnswerBean.setSrcId(Double.valueOf(((double) testItemsBean.get("SrcID"))).intValue());
                                        // toString throws when Answer is absent, so every plain
                                        // question must carry an Answer.
                                        String answer = testItemsBean.get("Answer").toString();//正确答案
                                        // JDTEST and TKTEST answers are free text, so they are
                                        // cleaned and formatted like explanations and not kept as
                                        // option tags.
                                        if (subType.equals("JDTEST") || subType.equals("TKTEST")) {
                                            selfAnswerBean.setAnswer(format.toDisplay(format.clean(answer), 0));
                                        } else {
                                            // A PDTEST answer of "对" becomes tag "A" and anything
                                            // else becomes "B", to match the two options built for
                                            // PDTEST below.
                                            if (subType.equals("PDTEST")) {
                                                if (answer.equals("对")) {
                                                    answer = "A";
                                                } else {
                                                    answer = "B";
                                                }

                                            }
                                            selfAnswerBean.setAnswer(answer);
                                        }
                                        String explain = (String) testItemsBean.get("Explain");//解析
                                        if (StringUtils.isEmpty(explain)) {
                                            selfAnswerBean.setExplain("无");
                                        } else {
                                            selfAnswerBean.setExplain(format.toDisplay(format.clean(explain), 0));
                                        }
                                        String title=(String) testItemsBean.get("Title");
                                        String testItem = (String) testItemsBean.get("Title");//题目内容
                                        // The title is decrypted from its own copy of the Title
                                        // field when encoded is 1; otherwise the raw Title is
                                        // shown.
                                        if(encoded==1){
                                            title=helper.decrypt(testItem);
                                        }
                                        Log.e("------jiexi---",title);
                                        selfAnswerBean.setTitle(format.toDisplay(format.clean(title), 1));
                                        // ATEST and PDTEST use the Style name: "多项" or "不定项" gives
                                        // 2, anything else 1. PDTEST is forced to 1 again below.
                                        if (subType.equals("ATEST") || subType.equals("PDTEST")) {

                                            if (styleName.equals("多项")||styleName.equals("不定项")) {
                                                selfAnswerBean.setChoiceType(2);

                                            } else {
                                                selfAnswerBean.setChoiceType(1);

                                            }
                                        } else if (subType.equals("XTEST")) {
                                            if (styleName.equals("单项")) {
                                                selfAnswerBean.setChoiceType(1);

                                            } else {
                                                selfAnswerBean.setChoiceType(2);

                                            }
                                        }


                                        QuestionOptionBean optionBean = new QuestionOptionBean();
                                        List<QuestionOptionBean.OptionItemBean> optionItemBeanList = new ArrayList<>();

                                        // PDTEST has no option list on the server, so two options
                                        // are built here, A "对" and B "错", with exactly one marked
                                        // right.
                                        if (subType.equals("PDTEST")) {//判断数据处理
                                            selfAnswerBean.setChoiceType(1);
                                            ChapterSelectedItemsBean bean1 = new ChapterSelectedItemsBean();
                                            bean1.setItemName("A");
                                            bean1.setContent("对");

                                            QuestionOptionBean.OptionItemBean optionItemBean1 = new QuestionOptionBean.OptionItemBean();
                                            optionItemBean1.setOptionTag("A");
                                            optionItemBean1.setOptionContent("对");
                                            QuestionOptionBean.OptionItemBean optionItemBean2 = new QuestionOptionBean.OptionItemBean();
                                            optionItemBean2.setOptionTag("B");
                                            optionItemBean2.setOptionContent("错");
                                            // For example, a server answer "对" became "A" above,
                                            // so option A is right and B is wrong; any other
                                            // answer makes B right.
                                            if (answer.equals("A")) {
                                                optionItemBean1.setRightRight(true);
                                                optionItemBean2.setRightRight(false);
                                            } else {
                                                optionItemBean1.setRightRight(false);
                                                optionItemBean2.setRightRight(true);

                                            }

                                            // Both options are styled as single choice, matching
                                            // the forced choice type 1.
                                            AnswerHelper.applyOptionState(i, 1, "INIT", optionItemBean1, mContext);
                                            AnswerHelper.applyOptionState(i, 1, "INIT", optionItemBean2, mContext);

                                            optionItemBean1.setSelected(false);
                                            optionItemBean2.setSelected(false);
                                            optionItemBeanList.add(optionItemBean1);
                                            optionItemBeanList.add(optionItemBean2);
                                            optionBean.setDatas(optionItemBeanList);
                                        } else if (subType.equals("JDTEST") || subType.equals("TKTEST")) {
                                            selfAnswerBean.setChoiceType(3);
                                        } else {
                                            // For ATEST and XTEST the options are read from the
                                            // test item itself.
                                            SelectedItems = (List<Map<String, Object>>) testItemsBean.get("SelectedItems");
                                            if (SelectedItems != null) {
                                                for (int f = 0; f < SelectedItems.size(); f++) {
                                                    Map<String, Object> selectedItemsBean = SelectedItems.get(f);
                                                    QuestionOptionBean.OptionItemBean optionItemBean = new QuestionOptionBean.OptionItemBean();
                                                    if (answer.contains((String) selectedItemsBean.get("ItemName"))) {
                                                        optionItemBean.setRightRight(true);
                                                    } else {
                                                        optionItemBean.setRightRight(false);
                                                    }

                                                    optionItemBean.setOptionTag((String) selectedItemsBean.get("ItemName"));
                                                    optionItemBean.setOptionContent(format.toDisplay(format.clean((String) selectedItemsBean.get("Content")), 0));

                                                    // Reads the choice type that the Style rules set
                                                    // above, so those rules must run before this loop or
                                                    // options would be styled for type 0.
                                                    AnswerHelper.applyOptionState(i, selfAnswerBean.getChoiceType(), "INIT", optionItemBean, mContext);


                                                    optionItemBean.setSelected(false);
                                                    optionItemBeanList.add(optionItemBean);
                                                }
                                            }

                                            optionBean.setDatas(optionItemBeanList);
                                        }
                                        // Shared with the page and added to userInfo at once,
                                        // keeping the two result lists in the same order.
                                        SelfAnswerBean.UserAnswerInfo userAnswerInfo=new SelfAnswerBean.UserAnswerInfo();
                                        userAnswerInfo.setState("no");
                                        userAnswerInfo.setAllTestId(selfAnswerBean.getAllTestId());
                                        userAnswerInfo.setChildTableId(selfAnswerBean.getChildTableId());
                                        userAnswerInfo.setCptId(selfAnswerBean.getCptId());
                                        userAnswerInfo.setSrcId(selfAnswerBean.getSrcId());
                                        userAnswerInfo.setStyleId(selfAnswerBean.getStyleId());
                                        userAnswerInfo.setRecordLoaded(0);

                                        userInfo.add(userAnswerInfo);
                                        selfAnswerBean.setUserAnswerInfo(userAnswerInfo);
                                        if (testItemsBean.containsKey("DealInfo")) {
                                            selfAnswerBean.setDealInfo(testItemsBean.get("DealInfo").toString());
                                        }

                                        //解析时间
                                        if (testItemsBean.containsKey("OperateTime")) {
                                            selfAnswerBean.setOperateTime(testItemsBean.get("OperateTime").toString());
                                        }
                                        //解析旧试题信息
                                        if (testItemsBean.containsKey("OldTestJson")) {
                                            selfAnswerBean.setOldTestJson(testItemsBean.get("OldTestJson").toString());
                                        }

                                        QuestionPagerBean pagerBean = new QuestionPagerBean();
                                        // The page state follows the choice type: 1 gives single,
                                        // 2 gives multiple, and anything else, in practice 3,
                                        // gives the unanswered short-answer state.
                                        if (selfAnswerBean.getChoiceType() == 1) {
                                            pagerBean.setAnEnum(AnswerPageEnum.ONECHOICENOT);
                                        } else if (selfAnswerBean.getChoiceType() == 2) {
                                            pagerBean.setAnEnum(AnswerPageEnum.MORECHOICENOT);
                                        } else {
                                            pagerBean.setAnEnum(AnswerPageEnum.SHORTANSWERNOT);
                                        }


                                        pagerBean.setSelfAnswerBean(selfAnswerBean);

                                        QuestionTitleBean titleBean = new QuestionTitleBean();
                                        titleBean.setTitle(selfAnswerBean.getTitle());
                                        titleBean.setStyleTypeName("[" + styleName + "]");
                                        titleBean.setTestNO(number);
                                        pagerBean.setTitleBean(titleBean);

                                        pagerBean.setOptionBean(optionBean);
                                        QuestionAnswerBean anwerBean = new QuestionAnswerBean();
                                        anwerBean.setAnswer(selfAnswerBean.getAnswer());
                                        anwerBean.setPictureShow(false);
                                        anwerBean.setRight(false);
                                        anwerBean.setUserChoice("");
                                        anwerBean.setScore(Double.valueOf(styleItemsBean.get("Score") + "").floatValue());
                                        scoreAll=scoreAll+anwerBean.getScore();
                                        anwerBean.setUserScore(0);


                                        //正确率
                                        if (accurList!=null&&accurList.size()>0&&!(subType.equals("JDTEST") || subType.equals("TKTEST"))) {
                                            Map<String,Object> aaitem=(Map<String,Object>)accurList.get(selfAnswerBean.getAllTestId() + "_" + selfAnswerBean.getChildTableId());
                                            if (aaitem!=null){
                                                anwerBean.setShowAccuracyRate(false);
                                                anwerBean.setAccuracyRate("0%");
                                                Map<String,Object> accurMap=(Map<String,Object>)aaitem.get("Statistics");
                                                if (accurMap!=null){
                                                    Map<String,Object> actureItemMap=(Map<String,Object>)accurMap.get("Test");
                                                    if (actureItemMap!=null){
                                                        // For example, RightCount 45 and UserCount 60 give
                                                        // "75.00%".
                                                        anwerBean.setAccuracyRate(String.format("%.2f", Double.valueOf((Double)actureItemMap.get("RightCount")*100/(Double)actureItemMap.get("UserCount")))+"%");
                                                        anwerBean.setShowAccuracyRate(true);
                                                    }
                                                }
                                            }else{
                                                anwerBean.setShowAccuracyRate(false);
                                            }
                                        }else{
                                            anwerBean.setShowAccuracyRate(false);
                                        }


                                        anwerBean.setSrcId(R.mipmap.errorimage);
                                        anwerBean.setUserChoiceTxtColor(R.color.questionError);
                                        pagerBean.setAnswerBean(anwerBean);

                                        QuestionAnalysisBean analysisBean = new QuestionAnalysisBean();
                                        analysisBean.setAnalysis(selfAnswerBean.getExplain());
                                        pagerBean.setAnalysisBean(analysisBean);

                                        QuestionFavBean favBean = new QuestionFavBean();
                                        favBean.setFave(false);
                                        pagerBean.setFavBean(favBean);


                                        QuestionDiscussBean discussBean = new QuestionDiscussBean();
                                        // As in the other branches, a plain question's discussion
                                        // record must carry childTableid -1 to match.
                                        if(disList2!=null&&disList2.size()>0){
                                            DebugLog.print(accurList.size()+"---讨论--"+(number-1));
                                            Map<String,Object> dissitem=(Map<String,Object>)disList2.get(selfAnswerBean.getAllTestId() + "_" + selfAnswerBean.getChildTableId());
                                            if(dissitem!=null&&dissitem.containsKey("count")){
                                                discussBean.setTalkNum(Double.valueOf(dissitem.get("count").toString()).intValue());
                                            }else{
                                                discussBean.setTalkNum(0);
                                            }
                                        }else{
                                            discussBean.setTalkNum(0);
                                        }
                                        discussBean.setVisible(View.GONE);
                                        pagerBean.setDiscussBean(discussBean);
                                        answerDatas.add(pagerBean);

                                        Log.e("TAGARRDTA",selfAnswerBean.toString());
                                        gg.add(number);
                                    }
                                } else {
                                    // A null test item is logged and skipped.
                                    Log.e("---", "testItemsBean==null----题型解析");
                                }
                            }
                        } else {
                            Log.e("---", "testItems==null----题型解析");
                        }

                        // Filled even when empty, so testType always has one entry per style, in
                        // style order.
                        typeItem.setNums(gg);
                        typeBeanList.add(typeItem);
                    }
                    // These four keys are what buildSubmitData reads back. scoreAll is autoboxed
                    // to Float, and buildSubmitData casts it back with (float).
                    dataMaps.put("answerData", answerDatas);
                    dataMaps.put("userInfo", userInfo);
                    dataMaps.put("testType", typeBeanList);
                    dataMaps.put("scoreAll",scoreAll);
                }
            }
        }
        // An empty map when there are no style items.
        return dataMaps;


    }

    //解析试卷，不含加密与讨论数据
    public static Map<String, Object> parseTestPaperAlt(int i, Map<String, Object> test, Context mContext) throws Exception {
        List<QuestionPagerBean> answerDatas = new ArrayList<>();
        List<SelfAnswerBean.UserAnswerInfo> userInfo = new ArrayList<>();
        List<TestAnswerTypeStatisticBean> typeBeanList = new ArrayList<>();
        Map<String, Object> dataMaps = new HashMap<>();
        // Running 1-based page number across all styles, as in parseTestPaper.
        int number = 0;
        float scoreAll =0;//总分
        TextFormatter format = new TextFormatter(mContext);
        new DesCipherHelper();

        // Always empty in this method, so every accuracy check below takes its else path.
        List<Map<String, Object>> accurList=new ArrayList<>();//正确率

        // Each page's paperId is the empty string, not a server value.
        Object paperIDObj="";


        // An empty result map when test is null or StyleItems is absent or empty.
        if (test != null) {
            List<Map<String, Object>> styleItemsList = (List<Map<String,Object>>) test.get("StyleItems");
            if (styleItemsList != null) {
                if (styleItemsList.size() > 0) {
                    for (int j = 0; j < styleItemsList.size(); j++) {
                        Map<String, Object> styleItemsBean = styleItemsList.get(j);
                        String subType = styleItemsBean.get("Type").toString();
                        String styleName = styleItemsBean.get("Style").toString();//类型名称（是多选、单选）
                        // StyleID must be a Double, or the cast throws and the parse stops.
                        int styleId = Double.valueOf(((double) styleItemsBean.get("StyleID"))).intValue();//类型ID

                        TestAnswerTypeStatisticBean typeItem = new TestAnswerTypeStatisticBean();
                        typeItem.setTypeName(styleName);

                        List<Map<String, Object>> TestItems = null;
                        TestItems = (List<Map<String, Object>>) styleItemsBean.get("TestItems");

                        List<Integer> gg = new ArrayList<>();
                        // A null or empty TestItems list only logs a message; the style is still
                        // listed, with no numbers.
                        if (TestItems != null && TestItems.size() > 0) {
                            for (int k = 0; k < TestItems.size(); k++) {
                                Map<String, Object> testItemsBean = TestItems.get(k);

                                List<Map<String, Object>> SelectedItems = null;

                                if (testItemsBean != null) {
                                    // A3TEST children each become a page whose title is the raw
                                    // stem followed by the raw child title.
                                    if (subType.equals("A3TEST")) {//逻辑关联试题

                                        String FrontTitle=(String)testItemsBean.get("FrontTitle");

                                        List<Map<String, Object>> a3List = (List<Map<String, Object>>) testItemsBean.get("A3TestItems");
                                        // The style's SubType sets every child's choice type: "单项"
                                        // gives 1, anything else 2.
                                        String TestItemsType2 = styleItemsBean.get("SubType").toString();

                                        if (a3List != null) {
                                            for (int m = 0; m < a3List.size(); m++) {
                                                Map<String, Object> a3TestItemsBean = a3List.get(m);
                                                SelfAnswerBean selfAnswerBean = new SelfAnswerBean();
                                                selfAnswerBean.setStyleId(styleId);
                                                selfAnswerBean.setAllTestId(Double.valueOf(((double) testItemsBean.get("AllTestID"))).intValue());
                                                selfAnswerBean.setChildTableId(Double.valueOf(((double) a3TestItemsBean.get("A3TestItemID"))).intValue());
                                                selfAnswerBean.setStyleIndex(j);
                                                selfAnswerBean.setTestIndex(k);
                                                selfAnswerBean.setItemIndex(m);
                                                number++;
                                                selfAnswerBean.setTestNo(number);
                                                selfAnswerBean.setPaperId(paperIDObj);
                                                selfAnswerBean.setTestType(subType);
                                                selfAnswerBean.setStyleName(styleName);
                                                // Score is parsed from its String form, so a Double
                                                // or a numeric String both work.
                                                selfAnswerBean.setScore(Double.valueOf(styleItemsBean.get("Score") + "").floatValue());
                                                // The IDs are joined with no separator, as in
                                                // parseTestPaper: 120 and 5 give "1205".
                                                selfAnswerBean.setTestKey("" + Double.valueOf(((double) testItemsBean.get("AllTestID"))).intValue() + Double.valueOf(((double) a3TestItemsBean.get("A3TestItemID"))).intValue());
                                                selfAnswerBean.setCptIdText(Double.valueOf(((double) testItemsBean.get("CptID"))).intValue() + "");
                                                selfAnswerBean.setCptId(Double.valueOf(((double) testItemsBean.get("CptID"))).intValue());
                                                selfAnswerBean.setSbjId(Double.valueOf(((double) testItemsBean.get("SbjID"))).intValue());
                                                selfAnswerBean.setSrcId(Double.valueOf(((double) testItemsBean.get("SrcID"))).intValue());
                                                // Joining with "" turns an absent Answer into the
                                                // text "null", so contains below never runs on null.
                                                String answer = a3TestItemsBean.get("Answer") + "";//正确答案
                                                selfAnswerBean.setAnswer(answer);
                                                String explain = (String)a3TestItemsBean.get("Explain");//解析
                                                if (StringUtils.isEmpty(explain)) {
                                                    selfAnswerBean.setExplain("无");
                                                } else {
                                                    selfAnswerBean.setExplain(format.toDisplay(format.clean(explain), 0));
                                                }
                                                String Title = a3TestItemsBean.get("Title") + "";//题目内容

                                                // Stem and child title are joined, then cleaned and
                                                // formatted with the title mode 1.
                                                selfAnswerBean.setTitle(format.toDisplay(format.clean(FrontTitle + Title), 1));
                                                if (TestItemsType2.equals("单项")) {
                                                    selfAnswerBean.setChoiceType(1);
                                                } else {
                                                    selfAnswerBean.setChoiceType(2);
                                                }
                                                QuestionOptionBean optionBean = new QuestionOptionBean();
                                                SelectedItems = (List<Map<String, Object>>) a3TestItemsBean.get("SelectedItems");
                                                List<QuestionOptionBean.OptionItemBean> optionItemList = new ArrayList<>();
                                                if (SelectedItems != null) {
                                                    for (int f = 0; f < SelectedItems.size(); f++) {
                                                        Map<String, Object> selectedItemsBean = SelectedItems.get(f);
                                                        QuestionOptionBean.OptionItemBean optionItemBean = new QuestionOptionBean.OptionItemBean();
                                                        // Substring rule: answer "AC" marks options A and C
                                                        // right.
                                                        if (answer.contains((String) selectedItemsBean.get("ItemName"))) {
                                                            optionItemBean.setRightRight(true);
                                                        } else {
                                                            optionItemBean.setRightRight(false);
                                                        }

                                                        optionItemBean.setOptionTag((String) selectedItemsBean.get("ItemName"));
                                                        optionItemBean.setOptionContent(format.toDisplay(format.clean((String) selectedItemsBean.get("Content")), 0));


                                                        int choiceType=TestItemsType2.equals("单项")?1:2;
                                                        // Starting look for each option, with i passed
                                                        // through unchanged from the caller.
                                                        AnswerHelper.applyOptionState(i, choiceType, "INIT", optionItemBean, mContext);


                                                        optionItemBean.setSelected(false);
                                                        optionItemList.add(optionItemBean);
                                                    }
                                                }
                                                optionBean.setDatas(optionItemList);
                                                // Starts in state "no" with RecordLoaded 0 and is
                                                // shared with the page's SelfAnswerBean.
                                                SelfAnswerBean.UserAnswerInfo userAnswerInfo=new SelfAnswerBean.UserAnswerInfo();
                                                userAnswerInfo.setState("no");
                                                userAnswerInfo.setAllTestId(selfAnswerBean.getAllTestId());
                                                userAnswerInfo.setChildTableId(selfAnswerBean.getChildTableId());
                                                userAnswerInfo.setCptId(selfAnswerBean.getCptId());
                                                userAnswerInfo.setSrcId(selfAnswerBean.getSrcId());
                                                userAnswerInfo.setStyleId(selfAnswerBean.getStyleId());
                                                userAnswerInfo.setRecordLoaded(0);
                                                selfAnswerBean.setUserAnswerInfo(userAnswerInfo);
                                                if (a3TestItemsBean.containsKey("DealInfo")) {
                                                    selfAnswerBean.setDealInfo(a3TestItemsBean.get("DealInfo").toString());
                                                }

                                                if (a3TestItemsBean.containsKey("OperateTime")) {
                                                    selfAnswerBean.setOperateTime(a3TestItemsBean.get("OperateTime").toString());
                                                }

                                                if (a3TestItemsBean.containsKey("OldTestJson")) {
                                                    selfAnswerBean.setOldTestJson(a3TestItemsBean.get("OldTestJson").toString());
                                                }
                                                Log.e("TAGARRDTA",selfAnswerBean.toString());
                                                QuestionPagerBean pagerBean = new QuestionPagerBean();
                                                // Unanswered single or multiple state, chosen by the
                                                // SubType rule above.
                                                if (TestItemsType2.equals("单项")) {
                                                    pagerBean.setAnEnum(AnswerPageEnum.ONECHOICENOT);
                                                } else {
                                                    pagerBean.setAnEnum(AnswerPageEnum.MORECHOICENOT);
                                                }

                                                pagerBean.setSelfAnswerBean(selfAnswerBean);
                                                QuestionTitleBean titleBean = new QuestionTitleBean();
                                                titleBean.setTitle(selfAnswerBean.getTitle());
                                                titleBean.setStyleTypeName("[" + styleName + "]");
                                                titleBean.setTestNO(number);
                                                pagerBean.setTitleBean(titleBean);

                                                pagerBean.setOptionBean(optionBean);
                                                // Starts unanswered and wrong with user score 0, and
                                                // the page score is added to the total.
                                                QuestionAnswerBean anwerBean = new QuestionAnswerBean();
                                                anwerBean.setAnswer(selfAnswerBean.getAnswer());
                                                anwerBean.setPictureShow(false);
                                                anwerBean.setRight(false);
                                                anwerBean.setUserChoice("");
                                                anwerBean.setScore(Double.valueOf(styleItemsBean.get("Score") + "").floatValue());
                                                scoreAll=scoreAll+anwerBean.getScore();
                                                anwerBean.setUserScore(0);


                                                // Looks up by position (number - 1) rather than by
                                                // key; with the list always empty here, the rate is
                                                // hidden.
                                                if (accurList.size()>0){//解析正确率
                                                    Map<String,Object> a3accurMap=accurList.get(number-1);
                                                    anwerBean.setShowAccuracyRate(false);
                                                    anwerBean.setAccuracyRate("0%");
                                                    Map<String,Object> accurMap=(Map<String,Object>)a3accurMap.get("Statistics");
                                                    if (accurMap!=null){
                                                        Map<String,Object> actureItemMap=(Map<String,Object>)accurMap.get("Test");
                                                        if (actureItemMap!=null){
                                                            anwerBean.setAccuracyRate(String.format("%.2f", Double.valueOf((Double)actureItemMap.get("RightCount")*100/(Double)actureItemMap.get("UserCount")))+"%");
                                                            anwerBean.setShowAccuracyRate(true);
                                                        }
                                                    }
                                                }else{
                                                    anwerBean.setShowAccuracyRate(false);
                                                }


                                                // The error image and colour are the starting look,
                                                // as in parseTestPaper.
                                                anwerBean.setSrcId(R.mipmap.errorimage);
                                                anwerBean.setUserChoiceTxtColor(R.color.questionError);
                                                pagerBean.setAnswerBean(anwerBean);

                                                QuestionAnalysisBean analysisBean = new QuestionAnalysisBean();
                                                analysisBean.setAnalysis(selfAnswerBean.getExplain());
                                                pagerBean.setAnalysisBean(analysisBean);

                                                QuestionFavBean favBean = new QuestionFavBean();
                                                favBean.setFave(false);
                                                pagerBean.setFavBean(favBean);

                                                // Page and number are recorded; this version
                                                // attaches no discussion bean.
                                                answerDatas.add(pagerBean);
                                                gg.add(number);
                                            }
                                        }
                                    } else if (subType.equals("BTEST")) {
                                        // BTEST children share the parent's options, as in
                                        // parseTestPaper.
                                        List<Map<String, Object>> bItemList = (List<Map<String, Object>>) testItemsBean.get("BTestItems");
                                        // "多项" or "不定项" gives 2, anything else 1.
                                        String TestItemsType2 = styleItemsBean.get("SubType").toString();

                                        if (bItemList != null) {
                                            for (int l = 0; l < bItemList.size(); l++) {
                                                Map<String, Object> bTestItemsBean = bItemList.get(l);
                                                SelfAnswerBean selfAnswerBean = new SelfAnswerBean();
                                                selfAnswerBean.setStyleId(styleId);
                                                selfAnswerBean.setAllTestId(Double.valueOf(((double) testItemsBean.get("AllTestID"))).intValue());
                                                selfAnswerBean.setChildTableId(Double.valueOf(((double) bTestItemsBean.get("BTestItemID"))).intValue());
                                                selfAnswerBean.setStyleIndex(j);
                                                selfAnswerBean.setTestIndex(k);
                                                selfAnswerBean.setItemIndex(l);
                                                number++;
                                                selfAnswerBean.setTestNo(number);
                                                selfAnswerBean.setTestType(subType);
                                                selfAnswerBean.setPaperId(paperIDObj);
                                                selfAnswerBean.setStyleName(styleName);
                                                selfAnswerBean.setScore(Double.valueOf(styleItemsBean.get("Score") + "").floatValue());
                                                selfAnswerBean.setTestKey("" + Double.valueOf(((double) testItemsBean.get("AllTestID"))).intValue() + Double.valueOf(((double) bTestItemsBean.get("BTestItemID"))).intValue());
                                                selfAnswerBean.setCptIdText(Double.valueOf(((double) testItemsBean.get("CptID"))).intValue() + "");
                                                selfAnswerBean.setCptId(Double.valueOf(((double) testItemsBean.get("CptID"))).intValue());
                                                selfAnswerBean.setSbjId(Double.valueOf(((double) testItemsBean.get("SbjID"))).intValue());
                                                selfAnswerBean.setSrcId(Double.valueOf(((double) testItemsBean.get("SrcID"))).intValue());

                                                String answer = (String) bTestItemsBean.get("Answer");
                                                selfAnswerBean.setAnswer(answer);

                                                String Title = (String) bTestItemsBean.get("Title");

                                                String title=(String) bTestItemsBean.get("Title");

                                                // The raw Title is cleaned and shown as it is, with
                                                // nothing decrypted.
                                                selfAnswerBean.setTitle(format.toDisplay(format.clean(Title), 1));

                                                String explain = (String) bTestItemsBean.get("Explain");
                                                if (StringUtils.isEmpty(explain)) {
                                                    selfAnswerBean.setExplain("无");
                                                } else {
                                                    selfAnswerBean.setExplain(format.toDisplay(format.clean(explain), 0));
                                                }
                                                QuestionOptionBean optionBean = new QuestionOptionBean();
                                                List<QuestionOptionBean.OptionItemBean> optionItemList = new ArrayList<>();
                                                // Options come from the parent test item, so all
                                                // children of one BTEST item list the same choices.
                                                SelectedItems = (List<Map<String, Object>>) testItemsBean.get("SelectedItems");

                                                if (SelectedItems != null) {
                                                    for (int f = 0; f < SelectedItems.size(); f++) {
                                                        Map<String, Object> selectedItemsBean = SelectedItems.get(f);
                                                        QuestionOptionBean.OptionItemBean optionItemBean = new QuestionOptionBean.OptionItemBean();
                                                        if (answer.contains((String) selectedItemsBean.get("ItemName"))) {
                                                            optionItemBean.setRightRight(true);
                                                        } else {
                                                            optionItemBean.setRightRight(false);
                                                        }

                                                        optionItemBean.setOptionTag((String) selectedItemsBean.get("ItemName"));
                                                        optionItemBean.setOptionContent(format.toDisplay(format.clean((String) selectedItemsBean.get("Content")), 0));
                                                        // Worked out per option with the same rule as the
                                                        // page's choice type.
                                                        int choiceType=(TestItemsType2.equals("多项")||TestItemsType2.equals("不定项"))?2:1;
                                                        AnswerHelper.applyOptionState(i, choiceType, "INIT", optionItemBean, mContext);


                                                        optionItemBean.setSelected(false);
                                                        optionItemList.add(optionItemBean);
                                                    }
                                                }
                                                optionBean.setDatas(optionItemList);

                                                if (TestItemsType2.equals("多项")||TestItemsType2.equals("不定项")) {
                                                    selfAnswerBean.setChoiceType(2);

                                                } else {
                                                    selfAnswerBean.setChoiceType(1);

                                                }
                                                SelfAnswerBean.UserAnswerInfo userAnswerInfo=new SelfAnswerBean.UserAnswerInfo();
                                                userAnswerInfo.setState("no");
                                                userAnswerInfo.setAllTestId(selfAnswerBean.getAllTestId());
                                                userAnswerInfo.setChildTableId(selfAnswerBean.getChildTableId());
                                                userAnswerInfo.setCptId(selfAnswerBean.getCptId());
                                                userAnswerInfo.setSrcId(selfAnswerBean.getSrcId());
                                                userAnswerInfo.setStyleId(selfAnswerBean.getStyleId());
                                                userAnswerInfo.setRecordLoaded(0);
                                                // Added to userInfo before the page; the page
                                                // follows in the same pass.
                                                userInfo.add(userAnswerInfo);
                                                selfAnswerBean.setUserAnswerInfo(userAnswerInfo);
                                                if (bTestItemsBean.containsKey("DealInfo")) {
                                                    selfAnswerBean.setDealInfo(bTestItemsBean.get("DealInfo").toString());
                                                }

                                                //解析时间
                                                if (bTestItemsBean.containsKey("OperateTime")) {
                                                    selfAnswerBean.setOperateTime(bTestItemsBean.get("OperateTime").toString());
                                                }
                                                //解析旧试题信息
                                                if (bTestItemsBean.containsKey("OldTestJson")) {
                                                    selfAnswerBean.setOldTestJson(bTestItemsBean.get("OldTestJson").toString());
                                                }
                                                // Starts in the unanswered single or multiple state.
                                                QuestionPagerBean pagerBean = new QuestionPagerBean();
                                                if (TestItemsType2.equals("多项")||TestItemsType2.equals("不定项")) {
                                                    pagerBean.setAnEnum(AnswerPageEnum.MORECHOICENOT);
                                                } else {
                                                    pagerBean.setAnEnum(AnswerPageEnum.ONECHOICENOT);
                                                }

                                                pagerBean.setSelfAnswerBean(selfAnswerBean);

                                                QuestionTitleBean titleBean = new QuestionTitleBean();
                                                titleBean.setTitle(selfAnswerBean.getTitle());
                                                titleBean.setStyleTypeName("[" + styleName + "]");
                                                titleBean.setTestNO(number);
                                                pagerBean.setTitleBean(titleBean);

                                                pagerBean.setOptionBean(optionBean);
                                                QuestionAnswerBean anwerBean = new QuestionAnswerBean();
                                                anwerBean.setAnswer(selfAnswerBean.getAnswer());
                                                anwerBean.setPictureShow(false);
                                                anwerBean.setRight(false);
                                                anwerBean.setUserChoice("");
                                                anwerBean.setScore(Double.valueOf(styleItemsBean.get("Score") + "").floatValue());
                                                scoreAll=scoreAll+anwerBean.getScore();
                                                anwerBean.setUserScore(0);


                                                // Position-based lookup with a bounds check; with
                                                // the list always empty here, it always hides the
                                                // rate.
                                                if (accurList.size()>0&&(number-1)<accurList.size()){
                                                    Map<String,Object> bItem=accurList.get(number-1);
                                                    anwerBean.setShowAccuracyRate(false);
                                                    anwerBean.setAccuracyRate("0%");
                                                    Map<String,Object> accurMap=(Map<String,Object>)bItem.get("Statistics");
                                                    if (accurMap!=null){
                                                        Map<String,Object> actureItemMap=(Map<String,Object>)accurMap.get("Test");
                                                        if (actureItemMap!=null){
                                                            anwerBean.setAccuracyRate(String.format("%.2f", Double.valueOf((Double)actureItemMap.get("RightCount")*100/(Double)actureItemMap.get("UserCount")))+"%");
                                                            anwerBean.setShowAccuracyRate(true);
                                                        }
                                                    }
                                                }else{
                                                    anwerBean.setShowAccuracyRate(false);
                                                }


                                                anwerBean.setSrcId(R.mipmap.errorimage);
                                                anwerBean.setUserChoiceTxtColor(R.color.questionError);
                                                pagerBean.setAnswerBean(anwerBean);

                                                QuestionAnalysisBean analysisBean = new QuestionAnalysisBean();
                                                analysisBean.setAnalysis(selfAnswerBean.getExplain());
                                                pagerBean.setAnalysisBean(analysisBean);

                                                QuestionFavBean favBean = new QuestionFavBean();
                                                favBean.setFave(false);
                                                pagerBean.setFavBean(favBean);

                                                // Page and number are recorded with no discussion
                                                // bean.
                                                answerDatas.add(pagerBean);
                                                Log.e("TAGARRDTA",selfAnswerBean.toString());
                                                gg.add(number);
                                            }
                                        }
                                    } else if (subType.equals("ATEST") || subType.equals("JDTEST") || subType.equals("PDTEST") || subType.equals("TKTEST") || subType.equals("XTEST")) {
                                        SelfAnswerBean selfAnswerBean = new SelfAnswerBean();
                                        double aaaaa = (double) testItemsBean.get("AllTestID");
                                        selfAnswerBean.setStyleId(styleId);

                                        selfAnswerBean.setAllTestId(Double.valueOf(aaaaa).intValue());
                                        // -1 marks "no child" and becomes part of this page's
                                        // keys, for example "120_-1".
                                        selfAnswerBean.setChildTableId(-1);
                                        selfAnswerBean.setStyleIndex(j);
                                        selfAnswerBean.setTestIndex(k);
                                        selfAnswerBean.setPaperId(paperIDObj);
                                        number++;
                                        selfAnswerBean.setTestNo(number);
                                        selfAnswerBean.setTestType(subType);
                                        selfAnswerBean.setStyleName(styleName);
                                        selfAnswerBean.setScore(Double.valueOf(styleItemsBean.get("Score") + "").floatValue());
                                        selfAnswerBean.setCptIdText(Double.valueOf(((double) testItemsBean.get("CptID"))).intValue() + "");
                                        selfAnswerBean.setCptId(Double.valueOf(((double) testItemsBean.get("CptID"))).intValue());
                                        selfAnswerBean.setSbjId(Double.valueOf(((double) testItemsBean.get("SbjID"))).intValue());
                                        selfAnswerBean.setSrcId(Double.valueOf(((double) testItemsBean.get("SrcID"))).intValue());
                                        // toString throws when Answer is absent.
                                        String answer = testItemsBean.get("Answer").toString();//正确答案
                                        // Free-text answers are formatted; PDTEST maps "对" to "A"
                                        // and anything else to "B".
                                        if (subType.equals("JDTEST") || subType.equals("TKTEST")) {
                                            selfAnswerBean.setAnswer(format.toDisplay(format.clean(answer), 0));
                                        } else {
                                            if (subType.equals("PDTEST")) {
                                                if (answer.equals("对")) {
                                                    answer = "A";
                                                } else {
                                                    answer = "B";
                                                }

                                            }
                                            selfAnswerBean.setAnswer(answer);
                                        }
                                        String explain = (String) testItemsBean.get("Explain");//解析
                                        if (StringUtils.isEmpty(explain)) {
                                            selfAnswerBean.setExplain("无");
                                        } else {
                                            selfAnswerBean.setExplain(format.toDisplay(format.clean(explain), 0));
                                        }
                                        String title=(String) testItemsBean.get("Title");
                                        String testItem = (String) testItemsBean.get("Title");//题目内容

                                        // The raw title is logged; Log.e needs a non-null message,
                                        // so Title must be present here.
                                        Log.e("------jiexi---",title);
                                        selfAnswerBean.setTitle(format.toDisplay(format.clean(title), 1));
                                        // Same Style rules as parseTestPaper: ATEST and PDTEST
                                        // default to 1, XTEST defaults to 2.
                                        if (subType.equals("ATEST") || subType.equals("PDTEST")) {

                                            if (styleName.equals("多项")||styleName.equals("不定项")) {
                                                selfAnswerBean.setChoiceType(2);

                                            } else {
                                                selfAnswerBean.setChoiceType(1);

                                            }
                                        } else if (subType.equals("XTEST")) {
                                            if (styleName.equals("单项")) {
                                                selfAnswerBean.setChoiceType(1);

                                            } else {
                                                selfAnswerBean.setChoiceType(2);

                                            }
                                        }
                                        QuestionOptionBean optionBean = new QuestionOptionBean();
                                        List<QuestionOptionBean.OptionItemBean> optionItemBeanList = new ArrayList<>();

                                        // Two built options, A "对" and B "错", with choice type
                                        // forced to 1.
                                        if (subType.equals("PDTEST")) {//判断数据处理
                                            selfAnswerBean.setChoiceType(1);
                                            ChapterSelectedItemsBean bean1 = new ChapterSelectedItemsBean();
                                            bean1.setItemName("A");
                                            bean1.setContent("对");

                                            QuestionOptionBean.OptionItemBean optionItemBean1 = new QuestionOptionBean.OptionItemBean();
                                            optionItemBean1.setOptionTag("A");
                                            optionItemBean1.setOptionContent("对");
                                            QuestionOptionBean.OptionItemBean optionItemBean2 = new QuestionOptionBean.OptionItemBean();
                                            optionItemBean2.setOptionTag("B");
                                            optionItemBean2.setOptionContent("错");
                                            if (answer.equals("A")) {
                                                optionItemBean1.setRightRight(true);
                                                optionItemBean2.setRightRight(false);
                                            } else {
                                                optionItemBean1.setRightRight(false);
                                                optionItemBean2.setRightRight(true);

                                            }

                                            AnswerHelper.applyOptionState(i, 1, "INIT", optionItemBean1, mContext);
                                            AnswerHelper.applyOptionState(i, 1, "INIT", optionItemBean2, mContext);

                                            optionItemBean1.setSelected(false);
                                            optionItemBean2.setSelected(false);
                                            optionItemBeanList.add(optionItemBean1);
                                            optionItemBeanList.add(optionItemBean2);
                                            optionBean.setDatas(optionItemBeanList);
                                        } else if (subType.equals("JDTEST") || subType.equals("TKTEST")) {
                                            selfAnswerBean.setChoiceType(3);
                                        } else {
                                            SelectedItems = (List<Map<String, Object>>) testItemsBean.get("SelectedItems");
                                            if (SelectedItems != null) {
                                                for (int f = 0; f < SelectedItems.size(); f++) {
                                                    Map<String, Object> selectedItemsBean = SelectedItems.get(f);
                                                    QuestionOptionBean.OptionItemBean optionItemBean = new QuestionOptionBean.OptionItemBean();
                                                    if (answer.contains((String) selectedItemsBean.get("ItemName"))) {
                                                        optionItemBean.setRightRight(true);
                                                    } else {
                                                        optionItemBean.setRightRight(false);
                                                    }

                                                    optionItemBean.setOptionTag((String) selectedItemsBean.get("ItemName"));
                                                    optionItemBean.setOptionContent(format.toDisplay(format.clean((String) selectedItemsBean.get("Content")), 0));

                                                    // Uses the choice type set by the Style rules above,
                                                    // so those rules must run first.
                                                    AnswerHelper.applyOptionState(i, selfAnswerBean.getChoiceType(), "INIT", optionItemBean, mContext);


                                                    optionItemBean.setSelected(false);
                                                    optionItemBeanList.add(optionItemBean);
                                                }
                                            }

                                            optionBean.setDatas(optionItemBeanList);
                                        }
                                        // Shared with the page and added to userInfo in the same
                                        // pass.
                                        SelfAnswerBean.UserAnswerInfo userAnswerInfo=new SelfAnswerBean.UserAnswerInfo();
                                        userAnswerInfo.setState("no");
                                        userAnswerInfo.setAllTestId(selfAnswerBean.getAllTestId());
                                        userAnswerInfo.setChildTableId(selfAnswerBean.getChildTableId());
                                        userAnswerInfo.setCptId(selfAnswerBean.getCptId());
                                        userAnswerInfo.setSrcId(selfAnswerBean.getSrcId());
                                        userAnswerInfo.setStyleId(selfAnswerBean.getStyleId());
                                        userAnswerInfo.setRecordLoaded(0);

                                        userInfo.add(userAnswerInfo);
                                        selfAnswerBean.setUserAnswerInfo(userAnswerInfo);
                                        if (testItemsBean.containsKey("DealInfo")) {
                                            selfAnswerBean.setDealInfo(testItemsBean.get("DealInfo").toString());
                                        }

                                        //解析时间
                                        if (testItemsBean.containsKey("OperateTime")) {
                                            selfAnswerBean.setOperateTime(testItemsBean.get("OperateTime").toString());
                                        }
                                        //解析旧试题信息
                                        if (testItemsBean.containsKey("OldTestJson")) {
                                            selfAnswerBean.setOldTestJson(testItemsBean.get("OldTestJson").toString());
                                        }

                                        QuestionPagerBean pagerBean = new QuestionPagerBean();
                                        // 1 gives single, 2 gives multiple, anything else the
                                        // short-answer unanswered state.
                                        if (selfAnswerBean.getChoiceType() == 1) {
                                            pagerBean.setAnEnum(AnswerPageEnum.ONECHOICENOT);
                                        } else if (selfAnswerBean.getChoiceType() == 2) {
                                            pagerBean.setAnEnum(AnswerPageEnum.MORECHOICENOT);
                                        } else {
                                            pagerBean.setAnEnum(AnswerPageEnum.SHORTANSWERNOT);
                                        }


                                        pagerBean.setSelfAnswerBean(selfAnswerBean);

                                        QuestionTitleBean titleBean = new QuestionTitleBean();
                                        titleBean.setTitle(selfAnswerBean.getTitle());
                                        titleBean.setStyleTypeName("[" + styleName + "]");
                                        titleBean.setTestNO(number);
                                        pagerBean.setTitleBean(titleBean);

                                        pagerBean.setOptionBean(optionBean);
                                        QuestionAnswerBean anwerBean = new QuestionAnswerBean();
                                        anwerBean.setAnswer(selfAnswerBean.getAnswer());
                                        anwerBean.setPictureShow(false);
                                        anwerBean.setRight(false);
                                        anwerBean.setUserChoice("");
                                        anwerBean.setScore(Double.valueOf(styleItemsBean.get("Score") + "").floatValue());
                                        scoreAll=scoreAll+anwerBean.getScore();
                                        anwerBean.setUserScore(0);


                                        //正确率
                                        if (accurList.size()>0){
                                            Map<String,Object> aaitem=accurList.get(number-1);
                                            anwerBean.setShowAccuracyRate(false);
                                            anwerBean.setAccuracyRate("0%");
                                            Map<String,Object> accurMap=(Map<String,Object>)aaitem.get("Statistics");
                                            if (accurMap!=null){
                                                Map<String,Object> actureItemMap=(Map<String,Object>)accurMap.get("Test");
                                                if (actureItemMap!=null){
                                                    anwerBean.setAccuracyRate(String.format("%.2f", Double.valueOf((Double)actureItemMap.get("RightCount")*100/(Double)actureItemMap.get("UserCount")))+"%");
                                                    anwerBean.setShowAccuracyRate(true);
                                                }
                                            }
                                        }else{
                                            anwerBean.setShowAccuracyRate(false);
                                        }


                                        anwerBean.setSrcId(R.mipmap.errorimage);
                                        anwerBean.setUserChoiceTxtColor(R.color.questionError);
                                        pagerBean.setAnswerBean(anwerBean);

                                        QuestionAnalysisBean analysisBean = new QuestionAnalysisBean();
                                        analysisBean.setAnalysis(selfAnswerBean.getExplain());
                                        pagerBean.setAnalysisBean(analysisBean);

                                        QuestionFavBean favBean = new QuestionFavBean();
                                        favBean.setFave(false);
                                        pagerBean.setFavBean(favBean);
                                        // Page added with favourite off and no discussion bean.
                                        answerDatas.add(pagerBean);

                                        Log.e("TAGARRDTA",selfAnswerBean.toString());
                                        gg.add(number);
                                    }
                                } else {
                                    Log.e("---", "testItemsBean==null----题型解析");
                                }
                            }
                        } else {
                            Log.e("---", "testItems==null----题型解析");
                        }

                        // One statistic entry per style, even an empty one.
                        typeItem.setNums(gg);
                        typeBeanList.add(typeItem);
                    }
                    // Same keys as parseTestPaper, so buildSubmitData can read either result.
                    dataMaps.put("answerData", answerDatas);
                    dataMaps.put("userInfo", userInfo);
                    dataMaps.put("testType", typeBeanList);
                    dataMaps.put("scoreAll",scoreAll);
                }
            }
        }
        // An empty map when there were no style items.
        return dataMaps;


    }

    /**
     * null gives 0. Otherwise the value is unboxed as a Double and truncated toward zero, so 3.9
     * gives 3 and -1.0 gives -1; a non-Double value throws ClassCastException.
     */
    public static int toInt(Object value) {
        return value == null
                ? 0
                : Double.valueOf((double) value).intValue();
    }

    /**
     * Builds a map from AllTestID text to a video bean, for entries that have a VideoID, and
     * replaces the singleton's video list with it. prePosition is the entry's index in the full
     * input list, skipped entries included: if entry 0 has no VideoID and entry 1 has one, that
     * video gets prePosition 1. With two entries for one AllTestID, the later one wins. A null
     * list throws.
     */
    public static void cacheVideoList(List<Map<String, Object>> videoMapList) {
        SpeakKHTestVideoBean instance = SpeakKHTestVideoBean.getInstance();
        Map<String, VideoKHTestBean> mp = new HashMap<>();
        VideoKHTestBean tuple;
        for (int ii = 0; ii < videoMapList.size(); ii++) {
            Map<String, Object> stringObjectMap = videoMapList.get(ii);
            // Entries without a VideoID are skipped, but they still advance ii, so positions keep
            // matching the input list.
            if (stringObjectMap.get("VideoID") != null) {
                tuple=new VideoKHTestBean();
                int allTestID = toIntOrZero(stringObjectMap.get("AllTestID"));
                toIntOrZero(stringObjectMap.get("ID"));
                String videoID=toStringOrEmpty(stringObjectMap.get("VideoID"));
                String videoName= toStringOrEmpty(stringObjectMap.get("VideoName"));
                // The key is read with a lower-case "v", unlike VideoID and VideoName.
                String videoCode= toStringOrEmpty(stringObjectMap.get("videoCode"));
                tuple.setAllTestID(allTestID);

                tuple.setVideoID(videoID);
                tuple.setVideoCode(videoCode);
                tuple.setVideoName(videoName);
                tuple.setPrePosition(ii);
                DebugLog.print(videoName+"---视频---"+ii);
                // Keyed by the AllTestID as text, for example "120", which is the form
                // refreshVideoStatus and attachVideoTags look up.
                mp.put(String.valueOf(allTestID), tuple);
            }
        }
        DebugLog.print("---视频列表个数---"+mp.size());
        instance.setVideoList(mp);
    }

    /**
     * Sets each cached video's status from the pages: -1 when the page has no user choice, 0 when
     * it is marked right, 1 when marked wrong. When several pages share an AllTestID, as the
     * children of an A3TEST or BTEST item do, the last of them decides. Nothing happens when there
     * are no videos or no pages.
     */
    public static void refreshVideoStatus(List<QuestionPagerBean> answerDatas) {
        SpeakKHTestVideoBean instance = SpeakKHTestVideoBean.getInstance();
        Map<String, VideoKHTestBean> videoListCpy = new HashMap<>();
        // putAll copies the map's entries but not the VideoKHTestBean objects, so setStatus below
        // changes the same beans the singleton already holds, before refreshVideoList is even
        // called.
        videoListCpy.putAll(instance.getVideoList());
        if (videoListCpy.size() <= 0 || answerDatas == null || answerDatas.size() <= 0) {
            return;
        }
        for (int ii = 0; ii < answerDatas.size(); ii++) {
            QuestionPagerBean questionPagerBean = answerDatas.get(ii);
            int allTestID =questionPagerBean.getSelfAnswerBean().getAllTestId();
            if (videoListCpy.containsKey(String.valueOf(allTestID))) {
                String userChoice = questionPagerBean.getAnswerBean().getUserChoice();
                // An empty or null choice gives -1 before the right flag is read; for example,
                // choice "B" with the page marked wrong gives 1.
                int  userRight = StringUtils.isEmpty(userChoice)
                        ? -1
                        : (questionPagerBean.getAnswerBean().getRight() ? 0 : 1);
                videoListCpy.get(String.valueOf(allTestID)).setStatus(userRight);
            }
        }
        // Hands the updated map back to the singleton.
        instance.refreshVideoList(videoListCpy);

    }

    /**
     * Applies a finished attempt's answer records (usermap) to the pages from a parse result
     * (pagerOrg), putting each page into its final state with right or wrong option marks. It also
     * builds the UserPyBean map and done set, and stores the attempt time in QuestionBankBean.
     * Because it calls LiveData.setValue, it must run on the main thread. The pages are changed in
     * place and returned under "listInfo" with the parse result's testType and scoreAll.
     */
    public static Map<String,Object> buildSubmitData(Map<String,Object> pagerOrg,List<Map<String,Object>> usermap,Context context){
        Map<String,Object> pparamsMap=new HashMap<>();
        // The time comes from the first record only, so usermap must hold at least one record; an
        // empty list throws.
        int time=toInt(usermap.get(0).get("UserTime"));
        // The int goes through its text to a Long, so 95 becomes 95L.
        Long latTime=Long.valueOf(String.valueOf(time));
        MutableLiveData<Long> answerTime = new MediatorLiveData<Long>();
        // setValue must run on the main thread, as LiveData requires.
        answerTime.setValue(latTime);
        QuestionBankBean.getInstance().setTime(answerTime);
        // Records keyed "AllTestID_ChildTableID", matched against each page's IDs below; for plain
        // questions the record's ChildTableID must be -1.
        Map<String,Object> usermapNew=indexByAllTestId(usermap);
        // The shared tag, passed as the first argument of each applyOptionState call in this
        // method.
        int type=QuestionBankBean.getInstance().getTag();
        String showTxt = "";
        // The page list from the parse result; its pages are changed in place.
        List<QuestionPagerBean> pagers=(List<QuestionPagerBean>)pagerOrg.get("answerData");
        Map<String, UserPyBean> pyLists = new HashMap<>();
        Set<String> doneList =new HashSet<>();
        //遍历所有试题
        for(int ii=0;ii<pagers.size();ii++){
            if(usermapNew==null){
                continue;
            }
            Map<String,Object> useritem=(Map<String,Object>)usermapNew.get(pagers.get(ii).getSelfAnswerBean().getAllTestId()+"_"+pagers.get(ii).getSelfAnswerBean().getChildTableId());
            // Pages with no matching record keep their unanswered state and get no UserPyBean.
            if(useritem==null){//跳过没有答案的试题
                continue;
            }
            // IsRight 0 means right and 1 means wrong. An absent IsRight reads as 0, so a page
            // with a non-empty answer and no IsRight counts as right.
            int chapterRight=toInt(useritem.get("IsRight"));
            String chapterScribeData=(String)useritem.get("UserAnswer");
            DebugLog.print("ii--"+ii+"---"+chapterRight+"--"+chapterScribeData);
            // An empty or null answer sets the result to 2, which each case below treats as
            // unanswered, and the answer becomes "" so contains never runs on null.
            if (TextUtils.isEmpty(chapterScribeData)) {
                chapterScribeData = "";
                chapterRight = 2;
            }
            DebugLog.print("ii--333-"+ii+"---"+chapterRight+"--"+chapterScribeData);
            pagers.get(ii).getAnswerBean().setUserChoice(chapterScribeData);
            SelfAnswerBean currentBean = pagers.get(ii).getSelfAnswerBean();//获取当前试题
            pagers.get(ii).getAnswerBean().setPictureShow(true);
            QuestionOptionBean optionBean = pagers.get(ii).getOptionBean();

            // An absent IsFav defaults to 1, so such a record marks the page as a favourite.
            int isPy=useritem.containsKey("IsFav")?toInt(useritem.get("IsFav")):1;
            String userNote=useritem.containsKey("UserNote")?(String)useritem.get("UserNote"):"";
            if (!TextUtils.isEmpty(userNote)) {
                QuestionNoteBean noteBean = new QuestionNoteBean();
                noteBean.setNote(userNote);
                pagers.get(ii).setNoteBean(noteBean);
            }
            if (isPy == 1) {//已收藏
                pagers.get(ii).getFavBean().setFave(true);
            }

            // Type 1 is single, 2 multiple and 3 short answer. Any other type changes only the
            // user choice, note and favourite before the UserPyBean is built.
            switch (currentBean.getChoiceType()) {
                case 1://单选
                    // Right and wrong both go to the final single-choice state; only the answer
                    // bean's right flag tells them apart.
                    if (chapterRight == 0) {
                        pagers.get(ii).getAnswerBean().setRight(true);
                        pagers.get(ii).setAnEnum(AnswerPageEnum.ONECHOICEALFINAL);

                    } else if (chapterRight == 1) {
                        pagers.get(ii).getAnswerBean().setRight(false);
                        pagers.get(ii).setAnEnum(AnswerPageEnum.ONECHOICEALFINAL);

                    } else {//未答题
                        pagers.get(ii).getAnswerBean().setPictureShow(false);
                        pagers.get(ii).setAnEnum(AnswerPageEnum.ONECHOICENOT);
                    }
                    if (optionBean != null) {
                        if (optionBean.getDatas() != null) {
                            List<QuestionOptionBean.OptionItemBean> optionItemList = optionBean.getDatas();
                            for (int k = 0; k < optionItemList.size(); k++) {
                                QuestionOptionBean.OptionItemBean optionItemBean = optionItemList.get(k);
                                Boolean isRightOption = optionItemBean.getRightRight();

                                // An option counts as chosen when its tag appears in the answer
                                // text, so answer "AC" selects A and C.
                                if (chapterScribeData.contains(optionItemBean.getOptionTag())) {
                                    optionItemBean.setSelected(true);
                                    // A chosen option is marked right or wrong; an unchosen right
                                    // option is shown as the missed answer; any other option keeps
                                    // its starting look.
                                    showTxt = isRightOption != null && isRightOption
                                            ? "RIGHT_SEL"
                                            : "WRONG_SEL";

                                } else {
                                    optionItemBean.setSelected(false);
                                    showTxt = isRightOption != null && isRightOption
                                            ? "RIGHT_NO_SEL"
                                            :  "INIT";
                                }
                                AnswerHelper.applyOptionState(type, 1, showTxt, optionItemBean, context);
                                optionItemList.set(k, optionItemBean);
                            }
                            pagers.get(ii).getOptionBean().setDatas(optionItemList);
                        }

                    }
                    break;
                case 2://多选
                    // The same three-way rule as single choice, using the multiple-choice final
                    // and unanswered states.
                    if (chapterRight == 0) {
                        pagers.get(ii).getAnswerBean().setRight(true);
                        pagers.get(ii).setAnEnum(AnswerPageEnum.MORECHOICEALFINAL);
                    } else if (chapterRight == 1) {
                        pagers.get(ii).getAnswerBean().setRight(false);
                        pagers.get(ii).setAnEnum(AnswerPageEnum.MORECHOICEALFINAL);
                    } else {//无答案
                        pagers.get(ii).getAnswerBean().setPictureShow(false);
                        pagers.get(ii).setAnEnum(AnswerPageEnum.MORECHOICENOT);
                    }
                    //多选
                    if (optionBean != null) {
                        if (optionBean.getDatas() != null) {
                            List<QuestionOptionBean.OptionItemBean> optionItemList = optionBean.getDatas();
                            for (int k = 0; k < optionItemList.size(); k++) {
                                QuestionOptionBean.OptionItemBean optionItemBean = optionItemList.get(k);
                                Boolean isRightOption = optionItemBean.getRightRight();
                                if (chapterScribeData.contains(optionItemBean.getOptionTag())) {
                                    optionItemBean.setSelected(true);
                                    // Chosen options in multiple choice also get a white tag
                                    // colour.
                                    optionItemBean.setOptionTagTxtColor(R.color.whiteColor);
                                    showTxt = isRightOption != null && isRightOption
                                            ? "RIGHT_SEL"
                                            : "WRONG_SEL";
                                } else {
                                    optionItemBean.setSelected(false);
                                    showTxt = isRightOption != null && isRightOption
                                            ? "RIGHT_NO_SEL"
                                            : "INIT";
                                }
                                AnswerHelper.applyOptionState(type, 2, showTxt, optionItemBean, context);
                                optionItemList.set(k, optionItemBean);

                            }
                            pagers.get(ii).getOptionBean().setDatas(optionItemList);
                        }
                    }
                    break;
                case 3://简答
                    // Short answers never show the right or wrong picture; the user's text goes
                    // into an import bean whatever the result.
                    pagers.get(ii).getAnswerBean().setPictureShow(false);
                    if (chapterRight == 0) {
                        pagers.get(ii).getAnswerBean().setRight(true);
                        pagers.get(ii).setAnEnum(AnswerPageEnum.SHORTANSWERFINAL);

                    } else if (chapterRight == 1) {
                        pagers.get(ii).getAnswerBean().setRight(false);
                        pagers.get(ii).setAnEnum(AnswerPageEnum.SHORTANSWERFINAL);

                    } else {//未答题
                        pagers.get(ii).setAnEnum(AnswerPageEnum.SHORTANSWERNOT);
                    }
                    QuestionImportBean importBean = new QuestionImportBean();
                    importBean.setUserAnswer(chapterScribeData);
                    pagers.get(ii).setImportBean(importBean);
                    break;
            }

            QuestionAnswerBean answerBean = pagers.get(ii).getAnswerBean();
            // Built from the page's SelfAnswerBean and answer bean, the app ID from the current
            // login and the user ID cached under "USER_ID". ii is the page's index in the list,
            // and the constants 2 and 10 are passed as they are.
            UserPyBean pyItem = new UserPyBean(ii,
                    currentBean.getAllTestId(),
                    UserSession.getInstance().loadLoginInfo().getAppID(),
                    currentBean.getChildTableId(),
                    currentBean.getData(),
                    currentBean.getCptId(),
                    currentBean.getGuid().toString(),
                    2,
                    answerBean.getUserChoice(),
                    answerBean.getUserScore(),
                    currentBean.getSrcId(),
                    answerBean.getScore(),
                    10,
                    currentBean.getStyleId(),
                    currentBean.getUploadId(),
                    ACache.get(context).getString("USER_ID"),
                    answerBean.getAnswer()
            );
            // These maps use a hyphen, "120-5", while the lookup maps above use an underscore,
            // "120_5".
            String itemKey=currentBean.getAllTestId()+"-"+currentBean.getChildTableId();
            pyLists.put(itemKey,pyItem);
            doneList.add(itemKey);
        }



        List<Map<String,Object>> testType=(List<Map<String,Object>>)pagerOrg.get("testType");//题型
        // The (float) cast unboxes a Float, which is what the parse methods store under
        // "scoreAll".
        float scoreAll=(float)pagerOrg.get("scoreAll");
        pparamsMap.put("userTime",time);
        // The same page list that was passed in, now carrying the replayed answers.
        pparamsMap.put("listInfo",pagers);
        pparamsMap.put("pyList",pyLists);
        pparamsMap.put("doneList",doneList);
        pparamsMap.put("testType",testType);
        pparamsMap.put("scoreAll",scoreAll);
        return pparamsMap;
    }


    /**
     * Replays an in-progress or saved attempt's records from dataMap "info" onto the pages,
     * scoring each match and building a UserPyBean for it. The page list is changed in place and
     * returned under "listInfo" with "pyList" and "doneList". tag is passed to applyOptionState,
     * and chapterCurrentID goes into each UserPyBean. The result map is empty when the records or
     * the page list are null.
     */
    public static Map<String,Object> restoreUserAnswers(int tag, int chapterCurrentID, List<QuestionPagerBean> answerDatasPre, UserLoginBean.UserLoginInfo loginInfo, Map<String, Object> dataMap, Context mContext) throws Exception {
        Map<String,Object> returnMap=new HashMap<>();
        ACache mCache = ACache.get(mContext);

        // Read and logged only; this method decrypts nothing.
        int encoded=dataMap.containsKey("encoded")?
                (Double.valueOf((double)dataMap.get("encoded")).intValue()):0;
        Log.e("---------------", encoded + "-----");
        int userAppID = loginInfo.getAppID();
        List<Map<String,Object>> dataResult = (List<Map<String,Object>>)dataMap.get("info");
        Map<String, UserPyBean> pyLists = new HashMap<>();

        Set<String> doneList=new HashSet<>();
        // The three result keys are only set inside this check, so a null input gives a map with
        // no entries.
        if(dataResult!=null&&answerDatasPre!=null) {
            for (int i = 0; i < dataResult.size(); i++) {
                Map<String, Object> dataResultItem = dataResult.get(i);
                String chapterScribeData="";

                dataResultItem.toString();
                // The branch depends only on whether the IsPy key exists, not on its value, so a
                // record with IsPy 0 still takes the first branch.
                boolean isPy=dataResultItem.containsKey("IsPy");

                int chapterIsPy;
                // In this branch an absent IsFav defaults to 1 (favourite) and an absent IsRight
                // to 1; absent text fields become "".
                int ChapterIsFav=dataResultItem.containsKey("IsFav")?toInt(dataResultItem.get("IsFav")):1;

                String ChapterLastReplyTime=dataResultItem.containsKey("LastReplyTime")?(String)dataResultItem.get("LastReplyTime"):"";
                int ChapterIsRight=dataResultItem.containsKey("IsRight")?toInt(dataResultItem.get("IsRight")):1;
                int ChapterStyleID=dataResultItem.containsKey("StyleID")?toInt(dataResultItem.get("StyleID")):0;
                String ChapterNoteTime=dataResultItem.containsKey("NoteTime")?(String)dataResultItem.get("NoteTime"):"";
                String ChapterState=dataResultItem.containsKey("State")?(String)dataResultItem.get("State"):"";
                int chapterCurrentAllTestID;
                int chapterCurrentChildTableID;
                int chapterCurrentCptID;
                String ChapterUserNote=dataResultItem.containsKey("UserNote")?(String)dataResultItem.get("UserNote"):"";
                if (isPy) {
                    chapterCurrentAllTestID = toInt(dataResultItem.get("AllTestID"));
                    chapterCurrentChildTableID = toInt(dataResultItem.get("ChildTableID"));
                    chapterCurrentCptID = toInt(dataResultItem.get("CptID"));
                    chapterScribeData=(String)dataResultItem.get("UserAnswer");
                    // Every page is scanned, so every page with the same AllTestID and
                    // ChildTableID pair is updated.
                    for (int j = 0; j < answerDatasPre.size(); j++) {

                        QuestionPagerBean qstNextBean = answerDatasPre.get(j);
                        SelfAnswerBean.UserAnswerInfo info=qstNextBean.getSelfAnswerBean().getUserAnswerInfo();
                        int qstNextID = info.getAllTestId();
                        int qstNextSubID =info.getChildTableId();
                        int qstNextCptID = info.getCptId();

                        if (qstNextID == chapterCurrentAllTestID && qstNextSubID == chapterCurrentChildTableID ) {
                            answerDatasPre.get(j).getSelfAnswerBean().getUserAnswerInfo().setUserAnswer(chapterScribeData);
                            answerDatasPre.get(j).getSelfAnswerBean().getUserAnswerInfo().setAllTestId(qstNextID);
                            answerDatasPre.get(j).getSelfAnswerBean().getUserAnswerInfo().setChildTableId(qstNextSubID);
                            answerDatasPre.get(j).getSelfAnswerBean().getUserAnswerInfo().setCptId(qstNextCptID);
                            answerDatasPre.get(j).getSelfAnswerBean().getUserAnswerInfo().setIsRight(ChapterIsRight);
                            answerDatasPre.get(j).getSelfAnswerBean().getUserAnswerInfo().setLastReplyTime(ChapterLastReplyTime);
                            answerDatasPre.get(j).getSelfAnswerBean().getUserAnswerInfo().setNoteTime(ChapterNoteTime);
                            answerDatasPre.get(j).getSelfAnswerBean().getUserAnswerInfo().setIsFav(ChapterIsFav);
                            answerDatasPre.get(j).getSelfAnswerBean().getUserAnswerInfo().setState(ChapterState);
                            answerDatasPre.get(j).getSelfAnswerBean().getUserAnswerInfo().setRecordStyleId(ChapterStyleID);
                            answerDatasPre.get(j).getSelfAnswerBean().getUserAnswerInfo().setUserNote(ChapterUserNote);

                            //处理答案
                            answerDatasPre.get(j).getSelfAnswerBean().getUserAnswerInfo().setPendingFlag(1);
                            // Scoring is all or nothing: the full page score when the stored right
                            // answer equals the user's text exactly, otherwise 0. So answer "AC"
                            // scores only for "AC", not for "CA" or "A".
                            float score =answerDatasPre.get(j).getSelfAnswerBean().getScore();
                            float userScore = score;
                            if (answerDatasPre.get(j).getAnswerBean().getAnswer().equals(chapterScribeData)) {
                                answerDatasPre.get(j).getAnswerBean().setUserChoiceTxtColor(R.color.questionRight);
                                answerDatasPre.get(j).getAnswerBean().setUserChoice(chapterScribeData);
                                answerDatasPre.get(j).getAnswerBean().setRight(true);
                                answerDatasPre.get(j).getAnswerBean().setUserScore(userScore);
                                // Only a match switches to the right image; a mismatch keeps the
                                // error image set at parse time.
                                answerDatasPre.get(j).getAnswerBean().setSrcId(R.mipmap.rightimage);
                            } else {
                                userScore = 0;
                                answerDatasPre.get(j).getAnswerBean().setUserChoiceTxtColor(R.color.questionError);
                                answerDatasPre.get(j).getAnswerBean().setUserChoice(chapterScribeData);
                                answerDatasPre.get(j).getAnswerBean().setRight(false);
                                answerDatasPre.get(j).getAnswerBean().setUserScore(userScore);

                            }

                            //处理上传数据
                            String data = answerDatasPre.get(j).getSelfAnswerBean().getData();
                            String Guid = answerDatasPre.get(j).getSelfAnswerBean().getGuid().toString();
                            int SrcID = answerDatasPre.get(j).getSelfAnswerBean().getSrcId();
                            int style = answerDatasPre.get(j).getSelfAnswerBean().getStyleId();
                            int uploadId = answerDatasPre.get(j).getSelfAnswerBean().getUploadId();
                            String userID = mCache.getString("USER_ID");
                            String rightAnswer = answerDatasPre.get(j).getAnswerBean().getAnswer();
                            // The page index j comes first and chapterCurrentID eighth; the score
                            // and user score are the values worked out just above.
                            UserPyBean pyBean = new UserPyBean(j,
                                    chapterCurrentAllTestID,
                                    userAppID,
                                    chapterCurrentChildTableID,
                                    data,
                                    chapterCurrentCptID,
                                    Guid,
                                    chapterCurrentID,
                                    chapterScribeData,
                                    userScore,
                                    SrcID,
                                    score,
                                    10,
                                    style,
                                    uploadId,
                                    userID,
                                    rightAnswer);
                            // With two records for one page, the later one replaces the earlier in
                            // pyLists; the done set holds the key once.
                            String itemKey=qstNextID+"-"+qstNextSubID;
                            pyLists.put(itemKey, pyBean);
                            doneList.add(itemKey);


                            //处理界面
                            QuestionPagerBean pagerBean = answerDatasPre.get(j);
                            int tiMuType = pagerBean.getSelfAnswerBean().getChoiceType();//题型
                            // For short-answer pages this list is unset, and only cases 1 and 2
                            // walk it.
                            List<QuestionOptionBean.OptionItemBean> optionItemList = pagerBean.getOptionBean().getDatas();
                            answerDatasPre.get(j).getAnswerBean().setPictureShow(false);
                            // Replaced by "" only here, after the score check and the UserPyBean,
                            // so those saw the raw value; the contains calls below would throw on
                            // null.
                            if (chapterScribeData == null) {
                                chapterScribeData = "";
                            }
                            switch (tiMuType) {
                                case 3://简答
                                    // Short answers go to the ready state with the user's text,
                                    // not to a final state.
                                    answerDatasPre.get(j).setAnEnum(AnswerPageEnum.SHORTANSWERREADY);
                                    QuestionImportBean importBean = new QuestionImportBean();
                                    importBean.setUserAnswer(chapterScribeData);
                                    answerDatasPre.get(j).setImportBean(importBean);
                                    break;
                                case 2://多选
                                    // Multiple choice goes to the ready state, where options are
                                    // only marked "SEL" or "INIT" and no right or wrong is shown.
                                    answerDatasPre.get(j).setAnEnum(AnswerPageEnum.MORECHOICEALREADY);
                                    for (int k = 0; k < optionItemList.size(); k++) {
                                        QuestionOptionBean.OptionItemBean optionItemBean = optionItemList.get(k);
                                        String showTxt;
                                        if (chapterScribeData.contains(optionItemBean.getOptionTag())) {
                                            optionItemBean.setSelected(true);
                                            showTxt =
                                                    "SEL";
                                        } else {
                                            optionItemBean.setSelected(false);
                                            showTxt =
                                                    "INIT";
                                        }
                                        AnswerHelper.applyOptionState(tag, 2, showTxt, optionItemBean, mContext);
                                        optionItemList.set(k, optionItemBean);
                                    }
                                    answerDatasPre.get(j).getOptionBean().setDatas(optionItemList);
                                    break;

                                case 1:
                                    // Single choice goes straight to the final state with right
                                    // and wrong marks and the picture shown, unlike the other
                                    // types in this branch.
                                    answerDatasPre.get(j).getAnswerBean().setPictureShow(true);
                                    answerDatasPre.get(j).setAnEnum(AnswerPageEnum.ONECHOICEALFINAL);
                                    for (int k = 0; k < optionItemList.size(); k++) {
                                        QuestionOptionBean.OptionItemBean optionItemBean = optionItemList.get(k);
                                        Boolean isRightOption = optionItemBean.getRightRight();
                                       String  showTxt;
                                        if (chapterScribeData.contains(optionItemBean.getOptionTag())) {
                                            optionItemBean.setSelected(true);
                                            showTxt= isRightOption != null && isRightOption
                                                    ? "RIGHT_SEL"
                                                    : "WRONG_SEL";
                                        } else {
                                            optionItemBean.setSelected(false);
                                            showTxt = isRightOption != null && isRightOption
                                                    ? "RIGHT_NO_SEL"
                                                    : "INIT";
                                        }
                                        AnswerHelper.applyOptionState(tag, 1,showTxt, optionItemBean, mContext);
                                        optionItemList.set(k, optionItemBean);
                                    }
                                    answerDatasPre.get(j).getOptionBean().setDatas(optionItemList);
                                    break;
                            }

                            //笔记
                            if (!TextUtils.isEmpty(ChapterUserNote)) {
                                QuestionNoteBean noteBean = new QuestionNoteBean();
                                noteBean.setNote(ChapterUserNote);
                                answerDatasPre.get(j).setNoteBean(noteBean);
                            }

                            //收藏
                            if (ChapterIsFav == 1) {
                                answerDatasPre.get(j).getFavBean().setFave(true);
                            }

                        }
                    }
                } else {
                    // Without IsPy, fields are read directly: an absent IsFav or IsRight becomes
                    // 0, and absent strings stay null. An absent IsFav here means not a favourite,
                    // the opposite of the other branch.
                    chapterCurrentAllTestID = toInt(dataResultItem.get("AllTestID"));
                    chapterCurrentChildTableID = toInt(dataResultItem.get("ChildTableID"));
                    chapterCurrentCptID = toInt(dataResultItem.get("CptID"));
                    chapterIsPy=toInt(dataResultItem.get("IsFav"));
                    int chapterIsRight= toInt(dataResultItem.get("IsRight"));
                    String chapterLastReplyTime=(String)dataResultItem.get("LastReplyTime");
                    String chapterNoteTime=(String)dataResultItem.get("NoteTime");
                    toInt(dataResultItem.get("SbjID"));
                    toInt(dataResultItem.get("SrcID"));
                    String chapterStateS=(String)dataResultItem.get("State");
                    int chapterStyleID=toInt(dataResultItem.get("StyleID"));
                    String chapterUserNote=(String)dataResultItem.get("UserNote");
                    chapterScribeData=(String)dataResultItem.get("UserAnswer");




                    // Every page with a matching AllTestID and ChildTableID pair is updated.
                    for (int j = 0; j < answerDatasPre.size(); j++) {

                        SelfAnswerBean.UserAnswerInfo info=answerDatasPre.get(j).getSelfAnswerBean().getUserAnswerInfo();
                        int qstNextID =info.getAllTestId();
                        int qstNextSubID = info.getChildTableId();
                        info.getCptId();
                        if (qstNextID == chapterCurrentAllTestID && qstNextSubID == chapterCurrentChildTableID) {

                            QuestionPagerBean pagerBean = answerDatasPre.get(j);
                            int tiMuType = pagerBean.getSelfAnswerBean().getChoiceType();//题型
                            // May be unset for short-answer pages; only cases 1 and 2 below walk
                            // it.
                            List<QuestionOptionBean.OptionItemBean> optionItemList = pagerBean.getOptionBean().getDatas();

                            // Only the exact state text "uncommited" counts as in progress;
                            // putting the constant first means a null state falls through to the
                            // final branch.
                            if ("uncommited".equals(chapterStateS)) {//处理答案

                                answerDatasPre.get(j).getSelfAnswerBean().getUserAnswerInfo().setIsFav(chapterIsPy);
                                answerDatasPre.get(j).getSelfAnswerBean().getUserAnswerInfo().setIsRight(chapterIsRight);
                                answerDatasPre.get(j).getSelfAnswerBean().getUserAnswerInfo().setIsFav(chapterIsPy);
                                answerDatasPre.get(j).getSelfAnswerBean().getUserAnswerInfo().setLastReplyTime(chapterLastReplyTime);
                                answerDatasPre.get(j).getSelfAnswerBean().getUserAnswerInfo().setNoteTime(chapterNoteTime);
                                answerDatasPre.get(j).getSelfAnswerBean().getUserAnswerInfo().setIsFav(chapterIsPy);
                                answerDatasPre.get(j).getSelfAnswerBean().getUserAnswerInfo().setState(chapterStateS);
                                answerDatasPre.get(j).getSelfAnswerBean().getUserAnswerInfo().setRecordStyleId(chapterStyleID);
                                answerDatasPre.get(j).getSelfAnswerBean().getUserAnswerInfo().setUserNote(chapterUserNote);

                                // RecordLoaded is set whether or not the record carries an answer.
                                answerDatasPre.get(j).getSelfAnswerBean().getUserAnswerInfo().setRecordLoaded(1);
                                // A non-empty answer is scored, queued and shown; an empty or null
                                // one clears the stored answer and leaves the page's look as
                                // parsed.
                                if (chapterScribeData != null && chapterScribeData.length() > 0) {
                                    answerDatasPre.get(j).getSelfAnswerBean().getUserAnswerInfo().setUserAnswer(chapterScribeData);
                                    answerDatasPre.get(j).getSelfAnswerBean().getUserAnswerInfo().setPendingFlag(1);
                                    float score = answerDatasPre.get(j).getSelfAnswerBean().getScore();
                                    float userScore = score;
                                    // Compared with the SelfAnswerBean's answer, which the parse
                                    // methods also copied into the answer bean, so both hold the
                                    // same text.
                                    if (answerDatasPre.get(j).getSelfAnswerBean().getAnswer().equals(chapterScribeData)) {
                                        answerDatasPre.get(j).getAnswerBean().setUserChoiceTxtColor(R.color.questionRight);
                                        answerDatasPre.get(j).getAnswerBean().setUserChoice(chapterScribeData);
                                        answerDatasPre.get(j).getAnswerBean().setRight(true);
                                        answerDatasPre.get(j).getAnswerBean().setUserScore(userScore);
                                        answerDatasPre.get(j).getAnswerBean().setSrcId(R.mipmap.rightimage);
                                    } else {
                                        userScore = 0;
                                        answerDatasPre.get(j).getAnswerBean().setUserChoiceTxtColor(R.color.questionError);
                                        answerDatasPre.get(j).getAnswerBean().setUserChoice(chapterScribeData);
                                        answerDatasPre.get(j).getAnswerBean().setRight(false);
                                        answerDatasPre.get(j).getAnswerBean().setUserScore(userScore);

                                    }

                                    //创建上传数据

                                    String qstData = answerDatasPre.get(j).getSelfAnswerBean().getData();
                                    String qstGuId = answerDatasPre.get(j).getSelfAnswerBean().getGuid().toString();
                                    // Source, style and upload IDs are read from the page's
                                    // UserAnswerInfo here, not from the SelfAnswerBean as in the
                                    // IsPy branch.
                                    int qstSrrcId = answerDatasPre.get(j).getSelfAnswerBean().getUserAnswerInfo().getSrcId();
                                    int qstStyleId = answerDatasPre.get(j).getSelfAnswerBean().getUserAnswerInfo().getStyleId();
                                    int qstWjzt = answerDatasPre.get(j).getSelfAnswerBean().getUserAnswerInfo().getUploadId();
                                    String localUserId = mCache.getString("USER_ID");
                                    String qstRightAnswer = answerDatasPre.get(j).getAnswerBean().getAnswer();


                                    UserPyBean pyBean = new UserPyBean(j,
                                            chapterCurrentAllTestID,
                                            userAppID,
                                            chapterCurrentChildTableID,
                                            qstData,
                                            chapterCurrentCptID,
                                            qstGuId,
                                            chapterCurrentID,
                                            chapterScribeData,
                                            userScore,
                                            qstSrrcId,
                                            score,
                                            10,
                                            qstStyleId,
                                            qstWjzt,
                                            localUserId,
                                            qstRightAnswer);
                                    // Keyed "AllTestID-ChildTableID" from the record; the page
                                    // matched on the same pair, so this equals the page's own key.
                                    String itemKey=chapterCurrentAllTestID+"-"+chapterCurrentChildTableID;
                                    pyLists.put(itemKey,pyBean);
                                    doneList.add(itemKey);

                                    // The right or wrong picture stays hidden for in-progress
                                    // answers except single choice, which turns it on below.
                                    answerDatasPre.get(j).getAnswerBean().setPictureShow(false);
                                    switch (tiMuType) {
                                        case 3://简答
                                            // In-progress short answers keep the user's text in
                                            // the ready state.
                                            answerDatasPre.get(j).setAnEnum(AnswerPageEnum.SHORTANSWERREADY);
                                            QuestionImportBean importBean = new QuestionImportBean();
                                            importBean.setUserAnswer(chapterScribeData);
                                            answerDatasPre.get(j).setImportBean(importBean);
                                            break;
                                        case 2://多选

                                            // In-progress multiple choice shows only which options
                                            // were chosen.
                                            answerDatasPre.get(j).setAnEnum(AnswerPageEnum.MORECHOICEALREADY);


                                            for (int k = 0; k < optionItemList.size(); k++) {
                                                QuestionOptionBean.OptionItemBean optionItemBean = optionItemList.get(k);
                                                String showTxt;
                                                // For example, answer "BD" marks B and D "SEL" and
                                                // the rest "INIT".
                                                if (chapterScribeData.contains(optionItemBean.getOptionTag())) {
                                                    optionItemBean.setSelected(true);

                                                    showTxt = "SEL";
                                                } else {
                                                    optionItemBean.setSelected(false);
                                                    showTxt = "INIT";
                                                }
                                                AnswerHelper.applyOptionState(tag, 2, showTxt, optionItemBean, mContext);
                                                optionItemList.set(k, optionItemBean);

                                            }
                                            answerDatasPre.get(j).getOptionBean().setDatas(optionItemList);


                                            break;

                                        case 1:
                                            // In-progress single choice still shows its final
                                            // right or wrong state.
                                            answerDatasPre.get(j).getAnswerBean().setPictureShow(true);
                                            answerDatasPre.get(j).setAnEnum(AnswerPageEnum.ONECHOICEALFINAL);
                                            for (int k = 0; k < optionItemList.size(); k++) {
                                                QuestionOptionBean.OptionItemBean optionItemBean = optionItemList.get(k);
                                                Boolean isRightOption = optionItemBean.getRightRight();
                                                String showTxt;
                                                if (chapterScribeData.contains(optionItemBean.getOptionTag())) {
                                                    optionItemBean.setSelected(true);
                                                    showTxt = isRightOption != null && isRightOption
                                                            ? "RIGHT_SEL"
                                                            : "WRONG_SEL";
                                                } else {
                                                    optionItemBean.setSelected(false);
                                                    showTxt = isRightOption != null && isRightOption
                                                            ? "RIGHT_NO_SEL"
                                                            : "INIT";
                                                }
                                                AnswerHelper.applyOptionState(tag, 1, showTxt, optionItemBean, mContext);
                                                optionItemList.set(k, optionItemBean);

                                            }
                                            answerDatasPre.get(j).getOptionBean().setDatas(optionItemList);


                                            break;
                                    }
                                } else {

                                    // An in-progress record without an answer leaves nothing
                                    // pending for this page.
                                    answerDatasPre.get(j).getSelfAnswerBean().getUserAnswerInfo().setUserAnswer("");
                                    answerDatasPre.get(j).getSelfAnswerBean().getUserAnswerInfo().setPendingFlag(0);

                                }

                            } else {

                                // Any state other than "uncommited", including null, is a
                                // committed answer: RecordLoaded 1, nothing pending, and the page
                                // goes to its final state.
                                answerDatasPre.get(j).getSelfAnswerBean().getUserAnswerInfo().setIsFav(chapterIsPy);
                                answerDatasPre.get(j).getSelfAnswerBean().getUserAnswerInfo().setIsRight(chapterIsRight);
                                answerDatasPre.get(j).getSelfAnswerBean().getUserAnswerInfo().setIsFav(chapterIsPy);
                                answerDatasPre.get(j).getSelfAnswerBean().getUserAnswerInfo().setLastReplyTime(chapterLastReplyTime);
                                answerDatasPre.get(j).getSelfAnswerBean().getUserAnswerInfo().setNoteTime(chapterNoteTime);
                                answerDatasPre.get(j).getSelfAnswerBean().getUserAnswerInfo().setIsFav(chapterIsPy);
                                answerDatasPre.get(j).getSelfAnswerBean().getUserAnswerInfo().setState(chapterStateS);
                                answerDatasPre.get(j).getSelfAnswerBean().getUserAnswerInfo().setRecordStyleId(chapterStyleID);
                                answerDatasPre.get(j).getSelfAnswerBean().getUserAnswerInfo().setUserAnswer(chapterScribeData);
                                answerDatasPre.get(j).getSelfAnswerBean().getUserAnswerInfo().setUserNote(chapterUserNote);

                                answerDatasPre.get(j).getSelfAnswerBean().getUserAnswerInfo().setRecordLoaded(1);
                                answerDatasPre.get(j).getSelfAnswerBean().getUserAnswerInfo().setPendingFlag(0);
                                float score = answerDatasPre.get(j).getSelfAnswerBean().getScore();
                                answerDatasPre.get(j).getAnswerBean().setPictureShow(true);
                                float userScore = score;
                                // The same exact-match scoring: full score on an exact match,
                                // otherwise 0.
                                if (answerDatasPre.get(j).getSelfAnswerBean().getAnswer().equals(chapterScribeData)) {
                                    answerDatasPre.get(j).getAnswerBean().setUserChoiceTxtColor(R.color.questionRight);
                                    answerDatasPre.get(j).getAnswerBean().setUserChoice(chapterScribeData);
                                    answerDatasPre.get(j).getAnswerBean().setRight(true);
                                    answerDatasPre.get(j).getAnswerBean().setUserScore(userScore);
                                    answerDatasPre.get(j).getAnswerBean().setSrcId(R.mipmap.rightimage);
                                } else {
                                    userScore = 0;
                                    answerDatasPre.get(j).getAnswerBean().setUserChoiceTxtColor(R.color.questionError);
                                    answerDatasPre.get(j).getAnswerBean().setUserChoice(chapterScribeData);
                                    answerDatasPre.get(j).getAnswerBean().setRight(false);
                                    answerDatasPre.get(j).getAnswerBean().setUserScore(userScore);

                                }


                                //创建上传数据

                                String qstData = answerDatasPre.get(j).getSelfAnswerBean().getData();
                                String qstGuId = answerDatasPre.get(j).getSelfAnswerBean().getGuid().toString();
                                int qstSrrcId = answerDatasPre.get(j).getSelfAnswerBean().getUserAnswerInfo().getSrcId();
                                int qstStyleId = answerDatasPre.get(j).getSelfAnswerBean().getUserAnswerInfo().getStyleId();
                                int qstWjzt = answerDatasPre.get(j).getSelfAnswerBean().getUserAnswerInfo().getUploadId();
                                String localUserId = mCache.getString("USER_ID");
                                String qstRightAnswer = answerDatasPre.get(j).getAnswerBean().getAnswer();


                                // Built even when the answer is empty, so every matched committed
                                // page is queued with the UserPyBean fields set above.
                                UserPyBean pyBean = new UserPyBean(j,
                                        chapterCurrentAllTestID,
                                        userAppID,
                                        chapterCurrentChildTableID,
                                        qstData,
                                        chapterCurrentCptID,
                                        qstGuId,
                                        chapterCurrentID,
                                        chapterScribeData,
                                        userScore,
                                        qstSrrcId,
                                        score,
                                        10,
                                        qstStyleId,
                                        qstWjzt,
                                        localUserId,
                                        qstRightAnswer);
                                String itemId=chapterCurrentAllTestID+"-"+chapterCurrentChildTableID;
                                pyLists.put(itemId,pyBean);
                                doneList.add(itemId);

                                // Replaced only after scoring and queueing, so the contains calls
                                // below never see null.
                                if (chapterScribeData == null) {
                                    chapterScribeData = "";
                                }
                                // The picture is shown for committed answers, then hidden again
                                // for short answers.
                                answerDatasPre.get(j).getAnswerBean().setPictureShow(true);
                                switch (tiMuType) {
                                    case 3://简答
                                        answerDatasPre.get(j).getAnswerBean().setPictureShow(false);
                                        answerDatasPre.get(j).setAnEnum(AnswerPageEnum.SHORTANSWERFINAL);
                                        QuestionImportBean importBean = new QuestionImportBean();
                                        importBean.setUserAnswer(chapterScribeData);
                                        answerDatasPre.get(j).setImportBean(importBean);
                                        break;
                                    case 2://多选
                                        answerDatasPre.get(j).setAnEnum(AnswerPageEnum.MORECHOICEALFINAL);
                                        for (int k = 0; k < optionItemList.size(); k++) {
                                            QuestionOptionBean.OptionItemBean optionItemBean = optionItemList.get(k);
                                            Boolean isRightOption = optionItemBean.getRightRight();

                                            String showTxt;
                                            // Chosen options in final multiple choice get a white
                                            // tag and a right or wrong mark; an unchosen right
                                            // option shows as missed.
                                            if (chapterScribeData.contains(optionItemBean.getOptionTag())) {
                                                optionItemBean.setSelected(true);
                                                optionItemBean.setOptionTagTxtColor(R.color.whiteColor);
                                                showTxt = isRightOption != null && isRightOption
                                                        ? "RIGHT_SEL"
                                                        : "WRONG_SEL";
                                            } else {
                                                optionItemBean.setSelected(false);
                                                showTxt = isRightOption != null && isRightOption
                                                        ? "RIGHT_NO_SEL"
                                                        : "INIT";
                                            }
                                            AnswerHelper.applyOptionState(tag, 2, showTxt, optionItemBean, mContext);
                                            optionItemList.set(k, optionItemBean);

                                        }
                                        answerDatasPre.get(j).getOptionBean().setDatas(optionItemList);
                                        break;

                                    case 1:
                                        answerDatasPre.get(j).setAnEnum(AnswerPageEnum.ONECHOICEALFINAL);
                                        for (int k = 0; k < optionItemList.size(); k++) {
                                            QuestionOptionBean.OptionItemBean optionItemBean = optionItemList.get(k);
                                            Boolean isRightOption = optionItemBean.getRightRight();
                                            String showTxt;
                                            // For example, answer "B" with A right: B is
                                            // "WRONG_SEL", A is "RIGHT_NO_SEL", and the others are
                                            // "INIT".
                                            if (chapterScribeData.contains(optionItemBean.getOptionTag())) {
                                                optionItemBean.setSelected(true);
                                                showTxt = isRightOption != null && isRightOption ? "RIGHT_SEL" : "WRONG_SEL";
                                            } else {
                                                optionItemBean.setSelected(false);
                                                showTxt = isRightOption != null && isRightOption ? "RIGHT_NO_SEL" : "INIT";
                                            }
                                            AnswerHelper.applyOptionState(tag, 1, showTxt, optionItemBean, mContext);

                                            optionItemList.set(k, optionItemBean);

                                        }
                                        answerDatasPre.get(j).getOptionBean().setDatas(optionItemList);

                                        break;
                                }
                            }

                            //处理界面


                            if (!TextUtils.isEmpty(chapterUserNote)) {
                                QuestionNoteBean noteBean = new QuestionNoteBean();
                                noteBean.setNote(chapterUserNote);
                                answerDatasPre.get(j).setNoteBean(noteBean);
                            }

                            if (chapterIsPy == 1) {
                                answerDatasPre.get(j).getFavBean().setFave(true);
                            }

                        }
                    }
                }
            }

            // The same list that was passed in, now changed in place.
            returnMap.put("listInfo",answerDatasPre);
            returnMap.put("pyList",pyLists);
            returnMap.put("doneList",doneList);
        }
        return returnMap;
    }


    /**
     * Keys each record by "AllTestID_ChildTableID", so IDs 120.0 and -1.0 give "120_-1". Null
     * records and records missing either key are skipped, and with duplicate keys the later record
     * wins. It returns an empty map, not null, for a null or empty list.
     */
    public static Map<String,Object> indexByAllTestId(List<Map<String,Object>> datas){
        Map<String,Object> mas=new HashMap<>();
        if(datas!=null&&datas.size()>0){
            for (int i=0;i<datas.size();i++){
                Map<String,Object> item=datas.get(i);
                if (item!=null&&item.containsKey("AllTestID")&&item.containsKey("ChildTableID")){
                    int a=toInt(item.get("AllTestID"));
                    int b=toInt(item.get("ChildTableID"));
                    mas.put(a+"_"+b,item);
                }
            }
        }
        return mas;
    }

    /**
     * The same as indexByAllTestId but reads the fields alltesid and childTableid, which the
     * discussion records use; the keys have the same "a_b" shape, so one lookup key fits both
     * maps.
     */
    public static Map<String,Object> indexByTestIds(List<Map<String,Object>> datas){
        Map<String,Object> mas=new HashMap<>();
        if(datas!=null&&datas.size()>0){
            for (int i=0;i<datas.size();i++){
                Map<String,Object> item=datas.get(i);
                if (item!=null&&item.containsKey("alltesid")&&item.containsKey("childTableid")){
                    int a=toInt(item.get("alltesid"));
                    int b=toInt(item.get("childTableid"));
                    mas.put(a+"_"+b,item);
                }
            }
        }
        return mas;
    }

    /**
     * Copies server answer records from dataMap "info" onto UserAnswerInfo objects, with no page
     * or UI changes. Since parseTestPaper shares each UserAnswerInfo with its page, merging into
     * that userInfo list also updates the pages' SelfAnswerBeans. It returns the same list,
     * changed in place, and also when the records are null.
     */
    public static List<SelfAnswerBean.UserAnswerInfo> mergeUserAnswerInfo(Map<String, Object> dataMap, List<SelfAnswerBean.UserAnswerInfo> answerBeanList, Context mContext) throws Exception {
        new TextFormatter(mContext);

        // Read and logged only; nothing is decrypted here.
        int encoded=dataMap.containsKey("encoded")?
                (Double.valueOf((double)dataMap.get("encoded")).intValue()):0;
        Log.e("---------------", encoded + "-----");

        new DesCipherHelper();

        List<Map<String, Object>> dataResult = (List<Map<String, Object>>) dataMap.get("info");
        if (dataResult != null && answerBeanList != null) {
            for (int i = 0; i < dataResult.size(); i++) {
                Map<String, Object> dataResultItem = dataResult.get(i);
                dataResultItem.toString();
                // As in restoreUserAnswers, only whether the IsPy key exists chooses the branch.
                boolean isPy = dataResultItem.containsKey("IsPy");
                // Defaults used in the IsPy branch: IsFav 1, IsRight 1 and StyleID 0. The other
                // branch reuses the text defaults but reads IsFav and IsRight again without
                // defaults.
                int ChapterIsFav = dataResultItem.containsKey("IsFav")
                        ? toInt(dataResultItem.get("IsFav"))
                        : 1;

                String ChapterLastReplyTime = dataResultItem.containsKey("LastReplyTime")
                        ? (String) dataResultItem.get("LastReplyTime")
                        : "";
                int ChapterIsRight = dataResultItem.containsKey("IsRight")
                        ? toInt(dataResultItem.get("IsRight"))
                        : 1;

                int ChapterStyleID = dataResultItem.containsKey("StyleID")
                        ? toInt(dataResultItem.get("StyleID"))
                        : 0;

                String ChapterNoteTime = dataResultItem.containsKey("NoteTime")
                        ? (String) dataResultItem.get("NoteTime")
                        : "";
                String ChapterState = dataResultItem.containsKey("State")
                        ? (String) dataResultItem.get("State")
                        : "";
                String ChapterUserNote = dataResultItem.containsKey("UserNote")
                        ? (String) dataResultItem.get("UserNote")
                        : "";
                if (isPy) {
                    int chapterCurrentAllTestID = toInt(dataResultItem.get("AllTestID"));
                    int chapterCurrentChildTableID = toInt(dataResultItem.get("ChildTableID"));
                    toInt(dataResultItem.get("CptID"));
                    String chapterScribeData = (String) dataResultItem.get("UserAnswer");
                    // Every entry with a matching pair is updated and marked pending.
                    for (int j = 0; j < answerBeanList.size(); j++) {
                        SelfAnswerBean.UserAnswerInfo info = answerBeanList.get(j);
                        int qstNextID = info.getAllTestId();
                        int qstNextSubID = info.getChildTableId();
                        int qstNextCptID = info.getCptId();

                        if (qstNextID == chapterCurrentAllTestID
                                && qstNextSubID == chapterCurrentChildTableID) {
                            //处理答案
                            answerBeanList.get(j).setUserAnswer(chapterScribeData);
                            answerBeanList.get(j).setAllTestId(qstNextID);
                            answerBeanList.get(j).setChildTableId(qstNextSubID);
                            answerBeanList.get(j).setCptId(qstNextCptID);
                            answerBeanList.get(j).setIsFav(ChapterIsFav);
                            answerBeanList.get(j).setIsRight(ChapterIsRight);
                            answerBeanList.get(j).setIsFav(ChapterIsFav);
                            answerBeanList.get(j).setLastReplyTime(ChapterLastReplyTime);
                            answerBeanList.get(j).setNoteTime(ChapterNoteTime);
                            answerBeanList.get(j).setIsFav(ChapterIsFav);
                            answerBeanList.get(j).setState(ChapterState);
                            answerBeanList.get(j).setUserAnswer(chapterScribeData);
                            answerBeanList.get(j).setUserNote(ChapterUserNote);

                            // Pending 1 marks the answer as waiting; RecordLoaded and
                            // RecordStyleId are not changed in this branch.
                            answerBeanList.get(j).setPendingFlag(1);
                        }
                    }
                } else {
                    // Read without a default, so an absent IsFav or IsRight gives 0.
                    int chapterIsFav = toInt(dataResultItem.get("IsFav"));
                    int chapterIsRight = toInt(dataResultItem.get("IsRight"));
                    toInt(dataResultItem.get("SbjID"));
                    toInt(dataResultItem.get("SrcID"));
                    String chapterScribeData = (String) dataResultItem.get("UserAnswer");
                    int chapterCurrentAllTestID = toInt(dataResultItem.get("AllTestID"));
                    int chapterCurrentChildTableID = toInt(dataResultItem.get("ChildTableID"));
                    toInt(dataResultItem.get("CptID"));

                    for (int j = 0; j < answerBeanList.size(); j++) {
                        SelfAnswerBean.UserAnswerInfo info = answerBeanList.get(j);
                        int qstNextID = info.getAllTestId();
                        int qstNextSubID = info.getChildTableId();
                        info.getCptId();

                        if (qstNextID == chapterCurrentAllTestID && qstNextSubID == chapterCurrentChildTableID) {

                            answerBeanList.get(j).setIsFav(chapterIsFav);
                            answerBeanList.get(j).setIsRight(chapterIsRight);
                            answerBeanList.get(j).setIsFav(chapterIsFav);
                            answerBeanList.get(j).setLastReplyTime(ChapterLastReplyTime);
                            answerBeanList.get(j).setNoteTime(ChapterNoteTime);
                            answerBeanList.get(j).setIsFav(chapterIsFav);
                            answerBeanList.get(j).setState(ChapterState);
                            answerBeanList.get(j).setRecordStyleId(ChapterStyleID);
                            // Copies the stored answer, null included, then marks the record
                            // loaded and nothing pending.
                            answerBeanList.get(j).setUserAnswer(chapterScribeData);
                            answerBeanList.get(j).setUserNote(ChapterUserNote);
                            answerBeanList.get(j).setRecordLoaded(1);
                            answerBeanList.get(j).setPendingFlag(0);
                        }

                    }


                }
            }
            // The list passed in, changed in place.
            return answerBeanList;


        } else {
            return answerBeanList;
        }
    }


    /**
     * Attaches notes and favourites from dataMap "info" to matching pages, without touching
     * answers or option states. An absent IsFav counts as 1, so such records mark the page as a
     * favourite. pyList and doneList are always returned empty, for callers that expect the same
     * keys as restoreUserAnswers. The result map is empty when either input is null.
     */
    public static Map<String, Object> attachNotesAndFavs(List<QuestionPagerBean> pagerList, Map<String, Object> dataMap) throws Exception {
        Map<String,Object> returnMap=new HashMap<>();

        List<Map<String,Object>> dataResult = (List<Map<String,Object>>)dataMap.get("info");
        Map<String, UserPyBean> pyLists = new HashMap<>();
        Set<String> doneList=new HashSet<>();
        if(dataResult!=null&&pagerList!=null) {
            for (int i = 0; i < dataResult.size(); i++) {
                Map<String, Object> dataResultItem =dataResult.get(i);
                int isPy=dataResultItem.containsKey("IsFav")?toInt(dataResultItem.get("IsFav")):1;
                String chapterUserNote=dataResultItem.containsKey("UserNote")?(String)dataResultItem.get("UserNote"):"";
                // AllTestID and ChildTableID absent read as 0, which matches only pages with those
                // exact IDs.
                int chapterCurrentAllTestID = toInt(dataResultItem.get("AllTestID"));
                int chapterCurrentChildTableID = toInt(dataResultItem.get("ChildTableID"));


                for (int j = 0; j < pagerList.size(); j++) {
                    SelfAnswerBean.UserAnswerInfo info=pagerList.get(j).getSelfAnswerBean().getUserAnswerInfo();
                    int qstNextID = info.getAllTestId();
                    int qstNextSubID = info.getChildTableId();
                    if (qstNextID == chapterCurrentAllTestID && qstNextSubID == chapterCurrentChildTableID) {
                        //处理界面


                        if (!TextUtils.isEmpty(chapterUserNote)) {
                            QuestionNoteBean noteBean = new QuestionNoteBean();
                            noteBean.setNote(chapterUserNote);
                            pagerList.get(j).setNoteBean(noteBean);
                        }

                        if (isPy== 1) {
                            pagerList.get(j).getFavBean().setFave(true);
                        }

                    }
                }
            }
            // The same page list, changed in place.
            returnMap.put("listInfo",pagerList);
            returnMap.put("pyList",pyLists);
            returnMap.put("doneList",doneList);
        }
        return returnMap;
    }

    /**
     * Replays a past attempt's records from dataMap "yimoinfo". Each record is matched through
     * yimoPager, but the changes go to QuestionBankBean's pager list at the same index, so both
     * lists must have the same pages in the same order. It stores the time, final page states and
     * a UserPyBean for each match in the singleton, and must run on the main thread because it
     * calls LiveData.setValue.
     */
    public static List<QuestionPagerBean> restoreHistoryAnswers(List<QuestionPagerBean> yimoPager, Map<String, Object> dataMap, Context mContext) {
        List<Map<String,Object>> dataResult = (List<Map<String,Object>>)dataMap.get("yimoinfo");
        // The time comes from the first record, so "yimoinfo" must be a non-empty list; null or
        // empty throws.
        int time=toInt(dataResult.get(0).get("UserTime"));
        Long latTime=Long.valueOf(String.valueOf(time));
        MutableLiveData<Long> answerTime = new MediatorLiveData<Long>();
        // setValue must run on the main thread.
        answerTime.setValue(latTime);
        QuestionBankBean.getInstance().setTime(answerTime);
        DebugLog.print(dataResult.toString());

        Map<String,Object> usermapNew=indexByAllTestId(dataResult);
        if(usermapNew==null){
            return yimoPager;
        }

        // The shared tag picks the option look below and the eighth UserPyBean argument.
        int type=QuestionBankBean.getInstance().getTag();
        String showTxt = "";
        for(int ii=0;ii<yimoPager.size();ii++){
            SelfAnswerBean currentBean = yimoPager.get(ii).getSelfAnswerBean();
            // Keys are built from yimoPager's beans; a plain question needs a record with
            // ChildTableID -1.
            Map<String,Object> useritem=(Map<String,Object>)usermapNew.get(currentBean.getAllTestId()+"_"+currentBean.getChildTableId());
            if(useritem==null){//跳过没有答案的试题
                continue;
            }
            // IsRight 0 means right and 1 wrong; an empty answer becomes "" with result 2, which
            // each case treats as unanswered.
            int chapterRight=toInt(useritem.get("IsRight"));
            String chapterScribeData=(String)useritem.get("UserAnswer");
            DebugLog.print("ii--"+ii+"---"+chapterRight+"--"+chapterScribeData);
            if (TextUtils.isEmpty(chapterScribeData)) {
                chapterScribeData = "";
                chapterRight = 2;
            }
            DebugLog.print("ii--333-"+ii+"---"+chapterRight+"--"+chapterScribeData);
            // Writes to the singleton's page at index ii, not to yimoPager, which is why the two
            // lists must line up.
            QuestionBankBean.getInstance().getPagerDatas().get(ii).getAnswerBean().setUserChoice(chapterScribeData);
            QuestionBankBean.getInstance().getPagerDatas().get(ii).getAnswerBean().setPictureShow(true);

            QuestionOptionBean optionBean = QuestionBankBean.getInstance().getPagerDatas().get(ii).getOptionBean();

            // An absent IsFav counts as 1, so such a record marks the page as a favourite.
            int isPy=useritem.containsKey("IsFav")?toInt(useritem.get("IsFav")):1;
            String userNote=useritem.containsKey("UserNote")?(String)useritem.get("UserNote"):"";
            if (!TextUtils.isEmpty(userNote)) {
                QuestionNoteBean noteBean = new QuestionNoteBean();
                noteBean.setNote(userNote);
                QuestionBankBean.getInstance().getPagerDatas().get(ii).setNoteBean(noteBean);
            }
            if (isPy == 1) {//已收藏
                QuestionBankBean.getInstance().getPagerDatas().get(ii).getFavBean().setFave(true);
            }

            // The same three-way rule as buildSubmitData, with the choice type read from
            // yimoPager's bean.
            switch (currentBean.getChoiceType()) {
                case 1://单选
                    if (chapterRight == 0) {
                        QuestionBankBean.getInstance().getPagerDatas().get(ii).getAnswerBean().setRight(true);
                        QuestionBankBean.getInstance().getPagerDatas().get(ii).setAnEnum(AnswerPageEnum.ONECHOICEALFINAL);
                    } else if (chapterRight == 1) {
                        QuestionBankBean.getInstance().getPagerDatas().get(ii).getAnswerBean().setRight(false);
                        QuestionBankBean.getInstance().getPagerDatas().get(ii).setAnEnum(AnswerPageEnum.ONECHOICEALFINAL);
                    } else {//未答题
                        QuestionBankBean.getInstance().getPagerDatas().get(ii).getAnswerBean().setPictureShow(false);
                        QuestionBankBean.getInstance().getPagerDatas().get(ii).setAnEnum(AnswerPageEnum.ONECHOICENOT);
                    }
                    if (optionBean != null) {
                        if (optionBean.getDatas() != null) {
                            List<QuestionOptionBean.OptionItemBean> optionItemList = optionBean.getDatas();
                            for (int k = 0; k < optionItemList.size(); k++) {
                                QuestionOptionBean.OptionItemBean optionItemBean = optionItemList.get(k);
                                Boolean isRightOption = optionItemBean.getRightRight();

                                // For example, answer "C" with C right marks C "RIGHT_SEL" and the
                                // others "INIT".
                                if (chapterScribeData.contains(optionItemBean.getOptionTag())) {
                                    optionItemBean.setSelected(true);
                                    showTxt = isRightOption != null && isRightOption
                                            ? "RIGHT_SEL"
                                            : "WRONG_SEL";

                                } else {
                                    optionItemBean.setSelected(false);
                                    showTxt = isRightOption != null && isRightOption
                                            ? "RIGHT_NO_SEL"
                                            : "INIT";
                                }
                                AnswerHelper.applyOptionState(type, 1, showTxt, optionItemBean, mContext);
                                optionItemList.set(k, optionItemBean);
                            }
                            QuestionBankBean.getInstance().getPagerDatas().get(ii).getOptionBean().setDatas(optionItemList);
                        }

                    }
                    break;
                case 2://多选
                    if (chapterRight == 0) {
                        QuestionBankBean.getInstance().getPagerDatas().get(ii).getAnswerBean().setRight(true);
                        QuestionBankBean.getInstance().getPagerDatas().get(ii).setAnEnum(AnswerPageEnum.MORECHOICEALFINAL);
                    } else if (chapterRight == 1) {
                        QuestionBankBean.getInstance().getPagerDatas().get(ii).getAnswerBean().setRight(false);
                        QuestionBankBean.getInstance().getPagerDatas().get(ii).setAnEnum(AnswerPageEnum.MORECHOICEALFINAL);
                    } else {//无答案
                        QuestionBankBean.getInstance().getPagerDatas().get(ii).getAnswerBean().setPictureShow(false);
                        QuestionBankBean.getInstance().getPagerDatas().get(ii).setAnEnum(AnswerPageEnum.MORECHOICENOT);
                    }
                    //多选
                    if (optionBean != null) {
                        if (optionBean.getDatas() != null) {
                            List<QuestionOptionBean.OptionItemBean> optionItemList = optionBean.getDatas();
                            for (int k = 0; k < optionItemList.size(); k++) {
                                QuestionOptionBean.OptionItemBean optionItemBean = optionItemList.get(k);
                                Boolean isRightOption = optionItemBean.getRightRight();
                                if (chapterScribeData.contains(optionItemBean.getOptionTag())) {
                                    optionItemBean.setSelected(true);
                                    // Chosen options in multiple choice get a white tag, as in
                                    // buildSubmitData.
                                    optionItemBean.setOptionTagTxtColor(R.color.whiteColor);
                                    showTxt = isRightOption != null && isRightOption
                                            ? "RIGHT_SEL"
                                            : "WRONG_SEL";
                                } else {
                                    optionItemBean.setSelected(false);
                                    showTxt = isRightOption != null && isRightOption
                                            ? "RIGHT_NO_SEL"
                                            : "INIT";
                                }
                                AnswerHelper.applyOptionState(type, 2, showTxt, optionItemBean, mContext);
                                optionItemList.set(k, optionItemBean);

                            }
                            QuestionBankBean.getInstance().getPagerDatas().get(ii).getOptionBean().setDatas(optionItemList);
                        }
                    }
                    break;
                case 3://简答
                    // Short answers hide the picture and keep the user's text whatever the result.
                    QuestionBankBean.getInstance().getPagerDatas().get(ii).getAnswerBean().setPictureShow(false);
                    if (chapterRight == 0) {
                        QuestionBankBean.getInstance().getPagerDatas().get(ii).getAnswerBean().setRight(true);
                        QuestionBankBean.getInstance().getPagerDatas().get(ii).setAnEnum(AnswerPageEnum.SHORTANSWERFINAL);

                    } else if (chapterRight == 1) {
                        QuestionBankBean.getInstance().getPagerDatas().get(ii).getAnswerBean().setRight(false);
                        QuestionBankBean.getInstance().getPagerDatas().get(ii).setAnEnum(AnswerPageEnum.SHORTANSWERFINAL);

                    } else {//未答题
                        QuestionBankBean.getInstance().getPagerDatas().get(ii).setAnEnum(AnswerPageEnum.SHORTANSWERNOT);
                    }
                    QuestionImportBean importBean = new QuestionImportBean();
                    importBean.setUserAnswer(chapterScribeData);
                    QuestionBankBean.getInstance().getPagerDatas().get(ii).setImportBean(importBean);
                    break;
            }

            // Tag 1 gives 0 and any other tag gives 2; this value is the eighth UserPyBean
            // argument.
            int isRightInt = type == 1 ? 0 : 2;
            QuestionAnswerBean answerBean = QuestionBankBean.getInstance().getPagerDatas().get(ii).getAnswerBean();
            // The singleton's current ID is the first argument, where buildSubmitData uses the
            // page index.
            UserPyBean pyItem = new UserPyBean(QuestionBankBean.getInstance().getCurrentId(),
                    currentBean.getAllTestId(),
                    UserSession.getInstance().loadLoginInfo().getAppID(),
                    currentBean.getChildTableId(),
                    currentBean.getData(),
                    currentBean.getCptId(),
                    currentBean.getGuid().toString(),
                    isRightInt,
                    answerBean.getUserChoice(),
                    answerBean.getUserScore(),
                    currentBean.getSrcId(),
                    answerBean.getScore(),
                    10,
                    currentBean.getStyleId(),
                    currentBean.getUploadId(),
                    ACache.get(mContext).getString("USER_ID"),
                    answerBean.getAnswer()
            );
            String itemKey=currentBean.getAllTestId()+"-"+currentBean.getChildTableId();
            // The entry goes into the singleton's shared map and history set, keyed
            // "AllTestID-ChildTableID", so an earlier entry for the same page is replaced.
            QuestionBankBean.getInstance().getMaps().put(itemKey,pyItem);
            QuestionBankBean.getInstance().getUserAnswerHistory().add(itemKey);
        }
        // Returns yimoPager itself; the changes went to the singleton's pages.
        return yimoPager;

    }

    /**
     * null gives 0; otherwise the value must be a Double and is truncated, so 7.0 gives 7. Any
     * other type throws ClassCastException.
     */
    public static int toIntOrZero(Object item){
        if(item==null){
            return 0;
        }
        return ((Double)item).intValue();
    }

    /**
     * null gives ""; otherwise the value must be a String, or the cast throws.
     */
    public static String toStringOrEmpty(Object item){
        if(item==null){
            return "";
        }
        return (String)item;
    }

    /**
     * Returns a new map with all of dataMaps' entries and flags each page under "listInfo" that
     * has a cached video for its AllTestID, with the video's position from cacheVideoList. The
     * page list is the same object in both maps, so the flags also show through the original map.
     * Without pages or cached videos it returns the copy unchanged.
     */
    public static Map<String, Object> attachVideoTags(Map<String, Object> dataMaps) {
        List<QuestionPagerBean> questionPagerBeanList = (List<QuestionPagerBean>) dataMaps.get("listInfo");
        Map<String, VideoKHTestBean> videoList = SpeakKHTestVideoBean.getInstance().getVideoList();
        Map<String, Object> dataMapReturn = new HashMap<>();
        dataMapReturn.clear();
        dataMapReturn.putAll(dataMaps);
        // Either condition skips tagging, so pages keep whatever video flags they had before.
        if (questionPagerBeanList == null || questionPagerBeanList.size() <= 0 || videoList == null|| videoList.size() <= 0) {
            DebugLog.print("视频配置----else");
            return dataMapReturn;
        }
        for (int ii = 0; ii < questionPagerBeanList.size(); ii++) {
            int a3_allTestID = questionPagerBeanList.get(ii).getSelfAnswerBean().getAllTestId();
            // Looked up by AllTestID text alone, so every child page of an A3TEST or BTEST item
            // shares its parent's video.
            String selfKey = String.valueOf(a3_allTestID);
            if (videoList.containsKey(selfKey)) {
                VideoKHTestBean videoBeanTemp = videoList.get(selfKey);
                questionPagerBeanList.get(ii).getAnswerBean().setHasVideoTag(true);
                // The position is the video's index in the list given to cacheVideoList.
                questionPagerBeanList.get(ii).getAnswerBean().setVideoPosition(videoBeanTemp.getPrePosition());
            } else {
                // Pages without a video are cleared explicitly, so a second call drops flags from
                // earlier video lists.
                questionPagerBeanList.get(ii).getAnswerBean().setHasVideoTag(false);
            }
        }
        dataMapReturn.put("listInfo", questionPagerBeanList);
        return dataMapReturn;
    }

}
