/*
 * Adapter for a RecyclerView that lists a course's chapters and shows each row's lock, play or
 * progress state. Each bind reads the row's entry from cList together with three shared values:
 * the selected position mSelect and the status and isLogin flags. setstatus and changeSelected
 * change those values and rebind every row. A row whose videoUrl is empty is grayed and marked
 * 未观看. Other rows show an icon chosen by isStatus and, when not selected, watched/total time taken
 * from the "watched,total" value of getLastStop. A tap on a row's ll_tit reports the position to
 * the registered OnItemClickListener.
 */
package com.dravera.examination.Home_UI.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.R;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.Home_UI.bean.VocationdetailBean;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 课程目录选章
 */
public class VocationCatalogRecyclerAdapter extends RecyclerView.Adapter<VocationCatalogRecyclerAdapter.MyHolder> {
    //选中 不选中三种状态
    private int status,isLogin;
    private String lastLocation;
    private Context context;
    /**
     * -1 matches no adapter position, so until changeSelected runs, no row takes the selected
     * (当前播放) branch.
     */
    private int mSelect=-1;   //设置选中状态
    /**
     * This is the list passed to the constructor, not a copy, so changeSelected's clear and addAll
     * also change the caller's list.
     */
    private List<VocationdetailBean.DataBean.DirectoryDataBean> cList;

    public VocationCatalogRecyclerAdapter(Context context, List<VocationdetailBean.DataBean.DirectoryDataBean> cList) {
        this.context = context;
        this.cList = cList;
    }

    /**
     * A 0 in either flag makes every row that gets bound show the lock icon with its label hidden;
     * notifyDataSetChanged rebinds all rows so the change shows at once.
     */
    public void setstatus(int status, int isLogin){
        this.status=status;
        this.isLogin=isLogin;
        notifyDataSetChanged();
    }

    public void settype(int type){
        this.type=type;
    }
    private int type;
    //点击改变选中状态
    public void changeSelected(int positon, List<VocationdetailBean.DataBean.DirectoryDataBean> cLists){ //刷新
       Log.e("playState",positon+"--刷新1--"+mSelect);
            mSelect = positon;
            cList.clear();
            cList.addAll(cLists);
            notifyDataSetChanged();
        Log.e("playState",positon+"--刷新2--"+mSelect);
    }

    @Override
    public VocationCatalogRecyclerAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VocationCatalogRecyclerAdapter.MyHolder((
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vocation_mulu_layout, parent, false)));
    }

    @Override
    public void onBindViewHolder(final VocationCatalogRecyclerAdapter.MyHolder viewHolder, final int position) {

        try {
            int positionnext=position+1;
            // Only the last row shows tv_buttom; for a list of 5 that is position 4.
            if (cList.size()-1==position){
                viewHolder.tv_buttom.setVisibility(View.VISIBLE);
            }else {
                viewHolder.tv_buttom.setVisibility(View.GONE);
            }
            // Numbering is 1-based: position 0 shows 第1节.
            viewHolder.tv_number.setText("第" + (positionnext) + "节");
            viewHolder.tv_title.setText("" + cList.get(position).getDirectoryName());
            String videoUrl = cList.get(position).getVideoUrl();
            int isStatus = cList.get(position).getIsStatus();
            Log.e("mulu",isStatus+"======"+mSelect+"======"+position);
            // Checked before the login test, but its first inner branch applies the same lock as a
            // non-selected row when status or isLogin is 0.
            if (mSelect==position) {
                if (status==0 || isLogin == 0) {
                    viewHolder.iv_suo.setImageResource(R.mipmap.icon_suo);
                    viewHolder.tv_mianfei.setVisibility(View.GONE);
                } else {
                    viewHolder.tv_mianfei.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(videoUrl)) {
                        Log.e("mulu","点击事件--未观看1");
                        viewHolder.tv_number.setTextColor(context.getResources().getColor(R.color.text_color9));
                        viewHolder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color9));
                        viewHolder.iv_suo.setImageResource(R.mipmap.ic_weigengxin);
                        viewHolder.tv_mianfei.setText("未观看");
                    } else {
                        Log.e("mulu","点击事件--当前播放1");
                        viewHolder.tv_mianfei.setText("当前播放");
                        // Values 0 and 2 use one icon and 1 and 3 the other; any other value
                        // leaves the icon the recycled holder had before.
                        if (isStatus==0){
                            viewHolder.iv_suo.setImageResource(R.mipmap.ic_dangqianstutas);
                        }else if (isStatus==1){
                            viewHolder.iv_suo.setImageResource(R.mipmap.ic_dangqian);
                        }else if (isStatus==2) {
                            viewHolder.iv_suo.setImageResource(R.mipmap.ic_dangqianstutas);
                        }else if (isStatus==3){
                            viewHolder.iv_suo.setImageResource(R.mipmap.ic_dangqian);
                        }
                        viewHolder.tv_number.setTextColor(context.getResources().getColor(R.color.text_color1));
                        viewHolder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color1));
                    }
                }
            } else if (status==0 || isLogin==0){//未登录
                viewHolder.iv_suo.setImageResource(R.mipmap.icon_suo);
                viewHolder.tv_mianfei.setVisibility(View.GONE);
            } else {//不是当前播放
                viewHolder.tv_mianfei.setVisibility(View.VISIBLE);
                // Default play icon, which the branches below replace for an empty videoUrl or for
                // isStatus 1.
                viewHolder.iv_suo.setImageResource(R.mipmap.ic_bofang);
                if (TextUtils.isEmpty(videoUrl)) {
                    viewHolder.tv_number.setTextColor(context.getResources().getColor(R.color.text_color9));
                    viewHolder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color9));
                    viewHolder.iv_suo.setImageResource(R.mipmap.ic_weigengxin);
                    viewHolder.tv_mianfei.setText("未观看");
                } else {
                    viewHolder.tv_number.setTextColor(context.getResources().getColor(R.color.text_color1));
                    viewHolder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color1));
                    if (isStatus==0){
                        viewHolder.iv_suo.setImageResource(R.mipmap.ic_bofang);
                    }else if (isStatus==1){
                        viewHolder.iv_suo.setImageResource(R.mipmap.ic_dangqian);
                    }
                }
                // Local variable that hides the lastLocation field; progress is read fresh from
                // the bean on every bind.
                String lastLocation = cList.get(position).getLastStop();
                Log.e("lastLocation", lastLocation+"--播放1记录--"+position);
                // The progress text set here replaces the 未观看 or blank label set above, for rows
                // with or without a videoUrl.
                if (TextUtils.isEmpty(lastLocation)) {
                    viewHolder.tv_mianfei.setText("未观看");
                } else {
                    try {
                        if (lastLocation.indexOf(",") != -1) {
                            String[] split = lastLocation.split(",");
                            // Only a value with exactly two comma parts is read as watched and
                            // total; "10,20,30" falls back to 未观看.
                            if (split.length != 2) {
                                viewHolder.tv_mianfei.setText("未观看");
                            } else {
                                String watched = split[0];
                                String total = split[1];
                                if (TextUtils.isEmpty(watched) || TextUtils.isEmpty(total) || watched.equals("null")) {
                                    viewHolder.tv_mianfei.setText("未观看");
                                } else {
                                    double watchedValue = TotalUtil.convertToDouble(watched, 1);
                                    int watchedSeconds = new Double(watchedValue).intValue();
                                    double totalValue = TotalUtil.convertToDouble(total, 1);
                                    int totalSeconds = new Double(totalValue).intValue();
                                    // Both parts, as converted by TotalUtil.convertToDouble and
                                    // truncated to int, must be positive, so "0,600" shows 未观看.
                                    if (watchedSeconds > 0 && totalSeconds > 0) {
                                        // Integer.parseInt rejects decimal text such as "90.5",
                                        // and the catch below then shows 未观看. For "90,600" the
                                        // parts stay "90" and "600" after DecimalFormat("0"), and
                                        // each is passed to TimeUtil.secondsToTime.
                                        double watchedNumber = Integer.parseInt(watched);
                                        DecimalFormat df = new DecimalFormat("0");
                                        watched = df.format(watchedNumber);
                                        String watchedText = TimeUtil.secondsToTime(Integer.parseInt(watched));
                                        double totalNumber = Integer.parseInt(total);
                                        DecimalFormat df1 = new DecimalFormat("0");
                                        total = df1.format(totalNumber);
                                        String totalText = TimeUtil.secondsToTime(Integer.parseInt(total));
                                        viewHolder.tv_mianfei.setText(watchedText + "/" + totalText);
                                        Log.e("lastLocation", watchedText + "/" + totalText+"--播放2记录--"+position);
                                    } else {
                                        viewHolder.tv_mianfei.setText("未观看");
                                    }
                                }
                            }
                        } else {
                            viewHolder.tv_mianfei.setText("未观看");
                        }
                    } catch (Exception e) {
                        viewHolder.tv_mianfei.setText("未观看");
                    }
                }
            }
            // position is captured at bind time, so the listener gets the index this row had when
            // last bound.
            viewHolder.ll_tit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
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
        // A null list counts as empty, so onBindViewHolder is not called for it.
        return cList == null ? 0 : cList.size();
    }

    //定义RecyclerView点击监听的接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    //定义接口变量
    private OnItemClickListener mOnItemClickListener;
    //为RecyclerView设置点击监听设置方法
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
    /**
     * Looks up the row views once per inflated item_vocation_mulu_layout so each rebind reuses
     * them.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_tit;
        TextView tv_number;
        TextView tv_title;
        TextView tv_mianfei;
        ImageView iv_suo;
        TextView tv_guankan;
        TextView tv_buttom;
        TextView tv_buttom2;
        public MyHolder(View itemView) {
            super(itemView);
            ll_tit = itemView.findViewById(R.id.ll_tit);
            tv_number = itemView.findViewById(R.id.tv_number);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_mianfei = (TextView) itemView.findViewById(R.id.tv_mianfei);
            iv_suo = itemView.findViewById(R.id.iv_suo);
            tv_buttom = itemView.findViewById(R.id.tv_buttom);
        }
    }
}
