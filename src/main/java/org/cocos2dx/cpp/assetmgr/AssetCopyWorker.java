/*
 * Copies the contents of the "source" folder into the "dest" folder. The outcome is kept under
 * the job key in the asset_jobs preferences, so AssetTaskCoordinator can settle the job after a
 * restart.
 */
package org.cocos2dx.cpp.assetmgr;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class AssetCopyWorker extends Worker {

    private static final String KEY_JOBS = "asset_jobs";

    public AssetCopyWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * "<source>___<dest>", the form AssetTaskCoordinator stores and splits again.
     */
    public static String jobKey(String source, String dest) {
        return source + "___" + dest;
    }

    public static boolean isCompleted(Context context, String source, String dest) {
        return prefs(context).contains(jobKey(source, dest));
    }

    public static boolean isSuccess(Context context, String source, String dest) {
        return prefs(context).getBoolean(jobKey(source, dest), false);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(KEY_JOBS, Context.MODE_PRIVATE);
    }

    @Override
    public Result doWork() {
        String source = getInputData().getString("source");
        String dest = getInputData().getString("dest");
        boolean success;
        try {
            copy(new File(source), new File(dest));
            success = true;
        } catch (Exception e) {
            success = false;
        }

        // commit rather than apply, so the outcome is stored before the work counts as done.
        prefs(getApplicationContext()).edit().putBoolean(jobKey(source, dest), success).commit();
        return success ? Result.success() : Result.failure();
    }

    private static void copy(File source, File dest) throws IOException {
        File[] contents = source.listFiles();
        if (contents == null) {
            throw new IOException("Not a folder: " + source);
        }

        dest.mkdirs();
        for (File entry : contents) {
            File target = new File(dest, entry.getName());
            if (entry.isDirectory()) {
                copy(entry, target);
            } else {
                Files.copy(entry.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
