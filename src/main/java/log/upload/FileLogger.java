/*
 * Appends one comma-separated line per call to a single log file, using a directory, file name and
 * prefix held in static fields that configure() sets. log() and logException() each wrap one
 * string in a list and pass it to writeEntries(), which builds the line, creates the directory and
 * file when absent, and then appends or truncates against a 50 KB cap. All methods lock on the
 * class, so lines from different threads do not interleave, and any I/O failure is dropped without
 * notice.
 */
package log.upload;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import app.codec.StringUtils;

public final class FileLogger {

    /**
     * Until configure() sets a non-empty fileName and logPrefix, writeEntries() returns without
     * writing anything.
     */
    public static String fileName = "";
    public static String logDir = "";
    public static String logPrefix = "";

    /**
     * 调用FileLogger前需要配置一下参数
     */
    public synchronized static void configure(String logDir, String fileName, String logPrefix) {
        FileLogger.logDir = logDir;
        FileLogger.fileName = fileName;
        FileLogger.logPrefix = logPrefix;
    }

    public synchronized static void log(String content) {
        List<String> contents = new ArrayList<String>();
        contents.add(content);
        writeEntries(contents);
    }

    /**
     * A null throwable still produces a line, with an empty entry after the prefix.
     */
    public synchronized static void logException(Throwable ex) {
        List<String> contents = new ArrayList<String>();
        String rawContent = "";
        if (ex != null) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            ex.printStackTrace(pw);
            rawContent = sw.toString();
        }
        contents.add(rawContent);
        writeEntries(contents);
    }

    public synchronized static void writeEntries(List<String> formatEntries) {
        // Only fileName and logPrefix are checked here; logDir is used as given.
        if (StringUtils.isEmpty(fileName) || StringUtils.isEmpty(logPrefix)) {
            return;
        }
        // Example: prefix "APP" with entries ["a", "b"] yields "APP, a, b" followed by a newline.
        StringBuffer sb = new StringBuffer();
        sb.append(logPrefix);
        for (String fe : formatEntries) {
            sb.append(", " + fe);
        }
        sb.append("\n");

        try {
            File dir = new File(logDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File logFile = new File(logDir, fileName);
            FileWriter writer = null;
            if (!logFile.exists()) {
                logFile.createNewFile();
            }
            long fileSize = logFile.length();
            // The cap is compared against the existing file bytes plus the character count of the
            // new line. Example: a 51,190-byte file and a 20-character line give 51,210 > 51,200,
            // so the file is truncated and then holds only the new line.
            final long MAX = 50 * 1024;
            // 超过50KB时覆盖原文件, 否则追加
            if (fileSize + sb.length() <= MAX) {
                writer = new FileWriter(logFile, true);
            } else {
                writer = new FileWriter(logFile);
            }
            try {
                writer.write(sb.toString());
                writer.flush();
            } finally {
                // Closing in finally releases the file handle even if write or flush throws.
                writer.close();
            }
        } catch (Exception ex) {
        }
    }

}
