/*
 * Fills a home-screen list where every row is a titled section that loads its own preview items
 * from the server and opens a full listing when its header is tapped. The adapter-wide moduleId
 * picks the branch for every row. Within modules 1 and 2, each row's type (and for goods, whether
 * typeId or goodIds is set) picks which loader runs. Each loader sends a GET with the shared sign,
 * source and timeStamp headers and parses the JSON with Gson. If the code is 0 and the list is
 * non-empty, it shows one of the row's three nested RecyclerViews with a fresh layout manager and
 * adapter and hides the other two. Responses arrive after the bind has returned, and the bean
 * stored as the item view's tag is the only link back to the row, which getBookBean checks before
 * drawing.
 */
package com.dravera.examination.Home_UI.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.dravera.examination.EducationPromotion_UI.activity.EducationPromotionListActivity;
import com.dravera.examination.EducationPromotion_UI.adapter.TypeEducationCollegesAdapter;
import com.dravera.examination.EducationPromotion_UI.bean.collageListBean;
import com.dravera.examination.MilitaryCivilian_ui.activity.ClassListActivity;
import com.dravera.examination.MilitaryCivilian_ui.adapter.TypeClassAdapter;
import com.dravera.examination.MilitaryCivilian_ui.bean.classListBean;
import com.dravera.examination.MilitaryExamination_ui.activity.BookAllListActivity;
import com.dravera.examination.MilitaryExamination_ui.activity.VideoAllListActivity;
import com.dravera.examination.MilitaryExamination_ui.bean.goodListBean;
import com.dravera.examination.MilitaryExamination_ui.bean.videoListBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.base.HttpUrl;
import com.dravera.examination.Home_UI.activity.BookListActivity;
import com.dravera.examination.Home_UI.activity.BookListActivity2;
import com.dravera.examination.Home_UI.activity.TutoringAllActivity;
import com.dravera.examination.Home_UI.activity.VocationalTrainingListActivity;
import com.dravera.examination.Home_UI.bean.moduleConfigBean;
import com.dravera.examination.Home_UI.bean.skillListBean;
import com.dravera.examination.Home_UI.bean.v1CourseListBean;
import com.dravera.examination.Shopping_UI.adapter.ShopHomeListAdapter;

import java.util.List;

/**
 * Each row holds a header and three nested lists, and the loaders decide which list is visible
 * from the data they receive.
 */
public class TypeThreeForeAdapter extends RecyclerView.Adapter<TypeThreeForeAdapter.TypeHistoryHolder> {

    private Context context;
    /**
     * Section rows in display order, held by reference; later changes to this list reach the
     * adapter only after a notify call.
     */
    private List<moduleConfigBean.DataBean.HomeModuleBean.DataListBean> mHomebook;
    private LayoutInflater inflater;
    /**
     * Shared by all rows and reassigned on every header click, so it only ever holds the most
     * recent intent.
     */
    private Intent intent;
    /**
     * Fixed for the adapter's lifetime. Values 1 to 5 each select a loader and a click target; any
     * other value loads nothing and makes the header do nothing.
     */
    private int moduleId;

    public TypeThreeForeAdapter(Context mContext, int moduleId, List<moduleConfigBean.DataBean.HomeModuleBean.DataListBean> mHomeCategory) {
        this.context = mContext;
        this.mHomebook = mHomeCategory;
        this.moduleId = moduleId;
        // Built once from the constructor context and reused for every row.
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Every row inflates the same layout, so each one carries all three nested lists whatever
     * module it belongs to.
     */
    @NonNull
    @Override
    public TypeHistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //加载布局，创建ViewHolder，并返回
        View view = inflater.inflate(R.layout.item_home_three_fore, parent, false);
        return new TypeHistoryHolder(view);
    }

    /**
     * Every bind starts a fresh request, so a row scrolled back into view fetches its items again.
     * Apart from goods rows, whose lists are hidden when the request starts, the nested lists change
     * only when a response arrives with at least one item.
     */
    @Override
    public void onBindViewHolder(@NonNull final TypeHistoryHolder holder, @SuppressLint("RecyclerView") final int position) {
        //ViewHolder添加数据
        try {
            // The listener below captures contentBean rather than the position, so a click uses
            // the bean this row was bound to.
            final moduleConfigBean.DataBean.HomeModuleBean.DataListBean contentBean = mHomebook.get(position);
            // The tag records which bean the holder shows now; getBookBean compares against it
            // when its response arrives.
            holder.itemView.setTag(contentBean);

            // Only 1 and 0 change the badge; any other value, such as 2, leaves the visibility a
            // recycled holder had from its last bind.
            int isNew = contentBean.getIsNew();
            if (isNew == 1) {
                holder.tv_isnew.setVisibility(View.VISIBLE);
            } else if (isNew == 0) {
                holder.tv_isnew.setVisibility(View.GONE);
            }

            // Concatenating with "" turns a null name into the text "null" instead of throwing.
            holder.tv_name.setText(contentBean.getTypeName() + "");

            // The same typeId feeds every loader, but each sends it under its own parameter name:
            // typeId, degreeType or type.
            final String value = contentBean.getTypeId();
            final String type = contentBean.getType();
            final String goodIds = contentBean.getGoodIds();

            // Example: moduleId 1, type "good", typeId "" and goodIds "5,9" skips getBookBean and
            // calls getBookBean2 with "5,9". If both values are empty, no request is made and the
            // row keeps its earlier nested list.
            if (moduleId == 1) {
                // A null type throws here, only in modules 1 and 2. The catch at the end swallows
                // it, which also skips setting the click listener.
                if (type.equals("good")) {

                    if (!TextUtils.isEmpty(value)) {
                        getBookBean(moduleId, value, holder);
                    } else if (!TextUtils.isEmpty(goodIds)) {
                        getBookBean2(moduleId, goodIds, holder);
                    }

                } else if (type.equals("video")) {
                    Videolist(moduleId, value, holder);
                } else if (type.equals("eve")) {
                    get1v1list(value, holder);
                }
            } else if (moduleId == 2) {
                // Unlike module 1, goods rows here always go to getBookBean, even when typeId is
                // empty.
                if (type.equals("good")) {
                    getBookBean(moduleId, value, holder);
                } else if (type.equals("video")) {
                    Videolist(moduleId, value, holder);
                } else if (type.equals("class")) {
                    getclassList(value, holder);
                }
            } else if (moduleId == 3) {
                // Module 3 loads goods into the shop list whatever the row's type is.
                getShopBean(value, holder);
            } else if (moduleId == 4) {
                // Modules 4 and 5 likewise load without looking at the row's type.
                getskillList(value, holder);
            } else if (moduleId == 5) {
                geteduList(value, holder);
            }


            // A new listener replaces any listener from an earlier bind of this holder. It uses
            // the values captured above, so a tap follows the same branch choice as the loader
            // did.
            holder.ll_gengduo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (moduleId == 1) {
                        if (type.equals("good")) {
                            if (!TextUtils.isEmpty(value)) {
                                intent = new Intent(context, BookListActivity.class);
                                intent.putExtra("typeId", "" + contentBean.getTypeId());
                                intent.putExtra("title", "" + contentBean.getTypeName());
                                context.startActivity(intent);
                            } else if (!TextUtils.isEmpty(goodIds)) {
                                intent = new Intent(context, BookListActivity2.class);
                                intent.putExtra("typeId", "" + goodIds);
                                intent.putExtra("title", "" + contentBean.getTypeName());
                                context.startActivity(intent);
                            }

                        } else if (type.equals("video")) {
                            // The from extra is "home" for the video, tutoring, module 3 and
                            // module 5 screens, and is absent for the book, class and module 4
                            // screens.
                            intent = new Intent(context, VideoAllListActivity.class);
                            intent.putExtra("typeId", "" + contentBean.getTypeId());
                            intent.putExtra("from", "home");
                            context.startActivity(intent);
                        } else if (type.equals("eve")) {
                            // The tutoring screen gets fixed extras, not this row's typeId.
                            intent = new Intent(context, TutoringAllActivity.class);
                            intent.putExtra("current", "0");
                            intent.putExtra("from", "home");
                            context.startActivity(intent);
                        }
                    } else if (moduleId == 2) {
                        if (type.equals("good")) {
                            intent = new Intent(context, BookListActivity.class);
                            intent.putExtra("typeId", "" + contentBean.getTypeId());
                            intent.putExtra("title", "" + contentBean.getTypeName());
                            context.startActivity(intent);
                        } else if (type.equals("video")) {
                            intent = new Intent(context, VideoAllListActivity.class);
                            intent.putExtra("typeId", "" + contentBean.getTypeId());
                            intent.putExtra("from", "home");
                            context.startActivity(intent);
                        } else if (type.equals("class")) {
                            intent = new Intent(context, ClassListActivity.class);
                            // The class list gets the row's typeId under the key type, not typeId.
                            intent.putExtra("type", "" + contentBean.getTypeId());
                            intent.putExtra("title", "" + contentBean.getTypeName());

                            context.startActivity(intent);
                        }
                        //商城
                    } else if (moduleId == 3) {
                        // In module 3 only goods rows open a listing; a tap on any other type does
                        // nothing.
                        if (type.equals("good")) {
                            intent = new Intent(context, BookAllListActivity.class);
                            intent.putExtra("type", "" + contentBean.getTypeId());
                            // categoryId is the same fixed string for every row.
                            intent.putExtra("categoryId", "3");
                            intent.putExtra("from", "home");
                            context.startActivity(intent);
                        }
                        //职业培训
                    } else if (moduleId == 4) {
                        // Every row in module 4 opens the same screen with a fixed title, ignoring
                        // the row's own name and typeId.
                        intent = new Intent(context, VocationalTrainingListActivity.class);
                        intent.putExtra("title", "职业培训");
                        context.startActivity(intent);
                        //教育帮扶
                    } else if (moduleId == 5) {
                        // Module 5 passes only the row name as the title, so every row opens the
                        // same listing.
                        intent = new Intent(context, EducationPromotionListActivity.class);
                        intent.putExtra("title", "" + contentBean.getTypeName());
                        intent.putExtra("from", "home");
                        context.startActivity(intent);
                    }

                }
            });


        } catch (Exception e) {

        }

    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing.
        return mHomebook == null ? 0 : mHomebook.size();
    }

    /**
     * Holds the section header views and three nested lists. After a successful load, the loader
     * that filled one list shows it and hides the other two.
     */
    public class TypeHistoryHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_gengduo)
        LinearLayout ll_gengduo;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.recyclerview_book)
        RecyclerView recyclerview_book;
        @BindView(R.id.recyclerview_video)
        RecyclerView recyclerview_video;
        @BindView(R.id.recyclerview_shop)
        RecyclerView recyclerview_shop;

        @BindView(R.id.tv_isnew)
        TextView tv_isnew;

        public TypeHistoryHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through ButterKnife's binding class for this holder; this
            // throws if the row layout lacks any of the six ids.
            ButterKnife.bind(this, itemView);

        }


    }

    /**
     * Loads up to six goods for a category and shows them in a horizontal row in
     * recyclerview_book. It is the only loader that hides all three lists before sending and
     * checks the tag on success. So an empty result leaves the row blank, and a response for a
     * rebound row is dropped.
     */
    private void getBookBean(int moduleId, String typeId, TypeHistoryHolder viewHolder) {
        // Read after onBindViewHolder has set the tag, so it identifies the bean this request was
        // made for.
        final Object boundTag = viewHolder.itemView.getTag();
        viewHolder.recyclerview_book.setVisibility(View.GONE);
        viewHolder.recyclerview_video.setVisibility(View.GONE);
        viewHolder.recyclerview_shop.setVisibility(View.GONE);
        // Page 1 with size 6 asks for the first six goods of typeId. HttpUrl.sign and
        // HttpUrl.timeStamp are read now, when the request is built, not when it is sent.
        GetRequest<String> request = OkGo.<String>get("https://api.exam.example:8181/good/list/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("typeId", typeId + "")
                .params("page", "1")
                .params("size", "6");

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();

                Log.e("goodList1", json.toString() + "");

                Gson gson = new Gson();
                try {
                    // Malformed JSON or a null data list throws into the empty catch, leaving the
                    // lists hidden as they were set before the request.
                    goodListBean listBean = gson.fromJson(json, goodListBean.class);

                    if (listBean.getCode() != 0) {
                        // A nonzero code shows the server's message, and the lists stay hidden.
                        ToastUtils.getInstance(context).show(listBean.getMsg(), 3000);
                    } else {
                        // This is an identity check. If the holder was rebound to another bean
                        // while the request ran, the tag differs and this response must not
                        // overwrite the newer row.
                        if (viewHolder.itemView.getTag() != boundTag) {
                            return;
                        }
                        List<goodListBean.DataBean> data = listBean.getData();
                        // An empty result leaves the nested lists hidden, as set when the request
                        // started. The loaders below keep the nested lists and visibility the row
                        // already had from the layout or an earlier bind.
                        if (data.size() != 0) {
                            viewHolder.recyclerview_book.setVisibility(View.VISIBLE);
                            viewHolder.recyclerview_video.setVisibility(View.GONE);
                            viewHolder.recyclerview_shop.setVisibility(View.GONE);
                            // Every success sets a new horizontal manager and adapter, replacing
                            // whatever an earlier bind attached to this list.
                            LinearLayoutManager gridLayoutManager = new LinearLayoutManager(context);
                            gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                            viewHolder.recyclerview_book.setLayoutManager(gridLayoutManager);
                            TypeHistoryAdapter homeHistoryAdapter = new TypeHistoryAdapter(context, data, moduleId);
                            viewHolder.recyclerview_book.setAdapter(homeHistoryAdapter);
                            homeHistoryAdapter.notifyDataSetChanged();
                        }

                    }
                } catch (Exception e) {

                }
            }

            // Failed requests are ignored, and the nested lists stay hidden.
            @Override
            public void onError(final Response<String> response) {

            }
        });
    }

    /**
     * Loads up to six goods by the ids in goodIds rather than by category and draws them the same
     * way as getBookBean. It neither hides the lists first nor checks the tag, so an empty or
     * unparsable response leaves the row's earlier nested list in place.
     */
    private void getBookBean2(int moduleId, String typeId, TypeHistoryHolder viewHolder) {
        GetRequest<String> request = OkGo.<String>get("https://api.exam.example:8181/good/recommend/list/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("ids", typeId + "")
                .params("page", "1")
                .params("size", "6");

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();

                Log.e("goodList2", json.toString() + "");

                Gson gson = new Gson();
                try {
                    goodListBean listBean = gson.fromJson(json, goodListBean.class);

                    // A nonzero code only shows the server's message and leaves the row's lists as
                    // they were.
                    if (listBean.getCode() != 0) {
                        ToastUtils.getInstance(context).show(listBean.getMsg(), 3000);
                    } else {
                        List<goodListBean.DataBean> data = listBean.getData();
                        // With zero items nothing is touched, so a recycled holder can still show
                        // the list from its previous row.
                        if (data.size() != 0) {
                            viewHolder.recyclerview_book.setVisibility(View.VISIBLE);
                            viewHolder.recyclerview_video.setVisibility(View.GONE);
                            viewHolder.recyclerview_shop.setVisibility(View.GONE);
                            LinearLayoutManager gridLayoutManager = new LinearLayoutManager(context);
                            gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                            viewHolder.recyclerview_book.setLayoutManager(gridLayoutManager);
                            TypeHistoryAdapter homeHistoryAdapter = new TypeHistoryAdapter(context, data, moduleId);
                            viewHolder.recyclerview_book.setAdapter(homeHistoryAdapter);
                            homeHistoryAdapter.notifyDataSetChanged();
                        }

                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onError(final Response<String> response) {

            }
        });
    }


    /**
     * Loads up to four entries for typeId and shows them in recyclerview_video, the only loader
     * that uses that list.
     */
    private void Videolist(int moduleId, String typeId, TypeHistoryHolder viewHolder) {
        GetRequest<String> request = OkGo.<String>get("https://api.exam.example:8181/virtual/video/list/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("typeId", "" + typeId)
                .params("page", "1")
                .params("size", "4");

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();

                Log.e("videoList", json.toString() + "");

                Gson gson = new Gson();
                try {
                    videoListBean listBean = gson.fromJson(json, videoListBean.class);

                    // A nonzero code shows the server's message, and no list changes.
                    if (listBean.getCode() != 0) {
                        ToastUtils.getInstance(context).show(listBean.getMsg(), 3000);
                    } else {
                        List<videoListBean.DataBean> data = listBean.getData();
                        if (data.size() != 0) {
                            viewHolder.recyclerview_book.setVisibility(View.GONE);
                            viewHolder.recyclerview_video.setVisibility(View.VISIBLE);
                            viewHolder.recyclerview_shop.setVisibility(View.GONE);
                            // Span count 2 gives two columns: four items fill two rows of two, and
                            // three items fill one full row and half of another.
                            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
                            viewHolder.recyclerview_video.setLayoutManager(gridLayoutManager);
                            HistoryAdapter homeHistoryAdapter = new HistoryAdapter(context, data, moduleId);
                            viewHolder.recyclerview_video.setAdapter(homeHistoryAdapter);
                            homeHistoryAdapter.notifyDataSetChanged();
                        }

                    }
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Loads up to six entries from the 1v1Course endpoint, sending the row's typeId as degreeType,
     * and shows them horizontally in recyclerview_book through Home1v1Adapter.
     */
    private void get1v1list(String typeId, TypeHistoryHolder viewHolder) {
        GetRequest<String> request = OkGo.<String>get("https://api.exam.example:8181/exam/1v1Course/list/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("degreeType", typeId + "")
                .params("page", "1")
                .params("size", "6");

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();

                Log.e("v1CourseList1", json.toString() + "");

                Gson gson = new Gson();
                try {
                    v1CourseListBean listBean = gson.fromJson(json, v1CourseListBean.class);

                    if (listBean.getCode() != 0) {
                        ToastUtils.getInstance(context).show(listBean.getMsg(), 3000);
                    } else {
                        List<v1CourseListBean.DataBean> data = listBean.getData();
                        // With no items, the row's lists keep the visibility and adapter from its
                        // previous bind.
                        if (data.size() != 0) {
                            viewHolder.recyclerview_book.setVisibility(View.VISIBLE);
                            viewHolder.recyclerview_video.setVisibility(View.GONE);
                            viewHolder.recyclerview_shop.setVisibility(View.GONE);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                            viewHolder.recyclerview_book.setLayoutManager(linearLayoutManager);
                            Home1v1Adapter one1v1Adapter = new Home1v1Adapter(context, data);
                            viewHolder.recyclerview_book.setAdapter(one1v1Adapter);
                            one1v1Adapter.notifyDataSetChanged();
                        }

                    }
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Sends typeId as the type parameter and shows up to six classes horizontally in
     * recyclerview_book through TypeClassAdapter.
     */
    private void getclassList(String typeId, TypeHistoryHolder viewHolder) {
        GetRequest<String> request = OkGo.<String>get("https://api.exam.example:8181/civilian/class/list/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("type", typeId)
                .params("page", "1")
                .params("size", "6");

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();

                Log.e("classList", json.toString() + "");

                Gson gson = new Gson();
                try {
                    classListBean listBean = gson.fromJson(json, classListBean.class);

                    if (listBean.getCode() != 0) {
                        ToastUtils.getInstance(context).show(listBean.getMsg(), 3000);
                    } else {
                        List<classListBean.DataBean> data = listBean.getData();
                        // Only a non-empty result switches the row to the book list; otherwise the
                        // earlier state stays.
                        if (data.size() != 0) {
                            viewHolder.recyclerview_book.setVisibility(View.VISIBLE);
                            viewHolder.recyclerview_video.setVisibility(View.GONE);
                            viewHolder.recyclerview_shop.setVisibility(View.GONE);
                            LinearLayoutManager gridLayoutManager = new LinearLayoutManager(context);
                            gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                            viewHolder.recyclerview_book.setLayoutManager(gridLayoutManager);
                            TypeClassAdapter classListAdapter = new TypeClassAdapter(context, data);
                            viewHolder.recyclerview_book.setAdapter(classListAdapter);
                            classListAdapter.notifyDataSetChanged();
                        }

                    }
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Asks for three entries of typeId and lists them in recyclerview_book through
     * VocationalTrainingListAdapter2.
     */
    private void getskillList(String typeId, TypeHistoryHolder viewHolder) {
        GetRequest<String> request = OkGo.<String>get("https://api.exam.example:8181/skill/list/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("typeId", "" + typeId)
                .params("page", "1")
                .params("size", "3");

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();

                Log.e("skillList", json.toString() + "");

                Gson gson = new Gson();
                try {
                    skillListBean listBean = gson.fromJson(json, skillListBean.class);

                    if (listBean.getCode() != 0) {
                        ToastUtils.getInstance(context).show(listBean.getMsg(), 3000);
                    } else {
                        List<skillListBean.DataBean> data = listBean.getData();
                        if (data.size() != 0) {
                            viewHolder.recyclerview_book.setVisibility(View.VISIBLE);
                            viewHolder.recyclerview_video.setVisibility(View.GONE);
                            viewHolder.recyclerview_shop.setVisibility(View.GONE);

                            // A LinearLayoutManager without an orientation call is vertical, so
                            // the three items stack instead of scrolling sideways like the other
                            // book-list loaders.
                            viewHolder.recyclerview_book.setLayoutManager(new LinearLayoutManager(context));
                            VocationalTrainingListAdapter2 vocationalTrainingListAdapter2 = new VocationalTrainingListAdapter2(context, data);
                            viewHolder.recyclerview_book.setAdapter(vocationalTrainingListAdapter2);
                            vocationalTrainingListAdapter2.notifyDataSetChanged();
                        }

                    }
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Loads three entries for module 5 and shows them as a vertical list in recyclerview_shop
     * through TypeEducationCollegesAdapter.
     */
    private void geteduList(String typeId, TypeHistoryHolder viewHolder) {
        GetRequest<String> request = OkGo.<String>get("https://api.exam.example:8181/education/collage/list/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("page", "1")
                .params("size", "3");

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();

                Log.e("skillList", json.toString() + "");

                Gson gson = new Gson();
                try {
                    collageListBean listBean = gson.fromJson(json, collageListBean.class);

                    // Only code 0 is handled; any other code is dropped without the toast the
                    // other loaders show.
                    if (listBean.getCode() == 0) {
                        List<collageListBean.DataBean> data = listBean.getData();
                        if (data.size() != 0) {
                            viewHolder.recyclerview_book.setVisibility(View.GONE);
                            viewHolder.recyclerview_video.setVisibility(View.GONE);
                            // The shop list takes over the row, and the book and video lists are
                            // hidden.
                            viewHolder.recyclerview_shop.setVisibility(View.VISIBLE);

                            viewHolder.recyclerview_shop.setLayoutManager(new LinearLayoutManager(context));
                            TypeEducationCollegesAdapter typeEducationCollegesAdapter = new TypeEducationCollegesAdapter(context, data);
                            viewHolder.recyclerview_shop.setAdapter(typeEducationCollegesAdapter);
                            typeEducationCollegesAdapter.notifyDataSetChanged();
                        }

                    }
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Calls the same goods endpoint as getBookBean but asks for four items and shows them
     * vertically in recyclerview_shop through ShopHomeListAdapter.
     */
    private void getShopBean(String typeId, TypeHistoryHolder viewHolder) {
        GetRequest<String> request = OkGo.<String>get("https://api.exam.example:8181/good/list/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("typeId", typeId + "")
                .params("page", "1")
                .params("size", "4");

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();

                // Logs under the same tag as getBookBean, so entries from the two loaders share
                // one filter.
                Log.e("goodList1", json.toString() + "");

                Gson gson = new Gson();
                try {
                    goodListBean listBean = gson.fromJson(json, goodListBean.class);

                    // A nonzero code shows the server's message and leaves the lists unchanged.
                    if (listBean.getCode() != 0) {
                        ToastUtils.getInstance(context).show(listBean.getMsg(), 3000);
                    } else {
                        List<goodListBean.DataBean> data = listBean.getData();
                        if (data.size() != 0) {

                            viewHolder.recyclerview_book.setVisibility(View.GONE);
                            viewHolder.recyclerview_video.setVisibility(View.GONE);
                            viewHolder.recyclerview_shop.setVisibility(View.VISIBLE);

                            // A default vertical manager stacks the four goods one below another.
                            viewHolder.recyclerview_shop.setLayoutManager(new LinearLayoutManager(context));
                            ShopHomeListAdapter shopHomeListAdapter = new ShopHomeListAdapter(context, data);
                            viewHolder.recyclerview_shop.setAdapter(shopHomeListAdapter);
                            shopHomeListAdapter.notifyDataSetChanged();
                        }

                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onError(final Response<String> response) {

            }
        });
    }

}
