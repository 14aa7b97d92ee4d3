/*
 * Shows home-screen category icons in a RecyclerView and turns a tap on an icon into navigation.
 * Each row puts the item's name, icon and new-flag into an AsImageTextView5. The row's click
 * handler reads the item's url type, url page and url value. From these it opens an H5 page, one
 * of several list activities, the login or main screen, the openIWXDialog helper, or a contact
 * dialog built from the wxList passed to the constructor. The calling Activity serves as the
 * context for inflating rows, for image loading and for starting every screen.
 */
package com.dravera.examination.ArmyCivilian_UI.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravera.examination.ArmyCivilian_UI.activity.CiviEnterHomeActivity;
import com.dravera.examination.ArmyCivilian_UI.activity.ManageAllActivity;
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

import java.util.List;

public class TypeCivilianpostAdapter extends RecyclerView.Adapter<TypeCivilianpostAdapter.TypetypeHolder> {
    private Activity context;
    private LayoutInflater inflater;
    private List<examHomeBean.DataBean.IconDataBean> mHomeCategory;
    /**
     * Shared by all rows and assigned a new Intent in each branch before extras are added, so no
     * extras carry over from an earlier tap.
     */
    private Intent intent;
    /**
     * Contact entries for the customer-service dialog; they are read only when urlType is 4 and
     * shown only if the list is non-empty.
     */
    private List<String> wxList;
    public TypeCivilianpostAdapter(Activity mContext, List<examHomeBean.DataBean.IconDataBean> mHomeCategory,List<String> wxList) {
        context = mContext;
        this.mHomeCategory = mHomeCategory;
        this.wxList = wxList;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public TypeCivilianpostAdapter.TypetypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the item root's layout_ attributes are not resolved
        // against the RecyclerView.
        return new TypetypeHolder(inflater.inflate(R.layout.item_homepageradapter_ivtv9, null));
    }

    @Override
    public void onBindViewHolder(TypeCivilianpostAdapter.TypetypeHolder holder, final int position) {
        // Captured as final by the click listener; each bind installs a new listener, so a
        // recycled holder always acts on the item now at its position.
        final examHomeBean.DataBean.IconDataBean homeCategory = mHomeCategory.get(position);
        final String name = homeCategory.getName();
        holder.asivtvHomepageradapter.setTvImagetext(name);
        holder.asivtvHomepageradapter.setIvImagetext(context, homeCategory.getIcon());
        // The isNew value is turned into a String by concatenation before it is passed to the
        // view.
        holder.asivtvHomepageradapter.setTvisNew(homeCategory.getIsNew() + "");
        holder.asivtvHomepageradapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The origin is set to "civil" on every tap, before urlType is checked, even when
                // the chosen branch opens nothing.
                TotalUtil.setOrigin(context,"civil");
                final String urlValue = homeCategory.getUrlValue();
                final String urlPage = homeCategory.getUrlPage();
             // urlType picks the action: 1 opens urlValue as an H5 page, 2 opens a native screen
             // chosen by urlPage, 3 hands urlValue to openIWX, and 4 shows customer service; any
             // other value does nothing.
             int urlType  =   homeCategory.getUrlType();
             if(urlType==0){

             }
             else if(urlType==1){
                    intent = new Intent(context, BookH5Activity.class);
                    intent.putExtra("h5url", urlValue);
                    intent.putExtra("title", "");
                    intent.putExtra("from", "home");
                    context.startActivity(intent);
                }
                else if(urlType==2){
                    // For urlType 2, equals is called on urlPage, so urlPage must be non-null; a
                    // value that matches no branch opens nothing.
                    if (urlPage.equals("tocivil")) {
                        intent = new Intent(context, CiviEnterHomeActivity.class);
                        intent.putExtra("title", name);
                        intent.putExtra("videoType", urlValue);
                        context.startActivity(intent);
                        App.onEventId_getui("文职-走进文职");
                    }
                    else  if (urlPage.equals("sydwei")) {
                        intent = new Intent(context, ManageAllActivity.class);
                        intent.putExtra("title", name);
                        intent.putExtra("urlValue", urlValue);
                        context.startActivity(intent);
                        App.onEventId_getui("文职-管理技术岗");
                    }   else if (urlPage.equals("skill")) {//技能岗
                        // skill, interview and bpdata all open OfficerAllListActivity with current
                        // "0". They differ only in the urlPage extra and the logged event, and
                        // bpdata logs none.
                        intent = new Intent(context, OfficerAllListActivity.class);
                        intent.putExtra("current", "0");
                        intent.putExtra("urlValue", urlValue);
                        intent.putExtra("urlPage", urlPage);
                        context.startActivity(intent);
                        App.onEventId_getui("文职-技能岗");
                    } else if (urlPage.equals("interview")) {//面试课程
                        intent = new Intent(context, OfficerAllListActivity.class);
                        intent.putExtra("current", "0");
                        intent.putExtra("urlValue", urlValue);
                        intent.putExtra("urlPage", urlPage);
                        context.startActivity(intent);
                        App.onEventId_getui("文职-面试课程");
                    } else if (urlPage.equals("bpdata")) {
                        intent = new Intent(context, OfficerAllListActivity.class);
                        intent.putExtra("current", "0");
                        intent.putExtra("urlValue", urlValue);
                        intent.putExtra("urlPage", urlPage);
                        context.startActivity(intent);
                    }  else if (urlPage.equals("qbank")) {//文职题库
                        // A question-bank tap needs a stored access token. An empty or missing
                        // token goes to login; otherwise the main screen opens with argument 1.
                        if(TextUtils.isEmpty(TotalUtil.getAccessToken(context))){
                            LoginActivity.start(context);
                        }
                        else {
                            MainActivity.start(context, 1);
                        }
                    } else if (urlPage.equals("live")) {
                        intent = new Intent(context, LiveAllActivity.class);
                        intent.putExtra("typeId", urlValue);
                        intent.putExtra("title", name);
                        context.startActivity(intent);
                        // Unlike the other branches, this one logs through onEventput_getui,
                        // passing a category key along with the event name.
                        App.onEventput_getui("在线直播", "civil_category");
                    }

                    else if (urlPage.equals("good")) {//好课推荐
                            // Opens the course list with type "0", uses urlValue as categoryId,
                            // and marks the origin as home.
                            intent = new Intent(context, BookAllListActivity.class);
                            intent.putExtra("type", "0");
                            intent.putExtra("categoryId", urlValue);
                            intent.putExtra("from", "home");
                            context.startActivity(intent);
                        }

                    }
                else if (urlType == 3) {//打开微信
                     // The app log call runs right after openIWX with fixed arguments and does not
                     // depend on how the item is configured.
                     openIWXDialog.openIWX(context,urlValue);
                     BaseAcitivity.postXyAppLog(context,"home","home","civil","job_tool","");
                }else
                    if (urlType == 4){//客服
                        // An empty urlValue, or one that isImageUrl rejects, falls back to the
                        // wxList dialog. For example, urlValue "" with two wxList entries opens
                        // lianxi_Dialog1 with both. An image URL opens weixin_Dialog with that URL
                        // instead. A non-image value with an empty wxList shows nothing.
                        if (TextUtils.isEmpty(urlValue)) {//如果微信号为空
                                if (wxList.size() != 0) {
                                    App.lianxi_Dialog1(context, wxList,"官方客服");
                                }
                            }
                            else {
                                if (ImageUtils.isImageUrl(urlValue)) {
                                    App.weixin_Dialog(context, urlValue);
                                } else {
                                    if (wxList.size() != 0) {
                                        App.lianxi_Dialog1(context, wxList,"官方客服");
                                    }
                                }
                            }
                        }
                    }
        });


    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so an adapter built before data arrives shows an empty
        // list.
        return mHomeCategory == null ? 0 : mHomeCategory.size();
    }

    public class TypetypeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.asivtv_homepageradapter)
        AsImageTextView5 asivtvHomepageradapter;
        @BindView(R.id.view1)
        View view1;


        public TypetypeHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated binding class; those fields must
            // not be private for this to work.
            ButterKnife.bind(this, itemView);
        }
    }

}
