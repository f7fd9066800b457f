// Stands in for com.xudq.rxbella.listener.HttpOnNextSubListener (not served): a listener type of
// its own, unrelated to HttpOnNextListener.
package com.xudq.rxbella.listener;

import com.xudq.rxbella.exception.ApiException;

public interface HttpOnNextSubListener {
    void onNext(String result, String method);

    void onError(ApiException e, String method);
}
