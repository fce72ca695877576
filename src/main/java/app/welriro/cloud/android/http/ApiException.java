/*
 * Carries a failed reply's code and msg into onError, so subscribers can tell an API failure from
 * other errors.
 */
package app.welriro.cloud.android.http;

/**
 * A reply whose code is not 1. MyObserver shows msg as a toast.
 */
public class ApiException extends RuntimeException {

    private final int code;
    private final String msg;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
