/*
 * Toggles the mistake list's edit mode by flipping the adapter's current editMode. The header text
 * and the bottom bar then follow the new value: "完成" and visible while editing, "编辑" and hidden
 * after.
 */
package app.ui.callback2;

import android.view.View;

import app.chapter.adapter.MistakeAdapter;

/**
 * "编辑":进入勾选模式(显示勾选框和底栏),再点"完成"退出;勾选的题在返回时按类型提交移除。
 */
public class MistakeClickListener implements View.OnClickListener {
    public final MistakeListPresenter presenter;

    public MistakeClickListener(MistakeListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        // The list's adapter must be a MistakeAdapter, or this cast throws.
        MistakeAdapter adapter = (MistakeAdapter) presenter.binding.mistakeList.getExpandableListAdapter();
        boolean edit = !adapter.editMode;
        adapter.setEditMode(edit);
        MistakeListPresenter.getActivity(presenter).getEditView().setText(edit ? "完成" : "编辑");
        MistakeListPresenter.getActivity(presenter).setBottomVisibility(edit ? View.VISIBLE : View.GONE);
    }
}
