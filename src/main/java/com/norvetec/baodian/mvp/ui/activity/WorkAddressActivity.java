/*
 * Screen for editing a work unit: it prefills a text field with the "workNames" extra from the
 * starting intent, sets the title, and gives the button a WorkAddressClickListener built with this
 * activity.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import app.ui.listener2.WorkAddressClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvetec.baodian.R;

public class WorkAddressActivity extends DbaseActivity {


    @BindView(R.id.intentAddress)
    public Button intentAddress;
    @BindView(R.id.myWork)
    public EditText myWork;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_address);

        // Binding must follow setContentView, because the bound views exist only once the layout
        // is inflated.
        ButterKnife.bind(this);

        Intent intent = getIntent();
        String workNames = intent.getStringExtra("workNames");
        myWork.setText(workNames);
        //更改标题名
        setContentTitle("设置工作单位");
        intentAddress.setOnClickListener(new WorkAddressClickListener(this));


    }
}
