/*
 * Keeps a persisted list of copy jobs, each tied to a pack and a source/destination pair, and runs
 * each one as AssetCopyWorker work named after its pack. addAssetTask records and queues a job.
 * checkAllTasks settles finished jobs and re-queues the rest at startup. delAssetTask drops a
 * pack's jobs and cancels its work.
 */
package org.cocos2dx.cpp.assetmgr;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.impl.WorkManagerImpl;

import java.io.File;
import java.util.Collections;

import org.cocos2dx.cpp.NativeUtils;

public class AssetTaskCoordinator {

    /**
     * Preference file that holds the tasks CSV.
     */
    static private String KEY_TASKS = "asset_tasks";

    public static void addAssetTask(
            Context context,
            String assetPackName,
            File srcPath,
            File destDir
    ) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(KEY_TASKS, Context.MODE_PRIVATE);
        String jobKey = AssetCopyWorker.jobKey(
                srcPath.getAbsolutePath(),
                destDir.getAbsolutePath()
        );

        String task = assetPackName + ":" + jobKey;

        String tasksStr = sharedPreferences.getString("tasks", "");
        // A substring test on the whole CSV, so a task that is already recorded is not queued
        // again.
        if (tasksStr.contains(task)) return;

        // The new entry is always prefixed with a comma, so the stored value starts with one, such
        // as ",p:job"; readers skip the empty first entry.
        sharedPreferences.edit().putString("tasks", tasksStr + "," + task)
                .apply();
        enqueueUnique(context, assetPackName, srcPath, destDir);
    }

    private static void enqueueUnique(
            Context context,
            String assetPackName,
            File srcPath,
            File destDir
    ) {
        // The destination folder is created before the worker runs.
        if (!destDir.exists()) {
            destDir.mkdirs();
        }

        Data inputData = new Data.Builder()
                .putString("source", srcPath.getAbsolutePath())
                .putString("dest", destDir.getAbsolutePath())
                .build();

        OneTimeWorkRequest job = new OneTimeWorkRequest.Builder(AssetCopyWorker.class)
                .setInputData(inputData)
                .build();

        // The work is named after the pack, so copies of one pack run one after another and
        // delAssetTask can cancel them by that name.
        WorkManagerImpl.getInstance(context)
                .enqueueUniqueWork(assetPackName, ExistingWorkPolicy.APPEND_OR_REPLACE, Collections.singletonList(job));
    }

    /**
     * Completed jobs leave the list. A successful job also marks the pack copied and registers the
     * destination's parent, jigs_cache/<name>, with native code. Unfinished jobs are kept and
     * queued again. Any exception ends the pass without rewriting the list.
     */
    public static void checkAllTasks(Context context, AssetMgr manager) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(KEY_TASKS, Context.MODE_PRIVATE);
            String tasksStr = sharedPreferences.getString("tasks", "");
            String filtered = "";
            for (String task: tasksStr.split(",")) {
                if (task.isEmpty()) continue;

                // task format: "<assetPackName>:<source>___<dest>"
                String[] parts = task.split(":");
                String assetPackName = parts[0];
                String[] paths = parts[1].split("___");
                File srcPath = new File(paths[0]);
                File destDir = new File(paths[1]);

                if (AssetCopyWorker.isCompleted(context, srcPath.getAbsolutePath(), destDir.getAbsolutePath())) {
                    if (AssetCopyWorker.isSuccess(context, srcPath.getAbsolutePath(), destDir.getAbsolutePath())) {
                        manager.assetsCopied(assetPackName);
                        NativeUtils.addAssetPath(AssetUtils.getAssetPackName(assetPackName), destDir.getParent());
                    }
                } else {
                    if (filtered.length() > 0) filtered += ",";
                    filtered += task;

                    enqueueUnique(context, assetPackName, srcPath, destDir);
                }
            }

            // The rewritten list has no leading comma.
            sharedPreferences.edit().putString("tasks", filtered)
                    .apply();

        } catch (Exception e) {}
    }


    /**
     * Keeps only the entries whose pack prefix differs. Removal work named rm-<name> is not
     * touched by this cancel.
     */
    public static void delAssetTask(Context context, String assetPackName) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(KEY_TASKS, Context.MODE_PRIVATE);
        String tasksStr = sharedPreferences.getString("tasks", "");
        String filtered = "";

        for (String task: tasksStr.split(",")) {
            if (task.isEmpty()) continue;

            if(!task.split(":")[0].equals(assetPackName)) {
                if (filtered.length() > 0) {
                    filtered += ",";
                }
                filtered += task;
            }
        }

        sharedPreferences.edit().putString("tasks", filtered)
                 .apply();
        WorkManagerImpl.getInstance(context).cancelUniqueWork(assetPackName);
    }

}
