/*
 * Declares an empty open class that other classes may extend.
 */
package app.policy.cache.base

open class BaseStore
