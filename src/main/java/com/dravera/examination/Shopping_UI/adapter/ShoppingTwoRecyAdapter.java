/*
 * Binds the outer rows of a cart list: each row shows an optional promotion name and hosts a
 * nested RecyclerView whose ShoppingThreeRecyAdapter shows that row's own items. Quantity clicks
 * and typed quantities from the nested adapter come back through its listener. There this adapter
 * changes the item's number according to the type string, refreshes, and reports the outer
 * position to the money listener. Checkbox clicks are forwarded to mOnItemClickListener, and image
 * or title clicks open a detail screen for the item. Both listeners are invoked directly, so they
 * must be set before the nested callbacks fire.
 */
package com.dravera.examination.Shopping_UI.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravera.examination.ArmyExamination_UI.activity.V1CourseDetailActivity;
import com.dravera.examination.Home_UI.activity.BookDetailActivity;
import com.dravera.examination.Home_UI.activity.VideoDetailActivity;
import com.dravera.examination.R;
import com.dravera.examination.Shopping_UI.bean.cartListBean;
import com.dravera.examination.Shopping_UI.itemclick.OnItemMoneyClickListener;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;

import java.util.List;

/**
 * Each position is one ListBeanX, which carries its own item list and an optional activity name.
 */
public class ShoppingTwoRecyAdapter extends RecyclerView.Adapter<ShoppingTwoRecyAdapter.MyHolder> {
    //声明数据
    private List<cartListBean.DataBean.ListBeanXX.ListBeanX> goodsList;
    /**
     * Selects the rules used in the callbacks: "good" and "1to1" change quantities, and "video"
     * only opens details. It is compared with equals, so it must not be null when a callback
     * fires.
     */
    private String type;
    private Context context;
    /**
     * Passed unchanged to every nested adapter.
     */
    private int delete;
    // 声明自定义的接口输入的是一个变量，逻辑是下面的代码调接口，接口现在这个类调上面的方法
    private OnItemClickListener mOnItemClickListener;
    /**
     * Called after each good or 1to1 quantity change with the outer position; it starts as null
     * until setOnItemMoneyClickListener is called.
     */
    private OnItemMoneyClickListener onItemMoneyClickListener = null;
    /**
     * Reused for every detail launch; only the latest intent is kept.
     */
    private Intent intent;
    /**
     * Passed to each nested adapter, and saved through TotalUtil.setOrigin before a detail screen
     * opens.
     */
    private String origin;


    public ShoppingTwoRecyAdapter(Context context, int index , String type, List<cartListBean.DataBean.ListBeanXX.ListBeanX> goodsList, int delete ,String origin) {
        this.context = context;
        // Kept by reference, so setNumber calls below change the items in the caller's own list.
        this.goodsList = goodsList;
        this.delete = delete;
        this.type = type;
        this.origin=origin;
    }
    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        MyHolder holder = new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shopping_two_layout, parent, false));
        //进行视图填充
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        //数据赋值
        try {
            // The divider is hidden only on the last row: with 3 rows i is 2, so position 2 hides
            // it and positions 0 and 1 show it.
            int i = goodsList.size() - 1;
            if (i == position) {
                holder.view.setVisibility(View.GONE);
            } else {
                holder.view.setVisibility(View.VISIBLE);
            }
            // The callbacks below capture this item, so they always act on the group bound here.
            cartListBean.DataBean.ListBeanXX.ListBeanX dataBeanXX = goodsList.get(position);
            List<cartListBean.DataBean.ListBeanXX.ListBeanX.ListBean> list = dataBeanXX.getList();
            // A null or empty activity name hides the whole promotion strip; otherwise the name
            // goes into tv_name1.
            if (!TextUtils.isEmpty(dataBeanXX.getActivityName())) {
                String activityName = dataBeanXX.getActivityName();
                holder.ll_youhui.setVisibility(View.VISIBLE);
                holder.tv_name1.setText(activityName+"");
            } else {
                holder.ll_youhui.setVisibility(View.GONE);
            }

            // Every bind makes a fresh layout manager and nested adapter, so notifyDataSetChanged
            // on this adapter rebuilds the nested list from the items' current numbers.
            holder.home_recyclerview_two.setLayoutManager(new LinearLayoutManager(context));
            // The outer position goes in here, and the nested adapter passes it back as
            // bigPosition in its callbacks.
            ShoppingThreeRecyAdapter vAdapter = new ShoppingThreeRecyAdapter(context, position , type, list, delete,origin);
            holder.home_recyclerview_two.setAdapter(vAdapter);

            vAdapter.setOnItemClickListener(new ShoppingThreeRecyAdapter.OnItemClickListener() {
                @Override
                public void onItemClickadd(View view, int isFlang, int bigPosition, int position, int num) {
                    if (type.equals("good")) {
                        if (num > 0) {
                            // Stock arrives as a string and is parsed here. A zero stock only
                            // shows a toast and leaves the number unchanged.
                            int stock = Integer.parseInt(dataBeanXX.getList().get(position).getStock());
                            int maxBuy = dataBeanXX.getList().get(position).getMaxBuy();
                            if (stock == 0) {
                                ToastUtils.getInstance(context).show("\u5546\u54c1\u5e93\u5b58\u4e0d\u8db3\uff0c\u8bf7\u8d2d\u4e70\u5176\u4ed6\u5546\u54c1", 3000);
                            } else {
                                if (isFlang == 1) {
//                    当点击减号
                                    if (num > 1) {
                                        dataBeanXX.getList().get(position).setNumber(num - 1);
                                        vAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    // Plus goes up to maxBuy: with maxBuy 5, num 4 becomes 5,
                                    // while num 5 shows a toast and stays at 5.
                                    if (num < maxBuy) {
                                        dataBeanXX.getList().get(position).setNumber(num + 1);
                                        vAdapter.notifyDataSetChanged();
                                    } else {
                                        ToastUtils.getInstance(context).show("\u5546\u54c1\u6570\u91cf\u8d85\u9650\uff0c\u5df2\u4fee\u6539\u4e3a\u6700\u5927\u6570\u91cf", 3000);
                                        dataBeanXX.getList().get(position).setNumber(maxBuy);
                                        vAdapter.notifyDataSetChanged();
                                    }

                                }
                            }

                        } else {
                            // A count of 0 or below is reset to 1; this path refreshes the outer
                            // adapter, which rebuilds the nested one.
                            ToastUtils.getInstance(context).show("\u5546\u54c1\u6570\u91cf\u4e0d\u53ef\u4f4e\u4e8e1", 3000);
                            dataBeanXX.getList().get(position).setNumber(1);
                            notifyDataSetChanged();
                        }
                        // Reached on every good path, including the zero-stock one where nothing
                        // changed.
                        onItemMoneyClickListener.onItemClick(view, bigPosition);
                    } else if (type.equals("1to1")) {
                        int minBuy = dataBeanXX.getList().get(position).getMinBuy();
                        if (num > 0) {
                            if (isFlang == 1) {
//                    当点击减号
                                if (num > minBuy) {
                                    dataBeanXX.getList().get(position).setNumber(num - 1);
                                    notifyDataSetChanged();
                                }
                            } else {
                                // Any num up to 98 rises by one, so 98 becomes 99; a num of 99 or
                                // more shows a toast and is set to 98.
                                if (num <= 98) {
                                    dataBeanXX.getList().get(position).setNumber(num + 1);
                                    notifyDataSetChanged();
                                } else {
                                    ToastUtils.getInstance(context).show("\u5546\u54c1\u6570\u91cf\u8d85\u9650\uff0c\u5df2\u4fee\u6539\u4e3a\u6700\u5927\u6570\u91cf", 3000);
                                    dataBeanXX.getList().get(position).setNumber(98);
                                    notifyDataSetChanged();
                                }

                            }
                        } else {
                            // A count of 0 or below is raised to minBuy, and the toast text
                            // includes that minimum.
                            ToastUtils.getInstance(context).show("\u5546\u54c1\u6570\u91cf\u4e0d\u53ef\u4f4e\u4e8e" + minBuy, 3000);
                            dataBeanXX.getList().get(position).setNumber(minBuy);
                            notifyDataSetChanged();
                        }

                        onItemMoneyClickListener.onItemClick(view, bigPosition);
                    } else if (type.equals("video")) {

                    }
                }

                @Override
                public void onItemClick(boolean ischeck, View view, int bigPosition, int position) {
                    // Branches on which child of the nested row was clicked; any other id does
                    // nothing.
                    switch (view.getId()) {
                        case R.id.checkbox:
                            Log.e("cartgood", "--8");
                            // Stores the checkbox state on the item and redraws the nested list,
                            // then forwards the click with the outer position to
                            // mOnItemClickListener.
                            list.get(position).setBoxstatus3(ischeck);
                            vAdapter.notifyDataSetChanged();
                            mOnItemClickListener.onItemClick(ischeck, view, bigPosition);
                            break;
                        case R.id.iv_good1:
                        case R.id.iv_video1:
                        case R.id.ll_tit:
                            // isInvalid 0 opens a detail screen and 1 shows a toast; any other
                            // value does nothing.
                            int isInvalid = dataBeanXX.getList().get(position).getIsInvalid();
                            if (isInvalid == 0) {//商品有效

                                    TotalUtil.setOrigin(context,"" + origin);

                                // Each type opens its own screen with the item id as a string
                                // under a type-specific key, plus "from" set to "cart".
                                if (type.equals("good")) {
                                    intent = new Intent(context, BookDetailActivity.class);
                                    intent.putExtra("bookid", "" + dataBeanXX.getList().get(position).getId());
                                    intent.putExtra("from", "cart");
                                    context.startActivity(intent);
                                } else if (type.equals("1to1")) {
                                    intent = new Intent(context, V1CourseDetailActivity.class);
                                    intent.putExtra("courseId", "" + dataBeanXX.getList().get(position).getId());
                                    intent.putExtra("from", "cart");
                                    context.startActivity(intent);
                                } else if (type.equals("video")) {
                                    intent = new Intent(context, VideoDetailActivity.class);
                                    intent.putExtra("videoid", "" + dataBeanXX.getList().get(position).getId());
                                    intent.putExtra("from", "cart");
                                    context.startActivity(intent);
                                }
                            } else if (isInvalid == 1) {//商品下架
                                ToastUtils.getInstance(context).show("\u8be5\u5546\u54c1\u5df2\u4e0b\u67b6", 3000);
                            }
                            break;

                    }
                }

                @Override
                public void SaveEdit(View view, int bigPosition, int pos, String edinumber) {
                    // edinumber is the typed text. Integer.parseInt throws on empty or non-numeric
                    // text, and the try around the binding does not cover this callback, which
                    // runs later.
                    if (type.equals("good")) {
                        int edNum = Integer.parseInt(edinumber);
                        if (edNum > 0) {

                            int stock = Integer.parseInt(dataBeanXX.getList().get(pos).getStock());
                            int maxBuy = dataBeanXX.getList().get(pos).getMaxBuy();
                            if (stock == 0) {
                                ToastUtils.getInstance(context).show("\u5546\u54c1\u5e93\u5b58\u4e0d\u8db3\uff0c\u8bf7\u8d2d\u4e70\u5176\u4ed6\u5546\u54c1", 3000);
                            } else {
                                // Typed values above maxBuy are clamped: with maxBuy 5, 8 becomes
                                // 5 with a toast, and 3 is kept.
                                if (edNum <= maxBuy) {
                        dataBeanXX.getList().get(pos).setNumber(edNum);
                        notifyDataSetChanged();
                    } else {
                        ToastUtils.getInstance(context).show("\u5546\u54c1\u6570\u91cf\u8d85\u9650\uff0c\u5df2\u4fee\u6539\u4e3a\u6700\u5927\u6570\u91cf", 3000);
                        dataBeanXX.getList().get(pos).setNumber(maxBuy);
                        notifyDataSetChanged();
                    }

                                }
                            }
                         else {
                            // A typed value of 0 or below becomes 1.
                            ToastUtils.getInstance(context).show("\u5546\u54c1\u6570\u91cf\u4e0d\u53ef\u4f4e\u4e8e1", 3000);
                            dataBeanXX.getList().get(pos).setNumber(1);
                            notifyDataSetChanged();
                        }
                        // Reached on every good path, including zero stock.
                        onItemMoneyClickListener.onItemClick(view, bigPosition);
                    } else if (type.equals("1to1")) {
                        int edNum = Integer.parseInt(edinumber);
                        int minBuy = dataBeanXX.getList().get(pos).getMinBuy();
                        // 1to1 values are clamped to the range minBuy to 98: with minBuy 2, 1
                        // becomes 2, 120 becomes 98, and 50 is kept.
                        if (edNum >= minBuy) {
                            if (edNum <= 98) {
                                dataBeanXX.getList().get(pos).setNumber(edNum);
                                notifyDataSetChanged();
                            } else {
                                ToastUtils.getInstance(context).show("\u5546\u54c1\u6570\u91cf\u8d85\u9650\uff0c\u5df2\u4fee\u6539\u4e3a\u6700\u5927\u6570\u91cf", 3000);
                                dataBeanXX.getList().get(pos).setNumber(98);
                                notifyDataSetChanged();
                            }
                        } else {
                            ToastUtils.getInstance(context).show("\u5546\u54c1\u6570\u91cf\u4e0d\u53ef\u4f4e\u4e8e" + minBuy, 3000);
                            dataBeanXX.getList().get(pos).setNumber(minBuy);
                            notifyDataSetChanged();
                        }
                        // Reports the outer position after any 1to1 edit.
                        onItemMoneyClickListener.onItemClick(view, bigPosition);
                    } else if (type.equals("video")) {

                    }
                }
            });
        } catch (Exception ex) {


        }
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
        return goodsList == null ? 0 : goodsList.size();
    }

    //自定义Viewholder，必须继承RecyclerView.Viewholder,否则无法识别
    public class MyHolder extends RecyclerView.ViewHolder {
        /**
         * The annotated fields stay null until ButterKnife.bind in the constructor fills them
         * through the binding class.
         */
        @BindView(R.id.view)
        View view;
        @BindView(R.id.ll_youhui)
        LinearLayout ll_youhui;
        @BindView(R.id.tv_name1)
        TextView tv_name1;
        @BindView(R.id.tv_name2)
        TextView tv_name2;
        @BindView(R.id.home_recyclerview_two)
        RecyclerView home_recyclerview_two;

        public MyHolder(View itemView) {
            super(itemView);
            // Must run in the constructor so the fields are set before onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }

    //实现点击事件
    public void setOnItemClickListener(ShoppingTwoRecyAdapter.OnItemClickListener listener) {
        // Receives checkbox clicks from every nested row, tagged with the outer position.
        mOnItemClickListener = listener;
    }

    /**
     * 输入点击事件接口变量，点击事件的实现逻辑在fragment里面
     */
    public interface OnItemClickListener {
        /**
         * ischeck is the checkbox's new state and bigPosition the outer row it belongs to.
         */
        void onItemClick(boolean ischeck, View view, int bigPosition);
    }

    /**
     * Must be set before any good or 1to1 quantity change, because those paths call it directly.
     */
    public void setOnItemMoneyClickListener(OnItemMoneyClickListener mOnItemMoneyClickListener) {
        onItemMoneyClickListener = mOnItemMoneyClickListener;
    }

}
