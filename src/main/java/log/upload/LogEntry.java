/*
 * Holds the seven string fields of one log record and renders them as a comma-separated line that
 * starts with the current time.
 */
package log.upload;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.codec.StringUtils;

public final class LogEntry {
    public String category;
    public String action;
    public String source;
    public String detail;
    public String extra1;
    public String extra2;
    public String extra3;

    public LogEntry(String category, String action, String source, String detail, String extra1, String extra2, String extra3) {
        this.category = category;
        this.action = action;
        this.source = source;
        this.detail = detail;
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.extra3 = extra3;
    }

    @Override
    public final String toString() {
        // The timestamp is taken each time toString() runs, not when the entry is built, so two
        // calls can differ. Each call creates its own formatter, so no SimpleDateFormat is shared
        // between threads.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        // extra fields are cut to their first 20 characters
        StringBuffer sb = new StringBuffer(sdf.format(Calendar.getInstance().getTime()))
                .append("," + category)
                .append("," + action)
                .append("," + source)
                .append("," + detail)
                .append("," + ((!StringUtils.isEmpty(extra1) && extra1.length() >= 20) ? extra1.substring(0, 20) : extra1))
                .append("," + ((!StringUtils.isEmpty(extra2) && extra2.length() >= 20) ? extra2.substring(0, 20) : extra2))
                .append("," + ((!StringUtils.isEmpty(extra3) && extra3.length() >= 20) ? extra3.substring(0, 20) : extra3));
        // Example: category "net", action "get", source "ui", detail "ok" and a 25-character
        // extra1 give the timestamp, then ",net,get,ui,ok," and the first 20 characters of extra1.
        // A null category appears as "null".
        return sb.toString();
    }

}
