/*
 * Adds a typed data payload to the code and msg envelope. data is null when the reply carries
 * none.
 */
package app.welriro.cloud.android.base;

import app.welriro.cloud.android.http.BlankHttpResponse;

/**
 * Reply envelope with a payload: {"code":1,"msg":"ok","data":...}. Code 1 is the only success
 * value; RxUtil.handleResult unwraps data.
 */
public class MainHttpResponse<T> extends BlankHttpResponse {

    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
