// Stand-in for the vendor panel "more" menu bundle: callback type of the async menu insertion (never called).
package com.tuya.smart.panel.usecase.panelmore.service;

public interface IMenuItemCallback {
}
