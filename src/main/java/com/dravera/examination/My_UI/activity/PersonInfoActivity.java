/*
 * Shows the signed-in user's name and avatar and lets the user change them. Each time the screen
 * resumes, it fetches /user/info and fills both views. Tapping the name row hands the current name
 * to SetUserNameActivity. Tapping the avatar row opens a one-image picker. A picked image goes
 * through a chained pair of requests: onActivityResult uploads the file and keeps the returned
 * address in the avatar field, then setAvatar posts that address to /user/update and, on success
 * only, stores it locally and redraws the image. Any reply whose code is not 0 is passed to
 * GetUserApi.setCode together with the endpoint path.
 */
package com.dravera.examination.My_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dravera.examination.Home_UI.bean.TongBean;
import com.dravera.examination.My_UI.bean.ConfirmBean;
import com.dravera.examination.My_UI.bean.UserPhone;
import com.dravera.examination.My_UI.bean.userInfoBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.matisse.Matisse;
import com.dravera.examination.matisse.MimeType;
import com.dravera.examination.receiver.NetUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.List;

/**
 * Profile: the avatar (picked from the gallery, uploaded, then saved with /user/update) and the
 * nickname (SetUserNameActivity).
 */
public class PersonInfoActivity extends BaseAcitivity implements View.OnClickListener {
    /**
     * Activity used as the Context for requests, image loading and toasts, including inside the
     * network callbacks.
     */
    private Context context = this;
    private ImageView iv_user_avatar;
    private TextView tv_user_name;
    /**
     * Address returned by the upload call. It is written in the upload callback before setAvatar
     * runs, and setAvatar reads it both for the request body and again after success.
     */
    private String avatar;

    /**
     * Callback shape that carries a picked image's Uri together with its decoded Bitmap.
     */
    public interface OnPictureSelectedListener {
        void onPictureSelected(Uri fullImageUri, Bitmap bitmap);
    }

    /**
     * Sets up the toolbar with a back arrow that finishes the screen, then wires the two tappable
     * rows to this activity's onClick.
     */
    @Override
    protected void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar can return null, so the title and up-arrow settings are applied only
        // when an action bar exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        ((TextView) findViewById(R.id.toolbar_title)).setText("个人信息");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iv_user_avatar = findViewById(R.id.iv_user_avatar);
        tv_user_name = findViewById(R.id.tv_user_name);
        // Only these two rows use this listener; the toolbar's back arrow has its own, so onClick
        // only ever sees these two ids.
        findViewById(R.id.re_set_avatar).setOnClickListener(this);
        findViewById(R.id.ll_set_name).setOnClickListener(this);
    }

    /**
     * The profile is reloaded on every resume rather than once in init. A name changed in
     * SetUserNameActivity therefore shows up as soon as the user comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The info call carries the access token plus the sign, source and timestamp headers that
        // the other requests here also send.
        OkGo.<String>get("https://api.example:8101/user/info")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        userInfoBean bean = App.gson.fromJson(response.body(), userInfoBean.class);
                        // Code 0 is the success case. Only then are the cached user info, the name
                        // text and the avatar image updated.
                        if (bean.getCode() == 0) {
                            GetUserApi.setUserInfo(context, bean);
                            tv_user_name.setText(bean.getData().getName());
                            ImageUtils.LoadImgWith(context, bean.getData().getAvatar(), iv_user_avatar);
                        } else {
                            // Non-zero codes go to the shared handler, tagged with the endpoint so
                            // it can tell which call failed.
                            GetUserApi.setCode(context, bean.getCode(), bean.getMsg(), "/user/info");
                        }
                    }
                });
    }

    /**
     * Anything other than the name row is the avatar row, which opens the image picker.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_set_name) {
            SetUserNameActivity.start(context, tv_user_name.getText().toString());
        } else {
            // Limits the picker to one image and uses request code 0, which onActivityResult
            // checks before reading the result.
            Matisse.from(this).choose(MimeType.ofImage(), false).maxSelectable(1).forResult(0);
        }
    }

    /**
     * Handles the picker's result: it uploads the chosen file, and on success the upload callback
     * calls setAvatar to save the new address to the profile.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or any other request code skips the upload.
        if (resultCode == RESULT_OK && requestCode == 0) {
            // Only the first path is used, which matches the picker's limit of one selection.
            List<String> paths = Matisse.obtainPathResult(data);
            // Sends the file as a multipart-style param with folder "avatar". Unlike the other
            // calls, this request carries no token header.
            OkGo.<String>post("https://api.example:8101/file/upload")
                    .headers("sign", SignUtils.getSign())
                    .headers("source", "102")
                    .headers("timeStamp", TimeUtil.dateToStamp())
                    .params("file", new File(paths.get(0)))
                    .params("folder", "avatar")
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // The upload reply's data is the stored file's address, and it becomes
                            // the new avatar value.
                            TongBean bean = App.gson.fromJson(response.body(), TongBean.class);
                            if (bean.getCode() == 0) {
                                avatar = bean.getData();
                                setAvatar();
                            } else {
                                GetUserApi.setCode(context, bean.getCode(), bean.getMsg(), "/file/upload");
                            }
                        }
                    });
        }
    }

    /**
     * Posts the current avatar field to /user/update as JSON. It must run after the upload
     * callback has set avatar, which is why it is called only from there.
     */
    private void setAvatar() {
        // Only the avatar property is set on the request object, so the JSON body carries just
        // that change.
        UserPhone phone = new UserPhone();
        phone.setAvatar(avatar);
        OkGo.<String>post("https://api.example:8101/user/update")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .upString(App.gson.toJson(phone), okhttp3.MediaType.parse(GetUserApi.dataType))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ConfirmBean bean = App.gson.fromJson(response.body(), ConfirmBean.class);
                        // The local avatar copy and the on-screen image change only after the
                        // server confirms the update. A failed update leaves both as they were.
                        if (bean.getCode() == 0) {
                            TotalUtil.setavatarUrl(context, avatar);
                            ImageUtils.LoadImgWith(context, avatar, iv_user_avatar);
                            ToastUtils.getInstance(context).show("头像修改成功", 3000);
                        } else {
                            GetUserApi.setCode(context, bean.getCode(), bean.getMsg(), "/user/update");
                        }
                    }
                });
    }

    /**
     * Layout that BaseAcitivity inflates for this screen.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_my_person_info;
    }

    @Override
    public void tokenRefresh() {
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
    }

    @Override
    protected void onNetworkDisConnected() {
    }
}
