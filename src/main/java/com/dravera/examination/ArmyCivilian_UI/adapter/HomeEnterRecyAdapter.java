/*
 * Builds the enter-civil-service home page as one row per KemuBean in tList, each row inflated
 * from the shared civi row layout, and the bean's id chooses what the row shows. Callers feed the
 * page through three setters (banner, e-books and sections), and each one refreshes the whole
 * list, so they may arrive in any order. Section 3 nests a CiviRowAdapter of e-books whose taps
 * open the e-book second-level list. Section 4 shows a 更多 link into the full video list for
 * videoType.
 */
package com.dravera.examination.ArmyCivilian_UI.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.ArmyCivilian_UI.bean.moduleConfig41;
import com.dravera.examination.ArmyExamination_UI.activity.VideoAllListActivity;
import com.dravera.examination.Ebook_UI.activity.ElectronicDataSecondListActivity;
import com.dravera.examination.Home_UI.bean.KemuBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.bannerUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Sections of the "enter civil service" page, one per KemuBean: 1 the banner, 3 the policy
 * e-books (政策资料), 4 the post-analysis courses (岗位解析课, "更多" opens the videos of
 * videoType). Section 2 has nothing to show.
 */
public class HomeEnterRecyAdapter extends RecyclerView.Adapter<HomeEnterRecyAdapter.MyHolder> {
    private Activity context;
    private String videoType;
    private moduleConfig41.DataBean.BannerBean banner;
    /**
     * Starts empty rather than null, so section 3 bound before setCategoryBean gets an empty
     * nested list.
     */
    private List<moduleConfig41.DataBean.EbooksBean> ebooks = new ArrayList<>();
    private List<KemuBean> tList = new ArrayList<>();

    public HomeEnterRecyAdapter(Activity context, String videoType) {
        this.context = context;
        this.videoType = videoType;
    }

    public void setheaderbean(moduleConfig41.DataBean.BannerBean banner) {
        this.banner = banner;
        notifyDataSetChanged();
    }

    public void setCategoryBean(List<moduleConfig41.DataBean.EbooksBean> ebooks) {
        this.ebooks = ebooks;
        notifyDataSetChanged();
    }

    public void setTypeBean(List<KemuBean> tList) {
        this.tList = tList;
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_civi_row_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        KemuBean kemu = tList.get(position);
        // Every shared view is reset before the id is checked because holders are recycled between
        // sections. Without the reset, a banner image or nested list could stay on a row of
        // another section.
        holder.itemView.setVisibility(View.VISIBLE);
        holder.tv_name.setText(kemu.getName());
        holder.tv_next.setVisibility(View.GONE);
        holder.iv_icon.setVisibility(View.GONE);
        holder.list.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(null);
        // Section 1 shows the image only after setheaderbean has given a banner. Until then the
        // row shows only its name, and the whole row is the tap target once the banner is there.
        if (kemu.getId() == 1 && banner != null) {
            holder.iv_icon.setVisibility(View.VISIBLE);
            ImageUtils.LoadImgWith(context, banner.getImage(), holder.iv_icon);
            holder.itemView.setOnClickListener(v -> bannerUtils.bannerIntent(context, banner.getJumpType(), banner.getJumpUrl(), 1));
        } else if (kemu.getId() == 3) {
            holder.list.setVisibility(View.VISIBLE);
            // A fresh layout manager and nested adapter are made on each bind of this row.
            holder.list.setLayoutManager(new LinearLayoutManager(context));
            CiviRowAdapter<moduleConfig41.DataBean.EbooksBean> adapter = new CiviRowAdapter<moduleConfig41.DataBean.EbooksBean>(context, ebooks) {
                @Override
                protected void bind(MyHolder h, moduleConfig41.DataBean.EbooksBean bean) {
                    h.iv_icon.setVisibility(View.VISIBLE);
                    ImageUtils.LoadImgWith(context, bean.getCover(), h.iv_icon);
                    h.tv_name.setText("" + bean.getTitle());
                }
            };
            // Index i points into the same ebooks list the nested adapter was built from. The id
            // is sent as text under ebookId.
            adapter.setOnItemClickListener((v, i) -> {
                Intent intent = new Intent(context, ElectronicDataSecondListActivity.class);
                intent.putExtra("ebookId", "" + ebooks.get(i).getId());
                context.startActivity(intent);
            });
            holder.list.setAdapter(adapter);
        } else if (kemu.getId() == 4) {
            holder.tv_next.setVisibility(View.VISIBLE);
            holder.tv_next.setText("更多");
            // Opens the video list with typeId set to this adapter's videoType as text and type
            // fixed at "0".
            holder.tv_next.setOnClickListener(v -> {
                Intent intent = new Intent(context, VideoAllListActivity.class);
                intent.putExtra("typeId", "" + videoType);
                intent.putExtra("type", "0");
                context.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null section list shows nothing.
        return tList == null ? 0 : tList.size();
    }

    /**
     * Finds the nested list under home_recyclerview. The icon, name and link ids are the same ones
     * CiviRowAdapter.MyHolder uses on this layout.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        android.widget.ImageView iv_icon;
        TextView tv_name, tv_next;
        RecyclerView list;

        public MyHolder(View view) {
            super(view);
            iv_icon = view.findViewById(R.id.iv_icon);
            tv_name = view.findViewById(R.id.tv_name);
            tv_next = view.findViewById(R.id.tv_next);
            list = view.findViewById(R.id.home_recyclerview);
        }
    }
}
