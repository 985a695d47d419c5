/*
 * Holds one chat summary row: the same string fields as a preview plus a distance string and an
 * integer message count. The full constructor copies all ten values in order; getDummyList returns
 * a new list and adds size to a static counter.
 */
package com.prironex.model;

import java.util.ArrayList;
import java.util.List;

public class ChatSummary extends BaseResponse {
    public String nickname;
    public String age;
    public String subject;
    public String gender;
    public String profile_img;
    public String chatid;
    public String chat;
    public String time;
    public String distance;
    public int msgCount;

    public ChatSummary() {
    }

    /**
     * Shared by all instances; only getDummyList changes it.
     */
    private static int count = 0;

    public static List<ChatSummary> getDummyList(int size, boolean impulse) {
        List<ChatSummary> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
        }


        count += size;

        return list;
    }

    /**
     * Argument order matches field order, ending with distance and then msgCount.
     */
    public ChatSummary(String nickname, String age, String subject, String gender, String profile_img, String chatid, String chat, String time, String distance, int msgCount) {
        this.nickname = nickname;
        this.age = age;
        this.subject = subject;
        this.gender = gender;
        this.profile_img = profile_img;
        this.chatid = chatid;
        this.chat = chat;
        this.time = time;
        this.distance = distance;
        this.msgCount = msgCount;
    }
}
