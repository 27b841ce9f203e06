package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/**
 * Every field is optional. Instances are immutable and can only be made through the companion
 * invoke or copy, because the constructor is private.
 */
public class ListAudienceExportJobsRequest private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the audience generation job that corresponds to the audience export jobs being
     * listed.
     */
    public val audienceGenerationJobArn: kotlin.String? = builder.audienceGenerationJobArn

    /**
     * The maximum size of the results that is returned per call. Service chooses a default if it has not been set.
     * Service can return a nextToken if the number of results exceeds the maximum size.
     */
    public val maxResults: kotlin.Int? = builder.maxResults

    /**
     * The token from a previous call to request the next page of result.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        @OptIn(ExperimentalContracts::class)
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.cleanroomsml.model.ListAudienceExportJobsRequest {
            contract { callsInPlace(block, kotlin.contracts.InvocationKind.EXACTLY_ONCE) }
            return Builder().apply(block).build()
        }
    }

    override fun toString(): kotlin.String = buildString {
        append("ListAudienceExportJobsRequest")
        append("(")
        append("audienceGenerationJobArn=$audienceGenerationJobArn,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * Kotlin's nullable hashCode() gives 0 for null. For example, with ARN hash h, maxResults 10
     * and no nextToken, the result is 31 * (31 * h + 10) + 0 = 961h + 310, and all-null fields
     * give 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = audienceGenerationJobArn.hashCode()
        // A null maxResults hashes the same as an explicit 0. equals still tells them apart, so
        // this only causes a hash collision.
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListAudienceExportJobsRequest

        if (audienceGenerationJobArn != other.audienceGenerationJobArn) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    @OptIn(ExperimentalContracts::class)
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.cleanroomsml.model.ListAudienceExportJobsRequest {
        contract { callsInPlace(block, kotlin.contracts.InvocationKind.EXACTLY_ONCE) }
        return Builder(this).apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The Amazon Resource Name (ARN) of the audience generation job that corresponds to the audience export jobs being
         * listed.
         */
        public var audienceGenerationJobArn: kotlin.String? = null

        /**
         * The maximum size of the results that is returned per call. Service chooses a default if it has not been set.
         * Service can return a nextToken if the number of results exceeds the maximum size.
         */
        public var maxResults: kotlin.Int? = null

        /**
         * The token from a previous call to request the next page of result.
         */
        public var nextToken: kotlin.String? = null

        @Deprecated("SDK builder constructor not intended for public use")
        @PublishedApi
        internal constructor()

        @Deprecated("SDK builder constructor not intended for public use")
        @PublishedApi
        internal constructor(x: ListAudienceExportJobsRequest) : this() {
            this.audienceGenerationJobArn = x.audienceGenerationJobArn
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListAudienceExportJobsRequest = ListAudienceExportJobsRequest(this)

        /**
         * Nothing is corrected here. All three fields accept null, so build() cannot fail on an
         * unset field.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
