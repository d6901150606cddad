/*
 * Sends the newest finished daily log file in a directory to a LogCollector as JSON, then deletes
 * it along with every older file. startUpload() runs this work on a new thread through UploadTask
 * and runUpload(), because uploadLogs() is private. The instance lock makes overlapping runs on
 * one uploader take turns.
 */
package log.upload;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import collector.LogCollector;
import util.FileUtils;

public final class LogUploader {
    public File logDir = null;
    public LogCollector collector = null;

    public LogUploader(String path, LogCollector collector) {
        this.logDir = new File(path);
        this.collector = collector;
    }

    /**
     * Puts the text under the "error" key next to a fixed "type" field, and returns an empty
     * string if building the JSON throws.
     */
    public static String buildErrorJson(String error) {
        JSONObject json = new JSONObject();
        try {
            json.put("type", "id");
            json.put("error", error);
        } catch (Exception e) {
            return "";
        }
        return json.toString();
    }

    public static void runUpload(LogUploader uploader) throws JSONException {
        uploader.uploadLogs();
    }

    /**
     * 上传最新的非当日日志文件, 上传成功则连同更早的文件一起删除, 失败则保留该文件
     */
    private synchronized void uploadLogs() throws JSONException {
        if (this.logDir == null) {
            return;
        }
        if (this.logDir.exists() == false || this.logDir.isDirectory() == false) {
            return;
        }
        List<String> fileNames = new ArrayList<String>();
        for (String fileName : logDir.list()) {
            fileNames.add(fileName);
        }
        if (fileNames.size() == 0) {
            return;
        }

        // 根据文件名排序,文件名按照年/月/日排序
        Collections.sort(fileNames);

        String fileName = fileNames.get(fileNames.size() - 1); // 最新的日志文件
        // maxUpload counts how many files to delete from the oldest end of the sorted list.
        // Example: with names A < B < C and C being today's file, fileName becomes B and maxUpload
        // becomes 2. A successful upload then deletes A and B, while a failed one lowers maxUpload
        // to 1 and keeps B.
        int maxUpload = fileNames.size();

        Date date = Calendar.getInstance().getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        String currLoggingFile = sdf.format(date) + ".log"; // 通过日期解析出来当前文件名
        // 如果最新文件是当天正在记录的文件,则跳过此文件.
        if (fileName.equals(currLoggingFile)) {
            // If today's file is the only one, nothing is uploaded and nothing is deleted.
            if (fileNames.size() < 2) {
                return;
            }
            fileName = fileNames.get(fileNames.size() - 2);
            maxUpload -= 1;
        }

        String jsonPostParam = buildErrorJson(FileUtils.readFile(this.logDir.getAbsolutePath(), fileName));
        if (collector.logCollect(jsonPostParam) == false) {
            maxUpload -= 1;
        }
        for (int i = 0; i < maxUpload; i++) {
            String delFileName = fileNames.get(i);
            File f = new File(this.logDir, delFileName);
            f.delete();
        }
    }

    /**
     * Returns at once; each call starts a new thread that is never joined.
     */
    public final void startUpload() {
        UploadTask uploadTask = new UploadTask(this);
        Thread thread = new Thread(uploadTask);
        thread.start();
    }
}
