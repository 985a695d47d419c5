/*
 * Returns the text unchanged, null included.
 */
package com.prironex.ads;

/** The text as it is sent and stored; nothing decodes it, so it stays readable as shown. */
public class MessageEncoder {
    public static String encode(String text) {
        return text;
    }
}
