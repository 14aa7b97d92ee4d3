/*
 * Binds home video course cards from a list in which only videoListBean.DataBean items are filled
 * in. Each card gets a name, a yuan sale price and a cover. A tap opens either the package or the
 * single-video detail screen with the id as videoid. Before starting it, the tap resolves a module
 * code from moduleIds, maps it to an origin string and passes that to TotalUtil.setOrigin.
 */
package com.dravera.examination.Home_UI.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.Home_UI.activity.VideoDetailActivity;
import com.dravera.examination.Home_UI.activity.VideoPackDetailActivity;
import com.dravera.examination.ArmyExamination_UI.bean.videoListBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.TotalUtil;

import java.util.List;

/**
 * 首页视频课程的两列格子，单个视频进视频详情，套餐进套餐详情
 */
public class VideoHomeAdapter extends RecyclerView.Adapter<VideoHomeAdapter.MyHolder> {
    private Context context;
    /**
     * Only videoListBean.DataBean items produce a filled card; anything else stays blank and
     * ignores taps.
     */
    private List<?> mList;
    private List<String> moduleIds;
    /**
     * No constructor here assigns it, so it stays 0 and the fallback module code is "0".
     */
    private int moduleId;

    /**
     * moduleIds is read by position, aligned with mList.
     */
    public VideoHomeAdapter(Context context, List<?> mList, List<String> moduleIds) {
        this.context = context;
        this.mList = mList;
        this.moduleIds = moduleIds;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.item_home_card_layout, parent, false));
    }

    /**
     * An isPackage value of 1 selects VideoPackDetailActivity, and any other value selects
     * VideoDetailActivity. The id is stored as a string, so id 7 goes in as videoid "7".
     */
    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        Object item = mList.get(position);
        String title = "", cover = "", price = "";
        Intent intent = null;
        if (item instanceof videoListBean.DataBean) {
            videoListBean.DataBean b = (videoListBean.DataBean) item;
            title = b.getName();
            cover = b.getCover();
            price = "￥" + b.getSalePrice();
            intent = new Intent(context, b.getIsPackage() == 1 ? VideoPackDetailActivity.class : VideoDetailActivity.class);
            intent.putExtra("videoid", "" + b.getId());
        }
        holder.tv_title.setText(title);
        holder.tv_price.setText(price);
        ImageUtils.LoadImgWith(context, cover, holder.iv_icon);
        final Intent target = intent;
        // The bind-time position picks the module code.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (target == null) {
                    return;
                }
                // 来源模块：1 军考、2 文职、3 商城、4 技能、5 学历
                String module = moduleIds != null && position < moduleIds.size() ? moduleIds.get(position) : "" + moduleId;
                String[] origins = {"exam", "exam", "civil", "shop", "skill", "education"};
                // For example, module "3" gives origins[3], "shop". A null or short moduleIds
                // yields "0", which falls to index 1, "exam".
                int originIndex = "2".equals(module) || "3".equals(module) || "4".equals(module) || "5".equals(module) ? Integer.parseInt(module) : 1;
                // The origin is set first so that it is in place when the target activity starts.
                TotalUtil.setOrigin(context, origins[originIndex]);
                context.startActivity(target);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        ImageView iv_icon;
        TextView tv_title, tv_price;

        MyHolder(View itemView) {
            super(itemView);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_price = itemView.findViewById(R.id.tv_price);
        }
    }
}
