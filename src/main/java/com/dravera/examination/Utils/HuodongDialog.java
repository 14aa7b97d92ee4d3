/*
 * Pop-up dialog that shows a list of banner items in an auto-playing RecyclerViewBanner with a
 * close icon. The constructor inflates huodong_layout, sizes the banner, loads each item's cover
 * as the banner switches, and sets the content. show() later resizes and centres the window.
 * Banner taps pass the item's jump type and URL to bannerUtils.bannerIntent, post a log entry and
 * then call the optional onClickDialog. The close icon only calls that listener's cancle.
 */
package com.dravera.examination.Utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.gson.reflect.TypeToken;
import com.loonggg.rvbanner.lib.RecyclerViewBanner;
import com.dravera.examination.Education_UI.bean.bannerListBean;
import com.dravera.examination.R;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;

import java.util.Collections;
import java.util.List;

public class HuodongDialog extends Dialog {
    private View mView;
    private ImageView iv_goods;
    String pictureViewUrl;
    onClickDialog onClickListener;
    private TextView tv_title;
    private RecyclerViewBanner home_recycle_banner;
    private LinearLayout rela1;
    private Context context;
    private List<bannerListBean.DataBean> headerData;

    /**
     * The list is stored as given; the banner and both handlers index into it by position.
     */
    public HuodongDialog(Context context, List<bannerListBean.DataBean> headerData) {
        super(context, R.style.custom_dialog);
        this.context = context;
        this.headerData = headerData;
        setCustomDialog();
    }

    /**
     * One picture (pictureViewUrl) as the only banner item. It has no jump target, so a tap only
     * reaches onClickConfirm, where the caller routes.
     */
    public HuodongDialog(Context context, String pictureViewUrl) {
        // Builds the one-element list by serialising a map {"cover": url} inside brackets and
        // parsing it back with App.gson, so the item carries a cover and every other field keeps
        // its Gson default.
        this(context, App.gson.<List<bannerListBean.DataBean>>fromJson("[" + App.gson.toJson(Collections.singletonMap("cover", pictureViewUrl)) + "]",
                new TypeToken<List<bannerListBean.DataBean>>() {}.getType()));
        // Assigned after this(...) has already built the views, so setCustomDialog runs while this
        // field is still null.
        this.pictureViewUrl = pictureViewUrl;
    }

    private void setCustomDialog() {

        // Inflated with getContext(), the dialog's themed context, while the screen width below
        // comes from the caller's context.
        mView = LayoutInflater.from(getContext()).inflate(R.layout.huodong_layout, null);
        rela1 = mView.findViewById(R.id.rela);

        iv_goods = mView.findViewById(R.id.iv_goods);
        home_recycle_banner = mView.findViewById(R.id.home_recycle_banner);


        // Makes the banner as tall as the screen is wide; for example, a 1080 px screen gives a
        // 1080 px high banner. Any exception, such as params that are not
        // LinearLayout.LayoutParams, is swallowed, and the layout's own size stays.
        try {
            int width = ScreenUtil.getInstance(context).getWidth();

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) home_recycle_banner.getLayoutParams();
            layoutParams.weight = width;
            layoutParams.height = width;
            home_recycle_banner.setLayoutParams(layoutParams);

        } catch (Exception e) {

        }
        home_recycle_banner.setRvAutoPlaying(true);//设置是否自动播放
        home_recycle_banner.setRvBannerData(headerData);
        home_recycle_banner.setOnSwitchRvBannerListener(new RecyclerViewBanner.OnSwitchRvBannerListener() {
            @Override
            public void switchBanner(int position, AppCompatImageView bannerView) {
                try {
                  {
                        // Loads the cover of the item now shown; an index or load exception is
                        // caught, leaving that image as it was.
                        ImageUtils.LoadImgWith(bannerView.getContext(), headerData.get(position).getCover(), bannerView);

                    }

                } catch (Exception e) {

                }
            }
        });
        home_recycle_banner.setOnRvBannerClickListener(new RecyclerViewBanner.OnRvBannerClickListener() {
            @Override
            public void onClick(int position) {
                // Proceeds only when TotalUtil.isClickAllowed() returns true.
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                try {
                    // The jump uses the tapped position's type and URL, and the log entry is
                    // posted after it.
                    if (headerData != null && headerData.size() > 0) {
                        String jumpUrl = headerData.get(position).getJumpUrl();
                        int jumpType = headerData.get(position).getJumpType();
                        bannerUtils.bannerIntent(context, jumpType, jumpUrl, 0);
                        BaseAcitivity.postXyAppLog(context, "home", "home", "advers", "home", "");
                    }

                    // Runs after the jump and also when headerData is empty; any exception in this
                    // block is swallowed.
                    if (onClickListener != null) {
                        onClickListener.onClickConfirm();
                    }


                } catch (Exception e) {

                }
            }
        });
        iv_goods.setImageResource(R.mipmap.ic_huodong_delete);
        if (iv_goods != null) {
            // The close icon only notifies the listener and does not dismiss the dialog here;
            // without a listener a tap does nothing.
            iv_goods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.cancle();
                    }
                }
            });
        }


        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // requestWindowFeature must come before content is set, which is why it precedes
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(mView);
    }

    /**
     * Can be set any time before a tap, because the handlers read onClickListener when they fire.
     */
    public void setMyClickListener(onClickDialog onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface onClickDialog {
        void cancle();

        void onClickConfirm();
    }

    @Override
    public void show() {
        super.show();
        // The attributes are changed after super.show(). The width example: a 1080 px display
        // gives 918 px. CENTER_HORIZONTAL + CENTER_VERTICAL adds two disjoint flags, giving the
        // same value as Gravity.CENTER.
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.DialogBottom);

        WindowManager.LayoutParams mLayoutParams = dialogWindow.getAttributes();
        mLayoutParams.gravity = Gravity.CENTER_HORIZONTAL + Gravity.CENTER_VERTICAL;// 屏幕居中
        mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mLayoutParams.width = (int) (dialogWindow.getWindowManager().getDefaultDisplay().getWidth() * 0.85);// 宽度为屏幕的85%
        dialogWindow.setAttributes(mLayoutParams);

    }
}
