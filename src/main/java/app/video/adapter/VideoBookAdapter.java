/*
 * Fills a list with one row per book, inflated from itemLayoutId. Each row shows the book name,
 * cut at the first underscore and wrapped into 20-character lines. It also shows up to two
 * markers: one when the book id equals selectedBookId, one when it equals a positive markedBookId.
 * The setters only store values and do not notify the list, so callers must refresh it after
 * changing the ids. recordList is only stored and returned.
 */
package app.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.Record_ViodeoBean;
import com.norvetec.baodian.entity.VideoSpeekKnowledgeBean;

import java.util.List;

public class VideoBookAdapter extends BaseAdapter {
	public List<Record_ViodeoBean> recordList;
	public List<VideoSpeekKnowledgeBean.VideoBookBeanData> books;
	/**
	 * Book id whose row shows the second image; it is compared with getBookID on every bind.
	 */
	public int selectedBookId;
	/**
	 * Book id whose row shows the plan tag. Only values above 0 mark a row, so 0 or less marks
	 * none.
	 */
	public int markedBookId;
	/**
	 * Holder of the row most recently bound. getView reassigns it on each call, so it is
	 * meaningful only within that call.
	 */
	public BookViewHolder holder;
	public Context context;
	public int itemLayoutId;

	public int getSelectedBookId() {
		return selectedBookId;
	}

	public int getMarkedBookId() {
		return markedBookId;
	}

	public List<Record_ViodeoBean> getRecordList() {
		return recordList;
	}


	@Override
	public int getCount() {
		// A null book list is treated as empty, so the list shows no rows instead of failing.
		return books != null ? books.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return books != null ? books.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public void setSelectedBookId(int bookId) {
		this.selectedBookId = bookId;
	}

	public void setMarkedBookId(int bookId) {
		this.markedBookId = bookId;
	}

	public void setRecordList(List<Record_ViodeoBean> recordList) {
		this.recordList = recordList;
	}


	public VideoBookAdapter(List<VideoSpeekKnowledgeBean.VideoBookBeanData> books, Context context, int itemLayoutId) {
		this.books = books;
		this.context = context;
		this.itemLayoutId = itemLayoutId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			holder = new BookViewHolder();
			// Inflating with a null parent attaches nothing; the list adds the returned view
			// itself.
			convertView = LayoutInflater.from(context).inflate(itemLayoutId, null);
			convertView.setTag(holder);
		} else {
			holder = (BookViewHolder) convertView.getTag();
		}
		// Child views are looked up again on every bind, recycled rows included, and stored in the
		// holder.
		holder.setTitle((TextView) convertView.findViewById(R.id.show));
		holder.setSecondImage((ImageView) convertView.findViewById(R.id.seckend_iamge));
		holder.setPlanTag((ImageView) convertView.findViewById(R.id.plan_tag));
		String Question=books.get(position).getBookName();
		// Only the text before the first underscore is shown; for example, "Anatomy_2" becomes
		// "Anatomy".
		if(Question.contains("_")){
			String[] chapterName=Question.split("_");
			Question = chapterName[0];
		}
		// Names over 20 characters are split into 20-character lines. For length 45: the remainder
		// 5 adds a line to 45/20 = 2, giving 3 lines, (0,20), (20,40) and (40,45), with newlines
		// between them. For length 40, the remainder is 0, so there are 2 lines and no trailing
		// newline. A name of exactly 20 characters is shown unchanged.
		if (Question != null && Question.length() > 20) {
			StringBuffer sb = new StringBuffer();
			int Length =  Question.length() % 20;
			int QuestionLine = Question.length() / 20;
			if (Length > 0) {
				QuestionLine++;
			}
			for (int i = 0; i < QuestionLine; i++) {

				if (i == QuestionLine - 1) {
					sb.append(Question.substring(20 * (i), Question.length()));
				} else {
					sb.append(Question.substring(20 * (i), 20 * (i + 1)) + "\n");
				}
			}
			holder.getTitle().setText(sb.toString());
		}else {
			holder.getTitle().setText(Question);
		}

		// Both markers are set visible or gone on every bind, so a recycled row never keeps the
		// previous book's markers.
		if (books.get(position).getBookID() == getSelectedBookId()) {
			holder.getSecondImage().setVisibility(View.VISIBLE);
		} else {
			holder.getSecondImage().setVisibility(View.GONE);
		}
		if (markedBookId>0&&books.get(position).getBookID() == markedBookId) {
			holder.getPlanTag().setVisibility(View.VISIBLE);
		} else {
			holder.getPlanTag().setVisibility(View.GONE);
		}

		return convertView;
	}

	/**
	 * Caches a row's title and two marker images. Each setter also returns the view it stores.
	 */
	private class BookViewHolder {
		public TextView title;
		public ImageView secondImage;
		public ImageView planTag;

		public TextView getTitle() {
			return title;
		}

		public TextView setTitle(TextView title) {
			this.title = title;
			return title;
		}

		public ImageView getSecondImage() {
			return secondImage;
		}

		public ImageView setSecondImage(ImageView secondImage) {
			this.secondImage = secondImage;
			return secondImage;
		}

		public ImageView getPlanTag() {return planTag;}

		public ImageView setPlanTag(ImageView planTag) {
			this.planTag = planTag;
			return planTag;
		}
	}
}
