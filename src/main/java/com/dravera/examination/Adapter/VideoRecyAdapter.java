/*
 * Shows a list of image URLs, one per row, loading each into an ImageView with Glide and a colour
 * placeholder. It also declares an item-click listener interface with a public field and setter,
 * and two private methods that add or remove a praise on a forum comment. Both network methods
 * send the same parameter to the same endpoint with an access-token header, and differ only in
 * HTTP method and success message. Each parses the response into a TongBean and picks its reaction
 * from the returned code. Their callback casts the adapter's context to Activity, so that context
 * must be an Activity.
 */
package com.dravera.examination.Adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dravera.examination.Bean.TongBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.callback.DialogCallback;

import java.util.List;

public class VideoRecyAdapter extends RecyclerView.Adapter<VideoRecyAdapter.MyHolder> {

    private Context context;
    private List<String> bList;
    private String mytype;
    private String commentId;

    public VideoRecyAdapter(Context context, List<String> bList) {
        this.context = context;
        this.bList = bList;
    }

    private int itemWidth;

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        try {
            // The placeholder colour shows until the load finishes; any exception here, such as a
            // bad position, is swallowed.
            Glide.with(context).load(bList.get(position)).placeholder(R.color.text_color6).into(holder.iv_shop);

        } catch (Exception e) {
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return bList == null ? 0 : bList.size();

    }

    public class MyHolder extends RecyclerView.ViewHolder {
        ImageView iv_shop;

        public MyHolder(View itemView) {
            super(itemView);
            // Unlike the other adapter, the image view is found directly by id, so the layout must
            // contain iv_shop.
            iv_shop = itemView.findViewById(R.id.iv_shop);

        }
    }

    private int count = 0;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * The listener is public and can be set directly or through the setter; no binding code shown
     * reads it.
     */
    public OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {

        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Sends a POST with the comment id and the stored access token in the Authorization header;
     * the callback needs an Activity, so a non-Activity context throws ClassCastException here.
     */
    private void AddforumPraise(int commentId) {
        Log.e("commentId", commentId + "");
        OkGo.<String>post("https://api.exam-service.example:9005/forum/comment/praise/v1")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .params("commentId", commentId)
                .execute(new DialogCallback<String>((Activity) context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body();
                        Log.e("addzan", s.toString());
                        TongBean tongBean = new Gson().fromJson(s, TongBean.class);
                        // Code 0 shows a fixed success toast, code 1000 shows nothing, and any
                        // other code shows the server's message for three seconds.
                        switch (tongBean.getCode()) {
                            case 0:
                                ToastUtils.getInstance(context).show("点赞成功", 3000);
                                break;
                            case 1000:
                                break;
                            default:
                                ToastUtils.getInstance(context).show(tongBean.getMsg(), 3000);

                                break;
                        }
                    }
                });
    }

    /**
     * Removes the praise by sending DELETE with the same parameter and header to the same endpoint
     * that the POST uses to add it.
     */
    private void deleteforumPraise(int commentId) {
        Log.e("commentId", commentId + "");
        OkGo.<String>delete("https://api.exam-service.example:9005/forum/comment/praise/v1")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .params("commentId", commentId)
                .execute(new DialogCallback<String>((Activity) context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body();
                        Log.e("deletezan", s.toString());
                        TongBean tongBean = new Gson().fromJson(s, TongBean.class);
                        // The same code handling as in AddforumPraise applies, with a different
                        // success message for code 0.
                        switch (tongBean.getCode()) {
                            case 0:
                                ToastUtils.getInstance(context).show("取消点赞", 3000);
                                break;
                            case 1000:
                                break;
                            default:
                                ToastUtils.getInstance(context).show(tongBean.getMsg(), 3000);

                                break;
                        }
                    }
                });
    }

}
