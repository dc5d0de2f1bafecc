package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal class PageInfo(
	private val totalPage: Int,
	private val currentPage: Int,
) {
	/**
	 * Pages count from zero: with totalPage 3, page 2 is last.
	 */
	fun hasNextPage(): Boolean = currentPage + 1 < totalPage
}
