/*
 * Shows a chapter's earlier evaluation records and starts a new evaluation for that chapter.
 * onCreate reads the chapter id from the intent and creates MeasurementPresenter. Each onResume
 * asks the presenter for the records on an io thread and hands the reply to showEvaluations on the
 * main thread, which builds one text row per record. onPause disposes that request. onViewClicked
 * opens AnswerPageActivity for the same chapter.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import app.data.UserSession;
import app.presenter.MeasurementPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.MeasurementBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 章节测评:列出本章以往测评的得分、用时、答对题数,"开始测评"以 BZCP 模式打开答题页。
 */
public class MeasurementActivity extends DbaseActivity {

    @BindView(R.id.measurement_list)
    public ListView measurementList;
    @BindView(R.id.measurement_start)
    public Button measurementStart;

    public MeasurementPresenter presenter;
    public int cptId;
    private Disposable evaluationDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_measurement);
        ButterKnife.bind(this);
        setContentTitle("章节测评");
        // A missing "cptid" extra leaves the chapter id at 0, and that 0 is sent both to the
        // records request and to the answer page.
        cptId = getIntent().getIntExtra("cptid", 0);
        presenter = new MeasurementPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The request is made again on every resume, so the list is reloaded after coming back
        // from the answer page. The app id becomes a string by concatenation, and observeOn lets
        // showEvaluations set the adapter on the main thread.
        evaluationDisposable = presenter.getEvaluation(UserSession.getInstance().getAppID() + "", UserSession.getInstance().getGuid(), cptId, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showEvaluations, e -> {
                    // On failure only a toast is shown, and the list keeps whatever rows it
                    // already had.
                    e.printStackTrace();
                    Toast.makeText(this, "测评记录加载失败", Toast.LENGTH_SHORT).show();
                });
    }

    @Override
    public void onPause() {
        // Disposing here stops a reply that arrives after pause from reaching the views. Setting
        // the field to null makes a second pause skip the dispose.
        if (evaluationDisposable != null) {
            evaluationDisposable.dispose();
            evaluationDisposable = null;
        }
        super.onPause();
    }

    public void showEvaluations(MeasurementBean bean) {
        List<String> rows = new ArrayList<>();
        // With null data the row list stays empty, but the adapter is still replaced, so earlier
        // rows disappear. For example, score 80, duration 120 and 8 right gives "得分 80  用时 120  答对
        // 8 题".
        if (bean.getData() != null) {
            for (MeasurementBean.DataBean item : bean.getData()) {
                rows.add("得分 " + item.getScore() + "  用时 " + item.getDuration() + "  答对 " + item.getRightReplyCount() + " 题");
            }
        }
        measurementList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.measurement_start) {
            Intent intent = new Intent(this, AnswerPageActivity.class);
            // The extras go out under these exact key spellings, so changing a key changes what
            // the receiving page finds.
            intent.putExtra("CtpId", cptId);
            intent.putExtra("TitleName", "章节测评");
            intent.putExtra("Avtivity", "BZCP");
            startActivity(intent);
        }
    }
}
