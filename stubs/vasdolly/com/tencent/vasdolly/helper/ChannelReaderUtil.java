/*
 * Stand-in for the VasDolly helper (com.tencent.vasdolly, not served by Maven Central): only the members this app
 * calls. Reads the channel written into the app's own package file: first the channel entry of the APK signing
 * block (v2/v3 signatures), then a channel kept in the zip comment (v1). Gives null when the file holds none.
 */
package com.tencent.vasdolly.helper;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public final class ChannelReaderUtil {

    /** Id of the channel entry in the APK signing block. */
    private static final int CHANNEL_BLOCK_ID = 0x881155ff;
    private static final String SIG_BLOCK_MAGIC = "APK Sig Block 42";
    /** Marks a channel stored at the end of the zip comment: channel bytes, 2-byte length, this magic. */
    private static final byte[] V1_MAGIC = "ltlovezh".getBytes(StandardCharsets.UTF_8);
    private static final int EOCD_SIGNATURE = 0x06054b50;
    private static final int EOCD_MIN_SIZE = 22;

    private ChannelReaderUtil() {
    }

    public static String getChannel(Context context) {
        if (context == null || context.getApplicationInfo() == null) {
            return null;
        }
        String path = context.getApplicationInfo().sourceDir;
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        try (RandomAccessFile apk = new RandomAccessFile(path, "r")) {
            long eocd = findEndOfCentralDirectory(apk);
            if (eocd < 0) {
                return null;
            }
            String channel = readFromSigningBlock(apk, eocd);
            return channel != null ? channel : readFromComment(apk, eocd);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private static long findEndOfCentralDirectory(RandomAccessFile apk) throws IOException {
        long length = apk.length();
        if (length < EOCD_MIN_SIZE) {
            return -1;
        }
        long maxBack = Math.min(length - EOCD_MIN_SIZE, 0xffff);
        for (long back = 0; back <= maxBack; back++) {
            long pos = length - EOCD_MIN_SIZE - back;
            apk.seek(pos);
            if (Integer.reverseBytes(apk.readInt()) == EOCD_SIGNATURE) {
                apk.seek(pos + 20);
                int commentLength = Short.toUnsignedInt(Short.reverseBytes(apk.readShort()));
                if (pos + EOCD_MIN_SIZE + commentLength == length) {
                    return pos;
                }
            }
        }
        return -1;
    }

    private static String readFromSigningBlock(RandomAccessFile apk, long eocd) throws IOException {
        apk.seek(eocd + 16);
        long cdOffset = Integer.toUnsignedLong(Integer.reverseBytes(apk.readInt()));
        if (cdOffset < 24) {
            return null;
        }
        byte[] footer = new byte[24];
        apk.seek(cdOffset - 24);
        apk.readFully(footer);
        ByteBuffer f = ByteBuffer.wrap(footer).order(ByteOrder.LITTLE_ENDIAN);
        long blockSize = f.getLong(0);
        if (!SIG_BLOCK_MAGIC.equals(new String(footer, 8, 16, StandardCharsets.US_ASCII))
                || blockSize < 24 || blockSize > cdOffset - 8) {
            return null;
        }
        long pairsStart = cdOffset - blockSize;
        int pairsLength = (int) (blockSize - 24);
        byte[] pairs = new byte[pairsLength];
        apk.seek(pairsStart);
        apk.readFully(pairs);
        ByteBuffer p = ByteBuffer.wrap(pairs).order(ByteOrder.LITTLE_ENDIAN);
        while (p.remaining() >= 12) {
            long len = p.getLong();
            if (len < 4 || len > p.remaining()) {
                return null;
            }
            int id = p.getInt();
            int valueLength = (int) (len - 4);
            if (id == CHANNEL_BLOCK_ID) {
                byte[] value = new byte[valueLength];
                p.get(value);
                String channel = new String(value, StandardCharsets.UTF_8);
                return channel.isEmpty() ? null : channel;
            }
            p.position(p.position() + valueLength);
        }
        return null;
    }

    private static String readFromComment(RandomAccessFile apk, long eocd) throws IOException {
        apk.seek(eocd + 20);
        int commentLength = Short.toUnsignedInt(Short.reverseBytes(apk.readShort()));
        if (commentLength < V1_MAGIC.length + 2) {
            return null;
        }
        byte[] comment = new byte[commentLength];
        apk.seek(eocd + EOCD_MIN_SIZE);
        apk.readFully(comment);
        int magicAt = commentLength - V1_MAGIC.length;
        for (int i = 0; i < V1_MAGIC.length; i++) {
            if (comment[magicAt + i] != V1_MAGIC[i]) {
                return null;
            }
        }
        int channelLength = Short.toUnsignedInt(ByteBuffer.wrap(comment, magicAt - 2, 2).order(ByteOrder.LITTLE_ENDIAN).getShort());
        int channelAt = magicAt - 2 - channelLength;
        if (channelLength == 0 || channelAt < 0) {
            return null;
        }
        return new String(comment, channelAt, channelLength, StandardCharsets.UTF_8);
    }
}
