/*
 * Abstract JSON callback tied to an Activity. The constructor publishes the activity to the global
 * App.context and keeps its own reference. onStart does nothing, and onFinish drops that reference
 * so the callback stops holding the activity once the request ends.
 */
package com.dravera.examination.callback;

import android.app.Activity;
import android.app.ProgressDialog;

import com.lzy.okgo.request.base.Request;
import com.dravera.examination.base.App;

public abstract class DialogCallback<T> extends JsonCallback<T> {

    private Activity context;
    private ProgressDialog dialog;

    private void initDialog( Activity  context) {
        this.context = context;

    }

    public DialogCallback(Activity context) {
        App.context=context;
        initDialog(context);
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {



    }

    @Override
    public void onFinish() {

        this.context = null;

    }




}
