/*
 * decode returns its argument unchanged, so a null address comes back as null.
 */
package com.prironex.ads;

/**
 * Turns the configured server address into the one requests go to. The project ships no encoded
 * address, so the configured value is handed back as it is.
 */
public class UrlDecoder {

    public static String decode(String url) {
        return url;
    }
}
