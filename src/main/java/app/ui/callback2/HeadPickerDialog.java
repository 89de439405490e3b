/*
 * Backs the personal-information screen. init loads the profile through UserDataPresenter and
 * hands it to UserInfoObserver. The graduation-time, education and sex pickers write the chosen
 * text straight into the activity's fields and reveal commitInformation. The job-title and
 * occupation pickers pass the chosen index to their own listeners. commit reads those fields back
 * into one map and saves it. showMenu creates the avatar PopupWindow, which openGallery later
 * dismisses, so showMenu must run before openGallery.
 */
package app.ui.callback2;

import android.app.DatePickerDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.data.UserSession;
import app.mirinia.GlideEngine;
import app.mirinia.PictureSelectorHelper;
import app.presenter.UserDataPresenter;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.Personal_informationActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * 个人信息页的presenter：加载和保存资料、选择头像、各项选择框、注销账号
 */
public class HeadPickerDialog {
    /**
     * The page whose views the pickers write into and commit reads back.
     */
    public Personal_informationActivity activity;
    public UserSession model;
    public UserDataPresenter dataPresenter;
    /**
     * Assigned only in showMenu and null before it; each showMenu call replaces it with a new
     * window.
     */
    public PopupWindow popup;

    public HeadPickerDialog(Personal_informationActivity activity) {
        this.activity = activity;
        // The session comes from the shared UserSession instance, while each dialog object builds
        // its own UserDataPresenter.
        this.model = UserSession.getInstance();
        this.dataPresenter = new UserDataPresenter(activity);
    }

    /**
     * getActivity, getBinding, getViews and activityOf all return this same activity field.
     */
    public static Personal_informationActivity getActivity(HeadPickerDialog owner) {
        return owner.activity;
    }

    public static Personal_informationActivity getBinding(HeadPickerDialog owner) {
        return owner.activity;
    }

    public static Personal_informationActivity getViews(HeadPickerDialog owner) {
        return owner.activity;
    }

    public static Personal_informationActivity activityOf(HeadPickerDialog owner) {
        return owner.activity;
    }

    public static UserSession getModel(HeadPickerDialog owner) {
        return owner.model;
    }

    public static PopupWindow getPopup(HeadPickerDialog owner) {
        return owner.popup;
    }

    public String getGuid() {
        return model.getGuid();
    }

    public String getUserId() {
        // String.valueOf turns the session's user ID into text, for example 42 becomes "42".
        return String.valueOf(model.getUserId());
    }

    /**
     * 读取服务器上的个人资料并填入页面
     */
    public void init() {
        // Both the guid and the raw user ID are sent, and UserInfoObserver gets this instance so
        // it can fill the page.
        dataPresenter.loadUserInfo(getGuid(), model.getUserId()).subscribe(new UserInfoObserver(this));
    }

    //毕业时间
    public void handleClick() {
        // Months are zero-based here, so month + 1 is written and the day is dropped. Picking
        // 2021, index 2 gives "2021-03". The picker opens at index 6, which is July 2020.
        new DatePickerDialog(activity, (view, year, month, day) -> {
            activity.myTime.setText(String.format("%d-%02d", year, month + 1));
            activity.commitInformation.setVisibility(View.VISIBLE);
        }, 2020, 6, 1).show();
    }

    //学历
    public void save() {
        String[] items = {"中专", "大专", "本科", "硕士", "博士"};
        // which indexes items directly, so tapping the third row writes "本科".
        new AlertDialog.Builder(activity).setItems(items, (dialog, which) -> {
            activity.myXueLi.setText(items[which]);
            activity.commitInformation.setVisibility(View.VISIBLE);
        }).show();
    }

    //职称
    public void reset() {
        // The list is kept as an ArrayList for TechnicalSelectListener, and a tap passes only the
        // row index, with 0, 0 and null for the other arguments.
        ArrayList<String> items = new ArrayList<>(Arrays.asList("无", "初级", "中级", "副高级", "正高级"));
        TechnicalSelectListener listener = new TechnicalSelectListener(this, items);
        new AlertDialog.Builder(activity).setItems(items.toArray(new String[0]),
                (dialog, which) -> listener.onOptionsSelect(which, 0, 0, null)).show();
    }

    //工作岗位
    public void pickOccupation() {
        // Same pattern as the job-title picker: the index goes to OccupationPickListener, which
        // holds the same list.
        ArrayList<String> items = new ArrayList<>(Arrays.asList("医生", "护士", "药师", "技师", "学生", "其他"));
        OccupationPickListener listener = new OccupationPickListener(this, items);
        new AlertDialog.Builder(activity).setItems(items.toArray(new String[0]),
                (dialog, which) -> listener.onOptionsSelect(which, 0, 0, null)).show();
    }

    //性别
    public void pickSex() {
        String[] items = {"男", "女"};
        // The text written here is what commit later maps to the numeric Sex code.
        new AlertDialog.Builder(activity).setItems(items, (dialog, which) -> {
            activity.mySex.setText(items[which]);
            activity.commitInformation.setVisibility(View.VISIBLE);
        }).show();
    }

    /**
     * 头像：拍照 / 相册 / 取消
     */
    public void showMenu() {
        // One listener serves all four views and must tell them apart by the clicked view.
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_head_photo, null);
        PhotoDialogClickListener listener = new PhotoDialogClickListener(this);
        view.findViewById(R.id.tv_photograph).setOnClickListener(listener);
        view.findViewById(R.id.tv_photo).setOnClickListener(listener);
        view.findViewById(R.id.tv_cancle).setOnClickListener(listener);
        view.findViewById(R.id.dialog_ll).setOnClickListener(listener);
        // A focusable full-screen popup. DismissRestoreAlphaListener runs whenever it closes.
        popup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popup.setOnDismissListener(new DismissRestoreAlphaListener(this));
        popup.showAtLocation(activity.headerImage, Gravity.BOTTOM, 0, 0);
    }

    public void takePhoto(View v) {
        // v is unused, and this method leaves popup open, unlike openGallery. The compressed photo
        // comes back to the activity under PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(activity).openCamera(PictureMimeType.ofImage()).imageEngine(new GlideEngine()).isCompress(true).forResult(PictureConfig.CHOOSE_REQUEST);
    }

    public static void openGallery(HeadPickerDialog owner) {
        // The popup is closed before the picker opens.
        owner.popup.dismiss();
        PictureSelectorHelper.openImagePicker(owner.activity, 1);
    }

    /**
     * 提交修改后的资料；字段名与 getUserData 返回的 personalInfo 相同
     */
    public void commit() {
        Map<String, Object> params = new HashMap<>();
        params.put("guid", getGuid());
        // Only NickName and QQ are trimmed, and every other text field is sent exactly as shown.
        params.put("NickName", activity.myName.getText().toString().trim());
        params.put("QQ", activity.myQQ.getText().toString().trim());
        String sex = activity.mySex.getText().toString();
        // "男" maps to 1, "女" to 2, and anything else, including empty text, maps to 0.
        params.put("Sex", "男".equals(sex) ? 1 : "女".equals(sex) ? 2 : 0);
        params.put("GraduatedSchool", activity.myschool.getText().toString());
        params.put("Profession", activity.myspeciality.getText().toString());
        params.put("GraduatedTime", activity.myTime.getText().toString());
        params.put("EducationalBackground", activity.myXueLi.getText().toString());
        params.put("JobTitle", activity.mytechnical.getText().toString());
        params.put("Occupation", activity.myoccupation.getText().toString());
        params.put("Departments", activity.mykeshi.getText().toString());
        params.put("Employer", activity.myunit.getText().toString());
        // On success a toast shows and the submit control hides again. Errors are only printed, so
        // commitInformation stays visible.
        dataPresenter.saveUserData(params).subscribe(body -> {
            Toast.makeText(activity, "保存成功", Toast.LENGTH_SHORT).show();
            activity.commitInformation.setVisibility(View.GONE);
        }, Throwable::printStackTrace);
    }

    /**
     * 注销账号，确认后提交；成功后回到登录页（UserDeleteObserver）
     */
    public void deleteUser() {
        // Nothing is sent unless the positive button is tapped, and the request carries only the
        // guid.
        new AlertDialog.Builder(activity)
                .setMessage("注销后账号将无法登录，确定注销吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("注销", (dialog, which) -> {
                    Map<String, Object> params = new HashMap<>();
                    params.put("guid", getGuid());
                    dataPresenter.deleteUserNumber(params).subscribe(new UserDeleteObserver(this));
                }).show();
    }
}
