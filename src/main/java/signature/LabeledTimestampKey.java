/*
 * A Glide Key built from a label, a timestamp and an orientation; the digest and equals and
 * hashCode all use the same three fields, so disk and in-memory identity agree.
 */
package signature;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class LabeledTimestampKey implements Key {
    public final long timestamp;
    public final int orientation;
    @NonNull
    public final String label;

    public LabeledTimestampKey(@Nullable String label, long timestamp, int orientation) {
        // A null label becomes "", so null and "" produce the same key and later code never sees
        // null.
        this.label = label == null ? "" : label;
        this.timestamp = timestamp;
        this.orientation = orientation;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // 12 bytes: 8 for the long then 4 for the int, in ByteBuffer's default big-endian order.
        messageDigest.update(ByteBuffer.allocate(12).putLong(this.timestamp).putInt(this.orientation).array());
        // Label bytes follow the fixed-width part, encoded with the CHARSET from Key.
        messageDigest.update(this.label.getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requiring the exact class means a subclass instance never equals a base instance.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LabeledTimestampKey labeledTimestampKey = (LabeledTimestampKey) o;
        if (this.timestamp != labeledTimestampKey.timestamp) {
            return false;
        }
        if (this.orientation != labeledTimestampKey.orientation) {
            return false;
        }
        return this.label.equals(labeledTimestampKey.label);
    }

    @Override
    public int hashCode() {
        int hashCode = this.label.hashCode();
        long j = this.timestamp;
        // The long is folded by xoring its halves: 0x1_0000_0001 xor 1 gives 0x1_0000_0000, which
        // casts to 0.
        return (((hashCode * 31) + ((int) (j ^ (j >>> 32)))) * 31) + this.orientation;
    }
}
