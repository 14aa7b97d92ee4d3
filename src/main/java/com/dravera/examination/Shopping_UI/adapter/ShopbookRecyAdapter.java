/*
 * Binds the book rows of one shopping-cart group into a RecyclerView and turns row taps into calls
 * on a single OnItemClickListener, each tagged with the group index positionO and the row
 * position. onBindViewHolder reads a ListBean and styles the row as normal or invalid. For rows
 * whose quantity can change, it sets the minus and plus buttons from the quantity against maxBuy,
 * wires them, and registers a keyboard-hide handler that clamps a typed quantity before passing it
 * to SaveEdit. The adapter never changes quantities in the list; its only write to the list is the
 * checkbox state through setBoxstatus2.
 */
package com.dravera.examination.Shopping_UI.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.R;
import com.dravera.examination.Utils.AesUtil;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.SoftKeyBoardListener;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.FlowLayoutAdapter2;
import com.dravera.examination.View.FlowLayoutScrollView2;
import com.dravera.examination.base.App;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.Home_UI.bean.TongBean;
import com.dravera.examination.My_UI.bean.UserPhone;
import com.dravera.examination.Shopping_UI.bean.ShoppingCartListBean;

import java.util.List;

import okhttp3.MediaType;

public class ShopbookRecyAdapter extends RecyclerView.Adapter<ShopbookRecyAdapter.MyHolder> {
    /**
     * Held by reference from the caller, not copied: the checkbox handler writes selection back
     * into these beans, and keyBoardHide reads goodNumber and maxBuy from them by the position
     * captured at bind time.
     */
    private List<ShoppingCartListBean.DataBean.GoodsBean.ListBean> bList;
    private Context context;
    /**
     * Index of the enclosing group, fixed at construction and passed unchanged as the positionO
     * argument of every callback.
     */
    private int positionO;

    private Intent intent;

    /**
     * context is cast to Activity for the keyboard listener and for the 3203 response, so it must
     * be an Activity.
     */
    public ShopbookRecyAdapter(Context context, int i, List<ShoppingCartListBean.DataBean.GoodsBean.ListBean> list) {
        this.context = context;
        this.bList = list;
        this.positionO = i;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new MyHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_shop_book_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        // Any exception while binding is caught and dropped, so a failure part way through leaves
        // the row with only the views and listeners set before it. For example, a context that is
        // not an Activity fails at the keyboard-listener cast, and the checkbox and detail
        // listeners are then never attached for that row.
        try {
            ShoppingCartListBean.DataBean.GoodsBean.ListBean bean = bList.get(position);
            String goodName = bList.get(position).getGoodName();
            holder.tv_title.setText(goodName);
            holder.checkbox.setChecked(bean.isBoxstatus2());
            holder.tv_price.setText("" + TotalUtil.replace("" + bean.getGoodPrice()));
            ImageUtils.LoadImgWith(context, bean.getGoodIcon(), holder.iv_news_pic);
            holder.edi_number.setText("" + bean.getGoodNumber());
            holder.tv_guige.setText("规格：" + bean.getGoodAttr());
            // Only 0 and 1 are handled; any other value leaves colour, clickability and visibility
            // as the holder last had them.
            int isInvalid = bean.getIsInvalid();
            if (isInvalid == 0) {//正常
                holder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color1));
                holder.checkbox.setClickable(true);
                holder.tv_guige.setVisibility(View.VISIBLE);
                holder.ll_price.setVisibility(View.VISIBLE);
                holder.tv_status.setVisibility(View.GONE);

                // A null list hides both discount views, and a non-empty list shows the flow
                // layout with one item_youhui_layout entry per string. An empty list changes
                // neither view.
                List<String> goodDiscount = bean.getGoodDiscount();
                if (goodDiscount != null) {
                    if (goodDiscount.size() != 0) {
                        holder.tv_youhui.setVisibility(View.GONE);
                        holder.flsv.setVisibility(View.VISIBLE);

                       FlowLayoutAdapter2<String> discountAdapter = new FlowLayoutAdapter2<String>(goodDiscount) {
                            @Override
                            public int getItemLayoutID(int position, String bean) {
                                return R.layout.item_youhui_layout;
                            }

                            @Override
                            public void bindDataToView(ViewHolder holder, int position, String bean) {

                            }
                        };
                        holder.flsv.setAdapter(discountAdapter);
                    }
                }else{
                    holder.flsv.setVisibility(View.GONE);
                    holder.tv_youhui.setVisibility(View.GONE);
                }
            } else if (isInvalid == 1) {//失效
                holder.checkbox.setClickable(false);
                holder.tv_guige.setVisibility(View.GONE);
                holder.tv_youhui.setVisibility(View.GONE);
                holder.ll_price.setVisibility(View.GONE);
                holder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color9));
                holder.tv_status.setVisibility(View.VISIBLE);
            }


            // 0 hides the minus button, the quantity box and the plus button; 1 shows and wires
            // them; any other value does neither. For 1, the row's attrId and quantity are also
            // posted to the cart endpoint on every bind, including the rebinds caused by
            // notifyDataSetChanged after any checkbox tap.
            int canModifiedNumber = bean.getCanModifiedNumber();
            if (canModifiedNumber == 0) {//是否可显示数量加减
                holder.iv_del.setVisibility(View.GONE);
                holder.edi_number.setVisibility(View.GONE);
                holder.iv_add.setVisibility(View.GONE);
            } else if (canModifiedNumber == 1) {//可显示
                //加入到购物车--请求接口
                postShoppingCartAdd(bean.getAttrId(), bean.getGoodNumber());
                holder.iv_del.setVisibility(View.VISIBLE);
                holder.edi_number.setVisibility(View.VISIBLE);
                holder.iv_add.setVisibility(View.VISIBLE);

                //判断数量 并且加减按钮背景变化
                int maxBuy = bean.getMaxBuy();//取出最大限额购买数量
                // This reads back the text just set from goodNumber, so it parses as that int.
                // With maxBuy 5: a quantity of 1 greys and disables minus and enables plus; 3
                // enables both; 5 greys and disables plus and enables minus; 7 only enables plus,
                // leaving minus as the holder last had it.
                Integer boxNumber = Integer.valueOf(holder.edi_number.getText().toString());//编辑框中的数字
                //购买数量小于最大购买数量
                if (boxNumber < maxBuy) {
                    if (boxNumber > 1) {
                        holder.iv_del.setEnabled(true);
                        holder.iv_del.setImageResource(R.mipmap.ic_del_black);
                        holder.iv_add.setEnabled(true);
                        holder.iv_add.setImageResource(R.mipmap.ic_add_black);
                    } else {//=1
                        holder.iv_del.setEnabled(false);
                        holder.iv_del.setImageResource(R.mipmap.ic_del_gray);
                        holder.iv_add.setEnabled(true);
                        holder.iv_add.setImageResource(R.mipmap.ic_add_black);
                    }
                } else if (boxNumber == maxBuy) {
                    holder.iv_add.setEnabled(false);
                    holder.iv_add.setImageResource(R.mipmap.ic_add_gray);
                    holder.iv_del.setEnabled(true);
                    holder.iv_del.setImageResource(R.mipmap.ic_del_black);
                } else {
                    holder.iv_add.setEnabled(true);
                    holder.iv_add.setImageResource(R.mipmap.ic_add_black);
                }
                /**
                 * 减
                 */
                holder.iv_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When TotalUtil.isClickAllowed() returns false, the tap is dropped.
                        if (!TotalUtil.isClickAllowed()) {//控制快速点击bug
                            return;
                        }
                        // Sends type 1 with the number currently in the box. The adapter leaves
                        // the text and the list unchanged, so the listener must apply the
                        // decrease. An empty box shows a toast instead.
                        if (mOnItemClickListener != null) {
                            /**
                             * adapter使用接口回调参数的时候一定不能修改list，但是可以修改item的view
                             */
                            if(!TextUtils.isEmpty(holder.edi_number.getText().toString())){
                                //减 1
                                mOnItemClickListener.onItemClickadd(v, 1, positionO, position,  Integer.valueOf(holder.edi_number.getText().toString()));
                            }else {
                                ToastUtils.getInstance(context).show("商品数量不可低于1", 3000);
                            }

                        }
                    }
                });
                /**
                 * 加
                 */
                holder.iv_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TotalUtil.isClickAllowed()) {//控制快速点击bug
                            return;
                        }
                        // Same as the minus handler, but with type 2. maxBuy is enforced here only
                        // through the enabled state set at bind.
                        if (mOnItemClickListener != null) {
                            /**
                             * adapter使用接口回调参数的时候一定不能修改list，但是可以修改item的view
                             */

                            if(!TextUtils.isEmpty(holder.edi_number.getText().toString())){
                                //加 2
                                mOnItemClickListener.onItemClickadd(v, 2, positionO, position, Integer.valueOf(holder.edi_number.getText().toString()));
                            }else {
                                ToastUtils.getInstance(context).show("商品数量不可低于1", 3000);
                            }
                        }
                    }
                });
                /**
                 * 手动输入
                 */
                holder.edi_number.setOnClickListener(new View.OnClickListener() {
                    // Only the rapid-tap check runs here; a typed number is handled when the
                    // keyboard hides.
                    @Override
                    public void onClick(View v) {
                        if (!TotalUtil.isClickAllowed()) {//控制快速点击bug
                            return;
                        }
                    }
                });

                //键盘监听
                SoftKeyBoardListener.setListener(((Activity) context), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                    @Override
                    public void keyBoardShow(int height) {
                    }

                    // Runs when the soft keyboard closes and does nothing unless the box text
                    // differs from the stored goodNumber, so closing the keyboard without an edit
                    // makes no callback. It closes over this row's holder and position.
                    @Override
                    public void keyBoardHide(int height) {
                        String input = holder.edi_number.getText().toString();
                        //当前编辑框的内容不等于封装中的value 再做以下的判断和操作
                        if (!input.equals("" + bList.get(position).getGoodNumber())) {
                            int maxBuy = bList.get(position).getMaxBuy();
                            // Empty input is treated as 1: SaveEdit gets "1", a toast is shown,
                            // and the box is reset.
                            if (TextUtils.isEmpty(input)) {
                                if (mOnItemClickListener != null) {
                                    /**
                                     * adapter使用接口回调参数的时候一定不能修改list，但是可以修改item的view
                                     */
                                    mOnItemClickListener.SaveEdit(holder.itemview, positionO, position, "1");
                                }
                                ToastUtils.getInstance(context).show("商品数量不可低于1", 3000);
                                holder.edi_number.setText("1");
                            } else {
                                int quantity;
                                try {
                                    quantity = Integer.valueOf(input);
                                } catch (NumberFormatException e) {
                                    // Parse failures map to the nearest bound. "-99999999999"
                                    // becomes 0 and falls to the below-one branch, while
                                    // "99999999999" or any other unparsable text without a leading
                                    // minus becomes Integer.MAX_VALUE and is clamped to maxBuy.
                                    quantity = input.startsWith("-") ? 0 : Integer.MAX_VALUE;
                                }
                                // Traced with maxBuy 5: "3" sends SaveEdit "3" and leaves the
                                // text; "8" sends "5", shows the over-limit toast and sets the box
                                // to 5; "0" or "-2" sends "1", shows the below-one toast and sets
                                // the box to 1.
                                if (quantity >= 1) {
                                    //不能大于最大限额
                                    if (quantity > maxBuy) {
                                        ToastUtils.getInstance(context).show("商品数量超限，已修改为最大数量", 3000);
                                        if (mOnItemClickListener != null) {
                                            /**
                                             * adapter使用接口回调参数的时候一定不能修改list，但是可以修改item的view
                                             */
                                            mOnItemClickListener.SaveEdit(holder.itemview, positionO, position, "" + maxBuy);
                                        }
                                        //修改编辑框数字 保存结果
                                        holder.edi_number.setText("" + maxBuy);
                                    } else {//最大限额范围内
                                        if (mOnItemClickListener != null) {
                                            /**
                                             * adapter使用接口回调参数的时候一定不能修改list，但是可以修改item的view
                                             */
                                            mOnItemClickListener.SaveEdit(holder.itemview, positionO, position, "" + quantity);
                                        }
                                    }
                                } else {
                                    if (mOnItemClickListener != null) {
                                        /**
                                         * adapter使用接口回调参数的时候一定不能修改list，但是可以修改item的view
                                         */
                                        mOnItemClickListener.SaveEdit(holder.itemview, positionO, position, "1");
                                    }
                                    ToastUtils.getInstance(context).show("商品数量不可低于1", 3000);
                                    //保存
                                    holder.edi_number.setText("1");
                                }
                            }
                        }
                    }
                });
            }
            /**
             * 选择
             */
            holder.checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.checkbox.isChecked();
                    // Writes the new checked state into the bean and rebinds every row before the
                    // listener is told. That rebind reposts the add request for each adjustable
                    // row.
                    bList.get(position).setBoxstatus2(holder.checkbox.isChecked());
                    notifyDataSetChanged();
                    if (mOnItemClickListener != null) {
                        /**
                         * adapter使用接口回调参数的时候一定不能修改list，但是可以修改item的view
                         */
                        mOnItemClickListener.onItemClick(holder.checkbox.isChecked(), v, positionO, position);
                    }
                }
            });
            /**
             * 进入商品详情
             */
            holder.iv_news_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TotalUtil.isClickAllowed()) {//控制快速点击bug
                        return;
                    }
                    // The image and the title block below report through the same onItemClick as
                    // the checkbox, with the current checked state; the view argument is what
                    // tells the listener which was tapped.
                    if (mOnItemClickListener != null) {
                        /**
                         * adapter使用接口回调参数的时候一定不能修改list，但是可以修改item的view
                         */
                        mOnItemClickListener.onItemClick(holder.checkbox.isChecked(), v, positionO, position);
                    }
                }
            });
            /**
             * 进入商品详情
             */
            holder.ll_tit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TotalUtil.isClickAllowed()) {//控制快速点击bug
                        return;
                    }
                    if (mOnItemClickListener != null) {
                        /**
                         * adapter使用接口回调参数的时候一定不能修改list，但是可以修改item的view
                         */
                        mOnItemClickListener.onItemClick(holder.checkbox.isChecked(), v, positionO, position);
                    }
                }
            });
        } catch (Exception ex) {
        }

    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return bList == null ? 0 : bList.size();
    }


    /**
     * Every callback carries positionO and position so the listener can find the bean in its
     * nested data. onItemClickadd's type is 1 for minus and 2 for plus, and SaveEdit's allnumber
     * is the clamped quantity as text.
     */
    public interface OnItemClickListener {
        void onItemClickadd(View view, int type, int positionO, int position, int allnumber);//加减

        void onItemClick(boolean boo, View view, int positionO, int position);//选择

        void SaveEdit(View view, int positionO, int position, String allnumber);//保存数量

    }

    private ShopbookRecyAdapter.OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(ShopbookRecyAdapter.OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * 加入到购物车
     */
    private void postShoppingCartAdd(int attrId, int goodNumber) {
        // Builds the request body with the access token, operateType "2", goodType "book", goodId
        // set from attrId, and the quantity, all as strings. Gson then serializes it to JSON.
        UserPhone userPhone = new UserPhone();
        userPhone.setAccessToken(TotalUtil.getAccessToken(context));
        userPhone.setOperateType("2");
        userPhone.setGoodType("book");
        userPhone.setGoodId("" + attrId);
        userPhone.setGoodNumber("" + goodNumber);
        Gson gson = new Gson();
        String json = gson.toJson(userPhone);
        // The access token goes in both the body and the Authorization header, and the sign header
        // is recomputed per request from App.aesString and the current timestamp. Only a success
        // callback is given, so a failed request is not reported here.
        OkGo.<String>post("https://api.example/v1/xyShoppingCart/add")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .headers("sign", AesUtil.encrypt2(App.aesString +TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)
                .upString(json, MediaType.parse(GetUserApi.dataType))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Gson gson = new Gson();
                        TongBean tongBean = gson.fromJson(body, TongBean.class);
                        // 3201 triggers a token refresh, and 3203 calls GetUserApi.getDelete with
                        // the context cast to Activity. Every other code is ignored, so nothing in
                        // the row is updated from the response.
                        int code = tongBean.getCode();
                        switch (code) {
                            case 3201:
                                //刷新token
                                GetUserApi.refreshToken(context);
                                break;
                            case 3203:
                                GetUserApi.getDelete((Activity) context, 1);
                                break;
                            default:
                                break;
                        }

                    }
                });
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        View view;
        CheckBox checkbox;
        ImageView iv_news_pic;
        TextView tv_title;
        TextView tv_youhui;
        TextView tv_price;
        TextView tv_status;
        TextView tv_guige;
        LinearLayout ll_price;
        LinearLayout ll_tit;
        ImageView iv_del;
        EditText edi_number;
        ImageView iv_add;
        FlowLayoutScrollView2 flsv;
        /**
         * Root view of the row, passed as the view argument of SaveEdit.
         */
        View itemview;

        public MyHolder(View itemView) {
            super(itemView);
            itemview = itemView;
            checkbox = itemView.findViewById(R.id.checkbox);
            iv_news_pic = itemView.findViewById(R.id.iv_news_pic);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_youhui = itemView.findViewById(R.id.tv_youhui);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_status = itemView.findViewById(R.id.tv_status);
            tv_guige = itemView.findViewById(R.id.tv_guige);
            ll_price = itemView.findViewById(R.id.ll_price);
            ll_tit = itemView.findViewById(R.id.ll_tit);
            iv_del = itemView.findViewById(R.id.iv_del);
            edi_number = itemView.findViewById(R.id.edi_number);
            iv_add = itemView.findViewById(R.id.iv_add);
            flsv = itemView.findViewById(R.id.flsv);
        }

    }
}
