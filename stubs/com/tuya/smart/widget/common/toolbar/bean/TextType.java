// Stand-in for the vendor toolbar: text styles of a toolbar action.
package com.tuya.smart.widget.common.toolbar.bean;

public enum TextType {
    Normal, Bold
}
