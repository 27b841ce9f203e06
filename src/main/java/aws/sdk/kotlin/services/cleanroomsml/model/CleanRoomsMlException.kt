package aws.sdk.kotlin.services.cleanroomsml.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base class for all service related exceptions thrown by the CleanRoomsMl client. An error code
 * that no operation maps is thrown as this class itself.
 */
public open class CleanRoomsMlException : ServiceException {
    public constructor(message: String?) : super(message)

    /**
     * Keeps the cause, so the underlying failure stays in the stack trace.
     */
    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}
