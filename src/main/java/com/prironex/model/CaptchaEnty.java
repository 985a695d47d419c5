/*
 * Reply carrying an image string alongside the base code and description; toString lists all three
 * for logging.
 */
package com.prironex.model;

public class CaptchaEnty extends BaseResponse {
   public String image;

    @Override
    public String toString() {
        return "CaptchaEnty{" +
                "responseMsgCode=" + responseMsgCode +
                ", desc='" + desc + '\'' +
                ", image='" + image + '\'' +
                '}';
    }
}
