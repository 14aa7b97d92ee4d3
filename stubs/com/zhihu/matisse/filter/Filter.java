// Stand-in for Matisse's com.zhihu.matisse.filter.Filter (not served).
package com.zhihu.matisse.filter;

public abstract class Filter {
    public static final int K = 1024;
}
