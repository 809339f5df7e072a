/*
 * Checks what MediaParcelCreator builds for each integer type code. Values are written into a
 * Parcel, the parcel is rewound, and createFromParcel reads them back; the asserts then inspect
 * the resulting object's fields. The create helper fixes that write, rewind and read order, while
 * description instead round-trips a framework MediaDescription through
 * MediaDescriptionCompat.CREATOR. Cases cover field read order, rejected nulls and negative
 * counts, binder unwrapping, and the component class of the arrays newArray returns. Robolectric
 * supplies working Parcel, Bundle and Binder classes on the JVM.
 */
package parcelable.factory;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.media.MediaDescription;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.os.ResultReceiver;
import binder.BinderInterface;
import binder.BinderProxy;
import coil.memory.MemoryCache;
import com.google.android.exoplayer2.metadata.dvbsi.AppInfoTable;
import com.google.android.exoplayer2.metadata.id3.TextInformationFrame;
import com.google.android.exoplayer2.scheduler.Requirements;
import java.util.Arrays;
import java.util.Map;
import java.util.function.Consumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaParcelCreatorTest {
    /**
     * The description test plants these extras keys; the asserts show the MEDIA_URI entry becomes
     * the media URI and neither key stays in the extras.
     */
    private static final String MEDIA_URI = "android.support.v4.media.description.MEDIA_URI";
    private static final String NULL_BUNDLE_FLAG = "android.support.v4.media.description.NULL_BUNDLE_FLAG";

    /**
     * Rewinding to position 0 after writing makes the creator read from the first written value;
     * without it the read would start at the end of the written data.
     */
    private static Object create(int type, Consumer<Parcel> writer) {
        Parcel parcel = Parcel.obtain();
        writer.accept(parcel);
        parcel.setDataPosition(0);
        return new MediaParcelCreator(type).createFromParcel(parcel);
    }

    /**
     * Media id and title are fixed, so only extras and media URI vary between cases; the framework
     * object is parcelled and then read by the compat CREATOR, whose extras handling is under
     * test.
     */
    private static MediaDescriptionCompat description(Bundle extras, Uri mediaUri) {
        MediaDescription source = new MediaDescription.Builder().setMediaId("id").setTitle("title")
                .setExtras(extras).setMediaUri(mediaUri).build();
        Parcel parcel = Parcel.obtain();
        source.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return (MediaDescriptionCompat) MediaDescriptionCompat.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void scalarTypesReadInWriteOrder() {
        assertEquals(5, ((Requirements) create(3, p -> p.writeInt(5))).requirements);

        // Code 7 reads the int style before the float value, so the writes must keep that order.
        RatingCompat rating = (RatingCompat) create(7, p -> {
            p.writeInt(3);
            p.writeFloat(2.5f);
        });
        assertEquals(3, rating.ratingStyle);
        assertEquals(2.5f, rating.ratingValue, 0f);

        AppInfoTable table = (AppInfoTable) create(10, p -> {
            p.writeString("http://a");
            p.writeInt(7);
        });
        assertEquals(7, table.controlCode);
        assertEquals("http://a", table.url);
        // A null url string makes the read throw NullPointerException.
        assertThrows(NullPointerException.class, () -> create(10, p -> {
            p.writeString(null);
            p.writeInt(7);
        }));
    }

    @Test
    public void descriptionDropsMarkerKeysAndPrefersExtrasUri() {
        Uri inExtras = Uri.parse("content://extras");
        Uri own = Uri.parse("content://own");
        Bundle markers = new Bundle();
        markers.putParcelable(MEDIA_URI, inExtras);
        markers.putBoolean(NULL_BUNDLE_FLAG, true);
        MediaDescriptionCompat onlyMarkers = description(markers, own);
        assertNull(onlyMarkers.extras);
        assertEquals(inExtras, onlyMarkers.mediaUri);
        assertEquals("id", onlyMarkers.mediaId);
        assertEquals("id", onlyMarkers.j.getMediaId());

        Bundle mixed = new Bundle();
        mixed.putParcelable(MEDIA_URI, inExtras);
        mixed.putString("x", "y");
        // With another key present the bundle is kept minus MEDIA_URI, leaving just x, and the
        // null own URI is filled from extras.
        MediaDescriptionCompat kept = description(mixed, null);
        assertEquals(Arrays.asList("x"), Arrays.asList(kept.extras.keySet().toArray()));
        assertEquals(inExtras, kept.mediaUri);

        MediaDescriptionCompat plain = description(null, own);
        assertNull(plain.extras);
        assertEquals(own, plain.mediaUri);
    }

    @Test
    public void resultReceiverUsesLocalInterfaceOrWrapsBinder() {
        Binder local = new Binder();
        BinderInterface receiver = () -> local;
        // Attaching receiver under BinderInterface.DESCRIPTOR lets queryLocalInterface on this
        // binder return it, and the first read must hand back that same object.
        local.attachInterface(receiver, BinderInterface.DESCRIPTOR);
        Binder remote = new Binder();
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(local);
        parcel.writeStrongBinder(remote);
        parcel.writeStrongBinder(null);
        parcel.setDataPosition(0);
        // One creator reads all three binders; each createFromParcel consumes one, so local,
        // remote and null are read in that order.
        MediaParcelCreator creator = new MediaParcelCreator(8);

        assertSame(receiver, ((ResultReceiver) creator.createFromParcel(parcel)).b);
        assertSame(remote, ((BinderProxy) ((ResultReceiver) creator.createFromParcel(parcel)).b).remote);
        assertNull(((ResultReceiver) creator.createFromParcel(parcel)).b);
    }

    @Test
    public void cacheKeyAndTextFrameReadCountedEntries() {
        // Code 15 reads the key, a pair count, then that many key and value strings; the repeated
        // key a ends with its later value 3.
        MemoryCache.Key key = (MemoryCache.Key) create(15, p -> {
            p.writeString("k");
            p.writeInt(3);
            for (String s : new String[] {"a", "1", "b", "2", "a", "3"}) {
                p.writeString(s);
            }
        });
        assertEquals("k", key.key);
        assertEquals(Map.of("a", "3", "b", "2"), key.extras);
        assertThrows(IllegalArgumentException.class, () -> create(15, p -> {
            p.writeString("k");
            p.writeInt(-1);
        }));

        // Code 28 reads an id, a nullable description and a string array, and exposes the array as
        // an unmodifiable list.
        TextInformationFrame frame = (TextInformationFrame) create(28, p -> {
            p.writeString("TIT2");
            p.writeString(null);
            p.writeStringArray(new String[] {"one", "two"});
        });
        assertEquals("TIT2", frame.id);
        assertNull(frame.description);
        assertEquals(Arrays.asList("one", "two"), frame.values);
        assertThrows(UnsupportedOperationException.class, () -> frame.values.add("three"));
        assertThrows(NullPointerException.class, () -> create(28, p -> {
            p.writeString("TIT2");
            p.writeString("d");
            p.writeStringArray(null);
        }));
    }

    @Test
    public void newArrayIsTypedPerKindAndFallsBackToUrlLinkFrame() {
        String[] names = ("VorbisComment DownloadRequest StreamKey Requirements MediaItem MediaDescriptionCompat"
                + " MediaMetadataCompat RatingCompat ResultReceiver DrmInitData AppInfoTable VastAd EventMessage"
                + " PictureFrame VorbisComment Key IcyHeaders IcyInfo UserInfoBean ApicFrame BinaryFrame ChapterFrame"
                + " ChapterTocFrame CommentFrame GeobFrame InternalFrame MlltFrame PrivFrame TextInformationFrame").split(" ");
        // Besides codes 0 to 28 the loop tries -1 and names.length, 29, and both must fall back to
        // UrlLinkFrame.
        for (int type = -1; type <= names.length; type++) {
            Object[] array = new MediaParcelCreator(type).newArray(2);
            Class<?> component = array.getClass().getComponentType();
            assertEquals(type >= 0 && type < names.length ? names[type] : "UrlLinkFrame", component.getSimpleName());
            assertArrayEquals(new Object[2], array);
        }
        // Codes 0 and 14 share the simple name VorbisComment, so code 14 is also pinned by its
        // full flac package name.
        assertEquals("com.google.android.exoplayer2.metadata.flac.VorbisComment",
                new MediaParcelCreator(14).newArray(0).getClass().getComponentType().getName());
    }
}
