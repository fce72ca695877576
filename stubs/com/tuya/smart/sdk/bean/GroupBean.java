// Stand-in for the vendor SDK's device group bean: only named as a type by the app.
package com.tuya.smart.sdk.bean;

public class GroupBean {
}
