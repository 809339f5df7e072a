/*
 * Rebuilds parcelled objects of one of 29 kinds, chosen by the type passed at construction, so a
 * single creator class can act as the CREATOR for many unrelated classes. createFromParcel either
 * hands the parcel to the target class's own parcel constructor or reads the fields itself, in the
 * same order they were written. newArray returns a typed array of nulls for the same kind. Both
 * methods use the same number-to-class table, and any value outside 0 to 28 falls to UrlLinkFrame
 * in both, so a new kind must be added to both when blocks under the same number.
 */
package parcelable.factory

import binder.BinderConstants
import binder.BinderInterface
import binder.BinderProxy

import android.graphics.Bitmap
import android.media.MediaDescription
import android.net.Uri
import android.os.BadParcelableException
import android.os.Bundle
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.RatingCompat
import android.support.v4.media.f
import android.support.v4.media.g
import android.support.v4.media.session.h
import android.support.v4.os.ResultReceiver

import coil.memory.MemoryCache

import com.google.android.exoplayer2.drm.DrmInitData
import com.google.android.exoplayer2.metadata.dvbsi.AppInfoTable
import com.google.android.exoplayer2.metadata.emsg.EventMessage
import com.google.android.exoplayer2.metadata.flac.PictureFrame
import com.google.android.exoplayer2.metadata.icy.IcyHeaders
import com.google.android.exoplayer2.metadata.icy.IcyInfo
import com.google.android.exoplayer2.metadata.id3.ApicFrame
import com.google.android.exoplayer2.metadata.id3.BinaryFrame
import com.google.android.exoplayer2.metadata.id3.ChapterFrame
import com.google.android.exoplayer2.metadata.id3.ChapterTocFrame
import com.google.android.exoplayer2.metadata.id3.CommentFrame
import com.google.android.exoplayer2.metadata.id3.GeobFrame
import com.google.android.exoplayer2.metadata.id3.InternalFrame
import com.google.android.exoplayer2.metadata.id3.MlltFrame
import com.google.android.exoplayer2.metadata.id3.PrivFrame
import com.google.android.exoplayer2.metadata.id3.TextInformationFrame
import com.google.android.exoplayer2.metadata.id3.UrlLinkFrame
import com.google.android.exoplayer2.metadata.vorbis.VorbisComment
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.StreamKey
import com.google.android.exoplayer2.scheduler.Requirements
import com.google.common.collect.ImmutableList
import com.tencent.bugly.crashreport.biz.UserInfoBean

import io.bidmachine.iab.vast.processor.VastAd

/**
 * type is fixed for the creator's lifetime, and each class using this creator must pass the number
 * of its own entry below.
 */
class MediaParcelCreator(val type: Int) : Parcelable.Creator<Any?> {
    override fun createFromParcel(parcel: Parcel): Any? = when (type) {
        0 -> VorbisComment(parcel)
        1 -> DownloadRequest(parcel)
        2 -> StreamKey(parcel)
        3 -> {
            // Requirements is rebuilt from a single int, which is the only field read for this
            // kind.
            val requirements = parcel.readInt()
            Requirements(requirements)
        }
        4 -> MediaBrowserCompat.MediaItem(parcel)
        5 -> {
            var result: Any? = null
            // The platform MediaDescription is rebuilt with its own creator first, and its fields
            // are then copied into a MediaDescriptionCompat; if that creator yields null, the
            // result is null.
            val created: Any? = MediaDescription.CREATOR.createFromParcel(parcel)
            if (created != null) {
                val description = created as MediaDescription
                val mediaId = f.g(description)
                val title = f.i(description)
                val subtitle = f.h(description)
                val descriptionText = f.c(description)
                val icon: Bitmap? = f.e(description)
                val iconUri: Uri? = f.f(description)
                var extras: Bundle? = f.d(description)
                if (extras != null) {
                    h.a(extras)
                    // If reading the extras throws BadParcelableException, they are dropped, so an
                    // unreadable bundle never reaches the MEDIA_URI lookup or the result.
                    try {
                        extras.isEmpty()
                    } catch (ignored: BadParcelableException) {
                        extras = null
                    }
                }
                // The media URI may be carried inside the extras, next to a null-bundle flag.
                val mediaUri: Uri? = extras?.getParcelable<Uri>("android.support.v4.media.description.MEDIA_URI")
                var bundle: Bundle? = null
                // A bundle holding exactly MEDIA_URI and NULL_BUNDLE_FLAG becomes null; otherwise
                // both keys are stripped and the rest is kept. Example: {MEDIA_URI,
                // NULL_BUNDLE_FLAG} gives null, while {MEDIA_URI, "x"} gives {"x"}.
                if (mediaUri != null) {
                    if (!extras!!.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                        || extras.size() != 2
                    ) {
                        extras.remove("android.support.v4.media.description.MEDIA_URI")
                        extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                        bundle = extras
                    }
                } else {
                    bundle = extras
                }
                // A URI found in the extras wins; g.a is consulted only when there is none.
                val resolvedUri = mediaUri ?: g.a(description)
                val compat = MediaDescriptionCompat(
                    mediaId, title, subtitle, descriptionText,
                    icon, iconUri, bundle, resolvedUri
                )
                // The source MediaDescription is kept on the result in its j field.
                compat.j = description
                result = compat
            }
            result
        }
        6 -> MediaMetadataCompat(parcel)
        7 -> {
            // Style is read before value, and this order must match how the rating was written.
            val ratingStyle = parcel.readInt()
            val ratingValue = parcel.readFloat()
            RatingCompat(ratingStyle, ratingValue)
        }
        8 -> {
            val receiver = ResultReceiver()
            // A null binder leaves the receiver's b field null.
            val binder: IBinder? = parcel.readStrongBinder()
            BinderConstants.transactionCode
            var remote: BinderInterface? = null
            if (binder != null) {
                // A binder that already implements BinderInterface in this process is used as is;
                // otherwise a new BinderProxy is made holding the raw binder.
                val local: IInterface? = binder.queryLocalInterface(BinderInterface.DESCRIPTOR)
                if (local != null && local is BinderInterface) {
                    remote = local
                } else {
                    val proxy = BinderProxy()
                    remote = proxy
                    proxy.remote = binder
                }
            }
            receiver.b = remote
            receiver
        }
        9 -> DrmInitData(parcel)
        10 -> {
            // The string is read before the int even though the constructor takes them the other
            // way round; the read order is what must match the writer. A null string throws
            // NullPointerException.
            val id = parcel.readString()!!
            val tableId = parcel.readInt()
            AppInfoTable(tableId, id)
        }
        11 -> VastAd(parcel)
        12 -> EventMessage(parcel)
        13 -> PictureFrame(parcel)
        14 -> com.google.android.exoplayer2.metadata.flac.VorbisComment(parcel)
        15 -> {
            val key = parcel.readString()!!
            // The layout is a key, an entry count, then that many string pairs. A count of 0 gives
            // an empty map, and a negative count makes the LinkedHashMap constructor throw
            // IllegalArgumentException.
            val size = parcel.readInt()
            val extras = LinkedHashMap<String, String>(size)
            for (i in 0 until size) {
                val extraKey = parcel.readString()!!
                val extraValue = parcel.readString()!!
                // A repeated key overwrites the earlier value, so the map can hold fewer than size
                // entries.
                extras[extraKey] = extraValue
            }
            MemoryCache.Key(key, extras)
        }
        16 -> IcyHeaders(parcel)
        17 -> IcyInfo(parcel)
        18 -> UserInfoBean(parcel)
        19 -> ApicFrame(parcel)
        20 -> BinaryFrame(parcel)
        21 -> ChapterFrame(parcel)
        22 -> ChapterTocFrame(parcel)
        23 -> CommentFrame(parcel)
        24 -> GeobFrame(parcel)
        25 -> InternalFrame(parcel)
        26 -> MlltFrame(parcel)
        27 -> PrivFrame(parcel)
        28 -> {
            val id = parcel.readString()!!
            // Only description may be null; a null id or string array throws NullPointerException.
            val description = parcel.readString()
            val array = parcel.createStringArray()!!
            val values: ImmutableList<String> = ImmutableList.copyOf(array)
            TextInformationFrame(id, description, values)
        }
        else -> UrlLinkFrame(parcel)
    }

    /**
     * Returns an array of nulls of length size, typed to the class that createFromParcel builds
     * for the same type.
     */
    @Suppress("RESTRICTED_API")
    override fun newArray(size: Int): Array<out Any?> = when (type) {
        0 -> arrayOfNulls<VorbisComment>(size)
        1 -> arrayOfNulls<DownloadRequest>(size)
        2 -> arrayOfNulls<StreamKey>(size)
        3 -> arrayOfNulls<Requirements>(size)
        4 -> arrayOfNulls<MediaBrowserCompat.MediaItem>(size)
        5 -> arrayOfNulls<MediaDescriptionCompat>(size)
        6 -> arrayOfNulls<MediaMetadataCompat>(size)
        7 -> arrayOfNulls<RatingCompat>(size)
        8 -> arrayOfNulls<ResultReceiver>(size)
        9 -> arrayOfNulls<DrmInitData>(size)
        10 -> arrayOfNulls<AppInfoTable>(size)
        11 -> arrayOfNulls<VastAd>(size)
        12 -> arrayOfNulls<EventMessage>(size)
        13 -> arrayOfNulls<PictureFrame>(size)
        14 -> arrayOfNulls<com.google.android.exoplayer2.metadata.flac.VorbisComment>(size)
        15 -> arrayOfNulls<MemoryCache.Key>(size)
        16 -> arrayOfNulls<IcyHeaders>(size)
        17 -> arrayOfNulls<IcyInfo>(size)
        18 -> arrayOfNulls<UserInfoBean>(size)
        19 -> arrayOfNulls<ApicFrame>(size)
        20 -> arrayOfNulls<BinaryFrame>(size)
        21 -> arrayOfNulls<ChapterFrame>(size)
        22 -> arrayOfNulls<ChapterTocFrame>(size)
        23 -> arrayOfNulls<CommentFrame>(size)
        24 -> arrayOfNulls<GeobFrame>(size)
        25 -> arrayOfNulls<InternalFrame>(size)
        26 -> arrayOfNulls<MlltFrame>(size)
        27 -> arrayOfNulls<PrivFrame>(size)
        28 -> arrayOfNulls<TextInformationFrame>(size)
        else -> arrayOfNulls<UrlLinkFrame>(size)
    }
}
