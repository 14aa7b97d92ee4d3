/*
 * Shows a dialog built from the dialog_layout_operte layout and forwards taps on five of its views
 * to an onClickDialog callback. The constructor inflates the layout, wires the click handlers and
 * sets the content before any callback exists. setMyClickListener can be called afterwards because
 * each handler reads the listener only when tapped. None of the handlers dismiss the dialog, so
 * the callback must do that.
 */
package com.dravera.examination.Utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravera.examination.R;

public class OperateDialog extends Dialog {
    private  View mView;
    private  LinearLayout ll_delete;
    private  LinearLayout rela;
    private  TextView tv_weixin;
    private  TextView tv_zhifubao;
    private  TextView tv_daifu;
    private  Context context;
    String type;
    String stype;
    String hasWxPay;
    private  ImageView imageview;
    private  ImageView iv_goods;

    public OperateDialog(Context context, String type) {
        super(context, R.style.custom_dialog);
        this.context = context;
        this.type = type;
        setCustomDialog();
    }
    public interface onClickDialog{
        void onClickConfirm();
        void cancle();
        void weixin();
        void zhifubao();
        void daifu();
    }
    /**
     * Null until setMyClickListener is called, so taps before then do nothing.
     */
    OperateDialog.onClickDialog onClickListener;
    public void setMyClickListener(OperateDialog.onClickDialog listener) {
        this.onClickListener= listener;
    }
    private void setCustomDialog() {
        mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_layout_operte, null);

        rela = mView.findViewById(R.id.rela);
        ll_delete = mView.findViewById(R.id.ll_delete);
        tv_weixin = mView.findViewById(R.id.tv_weixin);
        tv_zhifubao = mView.findViewById(R.id.tv_zhifubao);
        tv_daifu = mView.findViewById(R.id.tv_daifu);

        // Each view is wired only if the layout contains it, so a missing id leaves that action
        // unbound instead of failing.
        if (rela != null) {
            rela.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Repeated taps are dropped when AntiShake.check returns true for this view
                    // id. Only the confirm action has this guard.
                    if (AntiShake.check(view.getId())) return;
                    if (onClickListener != null) {
                        onClickListener.onClickConfirm();
                    }
                }
            });
        }
        if (ll_delete != null) {
            ll_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        onClickListener.cancle();
                    }
                }
            });
        }
        if (tv_weixin != null) {
            tv_weixin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        onClickListener.weixin();
                    }
                }
            });
        }
        if (tv_zhifubao != null) {
            tv_zhifubao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        onClickListener.zhifubao();
                    }
                }
            });
        }
        if (tv_daifu != null) {
            tv_daifu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        onClickListener.daifu();
                    }
                }
            });
        }

        //将布局设置给Dialog
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // requestWindowFeature must come before the content is set, or Android throws. The
        // transparent background lets only the layout's own shapes show.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(mView);
    }
    @Override
    public void show() {
        super.show();

    }
}
