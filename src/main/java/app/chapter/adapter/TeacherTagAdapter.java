/*
 * Builds one flow-layout tag per teacher. Each call inflates a new team_teacher_info view, sets
 * its name from the item title and loads the item image with Glide, using the course adapter's
 * activity as the context.
 */
package app.chapter.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.widget.FlowTagAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.adapter.RecommendCourseAdapter;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;

public class TeacherTagAdapter extends FlowTagAdapter<AbaseBean> {
    public final RecommendCourseAdapter adapter;
    public TeacherTagAdapter(RecommendCourseAdapter adapter, List datas) { super(datas); this.adapter = adapter; }
    @Override public View getView(FlowLayout parent, int position, AbaseBean s) {
        // A new view is inflated on every call, and the parent is not passed as root.
        View v = View.inflate(RecommendCourseAdapter.getActivity(adapter), R.layout.team_teacher_info, null);
        ImageView pic = (ImageView) v.findViewById(R.id.teacher_info_pic);
        TextView name = (TextView) v.findViewById(R.id.teacher_info_name);
        name.setText(s.getTitle());
        // CircleCrop turns the loaded bitmap into a circle before it is set on the image view.
        // Glide loads asynchronously, so the view is returned before the image arrives.
        Glide.with(RecommendCourseAdapter.getActivity(adapter)).load(s.getImgUrl()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(pic);
        return v;
    }
}
