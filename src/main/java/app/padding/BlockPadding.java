package app.padding;

import javax.crypto.ShortBufferException;

/**
 * A padding scheme applied to the last block of data.
 */
public interface BlockPadding {

	/**
	 * Returns the number of bytes needed to pad data ending at offset.
	 */
	int getPaddingLength(int offset);
	void addPadding(byte[] in, int inOffset, int paddingLength) throws ShortBufferException;

	/**
	 * Returns where the padding starts, 0 for null or empty input.
	 */
	int removePadding(byte[] in, int inOffset, int length);
}
