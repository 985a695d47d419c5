/*
 * Talk board response with two shapes: a single talkDto for the user's own post and a private list
 * of posts read through talkDtoList(). Neither accessor returns null: the list accessor
 * substitutes an empty list, and getMyTalkDto wraps the single entry or returns empty. Nested
 * talkDtoList entries carry poster, location, date and pending/VIP data, and getEnty builds a
 * special notice row. CompareDateDesc orders entries newest first by their updateDate text, and
 * getDummyList builds sample entries stepped back in time.
 */
package com.prironex.model;

import com.prironex.ads.DateFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

public class TalkListResponse extends BaseResponse {
    public talkDtoList talkDto;
    private List<talkDtoList> talkDtoList;

    /**
     * Compares updateDate as text with String.compareTo, so the order is chronological only when
     * every date shares one fixed-width, most-significant-first format. A null updateDate throws
     * NullPointerException.
     */
    public static class CompareDateDesc implements Comparator<talkDtoList> {//날짜 최신순 내림차순 정렬
        @Override
        public int compare(talkDtoList lhs, talkDtoList rhs) {
            return rhs.updateDate.compareTo(lhs.updateDate);
        }
    }

    /**
     * When unset, returns a fresh empty list each call, so adding to that result changes nothing
     * stored here.
     */
    public List<talkDtoList> talkDtoList() {
        if (talkDtoList == null) {
            return new ArrayList<talkDtoList>();
        }
        return talkDtoList;
    }

    /**
     * Shared across calls; only getDummyList changes it.
     */
    private static int count = 0;


    /**
     * Wraps the single talkDto in a new list so callers can treat it like the main list; the
     * result is empty when talkDto is null.
     */
    public List<talkDtoList> getMyTalkDto() {
        List<talkDtoList> temp = new ArrayList<>();
        if (talkDto != null) {
            temp.add(talkDto);
        }
        return temp;
    }

    public static class talkDtoList {
        /**
         * Set only by getEnty for notice rows; regular entries keep false and 0.
         */
        public boolean isNotice = false;
        public long noticeMilli = 0;

        public String uid;
        public List<Double> locations;
        public String title;
        public int gender;
        public String nickname;
        public int age;
        public boolean isExistImage;
        public boolean isExistProfileImage;
        public String updateDate;
        public String createDate;
        public String fbId;
        /**
         * Ready-made age/nickname label; ChatMessage computes its own label when this is blank.
         */
        public String txtAgeNick;
        public String txtDistance;
        public boolean isTalkImagePending;
        public boolean isProfilePending;
        public boolean isVip;

        /**
         * The FbId argument is stored in fbId. txtAgeNick, txtDistance, isNotice and noticeMilli
         * are not set here.
         */
        public talkDtoList(String uid, List<Double> locations, String title, int gender, String nickname, int age, boolean isExistImage,
                           boolean isExistProfileImage, String updateDate, String createDate, String FbId, boolean isTalkImagePending, boolean isProfilePending, boolean isVip) {
            this.uid = uid;
            this.locations = locations;
            this.title = title;
            this.gender = gender;
            this.nickname = nickname;
            this.age = age;
            this.isExistImage = isExistImage;
            this.isExistProfileImage = isExistProfileImage;
            this.updateDate = updateDate;
            this.createDate = createDate;
            this.fbId = FbId;
            this.isTalkImagePending = isTalkImagePending;
            this.isProfilePending = isProfilePending;
            this.isVip = isVip;
        }

        public talkDtoList() {
        }

        /**
         * Builds a notice row in which only title, gender 1, a fixed label and the current time
         * are filled. uid, locations and updateDate stay null.
         */
        public static talkDtoList getEnty(String title) {

            talkDtoList e = new talkDtoList();
            e.isNotice = true;
            e.title = title;
            e.noticeMilli = System.currentTimeMillis();
            e.txtAgeNick = "[여20세]앙쿵 관리자";
            e.gender = 1;
            return e;
        }

        @Override
        public String toString() {
            return "talkDtoList{" +
                    "uid='" + uid + '\'' +
                    ", locations=" + locations +
                    ", title='" + title + '\'' +
                    ", gender=" + gender +
                    ", nickname='" + nickname + '\'' +
                    ", age=" + age +
                    ", isExistImage=" + isExistImage +
                    ", isExistProfileImage=" + isExistProfileImage +
                    ", updateDate='" + updateDate + '\'' +
                    ", createDate='" + createDate + '\'' +
                    ", fbId='" + fbId + '\'' +
                    ", txtAgeNick='" + txtAgeNick + '\'' +
                    ", txtDistance='" + txtDistance + '\'' +
                    ", isTalkImagePending=" + isTalkImagePending +
                    ", isProfilePending=" + isProfilePending +
                    ", isVip=" + isVip +
                    '}';
        }
    }

    public TalkListResponse() {
    }


    /**
     * Builds size sample entries from a shared Calendar and Random; gender is 0 or 1 and age runs
     * from 10 to 29.
     */
    public static List<talkDtoList> getDummyList(int size, boolean impulse) {
        Calendar c_hour = Calendar.getInstance();
        List<talkDtoList> list = new ArrayList<>();
        Random r = new Random();

        for (int i = 0; i < size; i++) {
            // Moves the same Calendar back cumulatively, so offsets grow: for i = 0, 1, 2, 3 the
            // total shift is 0, 20, 60 and 120 seconds. Because time only moves back, entries come
            // out newest first.
            c_hour.add(Calendar.SECOND, -i * 20);
            // uid is the loop index as text, so uids are unique only within one call.
            String uid = i + "";
            // Every entry shares the same fixed coordinate pair.
            List<Double> locations = Arrays.asList(37.7021654, 126.7545082);
            String title = "주제" + i;
            int gender = r.nextInt(2);
            String nickname = "닉네임";
            int age = 10 + r.nextInt(20);
            String updateDate = DateFormatter.dateFormat.format(c_hour.getTime());
            // createDate equals updateDate for every dummy entry.
            String createDate = DateFormatter.dateFormat.format(c_hour.getTime());
            String fbId = "";
            boolean isExistImage = true;
            boolean isExistProfileImage = true;
            boolean isTalkImagePending = false;
            boolean isProfilePending = false;
            boolean isVip = false;
            list.add(new talkDtoList(uid, locations, title, gender, nickname, age, isExistImage, isExistProfileImage, updateDate, createDate, fbId, isTalkImagePending, isProfilePending, isVip));
        }

        count += size;
        return list;
    }

    @Override
    public String toString() {
        // Prints the private list and the single talkDto.
        return "Aae_11{" +
                "talkDtoList=" + talkDtoList +
                ", talkDto=" + talkDto +
                '}';
    }
}
