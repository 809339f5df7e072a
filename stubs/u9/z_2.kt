// Stand-in for Kotlin's EmptySet holder (Kotlin, so b reads as Set<Nothing>).
package u9

object z_2 {
    @JvmField
    val b: Set<Nothing> = emptySet()
}
