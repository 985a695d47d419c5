/*
 * Reply to the chat send, greeting and support calls in ApiClient. Through PointResponse2 it
 * carries the base code and the point totals, and it adds a send date and a list of channels. Each
 * channel pairs a channel id with a user's public profile. The nested classes are plain Gson
 * targets, filled by field name from the JSON.
 */
package com.prironex.model;

import java.util.List;

public class ChannelListResponse extends PointResponse2 {
    public String sendDate;
    public List<ChannelResponse> channelResponseList;

    @Override
    public String toString() {
        // Prints only the list and the date; the inherited point totals, code and description are
        // left out.
        return "Aae_6{" +
                "channelResponseList=" + channelResponseList +
                ", sendDate='" + sendDate + '\'' +
                '}';
    }

    /**
     * One channel entry: its id and the profile of the user it links to.
     */
    public static class ChannelResponse {
        public String channelId;
        public ProfileEnty receivedUserPublicInfoDTO;

        @Override
        public String toString() {
            return "ChannelResponse{" +
                    "channelId='" + channelId + '\'' +
                    ", receivedUserPublicInfoDTO=" + receivedUserPublicInfoDTO +
                    '}';
        }

    }

    /**
     * Public profile fields as the server sends them; gender and age are plain ints with no range
     * checked here.
     */
    public static class ProfileEnty {
        public String uid;
        public int gender;
        public String nickname;
        public int age;
        public String title;
        public List<Double> locations;
        public boolean isExistImage;

        @Override
        public String toString() {
            return "ProfileEnty{" +
                    "uid='" + uid + '\'' +
                    ", gender=" + gender +
                    ", nickname='" + nickname + '\'' +
                    ", age=" + age +
                    ", title='" + title + '\'' +
                    ", locations=" + locations +
                    ", isExistImage=" + isExistImage +
                    '}';
        }
    }
}
