/*
 * Shows a list of teachers in a RecyclerView, one row per entry, each inflated from
 * item_teacher_layout and filled with the entry's name, intro text and picture. The owner passes
 * the list in at construction and may register one OnItemClickListener. Clicks on either the
 * ll_tit container or tv_quexuan are forwarded to that listener with the row's position, so the
 * listener tells the two apart by the View it receives. The list is kept by reference, so changes
 * to it made elsewhere show up only after the adapter is notified.
 */
package com.dravera.examination.Home_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Home_UI.bean.v1CourseteacherListBean;

import java.util.List;

public class TeacherAdapter extends RecyclerView.Adapter<TeacherAdapter.MyHolder> {

    /**
     * Used only to load each row's picture through ImageUtils.
     */
    private Context context;
    private List<v1CourseteacherListBean.DataBean>     svList;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    /**
     * Stays null until setOnItemClickListener is called, and clicks made before then are dropped.
     */
    private  OnItemClickListener mOnItemClickListener;
    public TeacherAdapter(Context context, List<v1CourseteacherListBean.DataBean>     svList) {
        this.context = context;
        this.svList = svList;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_teacher_layout, parent, false);
        return new MyHolder(view);
    }
    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        try {


             // The position is always below getItemCount, so this index stays in range while the
             // list is unchanged.
             v1CourseteacherListBean.DataBean  bean= svList.get(position);


                    // Concatenating with "" turns a null name or intro into the text "null"
                    // instead of throwing.
                    holder.tv_name.setText(""+  bean.getName());
                    holder.tv_title.setText(""+  bean.getIntro());
            ImageUtils.LoadImgWith(context,bean.getPics(),holder.iv_icon);
            // The position captured here is the one from bind time, so a row that moves without
            // being rebound reports its old index.
            holder.ll_tit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v,position);
                    } }
            });

            // Uses the same listener and position as the row click, and passes tv_quexuan as the
            // view.
            holder.tv_quexuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v,position);
                    } }
            });


        } catch (Exception e) {

            // An exception stops binding part way, so the recycled row keeps whatever it last
            // showed in the views not yet set.
            return;
        }


    }
    @Override
    public int getItemCount() {

        // A null list counts as zero rows, so onBindViewHolder is never reached with it.
        return svList==null?0:svList.size();
    }
    /**
     * 设置Item点击监听
     * @param listener
     */
    public void setOnItemClickListener(OnItemClickListener listener){
        this.mOnItemClickListener = listener;
    }



    /**
     * Looks up each row's views once when the row is inflated, so binding reuses these references.
     */
    public class MyHolder  extends RecyclerView.ViewHolder {
        ImageView iv_icon;
        TextView  tv_title;
        TextView tv_name;
        TextView tv_quexuan;
        ListView   listview;
        LinearLayout   ll_tit;
        public MyHolder(View itemView) {
            super(itemView);
            ll_tit=itemView.findViewById(R.id.ll_tit);
            iv_icon=itemView.findViewById(R.id.iv_icon);
            tv_title=itemView.findViewById(R.id.tv_title);
            tv_name=itemView.findViewById(R.id.tv_name);
            tv_quexuan=itemView.findViewById(R.id.tv_quexuan);
            listview=itemView.findViewById(R.id.listview);
        }
    }
}
