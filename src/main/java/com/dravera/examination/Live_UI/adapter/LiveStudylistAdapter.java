/*
 * Fills a ListView with one row per RoomsBean and styles each row from the bean's status string.
 * getView reuses rows through a ViewHolder kept in the view tag. It sets the numbered title and
 * the time range, turns the lastStop value into a watched percentage, and picks icon, colors and
 * background from the status. For rooms with a playback it also uses the selected position and
 * whether a playback URL exists. changeSelected and setdirectoryId store state that getView reads,
 * then call notifyDataSetChanged so the list redraws its rows; setstatus only stores its value.
 */
package com.dravera.examination.Live_UI.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravera.examination.Live_UI.bean.livePurchasedInfoBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.TotalUtil;

import java.util.List;

public class LiveStudylistAdapter extends BaseAdapter {

    private Context context;
    /**
     * Backing rows, kept by reference rather than copied, so changes the caller makes to the list
     * show up after the next notifyDataSetChanged.
     */
    private List<livePurchasedInfoBean.DataBean.RoomsBean> cList;
    /**
     * Room id compared with each row's getId() to show the iv_shang_xue marker, but only while no
     * row is selected.
     */
    private String historyId;
    private  int status;


    public void setstatus(int status) {
        this.status = status;
    }

    public void setdirectoryId(String historyId) {
        this.historyId = historyId;
        notifyDataSetChanged();
    }

    /**
     * Adapter position of the selected row; -1 means none. It changes the styling of playback rows
     * and hides the iv_shang_xue marker on every row.
     */
    private int mSelect = -1;

    /**
     * The redraw runs even when the position is unchanged, so calling this again with the same
     * position still refreshes the list.
     */
    public void changeSelected(int positon) {
        if (positon != mSelect) {
            mSelect = positon;
        }
        notifyDataSetChanged();
    }

    public LiveStudylistAdapter(Context context, List<livePurchasedInfoBean.DataBean.RoomsBean> cList) {
        this.context = context;
        this.cList = cList;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, so the ListView asks for no rows.
        return cList == null ? 0 : cList.size();
    }

    @Override
    public Object getItem(int position) {
        return cList != null ? cList.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        try {
            // Recycled rows already carry their holder in the tag; new rows are inflated without
            // attaching to the parent, and their holder is stored for later reuse.
            if (convertView != null) {
                holder = (ViewHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_study_live_layout, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }
            // The tv_buttom footer shows only on the final row, e.g. position 4 in a five-item
            // list.
            if (cList.size() - 1 == position) {
                holder.tv_buttom.setVisibility(View.VISIBLE);
            } else {
                holder.tv_buttom.setVisibility(View.GONE);
            }
            livePurchasedInfoBean.DataBean.RoomsBean roomsBean = cList.get(position);
            // The title takes the 1-based position, so position 0 shows number 1, followed by the
            // room name.
            holder.tv_title.setText("第" + (position + 1) + "节 " + roomsBean.getName());
            String startTime = roomsBean.getStartTime();
            // This local status comes from the bean and hides the adapter's status field. Rows
            // whose value is not "0", "1" or "2" get no styling in the branches below.
            String   status = roomsBean.getStatus();
            if (status.equals("1")){//未开始直播
                if (TextUtils.isEmpty(startTime)) {
                    holder.tv_time.setText("未开始");
                } else {
                    holder.tv_time.setText("未开始" + "  |  " + startTime + "-" + roomsBean.getEndTime());
                }
                // Each branch sets icon, background, text colors and progress text itself, because
                // a recycled row still holds the styling of whatever room it showed before.
                holder.iv_suo.setImageResource(R.mipmap.ic_bofang3);
                holder.ll_tit.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_white11));
                holder.tv_bfb.setText("");
                holder.tv_title.setTextColor(context.getResources().getColor(R.color.gray2));
                holder.tv_time.setTextColor(context.getResources().getColor(R.color.gray2));
                holder.tv_bfb.setTextColor(context.getResources().getColor(R.color.gray2));
            }else if (status.equals("0")){//正在直播
                if (TextUtils.isEmpty(startTime)) {
                    holder.tv_time.setText("直播中");
                } else {
                    holder.tv_time.setText("直播中" + "  |  " + startTime + "-" + roomsBean.getEndTime());
                }
                holder.iv_suo.setImageResource(R.mipmap.ic_bofang2);
                holder.tv_bfb.setText("");
                holder.tv_title.setTextColor(context.getResources().getColor(R.color.white));
                holder.tv_time.setTextColor(context.getResources().getColor(R.color.white));
                holder.tv_bfb.setTextColor(context.getResources().getColor(R.color.white));
                holder.ll_tit.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_red28));
            }else if (status.equals("2")){//有回放
                if (TextUtils.isEmpty(startTime)) {
                    holder.tv_time.setText("有回放");
                } else {
                    holder.tv_time.setText("有回放" + "  |  " + startTime + "-" + roomsBean.getEndTime());
                }

                // lastStop is read as "current,total". For "30,120" the row shows a watched
                // percentage of 25.0. An empty value, or one with no comma, leaves the progress
                // text blank.
                String lastStop = cList.get(position).getLastStop();
                if (TextUtils.isEmpty(lastStop)) {
                    holder.tv_bfb.setText("");
                } else {
                    try {
                        if (lastStop.indexOf(",")!=-1) {
                            String   s[] = lastStop.split(",");
                            // String.split drops trailing empty parts, so "30," gives one part and
                            // "1,2,3" gives three; both leave the progress text blank.
                            if (s.length!=2){
                                holder.tv_bfb.setText("");
                            }else {
                                String  s1= s[0];
                                String  s2= s[1];
                                // A first part spelled "null" counts as missing, as does an empty
                                // part on either side.
                                if ((!TextUtils.isEmpty(s1))&&(!TextUtils.isEmpty(s2))&&(!s1.equals("null"))) {
                                    double currentValue = TotalUtil.convertToDouble(s1, 1.00);
                                    // Both values are truncated to whole numbers before the check
                                    // below, so "0.8,100" gives current 0 and no percentage is
                                    // shown.
                                    int current = new Double(currentValue).intValue();
                                    double totalValue = TotalUtil.convertToDouble(s2, 1.00);
                                    int total = new Double(totalValue).intValue();
                                    if (current>0&&total>0) {//当前时长
                                        // The percentage is rounded to one decimal by
                                        // TotalUtil.round, e.g. 1*100/3 = 33.33… becomes 33.3, and
                                        // the text then passes through TotalUtil.replace before
                                        // the suffix is added.
                                        double round = TotalUtil.round((double)current * 100 / (double)total , 1);//四舍五入
                                        holder.tv_bfb.setText("已学"+ TotalUtil.replace(""+round)+"%");
                                    }else {
                                        holder.tv_bfb.setText("");
                                    }
                                }else {
                                    holder.tv_bfb.setText("");
                                }
                            }
                        }else {
                            holder.tv_bfb.setText("");
                        }
                    } catch (Exception e) {
                        holder.tv_bfb.setText("");
                    }
                }

                if (mSelect == position) {//点击选中阴影
                    // getAliPlaybackUrl is preferred when non-empty, otherwise getPlaybackUrl is
                    // used. If both are empty, the row is greyed and labelled as having no
                    // playback even though it is selected.
                    if (TextUtils.isEmpty(TextUtils.isEmpty(roomsBean.getAliPlaybackUrl()) ? roomsBean.getPlaybackUrl() : roomsBean.getAliPlaybackUrl())) {
                        holder.tv_title.setTextColor(context.getResources().getColor(R.color.gray2));
                        holder.tv_time.setTextColor(context.getResources().getColor(R.color.gray2));
                        holder.tv_bfb.setTextColor(context.getResources().getColor(R.color.gray2));
                        holder.iv_suo.setImageResource(R.mipmap.ic_weigengxin);
                        if (TextUtils.isEmpty(startTime)) {
                            holder.tv_time.setText("无回放");
                        } else {
                            holder.tv_time.setText("无回放" + "  |  " + startTime + "-" + roomsBean.getEndTime());
                        }

                        holder.tv_bfb.setText("");
                    } else {
                        // A selected playback row with a URL gets the same red background and
                        // white text as a row that is live now.
                        holder.ll_tit.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_red28));
                        holder.iv_suo.setImageResource(R.mipmap.ic_bofang2);
                        holder.tv_title.setTextColor(context.getResources().getColor(R.color.white));
                        holder.tv_time.setTextColor(context.getResources().getColor(R.color.white));
                        holder.tv_bfb.setTextColor(context.getResources().getColor(R.color.white));
                    }
                } else {
                    // An unselected playback row always resets to the white background. Its icon,
                    // colors and label then depend on whether a playback URL exists.
                    holder.ll_tit.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_white11));
                    holder.iv_suo.setImageResource(R.mipmap.ic_bofang);
                    if (TextUtils.isEmpty(TextUtils.isEmpty(roomsBean.getAliPlaybackUrl()) ? roomsBean.getPlaybackUrl() : roomsBean.getAliPlaybackUrl())) {
                        holder.tv_title.setTextColor(context.getResources().getColor(R.color.gray2));
                        holder.tv_time.setTextColor(context.getResources().getColor(R.color.gray2));
                        holder.tv_bfb.setTextColor(context.getResources().getColor(R.color.gray2));
                        holder.iv_suo.setImageResource(R.mipmap.ic_weigengxin);
                        if (TextUtils.isEmpty(startTime)) {
                            holder.tv_time.setText("无回放");
                        } else {
                            holder.tv_time.setText("无回放" + "  |  " + startTime + "-" + roomsBean.getEndTime());
                        }
                        holder.tv_bfb.setText("");
                    } else {
                        holder.tv_title.setTextColor(context.getResources().getColor(R.color.black5));
                        holder.tv_time.setTextColor(context.getResources().getColor(R.color.black5));
                        holder.tv_bfb.setTextColor(context.getResources().getColor(R.color.black5));
                        holder.iv_suo.setImageResource(R.mipmap.ic_bofang1);
                    }
                }
            }
            // The marker for the room matching historyId shows only while nothing is selected.
            // Once changeSelected picks a position, the marker is hidden on all rows.
            if (mSelect==-1) {
                String id = roomsBean.getId();
                if (historyId.equals(id)) {
                    holder.iv_shang_xue.setVisibility(View.VISIBLE);
                } else {
                    holder.iv_shang_xue.setVisibility(View.GONE);
                }
            }else {
                holder.iv_shang_xue.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
        // Any exception thrown while binding is dropped, and the row is returned with whatever
        // fields were set before it.
        return convertView;
    }

    /**
     * Maps an adapter index to the child view currently on screen for it. If that row is visible,
     * it calls TotalUtil.getcurrent and getduration with the adapter's context.
     */
    public void updateItemView(int index, ListView mListView) {
        int visiblePosition = mListView.getFirstVisiblePosition();
        // Children are indexed from the first visible row, e.g. index 7 with first visible
        // position 5 gives child 2. A negative result means the row has scrolled above the screen
        // and nothing is done.
        int lastPosition = index - visiblePosition;
        if (lastPosition >= 0) {
            View view = mListView.getChildAt(lastPosition);
            // the item may lie below the visible rows
            if (view != null) {
                ViewHolder viewHolder = (ViewHolder) view.getTag();
                TotalUtil.getcurrent(context);
                TotalUtil.getduration(context);
            }
        }
    }

    /**
     * Inner (non-static) holder whose fields are filled by the generated ViewHolder_ViewBinding.
     * getView stores it in the row's tag.
     */
    public class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.iv_suo)
        ImageView iv_suo;
        @BindView(R.id.iv_shang_xue)
        ImageView iv_shang_xue;
        @BindView(R.id.ll_tit)
        LinearLayout ll_tit;
        @BindView(R.id.tv_buttom)
        TextView tv_buttom;
        @BindView(R.id.tv_bfb)
        TextView tv_bfb;


        /**
         * Binding happens once per inflated row; recycled rows reuse this holder without binding
         * again.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
