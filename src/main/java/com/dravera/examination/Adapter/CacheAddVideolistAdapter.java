/*
 * Binds downloaded-video records to ListView rows, showing each video's name, size, a checkbox
 * bound to isBodelete and a progress percentage parsed from the record's last location. The value
 * set through setstatus decides whether the checkboxes show. Binding a row is not read-only. After
 * the text is set, getView opens the local file with MediaMetadataRetriever. When the reported
 * duration is "0", it shows a toast, deletes the matching database record and removes the file
 * under the SD path. An exception in the text part ends binding early, so the file check runs only
 * for rows whose text bound without error.
 */
package com.dravera.examination.Adapter;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravera.examination.base.App;
import com.dravera.examination.R;
import com.dravera.examination.Utils.DataCleanManager;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.databean.DownloadingBean;
import com.dravera.examination.db.DBDao;

import java.util.List;

public class CacheAddVideolistAdapter extends BaseAdapter {
    private Context context;
    List<DownloadingBean> cList;
    /**
     * Read by getView: 1 shows each row's checkbox and 2 hides it, while any other value leaves a
     * recycled row's checkbox as it was.
     */
    int status;
    int mSelect = -1;  // 选中项
    private onItemDeleteListener mOnItemDeleteListener;

    public CacheAddVideolistAdapter(Context context, List<DownloadingBean> cList) {
        this.context = context;
        this.cList = cList;
    }

    public void setstatus(int status){
        this.status=status;
    }



    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView shows no rows instead of failing.
        if (cList!=null) {
            return cList.size();
        }else{
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        if (cList!=null) {
            return cList.size();
        }else{
            return 0;
        }
    }

    @Override
    public long getItemId(int position) {
        return 0;

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_cache_already_layout, null);
            holder = new ViewHolder();
            holder.ll_tit= convertView.findViewById(R.id.ll_tit);
            holder.iv_icon= convertView.findViewById(R.id.iv_icon);
            holder.tv_title= convertView.findViewById(R.id.tv_title);
            holder.tv_size= convertView.findViewById(R.id.tv_size);
            holder.tv_xuexi= convertView.findViewById(R.id.tv_xuexi);
            holder.checkbox = convertView.findViewById(R.id.checkbox);
            holder.iv_bg=  convertView.findViewById(R.id.iv_bg);
            // The holder rides on the row's tag, so recycled rows reuse the looked-up views
            // instead of searching again.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        try {
            // Both branches set visibility because rows are recycled; only the first row shows
            // iv_bg.
            if (position==0){
                holder.iv_bg.setVisibility(View.VISIBLE);
            }else{
                holder.iv_bg.setVisibility(View.GONE);
            }
            DownloadingBean download =  cList.get(position);
            holder.tv_title.setText(download.getdName());
            // The checkbox is set from the bean's isBodelete flag on every bind rather than
            // keeping its own state across recycled rows.
            holder.checkbox.setChecked(cList.get(position).isBodelete());
            App.openLock(cList.get(position).getLocalUrl());  //开锁
            if (status==1){
                holder.checkbox.setVisibility(View.VISIBLE);
            }else if (status==2){
                holder.checkbox.setVisibility(View.GONE);
            }
            holder.tv_size.setText(""+download.getVideoSize());
            String lastLocation = download.getLastLocation();
            // lastLocation is read as "position,total"; a null, empty or comma-free value hides
            // the progress label.
            if (lastLocation==null||lastLocation.equals("")){
                holder.tv_xuexi.setVisibility(View.GONE);
            }else  if(lastLocation.indexOf(",")==-1){
                holder.tv_xuexi.setVisibility(View.GONE);
            }else {
                String[] split = lastLocation.split(",");
                String s = split[0];
                String s2 = split[1];

                // A first part that is the text "null" leaves the label's visibility and text
                // untouched.
                if (s.equals("null")) {

                } else {
                    // Both parts are parsed to double and truncated to int. For example,
                    // "300,1200" gives 300 * 100.0 / 1200 = 25.0, which is rounded to one decimal
                    // and shown as 25.0%. "5,1200" gives about 0.4, which is below 1, so the label
                    // is hidden.
                    double pro = TotalUtil.convertToDouble(s, 1);
                    Double d1 = new Double(pro);
                    int progress = d1.intValue();
                    double prod = TotalUtil.convertToDouble(s2, 1);
                    Double d2 = new Double(prod);
                    int progress2 = d2.intValue();
                    double v = progress * 100.0 / (double) progress2;
                    double round = TotalUtil.round(v, 1);
                    if (round>=1){
                        holder.tv_xuexi.setVisibility(View.VISIBLE);
                        holder.tv_xuexi.setText("学习至：" + round + "%");
                    }else{
                        holder.tv_xuexi.setVisibility(View.GONE);
                    }
                }
            }
        }catch (Exception w){
            return convertView;
        }

        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        try{
            retr.setDataSource(cList.get(position).getLocalUrl());
            String duration = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);// 播放时长单位为毫秒
            Log.e("duration",duration);
            // A zero duration is treated as a damaged file, as the toast says, and starts the
            // cleanup below.
            if (duration.equals("0")){
                //删除无效本地视频
                ToastUtils.getInstance(context).show("视频文件损坏",3000);
                String localUrl = cList.get(position).getLocalUrl();
                // The SD root is stripped from the path, so DataCleanManager.delete gets the path
                // relative to that root.
                String s = localUrl.replace(TotalUtil.getSDPath(context), "");
                App.openLock(localUrl);  //开锁
                DBDao dbDao=new DBDao(context);
                dbDao.openDataBase();
                // The record is found by the current user id and the row's directory id with flag
                // 1. Only the first match is deleted, and the file is removed only when such a
                // record exists.
                boolean hasCached=dbDao.isDatadirectoryId(TotalUtil.getuserId(context),  cList.get(position).getDirectoryId(),1);
                if (hasCached){
                    List<DownloadingBean> l=  dbDao.queryDatadirectoryId(TotalUtil.getuserId(context), cList.get(position).getDirectoryId(),1);
                    DownloadingBean c=l.get(0);
                    dbDao.deleteData(c.getId());
                    DataCleanManager.delete(TotalUtil.getSDPath(context),false,s);
                }
            }
        }catch (Exception w){

        }finally {
            // Release runs in finally, so the retriever is freed even when setDataSource throws;
            // errors from release itself are ignored.
            try {
                retr.release();
            } catch (Exception e) {
            }
        }



        return convertView;
    }

    public class ViewHolder {
        public View iv_bg;
        public ImageView iv_icon;
        public TextView tv_title;
        public TextView tv_size;
        public TextView tv_xuexi;
        public LinearLayout ll_tit;
        public CheckBox checkbox;
    }

    public void setOnItemDeleteClickListener(onItemDeleteListener mOnItemDeleteListener) {
        this.mOnItemDeleteListener = mOnItemDeleteListener;
    }

    public interface onItemDeleteListener {
        void onDeleteClick(int i);
    }
}
