/*
 * Backs a list of downloaded course videos using item_down_manager_layout2 rows. Each
 * DownloadingBean gets a 1-based section label, its title and a checkbox tied to the bean's delete
 * flag, with no size or progress text. setstatus switches the checkbox mode and redraws. On every
 * bind, getView reads the local video's duration and deletes the download's database row and file
 * when it is "0". Exceptions during binding are swallowed, so a row may come back only partly
 * filled.
 */
package com.dravera.examination.CourseSelection_UI.adapter;

import android.content.Context;
import android.media.MediaMetadataRetriever;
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

public class DownManagerAdapter2 extends BaseAdapter {
    private Context context;
    private List<DownloadingBean> cList;//需要显示的下载列表
    private onItemDeleteListener mOnItemDeleteListener;
    /**
     * Edit mode: 1 shows checkboxes and 2 hides them. The initial 0, or any other value, leaves
     * the visibility from the layout or the recycled row.
     */
    private int status;

    public DownManagerAdapter2(Context context, List<DownloadingBean> materialList) {
        this.context = context;
        this.cList = materialList;
    }

    //设置编辑状态，控制复选框显示
    public void setstatus(int status) {
        this.status = status;
        // Redrawing is what makes a mode change show on rows already on screen.
        notifyDataSetChanged();

    }

    @Override
    public int getCount() {
        // A null list is treated as empty.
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
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Child views are looked up only when a row is first inflated; recycled rows take the
        // holder from their tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_down_manager_layout2, parent, false);
            holder = new ViewHolder();
            holder.ll_tit = convertView.findViewById(R.id.ll_tit);
            holder.ll_xuexi = convertView.findViewById(R.id.ll_xuexi);
            holder.tv_title = convertView.findViewById(R.id.tv_title);
            holder.tv_number = convertView.findViewById(R.id.tv_number);
            holder.checkbox = convertView.findViewById(R.id.checkbox);
            holder.view = convertView.findViewById(R.id.view);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        try {

            // Only the first row shows the extra view. Resetting it to GONE on the others matters
            // because rows are recycled across positions.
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
            // Setting the check on every bind keeps a recycled row from showing the previous
            // item's state.
            holder.checkbox.setChecked(bodelete);
            if (status == 1) {
                holder.checkbox.setVisibility(View.VISIBLE);
            } else if (status == 2) {
                holder.checkbox.setVisibility(View.GONE);
            }



            //当发现缓存文件损坏时需要注意删除相应记录
            MediaMetadataRetriever retr = new MediaMetadataRetriever();
            // The retriever is released in finally even when setDataSource throws; that exception
            // then ends binding through the outer catch.
            String videoTime;
            try {
                retr.setDataSource(cList.get(position).getLocalUrl());
                videoTime = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            } finally {
                retr.release();
            }
            // A "0" duration marks the file as damaged. After a toast, the first download row for
            // this user, directory id and flag 1 is deleted and its file removed. The bean itself
            // stays in cList.
            if (videoTime.equals("0")){
                ToastUtils.getInstance(context).show("视频文件损坏",3000);
                String localUrl=cList.get(position).getLocalUrl();
                String SDpath=    TotalUtil.getSDPath(context);
                // The SD root is stripped, wherever it occurs, to get the path
                // DataCleanManager.delete expects relative to that root.
                String localUrl2=localUrl.replace(SDpath,"");
                DBDao dBDao = new DBDao(context);
                dBDao.openDataBase();
                boolean datadirectoryId = dBDao.isDatadirectoryId(TotalUtil.getuserId(context), cList.get(position).getDirectoryId(), 1);
                // With no matching record, nothing is deleted and only the toast is shown.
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

    public class ViewHolder {
        public TextView tv_title, tv_number ;
        public CheckBox checkbox;
        public LinearLayout ll_tit,ll_xuexi;
        public View view;
    }

    public void setOnItemDeleteClickListener(onItemDeleteListener mListener) {
        this.mOnItemDeleteListener = mListener;
    }

    public interface onItemDeleteListener {
        void onDeleteClick(int i);
    }
}
