/*
 * Wraps any non-null object as a Glide Key: the digest uses the object's toString bytes, while
 * equals and hashCode defer to the object.
 */
package signature;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

import com.bumptech.glide.util.Preconditions;

public final class ObjectSignature implements Key {
    public final Object object;

    public ObjectSignature(@NonNull Object object) {
        // Preconditions.checkNotNull throws at construction on null, so later calls never see a
        // null object.
        this.object = Preconditions.checkNotNull(object);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(this.object.toString().getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectSignature) {
            return this.object.equals(((ObjectSignature) o).object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{object=" + this.object + '}';
    }
}
