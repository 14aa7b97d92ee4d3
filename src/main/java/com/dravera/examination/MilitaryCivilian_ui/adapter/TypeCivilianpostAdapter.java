/*
 * Shows a list of civil module entries as icon-and-label tiles in a RecyclerView and turns a tap
 * on a tile into an Activity launch chosen by the entry's type string. The adapter keeps the list
 * it was given and the host Activity, which serves as the Context for inflating, loading icons and
 * starting screens. onCreateViewHolder inflates the tile layout, and ButterKnife binds its two
 * views into TypetypeHolder. onBindViewHolder fills them and installs a click listener that
 * captures that row's entry. openIWX is a separate path that shows a confirm dialog and, on
 * confirm, launches a WeChat mini program.
 */
package com.dravera.examination.MilitaryCivilian_ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravera.examination.MilitaryCivilian_ui.activity.CivilianSkillpostAllActivity;
import com.dravera.examination.MilitaryCivilian_ui.activity.CivilianWrittenAllActivity;
import com.dravera.examination.MilitaryCivilian_ui.bean.civilmoduleConfigBean;
import com.dravera.examination.MilitaryExamination_ui.activity.BookAllListActivity;
import com.dravera.examination.R;
import com.dravera.examination.View.AsImageTextView;
import com.dravera.examination.Home_UI.activity.ElectronicDataListActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

public class TypeCivilianpostAdapter extends RecyclerView.Adapter<TypeCivilianpostAdapter.TypetypeHolder> {

    /**
     * Kept by reference, not copied, so getItemCount and onBindViewHolder read the caller's list
     * directly.
     */
    private List<civilmoduleConfigBean.DataBean.CivilModuleBean> mHomeCategory;
    private LayoutInflater inflater;
    private Activity context;
    /**
     * One Intent shared by every tile's click handler; each click overwrites it with a new Intent
     * before starting the Activity.
     */
    private Intent intent;

    public TypeCivilianpostAdapter(Activity mContext, List<civilmoduleConfigBean.DataBean.CivilModuleBean> mHomeCategory) {
        context = mContext;
        this.mHomeCategory = mHomeCategory;
        inflater = LayoutInflater.from(mContext);

    }

    /**
     * ButterKnife fills the two annotated fields in the constructor, so they are set once the
     * holder exists.
     */
    public class TypetypeHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.asivtv_homepageradapter)
        AsImageTextView asivtvHomepageradapter;
        @BindView(R.id.view1)
        View view1;

        public TypetypeHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public TypetypeHolder onCreateViewHolder(ViewGroup parent, int type) {

        return new TypetypeHolder(inflater.inflate(R.layout.item_home_type_civilianpost_layout, null));

    }

    @Override
    public void onBindViewHolder(final TypetypeHolder holder, final int position) {
        // Both branches are needed because holders are recycled: a holder first bound at position
        // 0 and reused at, say, position 4 would otherwise keep view1 visible. Only the first row
        // shows it.
        if (position == 0) {
            holder.view1.setVisibility(View.VISIBLE);
        } else {
            holder.view1.setVisibility(View.GONE);
        }
        // Final so the click listener below acts on this row's entry; rebinding the holder
        // installs a new listener that replaces this one.
        final civilmoduleConfigBean.DataBean.CivilModuleBean homeCategory = mHomeCategory.get(position);
        holder.asivtvHomepageradapter.setTvImagetext(homeCategory.getModuleName());

        holder.asivtvHomepageradapter.setIvImagetext(context, homeCategory.getModuleIcon());
        holder.asivtvHomepageradapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Compared exactly and case-sensitively; a type matching none of the five branches
                // makes the tap do nothing.
                String type = homeCategory.getType();
                if (type.equals("write")) {
                    intent = new Intent(context, CivilianWrittenAllActivity.class);
                    intent.putExtra("videoType", homeCategory.getVideoType());
                    intent.putExtra("classType", homeCategory.getClassType());
                    intent.putExtra("goodType", homeCategory.getGoodType());
                    intent.putExtra("current","0");
                    context.startActivity(intent);
                } else if (type.equals("interview")) {
                    intent = new Intent(context, CivilianWrittenAllActivity.class);
                    intent.putExtra("videoType", homeCategory.getVideoType());
                    intent.putExtra("classType", homeCategory.getClassType());
                    intent.putExtra("goodType", "");
                    intent.putExtra("current","0");
                    context.startActivity(intent);
                } else if (type.equals("skill")) {
                    intent = new Intent(context, CivilianSkillpostAllActivity.class);
                    intent.putExtra("videoType", homeCategory.getVideoType());
                    intent.putExtra("current","0");
                    intent.putExtra("from","home");
                    context.startActivity(intent);
                } else if (type.equals("good")) {
                    intent = new Intent(context, BookAllListActivity.class);
                    intent.putExtra("type", "0");
                    intent.putExtra("categoryId", homeCategory.getGoodType());
                    intent.putExtra("from","home");
                    context.startActivity(intent);
                } else if (type.equals("ebook")) {
                    intent = new Intent(context, ElectronicDataListActivity.class);
                    // Concatenating with an empty string sends the ebook type as a String extra,
                    // so 3 becomes "3".
                    intent.putExtra("type", "" + homeCategory.getEbookType());
                    intent.putExtra("title", "历年真题");
                    intent.putExtra("from","home");
                    intent.putExtra("requestSource", "civil");
                    intent.putExtra("requestModel", "ebook");
                    context.startActivity(intent);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows.
        return mHomeCategory == null ? 0 : mHomeCategory.size();
    }

    /**
     * Builds a non-cancelable confirm dialog from dialog_vip_layout with a fixed title, so back
     * presses and outside taps do not close it; only the two buttons do.
     */
    private void openIWX() {
        final Dialog dialog = new AlertDialog.Builder(context).create();
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_vip_layout, null);
        TextView tv_delete = dialogView.findViewById(R.id.tv_delete);
        TextView tv_next = dialogView.findViewById(R.id.tv_next);
        TextView tv_title = dialogView.findViewById(R.id.tv_title);
        tv_title.setText("即将跳转微信小程序,是否继续?");
        dialog.setCancelable(false);
        dialog.show();
        // Set after show() because AlertDialog installs its own layout when first shown, which
        // would replace a view set earlier.
        dialog.getWindow().setContentView(dialogView);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Width is 85% of the display width, truncated to int: on a 1080 px wide display that
        // gives 918 px, while height wraps the content.
        attributes.width = (int) (context.getWindowManager().getDefaultDisplay().getWidth() * 0.85);
        attributes.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
        // Assigning flags replaces the window's existing flags with dim-behind alone; setDimAmount
        // below sets that dim to half.
        attributes.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(attributes);
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setDimAmount(0.5f);
        // Listeners are attached only when the layout contains these ids.
        if (tv_delete != null)
            tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        if (tv_next != null)
            tv_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The request names the mini program by userName and asks for its release
                    // build; the dialog closes after sendReq whatever that call returns.
                    IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                    api.sendReq(req);
                    dialog.dismiss();
                }
            });

    }
}
