/*
 * Holds one remote-control device: its appliance type, the title, description and drawable shown
 * for it, an optional brand and an optional save id. The four-argument constructor leaves brand
 * empty and saveId null, as for a device that has not been saved.
 */
package com.jbase.base.bean;

// fastjson writes and reads it through its no-argument constructor, getters and setters; saveId is its save time.
public class DeviceBean {
    private int applianceType;
    private String title = "";
    private String desc = "";
    private int resId;
    private String brand = "";
    /**
     * Null until set. DeviceNavigator finds a stored device by comparing this with ==, so a device
     * whose saveId is null never matches a requested id.
     */
    private Long saveId;

    public DeviceBean() {
    }

    public DeviceBean(int applianceType, String title, String desc, int resId) {
        this(applianceType, title, desc, resId, "", null);
    }

    public DeviceBean(int applianceType, String title, String desc, int resId, String brand, Long saveId) {
        this.applianceType = applianceType;
        this.title = title;
        this.desc = desc;
        this.resId = resId;
        this.brand = brand;
        this.saveId = saveId;
    }

    public int getApplianceType() { return applianceType; }
    public void setApplianceType(int applianceType) { this.applianceType = applianceType; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
    public int getResId() { return resId; }
    public void setResId(int resId) { this.resId = resId; }
    public String getBrand() { return brand; }
    public void setBrand(String brand) { this.brand = brand; }
    public Long getSaveId() { return saveId; }
    public void setSaveId(Long saveId) { this.saveId = saveId; }
}
