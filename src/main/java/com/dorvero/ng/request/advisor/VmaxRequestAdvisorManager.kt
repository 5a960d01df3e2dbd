/*
 * Keeps a lazily created manager and a map from each ad space's objectHash to its own advisor
 * list: cache, dampening and ad spot status, in that order. Dampening entries live in the shared
 * DampeningStorage, which release does not clear.
 */
package com.dorvero.ng.request.advisor

import com.dorvero.ng.core.VmaxAdSpace
import kotlin.jvm.JvmStatic

class VmaxRequestAdvisorManager private constructor() {
	companion object {
		private var vmaxRequestAdvisorManager: VmaxRequestAdvisorManager? = null
		private var advisorMap: MutableMap<String?, MutableList<VmaxAdRequestAdvisor>>? = null

		@JvmStatic
		val instance: VmaxRequestAdvisorManager?
			get() {
				if (vmaxRequestAdvisorManager == null) {
					vmaxRequestAdvisorManager = VmaxRequestAdvisorManager()
					advisorMap = HashMap()
				}
				return vmaxRequestAdvisorManager
			}
	}
	private fun createListOfAdvisors(): MutableList<VmaxAdRequestAdvisor> {
		val advisors: MutableList<VmaxAdRequestAdvisor> = ArrayList()
		advisors.add(CacheRequestAdvisor())
		advisors.add(DampeningRequestAdvisor())
		advisors.add(AdSpotStatusRequestAdvisor())
		return advisors
	}

	fun getAdvisorList(vmaxAdSpace: VmaxAdSpace) = advisorMap?.get(vmaxAdSpace.objectHash)

	/**
	 * After release, the instance getter builds a new manager and an empty map.
	 */
	fun release() {
		advisorMap?.clear()
		advisorMap = null
		vmaxRequestAdvisorManager = null
	}

	/**
	 * Puts a fresh advisor list under the objectHash and replaces any earlier list. getAdvisorList
	 * returns null for a space until this runs, and again after release.
	 */
	fun subscribeAll(vmaxAdSpace: VmaxAdSpace) {
		advisorMap?.put(vmaxAdSpace.objectHash, createListOfAdvisors())
	}
}
