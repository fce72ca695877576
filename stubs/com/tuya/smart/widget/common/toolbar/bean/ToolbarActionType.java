// Stand-in for the vendor toolbar: kinds of toolbar action.
package com.tuya.smart.widget.common.toolbar.bean;

public enum ToolbarActionType {
    Text
}
