// Stand-in for a push SDK (phone maker services): checked failure of a service call.
package com.huawei.hms.common;

public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }
}
