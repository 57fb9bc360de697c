package com.melnetix.container.audit;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Logger;

/**
 * @exclude
 * AuditLog
 */
public  class AuditLog {
    private static final Logger log = Logger.getLogger(AuditLog.class.getName());
    private String name = "audit.log";
    private Boolean enable = true;
    private String path;

    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");

    private File targetFile;

    /** get name
     *
     * @return name
     */
    public String getName() {
        return name;
    }

    /** set name
     *
     * @param name name
     */
    public void setName(String name) {
        this.name = name;
    }

    /** get enable
     *
     * @return ::Boolean
     *
     */
    public Boolean getEnable() {
        return enable;
    }

    /** set enable
     *
     * @param enable enable
     */
    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    /** get path
     *
     * @return ::String
     *
     */
    public String getPath() {
        return path;
    }

    /** set path, creating the directory if it does not exist
     *
     * @param path path
     */
    public void setPath(String path) {
        // The directory is created as soon as the path is set, before any audit line is written; a
        // failed mkdirs is not reported here.
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        this.path = path;
    }

    /** set targetDir
     */
    public void setTargetDir(File basedir) {
        // An empty or null path places the log file directly under basedir, otherwise under the
        // configured path, always with the current name.
        if (path == null || path.length() == 0) {
            targetFile = new File(basedir, name);
        } else {
            targetFile = new File(path + File.separator + name);
        }
    }

    /** start
     */
    public void start() {
        recordOperator("start");
    }

    /** stop
     */

    public void stop() {
        recordOperator("stop");
    }

    /**
     * audit log
     * @param op op
     */
    public void recordOperator(String op) {
        Date date = new Date();
        // SimpleDateFormat is not thread-safe, so concurrent recordOperator calls can produce
        // garbled timestamps.
        String now = sdf.format(date);
        String userName = System.getProperty("user.name");
        String message = now + " " + userName + " " + op;
        write(message);
    }


    private void write(String message) {
        // A disabled log drops every message, including start and stop records.
        if (message == null || !enable) {
            return;
        }
        if (!message.endsWith(System.getProperty("line.separator"))) {
            message += System.getProperty("line.separator");
        }
        // When setTargetDir was never called, the file location falls back from path to the
        // server.melnetix.basedir property, then to user.dir.
        if (targetFile == null) {
            String targetDirPath = getPath();
            if ((targetDirPath == null) || targetDirPath.isEmpty()) {
                targetDirPath = System.getProperty("server.melnetix.basedir");
            }
            if ((targetDirPath == null) || targetDirPath.isEmpty()) {
                targetDirPath = System.getProperty("user.dir");
            }

            targetFile = new File(targetDirPath, name);
        }
        // Each message opens the file in append mode and closes it again, so no handle is held
        // between writes.
        try (BufferedOutputStream stream = new BufferedOutputStream(new FileOutputStream(targetFile, true))) {
            stream.write(message.getBytes());
            stream.flush();
        } catch (IOException e) {
            // Write failures are only logged as a warning and never propagate to the caller.
            log.warning("write audit log to path:[" + targetFile.getAbsolutePath() + "] failed by " + e.getMessage());
        }
    }

}
