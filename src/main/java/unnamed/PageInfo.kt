/*
 * Holds a paging position of total pages and current page, which kotlinx.serialization writes
 * through write$Self and reads back through the mask constructor; hasNextPage treats currentPage
 * as zero-based.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
internal class PageInfo(
	private val totalPage: Int,
	private val currentPage: Int,
) {
	/**
	 * Called by PageInfoSerializer with the mask of the elements that were read: both are
	 * required, so anything short of 3 fails.
	 */
	@OptIn(InternalSerializationApi::class)
	@Suppress("DEPRECATION_ERROR", "UNUSED_PARAMETER")
	constructor(seenMask: Int, totalPage: Int, currentPage: Int, marker: kotlinx.serialization.internal.SerializationConstructorMarker?) : this(totalPage, currentPage) {
		// For example, seenMask 1 means only totalPage was read, and 3 and 1 gives 1, so it
		// throws.
		if (3 != (3 and seenMask)) throwMissingFieldException(seenMask, 3, PageInfoSerializer.INSTANCE.descriptor)
	}

	/**
	 * With totalPage 5 and currentPage 4, 5 < 5 is false, so there is no next page.
	 */
	fun hasNextPage(): Boolean = currentPage + 1 < totalPage

	companion object {
		@JvmStatic
		fun `write$Self`(self: PageInfo, output: CompositeEncoder, serialDesc: SerialDescriptor) {
			// Element indices 0 and 1 match mask bits 1 and 2 in the constructor.
			output.encodeIntElement(serialDesc, 0, self.totalPage)
			output.encodeIntElement(serialDesc, 1, self.currentPage)
		}
	}
}
