/*
 * Throttles repeated calls per string key and keeps a value cache whose entries expire after a
 * time chosen by the entry's type. Callers ask tryAcquire whether a key may run now, store a fresh
 * result after a permitted call, and read getCached while throttled. evictExpired sweeps out
 * entries that are past their expiry time.
 */
package frequency

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

object FrequencyLimiter {
    private val lastCallTimes = ConcurrentHashMap<String, Long>()
    private val cache = ConcurrentHashMap<String, CacheEntry<Any>>()
    private val lock = ReentrantReadWriteLock()
    var windowMillis: Long = 1000L
    /**
     * Any type not listed here falls back to five minutes in store.
     */
    private val typeTtlMillis: Map<String, Long> = mapOf(
        "IMEI" to TimeUnit.MINUTES.toMillis(5),
        "PACKAGE" to TimeUnit.MINUTES.toMillis(1),
        "IP" to TimeUnit.SECONDS.toMillis(30)
    )

    private data class CacheEntry<T>(
        private val data: T,
        private val expiryTime: Long
    ) {
        val payload: T
            get() = data
        val expiresAt: Long
            get() = expiryTime
    }

    /**
     * A key never seen counts as last called at time 0, so its first call passes. With a 1000 ms
     * window, a call at 5600 after one at 5000 is refused because 600 < 1000. Only an accepted
     * call records its time.
     */
    fun tryAcquire(methodKey: String, windowMillis: Long = this.windowMillis): Boolean {
        val now = System.currentTimeMillis()
        return lock.read {
            val last = lastCallTimes[methodKey] ?: 0L
            if (now - last >= windowMillis) {
                lock.write {
                    lastCallTimes[methodKey] = now
                }
                true
            } else false
        }
    }

    fun store(key: String, data: Any, type: String) {
        val ttl = typeTtlMillis[type] ?: TimeUnit.MINUTES.toMillis(5)
        lock.write {
            cache[key] = CacheEntry(data, System.currentTimeMillis() + ttl)
        }
    }

    fun evictExpired() {
        val now = System.currentTimeMillis()
        lock.write {
            // Entries expiring exactly at now stay until the next sweep, matching getCached, which
            // treats them as expired.
            cache.entries.removeIf { it.value.expiresAt < now }
        }
    }

    /**
     * A missing or expired entry yields null, and its key is removed from the cache.
     */
    fun getCached(key: String): Any? = lock.read {
        val entry = cache[key]
        if (entry != null && System.currentTimeMillis() < entry.expiresAt) {
            entry.payload
        } else {
            lock.write { cache.remove(key) }
            null
        }
    }
}
