/*
 * Binds the detail lines of an order to rows in a RecyclerView list, one DetailsBean per row,
 * using holders that cache their child views. The cover is loaded with Glide, and the image view's
 * height is resized to keep the picture's aspect ratio. When there is no cover, the holder's saved
 * layout height is put back. The rest of the binding shows or hides the price, after-sale,
 * quantity, spec and gift views based on the item's fields and its numeric type. Taps on the
 * after-sale view go to an optional listener along with the bound position.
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
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.My_UI.bean.myOrderInfoBean;

import java.util.List;

public class MydingDetailRecyAdapter extends RecyclerView.Adapter<MydingDetailRecyAdapter.MyHolder> {
    private Context context;
    /**
     * Rows are read by adapter position; a null list makes the adapter report zero items.
     */
    private List<myOrderInfoBean.DataBean.DetailsBean> bList;

    public MydingDetailRecyAdapter(Context context, List<myOrderInfoBean.DataBean.DetailsBean> bList) {
        this.context = context;
        this.bList = bList;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself; passing the
        // parent still lets the layout's params be applied.
        return new  MyHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_mydingdetail_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        // Any exception thrown while binding is caught and dropped, so that row keeps whatever it
        // had been given before the throw.
        try{
            final myOrderInfoBean.DataBean.DetailsBean bean = bList.get(position);
            // A null or empty cover takes the else branch, which clears the image view.
            if(!TextUtils.isEmpty(bean.getCover())){
                // skipMemoryCache makes each bind fetch the image again instead of using the
                // memory cache; the placeholder and the error image are both the same colour
                // resource.
                Glide.with(context)
                        .load(bean.getCover())
                        .skipMemoryCache(true)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Returning false lets Glide go on to show the error drawable.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Returning false here still lets Glide set the drawable; only the
                                // resize is skipped.
                                if(holder.iv_icon==null){
                                    return false;
                                }
                                if (holder.iv_icon.getScaleType() != ImageView.ScaleType.FIT_XY) {
                                    holder.iv_icon.setScaleType(ImageView.ScaleType.FIT_XY);
                                }
                                // Scale the view height to keep the image's aspect ratio at the current width
                                ViewGroup.LayoutParams params = holder.iv_icon.getLayoutParams();
                                // Example: a 300 px wide view with 10 px padding on each side
                                // gives vw 280; a 560x420 image gives scale 0.5 and vh 210, so the
                                // layout height becomes 230.
                                int vw = holder.iv_icon.getWidth() - holder.iv_icon.getPaddingLeft() - holder.iv_icon.getPaddingRight();
                                float scale = (float) vw / (float) resource.getIntrinsicWidth();
                                int vh = Math.round(resource.getIntrinsicHeight() * scale);
                                params.height = vh + holder.iv_icon.getPaddingTop() + holder.iv_icon.getPaddingBottom();
                                holder.iv_icon.setLayoutParams(params);
                                // Returning false leaves it to Glide to put the drawable into the
                                // target.
                                return false;
                            }
                        }).placeholder(R.color.text_color6)
                        .error(R.color.text_color6).into(holder.iv_icon);
            }else{
                // Clearing cancels any pending load so a recycled holder cannot receive the
                // previous item's image. Restoring iconHeight undoes a height set for an earlier
                // item's cover.
                Glide.with(context).clear(holder.iv_icon);
                holder.iv_icon.setImageDrawable(null);
                ViewGroup.LayoutParams params = holder.iv_icon.getLayoutParams();
                params.height = holder.iconHeight;
                holder.iv_icon.setLayoutParams(params);
            }
            holder.tv_title.setText(bean.getName());
            // The whole price row is shown only when the price string is non-empty.
            if(!TextUtils.isEmpty(bean.getGoodPrice())){
                holder.ll_pname.setVisibility(View.VISIBLE);
                holder.tv_price.setText(""+TotalUtil.replace(bean.getGoodPrice()+""));
            }else{
                holder.ll_pname.setVisibility(View.GONE);
            }
            // Values other than 0 and 1 leave the after-sale view's visibility as it was from the
            // holder's previous bind.
            int isRefund = bean.getIsRefund();
            if(isRefund==0){
                holder.tv_shouhou.setVisibility(View.GONE);
            }else if(isRefund==1){
                holder.tv_shouhou.setVisibility(View.VISIBLE);
            }
            // Concatenation turns the type into text, so a type of 4 is compared as "4".
            String type = bean.getType()+"";
            if(type.equals("1")){//1 商品
                holder.tv_zengsong.setVisibility(View.GONE);
                holder.tv_number.setVisibility(View.VISIBLE);
                // The quantity shows with an x prefix, for example 3 becomes "x3"; a non-empty sku
                // goes in the spec row after the spec label.
                holder.tv_number.setText("x"+bean.getNumber());
                if(!TextUtils.isEmpty(bean.getSku())){
                    holder.tv_guige.setVisibility(View.VISIBLE);
                    holder.tv_guige.setText("规格："+bean.getSku());
                }else{
                    holder.tv_guige.setVisibility(View.GONE);
                }
            }else if(type.equals("2")){//2 赠品
                // For gifts, the sku is shown in the gift row instead of the spec row.
                holder.tv_number.setVisibility(View.GONE);
                holder.tv_guige.setVisibility(View.GONE);
                if(!TextUtils.isEmpty(bean.getSku())){
                    holder.tv_zengsong.setVisibility(View.VISIBLE);
                    holder.tv_zengsong.setText("赠品："+bean.getSku());
                }else{
                    holder.tv_zengsong.setVisibility(View.GONE);
                }
            }else if(type.equals("3")){
                // Type 3 hides the quantity, spec and gift views, leaving only the title, price
                // and cover.
                holder.tv_zengsong.setVisibility(View.GONE);
                holder.tv_number.setVisibility(View.GONE);
                holder.tv_guige.setVisibility(View.GONE);
            }else if(type.equals("4")){
                // Type 4 uses the spec row to show a lesson count, for example a number of 12
                // gives "课时：12节".
                holder.tv_zengsong.setVisibility(View.GONE);
                holder.tv_number.setVisibility(View.GONE);
                holder.tv_guige.setVisibility(View.VISIBLE);

                if(!TextUtils.isEmpty(bean.getNumber()+"")){
                    holder.tv_guige.setText("课时："+bean.getNumber()+"节");
                }
            }else if(type.equals("5")){
                // Type 5 shows only the quantity; types outside 1 to 5 leave these views as they
                // were from the previous bind.
                holder.tv_zengsong.setVisibility(View.GONE);
                holder.tv_number.setVisibility(View.VISIBLE);
                holder.tv_number.setText("x"+bean.getNumber());
                holder.tv_guige.setVisibility(View.GONE);
            }

            // A new click listener is set on each bind and captures this bind's position. The
            // field is checked when the click happens, so a listener registered after binding
            // still gets the click.
            holder.tv_shouhou.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if( mOnItemClickListener != null){
                        mOnItemClickListener.onItemClick(v,position);
                    }
                }
            });
        }catch (Exception e){
        }

    }

    @Override
    public int getItemCount() {
        return bList == null ? 0 : bList.size();
    }

    public class MyHolder extends  RecyclerView.ViewHolder{
        ImageView iv_icon;
        int iconHeight;
        TextView tv_title,tv_price,tv_guige,tv_zengsong;
        LinearLayout ll_pname;
        TextView tv_pname,tv_number,tv_shouhou;
        LinearLayout ll_tit;
        View view;
        public MyHolder(View itemView) {
            super(itemView);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            // Read from the inflated layout before any resize, so it keeps the layout's default
            // height for items that have no cover.
            iconHeight = iv_icon.getLayoutParams().height;
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_price = (TextView)itemView.findViewById(R.id.tv_price);
            ll_pname = itemView.findViewById(R.id.ll_pname);
            tv_guige = (TextView)itemView.findViewById(R.id.tv_guige);
            tv_number = (TextView)itemView.findViewById(R.id.tv_number);
            tv_shouhou = (TextView) itemView.findViewById(R.id.tv_shouhou);
            tv_zengsong = (TextView)itemView.findViewById(R.id.tv_zengsong);
        }
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }
    /**
     * Left null until a listener is set; while it is null, after-sale taps do nothing.
     */
    public OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
