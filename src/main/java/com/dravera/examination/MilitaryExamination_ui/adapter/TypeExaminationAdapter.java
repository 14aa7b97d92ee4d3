/*
 * Lists exam home modules as icon-and-text rows and opens a screen when a row is tapped. Each
 * row's click reads the module's type and starts the matching activity, passing "from" set to
 * "home" plus extras that depend on the type. For video it passes typeId, which
 * VideoAllListActivity reads to fetch its categories. The intent field is shared and replaced on
 * each tap. openIWX builds a confirm dialog that launches a WeChat mini program.
 */
package com.dravera.examination.MilitaryExamination_ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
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

import com.dravera.examination.MilitaryExamination_ui.activity.BookAllListActivity;
import com.dravera.examination.MilitaryExamination_ui.activity.VideoAllListActivity;
import com.dravera.examination.MilitaryExamination_ui.bean.exammoduleConfigBean;
import com.dravera.examination.R;
import com.dravera.examination.View.AsImageTextView;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.Home_UI.activity.DreamMainActivity;
import com.dravera.examination.Home_UI.activity.ElectronicDataListActivity;
import com.dravera.examination.Home_UI.activity.TutoringAllActivity;
import com.dravera.examination.Home_UI.activity.YearsTruthListActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

public class TypeExaminationAdapter extends RecyclerView.Adapter<TypeExaminationAdapter.TypetypeHolder> {
    private LayoutInflater inflater;
    private Activity context;
    private List<exammoduleConfigBean.DataBean.ExamModuleBean> mHomeCategory;
    private Intent intent;

    public TypeExaminationAdapter(Activity mContext, List<exammoduleConfigBean.DataBean.ExamModuleBean> mHomeCategory) {
        this.context = mContext;
        this.mHomeCategory = mHomeCategory;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public TypetypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with a null parent, so the layout_ attributes on the row layout's root are
        // ignored and the row gets the layout manager's default params.
        return new TypetypeHolder(inflater.inflate(R.layout.item_home_type_examination_layout, null));
    }

    @Override
    public void onBindViewHolder(TypetypeHolder holder, int position) {
        // Only the first row shows view1; the else branch hides it again when a holder that showed
        // it is reused for another row.
        if (position == 0) {
            holder.view1.setVisibility(View.VISIBLE);
        } else {
            holder.view1.setVisibility(View.GONE);
        }

        final exammoduleConfigBean.DataBean.ExamModuleBean homeCategory = mHomeCategory.get(position);
        holder.asivtvHomepageradapter.setTvImagetext(homeCategory.getModuleName());

        holder.asivtvHomepageradapter.setIvImagetext(context, homeCategory.getModuleIcon());
        holder.asivtvHomepageradapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Types are matched exactly and case-sensitively; any type other than good, video,
                // eve, ebook, paper or dream leaves the tap with no effect.
                String type = homeCategory.getType();
                if (type.equals("good")) {
                    // Opens the goods list with type "0" and the module's typeId as categoryId.
                    intent = new Intent(context, BookAllListActivity.class);
                    intent.putExtra("type", "0");
                    intent.putExtra("categoryId", "" + homeCategory.getTypeId());
                    intent.putExtra("from", "home");
                    context.startActivity(intent);
                } else if (type.equals("video")) {
                    intent = new Intent(context, VideoAllListActivity.class);
                    intent.putExtra("typeId", "" + homeCategory.getTypeId());
                    intent.putExtra("from", "home");
                    context.startActivity(intent);
                } else if (type.equals("eve")) {
                    intent = new Intent(context, TutoringAllActivity.class);
                    intent.putExtra("current", "0");
                    intent.putExtra("from", "home");
                    context.startActivity(intent);
                } else if (type.equals("ebook")) {
                    // Opens the electronic data list for wrong-question material, with the title,
                    // request source and request model fixed here rather than taken from the
                    // module.
                    intent = new Intent(context, ElectronicDataListActivity.class);
                    intent.putExtra("type", "1");
                    intent.putExtra("title", "错题指南");
                    intent.putExtra("from", "home");
                    intent.putExtra("requestSource", "exam");
                    intent.putExtra("requestModel", "wrong_question");
                    context.startActivity(intent);
                } else if (type.equals("paper")) {
                    intent = new Intent(context, YearsTruthListActivity.class);
                    intent.putExtra("type", "1");
                    intent.putExtra("from", "home");
                    context.startActivity(intent);
                    // Only the paper branch also posts a usage log, after the screen is started.
                    BaseAcitivity.postXyAppLog(context, "home", "home", "exam", "true_paper", "");
                } else if (type.equals("dream")) {
                    intent = new Intent(context, DreamMainActivity.class);
                    intent.putExtra("from", "home");
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mHomeCategory == null ? 0 : mHomeCategory.size();
    }


    public class TypetypeHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.asivtv_homepageradapter)
        AsImageTextView asivtvHomepageradapter;
        @BindView(R.id.view1)
        View view1;

        public TypetypeHolder(View view) {
            super(view);


            // Fills both fields through TypeExaminationAdapter$TypetypeHolder_ViewBinding, which
            // fails if either id is absent from the row layout.
            ButterKnife.bind(this, view);
        }
    }

    private void openIWX() {
        final Dialog dialog = new AlertDialog.Builder(context).create();
        View selectorView = LayoutInflater.from(context).inflate(R.layout.dialog_vip_layout, null);

        TextView tv_delete = selectorView.findViewById(R.id.tv_delete);
        TextView tv_next = selectorView.findViewById(R.id.tv_next);

        TextView tv_title = selectorView.findViewById(R.id.tv_title);
        tv_title.setText("即将跳转微信小程序,是否继续?");

        // Not cancelable, so neither back nor an outside tap closes the dialog; the two buttons
        // dismiss it.
        dialog.setCancelable(false);
        dialog.show();
        // The dialog is shown before its content is replaced, because AlertDialog installs its own
        // content when first shown and would otherwise overwrite the custom layout.
        dialog.getWindow().setContentView(selectorView);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The width is 85% of the display width, truncated: a 1080-pixel display gives 918 pixels.
        lp.width = (int) (context.getWindowManager().getDefaultDisplay().getWidth() * 0.85);
        lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        dialogWindow.setAttributes(lp);
        // A transparent window background lets the custom layout's own background show, with the
        // area behind dimmed to half.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().setDimAmount(0.5F);
        // The null checks let the inflated layout omit either button.
        if (tv_delete != null) {
            tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }


        if (tv_next != null) {
            tv_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Creates the WeChat API with the app id, asks WeChat to open the release
                    // build of the mini program with the given original id, then closes the
                    // dialog.
                    IWXAPI api = WXAPIFactory.createWXAPI(context, "WECHAT_APP_ID");
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = "MINI_PROGRAM_ORIGINAL_ID"; // 填小程序原始id
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                    api.sendReq(req);

                    dialog.dismiss();
                }
            });
        }
    }

}
