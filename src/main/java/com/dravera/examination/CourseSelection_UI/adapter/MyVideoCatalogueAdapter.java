/*
 * Shows a course's video catalogue in a RecyclerView, one row per DataBean in plist, with a
 * 1-based section label and name and icons for video and handout download state. It marks the item
 * whose id equals the value given to setdirectoryIdss and shows learning status and progress.
 * changeSelected records one highlighted position and redraws every row. Row clicks go to the
 * listener set by setOnItemClickListener, along with the bound position. setcvbList copies its
 * argument into cacheList and redraws, but binding reads only plist.
 */
package com.dravera.examination.CourseSelection_UI.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravera.examination.CourseSelection_UI.bean.userVideodirectoryListBean;
import com.dravera.examination.R;

import java.util.ArrayList;
import java.util.List;

public class MyVideoCatalogueAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater layoutInflater;
    private Context context;
    private List<userVideodirectoryListBean.DataBean> plist;
    private SparseArray<CountDownTimer> countDownCounters;
    /**
     * -1 means no row is selected, since positions start at 0.
     */
    private int mSelect = -1;   //记录当前选中的位置
    private List<userVideodirectoryListBean.DataBean> cacheList;
    public OnItemClickListener mOnItemClickListener;
    /**
     * Id of the item to mark as current; it is 0 until setdirectoryIdss is called.
     */
    private int directoryIdss;

    public MyVideoCatalogueAdapter(Context context, List<userVideodirectoryListBean.DataBean> clist) {
        this.layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.plist = clist;
        countDownCounters = new SparseArray<>();
        cacheList = new ArrayList<userVideodirectoryListBean.DataBean>();
    }

    //改变默认选中状态
    public void changeSelected(int position) {
        if (position != mSelect) {
            mSelect = position;
        }
        // Every row is redrawn even when the position is unchanged, so both the old and the new
        // highlight are refreshed.
        notifyDataSetChanged();

    }

    public void setdirectoryIdss(int directoryId) {
        // No redraw happens here, so the marker moves only on the next bind, for example after
        // changeSelected.
        this.directoryIdss = directoryId;
    }

    public void setcvbList(List<userVideodirectoryListBean.DataBean> addAll) {
        // Clearing first and then copying means cacheList holds only the latest elements, and
        // later changes to the caller's list itself do not reach it.
        cacheList.clear();
        cacheList.addAll(addAll);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_video_mulu_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder0, final int position) {
        ViewHolder holder = (ViewHolder) holder0;
        try {

            // The listener is replaced on each bind and reports the position from that bind, so
            // the list must be rebound after items are inserted or removed.
            holder.ll_tit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, position);
                    }
                }
            });

            userVideodirectoryListBean.DataBean dataBean = plist.get(position);
            holder.tv_title.setText("第" + (position + 1) + "节 " + dataBean.getName());

            final String videoUrl = dataBean.getVideoUrl();
            //当前要播放的id
            if (dataBean.getId() == directoryIdss) {
                // Only the item whose id matches directoryIdss shows the marker. Every other row
                // hides it so a recycled holder does not keep it.
                holder.iv_shang_xue.setVisibility(View.VISIBLE);
            } else {
                holder.iv_shang_xue.setVisibility(View.GONE);
            }

            // 0 hides the video icon with INVISIBLE, which keeps its space, and greys the label. 1
            // shows the green tick and 2 the download icon. Other values leave the recycled state.
            final int getcStatus = dataBean.getcStatus();//视频状态
            if (getcStatus == 0) {//没视频
                holder.iv_is_video.setVisibility(View.INVISIBLE);
                holder.tv_video.setTextColor(context.getResources().getColor(R.color.text_color9));

            } else if (getcStatus == 1) {//已下载
                holder.iv_is_video.setVisibility(View.VISIBLE);
                holder.iv_is_video.setImageResource(R.mipmap.ic_dui_green);
                holder.tv_video.setTextColor(context.getResources().getColor(R.color.black5));

            } else if (getcStatus == 2) {//没下载
                holder.iv_is_video.setVisibility(View.VISIBLE);
                holder.iv_is_video.setImageResource(R.mipmap.ic_xia1);
                holder.tv_video.setTextColor(context.getResources().getColor(R.color.black5));

            }

            // Handout status follows the same rule: 0 means none, 1 downloaded and 2 not
            // downloaded.
            final int getcStatuspdf = dataBean.getcStatuspdf();//讲义状态
            if (getcStatuspdf == 0) {//没讲义
                holder.iv_is_jiangyi.setVisibility(View.INVISIBLE);
                holder.tv_jiangyi.setTextColor(context.getResources().getColor(R.color.text_color9));

            } else if (getcStatuspdf == 1) {//已下载
                holder.iv_is_jiangyi.setVisibility(View.VISIBLE);
                holder.iv_is_jiangyi.setImageResource(R.mipmap.ic_dui_green);
                holder.tv_jiangyi.setTextColor(context.getResources().getColor(R.color.black5));

            } else if (getcStatuspdf == 2) {//没下载
                holder.iv_is_jiangyi.setVisibility(View.VISIBLE);
                holder.iv_is_jiangyi.setImageResource(R.mipmap.ic_xia1);
                holder.tv_jiangyi.setTextColor(context.getResources().getColor(R.color.black5));

            }


            // Both branches grey the title, video and handout labels when the item has no video
            // URL. With a URL only the title turns black, and the label colours keep their
            // status-based values.
            if (mSelect == position) {
                //点击的就是这一项，状态变为选中状态
                if (TextUtils.isEmpty(videoUrl)) {
                    holder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color9));
                    holder.tv_video.setTextColor(context.getResources().getColor(R.color.text_color9));
                    holder.tv_jiangyi.setTextColor(context.getResources().getColor(R.color.text_color9));
                } else {
                    holder.tv_title.setTextColor(context.getResources().getColor(R.color.black5));
                }


            } else {
                //点击的不是这一项,状态变为普通状态
                if (TextUtils.isEmpty(videoUrl)) {
                    holder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color9));
                    holder.tv_video.setTextColor(context.getResources().getColor(R.color.text_color9));
                    holder.tv_jiangyi.setTextColor(context.getResources().getColor(R.color.text_color9));

                } else {
                    holder.tv_title.setTextColor(context.getResources().getColor(R.color.black5));
                }

                int isLearn = dataBean.getIsLearn();
                // Only 0 reads as not learned; any other value reads as learned.
                if (isLearn == 0) {
                    holder.tv_is_xue.setText("未学习");
                } else {
                    holder.tv_is_xue.setText("已学习");
                }

                String learnProgress = dataBean.getLearnProgress();
                if (!TextUtils.isEmpty(learnProgress)) {
                    // learnProgress is a fraction: "0.756" gives 75.6, the cast truncates it to
                    // 75, and the row shows "75%". A non-numeric value throws and is swallowed,
                    // leaving the previous progress text.
                    double v1 = Double.parseDouble(learnProgress);
                    int i = (int) (v1 * 100);
                    holder.tv_learn.setText(i + "%");
                } else {
                    holder.tv_learn.setText("");
                }

            }
        } catch (Exception e) {
        }
    }


    @Override
    public int getItemCount() {
        // A null plist counts as empty.
        if (plist == null) {
            return 0;
        }
        return plist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_is_xue)
        TextView tv_is_xue;
        @BindView(R.id.tv_video)
        TextView tv_video;
        @BindView(R.id.tv_jiangyi)
        TextView tv_jiangyi;
        @BindView(R.id.iv_is_video)
        ImageView iv_is_video;
        @BindView(R.id.iv_is_jiangyi)
        ImageView iv_is_jiangyi;
        @BindView(R.id.iv_shang_xue)
        ImageView iv_shang_xue;
        @BindView(R.id.ll_tit)
        LinearLayout ll_tit;
        @BindView(R.id.tv_buttom)
        TextView tv_buttom;
        @BindView(R.id.tv_learn)
        TextView tv_learn;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The adapter itself calls only onItemClick, from a row tap.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view);

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
