/*
 * Generic read-only holder for one server reply: T lets each call type its own payload while all
 * calls share the result code field.
 */
package com.net.wanjian.phonecloudmedicineeducation.net;

/**
 * The server's reply envelope, {"result":"1","data":...}: result is the code that HttpResultCode
 * looks up ("1" success, "1013" expired token, ...), data the call's payload.
 */
public class HttpResult<T> {
    private String result;
    private T data;

    public String getResult() {
        return result;
    }

    public T getData() {
        return data;
    }
}
