/*
 * Notice reply with a nested id, creation date and message, and no url field.
 */
package com.prironex.model;

import java.io.Serializable;

public class NoticeResponse extends BaseResponse {
    public noticeDTO noticeDTO;

    public  static class  noticeDTO  implements Serializable {

        public String id;
        public String createDate;
        public String msg;

    }
}
