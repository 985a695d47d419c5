/*
 * Profile response holding the user's profile and a token string. getDismissSet flattens the
 * profile's dismiss entries into a set of uids, dropping duplicates and order.
 */
package com.prironex.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ProfileResponse extends BaseResponse {

    public userProfile userProfile;
    public String token;

    public static class userProfile implements Serializable {
        public boolean isReview;
        public int point;
        public String title;
        public boolean isExistImage;
        public String uid;
        public String nickname;
        public String status;
        public int gender;
        public int age;
        public String loginDate;
        public String accountType;
        public String greeting;
        public boolean isFirstTalk;
        public boolean isBlock;
        public String authPhone;
        public String googleAccount;
        public List<DismissEnty> dismissList;
    }
    /**
     * Serializable like userProfile, so the nested dismissList can be serialized along with it.
     */
    public static class DismissEnty implements Serializable {
        public String uid;
        public String updateDate;
    }
    /**
     * Requires userProfile and its dismissList to be non-null; an empty list gives an empty set.
     * For example, entries with uids a, b, a yield {a, b}.
     */
    public Set<String> getDismissSet() {
        List<String> dismissList = new ArrayList<>();
        for (int i = 0; i < this.userProfile.dismissList.size(); i++) {
            dismissList.add(this.userProfile.dismissList.get(i).uid);
        }
        return new HashSet<>(dismissList);
    }
}
