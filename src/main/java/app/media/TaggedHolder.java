/*
 * Packs many unrelated roles into one class: the constructor used sets kind and fills primary and
 * secondary with that role's state, and each method casts those two fields to the types its role
 * expects without checking kind. Roles include scanning peeked program-stream bytes for a seek
 * point (kind 1), registering readers from a program table (kind 3), creating caption tracks (kind
 * 2), serializing event messages (kind 4), caching ids per version (kind 21), reporting URL load
 * failures (kind 12), wrapping sources so resolved responses are filtered (kind 5), and applying
 * window insets to a bottom sheet view. Only toString reads kind, to choose how to print.
 */
package app.media;

import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;
import android.os.RemoteException;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import transport.OutputContext;
import transport.PacketSink;
import transport.ProgramTableReader;
import transport.SectionHandler;
import transport.SectionReader;

import com.google.android.gms.internal.ads.br0;
import com.google.android.gms.internal.ads.j6_2;
import com.google.android.gms.internal.ads.l1_2;
import com.google.android.gms.internal.ads.oc1;
import com.google.android.gms.internal.ads.p7_2;
import com.google.android.gms.internal.ads.pt;
import com.google.android.gms.internal.ads.r7_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import viewcompat.InsetsListener;
import viewcompat.WindowInsetsImpl;
import viewcompat.WindowInsetsState;

import layout.InsetsValues;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import format.Format;
import format.FormatBuilder;

import source.MediaSource;
import source.MediaPeriodId;

import util.TrackSet;
import util.Constants;
import util.ParsableByteArray;

import registry.ListenerRegistry;

import extractor.BitReader;
import extractor.InputReader;
import extractor.ExtractorOutput;
import extractor.Extractor;
import extractor.SeekResult;
import extractor.TrackOutput;
import extractor.Assertions;

import loader.Loader;
import loader.Request;
import loader.RequestOptions;

import remote.RemoteHandle;

import callback.Callback;

import base.ContextHolder;
import logging.Logger;
import android.graphics.Insets;
import hooks.ValueHolder;
import hooks.ValueSource;
import subscriptions.Listener;
import subscriptions.Subscriber;
import subscriptions.Subscription;
import metadata.RecordData;
import sheet.InsetsHolder;
import dialogs.DialogHolder;
import widgets.DialogContent;
import response.ResponseWrapper;
import services.IdProvider;
import services.NullCache;
import range.Range;
import device.DeviceInfo;
import checks.Preconditions;

public final class TaggedHolder
        implements Extractor,
        SectionHandler,
        MediaSource,
        Loader,
        p7_2,
        ValueHolder,
        ValueSource,
        Subscription,
        InsetsListener
{
    /**
     * Set by every constructor; only toString branches on it, with custom output for 10 and 20.
     */
    public int kind;
    /**
     * Role state whose type depends on the constructor; the four-argument constructor takes it as
     * its second argument, not its first.
     */
    public Object primary;
    public Object secondary;

    /**
     * Leaves primary and secondary null; StreamParser builds kind 0 holders this way as its parser
     * state.
     */
    public TaggedHolder(int kind) {
        this.kind = kind;
    }

    /**
     * Goes through the four-argument constructor, so pt(2) becomes secondary and the plain pt
     * becomes primary, with kind 13, which no method here treats specially.
     */
    public static TaggedHolder createDefault() {
        return new TaggedHolder(new pt(2), new pt(), 13, 0);
    }

    @Override
    public final SeekResult findSeekPoint(InputReader inputReader, long targetTimestamp) throws IOException {
        // Every returned position is this value plus an offset into the peeked bytes.
        long positionBeforeSeek = inputReader.getPosition();
        // Peeks at most 20000 bytes: with length 50000 and position 45000, only 5000 bytes are
        // read.
        int peekLength = (int) Math.min(20000L, inputReader.getLength() - positionBeforeSeek);
        ParsableByteArray buffer = (ParsableByteArray) this.secondary;
        buffer.reset(peekLength);
        inputReader.peekFully(buffer.data, 0, peekLength);
        // positionOfNextPacket tracks where scanning of the last pack ended; the other two
        // remember the last timestamp not past the target and the buffer position after it, with
        // the unset marker meaning none seen yet.
        int positionOfNextPacket = -1;
        long timeOfNextPacket = -9223372036854775807L;
        int offsetOfNextPacket = -1;
        while (buffer.bytesLeft() >= 4) {
            byte[] array = buffer.data;
            // 442 (0x1BA) marks the start of a pack header
            if (l1_2.g(buffer.position, array) != 442) {
                // Not a pack start: advance one byte and test again, so the scan resynchronises on
                // misaligned data.
                buffer.skipBytes(1);
                continue;
            }
            buffer.skipBytes(4);
            // A timestamp equal to the unset marker is ignored; the pack is still skipped below.
            long timestamp = j6_2.c(buffer);
            if (timestamp != -9223372036854775807L) {
                // Comparisons use TrackSet.adjust output, so targetTimestamp must be on the
                // adjusted scale.
                long adjustedTimestamp = ((TrackSet) this.primary).adjust(timestamp);
                // First pack past the target: with no earlier candidate the result carries this
                // timestamp and the original position, otherwise it points at the offset recorded
                // for the previous candidate.
                if (adjustedTimestamp > targetTimestamp) {
                    if (timeOfNextPacket == -9223372036854775807L) {
                        return new SeekResult(-1, adjustedTimestamp, positionBeforeSeek);
                    } else {
                        return new SeekResult(0, -9223372036854775807L, positionBeforeSeek + offsetOfNextPacket);
                    }
                } else if (100000L + adjustedTimestamp > targetTimestamp) {
                    // Less than 100000 below the target is close enough: target 1000000 and
                    // adjusted 950000 give 1050000 > target, so this position is returned; at
                    // 850000 the scan goes on.
                    long position = positionBeforeSeek + buffer.position;
                    return new SeekResult(0, -9223372036854775807L, position);
                }
                // This pack is not past the target, so it becomes the best candidate so far.
                offsetOfNextPacket = buffer.position;
                timeOfNextPacket = adjustedTimestamp;
            }
            int limit = buffer.limit;
            // Skips the rest of the pack: its header, an optional system header and the following packets
            skipPack:
            {
                // Fewer than 10 bytes means the rest of the pack cannot be read from the peeked
                // bytes, so scanning jumps to the end.
                if (buffer.bytesLeft() < 10) {
                    buffer.setPosition(limit);
                } else {
                    buffer.skipBytes(9);
                    // Low three bits of the byte after the nine skipped give the stuffing length;
                    // a byte of 0xFA gives 2 bytes to skip.
                    int stuffingLength = buffer.readUnsignedByte() & 7;
                    if (buffer.bytesLeft() < stuffingLength) {
                        buffer.setPosition(limit);
                    } else {
                        buffer.skipBytes(stuffingLength);
                        if (buffer.bytesLeft() >= 4) {
                            byte[] headerArray = buffer.data;
                            // A 443 code is followed by a two-byte length and that many bytes, all
                            // skipped.
                            if (l1_2.g(buffer.position, headerArray) == 443) {
                                buffer.skipBytes(4);
                                int headerLength = buffer.readUnsignedShort();
                                if (buffer.bytesLeft() < headerLength) {
                                    buffer.setPosition(limit);
                                    break skipPack;
                                }
                                buffer.skipBytes(headerLength);
                            }
                            // Skips following packets, each a four-byte code, a two-byte length
                            // and its body, until another pack start, a 441 code, or a value whose
                            // bits above the low eight are not 1, leaving the position at that
                            // code for the outer loop.
                            while (buffer.bytesLeft() >= 4) {
                                byte[] array2 = buffer.data;
                                int startCode = l1_2.g(buffer.position, array2);
                                if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                    break;
                                }
                                buffer.skipBytes(4);
                                if (buffer.bytesLeft() < 2) {
                                    buffer.setPosition(limit);
                                    break;
                                }
                                int packetLength = buffer.readUnsignedShort();
                                // The jump is clamped to the limit, so a length running past the
                                // peek window ends the scan instead of overshooting.
                                buffer.setPosition(Math.min(buffer.limit, buffer.position + packetLength));
                            }
                        } else {
                            buffer.setPosition(limit);
                        }
                    }
                }
            }
            // Recorded even for packs without a timestamp, so the final result points past the
            // last pack scanned.
            positionOfNextPacket = buffer.position;
        }
        // Ran out of bytes without passing the target: report the last candidate timestamp with
        // the position after the last scanned pack, or NOT_FOUND when no timestamp was seen.
        return (timeOfNextPacket != -9223372036854775807L)
                ? new SeekResult(-2, timeOfNextPacket, positionBeforeSeek + positionOfNextPacket)
                : SeekResult.NOT_FOUND;
    }

    @Override
    public final void prepareTracks(TrackSet trackSet, ExtractorOutput extractorOutput, OutputContext outputContext) {
    }

    @Override
    public final void writePadding() {
        // Points the kind 1 buffer at Constants.EMPTY_BYTE_ARRAY with a limit of that array's
        // length.
        ParsableByteArray padding = (ParsableByteArray) this.secondary;
        byte[] paddingBytes = Constants.EMPTY_BYTE_ARRAY;
        padding.resetData(paddingBytes.length, paddingBytes);
    }

    @Override
    public final MediaSource createParser(Request request, RequestOptions requestOptions) {
        // Wraps the source made by the primary Loader in a kind 5 holder sharing this list, so its
        // resolveUri applies the list as a filter.
        return new TaggedHolder(((Loader) this.primary).createParser(request, requestOptions), (List) this.secondary, 5);
    }

    /**
     * The argument is not consulted; the subscriber stored as primary is what is removed from the
     * registry's listeners.
     */
    @Override
    public final void removeListener(Listener listener) {
        ((ListenerRegistry) this.secondary).listeners.remove((Subscriber) this.primary);
    }

    @Override
    public final void parseProgramTable(ParsableByteArray pointerField) {
        while (true) {
            // Runs at most once: a first byte other than 0, or a second byte without its top bit,
            // ends parsing with nothing registered.
            if (pointerField.readUnsignedByte() != 0) { break; }
            if ((pointerField.readUnsignedByte() & 0x80) == 0) { break; }
            pointerField.skipBytes(6);
            // Every remaining four bytes form one entry; 14 leftover bytes give 3 entries and 2
            // unread bytes.
            int itemCount = pointerField.bytesLeft() / 4;
            for (int i = 0; i < itemCount; ++i) {
                BitReader bitReader = (BitReader) this.primary;
                // Each entry is copied into the four-byte BitReader array and read from bit 0: 16
                // bits of program number, 3 skipped bits, 13 bits of PID.
                pointerField.readBytes(bitReader.data, 0, 4);
                bitReader.setPosition(0);
                BitReader bitReader2 = (BitReader) this.primary;
                int programNumber = bitReader2.readBits(16);
                bitReader2.skipBits(3);
                if (programNumber == 0) {
                    bitReader2.skipBits(13);
                } else {
                    int pid = bitReader2.readBits(13);
                    // A PID that already has a reader keeps it, so duplicate entries register once
                    // and programCount counts only newly added PIDs.
                    if (((PacketSink) this.secondary).readers.get(pid) == null) {
                        PacketSink packetSink = (PacketSink) this.secondary;
                        packetSink.readers.put(pid, new SectionReader(new ProgramTableReader(packetSink, pid)));
                        ++((PacketSink) this.secondary).programCount;
                    }
                }
            }
            PacketSink packetSink2 = (PacketSink) this.secondary;
            // Unless the sink's mode is 2, the reader under key 0 is dropped once the table is
            // read.
            if (packetSink2.mode != 2) {
                packetSink2.readers.remove(0);
            }
            break;
        }
    }

    @Override
    public final void g(r7_2 error) {
        // Kind 12 holder: logs the URL kept as primary with the error text, then delivers null to
        // the callback, so a failed load reaches it as a null result.
        String message = error.toString();
        Logger.warn("Failed to load URL: " + (String) this.primary + "\n" + message);
        ((Callback) this.secondary).deliver(null);
    }

    public final void add(Object obj, String str) {
        // Used by kind 20 holders; each entry is what oc1.k builds from the name, "=" and
        // String.valueOf of the value, which is the text null for a null value.
        String data = oc1.k(str, "=", String.valueOf(obj));
        ((List) this.primary).add(data);
    }

    public final void initCaptionTracks(ExtractorOutput output, OutputContext context) {
        // Kind 2 holder: one track per Format in primary, stored at the same index of the
        // TrackOutput array sized from the list at construction.
        for (int i = 0; i < ((TrackOutput[]) this.secondary).length; i++) {
            // nextId and checkInitialized run before trackId is read for each caption.
            context.nextId();
            context.checkInitialized();
            TrackOutput track = output.track(context.trackId, 3);
            Format format = (Format) ((List) this.primary).get(i);
            String mimeType = format.mimeType;
            // Only the CEA-608 and CEA-708 MIME strings satisfy the condition handed to
            // Preconditions.check, whose message names the offending type.
            Preconditions.check(
                    "Invalid closed caption MIME type provided: " + mimeType,
                    "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType)
            );
            String id = format.id;
            // A Format without id falls back to context.formatId().
            if (id == null) {
                id = context.formatId();
            }
            // The new Format copies only id, MIME type, selection flags, language, channel and
            // init data from the source Format.
            FormatBuilder formatBuilder = new FormatBuilder();
            formatBuilder.id = id;
            formatBuilder.mimeType = mimeType;
            formatBuilder.selectionFlags = format.selectionFlags;
            formatBuilder.language = format.language;
            formatBuilder.channel = format.channel;
            formatBuilder.initData = format.initData;
            track.format(new Format(formatBuilder));
            ((TrackOutput[]) this.secondary)[i] = track;
        }
    }

    public final byte[] serialize(RecordData eventMessage) {
        // Kind 4 holder: the stream is reset first so each call returns only this message, not
        // bytes from earlier calls.
        ByteArrayOutputStream byteArrayOutputStream = (ByteArrayOutputStream) this.primary;
        byteArrayOutputStream.reset();
        try {
            DataOutputStream dataOutputStream = (DataOutputStream) this.secondary;
            // Layout: scheme, a 0 byte, value (empty when null), a 0 byte, durationMs and id as
            // 8-byte big-endian longs, then the payload; scheme "ab", null value and a 3-byte
            // payload give 2+1+0+1+8+8+3 = 23 bytes, and writeBytes keeps only the low byte of
            // each char.
            dataOutputStream.writeBytes(eventMessage.scheme);
            dataOutputStream.writeByte(0);
            String value = eventMessage.value;
            if (value == null) {
                value = "";
            }
            DataOutputStream dataOutputStream2 = (DataOutputStream) this.secondary;
            dataOutputStream2.writeBytes(value);
            dataOutputStream2.writeByte(0);
            ((DataOutputStream) this.secondary).writeLong(eventMessage.durationMs);
            ((DataOutputStream) this.secondary).writeLong(eventMessage.id);
            ((DataOutputStream) this.secondary).write(eventMessage.payload);
            ((DataOutputStream) this.secondary).flush();
            return byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            // IOException is rethrown unchecked so callers need not declare it.
            throw new RuntimeException(e);
        }
    }

    public final void failNotImplemented() {
        ((DialogContent) ((DialogHolder) this.secondary).content).getClass();
        throw null;
    }

    public final int getCachedId(Context context, DeviceInfo deviceInfo) {
        // Kind 21 holder: versions map to cached ids with -1 as the miss marker, so a stored -1 is
        // resolved again on every call.
        Assertions.checkNotNull(context);
        Assertions.checkNotNull(deviceInfo);
        int version = deviceInfo.getVersion();
        int index = ((SparseIntArray) this.primary).get(version, -1);
        if (index != -1) {
            return index;
        }
        // A higher version already cached with 0 gives 0 here as well
        int foundIndex = -1;
        int i2 = 0;
        // With {30: 0} cached, version 28 finds key 30 holding 0 and returns 0 without resolving,
        // while version 31 finds no greater key and asks the IdProvider.
        while (true) {
            if (i2 >= ((SparseIntArray) this.primary).size()) {
                break;
            }
            int keyAt = ((SparseIntArray) this.primary).keyAt(i2);
            if (keyAt > version && ((SparseIntArray) this.primary).get(keyAt) == 0) {
                foundIndex = 0;
                break;
            }
            i2++;
        }
        // Only when no shortcut applied does the IdProvider resolve; the result is then stored
        // under this version, whatever its value.
        if (foundIndex == -1) {
            foundIndex = ((IdProvider) this.secondary).resolve(context, version);
        }
        ((SparseIntArray) this.primary).put(version, foundIndex);
        return foundIndex;
    }

    @Override
    public final Object resolveUri(Uri uri, MediaPeriodId mediaPeriodId) throws IOException {
        // Kind 5 holder: delegates to the wrapped source and applies ResponseWrapper.filter with
        // the list only when it is non-null and non-empty; otherwise the response is returned as
        // is.
        ResponseWrapper response = (ResponseWrapper) ((MediaSource) this.primary).resolveUri(uri, mediaPeriodId);
        List list = (List) this.secondary;
        if (list != null && !list.isEmpty()) {
            response = (ResponseWrapper) response.filter((List) this.secondary);
        }
        return (ResponseWrapper) response;
    }

    @Override
    public final WindowInsetsState onApplyInsets(View view, WindowInsetsState windowInsets) {
        // primary carries the BottomSheetBehavior and flags; secondary holds the stored start, end
        // and bottom padding that inset-driven padding is added to.
        InsetsHolder initialPadding = (InsetsHolder) this.primary;
        InsetsValues relativePadding = (InsetsValues) this.secondary;
        int storedStart = relativePadding.start;
        int storedEnd = relativePadding.end;
        int storedBottom = relativePadding.bottom;
        WindowInsetsImpl impl = windowInsets.impl;
        // Type 7 insets drive padding, margins and behavior.w; type 32 insets only feed behavior.m
        // below.
        Insets statusBars = impl.getInsets(7);
        Insets imeInsets = impl.getInsets(32);
        ((BottomSheetBehavior) initialPadding.behavior).w = statusBars.top;
        boolean isLayoutRtl = br0.f(view);
        // Defaults are the view's current padding, so a side whose flag is off keeps its padding.
        int bottom = view.getPaddingBottom();
        int start = view.getPaddingLeft();
        int end = view.getPaddingRight();
        BottomSheetBehavior behavior = (BottomSheetBehavior) initialPadding.behavior;
        // With behavior.o set, bottom padding becomes the stored bottom plus the bottom inset,
        // which is also kept in behavior.v.
        if (behavior.o) {
            behavior.v = windowInsets.bottomInset();
            bottom = ((BottomSheetBehavior) initialPadding.behavior).v + storedBottom;
        }
        BottomSheetBehavior behavior2 = (BottomSheetBehavior) initialPadding.behavior;
        if (behavior2.p) {
            // br0.f(view) swaps which stored value is used: stored start 16, end 8 and left inset
            // 24 give left padding 40, or 32 when br0.f is true.
            start = (isLayoutRtl ? storedEnd : storedStart) + statusBars.left;
        }
        if (behavior2.q) {
            end = (isLayoutRtl ? storedStart : storedEnd) + statusBars.right;
        }
        // The cast requires MarginLayoutParams; other layout params throw ClassCastException.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        BottomSheetBehavior behavior3 = (BottomSheetBehavior) initialPadding.behavior;
        boolean needsPadding = false;
        // Flags s, t and u copy the left, right and top insets into margins; setLayoutParams runs
        // at most once and only when a margin actually changed.
        if (behavior3.s) {
            if (marginLayoutParams.leftMargin != statusBars.left) {
                marginLayoutParams.leftMargin = statusBars.left;
                needsPadding = true;
            }
        }
        if (behavior3.t) {
            if (marginLayoutParams.rightMargin != statusBars.right) {
                marginLayoutParams.rightMargin = statusBars.right;
                needsPadding = true;
            }
        }
        if (behavior3.u) {
            if (marginLayoutParams.topMargin != statusBars.top) {
                marginLayoutParams.topMargin = statusBars.top;
                view.setLayoutParams(marginLayoutParams);
            } else if (needsPadding) {
                view.setLayoutParams(marginLayoutParams);
            }
        } else if (needsPadding) {
            view.setLayoutParams(marginLayoutParams);
        }
        // Top padding is left unchanged; only start, end and bottom come from the insets.
        view.setPadding(start, view.getPaddingTop(), end, bottom);
        // behavior.m takes the type 32 bottom inset only when useGestureInsets is set.
        if (initialPadding.useGestureInsets) {
            ((BottomSheetBehavior) initialPadding.behavior).m = imeInsets.bottom;
        }
        BottomSheetBehavior behavior4 = (BottomSheetBehavior) initialPadding.behavior;
        // behavior.I() runs only when bottom padding or behavior.m was updated from the insets.
        if (behavior4.o || initialPadding.useGestureInsets) {
            behavior4.I();
        }
        // The insets are returned unchanged.
        return windowInsets;
    }

    @Override
    public final MediaSource createDefaultParser() {
        // Same wrapping as createParser, for the loader's default source.
        return new TaggedHolder(((Loader) this.primary).createDefaultParser(), (List) this.secondary, 5);
    }

    @Override
    public final String toString() {
        // Kind 10 prints the description fetched at construction, null if that fetch failed; kind
        // 20 prints the target class and entries; any other kind uses Object.toString.
        switch (kind) {
            case 20:
                break;
            case 10:
                return (String) this.primary;
            default:
                return super.toString();
        }
        // A target of class Foo with entries "x" and "y" gives "Foo{x, y}"; no entries give
        // "Foo{}".
        StringBuilder sb = new StringBuilder(100);
        sb.append(this.secondary.getClass().getSimpleName());
        sb.append('{');
        int m = ((List) this.primary).size();
        for (int i = 0; i < m; ++i) {
            sb.append((String) ((List) this.primary).get(i));
            if (i < m - 1) {
                sb.append(", ");
            }
        }
        sb.append('}');
        return sb.toString();
    }

    /**
     * Stores arguments in declaration order; createParser and createDefaultParser build kind 5
     * holders with it.
     */
    public TaggedHolder(Object obj, Object obj2, int type) {
        this.kind = type;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Reversed order: the first argument becomes secondary and the second primary; the last int is
     * not stored.
     */
    public TaggedHolder(Object secondaryValue, Object primaryValue, int type, int ignored) {
        this.kind = type;
        this.secondary = secondaryValue;
        this.primary = primaryValue;
    }

    /**
     * Kind 12: the URL and callback that g uses when loading fails.
     */
    public TaggedHolder(String url, Callback callback) {
        this.kind = 12;
        this.primary = url;
        this.secondary = callback;
    }

    /**
     * Kind 19: dialog holder as secondary, dialog as primary.
     */
    public TaggedHolder(DialogHolder dialogHolder, AlertDialog alertDialog) {
        this.kind = 19;
        this.secondary = dialogHolder;
        this.primary = alertDialog;
    }

    /**
     * Kind 20: the target's class name heads toString, and add fills the list.
     */
    public TaggedHolder(Object target) {
        this.kind = 20;
        Assertions.checkNotNull(target);
        this.secondary = target;
        this.primary = new ArrayList<>();
    }

    public TaggedHolder(RemoteHandle remoteHandle) {
        this.kind = 10;
        this.secondary = remoteHandle;
        String description;
        try {
            // The description is fetched once here; a RemoteException is logged and leaves primary
            // null.
            description = remoteHandle.getDescription();
        } catch (RemoteException e) {
            Logger.error("", e);
            description = null;
        }
        this.primary = description;
    }

    /**
     * Kind 21: an empty version-to-id cache with NullCache.INSTANCE as the resolver getCachedId
     * falls back to; the ContextHolder is not stored.
     */
    public TaggedHolder(ContextHolder contextHolder) {
        NullCache cache = NullCache.INSTANCE;
        this.kind = 21;
        this.primary = new SparseIntArray();
        this.secondary = cache;
    }

    /**
     * Kind 4: the data stream writes into the 512-byte initial buffer that serialize resets and
     * reads back.
     */
    public TaggedHolder() {
        this.kind = 4;
        this.primary = new ByteArrayOutputStream(512);
        this.secondary = new DataOutputStream((ByteArrayOutputStream) this.primary);
    }

    /**
     * Kind 2: the TrackOutput array is sized once from the list, one slot per caption format.
     */
    public TaggedHolder(List list) {
        this.kind = 2;
        this.primary = list;
        this.secondary = new TrackOutput[list.size()];
    }

    /**
     * The int is not used; this builds the same kind 1 holder.
     */
    public TaggedHolder(TrackSet tracks, int ignored) {
        this(tracks);
    }

    /**
     * Kind 1: an empty ParsableByteArray that findSeekPoint resizes for each peek.
     */
    public TaggedHolder(TrackSet tracks) {
        this.kind = 1;
        this.primary = tracks;
        this.secondary = new ParsableByteArray();
    }

    /**
     * Becomes kind 9 through the three-argument constructor, with the string as primary and the
     * map as secondary.
     */
    public TaggedHolder(String str, Map map) {
        this(str, map, 9);
    }

    public TaggedHolder(PacketSink packetSink) {
        this.kind = 3;
        this.secondary = packetSink;
        // Kind 3: a four-byte BitReader that parseProgramTable refills for each table entry.
        this.primary = new BitReader(new byte[4], 2);
    }

    public TaggedHolder(Range range, Range range2) {
        this.kind = 22;
        // Calling getClass() on each range makes a null argument throw NullPointerException before
        // anything is stored.
        range.getClass();
        range2.getClass();
        if (!(0.0F <= 0.0F)) {
            throw new IllegalArgumentException();
        }
        this.primary = range;
        this.secondary = range2;
    }
}
