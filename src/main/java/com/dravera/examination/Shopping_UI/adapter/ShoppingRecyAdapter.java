/*
 * Displays shopping-cart groups, one row per group, each with a category label, a group checkbox
 * and a nested list driven by ShoppingTwoRecyAdapter. Ticks flow upward: when the nested adapter
 * reports a section toggle, this adapter stores it, works out whether every section in the group
 * is ticked, writes that onto the group, fires the money listener and rebinds everything. Taps on
 * a group checkbox go to an outside OnItemClickListener, and money events from nested adapters are
 * passed on with the same listener. The money listener is called with no null check, so it has to
 * be set before any row is tapped. removeChecked deletes ticked groups, and inside unticked groups
 * deletes third-level entries flagged by isBoxstatus3.
 */
package com.dravera.examination.Shopping_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.R;
import com.dravera.examination.Shopping_UI.bean.cartListBean;
import com.dravera.examination.Shopping_UI.itemclick.OnItemMoneyClickListener;

import java.util.List;

public class ShoppingRecyAdapter extends RecyclerView.Adapter<ShoppingRecyAdapter.MyHolder>{

    /**
     * Held by reference, so setBoxstatus calls and removals here change the caller's list too.
     */
    private List<cartListBean.DataBean.ListBeanXX> goodsList;
    private Context context;
    public boolean isCheck=false;
    public boolean isCheck2=false;
    /**
     * Scratch result of the "all sections ticked" check, shared by all rows and rewritten on each
     * nested click.
     */
    public boolean isCheck3=false;
    /**
     * Handed unchanged to every nested adapter.
     */
    private int delete;
    /**
     * Chooses the label for "good" groups: 商品 when it equals "shop", 教材教辅 otherwise. It is also
     * handed down to the nested adapters.
     */
    private String origin;

    public ShoppingRecyAdapter(Context context,  List<cartListBean.DataBean.ListBeanXX> goodsList,int delete,String origin) {
        this.context = context;
        this.goodsList = goodsList;
        this.delete=delete;
        this.origin=origin;
    }

    /**
     * Rebinds all rows, so every nested adapter is rebuilt with the new value.
     */
    public void setdelete(int delete){
        this.delete=delete;
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyHolder holder = new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shopping_layout, parent, false));
        return holder;
    }
    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        // Any exception while binding, such as a null type or origin, is swallowed, and the row
        // keeps whatever the recycled holder showed last.
        try {
            final cartListBean.DataBean.ListBeanXX dataBean=goodsList.get(position);
            final String type =  dataBean.getType();
            // A type outside these three leaves the label from the previous binding.
            if(type.equals("1to1")){
                holder.tv_name.setText("1对1辅导");
            }else  if(type.equals("good")){
                if(origin.equals("shop")){
                    holder.tv_name.setText("商品");
                }else {
                    holder.tv_name.setText("教材教辅");
                }
            }else  if(type.equals("video")){
                holder.tv_name.setText("视频课程");
            }


            holder.checkbox.setChecked(dataBean.isBoxstatus());
            // The divider view shows only above the first row.
            if (position == 0) {
                holder.view.setVisibility(View.VISIBLE);
            } else {
                holder.view.setVisibility(View.GONE);
            }

            final List<cartListBean.DataBean.ListBeanXX.ListBeanX> list = dataBean.getList();

            // A new layout manager and nested adapter are made on each bind. The group position is
            // passed in so the nested adapter's callbacks can point back to this row.
            holder.home_recyclerview.setLayoutManager(new LinearLayoutManager(context));
            final ShoppingTwoRecyAdapter sAdapter = new ShoppingTwoRecyAdapter(context,position,type, list, delete, origin);
            holder.home_recyclerview.setAdapter(sAdapter);

            sAdapter.setOnItemClickListener(new ShoppingTwoRecyAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(boolean isFlang, View view, int sectionPosition) {
                    // Example: sections A ticked and B unticked gives isCheck3 false at B and
                    // stops the loop, so the group box clears. An empty list skips the loop, and
                    // isCheck3 keeps its last value.
                    list.get(sectionPosition).setBoxstatus2(isFlang);
                    //一级
                    sAdapter.notifyDataSetChanged();
                    //二级
                    for(int i=0;i<list.size();i++){
                        if(dataBean.getList().get(i).isBoxstatus2()==false){
                            isCheck3=false;
                            break;
                        }else {
                            isCheck3=true;
                            //全选状态下
                        }
                    }
                    //三级
                    goodsList.get(position).setBoxstatus(isCheck3);
                    // The group flag is written before this call, so the listener sees the new
                    // group state.
                    onItemMoneyClickListener.onItemClick(view, position);
                    // A full rebind is needed to redraw the group checkbox.
                    ShoppingRecyAdapter.this.notifyDataSetChanged();
                }
            });

            sAdapter.setOnItemMoneyClickListener(new OnItemMoneyClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // This position comes from the nested adapter and hides the outer row
                    // position.
                    onItemMoneyClickListener.onItemClick(view, position);
                }
            });

            holder.checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the box state after the tap. The bean is not updated here; the
                    // outside listener must do that.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(holder.checkbox.isChecked(), view, position);
                    }
                }
            });

        } catch (Exception e) {
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return goodsList == null ? 0 : goodsList.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        CheckBox checkbox;
        TextView tv_name;
        RecyclerView home_recyclerview;
        View view;

        public MyHolder(View itemView) {
            super(itemView);
            checkbox = itemView.findViewById(R.id.checkbox);
            tv_name= itemView.findViewById(R.id.tv_name);
            home_recyclerview = itemView.findViewById(R.id.home_recyclerview);
            view = itemView.findViewById(R.id.view);
        }
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
    private OnItemMoneyClickListener onItemMoneyClickListener = null;
    public void setOnItemMoneyClickListener(OnItemMoneyClickListener onItemMoneyClickListener) {
        this.onItemMoneyClickListener = onItemMoneyClickListener;
    }
    public interface OnItemClickListener {
        public void onItemClick(boolean isFlang, View view, int position);
    }

    public void removeChecked() {
        // Walks backwards so that a removal does not shift indices still to be visited.
        for (int i = goodsList.size() - 1; i >= 0; i--) {
            if (goodsList.get(i).isBoxstatus()) {
                goodsList.remove(i);
                notifyItemRemoved(i);
                // The range starts at the removed index and runs for the new list size.
                notifyItemRangeChanged(i, goodsList.size());
            }else {
                // Only "good", "video" and "1to1" groups are searched. A group stays even after
                // all its entries are removed.
                if(goodsList.get(i).getType().equals("good")){
                    for(int j=goodsList.get(i).getList().size()-1;j>=0;j--){
                        // Walks the entries of section j from the end, for the same reason as the
                        // outer loop.
                        for(int k=goodsList.get(i).getList().get(j).getList().size()-1;k>=0;k--){
                            if (goodsList.get(i).getList().get(j).getList().get(k).isBoxstatus3()) {
                                goodsList.get(i).getList().get(j).getList().remove(k);
                                notifyItemChanged(i);
                                // The count given here is the group's section count, not the
                                // number of rows.
                                notifyItemRangeChanged(i, goodsList.get(i).getList().size());
                            }
                        }
                    }
                }
                    if(goodsList.get(i).getType().equals("video")){
                    for(int j=goodsList.get(i).getList().size()-1;j>=0;j--){
                        for(int k=goodsList.get(i).getList().get(j).getList().size()-1;k>=0;k--){
                            if (goodsList.get(i).getList().get(j).getList().get(k).isBoxstatus3()) {
                                goodsList.get(i).getList().get(j).getList().remove(k);
                                notifyItemChanged(i);
                                notifyItemRangeChanged(i, goodsList.get(i).getList().size());
                            }
                        }
                    }
                }
                if(goodsList.get(i).getType().equals("1to1")){
                    for(int j=goodsList.get(i).getList().size()-1;j>=0;j--){
                        for(int k=goodsList.get(i).getList().get(j).getList().size()-1;k>=0;k--){
                            if (goodsList.get(i).getList().get(j).getList().get(k).isBoxstatus3()) {
                                goodsList.get(i).getList().get(j).getList().remove(k);
                                notifyItemChanged(i);
                                notifyItemRangeChanged(i, goodsList.get(i).getList().size());
                            }
                        }
                    }
                }
            }
        }
    }

}
