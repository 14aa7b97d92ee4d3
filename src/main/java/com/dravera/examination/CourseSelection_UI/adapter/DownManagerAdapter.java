/*
 * Backs a list of downloaded course videos, one row per DownloadingBean in the list given to the
 * constructor, which the adapter keeps by reference. getView fills each row with a 1-based section
 * label, the title, the size and a learned-percentage text parsed from the bean's last-location
 * string. It also shows a checkbox tied to the bean's delete flag, whose visibility follows the
 * mode set by setstatus. Each bind reads the local file's duration and, when it is "0", removes
 * that download's database row and file. Any exception during binding is swallowed, and the row is
 * returned as filled so far.
 */
package com.dravera.examination.CourseSelection_UI.adapter;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravera.examination.R;
import com.dravera.examination.Utils.DataCleanManager;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.databean.DownloadingBean;
import com.dravera.examination.db.DBDao;

import java.util.List;

public class DownManagerAdapter extends BaseAdapter {
    private Context context;
    private List<DownloadingBean> cList;//需要显示的下载列表
    private onItemDeleteListener mOnItemDeleteListener;
    /**
     * Edit mode read by getView: 1 shows every row's checkbox and 2 hides it. Any other value,
     * including the initial 0, leaves the visibility from the layout or the recycled row.
     */
    private int status;

    public DownManagerAdapter(Context context, List<DownloadingBean> materialList) {
        this.context = context;
        this.cList = materialList;
    }

    //设置编辑状态，控制复选框显示
    public void setstatus(int status) {
        this.status = status;
        // Storing the mode alone would not redraw visible rows, so this makes getView run again
        // and checkboxes appear or vanish at once.
        notifyDataSetChanged();

    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be built before data arrives.
        if (cList != null) {
            return cList.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        if (cList != null) {
            return cList.size();
        }
        return 0;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell items apart.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a freshly inflated row looks up its child views; recycled rows reuse the ViewHolder
        // kept in their tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_down_manager_layout, parent, false);
            holder = new ViewHolder();
            holder.ll_tit = convertView.findViewById(R.id.ll_tit);
            holder.tv_title = convertView.findViewById(R.id.tv_title);
            holder.tv_number = convertView.findViewById(R.id.tv_number);
            holder.tv_size = convertView.findViewById(R.id.tv_size);
            holder.tv_xuexi = convertView.findViewById(R.id.tv_xuexi);
            holder.checkbox = convertView.findViewById(R.id.checkbox);
            holder.view = convertView.findViewById(R.id.view);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        try {

            // The extra view is shown on the first row only, and is set to GONE elsewhere because
            // a recycled first-row view may be reused at any position.
            if (position == 0) {
                holder.view.setVisibility(View.VISIBLE);
            } else {
                holder.view.setVisibility(View.GONE);
            }
            final DownloadingBean materialBean = cList.get(position);
            holder.tv_number.setText("第" + (position + 1) + "节");
            holder.tv_title.setText(materialBean.getdName());
            //判断变量是否为true,false
            boolean bodelete = cList.get(position).isBodelete();
            // The check state is set from the bean on every bind, so a recycled row does not keep
            // the previous item's check.
            holder.checkbox.setChecked(bodelete);
            if (status == 1) {
                holder.checkbox.setVisibility(View.VISIBLE);
            } else if (status == 2) {
                holder.checkbox.setVisibility(View.GONE);
            }

            holder.tv_size.setText("" + materialBean.getVideoSize());

            // The value is read as "watched,total". An empty value or one without a comma shows
            // the not-learned text. A first part of "null" sets nothing, so the recycled text
            // stays. A value like "30," splits into one element, and reading locations[1] throws,
            // which also skips the damaged-file check below.
            String lastLocation = materialBean.getLastLocation();
            if (TextUtils.isEmpty(lastLocation)) {
                holder.tv_xuexi.setText("未学习");

            } else {
                if (lastLocation.indexOf(",") != -1) {
                    String locations[] = lastLocation.split(",");
                    String lastLocation1 = locations[0];
                    String totalLocation = locations[1];
                    if (!lastLocation1.equals("null")) {
                        double lastLocations = TotalUtil.convertToDouble(lastLocation1, 1);
                        int lastint = new Double(lastLocations).intValue();

                        double totalLocations = TotalUtil.convertToDouble(totalLocation, 1);
                        int totalint = new Double(totalLocations).intValue();
                        double positions;
                        // Both parts are truncated to int first, and 100.0 forces floating-point
                        // division: "30,120" gives 3000.0 / 120 = 25.0 before TotalUtil.round.
                        positions = ((lastint * 100.0) / totalint);//%
                        double positionss = TotalUtil.round(positions, 1);

                        // Results under 1 still show the not-learned text; for example "1,1000"
                        // gives 0.1.
                        if (positionss >= 1) {
                            holder.tv_xuexi.setText("已学：" + positionss + "%");
                        } else {
                            holder.tv_xuexi.setText("未学习");
                        }

                    }
                } else {
                    holder.tv_xuexi.setText("未学习");
                }


            }

            //当发现缓存文件损坏时需要注意删除相应记录
            MediaMetadataRetriever retr = new MediaMetadataRetriever();
            // Duration is read on every bind. The finally block releases the retriever even when
            // setDataSource throws, and in that case the outer catch ends binding.
            String videoTime;
            try {
                retr.setDataSource(cList.get(position).getLocalUrl());
                videoTime = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            } finally {
                retr.release();
            }
            // A duration of "0" is treated as a damaged file. A toast is shown, then the first
            // download row matching this user, directory id and flag 1 is deleted along with the
            // file. The bean stays in cList, so the row is still listed.
            if (videoTime.equals("0")){
                ToastUtils.getInstance(context).show("视频文件损坏",3000);
                String localUrl=cList.get(position).getLocalUrl();
                String SDpath=    TotalUtil.getSDPath(context);
                // Removing the SD path leaves the path part that DataCleanManager.delete takes
                // next to the SD root. replace removes every occurrence, not only a leading one.
                String localUrl2=localUrl.replace(SDpath,"");
                DBDao dBDao = new DBDao(context);
                dBDao.openDataBase();
                boolean datadirectoryId = dBDao.isDatadirectoryId(TotalUtil.getuserId(context), cList.get(position).getDirectoryId(), 1);
                // The row and file are deleted only when a matching record exists; otherwise only
                // the toast appears.
                if (datadirectoryId) {
                    List<DownloadingBean> downloadingBeans = dBDao.queryDatadirectoryId(TotalUtil.getuserId(context), cList.get(position).getDirectoryId(), 1);
                    int id = downloadingBeans.get(0).getId();
                    dBDao.deleteData(id);
                    DataCleanManager.delete(TotalUtil.getSDPath(context), false, localUrl2);
                }
            }




        } catch (Exception e) {
        }
        return convertView;
    }

    /**
     * Caches a row's child views so getView does not search the layout on each bind.
     */
    public class ViewHolder {
        public TextView tv_title, tv_number, tv_size, tv_xuexi;
        public CheckBox checkbox;
        public LinearLayout ll_tit;
        public View view;
    }

    public void setOnItemDeleteClickListener(onItemDeleteListener mListener) {
        this.mOnItemDeleteListener = mListener;
    }

    public interface onItemDeleteListener {
        void onDeleteClick(int i);
    }
}
