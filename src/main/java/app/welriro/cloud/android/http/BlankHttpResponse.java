/*
 * Holds the code and msg that Gson reads from every reply.
 */
package app.welriro.cloud.android.http;

import java.io.Serializable;

/**
 * Reply envelope without a payload: {"code":1,"msg":"ok"}. Code 1 is the only success value.
 */
public class BlankHttpResponse implements Serializable {

    /**
     * Gson leaves it at 0 when the reply omits code, and 0 does not count as success.
     */
    private int code;
    private String msg;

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
}
