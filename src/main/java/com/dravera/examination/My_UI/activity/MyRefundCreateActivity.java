/*
 * Lets the user file an after-sale refund request for one order item. Item details arrive as
 * intent extras and are shown on screen. Refund reasons are loaded from a config endpoint, and the
 * user picks a reason, sets a quantity (goods only), writes an explanation and attaches up to
 * three uploaded images. The result is posted as JSON. The click handlers fill the fields number,
 * name, tuiid and content and the list imgList, and createAdvice reads them at submit. An image
 * travels takePhoto → onActivityResult → handleCropResult → getUpLoadFila, which then updates
 * imgList and the grid.
 */
package com.dravera.examination.My_UI.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.dravera.examination.Home_UI.bean.TongBean;
import com.dravera.examination.My_UI.adapter.ImageGvAdapter;
import com.dravera.examination.My_UI.adapter.TuiyinListAdapter;
import com.dravera.examination.My_UI.bean.TuiyinBean;
import com.dravera.examination.My_UI.bean.UserPhone;
import com.dravera.examination.My_UI.bean.WacherBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ButtomDialogView;
import com.dravera.examination.Utils.CustomProgressDialog;
import com.dravera.examination.Utils.GifSizeFilter;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.MPermissionUtils;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.NoScrollGridView;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.matisse.Matisse;
import com.dravera.examination.matisse.MimeType;
import com.dravera.examination.matisse.engine.impl.GlideEngine;
import com.dravera.examination.matisse.internal.entity.CaptureStrategy;
import com.dravera.examination.receiver.NetUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.MediaType;

/**
 * 申请售后
 */
public class MyRefundCreateActivity extends BaseAcitivity implements View.OnClickListener {

    /**
     * Grid adapter over imgList, built in init with this activity as its second argument. It must
     * be notified after every change to imgList. The iv_addicon and iv_delete cases in onClick
     * read a list index from the clicked view's tag.
     */
    private ImageGvAdapter imAdapter;
    private TuiyinListAdapter juAdapter;
    /**
     * Reasons offered in the reason sheet, rebuilt by getTuiyin for the current tuitype and
     * goodType. Each entry's bodelete flag marks whether it is currently ticked.
     */
    private List<TuiyinBean.DataBean.RefundReasonBean> jubaoList = new ArrayList<>();
    /**
     * Set during construction to the activity itself, so it is usable everywhere, including inside
     * anonymous callbacks.
     */
    private Context context = this;
    @BindView(R.id.ll_yuanyin)
    LinearLayout ll_yuanyin;
    @BindView(R.id.edi_number)
    EditText edi_number;
    @BindView(R.id.et_shuoming)
    EditText et_shuoming;
    @BindView(R.id.image_gv)
    NoScrollGridView image_gv;
    @BindView(R.id.iv_addicon)
    ImageView iv_addicon;
    @BindView(R.id.iv_addicon1)
    ImageView iv_addicon1;
    @BindView(R.id.iv_addicon2)
    ImageView iv_addicon2;
    @BindView(R.id.iv_addicon3)
    ImageView iv_addicon3;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    @BindView(R.id.iv_delete1)
    ImageView iv_delete1;
    @BindView(R.id.iv_delete2)
    ImageView iv_delete2;
    @BindView(R.id.iv_delete3)
    ImageView iv_delete3;
    @BindView(R.id.rl_addicon)
    RelativeLayout rl_addicon;
    @BindView(R.id.rl_addicon1)
    RelativeLayout rl_addicon1;
    @BindView(R.id.rl_addicon2)
    RelativeLayout rl_addicon2;
    @BindView(R.id.rl_addicon3)
    RelativeLayout rl_addicon3;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.tv_add1)
    TextView tv_add1;
    @BindView(R.id.tv_add2)
    TextView tv_add2;
    @BindView(R.id.tv_add3)
    TextView tv_add3;
    @BindView(R.id.tv_save1)
    TextView save;
    private String picUrl = "";
    private String picUrl1 = "";
    private String picUrl2 = "";
    private String picUrl3 = "";
    private int MaxLenth = 50;
    private int MaxLenth2 = 500;
    @BindView(R.id.tv_yuanyin)
    TextView tv_yuanyin;
    private int isImage = 0;
    private Dialog dialog;
    private ButtomDialogView dialogView;
    /**
     * Quantity to refund. init first sets it to goodNumber, the +/- buttons change it, and submit
     * reads it back from the edit text (goods) or forces it to 1 (other types).
     */
    private int number = 1;
    /**
     * Id of the chosen reason, sent as a string in the reason field. It stays 0 until a reason is
     * tapped, but submit is blocked earlier by the empty name.
     */
    private int tuiid;
    /**
     * Decides what a finished upload does: 1 appends the new URL to imgList, 2 overwrites the
     * entry at positions.
     */
    private int addtype = 1;//图片添加类型

    /**
     * Name of the chosen reason. Submit refuses while it is null or empty, so picking a reason is
     * mandatory.
     */
    private String name;
    private String content;
    private String loginString;
    /**
     * Uploaded image URLs followed by a "0" placeholder that the grid shows as the add tile. The
     * placeholder is dropped once three URLs are present, e.g. ["u1","u2","u3","0"] has size 4 > 3
     * and becomes ["u1","u2","u3"].
     */
    private List<String> imgList = new ArrayList<>();
    /**
     * One loading dialog shared by submit and upload. Each request's onSuccess dismisses it; it is
     * cancelable, so the user can also close it.
     */
    private Dialog mDialog;
    /**
     * Grid index taken from the tag of the tapped add icon, used when addtype is 2 to replace that
     * image.
     */
    private int positions;
    @BindView(R.id.iv_add)
    ImageView iv_add;
    @BindView(R.id.iv_del)
    ImageView iv_del;
    @BindView(R.id.tv_guige)
    TextView tv_guige;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_news_pic)
    ImageView iv_news_pic;
    /**
     * All read from intent extras in init. goodType and tuitype choose the reason list and the
     * quantity UI, and detailId identifies the item in the request.
     */
    private String detailId, goodAttrName, goodCover, goodName, goodNumber, goodType, tuitype;
    /**
     * Upper bound for the + button, parsed from the canRefundNumber extra. A value of 0 blocks
     * increasing entirely.
     */
    private int canRefundnum;
    private String canRefundNumber, tuiyinid, tuiname;
    /**
     * Last parsed config response; getTuiyin reads its code and lists.
     */
    private TuiyinBean bean;
    private TextView tvToolBarTitle;

    /**
     * Builds an intent with no extras. init calls Integer.parseInt on goodNumber and
     * canRefundNumber, which throws for null, so any launch that reaches init must carry those
     * extras as numeric strings.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, MyRefundCreateActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void tokenRefresh() {

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_myapply_aftersale;
    }

    @Override
    protected void init() {
        tuiname = getIntent().getStringExtra("tuiname");
        goodAttrName = getIntent().getStringExtra("goodAttrName");
        goodCover = getIntent().getStringExtra("goodCover");
        goodName = getIntent().getStringExtra("goodName");
        goodNumber = getIntent().getStringExtra("goodNumber");
        canRefundNumber = getIntent().getStringExtra("canRefundNumber");
        goodType = getIntent().getStringExtra("goodType");
        tuitype = getIntent().getStringExtra("tuitype");
        detailId = getIntent().getStringExtra("detailId");
        Log.e("isJump", tuiname + "--" + goodAttrName + "--" + goodName + "--" + goodNumber + "--" + canRefundNumber + "--" + goodType + "--" + tuitype + "--" + detailId);

        // Neither parse is guarded: a missing or non-numeric extra throws NumberFormatException
        // out of init. goodNumber is the purchased count, while canRefundnum caps the + button.
        number = Integer.parseInt(goodNumber);
        canRefundnum = Integer.parseInt(canRefundNumber);

        tv_name.setText(tuiname + "原因");
        tv_title.setText(goodName);
        ImageUtils.LoadImgWith(context, goodCover, iv_news_pic);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        save.setVisibility(View.VISIBLE);
        //标题栏
        tvToolBarTitle = (TextView) findViewById(R.id.toolbar_title);
        tvToolBarTitle.setText("申请售后服务");
        save.setText("提交");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();

            }
        });

        // goodType must be non-null here and in getTuiyin, since equals is called on it. Goods
        // show the refundable count and spec and start the stepper at 1. The stepper is made
        // visible only when more than one unit was bought; otherwise only its icons are grayed.
        if (goodType.equals("good")) {
            tv_number.setText("x" + canRefundNumber);
            if (!TextUtils.isEmpty(goodAttrName)) {
                tv_guige.setText("规格：" + goodAttrName);
            }
            if (number > 1) {
                iv_del.setVisibility(View.VISIBLE);
                edi_number.setVisibility(View.VISIBLE);
                iv_add.setVisibility(View.VISIBLE);
                iv_del.setImageResource(R.mipmap.ic_del_gray);
                iv_add.setImageResource(R.mipmap.ic_add_black);

                edi_number.setText("1");

            } else {
                iv_del.setImageResource(R.mipmap.ic_del_gray);
                iv_add.setImageResource(R.mipmap.ic_add_gray);
                edi_number.setText("1");

            }
        } else if (goodType.equals("1to1")) {
            tv_number.setText("");
            if (!TextUtils.isEmpty("" + goodNumber)) {
                tv_guige.setText("课时：" + goodNumber + "节");
            }
        } else {
            tv_number.setText("");
            tv_guige.setText("");
        }
        // Asynchronous: the reason sheet opened before the response arrives has an empty
        // jubaoList.
        getTuiyin();

        ll_yuanyin.setOnClickListener(this);
        save.setOnClickListener(this);
        iv_del.setOnClickListener(this);
        iv_add.setOnClickListener(this);
        //图片
        imgList.clear();
        imgList.add("0");
        imAdapter = new ImageGvAdapter(MyRefundCreateActivity.this, this, imgList);
        image_gv.setAdapter(imAdapter);
        imAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        // A click is handled only when isClickAllowed returns true. Otherwise it is dropped entirely,
        // including the submit button.
        if (!TotalUtil.isClickAllowed()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_del:
                // Reads the typed value rather than the field, so manual edits are respected.
                // Non-numeric text leaves everything unchanged.
                String num = edi_number.getText().toString().trim();
                try {
                    number = Integer.parseInt(num);
                } catch (NumberFormatException e) {
                    break;
                }
                // Decrements with a floor of 1: "3" becomes 2 with the minus icon dark, "2"
                // becomes 1 and the minus icon turns gray, and "1" stays 1.
                if (number > 1) {
                    //减
                    iv_del.setImageResource(R.mipmap.ic_del_black);
                    iv_add.setImageResource(R.mipmap.ic_add_black);
                    number = number - 1;
                } else {
                    iv_del.setImageResource(R.mipmap.ic_del_gray);
                }
                edi_number.setText(number + "");

                if (number == 1) {
                    iv_del.setImageResource(R.mipmap.ic_del_gray);
                }
                break;
            case R.id.iv_add:
                // With nothing refundable the + button only shows a toast. Returning here also
                // skips the final break.
                if (canRefundnum == 0) {
                    ToastUtils.getInstance(context).show("退货数量不足", 3000);
                    return;
                }
                String amountText = edi_number.getText().toString().trim();
                try {
                    number = Integer.parseInt(amountText);
                } catch (NumberFormatException e) {
                    break;
                }

                // A typed value below 1, e.g. "0", only grays the + icon; the text is not
                // corrected.
                if (number < 1) {
                    iv_add.setImageResource(R.mipmap.ic_add_gray);

                } else {
                    // Increments up to canRefundnum. With canRefundnum = 3, "2" becomes 3 and then
                    // grays +, and "3" stays 3 with + gray.
                    if (number < canRefundnum) {
                        iv_del.setImageResource(R.mipmap.ic_del_black);
                        number = number + 1;
                    } else {
                        iv_add.setImageResource(R.mipmap.ic_add_gray);
                    }

                    edi_number.setText(Integer.toString(number));
                    if (number == canRefundnum) {
                        iv_add.setImageResource(R.mipmap.ic_add_gray);
                    }
                }
                break;
            case R.id.tv_save1:
                // Any exception, such as parsing an empty quantity field, is swallowed here, so
                // submit silently does nothing in that case.
                try {
                    if (goodType.equals("good")) {
                        number = Integer.parseInt(edi_number.getText().toString().trim());
                    } else {
                        number = 1;
                    }
                    content = et_shuoming.getText().toString().trim();
                    // Validation order: a reason must be chosen first, then the explanation must
                    // be at most 50 characters after trimming.
                    if (TextUtils.isEmpty(name)) {
                        ToastUtils.getInstance(context).show("请选择退款原因", 3000);
                        return;
                    } else if (content.length() > 50) {
                        ToastUtils.getInstance(context).show("退款说明在50字以内", 3000);
                        return;
                    }
                    // The dialog is shown before the request starts; createAdvice's onSuccess
                    // dismisses it.
                    mDialog = CustomProgressDialog.createLoadingDialog(MyRefundCreateActivity.this, "正在提交");
                    mDialog.setCancelable(true);
                    mDialog.show();
                    createAdvice();
                } catch (Exception e) {

                }
                break;
            case R.id.iv_addicon:
                // Replace mode: the view tag must hold the grid index as an Integer, which is
                // stored in positions for the upload callback.
                positions = (int) view.getTag();
                addtype = 2;
                hintKeyBoard();
                checkPermissionCamera();
                takePhoto();
                break;
            // Append mode: the new upload is added after the existing images.
            case R.id.iv_addicon1:
                addtype = 1;
                hintKeyBoard();
                checkPermissionCamera();
                takePhoto();
                break;
            case R.id.iv_delete:
                // Removes by index. Re-adding the placeholder only matters when the list was full,
                // e.g. ["u1","u2","u3"] minus index 1 gives ["u1","u3","0"].
                int poss = (int) view.getTag();
                imgList.remove(poss);
                if (!imgList.contains("0")) {
                    imgList.add("0");
                }
                imAdapter.notifyDataSetChanged();
                break;
            case R.id.ll_yuanyin:
                getYuanyin();
                break;
        }
    }

    private void getYuanyin() {
        // A new sheet and adapter are built on every open, but both share jubaoList, so the
        // previously ticked flag is still shown.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_layout_tuiyin, null);
        dialogView = new ButtomDialogView(this, view, true, true);
        LinearLayout ll_delete = view.findViewById(R.id.ll_delete);
        ListView jubao_listview = view.findViewById(R.id.jubao_listview);
        juAdapter = new TuiyinListAdapter(this, jubaoList);
        jubao_listview.setAdapter(juAdapter);

        ll_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogView.cancel();
            }
        });
        jubao_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Clears every flag first so that at most one reason is marked, then the tapped
                // row's flag follows its toggled checkbox.
                for (Iterator iterator = jubaoList.iterator(); iterator.hasNext(); ) {
                    TuiyinBean.DataBean.RefundReasonBean reason = (TuiyinBean.DataBean.RefundReasonBean) iterator.next();
                    reason.setBodelete(false);
                }

                TuiyinListAdapter.ViewHolder holder = (TuiyinListAdapter.ViewHolder) view.getTag();
                holder.checkbox.toggle();
                jubaoList.get(i).setBodelete(holder.checkbox.isChecked());
                juAdapter.notifyDataSetChanged();
                holder.tv_title.setTextColor(getResources().getColor(R.color.red));
                // The name and id are stored whatever the checkbox ends up as, and the sheet
                // closes right after.
                name = jubaoList.get(i).getName();
                tuiid = jubaoList.get(i).getId();
                tv_yuanyin.setTextColor(getResources().getColor(R.color.text_color1));
                tv_yuanyin.setText(name);
                dialogView.cancel();
            }
        });
        dialogView.show();
    }

    private void createAdvice() {
        // Request payload: detailId, quantity and reason id as strings, type from tuitype, the
        // explanation text, and the images as voucher.
        UserPhone phone = new UserPhone();
        phone.setDetailId(detailId);
        phone.setNumber(number + "");
        phone.setType(tuitype);
        phone.setReason(tuiid + "");
        phone.setText(content);
        // Removes the "0" placeholder from the shared imgList itself, not from a copy, so the grid
        // data loses its add tile after submit. Only the first "0" is removed.
        imgList.remove("0");
        if (imgList.size() > 0) {
            // The joined URLs have every comma turned into "|"; e.g. if ListToString yields
            // "u1,u2", the voucher is "u1|u2". An empty list sends an empty voucher.
            picUrl = TotalUtil.ListToString(imgList).replaceAll(",", "|");
        } else {
            picUrl = "";
        }

        Log.e("imgStrings", "--" + picUrl);
        phone.setVoucher(picUrl);
        loginString = App.gson.toJson(phone);
        Log.e("loginString2", loginString);
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post("https://api.example:8101/userRefund/create")
                .headers("token", TotalUtil.getAccessToken(context))).headers("sign", SignUtils.getSign()))
                .headers("source", "102")).headers("timeStamp", TimeUtil.dateToStamp())).upString(loginString, MediaType.parse(GetUserApi.dataType)))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String forumpPost = response.body();
                        Log.e("forumpPost", forumpPost);
                        if (mDialog != null) {
                            mDialog.dismiss();
                        }
                        WacherBean wacherBean = App.gson.fromJson(forumpPost, WacherBean.class);
                        int code = wacherBean.getCode();
                        if (code == 0) {
                            ToastUtils.getInstance(context).show("提交成功", 3000);
                            finish();
                        } else {
                            GetUserApi.setCode(MyRefundCreateActivity.this, code, wacherBean.getMsg(), "/userRefund/create");
                        }

                    }
                });

    }

    //选择图片
    /**
     * 检查相机权限，未授权时申请。
     */
    private void checkPermissionCamera() {
        // Asks asynchronously with request code 1. takePhoto is called right after by onClick,
        // without waiting for the answer.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        }
    }

    /**
     * Bottom action sheet with three rows: camera, album and cancel. Each path ends in
     * startActivityForResult, whose result comes back in onActivityResult.
     */
    private void takePhoto() {
        dialog = new Dialog(MyRefundCreateActivity.this, R.style.ActionSheetDialogStyle);
        View inflate = LayoutInflater.from(MyRefundCreateActivity.this).inflate(R.layout.layout_picture_selector, null);
        TextView paizhao = inflate.findViewById(R.id.tv_paizhao);
        TextView xiangce = inflate.findViewById(R.id.tv_xiangce);
        TextView delete = inflate.findViewById(R.id.tv_delete);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        paizhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // When storage write permission is missing, the camera path only requests it
                    // (code 102, with a rationale if needed) and keeps the sheet open. The user
                    // has to tap again after granting.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN &&
                            ActivityCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    != PackageManager.PERMISSION_GRANTED) {
                        requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, getString(R.string.permission_write_storage_rationale), 102);

                    } else {
                        // The photo always goes to the shared path mTempPhotoPath, which
                        // onActivityResult case 1 reads back.
                        File mTmpFile = new File(BaseAcitivity.mTempPhotoPath);
                        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            cameraIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            Uri uri = FileProvider.getUriForFile(context, "com.dravera.examination.fileprovider", mTmpFile);
                            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                        } else {
                            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mTmpFile));
                        }
                        // Request code 1 matches case 1 in onActivityResult.
                        startActivityForResult(cameraIntent, 1);
                        dialog.dismiss();
                    }
                } catch (Exception e) {

                }
            }
        });
        xiangce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The album path first asks for storage write permission through RxPermissions and
                // then, if granted, requests read and write again through MPermissionUtils before
                // opening the picker. The sheet is dismissed at once, without waiting.
                new RxPermissions(MyRefundCreateActivity.this)
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(aBoolean -> {
                            if (aBoolean) {
                                requestPermission();
                            }
                        }, Throwable::printStackTrace);
                dialog.dismiss();
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Content is set before the window is adjusted: bottom gravity, no vertical offset, and
        // full width with wrapped height make it a bottom sheet.
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();  // 获取对话框当前的参数值
        lp.y = 0;  //  dialog 距离底部的距离
        dialogWindow.setAttributes(lp);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT); // 生效

        dialog.show();

    }

    /**
     * Below Android M permissions are granted at install time, so there is nothing to request.
     * Otherwise a rationale dialog is shown first when the system asks for one, and the request is
     * sent only on its OK button.
     */
    protected void requestPermission(final String permission, String rationale, final int requestCode) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        if (shouldShowRequestPermissionRationale(permission)) {
            showAlertDialog(getString(R.string.permission_title_rationale), rationale,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            requestPermissions(new String[]{permission}, requestCode);
                        }
                    }, getString(R.string.btn_ok), null, getString(R.string.btn_cancel));
        } else {
            requestPermissions(new String[]{permission}, requestCode);
        }
    }

    /**
     * This method shows dialog with given title & message.
     * Also there is an option to pass onClickListener for positive & negative button.
     *
     * @param title                         - dialog title
     * @param message                       - dialog message
     * @param onPositiveButtonClickListener - listener for positive button
     * @param positiveText                  - positive button text
     * @param onNegativeButtonClickListener - listener for negative button
     * @param negativeText                  - negative button text
     */
    protected void showAlertDialog(@Nullable String title, @Nullable String message,
                                   @Nullable DialogInterface.OnClickListener onPositiveButtonClickListener,
                                   @NonNull String positiveText,
                                   @Nullable DialogInterface.OnClickListener onNegativeButtonClickListener,
                                   @NonNull String negativeText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(positiveText, onPositiveButtonClickListener);
        builder.setNegativeButton(negativeText, onNegativeButtonClickListener);
        builder.show();
    }

    /**
     * On grant it opens the image picker for a single image and returns the result with request
     * code 0. On denial it shows the tips dialog.
     */
    private void requestPermission() {
        MPermissionUtils.requestPermissionsResult(this, 1, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new MPermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        Matisse.from(MyRefundCreateActivity.this)
                                .choose(MimeType.ofImage(), false)
                                .countable(true)
                                .capture(false)
                                .captureStrategy(new CaptureStrategy(true, "com.dravera.examination.provider"))
                                //图片选择张数
                                .maxSelectable(1) //选择图片数
                                .addFilter(new GifSizeFilter(320, 320, 5 * 1024 * 1024))  //限制图片大小
                                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size)) //网格预期大小
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) //限制方向
                                .thumbnailScale(0.85f) //缩略图比例
                                .imageEngine(new GlideEngine()) //定义图片加载引擎
                                .setOnSelectedListener((uriList, pathList) -> {
                                })
                                .showSingleMediaType(true) //仅展示单一的媒体
                                .originalEnable(true) //允许选择原图
                                .maxOriginalSize(10) //原图最大大小
                                .autoHideToolbarOnSingleTap(true) // 当选择设置为真时，单击预览图片时显示或隐藏工具栏
                                .setOnCheckedListener(isChecked -> {
                                })
                                .forResult(0);
                    }

                    @Override
                    public void onPermissionDenied() {
                        MPermissionUtils.showTipsDialog(MyRefundCreateActivity.this.context);
                    }
                });
    }

    /**
     * 调用 MPermissionUtils.onRequestPermissionsResult
     * 使用封装好的方法，实现权限请求的回调处理
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed captures and picks are ignored, so nothing is uploaded and no dialog
        // appears.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    Matisse.obtainResult(data);
                    // maxSelectable(1) means only the first path matters. The obtainResult call's
                    // return value is not used.
                    List<String> tempPath = Matisse.obtainPathResult(data);
                    handleCropResult(new File(tempPath.get(0)), tempPath.get(0));
                    break;
                case 1:
                    // Reads back the file the camera wrote to the shared temp path set up in
                    // takePhoto.
                    File mTmpFile = new File(BaseAcitivity.mTempPhotoPath);
                    handleCropResult(mTmpFile, mTempPhotoPath);
                    break;
            }
        }
    }

    private void handleCropResult(File mTmpFile, String img_Path) {

        // Uploads only when the file exists; img_Path is not read. The loading dialog is shown
        // first and dismissed by the upload's onSuccess.
        if (mTmpFile.exists()) {
            mDialog = CustomProgressDialog.createLoadingDialog(MyRefundCreateActivity.this, "正在上传");
            mDialog.setCancelable(true);
            mDialog.show();
            getUpLoadFila(mTmpFile);

        }
    }

    /**
     * Multipart POST of the file with folder "refund". Unlike createAdvice it sends no token
     * header. The returned data string is the image URL stored in imgList.
     */
    private void getUpLoadFila(File mTmpFile) {
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post("https://api.example:8101/file/upload")
                .headers("sign", SignUtils.getSign())).headers("source", "102"))
                .headers("timeStamp", TimeUtil.dateToStamp())).params("file", mTmpFile))
                .params("folder", "refund", new boolean[0]))
                .execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Exceptions while parsing or updating the list are caught and shown as a toast of
                // their message.
                try {
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                    String forumpPost = response.body();
                    TongBean wacherBean = App.gson.fromJson(forumpPost, TongBean.class);
                    int code = wacherBean.getCode();
                    if (code == 0) {
                        ToastUtils.getInstance(context).show("上传成功", 3000);
                        // The placeholder is removed before inserting so the new URL lands before
                        // it and positions refers only to uploaded URLs. Example for append:
                        // ["u1","0"] becomes ["u1"], then ["u1","u2"], then ["u1","u2","0"].
                        imgList.remove("0");
                        if (addtype == 1) {
                            imgList.add(wacherBean.getData());
                        } else if (addtype == 2) {
                            imgList.set(positions, wacherBean.getData());
                        }

                        imgList.add("0");
                        // Caps the grid at three images by dropping the add tile once a fourth
                        // entry exists.
                        if (imgList.size() > 3) {
                            imgList.remove("0");
                        }
                        imAdapter.notifyDataSetChanged();
                    } else {
                        GetUserApi.setCode(MyRefundCreateActivity.this, code, wacherBean.getMsg(), "/file/upload");
                    }
                } catch (Exception e) {
                    ToastUtils.getInstance(context).show(e.getMessage(), 3000);
                }
            }
        });
    }

    /**
     * 查询普通配置数据
     */
    private void getTuiyin() {
        // Fixed config id sent as the id query parameter.
        tuiyinid = "120";
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get("https://api.example:8101/common/config").headers("sign", SignUtils.getSign())).headers("source", "102"))
                .headers("timeStamp", TimeUtil.dateToStamp())).params("id", tuiyinid, new boolean[0]))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String tuiyin = response.body();
                        Log.e("normalConfig31", tuiyinid + "--" + tuiyin.toString());
                        try {
                            // Every "1to1" in the raw text, keys and values alike, is rewritten to
                            // "to1" before Gson parsing. The key can then bind to the to1 field
                            // read through getTo1, since a Java field name cannot start with a
                            // digit.
                            if (tuiyin.indexOf("1to1") != -1) {
                                String json = tuiyin.replace("1to1", "to1");
                                bean = App.gson.fromJson(json, TuiyinBean.class);
                            } else {
                                bean = App.gson.fromJson(tuiyin, TuiyinBean.class);
                            }
                            // Parse failures and missing lists throw into the empty catch below,
                            // which leaves jubaoList empty without any message.
                            int code = bean.getCode();
                            if (code == 0) {
                                // Cleared before refilling, so a repeated load never duplicates
                                // reasons.
                                jubaoList.clear();
                                // Reasons depend on tuitype and goodType. With type "1" the list
                                // matching goodType is used: "video" and "live" read the video list,
                                // and both "skill_course" and "skill_sign" read the skill_sign
                                // list. With type "2" the good list is always used, whatever
                                // goodType is.
                                if (tuitype.equals("1")) {
                                    // Each branch copies the type-specific beans into
                                    // RefundReasonBean so the one adapter can show any list. A
                                    // goodType that matches no branch leaves the list empty.
                                    if (goodType.equals("good")) {
                                        List<TuiyinBean.DataBean.goodBean> good = bean.getData().getGood();
                                        for (int i = 0; i < good.size(); i++) {
                                            TuiyinBean.DataBean.RefundReasonBean dataBean = new TuiyinBean.DataBean.RefundReasonBean();
                                            dataBean.setBodelete(good.get(i).isBodelete());
                                            dataBean.setId(good.get(i).getId());
                                            dataBean.setName(good.get(i).getName());
                                            jubaoList.add(dataBean);
                                        }

                                    } else if (goodType.equals("video") || goodType.equals("live")) {
                                        List<TuiyinBean.DataBean.goodBean> video = bean.getData().getVideo();
                                        for (int i = 0; i < video.size(); i++) {
                                            TuiyinBean.DataBean.RefundReasonBean dataBean = new TuiyinBean.DataBean.RefundReasonBean();
                                            dataBean.setBodelete(video.get(i).isBodelete());
                                            dataBean.setId(video.get(i).getId());
                                            dataBean.setName(video.get(i).getName());
                                            jubaoList.add(dataBean);
                                        }

                                    } else if (goodType.equals("1to1")) {
                                        List<TuiyinBean.DataBean.to1Bean> one = bean.getData().getTo1();
                                        for (int i = 0; i < one.size(); i++) {
                                            TuiyinBean.DataBean.RefundReasonBean dataBean = new TuiyinBean.DataBean.RefundReasonBean();
                                            dataBean.setBodelete(one.get(i).isBodelete());
                                            dataBean.setId(one.get(i).getId());
                                            dataBean.setName(one.get(i).getName());
                                            jubaoList.add(dataBean);
                                        }

                                    } else if (goodType.equals("dream")) {
                                        List<TuiyinBean.DataBean.dreamBean> dream = bean.getData().getDream();
                                        for (int i = 0; i < dream.size(); i++) {
                                            TuiyinBean.DataBean.RefundReasonBean dataBean = new TuiyinBean.DataBean.RefundReasonBean();
                                            dataBean.setBodelete(dream.get(i).isBodelete());
                                            dataBean.setId(dream.get(i).getId());
                                            dataBean.setName(dream.get(i).getName());
                                            jubaoList.add(dataBean);
                                        }

                                    } else if (goodType.equals("offline")) {
                                        List<TuiyinBean.DataBean.offlineBean> offline = bean.getData().getOffline();
                                        for (int i = 0; i < offline.size(); i++) {
                                            TuiyinBean.DataBean.RefundReasonBean dataBean = new TuiyinBean.DataBean.RefundReasonBean();
                                            dataBean.setBodelete(offline.get(i).isBodelete());
                                            dataBean.setId(offline.get(i).getId());
                                            dataBean.setName(offline.get(i).getName());
                                            jubaoList.add(dataBean);
                                        }

                                    } else if (goodType.equals("skill_course")) {
                                        List<TuiyinBean.DataBean.skillBean> skill_sign = bean.getData().getSkill_sign();
                                        for (int i = 0; i < skill_sign.size(); i++) {
                                            TuiyinBean.DataBean.RefundReasonBean dataBean = new TuiyinBean.DataBean.RefundReasonBean();
                                            dataBean.setBodelete(skill_sign.get(i).isBodelete());
                                            dataBean.setId(skill_sign.get(i).getId());
                                            dataBean.setName(skill_sign.get(i).getName());
                                            jubaoList.add(dataBean);
                                        }

                                    } else if (goodType.equals("skill_sign")) {
                                        List<TuiyinBean.DataBean.skillBean> skill_sign = bean.getData().getSkill_sign();
                                        for (int i = 0; i < skill_sign.size(); i++) {
                                            TuiyinBean.DataBean.RefundReasonBean dataBean = new TuiyinBean.DataBean.RefundReasonBean();
                                            dataBean.setBodelete(skill_sign.get(i).isBodelete());
                                            dataBean.setId(skill_sign.get(i).getId());
                                            dataBean.setName(skill_sign.get(i).getName());
                                            jubaoList.add(dataBean);
                                        }

                                    } else if (goodType.equals("education")) {
                                        List<TuiyinBean.DataBean.educationBean> education = bean.getData().getEducation();
                                        for (int i = 0; i < education.size(); i++) {
                                            TuiyinBean.DataBean.RefundReasonBean dataBean = new TuiyinBean.DataBean.RefundReasonBean();
                                            dataBean.setBodelete(education.get(i).isBodelete());
                                            dataBean.setId(education.get(i).getId());
                                            dataBean.setName(education.get(i).getName());
                                            jubaoList.add(dataBean);
                                        }

                                    }
                                } else if (tuitype.equals("2")) {
                                    // Same copy loop as the goods branch.
                                    List<TuiyinBean.DataBean.goodBean> good = bean.getData().getGood();
                                    for (int i = 0; i < good.size(); i++) {
                                        TuiyinBean.DataBean.RefundReasonBean dataBean = new TuiyinBean.DataBean.RefundReasonBean();
                                        dataBean.setBodelete(good.get(i).isBodelete());
                                        dataBean.setId(good.get(i).getId());
                                        dataBean.setName(good.get(i).getName());
                                        jubaoList.add(dataBean);
                                    }
                                }
                            } else {
                                // Non-zero codes go to GetUserApi.setCode with the endpoint path,
                                // and the reason list stays empty.
                                GetUserApi.setCode(MyRefundCreateActivity.this, code, bean.getMsg(), "/common/config");
                            }

                        } catch (Exception e) {
                        }
                    }

                });
    }

    /**
     * 统计时长
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
    }

    /**
     * 统计时长
     */
    @Override
    public void onPause() {
        super.onPause();
        // Must stay paired with the onResume call above; both pass the same activity context to
        // the analytics agent.
        MobclickAgent.onPause(context);
    }
}
