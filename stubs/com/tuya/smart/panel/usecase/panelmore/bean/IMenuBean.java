// Stand-in for the vendor panel "more" menu bundle: one menu row.
package com.tuya.smart.panel.usecase.panelmore.bean;

public class IMenuBean {
    private final String title;
    private final String subTitle;
    private final String type;
    private final String clickId;
    private final float woodenFishValue;
    private final String key;

    public IMenuBean(String title, String subTitle, String type, String clickId, float woodenFishValue, String key) {
        this.title = title;
        this.subTitle = subTitle;
        this.type = type;
        this.clickId = clickId;
        this.woodenFishValue = woodenFishValue;
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    /** The value shown beside the title. */
    public String getSubTitle() {
        return subTitle;
    }

    /** Passed back (as an int) to PanelMoreItemClickService.devClickItem. */
    public String getClickId() {
        return clickId;
    }

    public String getKey() {
        return key;
    }
}
