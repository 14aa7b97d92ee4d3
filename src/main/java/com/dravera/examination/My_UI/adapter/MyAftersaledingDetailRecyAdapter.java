/*
 * Binds the goods lines of an after-sale order detail to RecyclerView rows: cover image, name, and
 * a quantity and spec text chosen by each line's goodType. Glide loads the cover while bypassing
 * its memory cache. A RequestListener then sets the ImageView's height so the picture keeps its
 * aspect ratio at the view's current width. The adapter only reads the list passed to the
 * constructor. An OnItemClickListener can be stored through setOnItemClickListener, but binding
 * attaches no click handler.
 */
package com.dravera.examination.My_UI.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dravera.examination.R;
import com.dravera.examination.My_UI.bean.OrderDetailBeanss;

import java.util.List;

/**
 * 售后订单详情的适配器
 */
public class MyAftersaledingDetailRecyAdapter extends RecyclerView.Adapter<MyAftersaledingDetailRecyAdapter.MyHolder> {
    private List<OrderDetailBeanss.DataBean.OrderDetailBean> bList;
    private Context context;

    public MyAftersaledingDetailRecyAdapter(Context mContext, List<OrderDetailBeanss.DataBean.OrderDetailBean> bList) {
        this.context = mContext;
        this.bList = bList;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        TextView tv_title, tv_guige, tv_number;
        ImageView iv_icon;
        View view;
        LinearLayout ll_tit;

        public MyHolder(View itemView) {
            super(itemView);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_guige = (TextView) itemView.findViewById(R.id.tv_guige);
            tv_number = (TextView) itemView.findViewById(R.id.tv_number);
        }
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_aftersale_dingdetail_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        try {
            OrderDetailBeanss.DataBean.OrderDetailBean bean = bList.get(position);
            // With an empty or null cover URL no request is made and the ImageView is not touched.
            if (!TextUtils.isEmpty(bean.getGoodCover())) {
                Glide.with(context).load(bean.getGoodCover()).skipMemoryCache(true).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide go on to show the error drawable in the view.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        //借助接口能够回调图片原始高宽等属性
                        if (holder.iv_icon == null) {
                            return false;
                        }
                        // FIT_XY stretches the drawable to fill the view, which fits it without
                        // distortion once the height below follows the image's ratio.
                        if (holder.iv_icon.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            holder.iv_icon.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        ViewGroup.LayoutParams vp = holder.iv_icon.getLayoutParams();
                        //目的的使高度进行图片等比例的放大或者缩小
                        int real_With = holder.iv_icon.getWidth() - holder.iv_icon.getPaddingLeft() - holder.iv_icon.getPaddingRight();
                        // Example: a 300px wide view with 10px left and right padding gives 280; a
                        // 560x400 image gives ratio 0.5 and height 200, and with 5px top and
                        // bottom padding the view becomes 210px tall. The width is read when the
                        // image arrives, so this relies on the view having been measured by then.
                        float roat = (real_With / (float) resource.getIntrinsicWidth());
                        int scallHeight = Math.round(roat * resource.getIntrinsicHeight());
                        // Holds the full view height: the scaled image height plus vertical
                        // padding.
                        int real_Width = scallHeight + holder.iv_icon.getPaddingTop() + holder.iv_icon.getPaddingBottom();
                        vp.height = real_Width;
                        holder.iv_icon.setLayoutParams(vp);
                        //返回true不会走到target.
                        return false;
                    }
                }).placeholder(R.color.text_color6).error(R.color.text_color6).into(holder.iv_icon);
            }
            holder.tv_title.setText(bean.getGoodName());

            // A null goodType throws on equals and the catch below drops it, so the name is set
            // but count and spec are not. Values other than 1 to 5 also leave both views as they
            // were.
            String goodType = bean.getGoodType();
            if (goodType.equals("1")) {
                // Type 1 shows the count and, only when a spec name exists, a spec line; otherwise
                // the spec view keeps its earlier text.
                holder.tv_number.setText("x" + bean.getGoodNumber());
                if (!TextUtils.isEmpty(bean.getGoodAttrName())) {
                    holder.tv_guige.setText("规格：" + bean.getGoodAttrName());
                }
            } else if (goodType.equals("2")) {
                // Types 2, 3 and 5 show the count and clear the spec.
                holder.tv_number.setText("x" + bean.getGoodNumber());
                holder.tv_guige.setText("");
            } else if (goodType.equals("3")) {
                holder.tv_number.setText("x" + bean.getGoodNumber());
                holder.tv_guige.setText("");
            } else if (goodType.equals("4")) {
                // Type 4 hides the count and shows the number as lessons instead, so 12 becomes
                // 课时：12节.
                holder.tv_number.setText("");
                if (!TextUtils.isEmpty(bean.getGoodNumber() + "")) {
                    holder.tv_guige.setText("课时：" + bean.getGoodNumber() + "节");
                }
            } else if (goodType.equals("5")) {
                holder.tv_number.setText("x" + bean.getGoodNumber());
                holder.tv_guige.setText("");
            }

        } catch (Exception e) {

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return bList == null ? 0 : bList.size();
    }

    public interface OnItemClickListener {
        /**
         * RecyclerView的Item被点击时回调
         */
        void onItemClick(View view, int position);
    }

    public OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

}
