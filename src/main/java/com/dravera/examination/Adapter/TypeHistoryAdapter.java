/*
 * Fills rows of a book list from BookListBean.DataBean entries, showing cover, title, price and
 * either a short description or a buy count. Tapping a row's title area opens BookDetailActivity
 * for that book. The context given to the constructor is used to inflate rows, load images and
 * start the activity, so it must be able to start activities.
 */
package com.dravera.examination.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dravera.examination.Activity.BookDetailActivity;
import com.dravera.examination.Bean.BookListBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.weidget.ImageUtils;

import java.util.List;

public class TypeHistoryAdapter extends RecyclerView.Adapter<TypeHistoryAdapter.TypeHistoryHolder> {

    private LayoutInflater inflater;
    private Context mContext;
    /**
     * One Intent field is rebuilt on every click rather than kept per row.
     */
    private Intent intent;
    public class TypeHistoryHolder extends RecyclerView.ViewHolder{
        TextView tv_title1;
        ImageView iv_icon1;
        TextView tv_price1;
        TextView tv_manjian1;

        LinearLayout ll_tit;

        TextView tv_xiaonum;

        public TypeHistoryHolder(View view){
            super(view);
            // Fills the package-private view fields through the generated binding class, which
            // looks each one up by id.
            ButterKnife.bind(this, view);
        }
    }

    private List<BookListBean.DataBean> mHomebook;

    /**
     * The list is kept by reference, so later changes to it appear only after the adapter is
     * notified.
     */
    public TypeHistoryAdapter(Context context, List<BookListBean.DataBean> recyBean) {
        this.mContext = context;
        this.mHomebook=recyBean;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public TypeHistoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent for layout parameters but not attached, which
        // RecyclerView requires.
        return new TypeHistoryHolder(inflater.inflate(R.layout.item_raiders, parent, false));
    }

    @Override
    public void onBindViewHolder(final TypeHistoryHolder holder, int position) {
        // Any exception while binding is caught and ignored, so a failing row keeps whatever a
        // recycled holder last showed.
        try {
            final BookListBean.DataBean contentBean = mHomebook.get(position);


            ImageUtils.LoadImgWith(mContext, contentBean.getBookCover(), holder.iv_icon1);
            holder.tv_title1.setText(contentBean.getTitle() );
            holder.tv_price1.setText(TotalUtil.replace(""+ contentBean.getPrice() ) + "");
            String shortDescription = contentBean.getShortDescription();
            // Without a short description, show how many people bought the book
            if (shortDescription == null || shortDescription.equals("")) {
                holder.tv_manjian1.setVisibility(View.GONE);
                holder.tv_xiaonum.setVisibility(View.VISIBLE);
                holder.tv_xiaonum.setText(contentBean.getBuyTimes()+"人买") ;
            } else {
                holder.tv_xiaonum.setVisibility(View.GONE);
                holder.tv_manjian1.setVisibility(View.VISIBLE);
                holder.tv_manjian1.setText(""+contentBean.getShortDescription());

            }

            holder.ll_tit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The extra key "boookid" must match the key BookDetailActivity reads, and the
                    // id is passed as a string.
                    intent=new Intent(mContext,  BookDetailActivity.class);
                    intent.putExtra("boookid",""+contentBean.getExamBookId());
                    mContext.startActivity(intent);
                }
            });
        } catch (Exception e) {

        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return mHomebook == null ? 0 : mHomebook.size();
    }
}
