/*
 * A static holder for the notice text, filled elsewhere and read by the talk board.
 */
package com.prironex.ads;

/** The notice text from the server config, shown on the talk board. */
public class DataCleaner {
    public static String notice;
}
