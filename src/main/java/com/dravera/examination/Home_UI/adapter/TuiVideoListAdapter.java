/*
 * Fills the home page's recommended video list with cards showing a cover, a name and a "￥" sale
 * price. Each bind attaches a click listener that records an origin based on moduleId and then
 * opens either the package detail screen or the single video detail screen, passing the video id.
 * moduleId is read when the card is tapped, not when it is bound, so setmoduleId changes the next
 * tap without a rebind. A null list gives zero cards.
 */
package com.dravera.examination.Home_UI.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravera.examination.ArmyExamination_UI.bean.videoListBean;
import com.dravera.examination.Home_UI.activity.VideoDetailActivity;
import com.dravera.examination.Home_UI.activity.VideoPackDetailActivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.TotalUtil;

import java.util.List;

/**
 * 首页推荐视频列表，点击按 isPackage 进入视频详情或套餐详情
 */
public class TuiVideoListAdapter extends BaseAdapter {
    private Context context;
    private List<videoListBean.DataBean> cList;
    /**
     * Decides the origin recorded on click: "2" is recorded as "civil", and anything else,
     * including null, as "exam".
     */
    private String moduleId;

    public TuiVideoListAdapter(Context context, List<videoListBean.DataBean> cList, String moduleId) {
        this.context = context;
        this.cList = cList;
        this.moduleId = moduleId;
    }

    public void setmoduleId(String moduleId) {
        this.moduleId = moduleId;
    }

    @Override
    public int getCount() {
        return cList != null ? cList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return cList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Recycled cards are reused directly; the name, price, image and listener are all
            // reset below.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_card_layout, null);
        }
        // Declared final so the anonymous click listener can capture this row's bean.
        final videoListBean.DataBean bean = cList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(bean.getName());
        ((TextView) convertView.findViewById(R.id.tv_price)).setText("￥" + bean.getSalePrice());
        // The cover is loaded into the card's icon on every bind, replacing whatever a recycled
        // card showed.
        ImageUtils.LoadImgWith(context, bean.getCover(), (ImageView) convertView.findViewById(R.id.iv_icon));
        // A new listener replaces the recycled card's old one, so a tap always opens the bean now
        // bound to this row.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "2".equals(moduleId) is written so that a null moduleId does not throw and falls
                // through to "exam".
                TotalUtil.setOrigin(context, "2".equals(moduleId) ? "civil" : "exam");
                // isPackage 1 opens the package screen; any other value, 0 for example, opens the
                // single video screen.
                Intent intent = new Intent(context, bean.getIsPackage() == 1 ? VideoPackDetailActivity.class : VideoDetailActivity.class);
                // The id is turned into a String by concatenation and sent under the "videoid"
                // key.
                intent.putExtra("videoid", "" + bean.getId());
                context.startActivity(intent);
            }
        });
        return convertView;
    }
}
