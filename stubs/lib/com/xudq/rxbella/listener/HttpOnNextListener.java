// Stands in for com.xudq.rxbella.listener.HttpOnNextListener (not served).
package com.xudq.rxbella.listener;

import com.xudq.rxbella.exception.ApiException;

public interface HttpOnNextListener {
    void onNext(String result, String method);

    void onError(ApiException e, String method);
}
