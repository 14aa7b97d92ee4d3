/*
 * Shows one PDF document, reading a download URL and a local path from the "networkUrl" and
 * "localUrl" extras. init renders the file directly when something already exists at the local
 * path. Otherwise it asks DownloadUtil to fetch the URL into that path and renders the result from
 * the success callback. Callbacks move to the UI thread before they touch the view or show a
 * toast, and a failed download is logged and reported with a short toast.
 */
package com.dravera.examination.CourseSelection_UI.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.dravera.examination.R;
import com.dravera.examination.Utils.CustomProgressDialog;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.pdfviewer.DownloadUtil;
import com.github.barteksc.pdfviewer.PDFView;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

public class PDFDetailActivity extends BaseAcitivity {
    private static final String TAG = "PDFDetailActivity";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;
    @BindView(R.id.pdfView)
    PDFView pdfView;
    private Context context = this;
    private Dialog mDialog;
    private String networkUrl;
    private String localUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init() {
        mDialog = CustomProgressDialog.createLoadingDialog(this, "正在加载");
        mDialog.setCancelable(true);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle.setText("");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PDFDetailActivity.this.onBackPressed();
            }
        });
        networkUrl = getIntent().getStringExtra("networkUrl");
        localUrl = getIntent().getStringExtra("localUrl");
        // localUrl must be supplied: new File throws NullPointerException for a null path, before
        // either branch runs.
        File file = new File(localUrl);
        // An existing file is used as is, and no download starts.
        if (file.exists()){
            preView(localUrl);
        }else {
            download(networkUrl,localUrl);
        }
    }

    /**
     * Results arrive through the listener. Each callback that updates the screen goes through
     * runOnUiThread, because view and Toast calls need the main thread.
     */
    private void download(String url,String path) {
        DownloadUtil.download(url, path, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(final String path) {
                PDFDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        preView(path);
                    }
                });
            }

            @Override
            public void onDownloading(int progress) {
            }

            @Override
            public void onDownloadFailed(String ex) {
                Log.e(TAG, "download failed: " + ex);
                PDFDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context, "加载失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }


    /**
     * Loads the file into pdfView as a vertically scrolling document that starts at page 0, with
     * double-tap zoom and antialiasing. It uses no page spacing, no scroll handle, no password and
     * no annotation rendering. It does nothing if pdfView is null, and any exception from opening
     * the file is caught and dropped here.
     */
    private void preView(String pathName) {
        try {
            File file = new File(pathName);
            if (pdfView != null) {
                pdfView.fromFile(file)
                        .enableSwipe(true)//滑动
                        .swipeHorizontal(false)
                        .enableDoubletap(true) //双击
                        .defaultPage(0)
                        .enableAnnotationRendering(false)
                        .password(null)
                        .scrollHandle(null)
                        .enableAntialiasing(true)
                        .spacing(0)
                        .load();
            }
        } catch (Exception ex) {
        }
    }

    /**
     * onResume and onPause report this screen's session to the analytics SDK.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_electronic_detail;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
    }

    @Override
    protected void onNetworkDisConnected() {
    }

    @Override
    public void tokenRefresh() {
    }
}
