// Stands in for com.xudq.rxbella.exception.ApiException (not served): wraps a failed call's cause.
package com.xudq.rxbella.exception;

public class ApiException extends Exception {
    public ApiException(Throwable cause) {
        super(cause);
    }
}
