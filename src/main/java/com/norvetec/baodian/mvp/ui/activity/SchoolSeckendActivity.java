package com.norvetec.baodian.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.ui.listener2.SchoolFilterItemClickListener;
import app.ui.listener2.SchoolListItemClickListener;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norvetec.baodian.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Second-level picker of the profile screen: the schools of one group ("ListName" School), or the
 * majors (zhuanye) and departments (keshi). The entries come in the "nameSchool" extra.
 */
public class SchoolSeckendActivity extends DbaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_school_seckend);
		String listName = getIntent().getStringExtra("ListName");
		List<String> data = (List<String>) getIntent().getSerializableExtra("nameSchool");
		ListView listView = findViewById(R.id.souList);
		listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, data));
		if ("School".equals(listName)) {
			setContentTitle("设置毕业学校");
			listView.setOnItemClickListener(new SchoolListItemClickListener(this, data));
		} else {
			setContentTitle("zhuanye".equals(listName) ? "设置专业" : "设置科室");
			listView.setOnItemClickListener(new SchoolFilterItemClickListener(this, listName, data));
		}
	}

	/**
	 * Reads a JSON array of names shipped in assets.
	 */
	public static ArrayList<String> readList(Context context, String fileName) {
		return new Gson().fromJson(UserXinXiActivity.readAssetFile(fileName, context),
				new TypeToken<ArrayList<String>>() { }.getType());
	}
}
