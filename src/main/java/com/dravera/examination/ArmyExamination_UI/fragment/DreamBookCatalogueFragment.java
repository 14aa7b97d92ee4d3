/*
 * Shows a list of e-books in a vertical RecyclerView and opens a detail list when an item's title
 * row is tapped. onCreateView builds the adapter over bList, then starts an asynchronous GET to
 * /ebook/list for page 1, at most 10 items, of type "2". On a zero response code the result
 * replaces bList's contents, and either the list or the ll_null placeholder is shown. Any other
 * code goes to GetUserApi.setCode. Tapping a title row reads the matching bList entry and passes
 * its id to ElectronicDataSecondListActivity. A separate method builds a modal VIP prompt that can
 * open DreamVipDetailActivity.
 */
package com.dravera.examination.ArmyExamination_UI.fragment;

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

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.ArmyExamination_UI.activity.DreamVipDetailActivity;
import com.dravera.examination.ArmyExamination_UI.adapter.DreamBookLvAdapter;
import com.dravera.examination.Ebook_UI.activity.ElectronicDataSecondListActivity;
import com.dravera.examination.Ebook_UI.bean.EbooklistBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.callback.GetUserApi;

import java.util.ArrayList;
import java.util.List;

public class DreamBookCatalogueFragment extends Fragment {

    /**
     * Not used as a cache; newInstance creates a fresh fragment on every call.
     */
    private static DreamBookCatalogueFragment instance;
    private View view;
    private RecyclerView recy_jieshao;
    private LinearLayout ll_null;
    private DreamBookLvAdapter vAdapter;
    private Intent intent ;
    /**
     * getBooklist refills this same list object in place with clear and addAll, then calls
     * notifyDataSetChanged, instead of assigning a new list.
     */
    private List<EbooklistBean.DataBean> bList = new ArrayList<>();

    /**
     * Android recreates fragments through a public no-argument constructor, so this must stay even
     * when newInstance is used.
     */
    public DreamBookCatalogueFragment(){}

    /**
     * Every call returns a new fragment, so bList and the adapter state belong to one caller
     * only.
     */
    public static DreamBookCatalogueFragment newInstance() {
        return new DreamBookCatalogueFragment();
    }


    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_dream_book_catalogue, container, false);
        ll_null = view.findViewById(R.id.ll_null);
        recy_jieshao = view.findViewById(R.id.recy_jieshao);
        // The adapter is created over the still-empty bList, so the list shows nothing until the
        // request succeeds.
        vAdapter = new DreamBookLvAdapter(getActivity(), bList);
        recy_jieshao.setLayoutManager(new LinearLayoutManager(getActivity()));
        recy_jieshao.setAdapter(vAdapter);
        // The request is asynchronous, so the click listener set on the next line is in place
        // before any result fills the list.
        getBooklist();
        vAdapter.setOnItemClickListener(mhItemClickListener);
        return view;
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
    }

    /**
     * Requests the first e-book page with headers from SignUtils and TimeUtil, and updates bList
     * and the views only when the server returns code 0.
     */
    private void getBooklist() {
        OkGo.<String>get("https://api-service.example:8101/ebook/list")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("type","2")
                .params("page", "1")
                .params("size", "10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();
                        // Logs the raw response body at error level under the tag "ebooklist".
                        Log.e("ebooklist", data.toString());
                        EbooklistBean bean = App.gson.fromJson(data, EbooklistBean.class);
                        int code = bean.getCode();
                        // Code 0 is the success case; anything else goes to GetUserApi.setCode
                        // together with the endpoint path.
                        if (code == 0) {
                            // Any exception thrown inside this block is caught and dropped without
                            // logging, and the steps after the throwing line are skipped.
                            try {
                                List<EbooklistBean.DataBean> ebooks = bean.getData();
                                // Clearing before adding makes a repeated request replace the list
                                // instead of appending to it.
                                bList.clear();
                                if (ebooks.size() != 0) {
                                    bList.addAll(ebooks);
                                }
                                // For example, an empty data array leaves bList at size 0, so the
                                // RecyclerView becomes GONE and ll_null becomes VISIBLE.
                                if (bList.size() != 0) {
                                    recy_jieshao.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                } else {
                                    recy_jieshao.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }
                                // Runs after the visibility switch, so the adapter redraws from
                                // the refilled bList.
                                vAdapter.notifyDataSetChanged();
                            } catch (Exception e) {
                            }
                        } else {
                            GetUserApi.setCode(getActivity(), code, bean.getMsg(), "/ebook/list");
                        }
                    }
                });
    }

    // item 点击事件
    private DreamBookLvAdapter.OnItemClickListener mhItemClickListener = new DreamBookLvAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // Only clicks on the ll_tit view react; position indexes bList, and an out-of-range
            // position throws inside the try block and is silently ignored.
            if (view.getId() == R.id.ll_tit){
                try {
                    intent = new Intent(getActivity(), ElectronicDataSecondListActivity.class);
                    // The empty-string prefix turns the id into a String extra under the key
                    // "ebookId".
                    intent.putExtra("ebookId",""+bList.get(position).getId());
                    startActivity(intent);
                }catch (Exception e){

                }
            }
        }
    };


    /**
     * 开通VIP弹窗
     */
    private String payBoutiqueId;
    /**
     * Builds a non-cancelable dialog from dialog_vip_layout2 with a title, a cancel button and a
     * confirm button that opens the VIP detail screen.
     */
    private void dialog_vip() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        Dialog dialog = builder.create();
        View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_vip_layout2, null);

        TextView textView_neg = view1.findViewById(R.id.tv_delete);
        TextView textView_pos = view1.findViewById(R.id.tv_next);
        TextView textView_title = view1.findViewById(R.id.tv_title);
        textView_title.setText("开通VIP服务\n查看所有内容");

        //屏幕外点击无效
        dialog.setCancelable(false);
        dialog.show();
        // The content is set after show(), so it replaces the layout that AlertDialog installs
        // when it is first shown.
        dialog.getWindow().setContentView(view1);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Height wraps the content, while the width set next is 85% of the display width; for
        // example, a 1080 px display gives (int)(1080 * 0.85) = 918.
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //设置屏幕宽度比例
        lp.width = (int) (getActivity().getWindowManager().getDefaultDisplay().getWidth() * 0.85);

        //一定要重新设置, 才能生效
        lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
        // Assigning instead of OR-ing replaces every flag the window already had with
        // FLAG_DIM_BEHIND alone.
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(lp);
        // A transparent window background lets only the inflated layout's own background show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setDimAmount(0.5f);//Dialog 对话框 背景灰暗比例
        // Each button is wired only if its id was found in the inflated layout.
        if (textView_neg != null) {
            //取消按钮
            textView_neg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
        if (textView_pos != null) {
            //确定按钮跳转
            textView_pos.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The screen opened here receives payBoutiqueId as "serviceId" and the fixed
                    // marker "dream_home" as "from".
                    intent = new Intent(getActivity(), DreamVipDetailActivity.class);
                    intent.putExtra("serviceId",""+payBoutiqueId);
                    intent.putExtra("from","dream_home");
                    startActivity(intent);
                    // Dismisses only after startActivity, so the dialog closes once the new screen
                    // has been requested.
                    dialog.dismiss();
                }
            });
        }
    }



}
