/*
 * Binds forum post records into RecyclerView rows built from item_selected_layout. Each row shows
 * a title, a view count, a participation line and up to five avatar slots. The last row also shows
 * a footer view. The list given to the constructor is kept by reference, so the caller changes it
 * and then notifies the adapter. Taps on a row's ll_tit go to an optional OnItemClickListener
 * registered with setOnItemClickListener, and do nothing while none is set.
 */
package com.dravera.examination.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.Bean.forumPostBean;
import com.dravera.examination.R;
import com.dravera.examination.weidget.ImageUtils;

import java.util.List;

public class SelectedListAdapter extends RecyclerView.Adapter<SelectedListAdapter.MyHolder> {

    private Context context;
    private int itemWidth;
    /**
     * Backing list, held by reference. getItemCount treats null as empty, but onBindViewHolder
     * indexes into it directly.
     */
    List<forumPostBean.DataBean> bList;
    /**
     * Public, so it can be assigned directly as well as through setOnItemClickListener; the click
     * handler null-checks it at tap time, not at bind time.
     */
    public SelectedListAdapter.OnItemClickListener mOnItemClickListener;


    public SelectedListAdapter(Context context, List<forumPostBean.DataBean> bList) {
        this.context = context;
        this.bList = bList;
    }

    @Override
    public SelectedListAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // lets the row's layout params resolve against the list.
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selected_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(SelectedListAdapter.MyHolder holder, final int position) {
        try {
            forumPostBean.DataBean bean = bList.get(position);
            holder.tv_title.setText(bean.getTitle());
            // Concatenating with an empty string turns the value into text, so a numeric count
            // never reaches the setText(int) overload, which treats an int as a resource id.
            holder.tv_num.setText("" + bean.getViewTime());
            String auhtother = bean.getAuthorImg();
            int num = bean.getReplyNumber();
            // With no replies the row shows only the author. The text is the author name plus a
            // fixed label, slots 2 to 5 are hidden, and slot 1 shows the author's avatar, or the
            // default image when the URL is null or empty.
            if (num == 0) {
                holder.tv_xiaonum.setText(bean.getAuthorName() + " | 发起提问");
                holder.iv_image2.setVisibility(View.GONE);
                holder.iv_image3.setVisibility(View.GONE);
                holder.iv_image4.setVisibility(View.GONE);
                holder.iv_image5.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(auhtother))
                    ImageUtils.LoadImgWith2(context, auhtother, holder.iv_image1);
                else {
                    holder.iv_image1.setImageResource(R.mipmap.avatar_default);
                }

            } else {
                // With replies, the text shows the count, but the avatar slots follow
                // replyMembers rather than num. Slot k is shown only when at least k members are
                // listed; e.g. num 3 with 2 members shows two avatars.
                holder.tv_xiaonum.setText(num + "人参与讨论");

                // replyMembers must be non-null here; the size checks below only guard the index
                // range.
                List<forumPostBean.DataBean.ReplyMemberBean> replyMembers = bean.getReplyMember();
                // Slots 2 to 5 each get an explicit VISIBLE or GONE because holders are recycled
                // and may still carry the previous row's visibility.
                if (replyMembers.size() >= 1) {
                    String viewUrl1 = replyMembers.get(0).getViewUrl();
                    if (!TextUtils.isEmpty(viewUrl1))
                        ImageUtils.LoadImgWith2(context, viewUrl1, holder.iv_image1);
                    else {
                        holder.iv_image1.setImageResource(R.mipmap.avatar_default);
                    }
                }
                if (replyMembers.size() >= 2) {
                    String viewUrl2 = replyMembers.get(1).getViewUrl();
                    holder.iv_image2.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(viewUrl2))
                        ImageUtils.LoadImgWith2(context, viewUrl2, holder.iv_image2);
                    else {
                        holder.iv_image2.setImageResource(R.mipmap.avatar_default);
                    }
                } else {
                    holder.iv_image2.setVisibility(View.GONE);
                }
                if (replyMembers.size() >= 3) {
                    String viewUrl3 = replyMembers.get(2).getViewUrl();
                    holder.iv_image3.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(viewUrl3))
                        ImageUtils.LoadImgWith2(context, viewUrl3, holder.iv_image3);
                    else {
                        holder.iv_image3.setImageResource(R.mipmap.avatar_default);
                    }
                } else {
                    holder.iv_image3.setVisibility(View.GONE);
                }
                if (replyMembers.size() >= 4) {
                    String viewUrl4 = replyMembers.get(3).getViewUrl();
                    holder.iv_image4.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(viewUrl4))
                        ImageUtils.LoadImgWith2(context, viewUrl4, holder.iv_image4);
                    else {
                        holder.iv_image4.setImageResource(R.mipmap.avatar_default);
                    }
                } else {
                    holder.iv_image4.setVisibility(View.GONE);
                }
                if (replyMembers.size() >= 5) {
                    String viewUrl5 = replyMembers.get(4).getViewUrl();
                    holder.iv_image5.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(viewUrl5))
                        ImageUtils.LoadImgWith2(context, viewUrl5, holder.iv_image5);
                    else {
                        holder.iv_image5.setImageResource(R.mipmap.avatar_default);
                    }
                } else {
                    holder.iv_image5.setVisibility(View.GONE);
                }
            }
            // Only the final position shows the footer; every other row hides it, since a recycled
            // holder may last have been bound as the final row. For example, with 10 posts only
            // position 9 shows it.
            if (bList.size() - 1 == position) {
                holder.tv_buttom.setVisibility(View.VISIBLE);
            } else {
                holder.tv_buttom.setVisibility(View.GONE);
            }
            // A new listener is attached on every bind. It captures the position from bind time,
            // so it reports that index rather than a live adapter position.
            holder.ll_tit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });
        }catch (Exception ex){

        }
    }

    @Override
    public int getItemCount() {
        return bList == null ? 0 : bList.size();
    }

    /**
     * Looks up each row view once per inflated layout so that rebinding a recycled row needs no
     * further findViewById calls.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_tit;
        ImageView iv_image1,iv_image2,iv_image3,iv_image4,iv_image5;
        TextView tv_title;
        TextView tv_xiaonum;
        TextView tv_buttom,tv_num;

        public MyHolder(View itemView) {
            super(itemView);
            ll_tit = itemView.findViewById(R.id.ll_tit);
            iv_image1 = itemView.findViewById(R.id.iv_image1);
            iv_image2 = (ImageView) itemView.findViewById(R.id.iv_image2);
            iv_image3 = (ImageView) itemView.findViewById(R.id.iv_image3);
            iv_image4 = (ImageView) itemView.findViewById(R.id.iv_image4);
            iv_image5 = (ImageView) itemView.findViewById(R.id.iv_image5);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_xiaonum = itemView.findViewById(R.id.tv_xiaonum);
            tv_buttom = itemView.findViewById(R.id.tv_buttom);
            tv_num = (TextView) itemView.findViewById(R.id.tv_num);
        }
    }


    /**
     * Replaces any earlier listener; passing null stops click forwarding.
     */
    public void setOnItemClickListener(SelectedListAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
