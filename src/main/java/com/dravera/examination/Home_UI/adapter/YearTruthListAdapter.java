/*
 * RecyclerView adapter for a list of papers, one row each, showing a title, a total score, a
 * tester count and a cover. Row content comes from the caller's bean list, read at the bound
 * position. The top view is shown only on the first row and the bottom view only on the last. Taps
 * on a row's title area go to the listener registered with setOnItemClickListener, with the
 * position captured at bind time. If nothing is registered, taps do nothing.
 */
package com.dravera.examination.Home_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Home_UI.bean.paperListBean;

import java.util.List;

public class YearTruthListAdapter extends RecyclerView.Adapter<YearTruthListAdapter.MyHolder> {
	private List<paperListBean.DataBean> bList;
	private Context context;
	private OnItemClickListener mOnItemClickListener;

	public YearTruthListAdapter(Context context, List<paperListBean.DataBean> sList) {
		this.context = context;
		this.bList = sList;
	}

	@Override
	public MyHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
		return new MyHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_yeartruth_layout, viewGroup, false));
	}

	@Override
	public void onBindViewHolder(final MyHolder holder, final int position) {
		try {

			paperListBean.DataBean bean = bList.get(position);
			holder.tv_title.setText(bean.getTitle());
			// A total of 100 renders as "试卷总分：100分".
			holder.tv_fenshu.setText("试卷总分：" + bean.getTotalPoint() + "分");
			holder.tv_num.setText(bean.getTestNumber() + "人测试");
			ImageUtils.LoadImgWith(context, bean.getCover(), holder.iv_news_pic);


			// Both branches set visibility because holders are recycled. A holder first bound at
			// position 0 may later show position 5 and must hide the view again.
			if (position == 0) {
				holder.view.setVisibility(View.VISIBLE);
			} else {
				holder.view.setVisibility(View.GONE);
			}
			// In a one-item list, position 0 is both first and last, so both the top view and the
			// bottom view show.
			if (bList.size() - 1 == position) {
				holder.tv_buttom.setVisibility(View.VISIBLE);
			} else {
				holder.tv_buttom.setVisibility(View.GONE);
			}
			holder.ll_tit.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// The listener is read at click time, so one registered after binding still
					// receives taps.
					if (mOnItemClickListener != null) {
						mOnItemClickListener.onItemClick(view, position);
					}
				}
			});
		} catch (Exception e) {

		}

	}

	@Override
	public int getItemCount() {
		// A null list yields zero rows.
		return bList == null ? 0 : bList.size();
	}

	public void setOnItemClickListener(final OnItemClickListener onItemClickListener) {
		this.mOnItemClickListener = onItemClickListener;
	}

	public interface OnItemClickListener {
		void onItemClick(View view, int position);
	}

	public class MyHolder extends RecyclerView.ViewHolder {
		LinearLayout ll_tit;
		TextView tv_fenshu;
		ImageView iv_news_pic;
		TextView tv_title;
		TextView tv_buttom;//底部线
		View view;
		TextView tv_num;

		public MyHolder(View itemView) {
			super(itemView);
			ll_tit = itemView.findViewById(R.id.ll_tit);
			iv_news_pic = itemView.findViewById(R.id.iv_news_pic);
			tv_title = itemView.findViewById(R.id.tv_title);
			tv_fenshu = itemView.findViewById(R.id.tv_fenshu);
			tv_buttom = itemView.findViewById(R.id.tv_buttom);
			tv_num = itemView.findViewById(R.id.tv_num);
			view = itemView.findViewById(R.id.view);
		}
	}

}
