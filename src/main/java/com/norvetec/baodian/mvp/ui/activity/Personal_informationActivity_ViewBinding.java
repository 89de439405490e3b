/*
 * Fills the 28 view fields of Personal_informationActivity from its layout in one pass, and sets
 * each one back to null on unbind. No click or text listeners are attached here; it only sets
 * fields. The one-argument constructor searches the window's decor view, and the two-argument one
 * searches any given root.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class Personal_informationActivity_ViewBinding implements Unbinder {
  public Personal_informationActivity target;

  @UiThread
  public Personal_informationActivity_ViewBinding(Personal_informationActivity target) {
    // The decor view has to hold the inflated layout, so setContentView must come before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Personal_informationActivity_ViewBinding(Personal_informationActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if its id is missing or the view is of
    // another class. Because fields are set in order, a failure leaves every later field unset.
    target.backUser = Utils.findRequiredViewAsType(source, R.id.backUser, "field 'backUser'", LinearLayout.class);
    target.intentSex = Utils.findRequiredViewAsType(source, R.id.intentSex, "field 'intentSex'", RelativeLayout.class);
    // myQQ and myName are the only EditText fields, so only they accept typed input among these
    // views.
    target.myQQ = Utils.findRequiredViewAsType(source, R.id.myQQ, "field 'myQQ'", EditText.class);
    target.myName = Utils.findRequiredViewAsType(source, R.id.myName, "field 'myName'", EditText.class);
    target.myTime = Utils.findRequiredViewAsType(source, R.id.myTime, "field 'myTime'", TextView.class);
    target.mySex = Utils.findRequiredViewAsType(source, R.id.mySex, "field 'mySex'", TextView.class);
    target.workAddress = Utils.findRequiredViewAsType(source, R.id.workAddress, "field 'workAddress'", RelativeLayout.class);
    target.myunit = Utils.findRequiredViewAsType(source, R.id.myunit, "field 'myunit'", TextView.class);
    target.myspeciality = Utils.findRequiredViewAsType(source, R.id.myspeciality, "field 'myspeciality'", TextView.class);
    // headerImage is the one ImageView bound here.
    target.headerImage = Utils.findRequiredViewAsType(source, R.id.headerImage, "field 'headerImage'", ImageView.class);
    target.setUserImageHead = Utils.findRequiredViewAsType(source, R.id.setUserImageHead, "field 'setUserImageHead'", RelativeLayout.class);
    target.outschooltime = Utils.findRequiredViewAsType(source, R.id.outschooltime, "field 'outschooltime'", RelativeLayout.class);
    target.changePwdLin = Utils.findRequiredViewAsType(source, R.id.changePwdLin, "field 'changePwdLin'", LinearLayout.class);
    target.changePwdText = Utils.findRequiredViewAsType(source, R.id.changePwdText, "field 'changePwdText'", TextView.class);
    // commitInformation is the only Button bound; the other clickable-looking views are layouts or
    // text views.
    target.commitInformation = Utils.findRequiredViewAsType(source, R.id.commitInformation, "field 'commitInformation'", Button.class);
    target.myXueLi = Utils.findRequiredViewAsType(source, R.id.myXueLi, "field 'myXueLi'", TextView.class);
    target.layoutxueli = Utils.findRequiredViewAsType(source, R.id.layoutxueli, "field 'layoutxueli'", RelativeLayout.class);
    target.mytechnical = Utils.findRequiredViewAsType(source, R.id.mytechnical, "field 'mytechnical'", TextView.class);
    target.layoutzc = Utils.findRequiredViewAsType(source, R.id.layoutzc, "field 'layoutzc'", RelativeLayout.class);
    target.myoccupation = Utils.findRequiredViewAsType(source, R.id.myoccupation, "field 'myoccupation'", TextView.class);
    target.layoutzy = Utils.findRequiredViewAsType(source, R.id.layoutzy, "field 'layoutzy'", RelativeLayout.class);
    target.myschool = Utils.findRequiredViewAsType(source, R.id.myschool, "field 'myschool'", TextView.class);
    target.intentSchool = Utils.findRequiredViewAsType(source, R.id.intentSchool, "field 'intentSchool'", RelativeLayout.class);
    target.mykeshi = Utils.findRequiredViewAsType(source, R.id.mykeshi, "field 'mykeshi'", TextView.class);
    target.layoutks = Utils.findRequiredViewAsType(source, R.id.layoutks, "field 'layoutks'", RelativeLayout.class);
    target.intentzhuanye = Utils.findRequiredViewAsType(source, R.id.intentzhuanye, "field 'intentzhuanye'", RelativeLayout.class);
    target.tongxingNumber = Utils.findRequiredViewAsType(source, R.id.tongxingNumber, "field 'tongxingNumber'", TextView.class);
    target.setdeleteUser = Utils.findRequiredViewAsType(source, R.id.setdeleteUser, "field 'setdeleteUser'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Personal_informationActivity target = this.target;
    // unbind may run only once; the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound above is nulled here in the same order. A field added to the constructor
    // must also be nulled here, or the activity keeps holding that view.
    target.backUser = null;
    target.intentSex = null;
    target.myQQ = null;
    target.myName = null;
    target.myTime = null;
    target.mySex = null;
    target.workAddress = null;
    target.myunit = null;
    target.myspeciality = null;
    target.headerImage = null;
    target.setUserImageHead = null;
    target.outschooltime = null;
    target.changePwdLin = null;
    target.changePwdText = null;
    target.commitInformation = null;
    target.myXueLi = null;
    target.layoutxueli = null;
    target.mytechnical = null;
    target.layoutzc = null;
    target.myoccupation = null;
    target.layoutzy = null;
    target.myschool = null;
    target.intentSchool = null;
    target.mykeshi = null;
    target.layoutks = null;
    target.intentzhuanye = null;
    target.tongxingNumber = null;
    target.setdeleteUser = null;
  }
}
