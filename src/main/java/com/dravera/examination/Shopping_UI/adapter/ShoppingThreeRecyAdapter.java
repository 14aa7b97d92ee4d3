/*
 * Binds one group's cart lines to rows of a nested cart list, showing name, price, image and
 * quantity, and mirroring each row's check box into the bean's boxstatus3 flag. Each row is styled
 * by the bean's isInvalid and canModified values and by the adapter's type string ("1to1", "good"
 * or "video"). Editable rows get minus and plus buttons and a quantity box bounded by maxBuy.
 * Clicks and keyboard-hide edits are not applied to the quantity here; they are reported to the
 * OnItemClickListener with the group index positionO and the row index. Binding an editable "1to1"
 * or "good" row also posts its quantity to the cart operate endpoint, and auth error codes in the
 * reply trigger a token refresh.
 */
package com.dravera.examination.Shopping_UI.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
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
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.SoftKeyBoardListener;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.FlowLayoutScrollView2;
import com.dravera.examination.base.HttpUrl;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.Home_UI.bean.TongBean;
import com.dravera.examination.Shopping_UI.bean.UserShopBean;
import com.dravera.examination.Shopping_UI.bean.cartListBean;

import java.util.List;

import okhttp3.MediaType;

public class ShoppingThreeRecyAdapter extends RecyclerView.Adapter<ShoppingThreeRecyAdapter.MyHolder> {
    private Context context;

    public boolean isCheck = false;
    public boolean isCheck2 = false;
    public boolean isCheck3 = false;

    /**
     * Held by reference: checkbox clicks write boxstatus3 straight into these beans, so whoever
     * owns the list sees the new state.
     */
    private List<cartListBean.DataBean.ListBeanXX.ListBeanX.ListBean> goodsList;

    /**
     * Passed unchanged to every listener call, so the listener can find the bean as child position
     * of group positionO.
     */
    private int positionO;//父类item
    private String type;//课程类型
    private OnItemClickListener mOnItemClickListener;

    public ShoppingThreeRecyAdapter(Context context, int positionOO, String type, List<cartListBean.DataBean.ListBeanXX.ListBeanX.ListBean> goodsList, int parent, String origin) {
        this.context = context;
        this.goodsList = goodsList;
        this.positionO = positionOO;
        this.type = type;
        // The parent argument ends up in delete, which decides whether invalid rows are forced
        // unchecked on bind.
        this.delete=parent;
    }

    @Override
    public ShoppingThreeRecyAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return new ShoppingThreeRecyAdapter.MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shopping_three_layout, parent, false));
    }

    private int delete;
    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        // The catch below is empty, so any exception part way through binding ends it silently.
        // Examples are a null type, a non-numeric quantity or a context that is not an Activity.
        // The recycled row then keeps whatever it showed before for the steps not reached.
        try {

            cartListBean.DataBean.ListBeanXX.ListBeanX.ListBean bean = goodsList.get(position);

            final String name = bean.getName();
            holder.tv_title.setText(name);
            // Restored from the bean on every bind because holders are recycled; otherwise a tick
            // from another row could show here.
            holder.checkbox.setChecked(bean.isBoxstatus3());
            holder.tv_price.setText("" + TotalUtil.replace("" + bean.getSalePrice()));
            ImageUtils.LoadImgWith(context, bean.getIcon(), holder.iv_news_pic);
            holder.edi_number.setText("" + bean.getNumber());
            int isInvalid = bean.getIsInvalid();
            switch (isInvalid)  //失效（0=有效；1=失效）
            {
                case 0:
                    holder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color1));
                    holder.ll_price.setVisibility(View.VISIBLE);
                    holder.tv_status.setVisibility(View.GONE);


                    // A type other than the three checked leaves tv_guige as the recycled view had
                    // it.
                    if (type.equals("1to1")) {
                        holder.tv_guige.setVisibility(View.VISIBLE);
                        holder.tv_guige.setText("课时：" + bean.getNumber() + "节");
                    } else if (type.equals("good")) {
                        holder.tv_guige.setVisibility(View.VISIBLE);
                        holder.tv_guige.setText("规格：" + bean.getSkuName());
                    } else if (type.equals("video")) {
                        holder.tv_guige.setVisibility(View.GONE);
                    }
                    break;
                case 1:

                    // tv_youhui is hidden only here; the valid branch never makes it visible
                    // again.
                    holder.tv_guige.setVisibility(View.GONE);
                    holder.tv_youhui.setVisibility(View.GONE);

                    holder.ll_price.setVisibility(View.GONE);
                    holder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color9));
                    holder.tv_status.setVisibility(View.VISIBLE);

                    Log.e("delete", delete + "--");
                    // With delete 0, an invalid row is shown unchecked even if its bean says
                    // checked; any other value keeps the bean's state.
                    if (delete == 0) {
                        // Only the view changes; the bean's boxstatus3 is left as it was.
                        holder.checkbox.setChecked(false);
                    }


                    break;
            }
            int canModified = bean.getCanModified();
            switch (canModified)//可修改信息（0=否；1是；）
            {
                // Not editable: all three quantity controls are hidden, and a "1to1" row shows its
                // lesson count rather than the minimum-purchase text.
                case 0:
                    holder.iv_del.setVisibility(View.GONE);
                    holder.edi_number.setVisibility(View.GONE);
                    holder.iv_add.setVisibility(View.GONE);

                    if (type.equals("1to1")) {
                        holder.tv_guige.setText("课时：" + bean.getNumber() + "节");
                    }

                    break;
                case 1:
                    // An editable "1to1" row shows its minimum purchase and posts its quantity
                    // under the bean id. A "good" row posts under skuId, and "video" posts
                    // nothing. This runs on every bind, so scrolling a row back into view or
                    // calling notifyDataSetChanged sends the request again.
                    if (type.equals("1to1")) {
                        holder.tv_guige.setText(bean.getMinBuy() + "节课时起");
                        String cartId = bean.getId();
                        int number = bean.getNumber();
                        postShoppingCartAdd(cartId, number);
                    } else if (type.equals("good")) {
                        String cartId = bean.getSkuId();
                        int number = bean.getNumber();
                        postShoppingCartAdd(cartId, number);
                    }

                    holder.iv_del.setVisibility(View.VISIBLE);
                    holder.edi_number.setVisibility(View.VISIBLE);
                    holder.iv_add.setVisibility(View.VISIBLE);

                    int maxBuy = bean.getMaxBuy();
                    // The quantity is read back from the text box just filled from getNumber. An
                    // empty or non-numeric value throws here and ends binding through the outer
                    // catch.
                    Integer number = Integer.valueOf(holder.edi_number.getText().toString());
                    // With maxBuy 5: number 1 greys minus and enables plus; 3 enables both; 5
                    // greys plus and enables minus. 7 only re-enables plus, leaving minus as the
                    // recycled row had it.
                    if (number < maxBuy) {
                        if (number > 1) {
                            holder.iv_del.setEnabled(true);//可点击
                            holder.iv_del.setImageResource(R.mipmap.ic_del_black);
                            holder.iv_add.setEnabled(true);//可点击
                            holder.iv_add.setImageResource(R.mipmap.ic_add_black);
                        } else {
                            holder.iv_del.setEnabled(false);//不可点击
                            holder.iv_del.setImageResource(R.mipmap.ic_del_gray);
                            holder.iv_add.setEnabled(true);//可点击
                            holder.iv_add.setImageResource(R.mipmap.ic_add_black);
                        }
                    } else if (number == maxBuy) {
                        holder.iv_add.setEnabled(false);//不可点击
                        holder.iv_add.setImageResource(R.mipmap.ic_add_gray);
                        holder.iv_del.setEnabled(true);//可点击
                        holder.iv_del.setImageResource(R.mipmap.ic_del_black);
                    } else {
                        holder.iv_add.setEnabled(true);//可点击
                        holder.iv_add.setImageResource(R.mipmap.ic_add_black);
                    }
                    // The minus button does not change the number itself. It passes TYPE 1 and the
                    // current text to the listener, which decides the new quantity.
                    holder.iv_del.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!TotalUtil.isClickAllowed()) return;
                            if (mOnItemClickListener != null) {
                                // An empty box shows the "not below 1" toast instead of calling
                                // the listener.
                                if (!TextUtils.isEmpty(holder.edi_number.getText().toString()))     //判断输入框的是否输入
                                    mOnItemClickListener.onItemClickadd(v, 1, positionO, position, Integer.valueOf(holder.edi_number.getText().toString()));
                                else {
                                    ToastUtils.getInstance(context).show("商品数量不可低于1", 3000);
                                }
                            }
                        }
                    });
                    // The plus button is the same as minus, but with TYPE 2.
                    holder.iv_add.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!TotalUtil.isClickAllowed()) return;
                            if (mOnItemClickListener != null) {
                                if (!TextUtils.isEmpty(holder.edi_number.getText().toString()))     //判断输入框的是否输入
                                    mOnItemClickListener.onItemClickadd(v, 2, positionO, position, Integer.valueOf(holder.edi_number.getText().toString()));
                                else {
                                    ToastUtils.getInstance(context).show("商品数量不可低于1", 3000);
                                }
                            }
                        }
                    });

                    // Clicking the quantity box only consults TotalUtil.isClickAllowed and has no
                    // other effect.
                    holder.edi_number.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!TotalUtil.isClickAllowed()) return;
                        }
                    });
                    // 键盘收起时校验并保存输入的数量
                    SoftKeyBoardListener.setListener((Activity) context, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                        @Override
                        public void keyBoardShow(int height) {

                        }

                        @Override
                        public void keyBoardHide(int height) {
                            String input = holder.edi_number.getText().toString();
                            // Nothing is saved when the text still matches the bean; for example,
                            // bean number 3 with text "3" is ignored.
                            if (!input.equals("" + goodsList.get(position).getNumber())) {
                                int maxBuy = goodsList.get(position).getMaxBuy();
                                // An emptied box saves "1", shows the "not below 1" toast and puts
                                // "1" back in the field.
                                if (TextUtils.isEmpty(input)) {
                                    if (mOnItemClickListener != null) {
                                        mOnItemClickListener.SaveEdit(holder.itemview, positionO, position, "1");
                                    }
                                    ToastUtils.getInstance(context).show("商品数量不可低于1", 3000);
                                    holder.edi_number.setText("1");
                                } else {
                                    int quantity;
                                    try {
                                        quantity = Integer.valueOf(input);
                                    } catch (NumberFormatException e) {
                                        // Text that will not parse is treated as out of range. A
                                        // leading "-" gives 0, which falls to the below-1 branch.
                                        // Anything else gives Integer.MAX_VALUE, which is then
                                        // clamped. For example, "99999999999" becomes MAX_VALUE
                                        // and is saved as maxBuy.
                                        quantity = input.startsWith("-") ? 0 : Integer.MAX_VALUE;
                                    }
                                    if (quantity >= 1) {
                                        // With maxBuy 5, input "8" shows the over-limit toast,
                                        // saves "5" and rewrites the field to "5". Input "4" saves
                                        // "4" and leaves the field as typed.
                                        if (quantity > maxBuy) {
                                            ToastUtils.getInstance(context).show("商品数量超限，已修改为最大数量", 3000);
                                            if (mOnItemClickListener != null) {
                                                mOnItemClickListener.SaveEdit(holder.itemview, positionO, position, "" + maxBuy);
                                            }
                                            holder.edi_number.setText("" + maxBuy);
                                        } else {
                                            if (mOnItemClickListener != null) {
                                                mOnItemClickListener.SaveEdit(holder.itemview, positionO, position, "" + quantity);
                                            }
                                        }
                                    } else {
                                        // A quantity of 0 or below is saved as "1" and the field
                                        // is reset, the same as the empty case.
                                        if (mOnItemClickListener != null) {
                                            mOnItemClickListener.SaveEdit(holder.itemview, positionO, position, "1");
                                        }
                                        ToastUtils.getInstance(context).show("商品数量不可低于1", 3000);
                                        holder.edi_number.setText("1");
                                    }
                                }
                            }
                        }
                    });
                    break;
            }

            /**
             * 单选框
             */
            holder.checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("cartgood", "--6");
                    holder.checkbox.isChecked();
                    // The new check state is written into the bean before the rebind, so
                    // notifyDataSetChanged redraws every row from the beans. That rebind also
                    // re-posts the quantities of editable rows. The listener is then told the new
                    // state.
                    goodsList.get(position).setBoxstatus3(holder.checkbox.isChecked());
                    notifyDataSetChanged();
                    if (mOnItemClickListener != null) {
                        Log.e("cartgood", "--7");
                        mOnItemClickListener.onItemClick(holder.checkbox.isChecked(), v, positionO, position);
                    }
                }
            });

            // The image and title-area clicks reuse onItemClick with the current check state. The
            // listener tells them apart from a checkbox click by the view it receives.
            holder.iv_news_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TotalUtil.isClickAllowed()) return;
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(holder.checkbox.isChecked(), v, positionO, position);
                    }
                }
            });
            holder.ll_tit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TotalUtil.isClickAllowed()) return;
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(holder.checkbox.isChecked(), v, positionO, position);
                    }
                }
            });
        } catch (Exception e) {

        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so bind is never called.
        return goodsList == null ? 0 : goodsList.size();
    }

    //item点击回调
    public interface OnItemClickListener {
        /**
         * itemview is the view that was clicked (checkbox, image or title area), not necessarily
         * the whole row.
         */
        void onItemClick(boolean isChecked, View itemview, int positionO, int position);

        void onItemClickadd(View iv_del, int TYPE, int positionO, int position, int muber);//type,=1;是否减；type,=2;是否加

        /**
         * Receives the whole row view and a quantity string that the keyboard-hide handler has
         * already clamped to between 1 and maxBuy.
         */
        void SaveEdit(View view, int groupPosition, int childPosition, String number);
    }

    //item点击回调
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        // Until this is set, a checkbox click still updates the bean and rebinds, but no other
        // click or edit is reported.
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Caches the row's child views once per holder, so that binding only sets values and
     * listeners.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        CheckBox checkbox;
        ImageView iv_news_pic;
        LinearLayout ll_tit, ll_price;
        TextView tv_title, tv_youhui, tv_price, tv_status, tv_guige;
        EditText edi_number;
         FlowLayoutScrollView2 flsv;

        ImageView iv_del;
        ImageView iv_add;
        /**
         * Kept so SaveEdit can be given the whole row rather than the edited box.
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

    /**
     * Builds a UserShopBean with operateType "2", the adapter's type as goodType and the given id
     * and number, then sends it as JSON. The reply is handled asynchronously and never changes the
     * list or the views.
     */
    private void postShoppingCartAdd(String cartId, int number) {
        UserShopBean userShopBean = new UserShopBean();
        userShopBean.setOrigin(TotalUtil.getOrigin(context));
        userShopBean.setOperateType("2");
        userShopBean.setGoodType("" + type);
        userShopBean.setGoodId("" + cartId);
        userShopBean.setGoodNumber("" + number);
        Gson gson = new Gson();
        String json = gson.toJson(userShopBean);
        Log.e("cartOperate", json);

        // The token comes from TotalUtil, and sign and timeStamp are read from HttpUrl's fields at
        // call time. The JSON is posted as a raw string body with the media type
        // GetUserApi.dataType.
        OkGo.<String>post("https://api.shop.example:8181/cart/operate/v1")
                .headers("authorization", TotalUtil.getAccessToken(context))
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .upString(json, MediaType.parse(GetUserApi.dataType))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The reply is parsed as a TongBean, and only codes 3103 to 3107 are acted
                        // on. Those call GetUserApi.refreshToken, and every other code, success
                        // included, is ignored here.
                        String body = response.body();
                        Log.e("cartOperate", body.toString());

                        Gson gson = new Gson();
                        TongBean tongBean = gson.fromJson(body, TongBean.class);
                        int code = tongBean.getCode();
                        switch (code) {
                            case 3103://请求已过期(30分钟)，请求合法性验证错误 3103
                            case 3104://请求已过期(30分钟)，请求合法性验证错误
                            case 3105://AccessToken失效，请重新登录
                            case 3106://AccessToken失效，请重新登录
                            case 3107://RefreshToken失效，请重新签发
                                GetUserApi.refreshToken(context);
                                break;
                        }
                    }
                });
    }
}
