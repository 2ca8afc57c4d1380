/*
 * Holds the parse position and timing state that concrete parsers share, with two input paths: ri0
 * packets checked against an a10 state, and ParsableByteArray samples read with a TaggedHolder
 * state. The constructor picks the pair for a mode: mode 1 gets ParserBuffers(1) with a10(3), any
 * other value gets ParserBuffers(0) with a kind 0 TaggedHolder. Subclasses implement both paths
 * and the two time lookups.
 */
package app.media;

import com.google.android.gms.internal.ads.a10;
import com.google.android.gms.internal.ads.ri0;
import com.google.android.gms.internal.ads.rm;

import format.ParserException;

import util.ParsableByteArray;

public abstract class StreamParser {
    public final ParserBuffers parser;
    public long pendingPosition;
    public long timeOffset;
    public long timeUs;
    public int state;
    public Object cache;
    public boolean done;
    public int sampleSize;
    public Object tracks;
    public long durationUs;
    public boolean hasFlag;
    public Object parserState;
    public Object buffer;

    public StreamParser(int mode) {
        if (mode == 1) {
            parser = new ParserBuffers(1);
            parserState = new a10(3);
        } else {
            parser = new ParserBuffers(0);
            parserState = new TaggedHolder(0);
        }
    }

    public void setTimeUs(long timeUs) {
        this.timeUs = timeUs;
    }

    /**
     * resetState rebuilds the TaggedHolder state and resetInput the a10 state; only a freeing
     * reset zeroes timeOffset and state, otherwise state becomes 1, and both clear pendingPosition
     * to -1 and timeUs to 0.
     */
    public void resetState(boolean freeBuffers) {
        if (freeBuffers) {
            parserState = new TaggedHolder(0);
            timeOffset = 0L;
            state = 0;
        } else {
            state = 1;
        }
        pendingPosition = -1L;
        timeUs = 0L;
    }

    public void resetInput(boolean freeBuffers) {
        if (freeBuffers) {
            parserState = new a10(3);
            timeOffset = 0L;
            state = 0;
        } else {
            state = 1;
        }
        pendingPosition = -1L;
        timeUs = 0L;
    }

    public void setStartTimeUs(long startTimeUs) {
        this.timeUs = startTimeUs;
    }

    public abstract boolean processPacket(ri0 packet, long position, a10 state) throws rm;

    public abstract boolean readSample(ParsableByteArray buffer, long position, TaggedHolder state) throws ParserException;

    public abstract long peekTimeUs(ParsableByteArray buffer);

    public abstract long getPacketTimeUs(ri0 packet);
}
