/*
 * Keeps the saved login state as two mutable fields, a token response and a user record, with
 * plain getters and setters. Java serialization of an instance also requires LzyResponse,
 * TokenBean.DataBean and User to be serializable.
 */
package com.dravera.examination.base;

import com.dravera.examination.My_UI.bean.TokenBean;
import com.dravera.examination.My_UI.bean.User;
import com.dravera.examination.callback.LzyResponse;

import java.io.Serializable;

/**
 * 本地保存的登录用户 (文件 localUser)：令牌与用户信息
 */
public class BaseUser implements Serializable {

    private LzyResponse<TokenBean.DataBean> userToken;
    private User user;

    public LzyResponse<TokenBean.DataBean> getUserToken() {
        return userToken;
    }

    public void setUserToken(LzyResponse<TokenBean.DataBean> userToken) {
        this.userToken = userToken;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
