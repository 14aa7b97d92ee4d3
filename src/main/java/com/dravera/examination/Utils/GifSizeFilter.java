/*
 * Holds a minimum width, a minimum height and a maximum size in bytes for a Matisse picker filter,
 * all set once in the constructor.
 */
package com.dravera.examination.Utils;

import com.zhihu.matisse.filter.Filter;

/**
 * 图片选择过滤：宽高下限与文件大小上限（字节）
 */
public class GifSizeFilter extends Filter {
    private int mMinWidth;
    private int mMinHeight;
    private int mMaxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        mMinWidth = minWidth;
        mMinHeight = minHeight;
        mMaxSize = maxSizeInBytes;
    }
}
