/*
 * Builds one chat message plus the other participant's label data (gender, nickname, nick-age
 * text, location) through a family of static getEnty factories. The sources are loose fields, a
 * string map, a channel profile, a talk-list entry, or an existing message used as a template.
 * Each factory starts from a fresh instance, so _id stays 0 unless the one-argument constructor is
 * used. equals and hashCode rest only on _id. Locations are kept as one pipe-joined string with x
 * first.
 */
package com.prironex.model;

import com.prironex.ads.AppState;
import com.prironex.ads.DateFormatter;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ChatMessage implements Serializable {

    /**
     * Sole key for equals and hashCode; no getEnty factory sets it, so it stays 0 on their
     * results.
     */
    public int _id;
    public String locationString = "";
    public String channelId;//채팅식별자
    public String otherUid;//채팅대상 UID
    /**
     * Set to 1 only by the map-based factory; every other factory sets 0.
     */
    public int isMine;
    public int msgContentType;
    public boolean isVip;
    public String msg;

    /**
     * Epoch milliseconds. Every factory except the date-less template overload converts a date
     * string through DateFormatter.toMillis; that overload uses the current clock instead.
     */
    public long sendDate;
    public int unread;//unread message.

    //label info
    public int gender;
    public String nickname;
    public String nickAge;
    /**
     * Stored as "x|y", e.g. x 37.5 and y 127.0 give "37.5|127.0". The profile and talk-list
     * factories leave it null unless exactly two coordinates are present.
     */
    public String location;

    public ChatMessage() {

    }

    public ChatMessage(int id) {
        this._id = id;
    }

    /**
     * True only when gender is 0; factories that never set gender leave it at 0, so their entries
     * read as male here.
     */
    public boolean isMan() {
        return gender == 0;
    }

    /**
     * Fills message fields from loose values; gender and nickname keep their defaults (0 and
     * null), and x and y are joined into location.
     */
    public static ChatMessage getEnty(String nickAge, String otherUid, double x, double y, String channelId, String sendDate, String message) {
        ChatMessage enty = new ChatMessage();
        enty.channelId = channelId;
        enty.otherUid = otherUid;

        enty.isMine = 0;
        enty.msgContentType = 0;
        enty.msg = message;
        enty.sendDate = DateFormatter.toMillis(sendDate);
        enty.unread = 0;
        enty.nickAge = nickAge;
        enty.location = String.valueOf(x) + "|" + String.valueOf(y);
        return enty;
    }

    /**
     * Builds a received entry (isMine 1, unread 1) from a string map read by key. msgContentType
     * and sendGender must hold integer text, since Integer.valueOf throws NumberFormatException
     * otherwise, and isVip must be present for equals to be called on it.
     */
    public static ChatMessage getEnty(Map<String, String> map) {
        ChatMessage enty = new ChatMessage();
        enty.channelId = map.get("channelId");
        enty.otherUid = map.get("sendUid");
        enty.isMine = 1;
        enty.msgContentType = Integer.valueOf(map.get("msgContentType"));
        enty.msg = map.get("msg");
        enty.sendDate = DateFormatter.toMillis(map.get("sendDate"));
        enty.unread = 1;
        enty.gender = Integer.valueOf(map.get("sendGender"));
        enty.nickname = map.get("sendNickname");
        enty.nickAge = AppState.makeNickAgeFromStrings(
                map.get("sendNickname"),
                map.get("sendGender"),
                map.get("sendAge")
        );
        enty.location = map.get("sendLocationX") + "|" + map.get("sendLocationY");
        // Only the exact lowercase text "true" sets VIP; "TRUE" or "yes" leave it false.
        enty.isVip = map.get("isVip").equals("true");
        return enty;
    }

    /**
     * Copies identity from a channel profile and derives the nick-age label through
     * AppState.getAgeNick; the VIP flag is never read here and stays false.
     */
    public static ChatMessage getEnty(ChannelListResponse.ProfileEnty profileEnty, String channelId, String sendDate, String message) {
        ChatMessage enty = new ChatMessage();
        enty.channelId = channelId;
        enty.otherUid = profileEnty.uid;

        enty.isMine = 0;
        enty.msgContentType = 0;
        enty.msg = message;
        enty.sendDate = DateFormatter.toMillis(sendDate);
        enty.unread = 0;
        enty.gender = profileEnty.gender;
        enty.nickname = profileEnty.nickname;
        enty.nickAge = AppState.getAgeNick(profileEnty.nickname, profileEnty.gender, profileEnty.age);

        List<Double> locations = profileEnty.locations;
        // Only a two-element list passes; null or any other size leaves location null.
        if (locations != null && locations.size() == 2) {
            double x = profileEnty.locations.get(0);
            double y = profileEnty.locations.get(1);
            enty.location = String.valueOf(x) + "|" + String.valueOf(y);
        }
        return enty;
    }

    /**
     * Like the profile overload, but also copies isVip and prefers the entry's ready-made
     * txtAgeNick label.
     */
    public static ChatMessage getEnty(TalkListResponse.talkDtoList talkDtoList, String channelId, String sendDate, String message) {
        ChatMessage enty = new ChatMessage();
        enty.channelId = channelId;
        enty.otherUid = talkDtoList.uid;

        enty.isMine = 0;
        enty.msgContentType = 0;
        enty.msg = message;
        enty.sendDate = DateFormatter.toMillis(sendDate);
        enty.unread = 0;
        enty.gender = talkDtoList.gender;
        enty.nickname = talkDtoList.nickname;
        enty.nickAge = talkDtoList.txtAgeNick;
        enty.isVip = talkDtoList.isVip;
        // Computes the label only when txtAgeNick is blank as judged by AppState.isNotBlank, so a
        // server-supplied label wins.
        if (!AppState.isNotBlank(enty.nickAge)) {
            enty.nickAge = AppState.getAgeNick(talkDtoList.nickname, talkDtoList.gender, talkDtoList.age);
        }
        List<Double> locations = talkDtoList.locations;
        if (locations != null && locations.size() == 2) {
            double x = talkDtoList.locations.get(0);
            double y = talkDtoList.locations.get(1);
            enty.location = String.valueOf(x) + "|" + String.valueOf(y);
        }
        return enty;
    }

    /**
     * Clones the partner's label fields (uid, gender, nickname, nick-age, location, VIP) from an
     * existing message into a new isMine 0 entry with the given content type and date string.
     */
    public static ChatMessage getEnty(ChatMessage sample, String channelId, String sendDate, int msgContentType, String message) {
        ChatMessage enty = new ChatMessage();
        enty.channelId = channelId;
        enty.otherUid = sample.otherUid;

        enty.isMine = 0;
        enty.msgContentType = msgContentType;
        enty.msg = message;
        enty.sendDate = DateFormatter.toMillis(sendDate);
        enty.unread = 0;
        enty.gender = sample.gender;
        enty.nickname = sample.nickname;
        enty.nickAge = sample.nickAge;
        enty.location = sample.location;
        enty.isVip = sample.isVip;
        return enty;
    }

    /**
     * Same copy as the overload above, but timestamps with System.currentTimeMillis instead of
     * parsing a date.
     */
    public static ChatMessage getEnty(ChatMessage sample, String channelId, int msgContentType, String message) {
        ChatMessage enty = new ChatMessage();
        enty.channelId = channelId;
        enty.otherUid = sample.otherUid;

        enty.isMine = 0;
        enty.msgContentType = msgContentType;
        enty.msg = message;
        enty.sendDate = System.currentTimeMillis();
        enty.unread = 0;
        enty.gender = sample.gender;
        enty.nickname = sample.nickname;
        enty.nickAge = sample.nickAge;
        enty.location = sample.location;
        enty.isVip = sample.isVip;
        return enty;
    }

    /**
     * Produces the same field values as the channel-profile getEnty overload, step for step.
     */
    public static ChatMessage getSupportEnty(ChannelListResponse.ProfileEnty profileEnty, String channelId, String sendDate, String message) {
        ChatMessage enty = new ChatMessage();
        enty.channelId = channelId;
        enty.otherUid = profileEnty.uid;

        enty.isMine = 0;
        enty.msgContentType = 0;
        enty.msg = message;
        enty.sendDate = DateFormatter.toMillis(sendDate);
        enty.unread = 0;
        enty.gender = profileEnty.gender;
        enty.nickname = profileEnty.nickname;
        enty.nickAge = AppState.getAgeNick(profileEnty.nickname, profileEnty.gender, profileEnty.age);

        List<Double> locations = profileEnty.locations;
        if (locations != null && locations.size() == 2) {
            double x = profileEnty.locations.get(0);
            double y = profileEnty.locations.get(1);
            enty.location = String.valueOf(x) + "|" + String.valueOf(y);
        }
        return enty;
    }

    /**
     * Compares only _id, so two factory-built messages that both keep _id 0 are equal; this
     * matches hashCode returning _id.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ChatMessage)) {
            return false;
        } else {
            ChatMessage other = (ChatMessage) o;
            return other._id == this._id;
        }
    }

    @Override
    public int hashCode() {
        return _id;
    }

    @Override
    public String toString() {
        // Debug text listing every field except locationString.
        return "Aae_1{" + "_id='" + _id + "'" +
                "channelId='" + channelId + '\'' +
                ", otherUid='" + otherUid + '\'' +
                ", isMine=" + isMine +
                ", msgContentType=" + msgContentType +
                ", msg='" + msg + '\'' +
                ", sendDate=" + sendDate +
                ", unread=" + unread +
                ", gender=" + gender +
                ", nickname='" + nickname + '\'' +
                ", nickAge='" + nickAge + '\'' +
                ", location='" + location + '\'' +
                ", isVip='" + isVip + '\'' +

                '}';
    }
}
