/*
 * Shows app modules as a list of rows and highlights the row whose index matches mSelect. Tapping
 * a row passes its current adapter position to the registered listener. The listener's owner can
 * then call changeSelected, which moves the highlight and redraws every row. onBindViewHolder
 * restyles each row from mSelect every time it binds, so the highlight always follows that single
 * index.
 */
package com.dravera.examination.allCourses_UI.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravera.examination.Home_UI.bean.moduleConfigBean;
import com.dravera.examination.R;

import java.util.List;

public class ClassifyMainAdapter extends RecyclerView.Adapter<ClassifyMainAdapter.MyHolder> {

    private Context context;
    private List<moduleConfigBean.DataBean.AppModuleBean> list;
    private OnItemClickListener onItemClickListener;
    private int position = 0;
    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted before
     * changeSelected is ever called.
     */
    private int mSelect = 0;   //选中的位置

    /**
     * Redraws only when the index changes. For example, calling this with 2 while row 2 is
     * selected does nothing. The index is not range-checked.
     */
    public void changeSelected(int positon){ //刷新方法
        if(positon != mSelect){
            mSelect = positon;
            notifyDataSetChanged();
        }
    }

    public ClassifyMainAdapter(Context context,List<moduleConfigBean.DataBean.AppModuleBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_classify_mainlist, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // Concatenating with an empty string turns a null module name into the text "null" instead
        // of passing null to setText.
        holder.txt.setText(list.get(position).getModuleName()+"");
        // Both branches set every style property, because a recycled holder keeps the styles of
        // the row it last showed.
        if(mSelect == position){
            holder.txt.getPaint().setFakeBoldText(true);//字体加粗
            // The selected row is bold, 15sp, on white, with view1 hidden. Other rows are 13sp,
            // not bold, on a tinted background, with view1 shown.
            holder.view1.setVisibility(View.GONE);
            holder.txt.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);//字体大小
            holder.img.setBackgroundResource(R.drawable.bg_biank_red4);//背景
            holder.txt.setTextColor(context.getResources().getColor(R.color.text_color1));
            holder.layout.setBackgroundColor(context.getResources().getColor(R.color.white));
        }else {
            holder.txt.getPaint().setFakeBoldText(false);//取消字体加粗
            holder.view1.setVisibility(View.VISIBLE);
            holder.txt.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);//字体大小
            holder.img.setBackgroundResource(R.drawable.bg_white);//背景
            holder.txt.setTextColor(context.getResources().getColor(R.color.text_color7));
            holder.layout.setBackgroundColor(context.getResources().getColor(R.color.text_color36));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created.
        return list==null? 0 :list.size();
    }

    public int getSelectItem() {
        return mSelect;
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mainitem_layout)
        LinearLayout layout;
        @BindView(R.id.mainitem_txt)
        TextView txt;
        @BindView(R.id.mainitem_img)
        ImageView img;
        @BindView(R.id.view1)
        View view1;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps before a listener is set are ignored. getAdapterPosition can be
                    // RecyclerView.NO_POSITION while the adapter's data is changing.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(view, getAdapterPosition());
                    }
                }
            });
        }
    }

    //define interface
    public static interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public long getItemId(int position) {
        // The row index serves as the item id, so an item's id changes if its position changes.
        return position;
    }
}
