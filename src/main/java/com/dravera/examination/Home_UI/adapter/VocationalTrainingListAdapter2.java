/*
 * RecyclerView adapter that shows skill courses, one row each, with a title, a grid of labels, a
 * join count and a cover image. The adapter reads all row data from the bean list it is given.
 * Tapping a row's title area records the origin "skill" through TotalUtil and opens
 * VocationalTrainingDetailActivity for that course. A listener can be registered through
 * setOnItemClickListener, but the shown binding code does not call it. If binding a row throws,
 * the exception is caught and dropped, and the row keeps whatever it showed before.
 */
package com.dravera.examination.Home_UI.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.FlowLayoutScrollView2;
import com.dravera.examination.View.NoScrollGridView;
import com.dravera.examination.Home_UI.activity.VocationalTrainingDetailActivity;
import com.dravera.examination.Home_UI.bean.skillListBean;

import java.util.List;

public class VocationalTrainingListAdapter2 extends RecyclerView.Adapter<VocationalTrainingListAdapter2.MyHolder> {
	/**
	 * Holds the caller's list by reference, so getItemCount and every bind read it live. Whoever
	 * changes the list must notify this adapter.
	 */
	private List<skillListBean.DataBean> bList;
	private Context context;
	private OnItemClickListener mOnItemClickListener;

	public VocationalTrainingListAdapter2(Context context, List<skillListBean.DataBean> sList) {
		this.context = context;
		this.bList = sList;
	}

	@Override
	public MyHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
		// attachToRoot is false because RecyclerView attaches rows itself. The parent is passed
		// only so the row gets layout params from it.
		return new MyHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_vocationaltraining_layout2, viewGroup, false));
	}

	@Override
	public void onBindViewHolder(final MyHolder holder, final int position) {
		try {
			// A fresh listener is set on every bind and captures this bind's position, so a click
			// opens the course that sat at that index when the row was bound.
			holder.ll_tit.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					TotalUtil.setOrigin(context, "skill");
					Intent intent = new Intent(context, VocationalTrainingDetailActivity.class);
					// The extras are all strings: the id is concatenated into text, and the
					// directory is a fixed "0".
					intent.putExtra("courseId", "" + bList.get(position).getId());
					intent.putExtra("from", "third_list");
					intent.putExtra("directoryId", "0");
					context.startActivity(intent);
				}
			});
			skillListBean.DataBean bean = bList.get(position);
			holder.tv_title.setText(bean.getTitle());
			// An empty or null label list hides the grid.
			if (bean.getLabels() != null && bean.getLabels().size() != 0) {
				List<String> cList = bean.getLabels();
				// A new label adapter is built on each bind, so a recycled row never shows the
				// previous course's labels.
				VocationZhengshuListAdapter bAdapter = new VocationZhengshuListAdapter(context, cList);
				holder.zhengshu_lv.setAdapter(bAdapter);
				holder.zhengshu_lv.setVisibility(View.VISIBLE);
				// The label grid is made non-clickable, unpressed and disabled, so it does not
				// respond to touches itself.
				holder.zhengshu_lv.setClickable(false);
				holder.zhengshu_lv.setPressed(false);
				holder.zhengshu_lv.setEnabled(false);
			} else {
				holder.zhengshu_lv.setVisibility(View.GONE);
			}

			// The count is prefixed to a fixed suffix, so a join number of 12 gives "12人加入学习".
			holder.tv_xiaonum.setText(bList.get(position).getJoinNumber() + "人加入学习");
			ImageUtils.LoadImgWith(context, bean.getCover(), holder.iv_news_pic);

		} catch (Exception e) {

		}

	}

	@Override
	public int getItemCount() {
		// A null list yields zero rows instead of throwing.
		return bList == null ? 0 : bList.size();
	}

	public void setOnItemClickListener(final OnItemClickListener onItemClickListener) {
		this.mOnItemClickListener = onItemClickListener;
	}

	public interface OnItemClickListener {
		void onItemClick(View view, int position);
	}

	/**
	 * Looks up each child view once when the holder is created, so binds only set content on
	 * cached references.
	 */
	public class MyHolder extends RecyclerView.ViewHolder {
		LinearLayout ll_tit;
		ImageView iv_news_pic;
		TextView tv_title;
		TextView tv_buttom;
		TextView tv_xiaonum;
		View view;
		FlowLayoutScrollView2 flsv;

		TextView tv_biaoqian1;
		TextView tv_biaoqian2;
		TextView tv_biaoqian3;
		NoScrollGridView zhengshu_lv;

		public MyHolder(View itemView) {
			super(itemView);
			ll_tit = itemView.findViewById(R.id.ll_tit);
			iv_news_pic = itemView.findViewById(R.id.iv_news_pic);
			tv_title = itemView.findViewById(R.id.tv_title);
			tv_buttom = itemView.findViewById(R.id.tv_buttom);
			tv_xiaonum = itemView.findViewById(R.id.tv_xiaonum);
			view = itemView.findViewById(R.id.view);
			flsv = itemView.findViewById(R.id.flsv);
			zhengshu_lv = itemView.findViewById(R.id.zhengshu_lv);
			tv_biaoqian1 = itemView.findViewById(R.id.tv_biaoqian1);
			tv_biaoqian2 = itemView.findViewById(R.id.tv_biaoqian2);
			tv_biaoqian3 = itemView.findViewById(R.id.tv_biaoqian3);
		}
	}

}
