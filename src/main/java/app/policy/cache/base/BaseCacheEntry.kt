/*
 * Abstract entry type adding nothing to its superclass CacheEntryBase.
 */
package app.policy.cache.base

abstract class BaseCacheEntry : CacheEntryBase()
