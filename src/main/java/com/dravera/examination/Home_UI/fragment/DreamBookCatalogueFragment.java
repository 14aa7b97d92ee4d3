/*
 * Shows e-books fetched from a remote list endpoint in a RecyclerView, and shows an empty-state
 * layout instead when the result has no rows. onCreateView builds the adapter over the field bList
 * and then starts the request. The response callback clears and refills that same list object and
 * then notifies the adapter. The item click listener reads bList by position to open a
 * second-level list screen for the tapped book. A separate helper builds a fixed-size dialog whose
 * confirm button opens the VIP detail screen with payBoutiqueId as the book id.
 */
package com.dravera.examination.Home_UI.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.base.HttpUrl;
import com.dravera.examination.Home_UI.activity.DreamVipDetailActivity;
import com.dravera.examination.Home_UI.activity.ElectronicDataSecondListActivity;
import com.dravera.examination.Home_UI.adapter.DreamBookLvAdapter;
import com.dravera.examination.Home_UI.bean.EbooklistBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 梦想书系目录
 */
public class DreamBookCatalogueFragment extends Fragment {
    private View view;
    private Intent intent;
    private RecyclerView recy_jieshao;
    /**
     * Handed to the adapter at creation and afterwards only cleared and refilled, never
     * reassigned, so the adapter and the callback work on one list object.
     */
    private List<EbooklistBean.DataBean> bList = new ArrayList<>();
    private DreamBookLvAdapter vAdapter;
    private int isBuy;
    private String expireTime, startTime;
    /**
     * Static, so the cached fragment is held beyond the life of any single activity.
     */
    private static DreamBookCatalogueFragment instance;
    private String payBoutiqueId;
    private LinearLayout ll_null;

    /**
     * Creates the fragment on the first call and returns that same object on every later call.
     */
    public static DreamBookCatalogueFragment newInstance() {
        if (instance == null) {
            instance = new DreamBookCatalogueFragment();
        }
        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_dream_book_catalogue, container, false);
        ll_null = view.findViewById(R.id.ll_null);
        recy_jieshao = view.findViewById(R.id.recy_jieshao);
        // The adapter exists before the request starts, so the callback always has an adapter to
        // notify.
        vAdapter = new DreamBookLvAdapter(getActivity(), bList);
        recy_jieshao.setLayoutManager(new LinearLayoutManager(getActivity()));
        recy_jieshao.setAdapter(vAdapter);
        // OkGo delivers the response asynchronously, so rows appear only after this method has
        // returned the view.
        getBooklist();

        vAdapter.setOnItemClickListener(mhItemClickListener);
        return view;
    }

    @Override
    public void onAttach(@NonNull Activity context) {
        super.onAttach(context);
    }


    private DreamBookLvAdapter.OnItemClickListener mhItemClickListener = new DreamBookLvAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            // Only clicks on the title row open the list screen; clicks on other views in the row
            // do nothing.
            if (v.getId() == R.id.ll_tit) {
                try {
                    intent = new Intent(getActivity(), ElectronicDataSecondListActivity.class);
                    // The id is converted to a String by concatenation, so the receiving screen
                    // must read ebookId as a String; "from" marks the launch as coming from the
                    // e-book list.
                    intent.putExtra("ebookId", "" + bList.get(position).getId());
                    intent.putExtra("from", "ebook_list");
                    startActivity(intent);
                } catch (Exception e) {

                }
            }
        }
    };

    /**
     * Fetches page 1 with up to 10 entries of type 2, sending the sign, source and timestamp
     * headers, and parses the body with Gson into EbooklistBean.
     */
    private void getBooklist() {
        OkGo.<String>get("https://api.examapp.example:8181/virtual/ebook/list/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("type", "2")
                .params("page", "1")
                .params("size", "10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("ebooklist", "" + json.toString());
                        Gson gson = new Gson();
                        EbooklistBean tutoringBean = gson.fromJson(json, EbooklistBean.class);
                        // Any nonzero code counts as an error: its message is shown for 3000 ms,
                        // and the list and views are left unchanged.
                        if (tutoringBean.getCode() != 0) {
                            ToastUtils.getInstance(getActivity()).show(tutoringBean.getMsg(), 3000);
                        } else {
                            try {
                                List<EbooklistBean.DataBean> data = tutoringBean.getData();
                                // Clearing before adding makes each call replace the rows rather
                                // than append them; for example, 10 old rows and 3 new rows leave
                                // 3.
                                bList.clear();
                                if (data.size() != 0) {
                                    bList.addAll(data);
                                }
                                // The list and the empty-state layout are toggled so that exactly
                                // one of them is visible.
                                if(bList.size()!=0){
                                    recy_jieshao.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                }else{
                                    recy_jieshao.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }
                                vAdapter.notifyDataSetChanged();
                            } catch (Exception e) {

                            }
                        }
                    }
                });
    }

    /**
     * Builds a dialog that cannot be dismissed by tapping outside it, so it closes only through
     * its own buttons.
     */
    private void dialog_vip() {
        final Dialog dialog = new AlertDialog.Builder(getActivity()).create();
        View viewck = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_vip_layout2, null);
        TextView delete = viewck.findViewById(R.id.tv_delete);
        TextView next = viewck.findViewById(R.id.tv_next);
        TextView tv_title = viewck.findViewById(R.id.tv_title);
        tv_title.setText("开通VIP服务\n查看所有内容");
        //取消点击空白处的取消功能
        dialog.setCancelable(false);
        dialog.show();
        // The custom view is set after show(), because the AlertDialog installs its own content
        // when it is first shown, and setting the view earlier would lose it.
        dialog.getWindow().setContentView(viewck);
        Window window = dialog.getWindow();

        WindowManager.LayoutParams params =
                window.getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        double width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        // The dialog is 85% of the display width; for example, a width of 1080 px gives 918 px.
        params.width = (int) (width * 0.85);
        params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
        // 设置透明度
        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(params);
        // A transparent window background leaves only the custom layout's own background visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setDimAmount(0.5f);

        // A missing button view is skipped, so the layout may leave out either button.
        if (delete != null) {
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }
        if (next != null) {
            next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //到开通vip页面
                    intent = new Intent(getActivity(), DreamVipDetailActivity.class);
                    // The book id is sent as a String, and "from" tells the VIP screen which entry
                    // point opened it.
                    intent.putExtra("bookId", "" + payBoutiqueId);
                    intent.putExtra("from", "dream_home");
                    startActivity(intent);
                    dialog.dismiss();
                }
            });
        }
    }
}
