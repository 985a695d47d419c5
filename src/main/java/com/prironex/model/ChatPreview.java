/*
 * Holds one chat preview row as plain string fields: the other user's nickname, age, gender and
 * profile image name, a subject, a chat id, and the latest chat text with its time. The full
 * constructor copies all eight values; getDummyList returns a new list and adds size to a static
 * counter.
 */
package com.prironex.model;

import java.util.ArrayList;
import java.util.List;

public class ChatPreview extends BaseResponse {
    public String nickname;
    public String age;
    public String subject;
    public String gender;
    public String profile_img;
    public String chatid;
    public String chat;
    public String time;

    public ChatPreview() {
    }

    /**
     * Shared by all instances; only getDummyList changes it.
     */
    private static int count = 0;

    public static List<ChatPreview> getDummyList(int size, boolean impulse) {
        List<ChatPreview> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
        }


        count += size;

        return list;
    }

    /**
     * Argument order matches field order: nickname, age, subject, gender, profile_img, chatid,
     * chat, time.
     */
    public ChatPreview(String nickname, String age, String subject, String gender, String profile_img, String chatid, String chat, String time) {
        this.nickname = nickname;
        this.age = age;
        this.subject = subject;
        this.gender = gender;
        this.profile_img = profile_img;
        this.chatid = chatid;
        this.chat = chat;
        this.time = time;
    }

}
