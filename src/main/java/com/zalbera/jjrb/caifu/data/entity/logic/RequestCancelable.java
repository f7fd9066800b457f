/*
 * Pairs a Request with the xUtils Cancelable returned by its post, so a BaseActivity can track and
 * cancel it until the request finishes.
 */
package com.zalbera.jjrb.caifu.data.entity.logic;

import com.zalbera.jjrb.caifu.data.io.Request;

import org.xutils.common.Callback;

/**
 * 网络任务及取消网络任务的句柄
 */
public class RequestCancelable {
    public Callback.Cancelable cancelable;
    public Request request;

    public RequestCancelable(Request request, Callback.Cancelable cancelable) {
        this.cancelable = cancelable;
        this.request = request;
    }
}
