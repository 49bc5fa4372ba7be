/*
 * Declares an empty abstract class that serves only as a supertype.
 */
package app.policy.cache.base

abstract class CacheEntryBase
