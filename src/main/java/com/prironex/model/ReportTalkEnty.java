/*
 * Reply holding a user id and a title; toString prints only those two, not the inherited code
 * fields.
 */
package com.prironex.model;

public class ReportTalkEnty extends BaseResponse {
    public String uid;
    public String title;

    @Override
    public String toString() {
        return "ReportTalkEnty{" +
                "uid='" + uid + '\'' +
                ", title='" + title + '\'' +
                '}';
    }
}
