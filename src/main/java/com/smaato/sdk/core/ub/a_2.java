/*
 * A multipurpose callback object whose int tag, set at construction, selects the behaviour
 * inside each interface method it implements, so one class serves as predicate, mapper, task
 * listener, snapshot callback and token listener. Methods that ignore the tag behave the same
 * for every instance. Snapshot outcomes from the games client become SnapshotResult or
 * SnapshotDataResult objects handed to platform, login outcomes go to CallNative, and c() looks up
 * optional extractor constructors by reflection. In each switch, unlisted tags go to the default
 * branch, while at most one tag falls through to the statement after the switch.
 */
package com.smaato.sdk.core.ub;

import service.ServiceHandle;

import listener.ResultListener;

import version.LibraryRegistry;
import app.version.LibraryVersion;
import app.version.MultiTypeHolder;

import android.app.ActivityManager;
import android.net.UrlQuerySanitizer;
import android.util.DisplayMetrics;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionChangedListener;
import com.applovin.impl.P0_2;
import com.facebook.appevents.b.AdSourceUtils;
import com.google.android.gms.games.AuthenticationResult;
import com.google.android.gms.games.SnapshotsClient;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.smaato.sdk.core.util.TextUtils;
import com.smaato.sdk.core.util.UIUtils;
import com.smaato.sdk.core.util.fi.BiFunction;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.video.ad.VerificationResourceMapper;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.tracking.VastBeaconTrackerCreator;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.SharedInstances;

import common.CallNative;
import common.platform;

import media.MediaExtractor;

import extractor.LegacyExtractor;

import snapshot.SnapshotDataResult;
import snapshot.SnapshotResult;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.Co;
import io.appmetrica.analytics.impl.D0_2;
import io.appmetrica.analytics.impl.Do;
import io.appmetrica.analytics.impl.Fo;
import io.appmetrica.analytics.impl.J2_2;
import io.appmetrica.analytics.impl.de;
import io.appmetrica.analytics.impl.jl;
import io.appmetrica.analytics.impl.me;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Set;

import org.json.JSONObject;

public final class a_2 implements Predicate, Function, BiFunction, INativeTokenGeneratorListener, IInvocationCallbackInvoker, OnCompleteListener, OnAttributionChangedListener, OnFailureListener, OnSuccessListener, ResultListener,
    Fo, FunctionWithThrowable, me {
    /**
     * Read by apply(Object), c, d, onComplete, onFailure and the JSONObject merge; every other
     * method ignores it.
     */
    public final int tag;

    public a_2(int tag) {
        this.tag = tag;
    }

    @Override
    public jl a(D0_2 input) {
        return de.a(input);
    }

    @Override
    public Object apply(Object object) {
        // Only tags 1–4 and 6 are listed, so tag 5, tag 0 and every other value take the default
        // branch and cast the argument to ActivityManager.
        switch (this.tag) {
            default: {
                return J2_2.b((ActivityManager)object);
            }
            case 6: {
                return VastBeaconTrackerCreator.a((VastBeacon)object);
            }
            case 4: {
                return UIUtils.b((DisplayMetrics)object);
            }
            case 3: {
                return UIUtils.a((DisplayMetrics)object);
            }
            case 2: {
                return TextUtils.b((UrlQuerySanitizer.ParameterValuePair)object);
            }
            case 1: {
                return TextUtils.a((UrlQuerySanitizer.ParameterValuePair)object);
            }
        }
    }

    @Override
    public Object b(ServiceHandle serviceHandle) {
        // Collects every LibraryVersion registered with the service handle, for use by the
        // registry built below.
        Set set = serviceHandle.getAll(LibraryVersion.class);
        // lazily creates the shared holder
        MultiTypeHolder holder = MultiTypeHolder.INSTANCE;
        // The unsynchronized read skips the lock once a holder exists; the second read inside the
        // lock stops two threads from both constructing one.
        if (holder == null) {
            synchronized (MultiTypeHolder.class) {
                holder = MultiTypeHolder.INSTANCE;
                if (holder == null) {
                    MultiTypeHolder.INSTANCE = holder = new MultiTypeHolder(0);
                }
            }
        }
        return new LibraryRegistry(set, holder);
    }

    // loads optional extractors by reflection
    public Constructor c() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Tag 14 breaks out to the media3 FLAC lookup after the switch, tags 15 and 16 are listed,
        // and any other tag returns the legacy MIDI extractor constructor.
        switch (this.tag) {
            default: {
                return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor").asSubclass(LegacyExtractor.class).getConstructor(new Class[0]);
            }
            case 16: {
                // The FLAC constructor is returned only when isAvailable() yields Boolean.TRUE;
                // false or null gives null, so callers must handle a null result, while a missing
                // class throws ClassNotFoundException to the caller.
                return Boolean.TRUE.equals(Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary").getMethod("isAvailable", new Class[0]).invoke(null, new Object[0])) ? Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor").asSubclass(LegacyExtractor.class).getConstructor(Integer.TYPE) : null;
            }
            case 15: {
                return Class.forName("io.bidmachine.media3.decoder.midi.MidiExtractor").asSubclass(MediaExtractor.class).getConstructor(new Class[0]);
            }
            case 14: 
        }
        // The same availability check, against the MediaExtractor hierarchy; the returned
        // constructor takes a single int.
        return Boolean.TRUE.equals(Class.forName("io.bidmachine.media3.decoder.flac.FlacLibrary").getMethod("isAvailable", new Class[0]).invoke(null, new Object[0])) ? Class.forName("io.bidmachine.media3.decoder.flac.FlacExtractor").asSubclass(MediaExtractor.class).getConstructor(Integer.TYPE) : null;
    }

    public void d(SnapshotResult snapshotResult) {
        // Tag 10 reports through onSnapshotResult; every other tag reports through
        // onSnapshotStatus.
        switch (this.tag) {
            default: {
                platform.onSnapshotStatus(snapshotResult);
                return;
            }
            case 10: 
        }
        platform.onSnapshotResult(snapshotResult);
    }

    @Override
    public void invokeCallback(Invocation invocation) {
        SharedInstances.a(invocation);
    }

    @Override
    public void onAttributionChanged(AdjustAttribution adjustAttribution) {
        AdSourceUtils.receiveAdjustAdSource(adjustAttribution.network, adjustAttribution.campaign, adjustAttribution.creative, adjustAttribution.costAmount);
    }

    @Override
    public void onComplete(Task task) {
        switch (this.tag) {
            default: {
                // Login succeeds only if the task succeeded and the user is authenticated;
                // short-circuiting means getResult is called only on a successful task, and both
                // failure paths report false with an empty message.
                if (task.isSuccessful() && ((AuthenticationResult)task.getResult()).isAuthenticated()) {
                    CallNative.nativeGameServiceLoginStatus(true, "");
                    return;
                }
                CallNative.nativeGameServiceLoginStatus(false, "");
                return;
            }
            // Tag 9 forwards the finished task to platform unchanged.
            case 9:
        }
        platform.onTaskComplete(task);
    }

    @Override
    public void onFailure(Exception exception) {
        // Unlisted tags report a snapshot-open error through onSnapshotResult, 23 through
        // onSnapshotStatus, and 22 a data result with null data; tag 19 reports a login failure.
        switch (this.tag) {
            default: {
                SnapshotResult snapshotResult = new SnapshotResult();
                snapshotResult.successful = false;
                snapshotResult.message = P0_2.m(exception, new StringBuilder("Error while opening snapshot: "));
                platform.onSnapshotResult(snapshotResult);
                return;
            }
            case 23: {
                SnapshotResult snapshotResult = new SnapshotResult();
                snapshotResult.successful = false;
                snapshotResult.message = P0_2.m(exception, new StringBuilder("Error while opening snapshot: "));
                platform.onSnapshotStatus(snapshotResult);
                return;
            }
            case 22: {
                SnapshotDataResult snapshotDataResult = new SnapshotDataResult();
                snapshotDataResult.successful = false;
                snapshotDataResult.message = P0_2.m(exception, new StringBuilder("Error while opening Snapshot: "));
                snapshotDataResult.data = null;
                platform.onSnapshotDataResult(snapshotDataResult);
                return;
            }
            case 20: {
                exception.getMessage();
                return;
            }
            // Tag 19 falls through to the login-failure report below, which carries the
            // exception's message.
            case 19: 
        }
        CallNative.nativeGameServiceLoginStatus(false, exception.getMessage());
    }

    @Override
    public void onReady(String token) {
        InMemoryTokenStorage.a(token);
    }

    @Override
    public void onSuccess(Object object) {
        SnapshotsClient.DataOrConflict<Snapshot> result = (SnapshotsClient.DataOrConflict<Snapshot>)object;
        SnapshotDataResult snapshotDataResult = new SnapshotDataResult();
        // A null result, or one whose getData is null, reports failure with a fixed message;
        // otherwise fields are read from the snapshot's metadata and contents.
        if (result != null && result.getData() != null) {
            try {
                // successful is set before any reads; if readFully throws, the catch flips it to
                // false, while description and uniqueName stay filled and the timestamp and played
                // time do not.
                snapshotDataResult.successful = true;
                snapshotDataResult.message = "Snapshot loaded successfully.";
                snapshotDataResult.description = result.getData().getMetadata().getDescription();
                snapshotDataResult.uniqueName = result.getData().getMetadata().getUniqueName();
                snapshotDataResult.data = result.getData().getSnapshotContents().readFully();
                snapshotDataResult.lastModifiedTimestamp = result.getData().getMetadata().getLastModifiedTimestamp();
                snapshotDataResult.playedTime = result.getData().getMetadata().getPlayedTime();
            }
            catch (IOException iOException) {
                snapshotDataResult.successful = false;
                snapshotDataResult.message = "Error while reading snapshot data: " + iOException.getMessage();
            }
        } else {
            snapshotDataResult.successful = false;
            snapshotDataResult.message = "Snapshot data is null.";
        }
        // Exactly one result is delivered per call, on every path.
        platform.onSnapshotDataResult(snapshotDataResult);
    }

    @Override
    public boolean test(Object object) {
        return UbCommonInterface.e((AdMarkup)object);
    }

    /**
     * The object argument is not stored; only the tag is kept.
     */
    public a_2(Object object, int tag) {
        this.tag = tag;
    }

    @Override
    public JSONObject a(JSONObject first, JSONObject second) {
        // Tag 26 merges the two objects through Co.a; every other tag uses Do.a.
        switch (this.tag) {
            default: {
                return Do.a(first, second);
            }
            case 26: 
        }
        return Co.a(first, second);
    }

    @Override
    public Object apply(Object object, Object object2) {
        return VerificationResourceMapper.b((Verification)object, (HashMap)object2);
    }
}
