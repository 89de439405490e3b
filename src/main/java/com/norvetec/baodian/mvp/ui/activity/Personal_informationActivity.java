/*
 * Drives a personal-information screen whose editable rows each get their own listener object,
 * built with the activity. Results from child screens write text into the unit, speciality and
 * department fields, and an image-picker result shows a round head image and uploads the file.
 * Each of those results makes the commit button visible. A HeadPickerDialog created in onCreate
 * supplies the guid and user id used for the upload. On restart, a "schoolData" extra from the
 * activity's intent fills the school field.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.mirinia.ImageUploader;
import app.ui.callback2.HeadPickerDialog;
import app.ui.listener2.PersonalInfoBackClickListener;
import app.ui.listener2.ChangePwdClickListener;
import app.ui.listener2.CommitClickListener;
import app.ui.listener2.DeleteUserClickListener;
import app.ui.listener2.DeptClickListener;
import app.ui.listener2.HeadImageClickListener;
import app.ui.listener2.MajorClickListener;
import app.ui.listener2.NameClickListener;
import app.ui.listener2.PersonalInfoClickListener;
import app.ui.listener2.PersonalInfoResetListener;
import app.ui.listener2.PersonalInfoSaveListener;
import app.ui.listener2.QqClickListener;
import app.ui.listener2.SchoolClickListener;
import app.ui.listener2.SexClickListener;
import app.ui.listener2.SpecialtyClickListener;
import app.ui.listener2.WorkAddressClickListener;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.entity.LocalMedia;
import com.norvetec.baodian.R;

import java.util.List;

public class Personal_informationActivity extends DbaseActivity {
	@BindView(R.id.backUser)
	public LinearLayout backUser;
	@BindView(R.id.intentSex)
	public RelativeLayout intentSex;
	@BindView(R.id.myQQ)
	public EditText myQQ;
	@BindView(R.id.myName)
	public EditText myName;
	@BindView(R.id.myTime)
	public TextView myTime;
	@BindView(R.id.mySex)
	public TextView mySex;
	@BindView(R.id.workAddress)
	public RelativeLayout workAddress;
	@BindView(R.id.myunit)
	public TextView myunit;
	@BindView(R.id.myspeciality)
	public TextView myspeciality;
	@BindView(R.id.headerImage)
	public ImageView headerImage;
	@BindView(R.id.setUserImageHead)
	public RelativeLayout setUserImageHead;
	@BindView(R.id.outschooltime)
	public RelativeLayout outschooltime;
	@BindView(R.id.changePwdLin)
	public LinearLayout changePwdLin;
	@BindView(R.id.changePwdText)
	public TextView changePwdText;
	@BindView(R.id.commitInformation)
	public Button commitInformation;
	@BindView(R.id.myXueLi)
	public TextView myXueLi;
	@BindView(R.id.layoutxueli)
	public RelativeLayout layoutxueli;
	@BindView(R.id.mytechnical)
	public TextView mytechnical;
	@BindView(R.id.layoutzc)
	public RelativeLayout layoutzc;
	@BindView(R.id.myoccupation)
	public TextView myoccupation;
	@BindView(R.id.layoutzy)
	public RelativeLayout layoutzy;
	@BindView(R.id.myschool)
	public TextView myschool;
	@BindView(R.id.intentSchool)
	public RelativeLayout intentSchool;
	@BindView(R.id.mykeshi)
	public TextView mykeshi;
	@BindView(R.id.layoutks)
	public RelativeLayout layoutks;
	@BindView(R.id.intentzhuanye)
	public RelativeLayout intentzhuanye;
	@BindView(R.id.tongxingNumber)
	public TextView tongxingNumber;
	@BindView(R.id.setdeleteUser)
	public RelativeLayout setdeleteUser;
	/**
	 * Created and initialised in onCreate, so it is null until then; handleSelectedMedia reads the
	 * guid and user id from it.
	 */
	public HeadPickerDialog presenter;
	public String pendingString;
	public int requestState = 1;
	public int maxState = 6;


	/**
	 * Static accessor that hands the activity's presenter to code outside the class; it returns
	 * null if called before onCreate.
	 */
	public static HeadPickerDialog getPresenter(Personal_informationActivity activity){
		return activity.presenter;
	}


	/**
	 * Only the first picked item is used, and only if it carries a compressed path; a null list or
	 * an uncompressed item changes nothing.
	 */
	private void handleSelectedMedia(List<LocalMedia> selectedMedia) {
		if (selectedMedia != null) {
			LocalMedia localMedia = selectedMedia.get(0);
			if(localMedia.isCompressed()){
				final String photoPath = localMedia.getCompressPath();
				// CircleCrop makes Glide draw the picked photo as a circle in headerImage.
				RequestOptions requestOptions = RequestOptions.bitmapTransform(new CircleCrop());
				Glide.with(this).load(photoPath).apply(requestOptions).into(headerImage);
				Log.e("YAIDGAIOFGSFS", presenter.getGuid());
				//透過自訂 Uploader 類別，直接上傳 file
				new ImageUploader(this, presenter.getGuid()).upload(presenter.getUserId(), photoPath);
				// The commit button appears after the upload starts, so the user can submit the
				// changed profile.
				commitInformation.setVisibility(View.VISIBLE);
			}
		}
	}




	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Request 100 with result 200 carries the chosen unit under "workName"; data is read
		// without a null check, so this pair must always come with an intent.
		if (requestCode == 100 && resultCode == 200) {
			String companyData = data.getStringExtra("workName");
			myunit.setText(companyData);
			commitInformation.setVisibility(View.VISIBLE);
		}
		// The 300 and 400 branches exclude each other. The 100 and CHOOSE_REQUEST checks run independently of
		// them.
		if (requestCode==300 && resultCode==350){
			// Request 300 with result 350 fills the speciality field from the "zhuanyeData" extra.
			String companyData = data.getStringExtra("zhuanyeData");
			myspeciality.setText(companyData);
			commitInformation.setVisibility(View.VISIBLE);
		}else if (requestCode==400 && resultCode==450){
			// Request 400 with result 450 fills the department field from the "keshiData" extra.
			String companyData = data.getStringExtra("keshiData");
			mykeshi.setText(companyData);
			commitInformation.setVisibility(View.VISIBLE);
		}
		// The picker result is read only on success.
		if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
			// PictureSelector reads the list of chosen media back out of the result intent.
			List<LocalMedia> selectMedia = PictureSelector.obtainMultipleResult(data);
			handleSelectedMedia(selectMedia);
		}

	}




	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_personal_information);
		// Binding must follow setContentView, because ButterKnife looks the annotated ids up in
		// the layout that has just been inflated; the listener setup below uses those fields.
		ButterKnife.bind(this);

		// The presenter is created and initialised before any listener is attached, so clicks that
		// run later can reach it through getPresenter.
		presenter = new HeadPickerDialog(this);
		presenter.init();

		setTitleVisibility(View.GONE);

		// On API 24 and above this sets a VM policy built with no detections, replacing whatever
		// VM-level StrictMode checks were in force, including the file URI exposure check the
		// platform applies from that level.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
			StrictMode.setVmPolicy(builder.build());
		}
		// Every clickable row gets a separate listener instance constructed with this activity;
		// the listener classes decide what each click does.
		changePwdLin.setOnClickListener(new ChangePwdClickListener(this));
		backUser.setOnClickListener(new PersonalInfoBackClickListener(this));
		myName.setOnClickListener(new NameClickListener(this));
		myQQ.setOnClickListener(new QqClickListener(this));
		intentSex.setOnClickListener(new SexClickListener(this));
		workAddress.setOnClickListener(new WorkAddressClickListener(this));
		outschooltime.setOnClickListener(new PersonalInfoClickListener(this));
		layoutxueli.setOnClickListener(new PersonalInfoSaveListener(this));
		layoutzc.setOnClickListener(new PersonalInfoResetListener(this));
		layoutzy.setOnClickListener(new MajorClickListener(this));
		intentSchool.setOnClickListener(new SchoolClickListener(this));
		layoutks.setOnClickListener(new DeptClickListener(this));
		intentzhuanye.setOnClickListener(new SpecialtyClickListener(this));
		setUserImageHead.setOnClickListener(new HeadImageClickListener(this));
		commitInformation.setOnClickListener(new CommitClickListener(this));
		setdeleteUser.setOnClickListener(new DeleteUserClickListener(this));


	}

	@Override
	public void onRestart() {
		super.onRestart();
		// Reads the extra from the intent the activity currently holds; an empty or missing
		// "schoolData" leaves the school text as it was.
		Intent intent = context.getIntent();
		String resultData = intent.getStringExtra("schoolData");
		if (!TextUtils.isEmpty(resultData)) {
			myschool.setText(resultData);
		}
	}


}
