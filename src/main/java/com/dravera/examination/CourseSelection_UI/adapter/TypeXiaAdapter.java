/*
 * Text tabs over plain strings, each shown as is by the inherited getName.
 */
package com.dravera.examination.CourseSelection_UI.adapter;

import android.content.Context;

import java.util.List;

/**
 * 下载页的 视频/讲义 标签。
 */
public class TypeXiaAdapter extends TypeIsAfterAdapter {
    public TypeXiaAdapter(Context context, List<String> list) {
        super(context, list);
    }
}
