/*
 * Holds one page of an audience export job listing: a required list of summaries and an optional
 * token for the next page. Instances come only from the Builder, through the companion invoke or
 * copy, each running its block once before build passes the builder to the private constructor.
 * The constructor rejects a null list with IllegalArgumentException, so correctErrors, which fills
 * in an empty list, has to run before build whenever the list may be absent. Equality, hashing and
 * toString cover both fields.
 */
package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

public class ListAudienceExportJobsResponse private constructor(builder: Builder) {
    /**
     * The list of audience export jobs in the AWS Account and Region.
     */
    public val audienceExportJobs: List<AudienceExportJobSummary> = builder.audienceExportJobs
        ?: throw kotlin.IllegalArgumentException("A non-null value must be provided for audienceExportJobs")

    /**
     * The token value retrieved from a previous call to access the next page of results.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        @OptIn(ExperimentalContracts::class)
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cleanroomsml.model.ListAudienceExportJobsResponse {
            contract { callsInPlace(block, kotlin.contracts.InvocationKind.EXACTLY_ONCE) }
            return Builder().apply(block).build()
        }
    }

    override fun toString(): kotlin.String = buildString {
        append("ListAudienceExportJobsResponse")
        append("(")
        append("audienceExportJobs=$audienceExportJobs,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Example: an empty list hashes to 1 under the List contract, and a null nextToken adds 0,
        // so the result is 31 * 1 + 0 = 31.
        var result = audienceExportJobs.hashCode()
        result = 31 * result + (nextToken.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListAudienceExportJobsResponse

        // List equality compares elements in order, so the same summaries in a different order
        // make two responses unequal.
        if (audienceExportJobs != other.audienceExportJobs) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    @OptIn(ExperimentalContracts::class)
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.cleanroomsml.model.ListAudienceExportJobsResponse {
        contract { callsInPlace(block, kotlin.contracts.InvocationKind.EXACTLY_ONCE) }
        // The builder starts from both current fields, so the block only needs to set what
        // changes.
        return Builder(this).apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The list of audience export jobs in the AWS Account and Region.
         */
        public var audienceExportJobs: List<AudienceExportJobSummary>? = null

        /**
         * The token value retrieved from a previous call to access the next page of results.
         */
        public var nextToken: kotlin.String? = null

        @Deprecated("SDK builder constructor not intended for public use")
        @PublishedApi
        internal constructor()

        @Deprecated("SDK builder constructor not intended for public use")
        @PublishedApi
        internal constructor(x: ListAudienceExportJobsResponse) : this() {
            this.audienceExportJobs = x.audienceExportJobs
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListAudienceExportJobsResponse = ListAudienceExportJobsResponse(this)

        internal fun correctErrors(): Builder {
            // Turns an absent list into an empty one so build does not throw; nextToken is left
            // null because it is optional.
            if (audienceExportJobs == null) audienceExportJobs = emptyList()
            return this
        }
    }
}
