/*
 * Declares an empty interface in the single-stock package; it has no members.
 */
package `in`.rensanix.common.singlestock

interface AnalyzeApiInterface{

}
