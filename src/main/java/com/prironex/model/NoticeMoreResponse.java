/*
 * Notice reply with one nested DTO holding an id, creation date, message and url;
 * ApiClient.getNoticeMore parses into it.
 */
package com.prironex.model;

import java.io.Serializable;

public class NoticeMoreResponse extends BaseResponse {
    public NoticeMoreDTO noticeMoreDTO;

    public  static class  NoticeMoreDTO  implements Serializable {

        public String id;
        public String createDate;
        public String msg;
        public String url;

    }
}
