/*
 * Reads three kinds of audio input, chosen by the constructor's type code. Type 0 sniffs a
 * page-based stream and hands packet parsing to a FlacStreamReader, VorbisStreamReader or
 * OpusStreamReader kept in state. Types 1 and 2 feed raw chunks into a SyncFrameReader held in
 * source. The two fields mean different things per type, so each method switches on type before
 * casting them. Callers probe first, then init, then call read repeatedly; seek resets progress so
 * the next read starts cleanly.
 */
package app.ads.internal;

import V2.AcceptActionListener;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public final class BitstreamExtractor implements StreamExtractor {
    /**
     * For type 0 this holds the MediaOutput passed to init; for types 1 and 2 it holds the
     * SyncFrameReader built in the constructor.
     */
    public Object source;
    /**
     * Type code fixed at construction; the constructor prepares fields only for 1 and 2, and type
     * 0 gets its fields from sniff and init.
     */
    public final int type;
    /**
     * Marks that one-time setup has run: for type 0 after the track is created and the reader
     * reset, for types 1 and 2 after the frame reader's timestamp is zeroed; seek clears it for
     * types 1 and 2.
     */
    public boolean initialized;
    /**
     * For type 0 the StreamReader chosen by sniff, null until a sniff succeeds; for types 1 and 2
     * the reusable read buffer of 2786 or 16384 bytes.
     */
    public Object state;

    public BitstreamExtractor(int type) {
        this.type = type;
        switch (type) {
            case 1:
                source = new SyncFrameReader(0, 0, null);
                state = new ByteReader(2786);
                break;
            case 2:
                source = new SyncFrameReader(0, 1, null);
                state = new ByteReader(16384);
                break;
            default:
                break;
        }
    }

    // Inspects the first page and keeps a reader for the detected stream type.
    public boolean sniff(DefaultInput input) throws MalformedDataException {
        PageHeader pageHeader = new PageHeader();
        // Only a page whose type field has bit value 2 set is examined; a failed populate or any
        // other page makes the sniff return false.
        if (pageHeader.populate(input, true) && (pageHeader.type & 2) == 2) {
            // At most 8 body bytes are peeked without consuming input; each test below rewinds
            // scratch to position 0 before checking.
            int length = Math.min(pageHeader.bodySize, 8);
            ByteReader scratch = new ByteReader(length);
            input.peekFully(scratch.data, 0, length, false);
            scratch.setPosition(0);
            StreamReader reader;
            // The && order means readUnsignedInt runs only after at least 5 bytes are present and
            // the first byte is 127; both must hold and the 4-byte value must equal the constant
            // to pick FlacStreamReader.
            if (scratch.bytesLeft() >= 5 && scratch.readUnsignedByte() == 127 && scratch.readUnsignedInt() == 1179402563L) {
                reader = new FlacStreamReader();
            } else {
                scratch.setPosition(0);
                boolean headerMatches;
                try {
                    // A malformed header counts as no match rather than failing the sniff, so the
                    // Opus signature check still runs.
                    headerMatches = VorbisHeaders.verifyHeaderType(1, scratch, true);
                } catch (MalformedDataException ignored) {
                    headerMatches = false;
                }
                if (headerMatches) {
                    reader = new VorbisStreamReader();
                } else {
                    scratch.setPosition(0);
                    if (!OpusStreamReader.matchesSignature(scratch, OpusStreamReader.SIGNATURE)) {
                        return false;
                    }
                    reader = new OpusStreamReader();
                }
            }
            // Only a successful sniff replaces state; read uses a non-null state to avoid sniffing
            // again.
            state = reader;
            return true;
        }
        return false;
    }

    @Override
    public final void init(MediaOutput output) {
        // Type 0 only stores the output, since its track is created lazily in read. Types 1 and 2
        // attach the frame reader to the output with a fresh TrackIds, end track registration and
        // publish an UnseekableMap.
        switch (type) {
            case 0:
                this.source = output;
                return;
            case 1:
                TrackIds idGenerator = new TrackIds(Integer.MIN_VALUE, 0, 1);
                ((SyncFrameReader) this.source).setOutput(output, idGenerator);
                output.endTracks();
                output.seekMap(new UnseekableMap(-9223372036854775807L, 0L));
                return;
            default:
                TrackIds defaultIdGenerator = new TrackIds(Integer.MIN_VALUE, 0, 1);
                ((SyncFrameReader) this.source).setOutput(output, defaultIdGenerator);
                output.endTracks();
                output.seekMap(new UnseekableMap(-9223372036854775807L, 0L));
                return;
        }
    }

    @Override
    public final List getFormats() {
        // Every type returns the same RegularList.EMPTY.
        switch (type) {
            case 0:
                SharedList shared = SharedLists.DEFAULT;
                return RegularList.EMPTY;
            case 1:
                SharedList shared1 = SharedLists.DEFAULT;
                return RegularList.EMPTY;
            default:
                SharedList shared2 = SharedLists.DEFAULT;
                return RegularList.EMPTY;
        }
    }

    @Override
    public final void seek(long position, long timeUs) {
        // For type 0 the page assembler is cleared so the next populate starts from a fresh page
        // header; nothing happens if no reader has been sniffed yet.
        switch (type) {
            case 0:
                StreamReader reader = (StreamReader) state;
                if (reader != null) {
                    PacketAssembler assembler = reader.assembler;
                    PageHeader header = assembler.header;
                    header.type = 0;
                    header.granulePosition = 0;
                    header.segmentCount = 0;
                    header.headerSize = 0;
                    header.bodySize = 0;
                    assembler.packet.reset(0);
                    assembler.segmentIndex = -1;
                    assembler.populated = false;
                    // A seek to position 0 restarts the reader, passing true to reset only while
                    // no seek map has been published; otherwise, once the reader is past state 0,
                    // the target time becomes a granule and the seeker is started.
                    if (position == 0) {
                        reader.reset(!reader.seekMapSet);
                    } else if (reader.state != 0) {
                        // Example: at sampleRate 48000 and timeUs 2,000,000, targetGranule = 48000
                        // * 2000000 / 1000000 = 96000, and read drops packets until one reaches
                        // that granule.
                        long granule = reader.targetGranule = reader.sampleRate * timeUs / 1000000;
                        Seeker seeker = reader.seeker;
                        int sdk = SdkInfo.version;
                        seeker.startSeek(granule);
                        // State 2 makes read drive the seeker until it returns a position to jump
                        // to or finishes.
                        reader.state = 2;
                    }
                }
                return;
            case 1:
                // Clearing initialized makes the next read zero the frame reader's timestamp again
                // after the flush.
                this.initialized = false;
                ((SyncFrameReader) this.source).flush();
                return;
            default:
                this.initialized = false;
                ((SyncFrameReader) this.source).flush();
                return;
        }
    }

    @Override
    public final boolean probe(MediaInput input) {
        switch (type) {
            case 0:
                try {
                    // Type 0 reuses sniff and turns a malformed-data error into a negative answer.
                    return sniff((DefaultInput) input);
                } catch (MalformedDataException ignored) {
                    return false;
                }
            case 1: {
                // Skips leading ID3 tags, then looks for four consecutive sync frames.
                ByteReader scratch = new ByteReader(10);
                boolean found = false;
                int startPosition = 0;
                while (true) {
                    byte[] headerBytes = scratch.data;
                    DefaultInput peekInput = (DefaultInput) input;
                    peekInput.peekFully(headerBytes, 0, 10, false);
                    scratch.setPosition(0);
                    // A mismatch with the 3-byte constant ends tag skipping: the peek is rewound
                    // and moved to startPosition, the offset just past all tags skipped so far.
                    if (scratch.readUnsignedInt24() != 4801587) {
                        peekInput.peekPosition = 0;
                        peekInput.advancePeekPosition(startPosition, false);
                        int position = startPosition;
                        while (true) {
                            int frames = 0;
                            while (true) {
                                peekInput.peekFully(scratch.data, 0, 6, false);
                                scratch.setPosition(0);
                                // Each candidate offset must begin with the 16-bit sync constant;
                                // on a miss the peek rewinds and retries one byte later, and after
                                // 8192 offsets past startPosition have failed the probe gives up.
                                if (scratch.readUnsignedShort() != 2935) {
                                    peekInput.peekPosition = 0;
                                    position++;
                                    if (position - startPosition < 8192) {
                                        peekInput.advancePeekPosition(position, false);
                                        break;
                                    }
                                    return found;
                                }
                                // Four matching frames in a row settle the probe as true; the
                                // count restarts at 0 after every miss because the miss breaks
                                // back to the outer loop.
                                if (++frames >= 4) {
                                    found = true;
                                    return found;
                                }
                                byte[] frame = scratch.data;
                                int frameSize;
                                if (frame.length < 6) {
                                    frameSize = -1;
                                } else if ((frame[5] & 0xF8) >> 3 > 10) {
                                    int words = ((frame[2] & 7) << 8 | frame[3] & 0xFF) + 1;
                                    frameSize = words + words;
                                } else {
                                    byte code = frame[4];
                                    frameSize = AudioFrames.syncFrameSize((code & 0xC0) >> 6, code & 0x3F);
                                }
                                if (frameSize == -1) {
                                    return found;
                                }
                                // The 6 header bytes were already peeked, so only the rest of the
                                // frame is skipped to land on the next expected sync word.
                                frameSize -= 6;
                                peekInput.advancePeekPosition(frameSize, false);
                            }
                        }
                    }
                    // A tag was found: the size read from bytes 6 to 9 plus the 10-byte header
                    // moves startPosition (a size of 1000 adds 1010), the peek skips the tag body,
                    // and the loop checks for another tag.
                    scratch.skipBytes(3);
                    int tagSize = scratch.readSynchSafeInt();
                    startPosition += tagSize + 10;
                    peekInput.advancePeekPosition(tagSize, false);
                }
            }
            default: {
                // Skips leading ID3 tags, then looks for four consecutive sync frames.
                ByteReader scratch = new ByteReader(10);
                boolean found = false;
                int startPosition = 0;
                while (true) {
                    byte[] headerBytes = scratch.data;
                    DefaultInput peekInput = (DefaultInput) input;
                    peekInput.peekFully(headerBytes, 0, 10, false);
                    scratch.setPosition(0);
                    if (scratch.readUnsignedInt24() != 4801587) {
                        peekInput.peekPosition = 0;
                        peekInput.advancePeekPosition(startPosition, false);
                        int position = startPosition;
                        while (true) {
                            int frames = 0;
                            while (true) {
                                // This variant peeks 7 bytes and accepts either of two 16-bit sync
                                // values; the second adds 2 bytes to the header size.
                                peekInput.peekFully(scratch.data, 0, 7, false);
                                scratch.setPosition(0);
                                int syncWord = scratch.readUnsignedShort();
                                if (syncWord != 44096 && syncWord != 44097) {
                                    peekInput.peekPosition = 0;
                                    position++;
                                    if (position - startPosition < 8192) {
                                        peekInput.advancePeekPosition(position, false);
                                        break;
                                    }
                                    return found;
                                }
                                if (++frames >= 4) {
                                    found = true;
                                    return found;
                                }
                                byte[] frame = scratch.data;
                                int frameSize;
                                if (frame.length < 7) {
                                    frameSize = -1;
                                } else {
                                    int headerSize = 4;
                                    // Size is the big-endian 16-bit value in bytes 2 and 3; the
                                    // value 65535 switches to a 24-bit size in bytes 4 to 6 with a
                                    // 7-byte header. Example: bytes 0x01 0x00 with the first sync
                                    // value give 256 + 4 = 260 bytes, of which 253 remain to skip
                                    // after the 7 peeked.
                                    int size = (frame[3] & 0xFF) | ((frame[2] & 0xFF) << 8);
                                    if (size == 65535) {
                                        size = ((frame[4] & 0xFF) << 16) | ((frame[5] & 0xFF) << 8) | (frame[6] & 0xFF);
                                        headerSize = 7;
                                    }
                                    if (syncWord == 44097) {
                                        headerSize += 2;
                                    }
                                    frameSize = size + headerSize;
                                }
                                if (frameSize == -1) {
                                    return found;
                                }
                                frameSize -= 7;
                                peekInput.advancePeekPosition(frameSize, false);
                            }
                        }
                    }
                    scratch.skipBytes(3);
                    int tagSize = scratch.readSynchSafeInt();
                    startPosition += tagSize + 10;
                    peekInput.advancePeekPosition(tagSize, false);
                }
            }
        }
    }

    @Override
    public final int read(MediaInput input, SeekPosition seekPosition) throws IOException {
        switch (type) {
            case 0:
                // source must already be the MediaOutput from init; if probe left no reader one is
                // sniffed here, and the peek position is reset so parsing starts at the beginning.
                Checks.notNull((MediaOutput) source);
                if ((StreamReader) state == null) {
                    DefaultInput sniffInput = (DefaultInput) input;
                    if (!sniff(sniffInput)) {
                        String message = "Failed to determine bitstream type";
                        throw MalformedDataException.create(null, message);
                    }
                    sniffInput.peekPosition = 0;
                }
                // The first read creates the single track via track(0, 1), ends track
                // registration, wires the reader to the output and fully resets it.
                if (!this.initialized) {
                    TrackWriter track = ((MediaOutput) source).track(0, 1);
                    ((MediaOutput) source).endTracks();
                    StreamReader newReader = (StreamReader) state;
                    newReader.output = (MediaOutput) source;
                    newReader.trackOutput = track;
                    newReader.reset(true);
                    this.initialized = true;
                }
                StreamReader reader = (StreamReader) state;
                Checks.notNull(reader.trackOutput);
                int sdk = SdkInfo.version;
                // reader.state drives one step per call: 0 reads header packets, 1 skips to
                // payloadStart, 2 seeks or emits packets, 3 ends. A return of 0 means call again,
                // 1 means jump to seekPosition, and -1 means end of input.
                int readerState = reader.state;
                PacketAssembler assembler = reader.assembler;
                if (readerState == 0) {
                    while (true) {
                        DefaultInput pageInput = (DefaultInput) input;
                        // Pages are pulled until readHeaders reports the headers are complete;
                        // running out of input moves to state 3 and returns -1.
                        if (!assembler.populate(pageInput)) {
                            reader.state = 3;
                            break;
                        }
                        long position = pageInput.position;
                        // A positive bytesUntilPage makes state 2 use the packet already assembled
                        // here before populating another.
                        reader.bytesUntilPage = position - reader.payloadStart;
                        AcceptActionListener setupData = reader.setupData;
                        ByteReader packetData = assembler.packet;
                        // While readHeaders returns true more header packets are expected, and
                        // payloadStart moves past the page just read.
                        if (reader.readHeaders(packetData, reader.payloadStart, setupData)) {
                            reader.payloadStart = ((DefaultInput) input).position;
                        } else {
                            // Headers are complete: take the sample rate, send the format to the
                            // track only once, then choose a seeker: the one from the setup data,
                            // an UnseekableSeeker when the input length is -1, or a PageSeeker
                            // built from payloadStart, the length and the current page's size,
                            // granule and type bit 4.
                            TrackFormat format = (TrackFormat) reader.setupData.format;
                            reader.sampleRate = format.sampleRate;
                            if (!reader.formatSet) {
                                reader.trackOutput.format(format);
                                reader.formatSet = true;
                            }
                            SetupSeeker setupSeeker = (SetupSeeker) reader.setupData.seeker;
                            if (setupSeeker != null) {
                                reader.seeker = setupSeeker;
                            } else {
                                long length = ((DefaultInput) input).length;
                                if (length == -1L) {
                                    reader.seeker = new UnseekableSeeker(22);
                                } else {
                                    PageHeader header = assembler.header;
                                    reader.seeker = new PageSeeker(reader, reader.payloadStart, length, header.headerSize + header.bodySize, header.granulePosition, (header.type & 4) != 0);
                                }
                            }
                            reader.state = 2;
                            byte[] data = packetData.data;
                            // The packet buffer is grown to 65025 bytes, or to its limit if that
                            // is larger, unless its array already has exactly that length.
                            if (data.length != 65025) {
                                byte[] grown = Arrays.copyOf(data, Math.max(65025, packetData.limit));
                                packetData.replaceData(packetData.limit, grown);
                            }
                            return 0;
                        }
                    }
                    return -1;
                }
                if (readerState == 1) {
                    // State 1 skips the input forward by payloadStart bytes and moves on to state
                    // 2.
                    int payloadStart = (int) reader.payloadStart;
                    ((DefaultInput) input).skipFully(payloadStart);
                    reader.state = 2;
                    return 0;
                }
                if (readerState == 2) {
                    Seeker seeker = reader.seeker;
                    DefaultInput seekInput = (DefaultInput) input;
                    // A non-negative result is a byte position for the caller to jump to; a value
                    // below -1 encodes a granule as -(result + 2), so -7 gives granule 5 for
                    // onSeekEnd; -1 needs no action.
                    long seekResult = seeker.read(seekInput);
                    if (seekResult >= 0) {
                        seekPosition.position = seekResult;
                        return 1;
                    }
                    if (seekResult < -1) {
                        reader.onSeekEnd(-(seekResult + 2));
                    }
                    // The seek map is published only once, built from whichever seeker was chosen.
                    if (!reader.seekMapSet) {
                        SeekMap seekMap = reader.seeker.createSeekMap();
                        Checks.notNull(seekMap);
                        reader.output.seekMap(seekMap);
                        reader.seekMapSet = true;
                    }
                    // Each call emits at most one packet; preparePayload returns the packet's
                    // granule count, or a negative value when the packet is not audio to write.
                    if (reader.bytesUntilPage > 0 || assembler.populate(seekInput)) {
                        reader.bytesUntilPage = 0;
                        ByteReader payload = assembler.packet;
                        long granules = reader.preparePayload(payload);
                        if (granules >= 0) {
                            long granule = reader.currentGranule;
                            // After a seek, packets ending before targetGranule are dropped; the
                            // first one to reach it is written at granule * 1000000 / sampleRate
                            // (granule 96000 at 48000 Hz gives 2,000,000 us), and setting
                            // targetGranule to -1 lets every later packet through.
                            if (granule + granules >= reader.targetGranule) {
                                long timeUs = (granule * 1000000L) / reader.sampleRate;
                                reader.trackOutput.sampleData(payload, payload.limit, 0);
                                reader.trackOutput.sampleMetadata(timeUs, 1, payload.limit, 0, null);
                                reader.targetGranule = -1L;
                            }
                        }
                        // currentGranule is advanced by the returned count after every packet,
                        // written or not.
                        reader.currentGranule += granules;
                        return 0;
                    } else {
                        reader.state = 3;
                    }
                }
                return -1;
            case 1:
                ByteReader buffer = (ByteReader) state;
                byte[] bytes = buffer.data;
                DefaultInput frameInput = (DefaultInput) input;
                // Types 1 and 2 read up to the buffer's capacity and hand the chunk to the frame
                // reader; the first chunk after init or seek zeroes its timestamp, and a read
                // result of -1 ends the stream.
                int bytesRead = frameInput.read(bytes, 0, 2786);
                if (bytesRead != -1) {
                    buffer.setPosition(0);
                    buffer.setLimit(bytesRead);
                    boolean started = this.initialized;
                    SyncFrameReader frameReader = (SyncFrameReader) this.source;
                    if (!started) {
                        frameReader.timeUs = 0;
                        this.initialized = true;
                    }
                    frameReader.consume(buffer);
                    return 0;
                }
                return -1;
            default:
                ByteReader buffer2 = (ByteReader) state;
                byte[] bytes2 = buffer2.data;
                DefaultInput frameInput2 = (DefaultInput) input;
                // Same steps as type 1 but with the 16384-byte buffer.
                int bytesRead2 = frameInput2.read(bytes2, 0, 16384);
                if (bytesRead2 != -1) {
                    buffer2.setPosition(0);
                    buffer2.setLimit(bytesRead2);
                    boolean started2 = this.initialized;
                    SyncFrameReader frameReader2 = (SyncFrameReader) this.source;
                    if (!started2) {
                        frameReader2.timeUs = 0;
                        this.initialized = true;
                    }
                    frameReader2.consume(buffer2);
                    return 0;
                }
                return -1;
        }
    }
}
