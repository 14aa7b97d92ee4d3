/*
 * Backs a ListView of course sections built from item_study_layout. Each row shows a 1-based
 * section number, the section name, a status icon and a watched-progress label. mSelect marks the
 * row that is playing, and changeSelected moves it. Progress comes from a "current,duration"
 * string: the local DBDao record for this user and section is used when one exists, and the
 * section bean's value otherwise. updateItemView refreshes one visible row's progress from
 * TotalUtil's player values without redrawing the whole list.
 */
package com.dravera.examination.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravera.examination.Bean.VideoDetailBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.databean.DownloadingBean;
import com.dravera.examination.db.DBDao;

import java.util.List;

public class StudylistAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference; getCount returns zero when it is null.
     */
    List<VideoDetailBean.DataBean.DirectoriesBean> cList;
    ListView lv;
    DBDao dbDao;
    int status;
    /**
     * 被选中项的下标
     */
    int mSelect = 0;
    int directoryIdss;

    public StudylistAdapter(Context context, List<VideoDetailBean.DataBean.DirectoriesBean> cList, DBDao dbDao) {
        this.context = context;
        this.cList = cList;
        this.dbDao = dbDao;
    }

    public void setstatus(int status) {
        this.status = status;
    }

    public void setdirectoryIdss(int directoryIdss) {
        this.directoryIdss = directoryIdss;
    }


    /**
     * Redraws only when the selection actually changes, so repeated calls with the same index cost
     * nothing.
     */
    public  void changeSelected(int position){ //刷新方法
        if(position != mSelect){
            mSelect = position;
            notifyDataSetChanged();
        }
    }
    @Override
    public int getCount() {
        if (cList != null) {
            return cList.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        if (cList != null) {
            return cList.size();
        } else {
            return 0;
        }
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        try {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_study_layout, null);
                holder = new ViewHolder(convertView);
                // The holder is stored as the view's tag so that recycled rows reuse it;
                // updateItemView also reads it back from this tag.
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Positions are 0-based, so position 0 is labelled as section 1.
            holder.tv_number.setText("第" + (position + 1) + "节");
            holder.tv_title.setText("" + cList.get(position).getName());
            // A null video id stays null, and other values become their string form, so the checks
            // below treat null and empty alike as having no video.
            String vid = cList.get(position).getTxVideoId() == null ? null : cList.get(position).getTxVideoId() + "";//视频id
            int fid = cList.get(position).getId();//章节id
            // A selected row with a video gets text_color7 and the ic_dangqian icon. Any row
            // without a video gets text_color4 and ic_weigengxin, whether it is selected or not.
            if (mSelect == position) {
                //播放中
                if (vid == null || vid.equals("")) {
                    holder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color4));
                    holder.iv_suo.setImageResource(R.mipmap.ic_weigengxin);
                } else {
                    holder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color7));
                    holder.iv_suo.setImageResource(R.mipmap.ic_dangqian);
                }
            } else {
                holder.iv_suo.setImageResource(R.mipmap.ic_bofang);
                //未播放
                if (vid == null || vid.equals("")) {
                    holder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color4));
                    holder.iv_suo.setImageResource(R.mipmap.ic_weigengxin);
                } else {
                    holder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color7));
                    holder.iv_suo.setImageResource(R.mipmap.ic_bofang);
                }
            }


            // A local record for this user and section, queried with flag 1, takes precedence over
            // the bean's lastLocation; the first matching record is used.
            if (dbDao.isDatadirectoryId(TotalUtil.getuserId(context), cList.get(position).getId(), 1)) {
                List<DownloadingBean> lists = dbDao.queryDatadirectoryId(TotalUtil.getuserId(context), cList.get(position).getId(), 1);
                lastLocation = lists.get(0).getLastLocation();
            } else {
                lastLocation = cList.get(position).getLastLocation();
            }


            // lastLocation has the form "current,duration". Both parts are parsed with
            // TotalUtil.convertToDouble and truncated to int, and the percentage is current * 100
            // / duration, passed through TotalUtil.round. For example, "30.7,120" gives 30 * 100 /
            // 120 = 25.0. An empty value, a value with no comma, or a literal "null" for current
            // shows the unwatched label.
            if (lastLocation != null && !lastLocation.equals("")) {

                if (lastLocation.indexOf(",") != -1) {
                    String[] alllist = lastLocation.split(",");
                    String current = alllist[0];
                    String duration = alllist[1];
                    if (current.equals("null")) {
                        holder.tv_mianfei.setText("未观看");
                    } else {
                        double allled0 = TotalUtil.convertToDouble(current, 1);
                        int alles0 = new Double(allled0).intValue();
                        double allled1 = TotalUtil.convertToDouble(duration, 1);
                        int alles1 = new Double(allled1).intValue();
                        // The cast to double before dividing avoids integer division; for example,
                        // 1 * 100 / 3 gives 33.33... instead of 33.
                        double num = (double) alles0 * 100 / alles1;
                        num = TotalUtil.round(num, 1);
                        holder.tv_mianfei.setText("观看" + num + "%");
                    }
                } else {
                    holder.tv_mianfei.setText("未观看");
                }


            } else {
                holder.tv_mianfei.setText("未观看");
            }
        } catch (Exception ex) {

        }
        return convertView;
    }

    static class ViewHolder {
        TextView tv_number;
        TextView tv_title;
        TextView tv_mianfei;
        ImageView iv_suo;
        LinearLayout ll_tit;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Scratch value shared by getView and updateItemView; it holds only the string from the most
     * recent row processed.
     */
    private String lastLocation;

    /**
     * Updates one row in place. It subtracts the first visible position to turn the adapter
     * position into a child index, and returns early for positions above the visible range. The
     * progress string is built from TotalUtil.getcurrent and getduration joined by a comma, then
     * parsed the same way as in getView.
     */
    public void updateItemView(int position, ListView listView) {
        int visiblePosition = listView.getFirstVisiblePosition();
        int offsetPosition = position - visiblePosition;//计算需要刷新的item位置
        if (offsetPosition < 0) {
            return;
        }
        View itemView = listView.getChildAt(offsetPosition);//获取需要刷新的itemview
        // Depends on getView having stored the holder as the row's tag.
        StudylistAdapter.ViewHolder tag = (StudylistAdapter.ViewHolder) itemView.getTag(); //通过getTag实体类获取viewholder
//获取需要刷新的holder中的控件
        int chapterVid = cList.get(offsetPosition).getId();
        lastLocation = TotalUtil.getcurrent(context) + "," + TotalUtil.getduration(context);
        String current = "";
        String duration = "";

        if (lastLocation != null && !lastLocation.equals("")) {
            if (lastLocation.indexOf(",") != -1) {
                String[] alllist = lastLocation.split(",");
                current = alllist[0];
                duration = alllist[1];
                if (current.equals("null")) {
                    tag.tv_mianfei.setText("未观看");
                } else {
                    double allled0 = TotalUtil.convertToDouble(current, 1);
                    int alles0 = new Double(allled0).intValue();
                    double allled1 = TotalUtil.convertToDouble(duration, 1);
                    int alles1 = new Double(allled1).intValue();
                    // This is the same double division as in getView; for example, current 45 with
                    // duration 90 gives 50.0 before rounding.
                    double num = (double) alles0 * 100 / alles1;
                    num = TotalUtil.round(num, 1);
                    tag.tv_mianfei.setText("观看" + num + "%");
                }
            } else {
                tag.tv_mianfei.setText("未观看");
            }
        } else {
            tag.tv_mianfei.setText("未观看");
        }
    }
}
