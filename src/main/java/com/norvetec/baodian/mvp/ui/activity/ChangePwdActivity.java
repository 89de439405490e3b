/*
 * Sets up a password change screen. After inflating and binding the layout and setting the title,
 * it creates a ChangePwdPresenter for this activity, passes it to the submit button's click
 * listener, and attaches touch listeners to the new and confirmation password fields.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.presenter.ChangePwdPresenter;
import app.ui.listener2.ChangePwdSubmitListener;
import app.ui.listener2.NewPwdTouchListener;
import app.shared.base.mvp.ui.listener.QuePwdTouchListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvetec.baodian.R;

public class ChangePwdActivity extends DbaseActivity {

    @BindView(R.id.oldPwd) public EditText oldPwd;
    @BindView(R.id.newPwd) public EditText newPwd;
    @BindView(R.id.quePwd) public EditText quePwd;
    @BindView(R.id.errorText)
    public TextView errorText;
    @BindView(R.id.commitPwd) public Button commitPwd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pwd);
        ButterKnife.bind(this);
        setContentTitle("修改密码");
        // The presenter is not stored in a field; the submit listener receives it as a constructor
        // argument.
        ChangePwdPresenter presenter = new ChangePwdPresenter(this);
        commitPwd.setOnClickListener(new ChangePwdSubmitListener(this,presenter));
        newPwd.setOnTouchListener(new NewPwdTouchListener(this));
        quePwd.setOnTouchListener(new QuePwdTouchListener(this));
    }

    /**
     * Exposes the bound error label to code holding a reference to this activity.
     */
    public TextView getErrorText() {
        return errorText;
    }
}
