/*
 * Drives the answer-feedback screen by building parameter maps from the repository's app ID and
 * guid, adding the current question's test IDs where needed. Each request's RxJava stream goes to
 * a dedicated observer that is handed this presenter. The repository is created once in the
 * constructor from the same activity and is shared by every request. The static accessors let
 * those observer classes reach the activity, repository and page field. No request here picks a
 * scheduler, so threading follows whatever the repository returns. saveAnswerRecord and
 * uploadImage both read the current pager data from the QuestionBankBean singleton, so a page must
 * be current before either runs.
 */
package app.ui.callback2;

import android.util.Log;

import app.presenter.FeedbackPresenter;

import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.entity.QuestionPagerBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerFeedBackActivity;
import com.norvetec.baodian.utils.answer_sheet.SelfAnswerBean;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AnswerFeedbackPresenter extends BaseTaskPresenter {

    /**
     * Kept with its concrete screen type so observers that reach it through getActivity can call
     * that screen's own methods.
     */
    public AnswerFeedBackActivity activity8;

    public FeedbackPresenter repository;
    /**
     * Written through setPage by callers; the list request below sends a fixed curPage of 0
     * whatever this holds.
     */
    public int page;

    public AnswerFeedbackPresenter(AnswerFeedBackActivity activity) {
        super(activity);
        this.activity8 = activity;
        this.repository = new FeedbackPresenter(activity8);
    }

    public static FeedbackPresenter getRepository(AnswerFeedbackPresenter presenter) {
        return presenter.repository;
    }

    public static AnswerFeedBackActivity getActivity(AnswerFeedbackPresenter presenter) {
        return presenter.activity8;
    }

    /**
     * Stores the page and returns the same value, so a caller can assign it and use it in one
     * expression.
     */
    public static int setPage(AnswerFeedbackPresenter presenter, int page) {
        presenter.page = page;
        return page;
    }

    /**
     * Static entry point so classes holding only a presenter reference can start the private list
     * load.
     */
    public static void requestFeedbackList(AnswerFeedbackPresenter presenter, int errorTestFeedbackID) {
        presenter.loadFeedbackList(errorTestFeedbackID);
    }

    /**
     * Asks for the first 50 talk entries (curPage 0, eachPageNum 50); FeedTalkObserver receives
     * the feedback ID together with this presenter.
     */
    private void loadFeedbackList(int errorTestFeedbackID) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("guid", repository.getGuid());
        map.put("appID", repository.getAppId());
        map.put("curPage", 0);
        map.put("eachPageNum", 50);
        repository.getTalkList(map)
                .subscribe(new FeedTalkObserver(this, errorTestFeedbackID));
    }

    /**
     * Reads a whole file into memory in 1024-byte chunks. A missing file gives an empty array. A
     * read error ends the loop and returns whatever was read so far, so a partial read looks the
     * same as a complete one to the caller.
     */
    public static byte[] readFileBytes(String file) {
        FileInputStream ins = null;
        try {
            ins = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return new byte[0];
        }

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] b = new byte[1024];
        int len = 0;

        while (true) {
            try {
                // read returns -1 at end of stream, otherwise the count of bytes filled; e.g. a
                // 2500-byte file takes reads of 1024, 1024 and 452, then -1.
                if (!(-1 != (len = ins.read(b)))) break;
            } catch (IOException e) {
                e.printStackTrace();
                break;
            }
            byteArrayOutputStream.write(b, 0, len);
        }

        // Closing a ByteArrayOutputStream keeps its buffer, so toByteArray below still returns the
        // collected bytes.
        try {
            byteArrayOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            ins.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Wraps a string as a text/plain part for the multipart upload in uploadImage.
     */
    public RequestBody createTextBody(String descriptionString) {
        return RequestBody.create(MediaType.parse("text/plain"), descriptionString);
    }

    /**
     * Sends the feedback ID with the app ID and guid; FeedbackBeanObserver handles the reply.
     */
    public void deleteErrorFeedback(int errorTestFeedbackID) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("errorTestFeedbackID", errorTestFeedbackID);
        map.put("appID", repository.getAppId());
        map.put("guid", repository.getGuid());
        repository.createFeedView(map)
                .subscribe(new FeedbackBeanObserver(this));

    }

    /**
     * The caller supplies the complete parameter map; nothing is added here.
     */
    public void submitFeedback(Map<String, Object> map) {
        repository.commitFeedback(map)
                .subscribe(new FeedbackSubmitObserver(this));
    }

    /**
     * Looks up the teacher comment for the current question by its all-test ID and child-table ID;
     * getCurrentPagerData must return non-null here or the first dereference throws.
     */
    public void saveAnswerRecord() {
        HashMap<String, Object> map = new HashMap<>();
        QuestionPagerBean data = QuestionBankBean.getInstance().getCurrentPagerData();
        map.put("appID", repository.getAppId());
        map.put("guid", repository.getGuid());
        map.put("allTestID", data.getSelfAnswerBean().getAllTestId());
        map.put("childTableID", data.getSelfAnswerBean().getChildTableId());
        Log.e("MAPPREMARS", "AppID: "+repository.getAppId() + "----Guid: " + repository.getGuid() + "-----AllTestID: " + data.getSelfAnswerBean().getAllTestId() + "----ChildTableID: " + data.getSelfAnswerBean().getChildTableId());
        repository.getTeacherTalk(map)
                .subscribe(new TeacherTalkObserver(this));
    }

    /**
     * Builds a multipart upload of four text parts plus the image file, which is always labelled
     * image/png whatever its real format.
     */
    public void uploadImage(String path) {
        SelfAnswerBean selfAnswer = QuestionBankBean.getInstance().getCurrentPagerData().getSelfAnswerBean();
        File imageFile = new File(path);
        HashMap<String, RequestBody> map = new HashMap<>();
        map.put("appID", createTextBody(repository.getAppId() + ""));
        map.put("userID", createTextBody(repository.getUserId() + ""));
        map.put("allTestID", createTextBody(selfAnswer.getAllTestId() + ""));
        map.put("childTableID", createTextBody(selfAnswer.getChildTableId() + ""));
        // The key carries the filename into the part header: path /sd/a.jpg gives key
        // myfile";filename="a.jpg, so the server sees field myfile with filename a.jpg; the file
        // itself is read when the body is written.
        map.put("myfile\";filename=\"" + imageFile.getName(), RequestBody.create(MediaType.parse("image/png"), imageFile));
        repository.commitImage(map)
                .subscribe(new ImageUploadObserver(this));

    }

    /**
     * Turns bytes into lowercase hex, two characters per byte: byte -1 becomes 255 after adding
     * 256 and gives "ff", byte 10 is below 16 so gets a leading "0" and gives "0a"; an empty array
     * gives "".
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuffer md5str = new StringBuffer();
        //把数组每一字节换成16进制连成字符串
        int digital;
        for (int i = 0; i < bytes.length; i++) {
            digital = bytes[i];

            if (digital < 0) {
                digital += 256;
            }
            if (digital < 16) {
                md5str.append("0");
            }
            md5str.append(Integer.toHexString(digital));
        }
        return md5str.toString();
    }
}
