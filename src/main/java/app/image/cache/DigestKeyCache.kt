/*
 * Turns a Glide key into a hex SHA-256 string and remembers up to 1000 results in an LRU cache. It
 * locks only around cache reads and writes, so hashing runs outside the lock.
 */
package app.image.cache

import com.bumptech.glide.load.Key
import com.bumptech.glide.util.LruCache
import com.bumptech.glide.util.Util
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * 缓存每个 key 计算出的 SHA-256 摘要
 */
class DigestKeyCache {

    private val digestCache = LruCache<Key, String>(1000)

    fun computeKey(key: Key): String? {
        var resultString: String?
        synchronized(digestCache) {
            resultString = digestCache.get(key)
        }
        // On a miss, concurrent callers may each compute and put the digest for the same key.
        if (resultString == null) {
            try {
                val keyDigest = MessageDigest.getInstance("SHA-256")
                key.updateDiskCacheKey(keyDigest)
                resultString = Util.sha256BytesToHex(keyDigest.digest())
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            synchronized(digestCache) {
                digestCache.put(key, resultString)
            }
        }
        return resultString
    }

}
