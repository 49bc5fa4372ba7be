/*
 * Declares an empty abstract base class with no members.
 */
package app.policy.cache.base

abstract class BaseHolder
