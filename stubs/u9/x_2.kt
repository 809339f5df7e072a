// Stand-in for Kotlin's EmptyList holder (Kotlin, so b reads as List<Nothing>).
package u9

object x_2 {
    @JvmField
    val b: List<Nothing> = emptyList()
}
