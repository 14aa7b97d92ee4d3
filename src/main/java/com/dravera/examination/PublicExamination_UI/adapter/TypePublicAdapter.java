/*
 * Turns a list of icon entries for the public-exam home screen into RecyclerView rows, each shown
 * as one AsImageTextView5 with a name, an icon and an is-new flag. Holders are inflated from a
 * single layout and filled by ButterKnife through the generated binding class. A click on a row
 * first records the origin "pub" through TotalUtil. It then branches on the entry's urlType and,
 * for page jumps, on its urlPage to start an activity, open the WeChat opener, or show a
 * customer-service dialog.
 */
package com.dravera.examination.PublicExamination_UI.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravera.examination.ArmyExamination_UI.activity.BookAllListActivity;
import com.dravera.examination.ArmyExamination_UI.activity.OfficerAllListActivity;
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

import java.util.ArrayList;
import java.util.List;

//公考-首页
public class TypePublicAdapter extends RecyclerView.Adapter<TypePublicAdapter.TypetypeHolder> {
    /**
     * Entries to display, stored as the list object passed in rather than a copy; a null list
     * gives zero rows in getItemCount.
     */
    private List<examHomeBean.DataBean.IconDataBean> mHomeCategory;
    /**
     * Shared by all click listeners; each navigating click overwrites it with a fresh Intent
     * before starting it.
     */
    private Intent intent;
    private Activity context;
    private LayoutInflater inflater;
    /**
     * Buffer for the single customer-service contact in the urlType 4 branch; each such click
     * clears it and refills it.
     */
    private List<String> wxList = new ArrayList<>();

    public TypePublicAdapter(Activity mContext, List<examHomeBean.DataBean.IconDataBean> mprojrctList,
                             List<String> wxList) {
        this.context = mContext;
        this.mHomeCategory = mprojrctList;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public TypetypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TypetypeHolder(inflater.inflate(R.layout.item_homepageradapter_ivtv7, null));
    }


    @Override
    public void onBindViewHolder(TypetypeHolder holder, final int position) {
        // The entry and its name are final so the anonymous listener can capture them. Rebinding a
        // recycled holder installs a new listener, so a click always acts on the entry currently
        // shown in that row.
        final examHomeBean.DataBean.IconDataBean homeCategory = mHomeCategory.get(position);
        final String name = homeCategory.getName();

        holder.asivtvHomepageradapter.setTvImagetext(name);
        holder.asivtvHomepageradapter.setIvImagetext(context, homeCategory.getIcon());
        // Concatenating with an empty string converts the isNew value to its string form, which is
        // what setTvisNew takes.
        holder.asivtvHomepageradapter.setTvisNew(homeCategory.getIsNew() + "");

        holder.asivtvHomepageradapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The origin is recorded before any branch runs, so it is set even when urlType
                // matches no case below.
                TotalUtil.setOrigin(context, "pub");

                final String urlValue = homeCategory.getUrlValue();
                String urlPage = homeCategory.getUrlPage();
                int urlType = homeCategory.getUrlType();//1网页 2跳页面 3微信 4客服

                if (urlType == 0) {

                } else if (urlType == 1) {
                    intent = new Intent(context, BookH5Activity.class);
                    intent.putExtra("h5url", urlValue);
                    intent.putExtra("title", "");
                    intent.putExtra("from", "home");
                    context.startActivity(intent);
                } else if (urlType == 2) {
                    // For urlType 2 the entry must carry a non-null urlPage, because equals is
                    // called on it directly. Several page codes open the same
                    // OfficerAllListActivity at tab "0" and differ only in the urlPage extra and
                    // the analytics event; for example, "tigan" is passed on as "hot_topic".
                    if (urlPage.equals("gwyuan")) {
                        intent = new Intent(context, OfficerAllListActivity.class);
                        intent.putExtra("current", "0");
                        intent.putExtra("urlValue", urlValue);
                        intent.putExtra("urlPage", "servant");
                        context.startActivity(intent);
                        App.onEventId_getui("公考-公务员");
                    } else if (urlPage.equals("sydwei")) {
                        intent = new Intent(context, OfficerAllListActivity.class);
                        intent.putExtra("current", "0");
                        intent.putExtra("urlValue", urlValue);
                        intent.putExtra("urlPage", "career");
                        context.startActivity(intent);
                        App.onEventId_getui("公考-事业单位");
                    } else if (urlPage.equals("tigan")) {
                        intent = new Intent(context, OfficerAllListActivity.class);
                        intent.putExtra("current", "0");
                        intent.putExtra("urlValue", urlValue);
                        intent.putExtra("urlPage", "hot_topic");
                        context.startActivity(intent);
                        App.onEventId_getui("公考-时政热点");
                    } else if (urlPage.equals("qbank")) {
                        // The question bank needs a signed-in user. With no stored access token
                        // the login screen opens; otherwise MainActivity opens with argument 1.
                        if (TextUtils.isEmpty(TotalUtil.getAccessToken(context))) {
                            LoginActivity.start(context);
                        } else {
                            MainActivity.start(context, 1);
                        }
                    } else if (urlPage.equals("textbook")) {
                        intent = new Intent(context, OfficerAllListActivity.class);
                        intent.putExtra("current", "0");
                        intent.putExtra("urlValue", urlValue);
                        // The textbook code sends the same urlPage extra as gwyuan, so both open
                        // the list in the same mode and differ only in the event logged.
                        intent.putExtra("urlPage", "servant");
                        context.startActivity(intent);
                        App.onEventId_getui("公考-教材教辅");
                    } else if (urlPage.equals("vcourse")) {
                        intent = new Intent(context, OfficerAllListActivity.class);
                        intent.putExtra("current", "0");
                        intent.putExtra("urlValue", urlValue);
                        // Unlike the other list pages, vcourse forwards its own page code
                        // unchanged as the urlPage extra.
                        intent.putExtra("urlPage", urlPage);
                        context.startActivity(intent);
                        App.onEventId_getui("公考-视频课程");
                    } else if (urlPage.equals("live")) {
                        // The live list receives urlValue as typeId and uses the entry's display
                        // name as its title.
                        intent = new Intent(context, LiveAllActivity.class);
                        intent.putExtra("typeId", urlValue);
                        intent.putExtra("title",  name);
                        context.startActivity(intent);
                        App.onEventput_getui("在线直播","pub_category");
                    } else if (urlPage.equals("good")) {
                        intent = new Intent(context, BookAllListActivity.class);
                        intent.putExtra("type", "0");
                        intent.putExtra("categoryId", urlValue );
                        intent.putExtra("from", "home");
                        context.startActivity(intent);

                    }

                } else if (urlType == 3) {
                    // urlValue is handed unchanged to the WeChat opener, and the app log records
                    // this tap under the pub source.
                    openIWXDialog.openIWX(context, urlValue);
                    BaseAcitivity.postXyAppLog(context, "home", "home", "pub", "job_tool", "");
                } else if (urlType == 4) {
                    // An empty urlValue shows nothing. An image URL opens the image dialog. Any
                    // other value becomes a one-element list for the contact dialog, so the list
                    // holds exactly one value when that dialog opens.
                    if (!TextUtils.isEmpty(urlValue)) {
                        if (ImageUtils.isImageUrl(urlValue)) {
                            App.weixin_Dialog(context, urlValue);
                        } else {
                            wxList.clear();
                            wxList.add(urlValue);
                            if (wxList.size() != 0) {
                                App.lianxi_Dialog1(context, wxList, "官方客服");
                            }
                        }
                    }

                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return mHomeCategory == null ? 0 : mHomeCategory.size();
    }

    /**
     * The holder fields are package-visible rather than private because the generated ViewBinding
     * class assigns them directly.
     */
    public class TypetypeHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.asivtv_homepageradapter)
        AsImageTextView5 asivtvHomepageradapter;
        @BindView(R.id.view1)
        View view1;

        public TypetypeHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind uses TypePublicAdapter$TypetypeHolder_ViewBinding to fill both
            // fields; if either id is missing from the inflated layout, the lookup throws.
            ButterKnife.bind(this, itemView);
        }
    }
}
