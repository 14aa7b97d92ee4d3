/*
 * Shows question-bank menu entries as rows of icon and name, and turns a tap on a row into
 * navigation. Each row's text and icon come from its menu bean. A tap first checks the paid flag
 * from TotalUtil, then branches on the bean's id to open the answering screen, an online or
 * offline mock list, the test-paper list, openIWXDialog.openIWX2, or an image popup built by
 * guanggaoDialog.
 */
package com.dravera.examination.BrushingQuestion_UI.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravera.examination.ArmyCivilian_UI.activity.MokaoOfflineListActivity;
import com.dravera.examination.ArmyCivilian_UI.activity.MokaoOnlineListActivity;
import com.dravera.examination.BrushingQuestion_UI.activity.AnswerQuestionsActivity;
import com.dravera.examination.BrushingQuestion_UI.activity.TestPaperListActivity;
import com.dravera.examination.BrushingQuestion_UI.bean.BruConfigBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ButtomDialogView1;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.Utils.openIWXDialog;

import java.util.List;

public class TypeBurshingAdapter extends RecyclerView.Adapter<TypeBurshingAdapter.TypetypeHolder> {
    private List<BruConfigBean.DataBean.MenuListBean> mHomeCategory;
    private LayoutInflater inflater;
    private Activity context;
    private Intent intent;
    private String years;
    /**
     * Question bank id, passed as a string extra to the answering and test-paper screens.
     */
    private String bankId;

    public TypeBurshingAdapter(Activity mContext, List<BruConfigBean.DataBean.MenuListBean> mHomeCategory, String bankId) {
        this.context = mContext;
        this.bankId = bankId;
        this.mHomeCategory = mHomeCategory;
        this.inflater = LayoutInflater.from(mContext);
    }

    @Override
    public TypeBurshingAdapter.TypetypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout; viewType is ignored.
        return new TypeBurshingAdapter.TypetypeHolder(inflater.inflate(R.layout.asimagetextview6, null));
    }

    @Override
    public void onBindViewHolder(final TypeBurshingAdapter.TypetypeHolder holder, final int position) {
        final BruConfigBean.DataBean.MenuListBean bean = mHomeCategory.get(position);

        // Prefixing with "" turns a null name into the text "null" instead of throwing.
        holder.tv_imagetext.setText("" + bean.getName());
        ImageUtils.LoadImgWith(context, bean.getIcon(), holder.iv_imagetext);

        holder.ll_tit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the paid flag is "0", a three-second toast asks the user to contact
                // customer service and nothing opens; any other value goes on to the id dispatch.
                if (TotalUtil.getisPayed(context).equals("0")) {
                    ToastUtils.getInstance(context).show("您未开通此项服务，请联系客服", 3000);
                    return;
                } else {

                    String moduleId = bean.getId();

                    // Ids are compared as the strings "1" to "6"; any other id does nothing, and a
                    // null id throws here.
                    if (moduleId.equals("1")) {
                        // Id "1" starts AnswerQuestionsActivity with empty level, pointId and rid,
                        // pagesize "0", the bank id and "10" under numbers; every extra is a
                        // string.
                        Intent intent = new Intent(context, AnswerQuestionsActivity.class);
                        intent.putExtra("level", "");
                        intent.putExtra("pointId", "");
                        intent.putExtra("pagesize", "0");
                        intent.putExtra("rid", "");
                        intent.putExtra("title", bean.getName());

                        intent.putExtra("bankId", "" + bankId);
                        intent.putExtra("numbers", "" + "10");
                        context.startActivity(intent);

                    } else if (moduleId.equals("2")) {
                        intent = new Intent(context, MokaoOnlineListActivity.class);
                        intent.putExtra("title", bean.getName());
                        context.startActivity(intent);
                    } else if (moduleId.equals("3")) {

                        // Id "3" passes the bank id and the title to the test-paper list.
                        intent = new Intent(context, TestPaperListActivity.class);
                        intent.putExtra("bankId", "" + bankId);
                        intent.putExtra("title", bean.getName());
                        context.startActivity(intent);
                    } else if (moduleId.equals("4")) {
                        // Id "4" hands the bean's url value to openIWXDialog.openIWX2; id "5"
                        // shows that value as an image popup instead.
                        openIWXDialog.openIWX2(context, bean.getUrlValue());
                    } else if (moduleId.equals("5")) {
                        guanggaoDialog(bean.getUrlValue());
                    } else if (moduleId.equals("6")) {
                        // Id "6" opens the offline mock list with only the title, as id "2" does
                        // for the online list.
                        intent = new Intent(context, MokaoOfflineListActivity.class);
                        intent.putExtra("title", bean.getName());
                        context.startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mHomeCategory == null ? 0 : mHomeCategory.size();
    }

    public class TypetypeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_imagetext)
        ImageView iv_imagetext;
        @BindView(R.id.tv_imagetext)
        TextView tv_imagetext;
        @BindView(R.id.ll_tit)
        LinearLayout ll_tit;

        public TypetypeHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Builds a popup from huodong_layout2 that shows the image at urlValue and has a close icon
     * that cancels it.
     */
    private void guanggaoDialog(String urlValue) {
        View mView = LayoutInflater.from(context).inflate(R.layout.huodong_layout2, null);
        final ButtomDialogView1 dialog = new ButtomDialogView1(context, mView, false, false);

        ImageView iv_colse = mView.findViewById(R.id.iv_goods);
        ImageView imageview = mView.findViewById(R.id.imageview);

        // Image loading errors are swallowed, so the popup still appears, only without the
        // picture.
        try {
            ImageUtils.LoadImgWith(context, urlValue, imageview);
        } catch (Exception e) {
        }

        // The close icon's image is set in code, replacing whatever the layout gives iv_goods.
        iv_colse.setImageResource(R.mipmap.ic_huodong_delete);
        if (iv_colse != null) {
            iv_colse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.cancel();

                }
            });
        }
        // The popup is shown only after the close handler is attached.
        dialog.show();
    }
}
