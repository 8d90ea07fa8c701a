package app.padding;

import javax.crypto.ShortBufferException;

/**
 * A padding scheme to be applied to incomplete blocks.
 * The PKCS #7 padding fills a fractional block with <code>n</code>
 * bytes, each holding the value <code>n</code>, where <code>n</code>
 * is the number of bytes used for padding.
 */
public final class Pkcs7Padding implements BlockPadding {
	public int blockSize;

	public Pkcs7Padding(final int blockSize) {
		this.blockSize = blockSize;
	}

	@Override
	public int getPaddingLength(final int offset) {
		// An aligned offset still gets a whole block: with blockSize 16, offset 5 gives 11 and
		// offset 32 gives 16.
		return blockSize - (offset % blockSize);
	}

	@Override
	public int removePadding(final byte[] in, final int inOffset, final int length) {
		// Null or empty input returns 0, not -1.
		if (in != null && length != 0) {
			/* Grab last byte in the block */
			final byte lastByte = in[inOffset + length - 1];
			/* Read as a positive int */
			final int padLength = lastByte & 0xff;
			if (padLength < 1 || padLength > blockSize) {
				return -1;
			}

			final int padStart = inOffset + length - padLength;
			// Rejects a pad length longer than the given data.
			if (padStart < inOffset) {
				return -1;
			}
			for (int i = 0; i < padLength; ++i) {
				if (in[padStart + i] != lastByte) {
					return -1;
				}
			}

			return padStart;
		} else {
			return 0;
		}
	}

	@Override
	public void addPadding(final byte[] in, final int inOffset, final int paddingLength) throws ShortBufferException {
		if (in == null) {
			return;
		}

		if (inOffset + paddingLength > in.length) {
			throw new ShortBufferException("Buffer too small to hold padding");
		}

		// Only the low byte is written, so lengths above 255 wrap.
		final byte toAdd = (byte) (paddingLength & 0x00ff);
		for (int i = 0; i < paddingLength; ++i) {
			in[i + inOffset] = toAdd;
		}
	}
}
