/*
 * Builds and starts the network request behind each answer-page mode. The answer-style string
 * picks one loader. Each loader reads Intent extras and UserSession values into a HashMap, calls
 * one presenter request, subscribes on the io scheduler, and delivers on the Android main thread.
 * It then filters the result and flat-maps it through a mapper that gets the activity or context.
 * Four loaders take a two-step path: a positional loadUserItemPosition call, a
 * UserAnswerStatusPredicate filter, and then an AnswerSyncFunction that receives the presenter and
 * the prepared map. The plan and note loaders also write into the QuestionBankBean singleton as
 * soon as they are called, before any subscription.
 */
package app.answer;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.blankj.utilcode.util.StringUtils;
import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;

import app.data.ACache;
import app.data.UserSession;
import app.log.Logger;
import app.mvp.contract.AnswerPageContract;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no fields; every method is static, keeps request data in locals, and shares state only
 * through the UserSession and QuestionBankBean singletons.
 */
public class AnswerLoader {

    /**
     * Maps an answer-style string to its loader and returns that loader's Observable without
     * subscribing to it, so the caller must subscribe. answerStyle must not be null, because a
     * switch on a null String throws NullPointerException. Only the Yimo and task-plan loaders
     * receive the tag.
     */
    public static Observable<Map<String, Object>> dispatchByType(
            AnswerPageContract.AnswerPagePresenter2 presenter,
            String answerStyle,
            Intent intent,
            AnswerPageActivity activity,
            String tag) {

        switch (answerStyle) {
            case "ZZLX":        return loadSharedCpt(presenter, intent, activity);
            case "ERROR":       return loadChapterErrors(presenter, intent, activity);
            case "FAVE":        return loadUserChapter(presenter, intent, activity);
            case "NOTE":        return loadChapterQuestions(presenter, intent, activity);
            case "WEN_ERROR":   return loadWenErrorQuestions(presenter, intent, activity);
            case "WEN_NOTE":    return loadWenNotes(presenter, intent, activity);
            case "WEN_FAVE":    return loadWenFavorites(presenter, intent, activity);
            case "MSDT":        return loadSprintQuestions(presenter, intent, activity);
            case "SJMK_COMMON": return loadSimulation(presenter, intent, activity);
            case "SJMK_SELF":   return loadSimulationExam(presenter, intent, activity);
            case "SpeakPointTest": return loadKnowledgeQuestions(presenter, intent, activity);
            // ZDALTEST and YHYCTEST fall through to the same loader. The difference between them
            // can only come from the extras the caller put into the Intent.
            case "ZDALTEST":
            case "YHYCTEST":    return loadExamSign(presenter, intent, activity);
            case "ZXZLTEST":    return loadSpecialBook(presenter, intent, activity);
            // The three VIDEO_ styles build identical requests because answerStyle is not
            // forwarded. Only the "video_type" and "video_options" extras tell them apart.
            case "VIDEO_ERROR": return loadVideoList(presenter, intent, activity);
            case "VIDEO_FAVE":  return loadVideoList(presenter, intent, activity);
            case "VIDEO_NOTE":  return loadVideoList(presenter, intent, activity);
            case "YMLJPVideo":
            case "YMLJPTest":   return loadYimoTest(presenter, intent, activity, tag);
            case "QF3000/1000": return loadMaterialQuestions(presenter, intent, activity);
            case "BZCP":        return loadEvaluationTest(presenter, intent, activity);
            case "WEN_YI_ERROR":return loadCptQuestions(presenter, intent, activity);
            case "WEN_HOT":     return loadHotQuestions(presenter, intent, activity);
            case "WEN_FIND":    return searchWenQuestions(presenter, intent, activity);
            case "PLAN":        return loadPlanBook(presenter, intent, activity);
            case "PLANKH":      return loadTaskPlan(presenter, intent, activity, tag);
            case "MessageAnswerFeed": return loadErrorQuestions(presenter, intent, activity);
            case "SpeakPointKHTest":  return loadChapterPage(presenter, intent, activity);

            // Any unlisted style yields null rather than an empty Observable, so callers must
            // check for null before subscribing.
            default:            return null;
        }
    }

    public static Observable<Map<String, Object>> loadErrorQuestions(
            AnswerPageContract.AnswerPagePresenter2 presenter,
            Intent intent,
            AnswerPageActivity activity) {

        final UserSession session = UserSession.getInstance();
        // getIntExtra returns 0 for a missing extra, so absent ids are sent to the server as 0
        // rather than left out of the map.
        Integer allTestId = intent.getIntExtra("AllTestID", 0);
        Integer childTableId = intent.getIntExtra("ChildTableID", 0);

        // Logs both ids at error level on every call, including the 0 defaults.
        Log.e("AUIDGALKDALKJFAGF", allTestId + "----" + childTableId);

        Map<String, Object> map = new HashMap<>();
        map.put("AllTestID", allTestId);
        map.put("ChildTableID", childTableId);
        map.put("AppID", session.getAppID());
        map.put("guid", session.getGuid());
        map.put("queryTestInfo", 0);
        map.put("queryKnowledge", 0);

        // observeOn places the filter and the mapper on the main thread, which lets
        // AnswerDataMapper use the activity it holds.
        return presenter.loadMyMessageFeedBack(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new StatusOkFilter())
                .flatMap(new AnswerDataMapper(activity));
    }

    public static Observable<Map<String, Object>> loadPlanBook(
            AnswerPageContract.AnswerPagePresenter2 presenter,
            Intent intent,
            AnswerPageActivity activity) {

        UserSession session = UserSession.getInstance();
        Integer bookID = intent.getIntExtra("bookID", 0);
        Integer planType = intent.getIntExtra("planType", 0);
        String bookName = intent.getStringExtra("bookName");

        // These writes run when the method is called, before the request is subscribed. The shared
        // tiku info therefore names this plan even if the request later fails or is filtered out.
        // bookName is null when the extra is absent.
        QuestionBankBean.getInstance().getTiKuInfo().put("planID", bookID);
        QuestionBankBean.getInstance().getTiKuInfo().put("planType", planType);
        QuestionBankBean.getInstance().getTiKuInfo().put("planName", bookName);

        Map<String, Object> map = new HashMap<>();
        map.put("appEName", session.getAppEName());
        map.put("appID", session.getAppID());
        map.put("guid", session.getGuid());
        // Only bookID is sent; planType and bookName stay local to the shared tiku info.
        map.put("bookID", bookID);

        return presenter.loadStudyPlanAssessment(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new StatusOkFilter())
                .flatMap(new AnswerDataMapper(activity));
    }

    public static Observable<Map<String, Object>> searchWenQuestions(
            AnswerPageContract.AnswerPagePresenter2 presenter,
            Intent intent,
            AnswerPageActivity activity) {

        final UserSession session = UserSession.getInstance();
        Integer curPage = intent.getIntExtra("curPage", 0);
        Integer currentNum = intent.getIntExtra("currentNum", 0);
        String keyWord = intent.getStringExtra("keyWord");

        Map<String, Object> map = new HashMap<>();
        map.put("appEName", session.getAppEName());
        map.put("userID", session.getUserID());
        // The logged-in user's phone number is what goes under "userName" for the keyword search.
        map.put("userName", session.loadLoginInfo().getUserPhone());
        map.put("guid", session.getGuid());
        // keyWord is null when the extra is missing, and HashMap keeps the key with a null value.
        map.put("keyWord", keyWord);
        map.put("curPage", curPage);

        return presenter.loadTestByKey(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new StatusOkFilter())
                .flatMap(new QuestionDataMapper(activity, currentNum));
    }

    public static Observable<Map<String, Object>> loadHotQuestions(
            AnswerPageContract.AnswerPagePresenter2 presenter,
            Intent intent,
            AnswerPageActivity activity) {

        final UserSession session = UserSession.getInstance();
        Integer curPage = intent.getIntExtra("curPage", 0);
        Integer currentNum = intent.getIntExtra("currentNum", 0);
        String cptIds = intent.getStringExtra("cptIDs");
        // StringUtils.isEmpty treats both null and "" as empty, so a missing list becomes the
        // literal "-1".
        if (StringUtils.isEmpty(cptIds)) cptIds = "-1";
        // Page size depends only on the string length. "-1" has length 2 and gives 500, "7" gives
        // 50, and "12,15" gives 500.
        Integer eachPageNum = cptIds.length() > 1 ? 500 : 50;

        Map<String, Object> map = new HashMap<>();
        map.put("appEName", session.getAppEName());
        map.put("appID", session.getAppID());
        map.put("guid", session.getGuid());
        // queryType 2 is what separates this request from loadCptQuestions, which sends 3 with
        // otherwise the same keys.
        map.put("queryType", 2);
        map.put("eachPageNum", eachPageNum);
        map.put("queryTestInfo", 0);
        map.put("queryNewTable", 0);
        map.put("curPage", curPage);
        // The id list goes under the singular key "cptID" as the same string, possibly the "-1"
        // substitute.
        map.put("cptID", cptIds);

        return presenter.loadFavOrErrorRank(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new StatusOkFilter())
                .flatMap(new QuestionDataMapper(activity, currentNum));
    }

    public static Observable<Map<String, Object>> loadCptQuestions(
            AnswerPageContract.AnswerPagePresenter2 presenter,
            Intent intent,
            AnswerPageActivity activity) {

        final UserSession session = UserSession.getInstance();
        Integer curPage = intent.getIntExtra("curPage", 0);
        Integer currentNum = intent.getIntExtra("currentNum", 0);
        String cptIds = intent.getStringExtra("cptIDs");
        if (StringUtils.isEmpty(cptIds)) cptIds = "-1";
        // Same length rule as loadHotQuestions: a one-character id list asks for 50 items,
        // anything longer or the "-1" default asks for 500.
        Integer eachPageNum = cptIds.length() > 1 ? 500 : 50;

        Map<String, Object> map = new HashMap<>();
        map.put("appEName", session.getAppEName());
        map.put("appID", session.getAppID());
        map.put("guid", session.getGuid());
        map.put("queryType", 3);
        map.put("eachPageNum", eachPageNum);
        map.put("queryTestInfo", 0);
        map.put("queryNewTable", 0);
        map.put("curPage", curPage);
        map.put("cptID", cptIds);

        // Unlike loadHotQuestions, this calls loadRankByFavOrError. Changing either the presenter
        // method or queryType alone would pair a query type with a different endpoint.
        return presenter.loadRankByFavOrError(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new StatusOkFilter())
                .flatMap(new QuestionDataMapper(activity, currentNum));
    }

    /**
     * The first request uses only positional arguments, with 2 as the third. The map built below
     * is not sent here. It goes to AnswerSyncFunction together with the presenter, so edits to it
     * take effect only through that mapper.
     */
    public static Observable<Map<String, Object>> loadSprintQuestions(
            AnswerPageContract.AnswerPagePresenter2 presenter,
            Intent intent,
            Context context) {

        final UserSession session = UserSession.getInstance();
        // The extra key is "CtpId", the same key the other chapter loaders read.
        Integer cptId = intent.getIntExtra("CtpId", 0);

        Map<String, Object> map = new HashMap<>();
        map.put("appID", session.getAppID());
        map.put("cptID", cptId);
        map.put("queryHistory", 1);
        map.put("queryTestInfo", 1);
        map.put("queryKnowledge", 0);
        map.put("guid", session.getGuid());

        // SprintPackage is checked first, so a permission string containing both names sends
        // "SprintPackage". If it contains neither, no "module" key is added at all.
        String permission = UserSession.getInstance().getFpPermission();
        if (permission.contains("SprintPackage")) {
            map.put("module", "SprintPackage");
        } else if (permission.contains("BetExam")) {
            map.put("module", "BetExam");
        }

        // cptId appears in both the positional call and the map handed to AnswerSyncFunction, so a
        // change to one must be mirrored in the other.
        return presenter.loadUserItemPosition(session.getGuid(), session.getAppID(), 2, session.getAppEName(), cptId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new UserAnswerStatusPredicate())
                .flatMap(new AnswerSyncFunction(presenter, map, context, session));
    }

    public static Observable<Map<String, Object>> loadChapterQuestions(
            AnswerPageContract.AnswerPagePresenter2 presenter,
            Intent intent,
            Context context) {

        Integer cptId = intent.getIntExtra("CtpId", 0);
        Integer bookId = intent.getIntExtra("bookid", 0);
        Integer chapterId = intent.getIntExtra("chapter", 0);
        Integer type = intent.getIntExtra("type", 0);
        // The page size sent is taken from the "currentNum" extra. If it is missing, eachPageNum
        // is 0.
        Integer eachPageNum = intent.getIntExtra("currentNum", 0);

        UserSession session = UserSession.getInstance();
        Map<String, Object> map = new HashMap<>();
        map.put("appID", session.getAppID());
        // curPage is fixed at 0, so this loader only ever asks for the first page.
        map.put("curPage", 0);
        map.put("guid", session.getGuid());
        map.put("cptID", cptId);
        map.put("eachPageNum", eachPageNum);

        // type is unboxed for the comparison, so this is a value check. Only type 1 adds the book
        // and chapter keys; otherwise the request is scoped by cptID alone.
        if (type == 1) {
            map.put("chapterType", chapterId);
            map.put("bookID", bookId);
        }

        // The note request goes through AnswerDataMapper, the same mapper used by the error and
        // favorite chapter loaders.
        return presenter.loadItemBankNote(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new StatusOkFilter())
                .flatMap(new AnswerDataMapper(context));
    }

    /**
     * The chapter id goes under "MaterialCptID", not "cptID". The positional call passes 3, and
     * the map travels to AnswerSyncFunction with the presenter.
     */
    public static Observable<Map<String, Object>> loadMaterialQuestions(
            AnswerPageContract.AnswerPagePresenter2 presenter,
            Intent intent,
            Context context) {

        final UserSession session = UserSession.getInstance();
        Integer cptId = intent.getIntExtra("CtpId", 0);
        Integer bookId = intent.getIntExtra("bookid", 0);

        Map<String, Object> map = new HashMap<>();
        map.put("appID", session.getAppID());
        map.put("appEName", session.getAppEName());
        map.put("bookID", bookId);
        map.put("MaterialCptID", cptId);
        // This asks for history but sets queryTestInfo to 0, whereas the sprint and shared-chapter
        // loaders request both.
        map.put("queryHistory", 1);
        map.put("queryTestInfo", 0);
        map.put("queryKnowledge", 0);
        map.put("guid", session.getGuid());

        // Both the cptId and bookId extras default to 0 when absent, and each is sent that way.
        return presenter.loadUserItemPosition(session.getGuid(), session.getAppID(), 3, session.getAppEName(), cptId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new UserAnswerStatusPredicate())
                .flatMap(new AnswerSyncFunction(presenter, map, context, session));
    }

    /**
     * Only KnowledgeID is read and the session is not used. The mapper here is AnswerDataMapper.
     */
    public static Observable<Map<String, Object>> loadKnowledgeQuestions(
            AnswerPageContract.AnswerPagePresenter2 presenter,
            Intent intent,
            Context context) {

        // A missing "KnowledgeID" extra sends 0 to loadVideoAnswerPageInfo.
        Integer knowledgeId = intent.getIntExtra("KnowledgeID", 0);
        return presenter.loadVideoAnswerPageInfo(knowledgeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new StatusOkFilter())
                .flatMap(new AnswerDataMapper(context));
    }

    public static Observable<Map<String, Object>> loadWenErrorQuestions(
            AnswerPageContract.AnswerPagePresenter2 presenter,
            Intent intent,
            Context context) {

        Integer currentNum = intent.getIntExtra("currentNum", 0);
        Integer curPage = intent.getIntExtra("curPage", 0);
        Integer oldFirst = intent.getIntExtra("oldFirst", 0);
        // cptIds is passed through unchanged, with no "-1" substitution. A missing extra puts a
        // null value under "cptID".
        final String cptIds = intent.getStringExtra("cptIDs");

        // Logs the current index and the raw id list through the app Logger.
        Logger.log("wenGuError--" + currentNum + "---" + cptIds);

        UserSession session = UserSession.getInstance();
        Map<String, Object> map = new HashMap<>();
        map.put("appID", session.getAppID());
        map.put("appEName", session.getAppEName());
        map.put("curPage", curPage);
        // The page size is fixed at 50 here, whatever the id list contains, unlike the hot and
        // chapter-rank loaders.
        map.put("eachPageNum", 50);
        map.put("queryTestInfo", 0);
        map.put("queryKnowledge", 0);
        map.put("guid", session.getGuid());
        map.put("cptID", cptIds);
        // oldFirst defaults to 0 and is forwarded as is; this loader assigns it no meaning itself.
        map.put("oldFirst", oldFirst);

        return presenter.loadWenGuFav(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new StatusOkFilter())
                .flatMap(new QuestionDataMapper(context, currentNum));
    }

    public static Observable<Map<String, Object>> loadWenFavorites(
            AnswerPageContract.AnswerPagePresenter2 presenter,
            Intent intent,
            Context context) {

        Integer currentNum = intent.getIntExtra("currentNum", 0);
        Integer curPage = intent.getIntExtra("curPage", 0);
        Integer oldFirst = intent.getIntExtra("oldFirst", 0);
        String cptIds = intent.getStringExtra("cptIDs");

        UserSession session = UserSession.getInstance();
        Map<String, Object> map = new HashMap<>();
        map.put("appID", session.getAppID());
        map.put("userID", session.getUserID());
        map.put("appEName", session.getAppEName());
        // userName comes from the ACache entry "USER_ID" for this context, not from the login info
        // that searchWenQuestions uses.
        map.put("userName", ACache.get(context).getString("USER_ID"));
        map.put("curPage", curPage);
        map.put("eachPageNum", 50);
        map.put("guid", session.getGuid());
        map.put("cptID", cptIds);
        map.put("oldFirst", oldFirst);

        // loadWenGuFavList, not the loadWenGuFav used by loadWenErrorQuestions, serves the
        // favorites list, though both share the 50-item page size.
        return presenter.loadWenGuFavList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new StatusOkFilter())
                .flatMap(new QuestionDataMapper(context, currentNum));
    }

    public static Observable<Map<String, Object>> loadWenNotes(
            AnswerPageContract.AnswerPagePresenter2 presenter,
            Intent intent,
            Context context) {

        Integer currentNum = intent.getIntExtra("currentNum", 0);
        // The current index is stored in the shared QuestionBankBean before the request starts. It
        // is also passed to the mapper below, so both hold the same value.
        QuestionBankBean.getInstance().setCurrentId(currentNum);
        Integer curPage = intent.getIntExtra("curPage", 0);
        Integer oldFirst = intent.getIntExtra("oldFirst", 0);
        String cptIds = intent.getStringExtra("cptIDs");

        UserSession session = UserSession.getInstance();
        Map<String, Object> map = new HashMap<>();
        map.put("appID", session.getAppID());
        map.put("curPage", curPage);
        map.put("eachPageNum", 50);
        map.put("guid", session.getGuid());
        map.put("cptID", cptIds);
        map.put("oldFirst", oldFirst);

        // No appEName is sent for notes, unlike the error and favorite variants.
        return presenter.loadWenGuNote(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new StatusOkFilter())
                .flatMap(new QuestionDataMapper(context, currentNum));
    }

    /**
     * The "signName" extra is read as an int and passed as the third positional argument, with
     * chapter id 0. The map with "type" goes to AnswerSyncFunction for use after the filter.
     */
    public static Observable<Map<String, Object>> loadExamSign(
            AnswerPageContract.AnswerPagePresenter2 presenter,
            Intent intent,
            Context context) {

        // The "type" extra is only placed in the map for AnswerSyncFunction. It is not part of the
        // positional request.
        Integer answerPageType = intent.getIntExtra("type", 0);
        Integer examType = intent.getIntExtra("signName", 0);

        UserSession session = UserSession.getInstance();
        // This map carries no appID. appID reaches the server only through the positional
        // loadUserItemPosition call.
        Map<String, Object> map = new HashMap<>();
        map.put("type", answerPageType);
        map.put("guid", session.getGuid());
        map.put("appEName", session.getAppEName());

        return presenter.loadUserItemPosition(session.getGuid(), session.getAppID(), examType, session.getAppEName(), 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new UserAnswerStatusPredicate())
                .flatMap(new AnswerSyncFunction(presenter, map, context, session));
    }

    /**
     * The positional call passes 1 here. The map, which is completed below, goes to
     * AnswerSyncFunction.
     */
    public static Observable<Map<String, Object>> loadSharedCpt(
            AnswerPageContract.AnswerPagePresenter2 presenter,
            Intent intent,
            Context context) {

        // Plain int locals avoid boxing, so the type comparison below is a primitive check.
        int cptID = intent.getIntExtra("CtpId", 0);
        int bookID = intent.getIntExtra("bookid", 0);
        int chapterType = intent.getIntExtra("chapter", 0);
        int type = intent.getIntExtra("type", 0);
        int lock = intent.getIntExtra("Lock", 0);
        String shareType = intent.getStringExtra("shareType");

        final UserSession session = UserSession.getInstance();
        // Declared as a HashMap so the same object can be built up here and then handed to
        // AnswerSyncFunction.
        final HashMap<String, Object> map = new HashMap<>();
        map.put("appID", session.getAppID());
        map.put("cptID", cptID);
        map.put("queryHistory", 1);
        map.put("queryTestInfo", 1);
        map.put("queryKnowledge", 0);
        map.put("lock", lock);
        map.put("guid", session.getGuid());
        // Calling equals on the constant keeps a missing "shareType" extra, which arrives as null,
        // from throwing; that case simply skips isCheckShare.
        if ("isShare".equals(shareType)) {
            map.put("isCheckShare", 1);
        }
        // Type 1 adds "moduleNew" as well as the book keys. The chapter-only note and error
        // loaders do not add that key.
        if (type == 1) {
            map.put("chapterType", chapterType);
            map.put("bookID", bookID);
            map.put("moduleNew", 1);
        }
        // Logs the complete request map before the request is issued.
        Logger.log("--" + map.toString());
        return presenter.loadUserItemPosition(session.getGuid(), session.getAppID(), 1, session.getAppEName(), cptID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new UserAnswerStatusPredicate())
                .flatMap(new AnswerSyncFunction(presenter, map, context, session));
    }

    public static Observable<Map<String, Object>> loadSpecialBook(
            AnswerPageContract.AnswerPagePresenter2 presenter,
            Intent intent,
            Context context) {

        Integer answerPageType = intent.getIntExtra("type", 0);
        // specialBookID is read as a String. If absent it is sent as null, and the session's appID
        // is not included.
        final String specialBookID = intent.getStringExtra("specialBookID");
        UserSession session = UserSession.getInstance();
        Map<String, Object> map = new HashMap<>();
        map.put("type", answerPageType);
        map.put("guid", session.getGuid());
        map.put("appEName", session.getAppEName());
        map.put("specialBookID", specialBookID);

        // loadAdalTest is the only call for the special-book style and has no position-sync step.
        return presenter.loadAdalTest(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new StatusOkFilter())
                .flatMap(new AnswerDataMapper(context));
    }

    public static Observable<Map<String, Object>> loadSimulation(
            AnswerPageContract.AnswerPagePresenter2 presenter,
            Intent intent,
            Context context) {

        UserSession session = UserSession.getInstance();
        // A missing "SimulationID" extra sends simulation id 0.
        Integer simulationID = intent.getIntExtra("SimulationID", 0);
        Map<String, Object> map = new HashMap<>();
        map.put("appID", session.getAppID());
        map.put("guid", session.getGuid());
        map.put("simulationID", simulationID);

        // DefaultQuestionDataMapper takes only the context, so no current index is carried over
        // for simulations.
        return presenter.loadOfficalAnswer(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new StatusOkFilter())
                .flatMap(new DefaultQuestionDataMapper(context));
    }

    public static Observable<Map<String, Object>> loadChapterErrors(
            AnswerPageContract.AnswerPagePresenter2 presenter,
            Intent intent,
            Context context) {

        Integer cptId = intent.getIntExtra("CtpId", 0);
        Integer bookId = intent.getIntExtra("bookid", 0);
        Integer chapterId = intent.getIntExtra("chapter", 0);
        Integer type = intent.getIntExtra("type", 0);
        // As in loadChapterQuestions, the page size sent is the "currentNum" extra.
        Integer eachPageNum = intent.getIntExtra("currentNum", 0);

        UserSession session = UserSession.getInstance();
        Map<String, Object> map = new HashMap<>();
        map.put("appID", session.getAppID());
        map.put("appEName", session.getAppEName());
        map.put("curPage", 0);
        map.put("eachPageNum", eachPageNum);
        map.put("queryTestInfo", 0);
        map.put("queryKnowledge", 0);
        map.put("guid", session.getGuid());
        map.put("cptID", cptId);

        // The same type-1 scoping as the note loader: the book and chapter keys are added only
        // when the "type" extra equals 1.
        if (type == 1) {
            map.put("chapterType", chapterId);
            map.put("bookID", bookId);
        }

        // loadItemBankError gets appEName and the two zero query flags, which the note request
        // lacks.
        return presenter.loadItemBankError(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new StatusOkFilter())
                .flatMap(new AnswerDataMapper(context));
    }

    public static Observable<Map<String, Object>> loadUserChapter(
            AnswerPageContract.AnswerPagePresenter2 presenter,
            Intent intent,
            Context context) {

        Integer cptId = intent.getIntExtra("CtpId", 0);
        Integer bookId = intent.getIntExtra("bookid", 0);
        Integer chapterId = intent.getIntExtra("chapter", 0);
        Integer type = intent.getIntExtra("type", 0);
        Integer eachPageNum = intent.getIntExtra("currentNum", 0);

        UserSession session = UserSession.getInstance();
        Map<String, Object> map = new HashMap<>();
        map.put("appID", session.getAppID());
        // userID comes from the session, while userName below comes from the ACache "USER_ID"
        // entry.
        map.put("userID", session.getUserID());
        map.put("appEName", session.getAppEName());
        map.put("curPage", 0);
        map.put("userName", ACache.get(context).getString("USER_ID"));
        map.put("guid", session.getGuid());
        map.put("cptID", cptId);
        map.put("eachPageNum", eachPageNum);

        if (type == 1) {
            map.put("chapterType", chapterId);
            map.put("bookID", bookId);
        }

        // The favorites request uses the same fixed first page and "currentNum"-based size as the
        // note and error loaders.
        return presenter.loadItemBankFav(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new StatusOkFilter())
                .flatMap(new AnswerDataMapper(context));
    }

    public static Observable<Map<String, Object>> loadSimulationExam(
            AnswerPageContract.AnswerPagePresenter2 presenter,
            Intent intent,
            Context context) {

        UserSession session = UserSession.getInstance();
        // The exam definition arrives as a JSON string and is forwarded unparsed. Both it and
        // "rule" are null when their extras are missing.
        String simulationExamJson = intent.getStringExtra("simulationExamJson");
        String rule = intent.getStringExtra("rule");

        Map<String, Object> map = new HashMap<>();
        map.put("appID", session.getAppID());
        map.put("guid", session.getGuid());
        map.put("simulationExamJson", simulationExamJson);
        map.put("userID", session.getUserID());
        map.put("rule", rule);

        // loadUserSjAnswer results use DefaultQuestionDataMapper, the same mapper as the official
        // simulation loader.
        return presenter.loadUserSjAnswer(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new StatusOkFilter())
                .flatMap(new DefaultQuestionDataMapper(context));
    }

    public static Observable<Map<String, Object>> loadVideoList(
            AnswerPageContract.AnswerPagePresenter2 presenter,
            Intent intent,
            Context context) {

        // Both extras default to 0, which is sent as a real type and option value.
        Integer type = intent.getIntExtra("video_type", 0);
        Integer options = intent.getIntExtra("video_options", 0);

        UserSession session = UserSession.getInstance();
        Map<String, Object> map = new HashMap<>();
        map.put("appEName", session.getAppEName());
        map.put("type", type);
        map.put("options", options);
        map.put("guid", session.getGuid());
        // No appID is sent; the video request is keyed by appEName and guid only.
        return presenter.loadVideoTestData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new StatusOkFilter())
                .flatMap(new AnswerDataMapper(context));
    }

    public static Observable<Map<String, Object>> loadChapterPage(
            AnswerPageContract.AnswerPagePresenter2 presenter,
            Intent intent,
            AnswerPageActivity activity) {

        Map<String, Object> map = new HashMap<>();
        // UserSession is looked up for each key instead of being held in a local; the result is
        // the same instance either way.
        map.put("appID", UserSession.getInstance().getAppID());
        map.put("guid", UserSession.getInstance().getGuid());
        // The chapter id key here is "chapterID", read straight into the map, not the "CtpId"
        // extra the other chapter loaders use.
        map.put("chapterID", intent.getIntExtra("chapterID", 0));

        return presenter.loadKnowledgeTests(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new StatusOkFilter())
                .flatMap(new ChapterPageResultMapper(activity));
    }

    public static Observable<Map<String, Object>> loadTaskPlan(
            AnswerPageContract.AnswerPagePresenter2 presenter,
            Intent intent,
            AnswerPageActivity activity,
            String tag) {

        UserSession session = UserSession.getInstance();
        Integer bookID = intent.getIntExtra("bookID", 0);
        Integer taskIndex = intent.getIntExtra("taskIndex", 0);

        // This shares the "planID" key with loadPlanBook, so whichever loader ran last decides its
        // value. planType and planName are not written here.
        QuestionBankBean.getInstance().getTiKuInfo().put("planID", bookID);
        QuestionBankBean.getInstance().getTiKuInfo().put("taskIndex", taskIndex);

        Map<String, Object> map = new HashMap<>();
        map.put("appEName", session.getAppEName());
        map.put("appID", session.getAppID());
        map.put("guid", session.getGuid());
        map.put("bookID", bookID);
        // The request key is lowercase "taskindex", while the shared tiku info above uses
        // "taskIndex". Each name must stay as the side that reads it expects.
        map.put("taskindex", taskIndex);

        return presenter.loadStudyPlanEvaluation(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new StatusOkFilter())
                .flatMap(new ResultDataMapper(activity, tag));
    }

    public static Observable<Map<String, Object>> loadYimoTest(
            AnswerPageContract.AnswerPagePresenter2 presenter,
            Intent intent,
            AnswerPageActivity activity,
            String tag) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("guid", UserSession.getInstance().getGuid());
        map.put("appID", UserSession.getInstance().getAppID());
        // A missing "CtpId" extra is sent as chapter id 0.
        map.put("cptID", intent.getIntExtra("CtpId", 0));
        map.put("queryHistory", 1);
        map.put("queryTestInfo", 1);
        map.put("queryKnowledge", 0);
        // isyimo is sent as the String "1", while the other flags in this map are Integers.
        map.put("isyimo", "1");

        Logger.log("map--" + map.toString());

        return presenter.loadMingShiItemBank(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new StatusOkFilter())
                .flatMap(new YimoResultMapper(activity, tag));
    }

    /**
     * This sends the loadYimoTest request plus isEvaluation 1 and TestNum 20. The result goes
     * through DefaultQuestionDataMapper, and no tag is involved.
     */
    public static Observable<Map<String, Object>> loadEvaluationTest(
            AnswerPageContract.AnswerPagePresenter2 presenter,
            Intent intent,
            Context context) {

        UserSession session = UserSession.getInstance();
        HashMap<String, Object> map = new HashMap<>();
        map.put("guid", session.getGuid());
        map.put("appID", session.getAppID());
        // As in loadYimoTest, a missing "CtpId" extra is sent as 0 rather than omitted.
        map.put("cptID", intent.getIntExtra("CtpId", 0));
        map.put("queryHistory", 1);
        map.put("queryTestInfo", 1);
        map.put("queryKnowledge", 0);
        map.put("isyimo", "1");
        map.put("isEvaluation", 1);
        map.put("TestNum", 20);

        Logger.log("map--" + map.toString());

        // Both this and loadYimoTest call loadMingShiItemBank, so changes to that presenter method
        // affect both styles.
        return presenter.loadMingShiItemBank(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new StatusOkFilter())
                .flatMap(new DefaultQuestionDataMapper(context));
    }
}
