// Stand-in for the share SDK's web (game) media.
package com.mostone.open.sdk.media;

public class MWebData {
    public enum WebType { HTML5AndAPP, APP, HTML5 }

    public String title;
    public String content;
    public MImageData thumbData;
    public String androidJumpParam;
    public String iOSJumpParam;
    public String webLink;
    public WebType webType;

    @Override
    public String toString() {
        return "web " + webType + " '" + title + "' link " + webLink + " jump " + androidJumpParam;
    }
}
