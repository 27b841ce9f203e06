/*
 * Checks how the generated client turns restJson1 error responses into exception classes, how its
 * deserializers read answer bodies, and what its serializers put into request paths and queries.
 * Most tests build an HTTP response by hand with answer and give it straight to one operation's
 * deserializer, so no request is made. Two tests go through a client instead: one through a client
 * whose server is already stopped, and one through the shared client. The shared client talks to a
 * CleanRoomsMlStubService that is started once before all tests and stopped after them, so start
 * must run before any test uses client.
 */
package aws.sdk.kotlin.services.cleanroomsml

import aws.sdk.kotlin.services.cleanroomsml.model.*
import aws.sdk.kotlin.services.cleanroomsml.serde.*
import aws.sdk.kotlin.services.cleanroomsml.stub.CleanRoomsMlStubService
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

/**
 * The rules the operations rest on: error mapping, reading answers, and what reaches the server.
 */
class RulesTest {
    companion object {
        private val service = CleanRoomsMlStubService()
        private lateinit var client: CleanRoomsMlClient

        @BeforeAll
        @JvmStatic
        fun start() {
            // start(0) binds a free port on the loopback address and returns its base URL, and the
            // client is built from that URL.
            client = CleanRoomsMlClient(service.start(0))
        }

        @AfterAll
        @JvmStatic
        fun stop() = service.stop()

        /**
         * Each code is sent as the X-Amzn-Errortype header value. Each is also the simple class
         * name the first test expects when an operation models that error.
         */
        private const val QUOTA = "ServiceQuotaExceededException"
        private const val THROTTLING = "ThrottlingException"
        private const val DENIED = "AccessDeniedException"
        private const val INVALID = "ValidationException"
        private const val CONFLICT = "ConflictException"
        private const val NOT_FOUND = "ResourceNotFoundException"
        /**
         * Holds all six codes. An entry mapped to ALL expects every one of them to become its own
         * exception class.
         */
        private val ALL = listOf(QUOTA, THROTTLING, DENIED, INVALID, CONFLICT, NOT_FOUND)

        /**
         * Each operation's deserializer with the error codes its error mapper names.
         */
        private val MAPPED: List<Pair<HttpDeserializer.NonStreaming<*>, List<String>>> = listOf(
            CancelTrainedModelOperationDeserializer() to listOf(THROTTLING, DENIED, INVALID, CONFLICT, NOT_FOUND),
            CancelTrainedModelInferenceJobOperationDeserializer() to listOf(THROTTLING, DENIED, INVALID, CONFLICT, NOT_FOUND),
            CreateConfiguredAudienceModelOperationDeserializer() to ALL,
            CreateConfiguredModelAlgorithmAssociationOperationDeserializer() to ALL,
            CreateMLInputChannelOperationDeserializer() to ALL,
            DeleteConfiguredModelAlgorithmOperationDeserializer() to listOf(DENIED, CONFLICT, NOT_FOUND, INVALID),
            DeleteConfiguredModelAlgorithmAssociationOperationDeserializer() to listOf(DENIED, CONFLICT, NOT_FOUND, THROTTLING, INVALID),
            DeleteMLConfigurationOperationDeserializer() to listOf(DENIED, NOT_FOUND, THROTTLING, INVALID),
            DeleteTrainingDatasetOperationDeserializer() to listOf(DENIED, CONFLICT, NOT_FOUND, INVALID),
            GetAudienceGenerationJobOperationDeserializer() to listOf(DENIED, INVALID, NOT_FOUND),
            GetCollaborationConfiguredModelAlgorithmAssociationOperationDeserializer() to listOf(THROTTLING, DENIED, INVALID, NOT_FOUND),
            GetCollaborationMLInputChannelOperationDeserializer() to listOf(THROTTLING, DENIED, INVALID, NOT_FOUND),
            GetConfiguredAudienceModelOperationDeserializer() to listOf(DENIED, INVALID, NOT_FOUND),
            GetConfiguredModelAlgorithmOperationDeserializer() to listOf(DENIED, INVALID, NOT_FOUND),
            GetConfiguredModelAlgorithmAssociationOperationDeserializer() to listOf(THROTTLING, DENIED, INVALID, NOT_FOUND),
            GetMLConfigurationOperationDeserializer() to listOf(DENIED, NOT_FOUND, THROTTLING, INVALID),
            GetMLInputChannelOperationDeserializer() to listOf(THROTTLING, DENIED, INVALID, NOT_FOUND),
            GetTrainedModelOperationDeserializer() to listOf(THROTTLING, DENIED, INVALID, NOT_FOUND),
            GetTrainedModelInferenceJobOperationDeserializer() to listOf(THROTTLING, DENIED, INVALID, NOT_FOUND),
            GetTrainingDatasetOperationDeserializer() to listOf(DENIED, INVALID, NOT_FOUND),
            ListAudienceExportJobsOperationDeserializer() to listOf(DENIED, INVALID),
            ListTrainedModelsOperationDeserializer() to listOf(DENIED, THROTTLING, INVALID),
            ListTrainingDatasetsOperationDeserializer() to listOf(DENIED, INVALID),
            PutConfiguredAudienceModelPolicyOperationDeserializer() to listOf(DENIED, INVALID, NOT_FOUND),
            PutMLConfigurationOperationDeserializer() to listOf(THROTTLING, DENIED, INVALID),
            StartTrainedModelExportJobOperationDeserializer() to ALL,
            StartTrainedModelInferenceJobOperationDeserializer() to ALL,
            UpdateConfiguredAudienceModelOperationDeserializer() to listOf(DENIED, INVALID, NOT_FOUND),
        )

        /**
         * A handmade answer, as the client would hand it to a deserializer.
         */
        private fun <T> answer(deserializer: HttpDeserializer.NonStreaming<T>, status: Int, body: String?, code: String? = null): T {
            // The error-type header is added only when a code is given. The unparseable-body test
            // passes none, so its responses carry no code in a header.
            val headers = Headers().apply { code?.let { append("X-Amzn-Errortype", it) } }
            // A null body gives a null payload, which stands for a response with no content at
            // all.
            val payload = body?.encodeToByteArray()
            // The same bytes go both into the HttpBody and into the separate payload argument,
            // because NonStreaming.deserialize takes the body already read. A fresh
            // ExecutionContext is used for each call.
            return deserializer.deserialize(ExecutionContext(), HttpCall(HttpResponse(HttpStatusCode(status), headers, HttpBody.fromBytes(payload))), payload)
        }
    }

    @Test
    fun errorCodesBecomeTheirModeledExceptionsAndOthersTheBaseOne() {
        // Guards the list: adding an operation to it or dropping one from it changes this count of
        // 28.
        assertEquals(28, MAPPED.size)
        for ((deserializer, mapped) in MAPPED) {
            // "SomeNewException" is in no operation's list, so each operation always expects the
            // base class for it. That makes 28 × 7 = 196 cases.
            for (code in ALL + "SomeNewException") {
                // assertThrows<CleanRoomsMlException> also accepts subclasses, so this passes for
                // modeled exceptions only if they extend CleanRoomsMlException.
                val ex = assertThrows<CleanRoomsMlException>("$deserializer $code") { answer(deserializer, 400, """{"message":"because $code"}""", code) }
                // For example, DeleteMLConfiguration with CONFLICT is not in that operation's
                // list, so the base CleanRoomsMlException is expected even though other operations
                // model ConflictException.
                val expected = if (code in mapped) code else "CleanRoomsMlException"
                assertEquals(expected, ex::class.simpleName, "$deserializer $code")
                // The message is read from the body's "message" field for modeled and base
                // exceptions alike.
                assertEquals("because $code", ex.message)
                // The error-code attribute keeps the raw header value even when the code maps to
                // no class.
                assertEquals(code, ex.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
            }
        }
    }

    @Test
    fun anUnparseableErrorBodyBecomesTheBaseExceptionWithTheParseFailureAsCause() {
        for ((deserializer, _) in MAPPED) {
            // Status 502, an HTML body and no error-type header leave nothing to parse as a
            // restJson1 error.
            val ex = assertThrows<CleanRoomsMlException>("$deserializer") { answer(deserializer, 502, "<html>Bad gateway</html>") }
            // Compares classes exactly, so a modeled subclass would fail here.
            assertEquals(CleanRoomsMlException::class, ex::class)
            assertEquals("Failed to parse response as 'restJson1' error", ex.message)
            assertNotNull(ex.cause)
        }
    }

    @Test
    fun aNullUriLabelFailsBeforeAnyRequestIsSent() {
        // Nothing listens at a stopped stand-in's address: a request that got out would fail to connect instead.
        val stopped = CleanRoomsMlStubService()
        // The server is stopped at once, so the client holds the address of a closed port.
        val offline = CleanRoomsMlClient(stopped.start(0).also { stopped.stop() })
        // Each request leaves out at least one value that goes into the URI path. For example,
        // getTrainedModel sets trainedModelArn but no membershipIdentifier, and cancelTrainedModel
        // sets membershipIdentifier but no trainedModelArn.
        val calls = listOf<() -> Any>(
            { offline.getTrainedModel(GetTrainedModelRequest { trainedModelArn = "arn" }) },
            { offline.cancelTrainedModel(CancelTrainedModelRequest { membershipIdentifier = "m" }) },
            { offline.createMlInputChannel(CreateMlInputChannelRequest { name = "n" }) },
            { offline.deleteMlConfiguration(DeleteMlConfigurationRequest {}) },
            { offline.putConfiguredAudienceModelPolicy(PutConfiguredAudienceModelPolicyRequest {}) },
            { offline.getConfiguredAudienceModel(GetConfiguredAudienceModelRequest {}) },
            { offline.deleteTrainingDataset(DeleteTrainingDatasetRequest {}) },
        )
        // Any other exception type, such as a connection failure, fails the assertion.
        calls.forEach { assertThrows<IllegalArgumentException> { it() } }
    }

    @Test
    fun unknownFieldsAreSkippedAndNullsLeftOut() {
        // The body mixes an unknown top-level object, a null list element, an unknown field, an
        // explicit null description and a null entry in a nested list.
        val list = answer(
            ListTrainedModelsOperationDeserializer(), 200,
            """{"extra":{"deep":[1,{"x":null}]},"trainedModels":[null,{"name":"a","unknown":[1,2],"description":null,
               "incrementalTrainingDataChannels":[null,{"channelName":"c"}]}],"nextToken":"2"}""",
        )
        // single() passes only if the null element was dropped. With it kept, the list would hold
        // two entries and single() would throw.
        val model = list.trainedModels!!.single()
        assertEquals("a", model.name)
        assertNull(model.description)
        // Null elements are dropped in lists nested inside an element too.
        assertEquals("c", model.incrementalTrainingDataChannels!!.single().channelName)
        // nextToken is still read after the unknown and null content before it has been skipped.
        assertEquals("2", list.nextToken)
        // A null map value drops its key and a null list element is dropped, so "a" and the
        // leading null do not appear.
        val audienceModel = answer(GetConfiguredAudienceModelOperationDeserializer(), 200, """{"tags":{"a":null,"b":"x"},"sharedAudienceMetrics":[null,"ALL"]}""")
        assertEquals(mapOf("b" to "x"), audienceModel.tags)
        // The expected value is built with fromValue, so the check does not depend on which enum
        // member "ALL" becomes.
        assertEquals(listOf(SharedAudienceMetrics.fromValue("ALL")), audienceModel.sharedAudienceMetrics)
    }

    @Test
    fun anUnknownEnumValueComesBackAsSdkUnknown() {
        // NUMBERS is a value EntityType knows and BRAND_NEW is not.
        val association = answer(
            GetConfiguredModelAlgorithmAssociationOperationDeserializer(), 200,
            """{"privacyConfiguration":{"trainedModels":{"containerLogs":[{"logType":"ALL",
               "logRedactionConfiguration":{"entitiesToRedact":["NUMBERS","BRAND_NEW"]}}]}}}""",
        )
        val logs = association.privacyConfiguration!!.trainedModels!!.containerLogs!!.single()
        // Known and unknown values can share one list, and the unknown one keeps its raw text.
        assertEquals(listOf(EntityType.Numbers, EntityType.SdkUnknown("BRAND_NEW")), logs.logRedactionConfiguration!!.entitiesToRedact)
        // Each enum is parsed by its own type: "ALL", read as a SharedAudienceMetrics value above,
        // is expected here as SdkUnknown for LogType.
        assertEquals(LogType.SdkUnknown("ALL"), logs.logType)
    }

    @Test
    fun requiredFieldsMissingFromAnAnswerGetTheirDefaults() {
        // The body holds only the optional description, so every required field is missing.
        val algorithm = answer(GetConfiguredModelAlgorithmOperationDeserializer(), 200, """{"description":"d"}""")
        // Required strings that are missing default to the empty string.
        assertEquals(listOf("", "", ""), listOf(algorithm.configuredModelAlgorithmArn, algorithm.name, algorithm.roleArn))
        // A missing required timestamp defaults to the epoch, 0 seconds.
        assertEquals(Instant.fromEpochSeconds(0), algorithm.createTime)
        assertEquals("d", algorithm.description)
        // With a null body there is no payload at all, not even an empty object.
        val job = answer(GetAudienceGenerationJobOperationDeserializer(), 200, null)
        // A missing required enum becomes SdkUnknown carrying the text "no value provided".
        assertEquals(AudienceGenerationJobStatus.SdkUnknown("no value provided"), job.status)
        val jobs = answer(ListAudienceExportJobsOperationDeserializer(), 200, "{}")
        // A missing required list becomes an empty list, not null.
        assertEquals(emptyList<AudienceExportJobSummary>(), jobs.audienceExportJobs)
    }

    @Test
    fun labelsAndQueryValuesReachTheServerAsWritten() {
        // A space, '+', '/' and ':' are all in one label. Sent raw, '/' would add a path segment,
        // and the server matches routes by segment count, so no route would be found.
        val membership = "team a+b/c:d"
        val arn = client.createMlInputChannel(
            CreateMlInputChannelRequest { membershipIdentifier = membership; name = "n"; inputChannel = InputChannel {} },
        ).mlInputChannelArn
        // The ARN returned by create also contains ':' and '/', so both labels must be encoded for
        // the get to reach its route.
        val got = client.getMlInputChannel(GetMlInputChannelRequest { membershipIdentifier = membership; mlInputChannelArn = arn })
        // The server stores the membership as decoded from the create path and finds the channel
        // only under the same decoded membership, so equality shows that the label round-trips
        // unchanged.
        assertEquals(membership, got.membershipIdentifier)
        // Sent unencoded, '&' would end the token and make it a valid one.
        assertThrows<ValidationException> { client.listTrainedModels(ListTrainedModelsRequest { membershipIdentifier = "m"; nextToken = "1&maxResults=5" }) }
    }
}
