/*
 * Wraps one megaphone entry: the poster's uid, coordinates, message, gender, nickname and age,
 * plus register and expiry date strings.
 */
package com.prironex.model;

import java.util.List;

public class MegaphoneResponse extends BaseResponse{//일정 주기로 확인해야할 데이터

    public MegaphoneDTO megaphoneDTO;
    public static class MegaphoneDTO {
        public String uid;
        /**
         * MegaphoneService reads index 0 as x and index 1 as y.
         */
        public List<Double> locations;
        public String msg;
        /**
         * MegaphoneService renders 0 as "남" and any other value as "여".
         */
        public int gender;
        public String nickname;
        public int age;

        public String registerDate;
        public String expiryDate;

        @Override
        public String toString() {
            return "MegaphoneDTO{" +
                    "uid='" + uid + '\'' +
                    ", locations=" + locations +
                    ", msg='" + msg + '\'' +
                    ", gender=" + gender +
                    ", nickname='" + nickname + '\'' +
                    ", age=" + age +
                    ", registerDate=" + registerDate +
                    ", expiryDate=" + expiryDate +
                    '}';
        }
    }
}
