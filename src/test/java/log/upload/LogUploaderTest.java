/*
 * Checks LogUploader on a temporary log folder filled by hand and by FileLogger. A run passes the
 * newest log's lines to the sender as JSON and removes the older logs. The newest log is deleted
 * only once the sender answers true.
 */
package log.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;

public class LogUploaderTest {

    @Test
    public void uploadsTheNewestFinishedLogThenDeletesItAndOlderOnesOnlyWhenTaken() throws Exception {
        File dir = Files.createTempDirectory("logs").toFile();
        try (FileWriter older = new FileWriter(new File(dir, "20200101.log"))) {
            older.write("old\n");
        }
        FileLogger.configure(dir.getPath(), "20200102.log", "AI");
        FileLogger.log("paint started");
        FileLogger.logException(new IllegalStateException("boom"));

        List<String> sent = new ArrayList<>();
        // sent.add answers true, so the && false makes this sender keep the JSON yet report the
        // upload as not taken.
        LogUploader.runUpload(new LogUploader(dir.getPath(), json -> sent.add(json) && false));
        JSONObject json = new JSONObject(sent.get(0));
        assertEquals("id", json.getString("type"));
        assertTrue(json.getString("error").startsWith("AI, paint started\nAI, java.lang.IllegalStateException: boom"));
        // Although the send was refused, the older log is already gone, while the sent one stays
        // for the next run.
        assertFalse(new File(dir, "20200101.log").exists());
        assertTrue(new File(dir, "20200102.log").exists());

        // This sender answers true, so the kept log is sent a second time and then deleted, which
        // leaves the folder empty.
        LogUploader.runUpload(new LogUploader(dir.getPath(), json2 -> sent.add(json2)));
        assertEquals(2, sent.size());
        assertEquals(0, dir.list().length);
    }
}
