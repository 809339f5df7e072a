// Stand-in for Play Asset Delivery's AssetPackManager: serves each pack from a sub-folder of the folder named by the "assetpacks.dir" system property and installs it under files/assetpacks.
package com.google.android.play.core.assetpacks;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.assetpacks.model.AssetPackStatus;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * A concrete class in this stub; in the library AssetPackManager is an interface.
 */
public class AssetPackManager {
    final Context context;
    private final File installDir;
    private final List<AssetPackStateUpdateListener> listeners = new CopyOnWriteArrayList<>();
    /** Packs being fetched, with their latest state. */
    private final Map<String, AssetPackState> fetching = new ConcurrentHashMap<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    AssetPackManager(Context context) {
        this.context = context;
        this.installDir = new File(context.getFilesDir(), "assetpacks");
    }

    private static File source(String packName) {
        String root = System.getProperty("assetpacks.dir");
        File dir = root == null ? null : new File(root, packName);
        return dir != null && dir.isDirectory() ? dir : null;
    }

    private AssetPackState state(String packName) {
        AssetPackState state = fetching.get(packName);
        if (state != null) {
            return state;
        }
        int status = new File(installDir, packName).isDirectory() ? AssetPackStatus.COMPLETED
                : source(packName) != null ? AssetPackStatus.NOT_INSTALLED : AssetPackStatus.UNKNOWN;
        return new AssetPackState(packName, status, 0, 0);
    }

    public Task<AssetPackStates> getPackStates(List<String> packNames) {
        Map<String, AssetPackState> states = new HashMap<>();
        for (String name : packNames) {
            states.put(name, state(name));
        }
        return Task.forResult(new AssetPackStates(states));
    }

    /** Starts installing each pack not yet installed or fetched; an unknown pack fails the request. */
    public synchronized Task<AssetPackStates> fetch(List<String> packNames) {
        for (String name : packNames) {
            if (source(name) == null) {
                return Task.forException(new IllegalArgumentException("Unknown asset pack: " + name));
            }
        }
        for (String name : packNames) {
            if (state(name).status() == AssetPackStatus.NOT_INSTALLED) {
                fetching.put(name, new AssetPackState(name, AssetPackStatus.PENDING, 0, 0));
                File source = source(name);
                executor.execute(() -> install(name, source));
            }
        }
        return getPackStates(packNames);
    }

    private void install(String name, File source) {
        Path from = source.toPath();
        Path to = new File(installDir, name).toPath();
        long done = 0;
        long total = 0;
        int status = AssetPackStatus.COMPLETED;
        try {
            List<Path> paths;
            try (Stream<Path> walk = Files.walk(from)) {
                paths = walk.collect(Collectors.toList());
            }
            for (Path path : paths) {
                total += Files.isRegularFile(path) ? Files.size(path) : 0;
            }
            for (Path path : paths) {
                Path target = to.resolve(from.relativize(path).toString());
                if (Files.isDirectory(path)) {
                    Files.createDirectories(target);
                    continue;
                }
                Files.copy(path, target, StandardCopyOption.REPLACE_EXISTING);
                done += Files.size(path);
                // Progress goes from DOWNLOADING straight to the final status, while the library
                // also reports TRANSFERRING between download and COMPLETED.
                update(new AssetPackState(name, AssetPackStatus.DOWNLOADING, done, total));
            }
        } catch (IOException e) {
            delete(to.toFile());
            status = AssetPackStatus.FAILED;
        }
        fetching.remove(name);
        notifyListeners(new AssetPackState(name, status, done, total));
    }

    private void update(AssetPackState state) {
        fetching.put(state.name(), state);
        notifyListeners(state);
    }

    private void notifyListeners(AssetPackState state) {
        for (AssetPackStateUpdateListener listener : listeners) {
            listener.onStateUpdate(state);
        }
    }

    /** Null until the pack is installed. */
    public AssetPackLocation getPackLocation(String packName) {
        File dir = new File(installDir, packName);
        if (fetching.containsKey(packName) || !dir.isDirectory()) {
            return null;
        }
        return new AssetPackLocation(dir.getAbsolutePath());
    }

    public Task<Void> removePack(String packName) {
        delete(new File(installDir, packName));
        return Task.forResult(null);
    }

    private static void delete(File file) {
        File[] contents = file.listFiles();
        if (contents != null) {
            for (File entry : contents) {
                delete(entry);
            }
        }
        file.delete();
    }

    public void registerListener(AssetPackStateUpdateListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(AssetPackStateUpdateListener listener) {
        listeners.remove(listener);
    }
}
