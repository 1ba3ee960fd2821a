/*
 * Holds an app's name and description; of the constructor's ten arguments only those two are kept,
 * so the getters are the only data exposed.
 */
package com.dorvaza.item;

public class ItemAbout {

    private String appName, appDesc;

    public ItemAbout(String appName, String appLogo, String appDesc, String appVersion, String author, String contact, String email, String website, String privacy, String developedby) {
        this.appName = appName;
        this.appDesc = appDesc;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppDesc() {
        return appDesc;
    }
}
