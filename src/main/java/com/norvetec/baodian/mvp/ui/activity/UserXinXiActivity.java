/*
 * Loads a school list from the bundled school.json asset, parses it with Gson into a SchoolBean,
 * and shows it in an expandable list with every group expanded. Group clicks and child clicks go
 * to separate listener classes, and the child listener also receives the parsed bean.
 * readAssetFile is static and works with any Context.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.widget.ExpandableListView;

import app.chapter.adapter.SchoolExpandableAdapter;
import app.ui.listener2.UserXinXiChildClickListener;
import app.ui.listener2.UserXinXiGroupClickListener;

import com.google.gson.Gson;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.SchoolBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class UserXinXiActivity extends DbaseActivity {

    @BindView(R.id.schoolList)
    public ExpandableListView schoolList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_xin_xi);
        ButterKnife.bind(this);
        baseHelper.setContentTitle("设置毕业学校");
        initSchoolList();
    }


    private void initSchoolList() {
        // An unreadable asset yields an empty or partial string rather than an exception, so any
        // problem appears in the parse step that follows.
        String json = readAssetFile("school.json", this);
        Gson jsonParser = new Gson();
        SchoolBean schoolList = jsonParser.fromJson(json, SchoolBean.class);
        SchoolExpandableAdapter schoolExpandableAdapter = new SchoolExpandableAdapter(schoolList,this);

        this.schoolList.setAdapter(schoolExpandableAdapter);
        // Expands each group index from 0 to size minus 1; with three groups, indexes 0, 1 and 2
        // are opened.
        for (int i = 0; i < schoolList.getData().size(); i++) {
            this.schoolList.expandGroup(i);
        }
        this.schoolList.setOnGroupClickListener(new UserXinXiGroupClickListener(this));

        this.schoolList.setOnChildClickListener(new UserXinXiChildClickListener(this, schoolList));

    }


    /**
     * Joins the asset's lines with no separator, so line breaks are lost: the lines "{" and "}"
     * give "{}". Text is decoded with the platform's default charset.
     */
    public static String readAssetFile(String filename, Context context) {
        StringBuilder returnString = new StringBuilder();
        InputStream inputStream = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader reader = null;
        try {
            AssetManager assetManager = context.getAssets();
            inputStream = assetManager.open(filename);
            inputStreamReader = new InputStreamReader(inputStream);
            reader = new BufferedReader(inputStreamReader);
            String line;
            while ((line = reader.readLine()) != null) {
                returnString.append(line);
            }

        } catch (IOException e) {
            // On a read failure, the stack trace is printed and whatever was read so far is
            // returned.
            e.printStackTrace();

        } finally {
            try {
                // Closing the BufferedReader also closes the reader and stream it wraps. The
                // stream is closed directly only when the reader was never created.
                if (reader != null) {
                    reader.close();
                } else if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return returnString.toString();
    }
}
