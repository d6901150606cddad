/*
 * Reads one file whole into a String, turning every failure into an empty string.
 */
package util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

public class FileUtils {

    /**
     * The whole text of dir/fileName, or an empty string when it can't be read.
     */
    public static String readFile(String dir, String fileName) {
        File file = new File(dir, fileName);
        // Missing paths and directories end here without an exception.
        if (!file.isFile()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // Decoded as UTF-8 whatever the platform default; try-with-resources closes the stream on
        // every path.
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            char[] buf = new char[4096];
            int n;
            while ((n = reader.read(buf)) != -1) {
                sb.append(buf, 0, n);
            }
        } catch (IOException e) {
            // Text read before the failure is dropped, so callers never get half a file.
            return "";
        }
        return sb.toString();
    }
}
