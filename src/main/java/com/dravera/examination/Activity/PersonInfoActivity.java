/*
 * Shows the user's avatar and name taken from the launching intent and lets the user open a name
 * editor or pick a new avatar. The avatar runs through a chain of steps. RxPermissions asks for
 * storage write access, then MPermissionUtils checks read and write access, and then a Matisse
 * picker opens with request code 1. onActivityResult turns the picked image into a file and
 * previews it. compressor shrinks that file, and getUpLoadFila posts the result with the stored
 * access token. Server code 0 means success, 1000 triggers a token refresh, and any other code is
 * shown as a toast with the server message.
 */
package com.dravera.examination.Activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.Bean.PersonBean;
import com.dravera.examination.Bean.User;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.callback.Userjump;
import com.dravera.examination.R;
import com.dravera.examination.Utils.Compressor;
import com.dravera.examination.Utils.GifSizeFilter;
import com.dravera.examination.Utils.MPermissionUtils;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.CustomTitleBar;
import com.dravera.examination.callback.DialogCallback;
import com.dravera.examination.receiver.NetUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class PersonInfoActivity extends BaseAcitivity implements Userjump {

    /**
     * Butter Knife fields, filled and cleared by PersonInfoActivity_ViewBinding; they are null
     * before binding and after unbind.
     */
    @BindView(R.id.custom_title)
    CustomTitleBar customTitleBar;
    @BindView(R.id.iv_user_avatar)
    CircleImageView iv_user_avatar;
    @BindView(R.id.re_set_avatar)
    RelativeLayout AvatarreSet;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.ll_set_name)
    RelativeLayout NamellSet;

    /**
     * Kept so anonymous callbacks can reach the activity, including the cast to Activity that
     * DialogCallback needs.
     */
    private Context context = this;
    /**
     * Avatar URL from the "image" extra; null when the screen is opened through start(Context),
     * which sets no extras.
     */
    private String image;
    /**
     * Set from the "name" extra and later overwritten with the on-screen text when the name row is
     * tapped.
     */
    private String name;
    /**
     * Holds the last half-size bitmap made by compressImage.
     */
    Bitmap bitmap;
    Bitmap bm;
    File photoFile = null;
    List<String> mSelected;

    @Override
    protected void init() {
        // Extras are read once per init, so a later change must come through this screen's own
        // views.
        image = getIntent().getStringExtra("image");
        name = getIntent().getStringExtra("name");

        tv_user_name.setText(name);

        // A missing or empty URL shows the bundled default avatar. Otherwise Glide shows the same
        // resource as a placeholder until the image loads, with no transition animation.
        if (image != null && !image.equals("")) {
            String timestamp = System.currentTimeMillis() + "";

            Glide.with(context).load(image).placeholder(R.mipmap.avatar_default)
                    .dontAnimate().into(iv_user_avatar);

        } else {
            iv_user_avatar.setImageResource(R.mipmap.avatar_default);
        }

        // The left title button closes the screen, and the right one has no action.
        customTitleBar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_person_info;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * Starts the screen without the "image" and "name" extras, so init falls back to the default
     * avatar.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, PersonInfoActivity.class);
        context.startActivity(starter);
    }

    /**
     * A single handler for both rows; the binding class routes clicks from re_set_avatar and
     * ll_set_name here by view id.
     */
    @OnClick({R.id.ll_set_name, R.id.re_set_avatar})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            // 设置头像功能
            case R.id.re_set_avatar:

                // First gate: if write access is refused, nothing further happens, and errors are
                // only printed. When it is granted, requestPermission runs a second read-and-write
                // check before the picker opens.
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                requestPermission();
                            }
                        }, Throwable::printStackTrace);

                break;
            case R.id.ll_set_name:
                // Reads the name currently shown rather than the intent extra, so the editor
                // starts from what the user sees.
                name = tv_user_name.getText().toString().trim();
                if (name != null) {
                    SetUserNameActivity.start(this, name);
                }
                break;
        }
    }


    /**
     * Halves both sides through a scaling matrix with filtering on; for example, a 400x300 bitmap
     * becomes 200x150. The result is also kept in the bitmap field.
     */
    private Bitmap compressImage(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        //压缩图片的大小
        matrix.setScale(0.5f, 0.5f);
        this.bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        bm = null;
        return this.bitmap;
    }

    @Override
    public void refreshToken() {
        super.refreshToken();
    }

    /**
     * Sends the file as the multipart "file" parameter with the access token as the Authorization
     * header. The reply is parsed with Gson into PersonBean. Any exception, such as a body that
     * does not parse, is caught by the empty handler, so no message is shown.
     */
    private void getUpLoadFila(File photoFile) {
        String token = TotalUtil.getAccessToken(context);
        OkGo.<String>post("https://api.exam-platform.example:9005/user/avatar/v1")
                .headers("Authorization", token)
                .params("file", photoFile)
                .execute(new DialogCallback<String>((Activity) context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            String body = response.body();
                            Gson gson = new Gson();
                            PersonBean bean = gson.fromJson(body, PersonBean.class);
                            int code = bean.getCode();
                            switch (code) {
                                case 0:
                                    ToastUtils.getInstance(PersonInfoActivity.this.context).show("头像修改成功", 3000);
                                    break;
                                // Code 1000 only asks GetUserApi to refresh the token; the upload
                                // is not sent again from here.
                                case 1000:
                                    GetUserApi.refreshToken(PersonInfoActivity.this.context);
                                    break;

                                // Any other code shows the server's own message.
                                default:
                                    ToastUtils.getInstance(PersonInfoActivity.this.context).show(bean.getMsg(), 3000);
                                    break;
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    @Override
    public void jumpUser(User userBean) {
        App.baseUser = getSaveUser();
        if (App.baseUser != null) {
            App.baseUser.setUser(userBean);
            WriteUser(App.baseUser);
            App.baseUser = getSaveUser();
        }
    }

    @Override
    public void tokenRefresh() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng session tracking is paired with onPause so each visible period is counted.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Uses request code 1. Its answer reaches MPermissionUtils through onRequestPermissionsResult,
     * which then calls back onPermissionGranted or onPermissionDenied.
     */
    private void requestPermission() {
        MPermissionUtils.requestPermissionsResult(this, 1, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new MPermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        try {
                            // Allows a single image, with no camera capture and portrait only, and
                            // filters GIFs through GifSizeFilter. forResult(1) returns the choice
                            // to onActivityResult under request code 1.
                            Matisse.from(PersonInfoActivity.this)
                                    .choose(MimeType.ofImage(), false)
                                    .countable(true)
                                    .capture(false)
                                    .captureStrategy(new CaptureStrategy(true, "com.dravera.examination.provider"))
                                    .maxSelectable(1)
                                    .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                    .thumbnailScale(0.85f)
                                    .imageEngine(new GlideEngine())
                                    .setOnSelectedListener((uriList, pathList) -> {
                                        // Both listeners only log; the actual choice is read in
                                        // onActivityResult.
                                        Log.e("onSelected", "onSelected: pathList=" + pathList);
                                    })
                                    .showSingleMediaType(true)
                                    .originalEnable(true)
                                    .maxOriginalSize(10)
                                    .autoHideToolbarOnSingleTap(true)
                                    .setOnCheckedListener(isChecked -> {
                                        Log.e("isChecked", "onCheck: isChecked=" + isChecked);
                                    })
                                    .forResult(1);
                        } catch (Exception e) {

                        }

                    }

                    @Override
                    public void onPermissionDenied() {
                        // When access is refused, a tips dialog from MPermissionUtils is shown
                        // instead of the picker.
                        MPermissionUtils.showTipsDialog(PersonInfoActivity.this);
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards the result first so MPermissionUtils can fire the listener set in
        // requestPermission.
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result with data is handled; a cancelled pick leaves the
        // current avatar as it is.
        if (resultCode == RESULT_OK && requestCode == 1 && data != null) {
            try {
                List<Uri> mSelected = Matisse.obtainResult(data);
                Log.e("test", mSelected.get(0).toString());
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                // Turns the content Uri into a file path by reading the MediaStore DATA column of
                // the first row. A missing row or column throws, and the empty catch then skips
                // both the preview and the upload.
                Cursor cursor = managedQuery(mSelected.get(0), filePathColumn, null, null, null);
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                cursor.moveToFirst();
                String picturePath = cursor.getString(column_index);
                File file = new File(picturePath);

                // The preview is decoded from the Uri and appears only when the file exists.
                // compressor is still called either way.
                if (file != null && file.exists()) {
                    Bitmap uriBitmap = TotalUtil.getBitmapFromUri(context, mSelected.get(0));
                    // Clearing the image first makes the view drop the old bitmap before the new
                    // one is set.
                    iv_user_avatar.setImageBitmap(null);
                    iv_user_avatar.setImageBitmap(uriBitmap);
                }
                compressor(file);

            } catch (Exception e) {
            }
        }

    }

    private void compressor(File file) {
        try {
            // absolutePath and version are only logged; the compressed output goes to the public
            // Pictures directory instead.
            String absolutePath = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath();
            String version = TotalUtil.getSystemVersion();
            Log.e("test", version + "==" + absolutePath);
            // Scales the image to fit within 200x200 at quality 100 and writes it as a new file in
            // the destination directory.
            File file2 = new Compressor(this)
                    .setMaxWidth(200)
                    .setMaxHeight(200)
                    .setQuality(100)
                    .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES).getAbsolutePath())
                    .compressToFile(file);
            // Only the compressed copy is uploaded; an IOException is printed and nothing is sent.
            getUpLoadFila(file2);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
