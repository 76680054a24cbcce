package com.obraria.utils;

import java.util.AbstractMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A named, thread-safe map whose entries may expire a fixed number of seconds after they were put.
 * An expired entry reads as absent.
 */
public class Cache<K, V> {

    /**
     * A value with the time, in milliseconds, after which it is expired
     */
    private static final class Timed<V> {
        private final V value;
        private final long expiresAt;

        private Timed(V value, long expiresAt) {
            this.value = value;
            this.expiresAt = expiresAt;
        }
    }

    private final Logger logger = LoggerFactory.getLogger("sdk");
    private final String name;
    private final long expireMillis;
    private final Map<K, Timed<V>> entries = new ConcurrentHashMap<>();

    /**
     * Initializes a cache whose entries never expire
     * @param name the name used in log messages
     */
    public Cache(String name) {
        this(name, 0);
    }

    /**
     * Initializes a cache whose entries expire the given number of seconds after they were put
     * @param name the name used in log messages
     * @param expireSeconds the lifetime of an entry; 0 or less means entries never expire
     */
    public Cache(String name, int expireSeconds) {
        this.name = name;
        this.expireMillis = expireSeconds * 1000L;
    }

    /**
     * @param key the key to look up
     * @return the value stored under the key, or null when there is none or it has expired
     */
    public V get(K key) {
        Timed<V> t = entries.get(key);
        if (t == null || isExpired(t)) {
            return null;
        }
        return t.value;
    }

    /**
     * Stores a value, replacing any earlier one, and starts its lifetime
     * @param key the key
     * @param value the value
     */
    public void put(K key, V value) {
        long expiresAt = expireMillis > 0 ? System.currentTimeMillis() + expireMillis : Long.MAX_VALUE;
        entries.put(key, new Timed<>(value, expiresAt));
    }

    /**
     * @param key the key whose entry is removed
     */
    public void remove(K key) {
        entries.remove(key);
    }

    /**
     * Drops the expired entries and those the predicate accepts
     * @param predicate tells which of the live entries to drop
     */
    public void purge(Predicate<Map.Entry<K, V>> predicate) {
        int before = entries.size();
        entries.entrySet().removeIf(e -> isExpired(e.getValue())
                || predicate.test(new AbstractMap.SimpleImmutableEntry<>(e.getKey(), e.getValue().value)));
        logger.debug("Purged {} entries from cache {}", before - entries.size(), name);
    }

    /**
     * Drops the expired entries
     */
    public void purge() {
        purge(e -> false);
    }

    private boolean isExpired(Timed<V> t) {
        return System.currentTimeMillis() >= t.expiresAt;
    }
}
