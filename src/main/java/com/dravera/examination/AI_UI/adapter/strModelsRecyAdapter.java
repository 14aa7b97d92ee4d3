/*
 * Reuses TypeTextAdapter's list behaviour for AiConfigBean text model entries and supplies only
 * each row's text, which is the entry's name, in list order.
 */
package com.dravera.examination.AI_UI.adapter;

import android.content.Context;

import com.dravera.examination.AI_UI.bean.AiConfigBean;
import com.dravera.examination.Search_UI.adapter.TypeTextAdapter;

import java.util.List;

/**
 * AI 模型选择
 */
public class strModelsRecyAdapter extends TypeTextAdapter<AiConfigBean.DataBean.StrModelsBean> {

    public strModelsRecyAdapter(Context context, List<AiConfigBean.DataBean.StrModelsBean> bList) {
        super(context, bList);
    }

    @Override
    protected String getName(AiConfigBean.DataBean.StrModelsBean bean) {
        return bean.getName();
    }
}
