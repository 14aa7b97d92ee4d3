/*
 * Drives a home list whose first row shows a banner carousel plus a swipeable navigation, four
 * entries per page, with two rows of page dots, and whose other rows each show one shared
 * expandable tree list and a button that opens a bottom dialog for choosing a question count.
 * Callers push data through the setter methods; each replaces one list and redraws every row. The
 * row count comes from tList alone, so while it is empty no row, header included, appears. Banner
 * taps and the button both check TotalUtil.getisPayed first and only show a toast when it returns
 * "0".
 */
package com.dravera.examination.BrushingQuestion_UI.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.loonggg.rvbanner.lib.RecyclerViewBanner;
import com.dravera.examination.BrushingQuestion_UI.bean.BruConfigBean;
import com.dravera.examination.BrushingQuestion_UI.bean.BurHomeZiBean;
import com.dravera.examination.Education_UI.bean.bannerListBean;
import com.dravera.examination.FoldTree.adapter.TreeAdapter;
import com.dravera.examination.FoldTree.model.TreeModel;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.Utils.bannerUtils;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Also serves as the banner's click listener, registered again on each header bind.
 */
public class HomeBurshingRecyAdapter extends RecyclerView.Adapter implements RecyclerViewBanner.OnRvBannerClickListener {
    private Activity context;
    /**
     * Index of the selected navigation page, shared by both dot rows; onPageSelected deselects the
     * dot here before selecting the new one, and a dot rebuild resets it to 0.
     */
    private int currentIndex = 0;//滑动到第几个项目
    /**
     * ONE and TWO are both 0 and THREE is 1; getItemViewType returns TWO only for position 0 and
     * THREE for every other position.
     */
    private int ONE = 0;
    private int TWO = 0;
    private int THREE = 1;
    private int num = 0;
    private Intent intent;
    private int count = 3;
    private List<String> pointList = new ArrayList<>();
    String[] customValues = {"5", "10", "15", "20", "25", "30", "35", "40"};
    private List<BurHomeZiBean.DataListBean> tList;
    private List<TreeModel> mList;
    private String bankId;
    private TreeAdapter mAdapter;
    private List<bannerListBean.DataBean> headerData;//banner数据
    private List<BruConfigBean.DataBean.MenuListBean> menu_list;//导航数据
    private List<BruConfigBean.DataBean.ConfigValuesBean> config_values;//弹框数据
    private String tinumber;
    /**
     * Number of four-item navigation pages, and so the number of dots in each row. The dots are
     * rebuilt only when a row's dot count no longer matches the page count.
     */
    int listnum = 0;//几组导航
    private int positions = 0;
    private int years = 0;
    private int tpyes = 0;

    /**
     * Every list starts empty, so counting and binding work before any data has been set.
     */
    public HomeBurshingRecyAdapter(Activity context, String bankId, int positions) {
        this.context = context;
        this.bankId = bankId;
        this.positions = positions;
        headerData = new ArrayList<>();
        menu_list = new ArrayList<>();
        tList = new ArrayList<>();
        mList = new ArrayList<>();
        config_values = new ArrayList<>();

    }

    /**
     * Empties the old list, then keeps the bean's own list rather than a copy; if getData returns
     * null, bind hides the banner and onClick does nothing, thanks to their null checks.
     */
    public void setheaderbean(bannerListBean headerbean) {
        headerData.clear();
        headerData = headerbean.getData();
        notifyDataSetChanged();
    }

    /**
     * Copies into the adapter's own list, as the three setters after it do, so later edits to the
     * caller's list are not seen until the next call; a null argument throws from addAll.
     */
    public void setCategoryBean(List<BruConfigBean.DataBean.MenuListBean> list) {
        menu_list.clear();
        menu_list.addAll(list);
        notifyDataSetChanged();
    }

    public void setTypeBean(List<BurHomeZiBean.DataListBean> data) {
        tList.clear();
        tList.addAll(data);
        notifyDataSetChanged();
    }

    public void setTreeTypeBean(List<TreeModel> data) {
        mList.clear();
        mList.addAll(data);
        notifyDataSetChanged();
    }

    public void setconfigValuesBean(List<BruConfigBean.DataBean.ConfigValuesBean> data) {
        config_values.clear();
        config_values.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * The type value is passed through getItemViewType again; with the two types it returns, 0
     * maps back to TWO and inflates the header row, and 1 maps to THREE and inflates the tree row.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        if (getItemViewType(type) == TWO) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_burshing_two, viewGroup, false);
            return new TwoHolder(view);
        } else if (getItemViewType(type) == THREE) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_burshing_three, viewGroup, false);
            return new ThreeHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_burshing_three, viewGroup, false);
            return new ThreeHolder(view);
        }
    }

    /**
     * Header rows rebuild banner, pager and, when needed, dots on every bind; tree rows attach the
     * shared tree adapter and the button's click handler.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TwoHolder) {
            // Any exception in the header setup is caught and ignored, leaving the row as far as
            // it got.
            try {
                if (headerData != null && headerData.size() > 0) {
                    ((TwoHolder) holder).home_recycle_banner.setVisibility(View.VISIBLE);
                    ((TwoHolder) holder).home_recycle_banner.setRvAutoPlaying(true);//是否自动播放，默认：false
                    ((TwoHolder) holder).home_recycle_banner.setRvBannerData(headerData);//设置banner数据源
                    ((TwoHolder) holder).home_recycle_banner.setOnSwitchRvBannerListener(new RecyclerViewBanner.OnSwitchRvBannerListener() {
                        @Override
                        public void switchBanner(int position, AppCompatImageView imageview) {

                            try {
                                Context context = imageview.getContext();
                                // Loads the cover of the banner entry at the shown position; a
                                // failure, such as an index past the list, leaves the image
                                // unchanged.
                                ImageUtils.LoadImgWith(context, headerData.get(position).getCover(), imageview);
                            } catch (Exception e) {

                            }
                        }
                    });
                    ((TwoHolder) holder).home_recycle_banner.setOnRvBannerClickListener(this);
                } else {
                    ((TwoHolder) holder).home_recycle_banner.setVisibility(View.GONE);
                }
                //滑动导航
                TypeBruPagerAdapter adapter = new TypeBruPagerAdapter(context, menu_list, bankId);
                ((TwoHolder) holder).viewPager.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                ((TwoHolder) holder).viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    // Both dot rows must hold a dot for every page, since getChildAt returns null
                    // for a missing index and the call on it would throw.
                    @Override
                    public void onPageSelected(int position) {
                        ((TwoHolder) holder).linearLayoutDots.getChildAt(currentIndex).setSelected(false);
                        ((TwoHolder) holder).linearLayoutDots.getChildAt(position).setSelected(true);

                        ((TwoHolder) holder).linearLayoutDots2.getChildAt(currentIndex).setSelected(false);
                        ((TwoHolder) holder).linearLayoutDots2.getChildAt(position).setSelected(true);
                        currentIndex = position;
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }
                });

                // Pages of four, rounded up: 9 entries give ceil(2.25) = 3 pages and 8 give
                // exactly 2; an empty list gives 0.
                int pages = (int) Math.ceil((double) menu_list.size() / 4);
                // Dots are rebuilt only when the count differs, so rebinding with unchanged data
                // keeps the current selection.
                if (((TwoHolder) holder).linearLayoutDots.getChildCount() != pages) {
                    //滚动回来时会重复调用，导航标识只添加一次
                    listnum = pages;//4为一组计算几组
                    ((TwoHolder) holder).linearLayoutDots.removeAllViews();
                    ((TwoHolder) holder).linearLayoutDots2.removeAllViews();
                    // Reset so the next page change deselects dot 0, the one selected just below.
                    currentIndex = 0;
                    for (int i2 = 0; i2 < listnum; i2++) {
                        ((TwoHolder) holder).linearLayoutDots.addView(LayoutInflater.from(context).inflate(R.layout.item_dot_view, null));
                        ((TwoHolder) holder).linearLayoutDots2.addView(LayoutInflater.from(context).inflate(R.layout.item_dot_view2, null));
                    }
                    ((TwoHolder) holder).linearLayoutDots.getChildAt(0).setSelected(true);
                    ((TwoHolder) holder).linearLayoutDots2.getChildAt(0).setSelected(true);
                }

            } catch (Exception e) {

            }
        } else if (holder instanceof ThreeHolder) {
            if (tList.size() != 0) {
                ((ThreeHolder) holder).home_recyclerview.setVisibility(View.VISIBLE);
                // One TreeAdapter is created on the first bind and then reused. Later binds attach
                // it to a holder's list that lacks it, or else refresh it, and mList is shared with it.
                if (mAdapter == null) {
                    mAdapter = new TreeAdapter(mList, context, bankId);
                }
                if (((ThreeHolder) holder).home_recyclerview.getAdapter() == mAdapter) {
                    mAdapter.notifyDataSetChanged();
                } else {
                    ((ThreeHolder) holder).home_recyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                    ((ThreeHolder) holder).home_recyclerview.setAdapter(mAdapter);
                }
                mAdapter.setOnItemClickListener(new TreeAdapter.OnItemClickListener() {

                    @Override
                    public void onOpenChildClick(View view, int position) {
                        try {
                            // Only nodes with a non-null son list are toggled, through
                            // setOpenOrClose on the shared mList, and then the tree is redrawn; an
                            // out-of-range position is swallowed by the catch.
                            if (mList.get(position).getSonList() != null) {
                                mAdapter.setOpenOrClose(mList, position);
                                mAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onCheckClick(View view, int position) {

                    }
                });
                ((ThreeHolder) holder).ll_shuati.setVisibility(View.VISIBLE);
                ((ThreeHolder) holder).ll_shuati.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A paid flag of "0" means the service is not opened: a toast with
                        // duration 3000 appears instead of the count dialog.
                        if (TotalUtil.getisPayed(context).equals("0")) {
                            ToastUtils.getInstance(context).show("您未开通此项服务，请联系客服", 3000);
                        } else {
                            ding_Dialog();
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null tList counts as no rows.
        return tList == null ? 0 : tList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header type; 1 and up are tree rows, so with 3 tList entries rows
        // 1 and 2 show the tree.
        if (position == TWO) {
            return TWO;
        } else {
            return THREE;
        }

    }

    /**
     * Banner click callback from RecyclerViewBanner; position indexes headerData, the same list
     * the banner was given.
     */
    @Override
    public void onClick(int position) {
        // When isClickAllowed() returns false the click is dropped, so taps in quick succession do
        // not open the target twice.
        if (!TotalUtil.isClickAllowed()) {
            return;
        }
        try {
            if (TotalUtil.getisPayed(context).equals("0")) {//为0时未开通
                ToastUtils.getInstance(context).show("您未开通此项服务，请联系客服", 3000);
            } else {
                if (headerData != null && headerData.size() > 0) {
                    // The jump URL and type of the tapped entry go to bannerUtils.bannerIntent,
                    // then the banner tap is logged; an out-of-range position is caught and
                    // ignored.
                    String jumpUll = headerData.get(position).getJumpUrl();
                    int jumpType = headerData.get(position).getJumpType();
                    bannerUtils.bannerIntent(context, jumpType, jumpUll, 1);
                    BaseAcitivity.postXyAppLog(context, "home", "home", "civil", "banner", "");
                }
            }
        } catch (Exception e) {
        }
    }


    /**
     * Header row holder: banner, navigation pager and the two dot rows that mirror its page.
     */
    class TwoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_recycle_banner)
        RecyclerViewBanner home_recycle_banner;
        /* 轮播条
         * */
        @BindView(R.id.viewPager)
        ViewPager viewPager;
        /* 滑动导航
         * */

        @BindView(R.id.dots_container)
        LinearLayout linearLayoutDots; //圆点容器

        @BindView(R.id.dots_container2)
        LinearLayout linearLayoutDots2; //圆点容器

        public TwoHolder(View view) {
            super(view);
            // ButterKnife.bind finds the _ViewBinding class named after this holder and fills the
            // annotated fields; a view missing from the layout throws here.
            ButterKnife.bind(this, view);

        }
    }


    /**
     * Tree row holder; bind sets up only the list and the ll_shuati button.
     */
    class ThreeHolder extends RecyclerView.ViewHolder {
        /* 刷题列表/最新题库动态显示
         * */
        @BindView(R.id.home_recyclerview)
        RecyclerView home_recyclerview;

        /* 最新
         * */
        @BindView(R.id.tv_isnew)
        TextView tv_isnew;
        /* 补平
         * */
        @BindView(R.id.tv_buttom)
        TextView tv_buttom;
        /* 刷题跳转
         * */
        @BindView(R.id.ll_shuati)
        LinearLayout ll_shuati;
        @BindView(R.id.ll_gengduo)
        LinearLayout ll_gengduo;
        @BindView(R.id.tv_name)
        TextView tv_name;


        public ThreeHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Shows a bottom sheet listing config_values through ConfigValuesListAdapter; saving stores
     * App.tinumber via TotalUtil.settinumber and closes.
     */
    private void ding_Dialog() {
        final Dialog ding_dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        View ding_view = LayoutInflater.from(context).inflate(R.layout.dialog_layout_brushing_customize, null);
        LinearLayout ll_delete = ding_view.findViewById(R.id.ll_delete);//返回
        RecyclerView recyclerview = ding_view.findViewById(R.id.recyclerview);//选择题目数量
        TextView tv_save = ding_view.findViewById(R.id.tv_save);//保存
        ConfigValuesListAdapter listAdapter = new ConfigValuesListAdapter(context, config_values);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setAdapter(listAdapter);
        // The back area is optional in the layout; without it the dialog still closes with the
        // back key, as it is cancelable.
        if (ll_delete != null) {
            ll_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ding_dialog.cancel();
                }
            });
        }
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves whatever App.tinumber holds when Save is tapped; this method itself does
                // not set it.
                TotalUtil.settinumber(context, App.tinumber);
                ding_dialog.cancel();
            }
        });
        ding_dialog.setCancelable(true);
        ding_dialog.setContentView(ding_view);

        Window ding_window = ding_dialog.getWindow();
        ding_window.setGravity(Gravity.BOTTOM);
        ding_window.getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;

        Display display = ding_window.getWindowManager().getDefaultDisplay();
        // Height is 80% of the display height, cut to an int: a 2000 px display gives 1600 px.
        ding_window.getAttributes().height = (int) (display.getHeight() * 0.80);
        ding_window.getAttributes().y = 0;
        // The changes were made on the attributes object, so they are applied by handing it back
        // to the window before show.
        ding_window.setAttributes(ding_window.getAttributes());
        ding_dialog.show();
    }
}
