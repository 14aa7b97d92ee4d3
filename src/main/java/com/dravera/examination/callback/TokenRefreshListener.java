package com.dravera.examination.callback;

/**
 * TokenRefresh  监听
 */
public interface TokenRefreshListener {

    /**
     * tokenRefresh
     */
    public void tokenRefresh();
}
