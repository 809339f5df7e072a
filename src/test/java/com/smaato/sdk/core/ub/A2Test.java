/*
 * Each test builds a_2 with an integer tag, calls one of its callback methods and checks what
 * reached the native side as NativeCalls strings, or what the method returned. snapshot builds a
 * Snapshot around a given input stream with fixed metadata: description d, name n, modified time
 * 5, progress 7 and played time 9. clear empties NativeCalls before every test.
 */
package com.smaato.sdk.core.ub;

import static org.junit.Assert.*;

import android.net.UrlQuerySanitizer;
import com.google.android.gms.games.AuthenticationResult;
import com.google.android.gms.games.SnapshotsClient;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotContents;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.tasks.Task;
import common.NativeCalls;
import io.bidmachine.media3.decoder.flac.FlacExtractor;
import io.bidmachine.media3.decoder.flac.FlacLibrary;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import snapshot.SnapshotResult;

@RunWith(RobolectricTestRunner.class)
public class A2Test {
    @Before
    public void clear() {
        NativeCalls.clear();
    }

    private static Snapshot snapshot(InputStream in) {
        SnapshotMetadata meta = new SnapshotMetadata();
        meta.description = "d";
        meta.uniqueName = "n";
        meta.lastModifiedTimestamp = 5;
        meta.progressValue = 7;
        meta.playedTime = 9;
        return new Snapshot(meta, new SnapshotContents(in));
    }

    @Test
    public void snapshotReadGivesOneDataResult() {
        // One callback gets three results: a readable snapshot, a null snapshot and a stream that
        // throws. Each gives exactly one onSnapshotDataResult, and the failed read keeps
        // description and name but drops the data and both times.
        a_2 callback = new a_2(0);
        callback.onSuccess(new SnapshotsClient.DataOrConflict<>(snapshot(new ByteArrayInputStream(new byte[]{1, 2}))));
        callback.onSuccess(new SnapshotsClient.DataOrConflict<>(null));
        callback.onSuccess(new SnapshotsClient.DataOrConflict<>(snapshot(new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("disk");
            }
        })));
        assertEquals(Arrays.asList(
                "onSnapshotDataResult[{true, Snapshot loaded successfully., d, n, [1, 2], 5, 9}]",
                "onSnapshotDataResult[{false, Snapshot data is null., null, null, null, 0, 0}]",
                "onSnapshotDataResult[{false, Error while reading snapshot data: disk, d, n, null, 0, 0}]"),
                NativeCalls.all());
    }

    @Test
    public void failuresAndLoginsReachTheNativeSide() {
        Exception e = new Exception("x");
        // The four expected failure calls follow the order 19, 22, 23, 20, each carrying the
        // message x, and tag 0 adds none, since the next three entries come from the login
        // completions.
        for (int tag : new int[]{19, 22, 23, 20, 0}) {
            new a_2(tag).onFailure(e);
        }
        // A login completion reports true with an empty message only for a successful result
        // holding true; a false result or a failed task both report false.
        new a_2(0).onComplete(Task.forResult(new AuthenticationResult(true)));
        new a_2(0).onComplete(Task.forResult(new AuthenticationResult(false)));
        new a_2(0).onComplete(Task.forException(e));
        new a_2(9).onComplete(Task.forResult(new AuthenticationResult(true)));
        SnapshotResult result = new SnapshotResult();
        new a_2(10).d(result);
        new a_2(11).d(result);
        List<String> calls = NativeCalls.all();
        assertEquals(Arrays.asList(
                "nativeGameServiceLoginStatus[false, x]",
                "onSnapshotDataResult[{false, Error while opening Snapshot: x, null, null, null, 0, 0}]",
                "onSnapshotStatus[{false, Error while opening snapshot: x}]",
                "onSnapshotResult[{false, Error while opening snapshot: x}]",
                "nativeGameServiceLoginStatus[true, ]",
                "nativeGameServiceLoginStatus[false, ]",
                "nativeGameServiceLoginStatus[false, ]"), calls.subList(0, 7));
        // Only the prefix of the tag 9 completion call is checked.
        assertTrue(calls.get(7).startsWith("onTaskComplete["));
        assertEquals(Arrays.asList("onSnapshotResult[{false, null}]",
                "onSnapshotStatus[{false, null}]"), calls.subList(8, 10));
    }

    @Test
    public void extractorLookup() throws Exception {
        try {
            FlacLibrary.available = true;
            // With FlacLibrary.available true, tag 14 returns FlacExtractor's int constructor;
            // with it null, the result is null.
            assertEquals(FlacExtractor.class.getConstructor(int.class), new a_2(14).c());
            FlacLibrary.available = null;
            assertNull(new a_2(14).c());
        } finally {
            FlacLibrary.available = null;
        }
        for (int tag : new int[]{15, 16, 0}) {
            // Tags 15, 16 and 0 each throw ClassNotFoundException here.
            assertThrows(ClassNotFoundException.class, () -> new a_2(tag).c());
        }
    }

    @Test
    public void jsonMergesAndApply() throws Exception {
        JSONObject first = new JSONObject("{\"a\":1,\"b\":1}");
        JSONObject second = new JSONObject("{\"b\":2,\"c\":2}");
        // On the shared key b, tag 26 keeps the first object's value (b = 1) and tag 0 takes the
        // second's (b = 2); the key order in the two expected strings differs as well.
        assertEquals("{\"b\":1,\"c\":2,\"a\":1}", new a_2(26).a(first, second).toString());
        assertEquals("{\"a\":1,\"b\":2,\"c\":2}", new a_2(0).a(first, second).toString());

        UrlQuerySanitizer.ParameterValuePair pair = new UrlQuerySanitizer().new ParameterValuePair("k", "v");
        // Tags 1 and 2 return the pair's parameter name and value, while tag 5 rejects the pair
        // with a ClassCastException.
        assertEquals("k", new a_2(1).apply(pair));
        assertEquals("v", new a_2(2).apply(pair));
        assertThrows(ClassCastException.class, () -> new a_2(5).apply(pair));
    }
}
