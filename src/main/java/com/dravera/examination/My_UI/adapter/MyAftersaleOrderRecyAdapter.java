/*
 * Shows refund and return requests as RecyclerView rows, one inflated row per DataBean. Each row's
 * texts, cover image and buttons depend on the item's goods type, its refund type and its review
 * status. The holder gets its views through ButterKnife when it is built, and onBindViewHolder
 * fills them. The three buttons and the title area all report taps through one
 * OnItemClickListener, passing the tapped View and the bound position. The list is stored by
 * reference, and name is a field written from the refund type during each bind.
 */
package com.dravera.examination.My_UI.adapter;

import android.content.Context;
import android.text.TextUtils;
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

import com.dravera.examination.My_UI.bean.myRefundListBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;

import java.util.List;

public class MyAftersaleOrderRecyAdapter extends RecyclerView.Adapter<MyAftersaleOrderRecyAdapter.MyHolder> {
    private Context context;
    /**
     * Backing list; a null list makes getItemCount report zero rows.
     */
    private List<myRefundListBean.DataBean> bList;
    /**
     * Set from the refund type early in each bind and appended to the status text later in the
     * same bind.
     */
    private String name;
    public MyAftersaleOrderRecyAdapter(Context context, List<myRefundListBean.DataBean> bList) {
        this.context=context;
        this.bList=bList;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself, while passing
        // parent still applies its layout parameters.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_aftersale, parent, false);
        return new MyHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        try {
            myRefundListBean.DataBean bean = bList.get(position);
            // Only the last row shows tv_buttom: with five items, position 4 gets VISIBLE and
            // positions 0 to 3 get GONE. Both branches set it because holders are reused across
            // positions.
            if(bList.size()-1==position){
                holder.tv_buttom.setVisibility(View.VISIBLE);
            }else{
                holder.tv_buttom.setVisibility(View.GONE);
            }
            // Type 1 is a plain refund and type 2 a return with refund; the status section reads
            // it again to decide on the logistics button.
            int type=bean.getType();
            if(type==1){
                name="(退款)";
            }else if(type==2){
                name="(退货退款)";
            }
            holder.tv_number.setText("x"+bean.getNumber());
            if(!TextUtils.isEmpty(bean.getGoodName())){
                holder.tv_title.setText(bean.getGoodName());
            }
            String orderType=bean.getGoodType();
            String picPath=bean.getGoodCover();
            // Covers for goods, one-to-one and offline types go into iv_good1, and any other
            // type's cover goes into iv_video1, with the other image hidden. With no cover path,
            // neither image is touched.
            if(!TextUtils.isEmpty(picPath)){
                if(orderType.equals("good")||orderType.equals("1to1")||orderType.equals("offline")){
                    holder.iv_good1.setVisibility(View.VISIBLE);
                    holder.iv_video1.setVisibility(View.GONE);
                    ImageUtils.LoadImgWith(context,picPath,holder.iv_good1);
                }else{
                    holder.iv_video1.setVisibility(View.VISIBLE);
                    holder.iv_good1.setVisibility(View.GONE);
                    ImageUtils.LoadImgWith(context,picPath,holder.iv_video1);
                }
            }
            // Each known goods type sets its label and decides whether the quantity and spec lines
            // show; a type outside this chain changes none of them.
            if(orderType.equals("good")){
                //这是商品
                //orderOrigin来源 shop商城 其他 教材教辅
                String orderOrigin=bean.getOrderOrigin();
                // An empty origin, or any value other than shop, gets the teaching-materials
                // label.
                if(!TextUtils.isEmpty(orderOrigin)){
                    if(orderOrigin.equals("shop")){
                        holder.tv_type_name.setText("81商城");
                    }else{
                        holder.tv_type_name.setText("教材教辅");
                    }
                }else{
                    holder.tv_type_name.setText("教材教辅");
                }
                holder.tv_number.setVisibility(View.VISIBLE);
                holder.tv_number.setText("x"+bean.getNumber());
                // The spec line is shown only when a SKU name exists; otherwise its visibility is
                // left as the reused holder had it.
                if(!TextUtils.isEmpty(bean.getSkuName())){
                    holder.tv_guige.setVisibility(View.VISIBLE);
                    holder.tv_guige.setText("规格："+bean.getSkuName());
                }
            }else  if(orderType.equals("video")){
                //视频课程
                holder.tv_type_name.setText("视频课程");
                holder.tv_guige.setVisibility(View.GONE);
                holder.tv_number.setVisibility(View.GONE);
            }else  if(orderType.equals("live")){
                //直播课程
                holder.tv_type_name.setText("直播课程");
                holder.tv_guige.setVisibility(View.GONE);
                holder.tv_number.setVisibility(View.GONE);
            }else  if(orderType.equals("1to1")){
                //1对1辅导
                holder.tv_type_name.setText("1对1辅导");
                // For tutoring, the number is a lesson count, so tv_number is hidden and tv_guige
                // carries the count instead.
                holder.tv_number.setVisibility(View.GONE);
                if(!TextUtils.isEmpty(bean.getNumber()+"")){
                    holder.tv_guige.setVisibility(View.VISIBLE);
                    holder.tv_guige.setText("课时："+bean.getNumber()+"节");
                }
            }else  if(orderType.equals("dream")){
                //青年学生
                holder.tv_type_name.setText("青年学生");
                holder.tv_guige.setVisibility(View.GONE);
                holder.tv_number.setVisibility(View.GONE);
            }else  if(orderType.equals("offline")){
                //线下专栏
                holder.tv_type_name.setText("购课专栏");
                holder.tv_guige.setVisibility(View.GONE);
                holder.tv_number.setVisibility(View.GONE);
            }else  if(orderType.equals("skill_course")){
                //技能培训课程
                holder.tv_type_name.setText("技能培训_课程");
                holder.tv_guige.setVisibility(View.GONE);
                holder.tv_number.setVisibility(View.GONE);
            }else if(orderType.equals("skill_sign")){
                //技能培训报名
                holder.tv_type_name.setText("技能培训_报名");
                holder.tv_guige.setVisibility(View.GONE);
                holder.tv_number.setVisibility(View.GONE);
            }else if(orderType.equals("education")){
                //学历提升
                holder.tv_type_name.setText("学历提升");
                holder.tv_guige.setVisibility(View.GONE);
                holder.tv_number.setVisibility(View.GONE);
            }

            // Each status sets the state text, the amount text and which of the three buttons
            // show. Statuses 0 to 2 show a placeholder instead of an amount, 3 shows the refunded
            // amount and 4 shows zero.
            int status=bean.getStatus();//状态：0 待审核，1 已通过，2 未通过，3 已完成，4 已取消
            // A pending request can only be cancelled, so cancel is the only button shown.
            if(status==0){
                holder.tv_order_state.setText("审核中"+name);
                holder.tv_money.setText("退款后为准");
                holder.btn_order_confirm.setVisibility(View.GONE);//上传物流
                holder.btn_order_delete.setVisibility(View.GONE);//删除申请
                holder.btn_order_quxiao.setVisibility(View.VISIBLE);//取消申请
                holder.btn_order_quxiao.setText("取消申请");
            }else if(status==1){
                holder.tv_order_state.setText("审核通过"+name);
                holder.tv_money.setText("退款后为准");
                holder.btn_order_quxiao.setVisibility(View.VISIBLE);//取消申请
                holder.btn_order_quxiao.setText("取消申请");
                holder.btn_order_delete.setVisibility(View.GONE);//删除申请
                // The upload button shows only for an approved return with refund that has no
                // logistics yet. For example, status 1, type 2 and isShipping 0 make it visible,
                // while isShipping 1 hides it, and so does type 1.
                if(type==1){
                    //退款
                    holder.btn_order_confirm.setVisibility(View.GONE);//上传物流
                }else if(type==2){
                    //退货退款
                    int isShipping=bean.getIsShipping();//是否已上传物流 0 否，1 是
                    if(isShipping==1){
                        holder.btn_order_confirm.setVisibility(View.GONE);//上传物流
                    }else if(isShipping==0){
                        holder.btn_order_confirm.setVisibility(View.VISIBLE);//上传物流
                        holder.btn_order_confirm.setText("上传物流");
                    }
                }
            }else if(status==2){
                holder.tv_order_state.setText("审核未通过"+name);
                holder.tv_money.setText("退款后为准");
                holder.btn_order_quxiao.setVisibility(View.VISIBLE);//取消申请
                holder.btn_order_quxiao.setText("取消申请");
                holder.btn_order_confirm.setVisibility(View.GONE);//上传物流
                holder.btn_order_delete.setVisibility(View.GONE);//删除申请
            }else if(status==3){
                holder.tv_order_state.setText("已完成"+name);
                holder.tv_money.setText("¥"+bean.getAmount());
                holder.btn_order_quxiao.setVisibility(View.GONE);//取消申请
                holder.btn_order_confirm.setVisibility(View.GONE);//上传物流
                holder.btn_order_delete.setVisibility(View.VISIBLE);//删除申请
                holder.btn_order_delete.setText("删除申请");
            }else if(status==4){
                holder.tv_order_state.setText("已取消"+name);
                holder.tv_money.setText("¥0");
                holder.btn_order_quxiao.setVisibility(View.GONE);//取消申请
                holder.btn_order_confirm.setVisibility(View.GONE);//上传物流
                holder.btn_order_delete.setVisibility(View.VISIBLE);//删除申请
                holder.btn_order_delete.setText("删除申请");
            }
            // All four listeners capture the position bound here and pass the tapped view, so the
            // receiver tells the actions apart by that view's id.
            holder.btn_order_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener field is read at tap time, so a listener set after rows are
                    // bound still receives their taps; with none set, the tap is ignored.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });
            holder.btn_order_quxiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });
            holder.btn_order_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });
            // A tap on the title area is reported the same way as a button tap, with the ll_tit
            // view as v.
            holder.ll_tit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });
        }catch (Exception e){
        }
    }

    @Override
    public int getItemCount() {
        return bList == null ?  0: bList.size();
    }


    /**
     * Holds one row's views. MyAftersaleOrderRecyAdapter$MyHolder_ViewBinding assigns these fields
     * directly, which is why they are package-private rather than private.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_tit)
        LinearLayout ll_tit;
        @BindView(R.id.iv_good1)
        ImageView iv_good1;
        @BindView(R.id.iv_video1)
        ImageView iv_video1;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_buttom)
        TextView tv_buttom;
        @BindView(R.id.tv_type_name)
        TextView tv_type_name;
        @BindView(R.id.tv_order_state)
        TextView tv_order_state;
        @BindView(R.id.tv_money)
        TextView tv_money;
        @BindView(R.id.tv_guige)
        TextView tv_guige;
        @BindView(R.id.tv_number)
        TextView tv_number;
        @BindView(R.id.btn_order_confirm)
        TextView btn_order_confirm;
        @BindView(R.id.btn_order_quxiao)
        TextView btn_order_quxiao;
        @BindView(R.id.btn_order_delete)
        TextView  btn_order_delete;
        public MyHolder(View view) {
            super(view);
            // Binding runs in the constructor, so every field is set before onBindViewHolder reads
            // it; a layout missing one of the ids fails here.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 声明监听器
     */
    private OnItemClickListener mOnItemClickListener;

    /**
     * 进行监听事件的初始化
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        // Replaces any earlier listener; passing null stops all row taps from being reported.
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * 创建点击事件的接口
     */
    public interface OnItemClickListener {
        /**
         * v is the tapped view itself, and position is the adapter position captured when the row
         * was bound.
         */
        void onItemClick(View v, int position);
    }
}
