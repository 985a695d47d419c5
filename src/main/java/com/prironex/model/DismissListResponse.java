/*
 * Response listing dismissed users, each as a uid with an update date string.
 */
package com.prironex.model;

import java.util.List;

public class DismissListResponse extends BaseResponse {

    public List<dismissList> dismissList;

    public class dismissList{
       public String uid;
       public String updateDate;
    }
}
