/*
 * Binds a list of forum post records into RecyclerView rows, one row per element of the list given
 * to the constructor. onCreateViewHolder inflates item_selected_layout, and MyHolder looks up the
 * row's child views once. onBindViewHolder then fills in the title, the view count, an author or
 * reply line and up to five avatar slots from the record at that position. A listener set through
 * setOnItemClickListener receives taps on the row's title area, together with the position that
 * was bound. The adapter keeps a reference to the caller's list, so changes to that list show only
 * after the caller notifies the adapter.
 */
package com.dravera.examination.answer_ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.answer_ui.bean.ForumPostBean;

import java.util.List;

public class SelectedListAdapter extends RecyclerView.Adapter<SelectedListAdapter.MyHolder> {
    private Context context;
    /**
     * Backing list, stored exactly as passed in; getItemCount treats null as an empty list.
     */
    private List<ForumPostBean.DataBean> bList;
    /**
     * Optional tap listener; while it is null, taps on a row do nothing.
     */
    private OnItemClickListener mOnItemClickListener;

    public SelectedListAdapter(Context context, List<ForumPostBean.DataBean> mList) {
        this.context = context;
        this.bList = mList;
    }
    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selected_layout, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
       try{
           // The view with id "view" is shown only on row 0. The else branch is still needed
           // because a holder is recycled between positions and would otherwise keep its old
           // visibility.
           if(position==0){
               holder.view.setVisibility(View.VISIBLE);
           }else{
               holder.view.setVisibility(View.GONE);
           }
           ForumPostBean.DataBean dataBean=bList.get(position);
           //标题
           int is_top=dataBean.getIsTop();
           // isTop 0 hides the pinned label and shows the plain title. isTop 1 shows the label and
           // pads the title with leading spaces. Any other value leaves both the label and the
           // title as the recycled holder last had them.
           if(is_top==0){
               holder.tv_zhiding.setVisibility(View.GONE);
               holder.tv_title.setText(dataBean.getTitle());
           }else if(is_top==1){
               holder.tv_zhiding.setVisibility(View.VISIBLE);
               holder.tv_title.setText("　　  "+dataBean.getTitle());
           }
           // Concatenating with an empty string turns the count into text, so setText is never
           // given a bare number that it would treat as a resource id.
           holder.tv_num.setText(""+dataBean.getViewTime());

           String authorImg=dataBean.getAuthorImg();

           int replynumber=dataBean.getReplyNumber();
           // With no replies, the row credits the author as "name | asked a question", or
           // "anonymous user" when the name is empty or null. Slots 2–5 are hidden, and slot 1
           // shows the author's avatar, or the default avatar when the URL is empty.
           if(replynumber==0){
               if(!TextUtils.isEmpty(dataBean.getAuthorName())) {
                   holder.tv_xiaonum.setText(dataBean.getAuthorName() + " | 发起提问");
               }else{
                   holder.tv_xiaonum.setText("匿名用户 | 发起提问");
               }
               holder.iv_image2.setVisibility(View.GONE);
               holder.iv_image3.setVisibility(View.GONE);
               holder.iv_image4.setVisibility(View.GONE);
               holder.iv_image5.setVisibility(View.GONE);
               if (!TextUtils.isEmpty(authorImg)) {
                   ImageUtils.LoadImgWith2(context, authorImg, holder.iv_image1);
               }else{
                   holder.iv_image1.setImageResource(R.mipmap.avatar_default);
               }

           }else if(replynumber>0) {
               // With replies, the line reads, for example, "3 people joined the discussion". Slot
               // k is filled from the k-th reply member only if the list has at least k entries.
               // With 3 members, slots 2 and 3 become visible and slots 4 and 5 are hidden.
               holder.tv_xiaonum.setText(replynumber+ "人参与讨论");

               // This list is used without a null check. If it is null, the size call throws, and
               // the catch at the end of the method abandons the rest of this row's binding,
               // including the last-row footer and the click handler.
               List<ForumPostBean.DataBean.ReplyMemberBean> replyMemberBeans = dataBean.getReplyMember();
               if (replyMemberBeans.size() >= 1) {
                   ForumPostBean.DataBean.ReplyMemberBean replyMemberBean1 = replyMemberBeans.get(0);
                   String viewurl1=replyMemberBean1.getViewUrl();
                   if (!TextUtils.isEmpty(viewurl1)) {
                       // An empty or null URL shows the bundled default avatar instead of loading
                       // from the network; slots 2 to 4 below follow the same rule.
                       ImageUtils.LoadImgWith2(context, viewurl1, holder.iv_image1);
                   }else{
                       holder.iv_image1.setImageResource(R.mipmap.avatar_default);
                   }
               }

               if (replyMemberBeans.size() >= 2) {
                   ForumPostBean.DataBean.ReplyMemberBean replyMemberBean2 = replyMemberBeans.get(1);
                   String viewurl2=replyMemberBean2.getViewUrl();
                   holder.iv_image2.setVisibility(View.VISIBLE);
                   if (!TextUtils.isEmpty(viewurl2)) {
                       ImageUtils.LoadImgWith2(context, viewurl2, holder.iv_image2);
                   }else{
                       holder.iv_image2.setImageResource(R.mipmap.avatar_default);
                   }
               }else{
                   holder.iv_image2.setVisibility(View.GONE);
               }

               if (replyMemberBeans.size() >= 3) {
                   ForumPostBean.DataBean.ReplyMemberBean replyMemberBean3 = replyMemberBeans.get(2);
                   String viewurl3=replyMemberBean3.getViewUrl();
                   holder.iv_image3.setVisibility(View.VISIBLE);
                   if (!TextUtils.isEmpty(viewurl3)) {
                       ImageUtils.LoadImgWith2(context, viewurl3, holder.iv_image3);
                   }else{
                       holder.iv_image3.setImageResource(R.mipmap.avatar_default);
                   }
               }else{
                   holder.iv_image3.setVisibility(View.GONE);
               }

               if (replyMemberBeans.size() >= 4) {
                   ForumPostBean.DataBean.ReplyMemberBean replyMemberBean4 = replyMemberBeans.get(3);
                   String viewurl4=replyMemberBean4.getViewUrl();
                   holder.iv_image4.setVisibility(View.VISIBLE);
                   if (!TextUtils.isEmpty(viewurl4)) {
                       ImageUtils.LoadImgWith2(context, viewurl4, holder.iv_image4);
                   }else{
                       holder.iv_image4.setImageResource(R.mipmap.avatar_default);
                   }
               }else{
                   holder.iv_image4.setVisibility(View.GONE);
               }

               if (replyMemberBeans.size() >= 5) {
                   ForumPostBean.DataBean.ReplyMemberBean replyMemberBean5 = replyMemberBeans.get(4);
                   String viewurl5=replyMemberBean5.getViewUrl();
                   holder.iv_image5.setVisibility(View.VISIBLE);
                   if (!TextUtils.isEmpty(viewurl5)) {
                       holder.iv_image5.setImageResource(R.mipmap.iv_umo1);
                   }else{
                       holder.iv_image5.setImageResource(R.mipmap.iv_umo1);
                   }
               }else{
                   holder.iv_image5.setVisibility(View.GONE);
               }
           }

           // tv_buttom appears only on the final row, where position equals size minus one. In a
           // 4-item list, only position 3 shows it.
           if((bList.size()-1)==position){
               holder.tv_buttom.setVisibility(View.VISIBLE);
           }else{
               holder.tv_buttom.setVisibility(View.GONE);
           }

           //使用setOnClickListener 添加点击事件
           holder.ll_tit.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   // The listener field is read when the tap happens, so a listener registered
                   // after binding still receives it. The position passed is the one captured when
                   // this row was bound.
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
        // A null list counts as zero rows.
        return bList == null ? 0 : bList.size();
    }


    /**
     * Caches a row's child views, looked up once when the row is inflated, so rebinding a recycled
     * row skips repeated findViewById calls.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        ImageView iv_image1,iv_image2,iv_image3,iv_image4,iv_image5;//头像
        TextView tv_title,tv_xiaonum,tv_buttom,tv_num,tv_zhiding;
       LinearLayout ll_tit;
      View view;

        public MyHolder(View itemView) {
            super(itemView);
            ll_tit=itemView.findViewById(R.id.ll_tit);
            iv_image1 = itemView.findViewById(R.id.iv_image1);
            iv_image2 = itemView.findViewById(R.id.iv_image2);
            iv_image3 = itemView.findViewById(R.id.iv_image3);
            iv_image4 = itemView.findViewById(R.id.iv_image4);
            iv_image5 = itemView.findViewById(R.id.iv_image5);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_xiaonum = itemView.findViewById(R.id.tv_xiaonum);
            tv_buttom = itemView.findViewById(R.id.tv_buttom);
            tv_num = itemView.findViewById(R.id.tv_num);
            view = itemView.findViewById(R.id.view);
            tv_zhiding = itemView.findViewById(R.id.tv_zhiding);
        }
    }

    /**
     * 点击事件用的接口
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Replaces any previously set listener; passing null turns tap handling off.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mOnItemClickListener = itemClickListener;
    }
}
