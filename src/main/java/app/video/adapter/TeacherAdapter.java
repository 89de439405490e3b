/*
 * Fills a list of teachers: each row shows a circular avatar loaded with Glide, the teacher's name
 * and an introduction, with a placeholder text when the introduction is empty. New rows inflate
 * the layout resource the caller chose and keep a TeacherViewHolder in the view tag, which
 * recycled rows reuse.
 */
package app.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.VideoTeacherBean;

import java.util.List;

public class TeacherAdapter extends BaseAdapter {


    /**
     * Set anew on every getView call before use, so it holds only the row currently being bound.
     */
    private TeacherViewHolder holder;
    private List<VideoTeacherBean.DataBean.TeacherItem> teachers;
    private Context context;
    /**
     * Chosen by the caller; it must contain teacher_img, teacher_name, teacher_info and
     * line_middle, which getView looks up.
     */
    private int itemLayout;//每一项的布局文件


    public TeacherAdapter(List<VideoTeacherBean.DataBean.TeacherItem> teachers, Context context, int layoutId) {
        this.teachers = teachers;
        this.context = context;
        this.itemLayout = layoutId;
    }

    @Override
    public int getCount() {
        // A null list shows as an empty one.
        return teachers == null ? 0 : teachers.size();

    }

    @Override
    public Object getItem(int position) {
        return teachers == null ? null : teachers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            holder = new TeacherViewHolder();
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(itemLayout, null);

            holder.setAvatar((ImageView) convertView.findViewById(R.id.teacher_img));
            holder.setNameText((TextView) convertView.findViewById(R.id.teacher_name));
            holder.setInfoText((TextView) convertView.findViewById(R.id.teacher_info));
            holder.setLineView(convertView.findViewById(R.id.line_middle));
            convertView.setTag(holder);
        } else {
            holder = (TeacherViewHolder) convertView.getTag();

        }

        //-----------加载图片设置 -----------------
        RequestOptions defaultOptions = RequestOptions.circleCropTransform().error(R.mipmap.male)//设置错误图片
                .placeholder(R.mipmap.male)//设置占位图片
                .fallback(R.mipmap.male)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .skipMemoryCache(false);//设置缓存
        VideoTeacherBean.DataBean.TeacherItem teacher = teachers.get(position);
        // The options built above crop to a circle, show R.mipmap.male while loading, on error and
        // for a null URL, and allow both disk caching (AUTOMATIC) and memory caching.
        Glide.with(context).load(teacher.getTeacherImage()).apply(defaultOptions).into(holder.getAvatar());

        holder.getNameText().setText(teacher.getTeacherName());
        // A null or empty introduction shows 暂无介绍 instead.
        if (teacher.getTeacherInfo()!=null&&teacher.getTeacherInfo().length()>0) {
            holder.getInfoText().setText(teacher.getTeacherInfo());
        } else {
            holder.getInfoText().setText("暂无介绍");
        }
        return convertView;

    }

    /**
     * Caches one row's views, filled once when the row is inflated.
     */
    private class TeacherViewHolder {
        private ImageView avatar;
        private TextView nameText, infoText;
        private View lineView;

        public ImageView getAvatar() {
            return avatar;
        }

        public void setAvatar(ImageView avatar) {
            this.avatar = avatar;
        }

        public TextView getNameText() {
            return nameText;
        }

        public void setNameText(TextView nameText) {
            this.nameText = nameText;
        }

        public TextView getInfoText() {
            return infoText;
        }

        public void setInfoText(TextView infoText) {
            this.infoText = infoText;
        }


        public void setLineView(View lineView) {
            this.lineView = lineView;
        }
    }


}
