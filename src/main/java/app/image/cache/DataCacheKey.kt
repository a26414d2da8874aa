/*
 * Combines a source key and a signature key into one Glide cache key, so equal pairs map to the
 * same cache entry.
 */
package app.image.cache

import com.bumptech.glide.load.Key
import java.security.MessageDigest

class DataCacheKey(private val sourceKey: Key, private val signature: Key) : Key {

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The source key is fed first and the signature second; swapping them changes every
        // digest.
        sourceKey.updateDiskCacheKey(messageDigest)
        signature.updateDiskCacheKey(messageDigest)
    }

    override fun equals(other: Any?): Boolean {
        if (other is DataCacheKey) {
            return sourceKey == other.sourceKey && signature == other.signature
        }
        return false
    }

    override fun hashCode(): Int {
        return sourceKey.hashCode() * 31 + signature.hashCode()
    }

    override fun toString(): String {
        return "DataCacheKey{" + "sourceKey=" + sourceKey + ", signature=" + signature + '}'
    }
}
