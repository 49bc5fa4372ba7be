/*
 * Abstract holder type adding nothing to its superclass BaseHolder.
 */
package app.policy.cache.base

abstract class BasePolicyHolder : BaseHolder()
