/*
 * Carries configuration values: a CDN base URL and path segments for profile, talk, message and
 * thumbnail images, a notice message, and separate Android and iOS review flags, each paired with
 * its own message text. All fields are public and set by whoever parses the response. toString
 * lists all ten fields for logging.
 */
package com.prironex.model;

public class ConfigResponse extends BaseResponse {
    public String cdn_Url;
    public String profileImagePath;
    public String talkImagePath;
    public String messageImagePath;
    public String thumbnailImagePath;

    public String noticeMsg;
    public boolean showReviewAndroid;
    public boolean showReviewIos;
    public String showReviewAndroidMessage;
    public String showReviewIosMessage;

    @Override
    public String toString() {
        return "Aae_3{" +
                "cdn_Url='" + cdn_Url + '\'' +
                ", profileImagePath='" + profileImagePath + '\'' +
                ", talkImagePath='" + talkImagePath + '\'' +
                ", messageImagePath='" + messageImagePath + '\'' +
                ", thumbnailImagePath='" + thumbnailImagePath + '\'' +
                ", noticeMsg='" + noticeMsg + '\'' +
                ", showReviewAndroid=" + showReviewAndroid +
                ", showReviewIos=" + showReviewIos +
                ", showReviewAndroidMessage='" + showReviewAndroidMessage + '\'' +
                ", showReviewIosMessage='" + showReviewIosMessage + '\'' +
                '}';
    }
}
