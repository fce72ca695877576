// Stand-in for the vendor list UI spec: the tapped row's data (no fields the app reads).
package com.tuya.smart.uispec.list.plug.text;

public class TextBean {
}
