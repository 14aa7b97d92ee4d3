/*
 * Binds course package beans to ListView rows, each showing a title, a price, a cover image and a
 * checkbox. Rows are inflated once and reused through a ViewHolder kept as the view's tag, and
 * each getView call rewrites every field from the bean at that position. The check mark follows
 * each bean's own flag, so it changes on screen when the list redraws, which changeSelected
 * triggers.
 */
package com.dravera.examination.Home_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Home_UI.bean.CoachCourseInfoBean;

import java.util.List;

public class KexuanLvAdapter extends BaseAdapter {

    private Context context;
    /**
     * Index last passed to changeSelected. The value -1 means none has been passed yet, so the
     * first call with any position of 0 or more always redraws.
     */
    private int mSelect = -1;
    private List<CoachCourseInfoBean.DataBean.PackageListBean> cList;
    private int status;



    public KexuanLvAdapter(Context context, List<CoachCourseInfoBean.DataBean.PackageListBean> cList) {
        this.context = context;
        this.cList = cList;
    }

    public void setstatus(int status) {
        this.status = status;
    }

    /**
     * Redraws only when the position differs from mSelect, so calling it twice with 4 redraws
     * once. getView does not read mSelect, so what changes on screen comes from the bean data.
     */
    public void changeSelected(int positon) { //刷新方法

        if (positon != mSelect) {
            mSelect = positon;
            notifyDataSetChanged();
        }

    }
    @Override
    public int getCount() {
        if (cList != null) {
            return cList.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        if (cList != null) {
            return cList.size();
        } else {
            return 0;
        }
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        KexuanLvAdapter.ViewHolder holder;
        // A null convertView means there is no recycled row. One is inflated, its views are looked
        // up once and kept in a holder stored as the tag, so later reuse skips the lookups.
        if (convertView == null) {

            convertView = LayoutInflater.from(context).inflate(R.layout.item_kexuan_layout, null);
            holder = new KexuanLvAdapter.ViewHolder(convertView);
            holder.tv_title = convertView.findViewById(R.id.tv_title);
            holder.checkbox = convertView.findViewById(R.id.checkbox);
            holder.iv_news_pic = convertView.findViewById(R.id.iv_news_pic);
            holder.tv_price = convertView.findViewById(R.id.tv_price);
            holder.view = convertView.findViewById(R.id.view);
            holder.tv_buttom = convertView.findViewById(R.id.tv_buttom);
            convertView.setTag(holder); //绑定ViewHolder对象
        } else {
            holder = (KexuanLvAdapter.ViewHolder) convertView.getTag();
        }
        try {
            CoachCourseInfoBean.DataBean.PackageListBean bean = cList.get(position);
            holder.tv_title.setText(bean.getCourseTitle());
            holder.tv_price.setText("￥" + bean.getRealTotalPrice());
            ImageUtils.LoadImgWith(context, bean.getCourseCover(), holder.iv_news_pic);
            holder.checkbox.setChecked(bean.isBoxstatus());

            // Hides the separator only under the final row. With 3 packages, position 2 gets GONE
            // and positions 0 and 1 get VISIBLE. Both branches are needed because recycled rows
            // keep their earlier visibility.
            if (cList.size() - 1 ==  position) {
                holder.view.setVisibility(View.GONE);
            } else {
                holder.view.setVisibility(View.VISIBLE);

            }

        } catch (Exception e) {

        }
        return convertView;
    }


    public class ViewHolder {

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public CheckBox checkbox ;
        public TextView tv_title ;
        ImageView iv_news_pic;
        TextView tv_ke,tv_price,tv_buttom;
        View view;
    }
}
