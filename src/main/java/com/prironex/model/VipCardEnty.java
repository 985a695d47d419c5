/*
 * Card lists from a VIP reply, kept apart as the user's own cards and the sent, received and
 * matched ones. Any list may be missing from the JSON and then stays null. For that reason the
 * four getters hand back an empty list in place of null, so callers can loop over the result
 * without checking. The nested classes describe one card entry and the card it shows.
 */
package com.prironex.model;

import java.util.ArrayList;
import java.util.List;

public class VipCardEnty extends VipBaseEnty {

    public List<cards> cards;
    public List<cards> sent;
    public List<cards> received;
    public List<cards> matched;


    /**
     * A null field gives a fresh empty list that is not stored, so adding to it leaves matched
     * still null. The three getters below work the same way on their own fields.
     */
    public List<cards> getMatchedCardList() {
        return matched==null ? new ArrayList<>(): matched;
    }
    public List<cards> getMyCardList(){
        return cards==null ? new ArrayList<>(): cards;
    }

    public List<cards> getReceivedCardList() {
        return received==null ? new ArrayList<>(): received;
    }

    public List<cards> getSentCardList() {
        return sent==null ? new ArrayList<>(): sent;
    }

    /**
     * One card entry: the card itself plus its open flag, its dates, a like message, a status and
     * a type, all kept as server text.
     */
    public static class cards{
        public String id;
        public card card;
        public boolean isOpen;
        public String acquiredDate;
        public String openDate;
        public String expiredDate;
        public String likeMessage;
        public String status;
        public String type;
        /**
         * No-argument constructor for Gson. The other constructor copies all nine fields in their
         * declared order, for building entries in code.
         */
        public cards() {
        }

        public cards(String id, card card, boolean isOpen, String acquiredDate, String openDate, String expiredDate, String likeMessage, String status, String type) {
            this.id = id;
            this.card = card;
            this.isOpen = isOpen;
            this.acquiredDate = acquiredDate;
            this.openDate = openDate;
            this.expiredDate = expiredDate;
            this.likeMessage = likeMessage;
            this.status = status;
            this.type = type;
        }
    }
    /**
     * The card's display data; age is text here, not a number.
     */
    public static class card{
        public List<String> badges;
        public String location;
        public String age;
        public String nickname;
        public String photo;
    }


    @Override
    public String toString() {
        // code and result are inherited through VipBaseEnty, and so are responseMsgCode and desc.
        return "VipCardEnty{" +
                "cards=" + cards +
                ", sent=" + sent +
                ", received=" + received +
                ", matched=" + matched +
                ", code='" + code + '\'' +
                ", result=" + result +
                ", responseMsgCode=" + responseMsgCode +
                ", desc='" + desc + '\'' +
                '}';
    }
}
