package app.welriro.cloud.android.base;

import java.io.Serializable;

/**
 * Reply envelope with a payload: {"code":1,"msg":"ok","data":...}. Code 1 is the only success
 * value; RxUtil.handleResult unwraps data.
 */
public class MainHttpResponse<T> implements Serializable {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
