/*
 * Subtype of VmaxAd that adds no members of its own.
 */
package com.dorvero.ng.interfaces

interface VmaxFlutterAd : VmaxAd {

}
