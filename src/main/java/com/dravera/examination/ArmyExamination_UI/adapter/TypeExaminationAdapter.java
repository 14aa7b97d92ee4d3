/*
 * Feeds a RecyclerView with home-screen category icons, one item per IconDataBean in the list
 * given to the constructor. Each bound item shows its name, icon and new-flag, and shows a top
 * divider only at position 0. A tap first records the origin, then routes on urlType: 1 opens an
 * H5 page, 2 picks a column screen by urlPage, 3 opens a mini-program and 4 shows a
 * customer-service dialog. Any other urlType does nothing. Each tap overwrites the shared intent
 * and wxList fields.
 */
package com.dravera.examination.ArmyExamination_UI.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravera.examination.ArmyExamination_UI.activity.BookAllListActivity;
import com.dravera.examination.ArmyExamination_UI.activity.OfficerAllExamActivity;
import com.dravera.examination.ArmyExamination_UI.bean.examHomeBean;
import com.dravera.examination.H5_UI.BookH5Activity;
import com.dravera.examination.Live_UI.activity.LiveAllActivity;
import com.dravera.examination.MainActivity;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.Utils.openIWXDialog;
import com.dravera.examination.View.AsImageTextView5;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.news_UI.activity.ArmyListActivity;

import java.util.ArrayList;
import java.util.List;

//主页横划类别
public class TypeExaminationAdapter extends RecyclerView.Adapter<TypeExaminationAdapter.TypetypeHolder> {
    private Activity context;
    private List<examHomeBean.DataBean.IconDataBean> mHomeCategory;
    private LayoutInflater inflater;
    /**
     * Reused across taps; each branch builds a fresh Intent here before starting it.
     */
    private Intent intent;
    private String requestModel = "";
    /**
     * Filled only on a urlType 4 tap, where it is cleared and given the single urlValue; it is not
     * the list passed to the constructor.
     */
    private List<String> wxList = new ArrayList<>();
     public TypeExaminationAdapter(Activity mContext, List<examHomeBean.DataBean.IconDataBean> mHomeCategory, List<String> wxList) {
        this.context = mContext;
        this.mHomeCategory = mHomeCategory;
        this.inflater = LayoutInflater.from(mContext);
    }
    @NonNull
    @Override
    public TypeExaminationAdapter.TypetypeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TypeExaminationAdapter.TypetypeHolder(inflater.inflate(R.layout.item_homepageradapter_ivtv7, null));
    }



    @Override
    public void onBindViewHolder(@NonNull TypeExaminationAdapter.TypetypeHolder holder, final int position) {
         // Only the first item shows view1. The else branch matters because holders are recycled,
         // so a holder moved away from position 0 must hide the divider again.
         if(position==0){
             holder.view1.setVisibility(View.VISIBLE);
         }else {
             holder.view1.setVisibility(View.GONE);
         }
        // position indexes straight into mHomeCategory, so the list must not change size unless
        // the adapter is notified.
        final examHomeBean.DataBean.IconDataBean homeCategory = mHomeCategory.get(position);
        String name = homeCategory.getName();
        holder.asivtvHomepageradapter.setTvImagetext(name);
        holder.asivtvHomepageradapter.setIvImagetext(context, homeCategory.getIcon());

        // Concatenation turns the flag into text; for example, an isNew of 1 becomes "1".
        holder.asivtvHomepageradapter.setTvisNew("" + homeCategory.getIsNew());
        holder.asivtvHomepageradapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // urlType：1、H5  2、栏目页面  3、小程序  4、客服
                TotalUtil.setOrigin(context, "exam");


                String urlValue = homeCategory.getUrlValue();
                String urlPage = homeCategory.getUrlPage();
                // urlValue and urlPage are read when the item is tapped, from the bean captured
                // during binding.
                int urlType = homeCategory.getUrlType();
                if (urlType == 1) {
                    intent = new Intent(context, BookH5Activity.class);
                    intent.putExtra("h5url", urlValue);
                    intent.putExtra("title", "");
                    intent.putExtra("from","home");
                    context.startActivity(intent);
                } else if (urlType == 2) {
                    // Within urlType 2, urlPage selects the screen, and an unmatched urlPage
                    // starts nothing. The first four cases open OfficerAllExamActivity on tab "0"
                    // and differ only in the urlPage extra and the analytics label.
                    if (urlPage.equals("junguan")) {
                        intent = new Intent(context, OfficerAllExamActivity.class);
                        intent.putExtra("current", "0");
                        intent.putExtra("urlValue", urlValue);
                        intent.putExtra("urlPage", urlPage);
                        context.startActivity(intent);
                        App.onEventId_getui("军官");
                    } else if (urlPage.equals("junshi")) {
                        intent = new Intent(context, OfficerAllExamActivity.class);
                        intent.putExtra("current", "0");
                        intent.putExtra("urlValue", urlValue);
                        intent.putExtra("urlPage", urlPage);
                        context.startActivity(intent);
                        App.onEventId_getui("军士");
                    } else if (urlPage.equals("tigan")) {
                        intent = new Intent(context, OfficerAllExamActivity.class);
                        intent.putExtra("current", "0");
                        intent.putExtra("urlValue", urlValue);
                        intent.putExtra("urlPage", urlPage);
                        context.startActivity(intent);
                        App.onEventId_getui("提干");
                    } else if (urlPage.equals("zsben")) {
                        intent = new Intent(context, OfficerAllExamActivity.class);
                        intent.putExtra("current", "0");
                        intent.putExtra("urlValue", urlValue);
                        // The page key "zsben" is passed on as "zhuanshenben", unlike the other
                        // officer cases, which forward urlPage as is.
                        intent.putExtra("urlPage", "zhuanshenben");
                        context.startActivity(intent);
                        App.onEventId_getui("专升本");
                    } else if (urlPage.equals("live")) {
                        intent = new Intent(context, LiveAllActivity.class);
                        intent.putExtra("typeId", urlValue);
                        // The category name shown on the item becomes the list screen's title.
                        intent.putExtra("title", name);
                        context.startActivity(intent);
                        App.onEventput_getui("在线直播", "exam_category");
                    } else if (urlPage.equals("good")) {
                        intent = new Intent(context, BookAllListActivity.class);
                        intent.putExtra("type", "0");
                        intent.putExtra("categoryId", urlValue);
                        intent.putExtra("from","home");
                        context.startActivity(intent);
                        App.onEventId_getui("高考报军校");
                    } else if (urlPage.equals("newsList")) {
                        intent = new Intent(context, ArmyListActivity.class);
                        intent.putExtra("title", name);
                        intent.putExtra("typeId", urlValue);
                        context.startActivity(intent);
                        App.onEventId_getui("新闻热点");
                    }  else if (urlPage.equals("qbank")) {
                          // An empty urlValue sends the user to login; otherwise MainActivity
                          // opens with 1 as its second argument.
                          if (TextUtils.isEmpty(urlValue)) {
                              LoginActivity.start(context);
                          } else {
                              MainActivity.start(context,1);
                          }
                      }
                } else if (urlType == 3) {

                    // urlValue is handed to openIWX, and a log entry is posted with fixed home,
                    // exam and job_tool tags.
                    openIWXDialog.openIWX(context, urlValue);
                    BaseAcitivity.postXyAppLog(context, "home", "home", "exam", "job_tool", "");

                } else if (urlType == 4) {
                    // Without a value there is nothing to show, so the tap ends here.
                    if(TextUtils.isEmpty(urlValue)){
                        return;
                    }
                    // An image URL goes to weixin_Dialog. Any other value is wrapped in a one-item
                    // list for lianxi_Dialog1 under the "官方客服" title.
                    if (ImageUtils.isImageUrl(urlValue)) {
                        App.weixin_Dialog(context, urlValue);
                    } else {

                        wxList.clear();
                        wxList.add(urlValue);
                        if (wxList.size() == 0) {
                            return;
                        }
                        App.lianxi_Dialog1(context, wxList, "官方客服");


                    }


                }


            }
        });




    }


    @Override
    public int getItemCount() {
        // A null list yields zero items instead of throwing.
        return mHomeCategory == null ? 0 : mHomeCategory.size();
    }

    /**
     * Holds the icon-text widget and the divider for one item; ButterKnife fills both fields in
     * the constructor.
     */
    public class TypetypeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.asivtv_homepageradapter)
        AsImageTextView5 asivtvHomepageradapter;
        @BindView(R.id.view1)
        View view1;

        public TypetypeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
