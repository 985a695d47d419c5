/*
 * Reply holding a message and a status text; its toString leaves out the inherited code and
 * description.
 */
package com.prironex.model;

public class GreetingEnty extends BaseResponse {
   public String message;
   public String status;

    @Override
    public String toString() {
        return "GreetingEnty{" +
                "message='" + message + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}
