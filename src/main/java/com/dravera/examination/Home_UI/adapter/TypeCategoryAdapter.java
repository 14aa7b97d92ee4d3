/*
 * Shows the home page's top icon grid from a list of TopIconBean entries and turns a tap on an
 * icon into navigation. Each bound row fills an AsImageTextView4 with the entry's name, icon and
 * new flag, then attaches a click listener. The listener reads urlType to choose the kind of
 * target and, for type 1, moduleId to choose the screen. Type 1 mostly switches MainActivity to a
 * tab and records an origin string through TotalUtil, type 2 opens an H5 page with the entry's
 * URL, and type 3 calls openIWXDialog.openIWX.
 */
package com.dravera.examination.Home_UI.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravera.examination.Education_UI.activity.EducationPromotionDetailActivity2;
import com.dravera.examination.H5_UI.BookH5Activity;
import com.dravera.examination.Home_UI.bean.AllHomeZiBean;
import com.dravera.examination.Live_UI.activity.LiveAllActivity;
import com.dravera.examination.MainActivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.Utils.openIWXDialog;
import com.dravera.examination.View.AsImageTextView4;
import com.dravera.examination.base.BaseAcitivity;

import java.util.List;

public class TypeCategoryAdapter extends RecyclerView.Adapter<TypeCategoryAdapter.TypetypeHolder> {
    private Activity context;
    private List<AllHomeZiBean.TopIconBean> mHomeCategory;
    private LayoutInflater inflater;
    /**
     * Shared by all click listeners; each tap overwrites it with a new Intent before starting it.
     */
    private Intent intent;

    public TypeCategoryAdapter(Activity mContext, List<AllHomeZiBean.TopIconBean> mHomeCategory) {
        this.context = mContext;
        this.mHomeCategory = mHomeCategory;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public TypeCategoryAdapter.TypetypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the row root's XML layout params are not applied
        // against the RecyclerView; the holder's constructor then binds its views.
        return new TypeCategoryAdapter.TypetypeHolder(inflater.inflate(R.layout.item_homepageradapter_ivtv4, null));
    }

    @Override
    public void onBindViewHolder(TypeCategoryAdapter.TypetypeHolder holder, final int position) {
        final AllHomeZiBean.TopIconBean homeCategory = mHomeCategory.get(position);
        holder.asivtvHomepageradapter.setTvImagetext(homeCategory.getModuleName());
        holder.asivtvHomepageradapter.setIvImagetext(context, homeCategory.getModuleIcon());
        holder.asivtvHomepageradapter.setTvisNew(homeCategory.getIsNew());
        // Runs at bind time, not on tap: whenever an entry with moduleId 9 is bound, its urlValue
        // is stored as text through TotalUtil.settypeId, and it is written again each time that
        // row is rebound.
        if(homeCategory.getModuleId()==9){
            TotalUtil.settypeId(context,""+ homeCategory.getUrlValue());
        }
        holder.asivtvHomepageradapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values are read at tap time from the entry captured at bind time. Any
                // urlType other than 1, 2 or 3, or a type-1 moduleId outside 1 to 9, makes the tap
                // do nothing.
                int urlType = homeCategory.getUrlType();
                int moduleId = homeCategory.getModuleId();
                if (urlType == 1) {
                    if (moduleId == 1) {
                        // Modules 1 to 6 and 9 open MainActivity through start2 with 0 and the
                        // moduleId. Module 6 sets no origin, and only modules 3, 4 and 7 also post
                        // a log through BaseAcitivity.postXyAppLog.
                        MainActivity.start2(context, 0, 1);
                        TotalUtil.setOrigin(context, "exam");
                    } else if (moduleId == 2) {
                        MainActivity.start2(context, 0, 2);
                        TotalUtil.setOrigin(context, "civil");
                    } else if (moduleId == 3) {
                        MainActivity.start2(context, 0, 3);
                        TotalUtil.setOrigin(context, "shop");
                        BaseAcitivity.postXyAppLog(context,"home","home","shop","home","");
                    } else if (moduleId == 4) {
                        MainActivity.start2(context, 0, 4);
                        TotalUtil.setOrigin(context, "skill");
                        BaseAcitivity.postXyAppLog(context,"home","home","skill","home","");
                    } else if (moduleId == 5) {
                        MainActivity.start2(context, 0, 5);
                        TotalUtil.setOrigin(context, "education");
                    } else if (moduleId == 6) {
                        MainActivity.start2(context, 0, 6);
                    } else if (moduleId == 7) {
                        TotalUtil.setOrigin(context, "education");
                        //教育培训
                        intent = new Intent(context, EducationPromotionDetailActivity2.class);
                        // The "" + prefix turns each getter's value into a String extra, whatever
                        // type it returns, so the receiver reads courseId, title and labels as
                        // text.
                        intent.putExtra("courseId", "" + homeCategory.getUrlValue());
                        intent.putExtra("title", "" + homeCategory.getModuleName());
                        intent.putExtra("labels", "" + homeCategory.getLabels());
                        context.startActivity(intent);
                        BaseAcitivity.postXyAppLog(context,"home","home","education","home",""+ homeCategory.getUrlValue());
                    } else if (moduleId == 8) {
                        //直播
                        intent = new Intent(context, LiveAllActivity.class);
                        // Module 8 sends urlValue as typeId rather than courseId, and sends no
                        // labels.
                        intent.putExtra("typeId", "" + homeCategory.getUrlValue());
                        intent.putExtra("title", "" + homeCategory.getModuleName());
                        context.startActivity(intent);
                    } else if (moduleId == 9) {
                        MainActivity.start2(context, 0, 9);
                        TotalUtil.setOrigin(context, "pub");
                    }
                } else if (urlType == 2) {
                    // Type 2 treats urlValue as a page address, passed as h5url with the module
                    // name as title.
                    intent = new Intent(context, BookH5Activity.class);
                    intent.putExtra("h5url", "" + homeCategory.getUrlValue());
                    intent.putExtra("title", "" + homeCategory.getModuleName());
                    context.startActivity(intent);
                } else if (urlType == 3) {
                    //微信公众号
                    openIWXDialog.openIWX(context, "YOUR_WX_ORIGINAL_ID");
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder never asks it for an entry.
        return mHomeCategory == null ? 0 : mHomeCategory.size();
    }

    public class TypetypeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.asivtv_homepageradapter)
        AsImageTextView4 asivtvHomepageradapter;
        @BindView(R.id.view1)
        View view1;

        public TypetypeHolder(View view) {
            super(view);
            // Fills both @BindView fields through the matching view binding class before
            // onBindViewHolder uses them.
            ButterKnife.bind(this, view);
        }
    }
}
