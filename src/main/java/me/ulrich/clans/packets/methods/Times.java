/*
 * Formats a millisecond epoch timestamp with the given SimpleDateFormat pattern in the default
 * time zone.
 */
package me.ulrich.clans.packets.methods;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Times {

    public String unixToDate(Long time, String dateFormat) {
        Date expiry = new Date(time);
        return new SimpleDateFormat(dateFormat).format(expiry);
    }
}
