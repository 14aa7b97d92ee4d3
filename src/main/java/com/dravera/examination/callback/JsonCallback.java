/*
 * Turns a response into the type argument declared by the concrete subclass: a String type or a
 * missing body returns the raw text (or null), and any other type is parsed with Gson.
 */
package com.dravera.examination.callback;

import com.google.gson.Gson;
import com.lzy.okgo.callback.AbsCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 按子类声明的泛型转换响应：String 原样返回，其他类型用 Gson 解析
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {

    @Override
    @SuppressWarnings("unchecked")
    public T convertResponse(okhttp3.Response response) throws Throwable {
        // Works only for a direct subclass with a concrete type argument, such as new
        // JsonCallback<Foo>() {}; otherwise the cast fails.
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        String body = response.body() == null ? null : response.body().string();
        if (type == String.class || body == null) {
            return (T) body;
        }
        return new Gson().fromJson(body, type);
    }
}
