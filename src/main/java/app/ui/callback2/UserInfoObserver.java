/*
 * Fills the personal info screen from a UserInformation response. Text fields come from the
 * personal info block, and the account field comes from the phone stored in the model. The avatar
 * comes either from a remote image keyed by user ID or from one of nine bundled images. Nothing
 * changes when the personal info block is null, and errors and completion are ignored.
 */
package app.ui.callback2;

import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.UserInformation;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class UserInfoObserver implements Observer<UserInformation> {
    public final HeadPickerDialog personalView;
    public UserInfoObserver(HeadPickerDialog headPickerDialog) {
        this.personalView = headPickerDialog;
    }
    @Override
    public void onSubscribe(Disposable d) {
    }
    @Override
    public void onNext(UserInformation value) {
        // getData() must be non-null, because it is read here before any check.
        Log.e("TAGDALFHAKLFFS",
                String.valueOf(value.getData().getPersonalInfo()));
        if (value.getData().getPersonalInfo() != null) {
            // The account field shows the phone from the model's stored user info, not a value
            // from this response.
            String phone = HeadPickerDialog.getModel(personalView).getUserInfo().getUserPhone();
            UserInformation.DataBean bean = value.getData();
            UserInformation.DataBean.PersonalInfoBean info = bean.getPersonalInfo();
            //昵称
            HeadPickerDialog.getActivity(personalView).myName.setText(info.getNickName());
            //账号
            HeadPickerDialog.getActivity(personalView).tongxingNumber.setText(phone);
            //性别
            int sex = info.getSex();
            // 1 shows male, 2 shows female, and any other value clears the field.
            if (sex == 1) {
                HeadPickerDialog.getActivity(personalView).mySex.setText("男");
            } else if (sex == 2) {
                HeadPickerDialog.getActivity(personalView).mySex.setText("女");
            } else {
                HeadPickerDialog.getActivity(personalView).mySex.setText("");
            }
            //QQ号
            if (!TextUtils.isEmpty(info.getQQ())) {
                HeadPickerDialog.getActivity(personalView).myQQ.setText(info.getQQ());
            }
            //毕业院校
            if (!TextUtils.isEmpty(info.getGraduatedSchool())) {
                HeadPickerDialog.getActivity(personalView).myschool.setText(info.getGraduatedSchool().trim());
            } else {
                HeadPickerDialog.getActivity(personalView).myschool.setText("");
            }
            //专业
            if (!TextUtils.isEmpty(info.getProfession())) {
                HeadPickerDialog.getActivity(personalView).myspeciality.setText(info.getProfession().trim());
            }
            //毕业时间
            if (!TextUtils.isEmpty(info.getGraduatedTime())) {
                HeadPickerDialog.getActivity(personalView).myTime.setText(info.getGraduatedTime().trim());
            }
            //学历
            if (!TextUtils.isEmpty(info.getEducationalBackground())) {
                HeadPickerDialog.getActivity(personalView).myXueLi.setText(info.getEducationalBackground().trim());
            }
            //职称
            if (!TextUtils.isEmpty(info.getJobTitle())) {
                HeadPickerDialog.getActivity(personalView).mytechnical.setText(info.getJobTitle().trim());
            }
            //工作岗位
            if (!TextUtils.isEmpty(info.getOccupation())) {
                HeadPickerDialog.getActivity(personalView).myoccupation.setText(info.getOccupation().trim());
            }
            //科室
            if (!TextUtils.isEmpty(info.getDepartments())) {
                HeadPickerDialog.getActivity(personalView).mykeshi.setText(info.getDepartments().trim());
            }
            //单位
            if (!TextUtils.isEmpty(info.getEmployer())) {
                HeadPickerDialog.getActivity(personalView).myunit.setText(info.getEmployer().trim());
            }
            int headid = info.getUserHeadID();
            // -1 selects the remote avatar for this user ID. Memory and disk caching are both off,
            // so each call fetches the image again and crops it to a circle. Glide loads it into
            // headerImage asynchronously.
            if (headid == -1) {
                Log.e("TAFGSFLKSGFLS", HeadPickerDialog.getModel(personalView).getUserId() + "");
                Glide.with(HeadPickerDialog.getActivity(personalView))
                        .load("https://avatars.example/head/" + HeadPickerDialog.getModel(personalView).getUserId() + ".jpg")
                        .skipMemoryCache(true)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))//圆形裁剪
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(HeadPickerDialog.getActivity(personalView).headerImage);
            } else {
                // IDs 1 to 9 pick a bundled image; any other value leaves the current image as it
                // is.
                switch (headid) {
                    case 1:
                        HeadPickerDialog.getActivity(personalView).headerImage.setImageResource(R.mipmap.personal_head_yi);
                        break;
                    case 2:
                        HeadPickerDialog.getActivity(personalView).headerImage.setImageResource(R.mipmap.personal_head_er);
                        break;
                    case 3:
                        HeadPickerDialog.getActivity(personalView).headerImage.setImageResource(R.mipmap.personal_head_san);
                        break;
                    case 4:
                        HeadPickerDialog.getActivity(personalView).headerImage.setImageResource(R.mipmap.personal_head_si);
                        break;
                    case 5:
                        HeadPickerDialog.getActivity(personalView).headerImage.setImageResource(R.mipmap.personal_head_wu);
                        break;
                    case 6:
                        HeadPickerDialog.getActivity(personalView).headerImage.setImageResource(R.mipmap.personal_head_liu);
                        break;
                    case 7:
                        HeadPickerDialog.getActivity(personalView).headerImage.setImageResource(R.mipmap.personal_head_qi);
                        break;
                    case 8:
                        HeadPickerDialog.getActivity(personalView).headerImage.setImageResource(R.mipmap.personal_head_ba);
                        break;
                    case 9:
                        HeadPickerDialog.getActivity(personalView).headerImage.setImageResource(R.mipmap.personal_head_jiu);
                        break;
                    default:
                        break;
                }
            }
        }
    }
    /**
     * Errors are dropped, so a failed request leaves the screen unchanged.
     */
    @Override
    public void onError(Throwable e) {
    }
    @Override
    public void onComplete() {
    }
}
