/*
 * Flattens a test paper, read by Gson into maps, lists and Doubles, into one row per question, and
 * joins each row with the user's earlier reply by AllTestID. parseSearchMap does the flattening.
 * parseAnswerData, and parse which calls it, build on those rows and turn each one into a
 * SelfAnswerBean. parseListInfo and buildListInfo then turn those results into list rows or groups
 * by question style. Every value passes through text, so whole numbers lose ".0" and missing
 * values become "".
 */
package app.answer;

import android.content.Context;

import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.norvetec.baodian.utils.answer_sheet.SelfAnswerBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 试题列表(找题结果、错题/收藏/笔记)的解析:把试卷数据 test.StyleItems[].TestItems[] 摊平成一题一行。
 */
public class DataParser {

    /**
     * answerData:每题一个字符串表(题干、AllTestID 等,题型字段取自所在 StyleItem);
     * userInfo:同序的用户作答(info 里按 AllTestID 找,没有为空串)。
     */
    public static Map<String, Object> parseSearchMap(Map data, Context context) {
        List<Map<String, String>> answerData = new ArrayList<>();
        List<String> userInfo = new ArrayList<>();
        // Replies are keyed by the AllTestID text. A later entry with the same AllTestID
        // overwrites the earlier one.
        Map<String, String> replies = new HashMap<>();
        List infoList = (List) data.get("info");
        if (infoList != null) {
            for (Object o : infoList) {
                Map info = (Map) o;
                replies.put(text(info.get("AllTestID")), text(info.get("UserAnswer")));
            }
        }
        Map test = (Map) data.get("test");
        // A missing "test" or "StyleItems" leaves both lists empty instead of failing.
        List styleItems = test == null ? null : (List) test.get("StyleItems");
        if (styleItems != null) {
            for (Object s : styleItems) {
                Map style = (Map) s;
                List items = (List) style.get("TestItems");
                // A style without TestItems adds no rows.
                if (items == null) {
                    continue;
                }
                for (Object t : items) {
                    Map<String, String> row = new HashMap<>();
                    // Style fields are copied first and question fields after them, so the
                    // question wins on a shared key. For example, if both carry "Score", the row
                    // keeps the question's value.
                    for (Object key : style.keySet()) {
                        if (!"TestItems".equals(key)) {
                            row.put(String.valueOf(key), text(style.get(key)));
                        }
                    }
                    for (Object e : ((Map) t).entrySet()) {
                        Map.Entry entry = (Map.Entry) e;
                        row.put(String.valueOf(entry.getKey()), text(entry.getValue()));
                    }
                    answerData.add(row);
                    // userInfo stays the same length and order as answerData. A question whose
                    // AllTestID, say "12", has no reply gets "".
                    userInfo.add(replies.containsKey(row.get("AllTestID")) ? replies.get(row.get("AllTestID")) : "");
                }
            }
        }
        Map<String, Object> result = new HashMap<>();
        result.put("answerData", answerData);
        result.put("userInfo", userInfo);
        return result;
    }

    /**
     * listInfo:列表行,题号从 1 起,带题干、AllTestID 和用户作答。
     */
    public static Map<String, Object> parseListInfo(int tag, List<Map<String, String>> answerData, UserLoginBean.UserLoginInfo loginInfo,
                                                    Map data, List<String> userInfo, Context context) {
        List<Map<String, Object>> listInfo = new ArrayList<>();
        // Numbers start at 1, so the third row gets 3. If userInfo is shorter than answerData, the
        // missing replies become "".
        for (int i = 0; i < answerData.size(); i++) {
            Map<String, Object> row = new HashMap<>();
            row.put("number", i + 1);
            row.put("title", answerData.get(i).get("Title"));
            row.put("allTestId", answerData.get(i).get("AllTestID"));
            row.put("userAnswer", i < userInfo.size() ? userInfo.get(i) : "");
            row.put("tag", tag);
            listInfo.add(row);
        }
        Map<String, Object> result = new HashMap<>();
        result.put("listInfo", listInfo);
        return result;
    }

    /**
     * 错题、收藏、笔记列表:answerData 每题一个 SelfAnswerBean(带作答信息),userInfo 是同序的作答信息。
     */
    public static Map<String, Object> parseAnswerData(Map data, Context context) {
        Map<String, Object> flat = parseSearchMap(data, context);
        // User answer infos are keyed by the AllTestID text, the same key the rows use at 428.
        // Duplicates keep the last entry.
        Map<String, SelfAnswerBean.UserAnswerInfo> infos = new HashMap<>();
        List infoList = (List) data.get("info");
        if (infoList != null) {
            for (Object o : infoList) {
                Map info = (Map) o;
                SelfAnswerBean.UserAnswerInfo answerInfo = new SelfAnswerBean.UserAnswerInfo();
                answerInfo.setAllTestId(toInt(info.get("AllTestID")));
                answerInfo.setChildTableId(toInt(info.get("ChildTableID")));
                answerInfo.setUserAnswer(text(info.get("UserAnswer")));
                answerInfo.setIsRight(toInt(info.get("IsRight")));
                answerInfo.setIsFav(toInt(info.get("IsFav")));
                answerInfo.setUserNote(text(info.get("UserNote")));
                infos.put(text(info.get("AllTestID")), answerInfo);
            }
        }
        List<SelfAnswerBean> answers = new ArrayList<>();
        List<SelfAnswerBean.UserAnswerInfo> userInfo = new ArrayList<>();
        // One bean per flattened row, in the same order as the rows.
        for (Map<String, String> row : (List<Map<String, String>>) flat.get("answerData")) {
            SelfAnswerBean bean = new SelfAnswerBean();
            bean.setAllTestId(toInt(row.get("AllTestID")));
            bean.setChildTableId(toInt(row.get("ChildTableID")));
            bean.setCptId(toInt(row.get("CptID")));
            bean.setSbjId(toInt(row.get("SbjID")));
            bean.setSrcId(toInt(row.get("SrcID")));
            bean.setStyleId(toInt(row.get("StyleID")));
            bean.setStyleName(row.get("Style"));
            bean.setTestType(row.get("Type"));
            bean.setTitle(row.get("Title"));
            bean.setAnswer(row.get("Answer"));
            // A missing or empty Score gives 0. Any other text goes to Float.parseFloat, which
            // throws NumberFormatException if it is not a number.
            bean.setScore(row.get("Score") == null || row.get("Score").isEmpty() ? 0 : Float.parseFloat(row.get("Score")));
            // A question without an info entry gets null, and that null is also added to userInfo,
            // so both lists stay aligned.
            bean.setUserAnswerInfo(infos.get(row.get("AllTestID")));
            answers.add(bean);
            userInfo.add(bean.getUserAnswerInfo());
        }
        Map<String, Object> result = new HashMap<>();
        result.put("answerData", answers);
        result.put("userInfo", userInfo);
        return result;
    }

    public static Map<String, Object> parse(Object data, Context context) {
        return parseAnswerData((Map) data, context);
    }

    /**
     * listInfo:按题型分组,每组 {"name": 题型名, "items": 该组试题在 answers 里的下标}。
     */
    public static Map<String, Object> buildListInfo(int tag, List<SelfAnswerBean> answers, UserLoginBean.UserLoginInfo loginInfo,
                                                    Map data, List userInfo, Context context) {
        // LinkedHashMap keeps the groups in order of first appearance. For example, styles A, B, A
        // at indices 0, 1, 2 give A:[0, 2] then B:[1]. A null style name forms its own group.
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        for (int i = 0; i < answers.size(); i++) {
            String name = answers.get(i).getStyleName();
            Map<String, Object> group = groups.get(name);
            if (group == null) {
                group = new HashMap<>();
                group.put("name", name);
                group.put("items", new ArrayList<Integer>());
                groups.put(name, group);
            }
            ((List<Integer>) group.get("items")).add(i);
        }
        Map<String, Object> result = new HashMap<>();
        result.put("listInfo", new ArrayList<>(groups.values()));
        return result;
    }

    private static int toInt(Object value) {
        String s = text(value);
        // Parsing goes through Double, so "3" and "3.0" both give 3, and "2.7" truncates to 2.
        // Empty text gives 0. Non-numeric text throws NumberFormatException.
        return s.isEmpty() ? 0 : (int) Double.parseDouble(s);
    }

    //Gson 把数字读成 Double:整数去掉 ".0"
    private static String text(Object value) {
        // A whole Double such as 12.0 becomes "12", while 2.5 stays "2.5".
        if (value instanceof Double && ((Double) value) == Math.floor((Double) value)) {
            return String.valueOf(((Double) value).longValue());
        }
        return value == null ? "" : String.valueOf(value);
    }
}
