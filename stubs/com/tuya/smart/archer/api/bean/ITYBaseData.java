// Stand-in for the vendor device-detail cell API: data a cell may return from onBindView.
package com.tuya.smart.archer.api.bean;

public interface ITYBaseData {
}
