/*
 * Deletes the "path" file or folder and everything under it. A path that is already gone counts
 * as done.
 */
package org.cocos2dx.cpp.assetmgr;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.File;

public class AssetRmWorker extends Worker {

    public AssetRmWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        return delete(new File(getInputData().getString("path"))) ? Result.success() : Result.failure();
    }

    private static boolean delete(File file) {
        File[] contents = file.listFiles();
        if (contents != null) {
            for (File entry : contents) {
                delete(entry);
            }
        }
        return file.delete() || !file.exists();
    }
}
