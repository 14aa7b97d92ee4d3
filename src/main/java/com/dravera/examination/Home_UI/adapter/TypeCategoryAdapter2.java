/*
 * Fills a RecyclerView with rows built from a list of module child beans and turns each tap into
 * navigation. The moduleIds string, parsed on every bind, decides both which bean fields give a
 * row its label and icon and which branch the row's click listener takes. Within a branch, the
 * row's urlType and type choose an in-app screen, an H5 page or a WeChat-open call. Most branches
 * first record an origin through TotalUtil.setOrigin, and several also post a log through
 * BaseAcitivity.postXyAppLog after starting the screen. The intent field is rebuilt on each such
 * tap, and wxList is refilled by each moduleId 9 bind.
 */
package com.dravera.examination.Home_UI.adapter;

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
import com.dravera.examination.ArmyCivilian_UI.activity.CiviQuestionHomeActivity;
import com.dravera.examination.ArmyCivilian_UI.activity.CivilianSkillpostAllActivity;
import com.dravera.examination.ArmyCivilian_UI.activity.CivilianWrittenAllActivity2;
import com.dravera.examination.ArmyCivilian_UI.activity.CivilianWrittenAllActivity3;
import com.dravera.examination.ArmyCivilian_UI.activity.CoursePurchaseActivity;
import com.dravera.examination.ArmyExamination_UI.activity.BookAllListActivity;
import com.dravera.examination.ArmyExamination_UI.activity.DreamMainActivity;
import com.dravera.examination.ArmyExamination_UI.activity.V1CourseAllActivity;
import com.dravera.examination.ArmyExamination_UI.activity.VideoAllListActivity;
import com.dravera.examination.ArmyExamination_UI.activity.YearsTruthListActivity;
import com.dravera.examination.Ebook_UI.activity.ElectronicDataListActivity;
import com.dravera.examination.Education_UI.activity.EducationPromotionDetailActivity;
import com.dravera.examination.Education_UI.activity.EducationPromotionDetailActivity2;
import com.dravera.examination.H5_UI.BookH5Activity;
import com.dravera.examination.Home_UI.bean.moduleConfigBean;
import com.dravera.examination.Job_UI.activity.JobDetailActivity;
import com.dravera.examination.Live_UI.activity.LiveTypeListActivity;
import com.dravera.examination.R;
import com.dravera.examination.Skill_UI.activity.SkillListActivity;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.Utils.openIWXDialog;
import com.dravera.examination.View.AsImageTextView2;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;

import java.util.ArrayList;
import java.util.List;

public class TypeCategoryAdapter2 extends RecyclerView.Adapter<TypeCategoryAdapter2.TypetypeHolder> {

    /**
     * Activity used to inflate rows, start every screen, and as the argument to the origin, log
     * and dialog helpers.
     */
    private Activity context;
    /**
     * Shared by every row. Each moduleId 9 bind clears it and refills it from that row; a tap
     * builds its own list from the tapped row instead.
     */
    private List<String> wxList=new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * Reassigned by every tap branch that starts a screen, so between taps it only holds the last
     * intent built, for whichever row.
     */
    private Intent intent;
    /**
     * May be null, in which case getItemCount reports 0 and no row is ever bound from it.
     */
    private List<moduleConfigBean.DataBean.HomeModuleBean.ModuleSonsBean> mHomeCategory;
    /**
     * moduleIds must hold an integer string: it is parsed on each bind, so null or non-numeric
     * text throws there. moduleName is read only as the title of the skill list in the moduleId 4
     * branch.
     */
    private String moduleIds,moduleName;

    //初始化
    public TypeCategoryAdapter2(Activity mContext, String moduleIds,String moduleName, List<moduleConfigBean.DataBean.HomeModuleBean.ModuleSonsBean> homeCategory) {
        this.context = mContext;
        this.moduleIds=moduleIds;
        this.moduleName=moduleName;
        this.mHomeCategory = homeCategory;
        // The inflater is taken once from the activity and reused for every row.
        inflater = LayoutInflater.from(mContext);
    }

    //创建xml进行适配
    @Override
    public TypetypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //创建xml试图
        return new TypetypeHolder(inflater.inflate(R.layout.item_homepageradapter_ivtv2, null));
    }

    /**
     * Binds the row at position in two steps: it first sets label, icon and new-badge from fields
     * picked by moduleId, then installs a click listener that repeats the moduleId check to pick a
     * destination.
     */
    @Override
    public void onBindViewHolder(TypetypeHolder holder, final int position) {
        //获取请求数据
        final moduleConfigBean.DataBean.HomeModuleBean.ModuleSonsBean homeCategory = mHomeCategory.get(position);
        // Parsed again on every bind rather than once; for example "9" gives 9 and selects the
        // last display branch and the moduleId 9 click branch.
        final int moduleId = Integer.parseInt(moduleIds);
        // Ids 1, 2 and 9 read moduleName and moduleIcon, ids 3 and 4 read typeName and iconUrl,
        // and id 5 reads collegeName and iconUrl. Any other id, such as 6, sets nothing here, so a
        // recycled holder keeps whatever the previous bind drew.
        if (moduleId==1){
            //tv图标文字
            holder.asivtvHomepageradapter.setTvImagetext(homeCategory.getModuleName());
            holder.asivtvHomepageradapter.setIvImagetext(context,homeCategory.getModuleIcon());
            holder.asivtvHomepageradapter.setTvisNew(homeCategory.getIsNew());
        }else if (moduleId==2){
            //tv图标文字
            holder.asivtvHomepageradapter.setTvImagetext(homeCategory.getModuleName());
            holder.asivtvHomepageradapter.setIvImagetext(context,homeCategory.getModuleIcon());
            holder.asivtvHomepageradapter.setTvisNew(homeCategory.getIsNew());
        }else if (moduleId==3){
            //tv图标文字
            holder.asivtvHomepageradapter.setTvImagetext(homeCategory.getTypeName());
            holder.asivtvHomepageradapter.setIvImagetext(context,homeCategory.getIconUrl());
            holder.asivtvHomepageradapter.setTvisNew(homeCategory.getIsNew());
        }else if (moduleId==4){
            //tv图标文字
            holder.asivtvHomepageradapter.setTvImagetext(homeCategory.getTypeName());
            holder.asivtvHomepageradapter.setIvImagetext(context,homeCategory.getIconUrl());
            holder.asivtvHomepageradapter.setTvisNew(homeCategory.getIsNew());
        }else if (moduleId==5){
            //tv图标文字
            holder.asivtvHomepageradapter.setTvImagetext(homeCategory.getCollegeName());
            holder.asivtvHomepageradapter.setIvImagetext(context,homeCategory.getIconUrl());
            holder.asivtvHomepageradapter.setTvisNew(homeCategory.getIsNew());
        }else if (moduleId==9){
            //tv图标文字
            holder.asivtvHomepageradapter.setTvImagetext(homeCategory.getModuleName());
            holder.asivtvHomepageradapter.setIvImagetext(context,homeCategory.getModuleIcon());
            holder.asivtvHomepageradapter.setTvisNew(homeCategory.getIsNew());

            int urlType = homeCategory.getUrlType();
            // Cleared on each moduleId 9 bind, so it holds at most one value and only from the row
            // bound last. For example, binding a row with urlType 4 and urlValue "a", then one
            // with urlType 1, leaves it empty.
            wxList.clear();
            if (urlType==4)
            {
                //高级版微信打开
                String urlValue = homeCategory.getUrlValue();
                if (!TextUtils.isEmpty(urlValue)){
                    wxList.add(urlValue);
                }
            }
        }

        // A new listener replaces the old one on each bind of a recycled view. It captures this
        // bind's moduleId and bean, so a tap always acts on the row the view now shows.
        holder.asivtvHomepageradapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // urlType 1 opens an in-app screen chosen by type, 2 opens the row's urlValue as
                // an H5 page, and 3 opens WeChat with a fixed id. Any other urlType, or an
                // unmatched type, sets the origin and does nothing else.
                if (moduleId==1){
                    TotalUtil.setOrigin(context,"exam");
                    String type=homeCategory.getType();
                    String typeSon=homeCategory.getTypeSon();
                    int urlType = homeCategory.getUrlType();
                    //1=路由到APP内部页面 2直接打开链接
                    if (urlType==1){
                        // type is dereferenced by equals, so a row with urlType 1 needs a non-null
                        // type here.
                        if (type.equals("good")){
                            intent=new Intent(context, BookAllListActivity.class);
                            // A null or empty typeSon is sent as "0"; otherwise its text is
                            // passed, for example "12" gives "12".
                            if(TextUtils.isEmpty(typeSon)){
                                intent.putExtra("type", "0");
                            }else{
                                intent.putExtra("type", ""+typeSon);
                            }
                            // The "" + prefix turns the value into a String, so a null typeId
                            // arrives as the text "null".
                            intent.putExtra("categoryId", ""+homeCategory.getTypeId());
                            intent.putExtra("from","home");
                            context.startActivity(intent);
                        }else if (type.equals("video")){
                            intent=new Intent(context, VideoAllListActivity.class);
                            if(TextUtils.isEmpty(typeSon)){
                                intent.putExtra("type", "0");
                            }else{
                                intent.putExtra("type", ""+typeSon);
                            }
                            intent.putExtra("typeId", ""+homeCategory.getTypeId());
                            intent.putExtra("from","home");
                            context.startActivity(intent);
                        }else if (type.equals("eve")){
                            intent=new Intent(context, V1CourseAllActivity.class);
                            intent.putExtra("current", "0");
                            intent.putExtra("from","home");
                            context.startActivity(intent);
                        }else if (type.equals("ebook")){
                            intent = new Intent(context, ElectronicDataListActivity.class);
                            intent.putExtra("type", "1");
                            intent.putExtra("title", "错题指南");
                            intent.putExtra("from", "home");
                            intent.putExtra("requestSource", "exam");
                            intent.putExtra("requestModel", "wrong_question");
                            context.startActivity(intent);
                        }else if (type.equals("paper")){
                            intent = new Intent(context, YearsTruthListActivity.class);
                            intent.putExtra("type", "1");
                            intent.putExtra("from", "home");
                            context.startActivity(intent);
                            // The true_paper log is posted only after the screen has been started.
                            BaseAcitivity.postXyAppLog(context,"home","home","exam","true_paper","");
                        }else if (type.equals("dream")){
                            intent = new Intent(context, DreamMainActivity.class);
                            intent.putExtra("from", "home");
                            context.startActivity(intent);
                        }
                        else if (type.equals("live")){
                            // For live rows the urlValue, not typeId, is the list's typeId, and
                            // the row's moduleName becomes the title.
                            intent = new Intent(context, LiveTypeListActivity.class);
                            intent.putExtra("typeId", "" + homeCategory.getUrlValue());
                            intent.putExtra("title", "" + homeCategory.getModuleName());
                            context.startActivity(intent);
                        }
                    }else if (urlType==2){
                        intent = new Intent(context, BookH5Activity.class);
                        intent.putExtra("h5url", "" + homeCategory.getUrlValue());
                        intent.putExtra("title", "" + homeCategory.getModuleName());
                        context.startActivity(intent);
                    }else if (urlType==3){
                        openIWXDialog.openIWX(context, "gh_b16df1e9bd6f");
                    }
                }else if (moduleId==2){
                    // Same urlType split as moduleId 1, but under the civil origin and with a
                    // different set of type values.
                    TotalUtil.setOrigin(context,"civil");
                    int urlType = homeCategory.getUrlType();
                    if (urlType==1){
                        // type is read only when urlType is 1, so only those rows need a non-null
                        // type.
                        String type = homeCategory.getType();
                        if (type.equals("enter_civil")){
                            intent = new Intent(context, CiviEnterHomeActivity.class);
                            intent.putExtra("title", "" + homeCategory.getModuleName());
                            // videoType is passed as returned, not converted to a String like the
                            // title.
                            intent.putExtra("videoType", homeCategory.getVideoType());
                            context.startActivity(intent);
                        }else if (type.equals("write")){
                            intent = new Intent(context, CivilianWrittenAllActivity3.class);
                            intent.putExtra("title", "" + homeCategory.getModuleName());
                            intent.putExtra("videoType", homeCategory.getVideoType());
                            context.startActivity(intent);
                        }else if (type.equals("interview")){
                            intent = new Intent(context, CivilianWrittenAllActivity2.class);
                            intent.putExtra("title", "" + homeCategory.getModuleName());
                            intent.putExtra("videoType", homeCategory.getVideoType());
                            context.startActivity(intent);
                        }else if (type.equals("skill")){
                            intent = new Intent(context, CivilianSkillpostAllActivity.class);
                            intent.putExtra("title", "" + homeCategory.getModuleName());
                            intent.putExtra("videoType", homeCategory.getVideoType());
                            intent.putExtra("current", "0");
                            intent.putExtra("from", "home");
                            context.startActivity(intent);
                        }else if (type.equals("good")){
                            intent=new Intent(context, BookAllListActivity.class);
                            intent.putExtra("type","0");
                            // categoryId here comes from goodType and type is fixed at "0", unlike
                            // the moduleId 1 good branch, which uses typeSon and typeId.
                            intent.putExtra("categoryId", homeCategory.getGoodType());
                            intent.putExtra("from", "home"	);
                            context.startActivity(intent);
                        }else if (type.equals("question")){
                            intent = new Intent(context, CiviQuestionHomeActivity.class);
                            intent.putExtra("title", "" + homeCategory.getModuleName());
                            context.startActivity(intent);
                        }else if (type.equals("select_post")){
                            // select_post opens WeChat with the row's own urlValue rather than the
                            // fixed id used when urlType is 3.
                            openIWXDialog.openIWX(context, homeCategory.getUrlValue());
                            BaseAcitivity.postXyAppLog(context,"home","home","civil","job_tool","");
                        }else if (type.equals("special_column")){
                            intent = new Intent(context, CoursePurchaseActivity.class);
                            intent.putExtra("title", "" + homeCategory.getModuleName());
                            context.startActivity(intent);
                            BaseAcitivity.postXyAppLog(context,"home","home","civil","offline_class","");
                        }
                    }else if (urlType==2){
                        intent = new Intent(context, BookH5Activity.class);
                        intent.putExtra("h5url", "" + homeCategory.getUrlValue());
                        intent.putExtra("title", "" + homeCategory.getModuleName());
                        context.startActivity(intent);
                    }else if (urlType==3){
                        openIWXDialog.openIWX(context, "gh_b16df1e9bd6f");
                    }
                }else if (moduleId==3){
                    //商城
                    TotalUtil.setOrigin(context,"shop");
                    // The row's typeId goes into the type extra, while categoryId is fixed at "3"
                    // for every row of this module.
                    intent = new Intent(context, BookAllListActivity.class);
                    intent.putExtra("type", ""+homeCategory.getTypeId());
                    intent.putExtra("categoryId", "3");
                    intent.putExtra("from", "home");
                    context.startActivity(intent);
                }else if (moduleId==4){
                    // A null or empty typeId opens the education detail keyed by urlValue.
                    // Otherwise the skill list opens, keyed by typeId; for example typeId "7"
                    // posts the event "skill_7".
                    if (TextUtils.isEmpty(homeCategory.getTypeId())){
                        TotalUtil.setOrigin(context,"education");
                        intent = new Intent(context, EducationPromotionDetailActivity2.class);
                        intent.putExtra("courseId", ""+ homeCategory.getUrlValue());
                        intent.putExtra("title", ""+ homeCategory.getTypeName());
                        intent.putExtra("labels", ""+ homeCategory.getLabels());
                        context.startActivity(intent);
                        BaseAcitivity.postXyAppLog(context,"home","home","education","home",""+ homeCategory.getUrlValue());
                    }else{
                        TotalUtil.setOrigin(context,"skill");
                        intent = new Intent(context, SkillListActivity.class);
                        intent.putExtra("typeId", "" + homeCategory.getTypeId());
                        intent.putExtra("title", "" + moduleName);
                        context.startActivity(intent);
                        BaseAcitivity.postXyAppLog(context,"home","home","skill","skill_"+homeCategory.getTypeId(),"");
                    }
                }else if (moduleId==5){
                    TotalUtil.setOrigin(context,"education");
                    intent = new Intent(context, EducationPromotionDetailActivity.class);
                    intent.putExtra("courseId", ""+ homeCategory.getCollegeId());
                    context.startActivity(intent);
                    BaseAcitivity.postXyAppLog(context,"home","home","education","home",""+ homeCategory.getCollegeId());
                }else if (moduleId==6){
                    intent = new Intent(context, JobDetailActivity.class);
                    intent.putExtra("jobId", ""+ homeCategory.getJobId());
                    context.startActivity(intent);
                    BaseAcitivity.postXyAppLog(context,"home","home","job","home",""+ homeCategory.getJobId());
                }else if (moduleId==9){
                    // type is dereferenced for every moduleId 9 tap, so these rows need a non-null
                    // type.
                    TotalUtil.setOrigin(context,"pub");
                    String type=homeCategory.getType();
                    if (type.equals("good")){
                        intent=new Intent(context, BookAllListActivity.class);
                        // The good branch here sends urlValue as type, where moduleId 1 sends
                        // typeSon.
                        intent.putExtra("type", homeCategory.getUrlValue());
                        intent.putExtra("categoryId", homeCategory.getGoodType());
                        intent.putExtra("from","home");
                        context.startActivity(intent);
                    }else if (type.equals("interview")){
                        intent = new Intent(context, CivilianWrittenAllActivity3.class);
                        intent.putExtra("title", "" + homeCategory.getModuleName());
                        intent.putExtra("videoType", homeCategory.getVideoType());
                        intent.putExtra("value", homeCategory.getUrlValue());
                        context.startActivity(intent);
                    }else if (type.equals("live")){
                        intent = new Intent(context, LiveTypeListActivity.class);
                        intent.putExtra("typeId", "" + homeCategory.getUrlValue());
                        intent.putExtra("title", "" + homeCategory.getModuleName());
                        context.startActivity(intent);
                    }else if (type.equals("notify")){
                        // Opens only if this row has urlType 4 and a non-empty urlValue.
                        List<String> rowWxList=new ArrayList<>();
                        if (homeCategory.getUrlType()==4 && !TextUtils.isEmpty(homeCategory.getUrlValue())){
                            rowWxList.add(homeCategory.getUrlValue());
                        }
                        // An empty list means the row lacks urlType 4 or a urlValue, and no dialog
                        // opens.
                        if (rowWxList.size()!=0){
                            App.lianxi_Dialog(context,rowWxList,3);
                        }
                    }
                    // Posted for every moduleId 9 tap, including types that matched no branch,
                    // with the row's jobId as the last value.
                    BaseAcitivity.postXyAppLog(context,"home","home","pub","home",""+ homeCategory.getJobId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        //有数据时返回条目数，否则为0
        return mHomeCategory == null ? 0 : mHomeCategory.size();
    }

    /**
     * ButterKnife.bind in the constructor fills both annotated fields from the item view by id,
     * through the generated binding class. The holder is an inner class, so it keeps a reference
     * to its adapter.
     */
    public class TypetypeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.asivtv_homepageradapter)
        AsImageTextView2 asivtvHomepageradapter;
        @BindView(R.id.view1)
        View view1;

        public TypetypeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
