/*
 * Binds the cart rows of one group into a RecyclerView, showing each item's name, picture, price
 * and, for adjustable items, an editable quantity with minus and plus buttons. Quantity changes
 * are not applied to the list here; they are reported through OnItemClickListener with positionO
 * as the group index and the row position, and the listener's owner updates the data. Binding an
 * adjustable row also posts its current quantity to the cart add endpoint with OkGo. When the soft
 * keyboard closes, the typed quantity is checked against the item's minimum and a ceiling of 98,
 * then saved or reset.
 */
package com.dravera.examination.Shopping_UI.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.lzy.okgo.request.PostRequest;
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

/**
 * Adapter for one group's rows; its owner registers a listener with setOnItemClickListener to
 * receive selection, button and edit events.
 */
public class Shop1v1RecyAdapter extends RecyclerView.Adapter<Shop1v1RecyAdapter.MyHolder> {
    /**
     * Row data, held by reference; the checkbox handler writes selection state back into these
     * beans, and the keyboard handler reads minBuy and goodNumber from them.
     */
    private List<ShoppingCartListBean.DataBean.GoodsBean.ListBean> bList;
    private Context context;
    private Intent intent;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Index of this adapter's group, passed unchanged as groupPosition in every listener callback.
     */
    private int positionO;
    public double danprice = 0.0d;

    /**
     * The context is cast to Activity when binding adjustable rows and in the response handler, so
     * it must be an Activity for those paths.
     */
    public Shop1v1RecyAdapter(Context context, int positionO, List<ShoppingCartListBean.DataBean.GoodsBean.ListBean> bList) {
        this.context = context;
        this.bList = bList;
        this.positionO = positionO;
    }

    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_1v1_layout, parent, false));
    }

    /**
     * Everything up to the quantity tag runs in one try block; any exception there returns before
     * the checkbox, picture and title listeners are attached.
     */
    public void onBindViewHolder(final MyHolder holder, final int position) {
        try {
            final ShoppingCartListBean.DataBean.GoodsBean.ListBean imbean = this.bList.get(position);
            String goodName = this.bList.get(position).getGoodName();
            holder.tv_title.setText(goodName);
            holder.checkbox.setChecked(imbean.isBoxstatus2());
            double goodPrice = imbean.getGoodPrice();
            imbean.getGoodNumber();
            ImageUtils.LoadImgWith(this.context, imbean.getGoodIcon(), holder.iv_news_pic);
            int canModifiedNumber = imbean.getCanModifiedNumber();
            int isInvalid = imbean.getIsInvalid();
            // isInvalid 0 shows the row as buyable; 1 greys the title, hides spec, discount and
            // price, and shows the status text. Other values change neither set of views.
            if (isInvalid == 0) {
                holder.tv_title.setTextColor(this.context.getResources().getColor(R.color.text_color1));
                holder.checkbox.setClickable(true);
                holder.tv_guige.setVisibility(View.VISIBLE);
                holder.ll_price.setVisibility(View.VISIBLE);
                holder.tv_status.setVisibility(View.GONE);
                List<String> goodDiscount = imbean.getGoodDiscount();
                // A null discount list hides both discount views; an empty list changes neither,
                // so they keep whatever a recycled holder last showed.
                if (goodDiscount == null) {
                    holder.tv_youhui.setVisibility(View.GONE);
                    holder.flsv.setVisibility(View.GONE);
                } else if (goodDiscount.size() != 0) {
                    holder.tv_youhui.setVisibility(View.GONE);
                    holder.flsv.setVisibility(View.VISIBLE);
                    // The flow adapter only supplies the tag layout; bindDataToView is empty, so
                    // discount text is not set from the code here.
                    holder.flsv.setAdapter(new FlowLayoutAdapter2<String>(goodDiscount) {
                        public void bindDataToView(FlowLayoutAdapter2.ViewHolder holder, int position, String data) {
                        }

                        public int getItemLayoutID(int position, String data) {
                            return R.layout.item_youhui_layout;
                        }
                    });
                }
            } else if (isInvalid == 1) {
                holder.checkbox.setClickable(false);
                holder.tv_guige.setVisibility(View.GONE);
                holder.tv_youhui.setVisibility(View.GONE);
                holder.ll_price.setVisibility(View.GONE);
                holder.tv_title.setTextColor(this.context.getResources().getColor(R.color.text_color9));
                holder.tv_status.setVisibility(View.VISIBLE);
            }
            // canModifiedNumber 0 is a fixed lesson pack: total price and lesson count, with no
            // quantity controls. 1 shows the per-lesson price with the editing controls.
            if (canModifiedNumber == 0) {
                holder.tv_guige.setText("课时：" + imbean.getGoodNumber() + "节");
                holder.tv_price.setText("" + TotalUtil.replace("" + goodPrice));
                holder.iv_del.setVisibility(View.GONE);
                holder.edi_number.setVisibility(View.GONE);
                holder.iv_add.setVisibility(View.GONE);
                holder.tv_dingzhi.setVisibility(View.GONE);
            } else if (canModifiedNumber == 1) {
                holder.tv_guige.setText(imbean.getMinBuy() + "节课时起");
                // Per-lesson price from the pack total, e.g. goodPrice 400.0 with goodNumber 20
                // gives 20.0.
                double unitPrice = goodPrice / ((double) imbean.getGoodNumber());
                // The stored price is looked up by context alone, not by item. The first
                // adjustable row bound stores its unit price, and every row shows its own unit
                // price.
                String shopPrice = TotalUtil.getshopPrice(this.context);
                if (TextUtils.isEmpty(shopPrice)) {
                    TotalUtil.setshopPrice(this.context, "" + unitPrice);
                    holder.tv_price.setText("" + TotalUtil.replace("" + unitPrice));
                } else if (shopPrice.equals("" + unitPrice)) {
                    holder.tv_price.setText("" + TotalUtil.replace("" + unitPrice));
                } else {
                    holder.tv_price.setText("" + TotalUtil.replace("" + unitPrice));
                }
                holder.iv_del.setVisibility(View.VISIBLE);
                holder.edi_number.setVisibility(View.VISIBLE);
                holder.iv_add.setVisibility(View.VISIBLE);
                holder.tv_dingzhi.setVisibility(View.VISIBLE);
                int goodNumber = imbean.getGoodNumber();
                // A stored count below minBuy is replaced by 20 on screen and on the server, e.g.
                // goodNumber 10 and minBuy 16 shows and posts 20.
                if (goodNumber >= imbean.getMinBuy()) {
                    holder.edi_number.setText("" + imbean.getGoodNumber());
                    // Runs on every bind of an adjustable row, so scrolling a row back into view
                    // posts its count again.
                    postShoppingCartAdd(imbean.getGoodId(), goodNumber);
                } else {
                    holder.edi_number.setText("20");
                    postShoppingCartAdd(imbean.getGoodId(), 20);
                }
                final int minBuy = imbean.getMinBuy();
                // Parses the text set just above, so it is always a plain integer here.
                Integer quantity = Integer.valueOf(holder.edi_number.getText().toString());
                // Minus is enabled only above the minimum, e.g. minBuy 20 with 20 shown gives a
                // grey, disabled minus; 22 enables it.
                if (quantity.intValue() > minBuy) {
                    holder.iv_del.setEnabled(true);
                    holder.iv_del.setImageResource(R.mipmap.ic_del_black);
                } else {
                    holder.iv_del.setEnabled(false);
                    holder.iv_del.setImageResource(R.mipmap.ic_del_gray);
                }
                // Plus is disabled from 98 upward, the same ceiling the keyboard check enforces.
                if (quantity.intValue() >= 98) {
                    holder.iv_add.setEnabled(false);
                    holder.iv_add.setImageResource(R.mipmap.ic_add_gray);
                } else {
                    holder.iv_add.setEnabled(true);
                    holder.iv_add.setImageResource(R.mipmap.ic_add_black);
                }
                // Minus does not change the count here; it reports type 1 with the shown number,
                // and the listener decides the new value.
                holder.iv_del.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // Each click proceeds only when TotalUtil.isClickAllowed() returns true.
                        if (!TotalUtil.isClickAllowed()) {
                            return;
                        }
                        if (Shop1v1RecyAdapter.this.mOnItemClickListener != null) {
                            if (!TextUtils.isEmpty(holder.edi_number.getText().toString())) {
                                // Integer.valueOf throws on non-numeric text; this runs in a click
                                // callback, outside the bind-time try block.
                                Shop1v1RecyAdapter.this.mOnItemClickListener.onItemClickadd(v, 1, Shop1v1RecyAdapter.this.positionO, position, Integer.valueOf(holder.edi_number.getText().toString()).intValue());
                                return;
                            }
                            ToastUtils.getInstance(Shop1v1RecyAdapter.this.context).show("商品数量不可低于" + minBuy, 3000);
                        }
                    }
                });
                // Plus reports type 2 with the shown number; like minus, it needs non-empty text
                // or shows the minimum-quantity toast.
                holder.iv_add.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (!TotalUtil.isClickAllowed()) {
                            return;
                        }
                        if (Shop1v1RecyAdapter.this.mOnItemClickListener != null) {
                            if (!TextUtils.isEmpty(holder.edi_number.getText().toString())) {
                                Shop1v1RecyAdapter.this.mOnItemClickListener.onItemClickadd(v, 2, Shop1v1RecyAdapter.this.positionO, position, Integer.valueOf(holder.edi_number.getText().toString()).intValue());
                                return;
                            }
                            ToastUtils.getInstance(Shop1v1RecyAdapter.this.context).show("商品数量不可低于" + minBuy, 3000);
                        }
                    }
                });
                // Registers a keyboard listener on the Activity at each bind of an adjustable row,
                // capturing this holder and position.
                SoftKeyBoardListener.setListener((Activity) this.context, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                    public void keyBoardShow(int height) {
                        Log.e("extWatcher", "软键盘打开-----3");
                    }

                    // Validate the typed quantity once the keyboard closes
                    public void keyBoardHide(int height) {
                        // Nothing happens when the trimmed input equals the stored goodNumber, so
                        // closing the keyboard without an edit triggers no save.
                        String newInput = holder.edi_number.getText().toString().trim();
                        int minBuy = bList.get(position).getMinBuy();
                        int origin = bList.get(position).getGoodNumber();
                        if (!newInput.equals("" + origin)) {
                            // Empty input is saved and shown as minBuy.
                            if (TextUtils.isEmpty(newInput)) {
                                if (Shop1v1RecyAdapter.this.mOnItemClickListener != null) {
                                    Shop1v1RecyAdapter.this.mOnItemClickListener.SaveEdit(holder.itemview, Shop1v1RecyAdapter.this.positionO, position, "" + minBuy);
                                }
                                ToastUtils.getInstance(Shop1v1RecyAdapter.this.context).show("商品数量不可低于" + minBuy, 3000);
                                holder.edi_number.setText("" + minBuy);
                                return;
                            }
                            // This callback runs outside the bind-time try block; input too long
                            // for an int counts as above the limit.
                            int amount;
                            try {
                                amount = Integer.valueOf(newInput).intValue();
                            } catch (NumberFormatException e) {
                                amount = newInput.startsWith("-") ? 0 : Integer.MAX_VALUE;
                            }
                            // Range check traced: with minBuy 20, input 10 resets to 20, input 120
                            // saves and shows 98, and input 40 goes on to the judge check.
                            if (amount >= minBuy) {
                                if (amount <= 98) {
                                    // When TotalUtil.judge returns true the edit is rejected: the
                                    // stored goodNumber is saved back and shown again.
                                    if (TotalUtil.judge(amount)) {
                                        ToastUtils.getInstance(Shop1v1RecyAdapter.this.context).show("请输入偶数课时", 3000);
                                        if (Shop1v1RecyAdapter.this.mOnItemClickListener != null) {
                                            Shop1v1RecyAdapter.this.mOnItemClickListener.SaveEdit(holder.itemview, Shop1v1RecyAdapter.this.positionO, position, "" + origin);
                                        }
                                        holder.edi_number.setText("" + origin);
                                        return;
                                    }
                                    // An accepted value is only passed to SaveEdit; the text box
                                    // keeps the typed value and bList is not written here.
                                    if (Shop1v1RecyAdapter.this.mOnItemClickListener != null) {
                                        Shop1v1RecyAdapter.this.mOnItemClickListener.SaveEdit(holder.itemview, Shop1v1RecyAdapter.this.positionO, position, "" + amount);
                                    }
                                } else {
                                    ToastUtils.getInstance(Shop1v1RecyAdapter.this.context).show("商品数量超限，已修改为最大数量", 3000);
                                    if (Shop1v1RecyAdapter.this.mOnItemClickListener != null) {
                                        // The ceiling case also applies to input too long for an
                                        // int, which the parse fallback turns into
                                        // Integer.MAX_VALUE.
                                        Shop1v1RecyAdapter.this.mOnItemClickListener.SaveEdit(holder.itemview, Shop1v1RecyAdapter.this.positionO, position, 98 + "");
                                    }
                                    holder.edi_number.setText("98");
                                }
                            } else {
                                ToastUtils.getInstance(Shop1v1RecyAdapter.this.context).show("商品数量不可低于" + minBuy, 3000);
                                if (Shop1v1RecyAdapter.this.mOnItemClickListener != null) {
                                    Shop1v1RecyAdapter.this.mOnItemClickListener.SaveEdit(holder.itemview, Shop1v1RecyAdapter.this.positionO, position, "" + minBuy);
                                }
                                holder.edi_number.setText("" + minBuy);
                            }
                        }
                    }
                });
                // Tags the quantity box with its row position; nothing in the shown code reads the
                // tag.
                holder.edi_number.setTag(Integer.valueOf(position));
            }
        } catch (Exception e) {
            return;
        }
        try {
            // Writes the new checked state into the bean, redraws every row, then reports the
            // state with group and row index.
            holder.checkbox.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    holder.checkbox.isChecked();
                    Shop1v1RecyAdapter.this.bList.get(position).setBoxstatus2(holder.checkbox.isChecked());
                    Shop1v1RecyAdapter.this.notifyDataSetChanged();
                    if (Shop1v1RecyAdapter.this.mOnItemClickListener != null) {
                        Shop1v1RecyAdapter.this.mOnItemClickListener.onItemClick(holder.checkbox.isChecked(), v, Shop1v1RecyAdapter.this.positionO, position);
                    }
                }
            });
            // Picture and title taps report the current checkbox state through the same
            // onItemClick callback as the checkbox, gated by isClickAllowed.
            holder.iv_news_pic.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (!TotalUtil.isClickAllowed()) {
                        return;
                    }
                    if (Shop1v1RecyAdapter.this.mOnItemClickListener != null) {
                        Shop1v1RecyAdapter.this.mOnItemClickListener.onItemClick(holder.checkbox.isChecked(), v, Shop1v1RecyAdapter.this.positionO, position);
                    }
                }
            });
            holder.ll_tit.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (!TotalUtil.isClickAllowed()) {
                        return;
                    }
                    if (Shop1v1RecyAdapter.this.mOnItemClickListener != null) {
                        Shop1v1RecyAdapter.this.mOnItemClickListener.onItemClick(holder.checkbox.isChecked(), v, Shop1v1RecyAdapter.this.positionO, position);
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * A null list counts as zero rows.
     */
    public int getItemCount() {
        List<ShoppingCartListBean.DataBean.GoodsBean.ListBean> list = this.bList;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mOnItemClickListener = l;
    }

    /**
     * Callbacks carry groupPosition (positionO) and the row position; SaveEdit passes the count as
     * a string, onItemClickadd as an int with type 1 for minus and 2 for plus.
     */
    public interface OnItemClickListener {
        void SaveEdit(View view, int groupPosition, int position, String number);

        void onItemClick(boolean checked, View view, int groupPosition, int position);

        void onItemClickadd(View view, int type, int groupPosition, int position, int number);
    }

    /**
     * Looks up every child view once per inflated row so binding does not search the layout again.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        CheckBox checkbox;
        EditText edi_number;
        FlowLayoutScrollView2 flsv;
        ImageView iv_add;
        ImageView iv_del;
        ImageView iv_news_pic;
        LinearLayout ll_price;
        LinearLayout ll_tit;
        View itemview;
        View view;
        TextView tv_dingzhi;
        TextView tv_guige;
        TextView tv_price;
        TextView tv_status;
        TextView tv_title;
        TextView tv_youhui;

        public MyHolder(View itemView) {
            super(itemView);
            // Keeps the row root for SaveEdit calls, which pass it as their view.
            this.itemview = itemView;
            this.checkbox = itemView.findViewById(R.id.checkbox);
            this.iv_news_pic = itemView.findViewById(R.id.iv_news_pic);
            this.tv_title = itemView.findViewById(R.id.tv_title);
            this.tv_youhui = itemView.findViewById(R.id.tv_youhui);
            this.tv_price = itemView.findViewById(R.id.tv_price);
            this.tv_dingzhi = itemView.findViewById(R.id.tv_dingzhi);
            this.ll_tit = itemView.findViewById(R.id.ll_tit);
            this.tv_status = itemView.findViewById(R.id.tv_status);
            this.iv_del = itemView.findViewById(R.id.iv_del);
            this.edi_number = itemView.findViewById(R.id.edi_number);
            this.iv_add = itemView.findViewById(R.id.iv_add);
            this.ll_price = itemView.findViewById(R.id.ll_price);
            this.tv_guige = itemView.findViewById(R.id.tv_guige);
            this.flsv = itemView.findViewById(R.id.flsv);
        }
    }

    /**
     * TextWatcher variant of the keyboard check, bound to one holder, bean and position given at
     * construction.
     */
    private class MyTextChangeListener implements TextWatcher {
        private MyHolder holder;
        private ShoppingCartListBean.DataBean.GoodsBean.ListBean dataBean;
        private int position;

        public MyTextChangeListener(MyHolder holder, ShoppingCartListBean.DataBean.GoodsBean.ListBean dataBean, int position) {
            this.holder = holder;
            this.dataBean = dataBean;
            this.position = position;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        /**
         * Unlike the keyboard path, it does not rewrite the text box; it only shows toasts and
         * calls SaveEdit.
         */
        public void afterTextChanged(Editable s) {
            Log.e("extWatcher", "-----1");
            int minBuy = this.dataBean.getMinBuy();
            if (TextUtils.isEmpty(s.toString())) {
                ToastUtils.getInstance(Shop1v1RecyAdapter.this.context).show("商品数量不可低于" + minBuy, 3000);
                return;
            }
            // Integer.valueOf throws on non-numeric or over-long text; there is no fallback here.
            int amount = Integer.valueOf(s.toString()).intValue();
            if (amount >= minBuy) {
                if (amount <= 98) {
                    if (TotalUtil.judge(amount)) {
                        ToastUtils.getInstance(Shop1v1RecyAdapter.this.context).show("请输入偶数课时", 3000);
                        // When judge returns true this saves the next integer instead, e.g. 21
                        // becomes 22.
                        int adjusted = amount + 1;
                        if (Shop1v1RecyAdapter.this.mOnItemClickListener != null) {
                            Shop1v1RecyAdapter.this.mOnItemClickListener.SaveEdit(this.holder.itemview, Shop1v1RecyAdapter.this.positionO, this.position, "" + adjusted);
                        }
                    } else if (Shop1v1RecyAdapter.this.mOnItemClickListener != null) {
                        Shop1v1RecyAdapter.this.mOnItemClickListener.SaveEdit(this.holder.itemview, Shop1v1RecyAdapter.this.positionO, this.position, "" + amount);
                    }
                } else {
                    ToastUtils.getInstance(Shop1v1RecyAdapter.this.context).show("商品数量超限，已修改为最大数量", 3000);
                    if (Shop1v1RecyAdapter.this.mOnItemClickListener != null) {
                        Shop1v1RecyAdapter.this.mOnItemClickListener.SaveEdit(this.holder.itemview, Shop1v1RecyAdapter.this.positionO, this.position, 98 + "");
                    }
                }
            } else {
                // Below the minimum only a toast is shown; no SaveEdit is sent.
                ToastUtils.getInstance(Shop1v1RecyAdapter.this.context).show("商品数量不可低于" + minBuy, 3000);
            }
        }
    }

    /**
     * Sends a cart add with operateType "2" and goodType "coach"; the body is the Gson JSON of a
     * UserPhone holding the token, item id and count.
     */
    private void postShoppingCartAdd(int id, int goodNumber) {
        UserPhone userPhone = new UserPhone();
        userPhone.setAccessToken(TotalUtil.getAccessToken(this.context));
        userPhone.setOperateType("2");
        userPhone.setGoodType("coach");
        userPhone.setGoodId("" + id);
        userPhone.setGoodNumber("" + goodNumber);
        String user = new Gson().toJson(userPhone);
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post("https://api.example/v1/xyShoppingCart/add").headers("Authorization", TotalUtil.getAccessToken(this.context))).headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))).headers("appType", "android")).headers("did", App.androidId)).upString(user, MediaType.parse(GetUserApi.dataType))).execute(new StringCallback() {
            // Only codes 3201 and 3203 are handled: 3201 refreshes the token, 3203 calls
            // GetUserApi.getDelete with the Activity. Other codes and the body are ignored.
            public void onSuccess(Response<String> response) {
                String json = response.body();
                // Gson throws on a body that is not JSON and returns null for an empty one, so
                // these cases fail at getCode.
                TongBean tongBean = new Gson().fromJson(json, TongBean.class);
                int code = tongBean.getCode();
                if (code != 3201) {
                    if (code == 3203) {
                        GetUserApi.getDelete((Activity) Shop1v1RecyAdapter.this.context, 1);
                    }
                } else {
                    GetUserApi.refreshToken(Shop1v1RecyAdapter.this.context);
                }
            }
        });
    }
}
