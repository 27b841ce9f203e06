/*
 * Turns each service operation into one blocking HTTP exchange over the JDK HttpClient. Every
 * public function hands its request, with a new serializer and deserializer for that operation, to
 * send. send builds the URL from endpoint and the serialized path and query, copies the headers
 * and any byte body, and waits for the whole answer. It then gives the status, headers and bytes
 * to the deserializer, which returns the response. The one HttpClient is the only state kept
 * across calls, so the functions need no call order among themselves.
 */
package aws.sdk.kotlin.services.cleanroomsml

import aws.sdk.kotlin.services.cleanroomsml.model.CancelTrainedModelInferenceJobRequest
import aws.sdk.kotlin.services.cleanroomsml.model.CancelTrainedModelInferenceJobResponse
import aws.sdk.kotlin.services.cleanroomsml.model.CancelTrainedModelRequest
import aws.sdk.kotlin.services.cleanroomsml.model.CancelTrainedModelResponse
import aws.sdk.kotlin.services.cleanroomsml.model.CreateConfiguredAudienceModelRequest
import aws.sdk.kotlin.services.cleanroomsml.model.CreateConfiguredAudienceModelResponse
import aws.sdk.kotlin.services.cleanroomsml.model.CreateConfiguredModelAlgorithmAssociationRequest
import aws.sdk.kotlin.services.cleanroomsml.model.CreateConfiguredModelAlgorithmAssociationResponse
import aws.sdk.kotlin.services.cleanroomsml.model.CreateMlInputChannelRequest
import aws.sdk.kotlin.services.cleanroomsml.model.CreateMlInputChannelResponse
import aws.sdk.kotlin.services.cleanroomsml.model.DeleteConfiguredModelAlgorithmAssociationRequest
import aws.sdk.kotlin.services.cleanroomsml.model.DeleteConfiguredModelAlgorithmAssociationResponse
import aws.sdk.kotlin.services.cleanroomsml.model.DeleteConfiguredModelAlgorithmRequest
import aws.sdk.kotlin.services.cleanroomsml.model.DeleteConfiguredModelAlgorithmResponse
import aws.sdk.kotlin.services.cleanroomsml.model.DeleteMlConfigurationRequest
import aws.sdk.kotlin.services.cleanroomsml.model.DeleteMlConfigurationResponse
import aws.sdk.kotlin.services.cleanroomsml.model.DeleteTrainingDatasetRequest
import aws.sdk.kotlin.services.cleanroomsml.model.DeleteTrainingDatasetResponse
import aws.sdk.kotlin.services.cleanroomsml.model.GetAudienceGenerationJobRequest
import aws.sdk.kotlin.services.cleanroomsml.model.GetAudienceGenerationJobResponse
import aws.sdk.kotlin.services.cleanroomsml.model.GetCollaborationConfiguredModelAlgorithmAssociationRequest
import aws.sdk.kotlin.services.cleanroomsml.model.GetCollaborationConfiguredModelAlgorithmAssociationResponse
import aws.sdk.kotlin.services.cleanroomsml.model.GetCollaborationMlInputChannelRequest
import aws.sdk.kotlin.services.cleanroomsml.model.GetCollaborationMlInputChannelResponse
import aws.sdk.kotlin.services.cleanroomsml.model.GetConfiguredAudienceModelRequest
import aws.sdk.kotlin.services.cleanroomsml.model.GetConfiguredAudienceModelResponse
import aws.sdk.kotlin.services.cleanroomsml.model.GetConfiguredModelAlgorithmAssociationRequest
import aws.sdk.kotlin.services.cleanroomsml.model.GetConfiguredModelAlgorithmAssociationResponse
import aws.sdk.kotlin.services.cleanroomsml.model.GetConfiguredModelAlgorithmRequest
import aws.sdk.kotlin.services.cleanroomsml.model.GetConfiguredModelAlgorithmResponse
import aws.sdk.kotlin.services.cleanroomsml.model.GetMlConfigurationRequest
import aws.sdk.kotlin.services.cleanroomsml.model.GetMlConfigurationResponse
import aws.sdk.kotlin.services.cleanroomsml.model.GetMlInputChannelRequest
import aws.sdk.kotlin.services.cleanroomsml.model.GetMlInputChannelResponse
import aws.sdk.kotlin.services.cleanroomsml.model.GetTrainedModelInferenceJobRequest
import aws.sdk.kotlin.services.cleanroomsml.model.GetTrainedModelInferenceJobResponse
import aws.sdk.kotlin.services.cleanroomsml.model.GetTrainedModelRequest
import aws.sdk.kotlin.services.cleanroomsml.model.GetTrainedModelResponse
import aws.sdk.kotlin.services.cleanroomsml.model.GetTrainingDatasetRequest
import aws.sdk.kotlin.services.cleanroomsml.model.GetTrainingDatasetResponse
import aws.sdk.kotlin.services.cleanroomsml.model.ListAudienceExportJobsRequest
import aws.sdk.kotlin.services.cleanroomsml.model.ListAudienceExportJobsResponse
import aws.sdk.kotlin.services.cleanroomsml.model.ListTrainedModelsRequest
import aws.sdk.kotlin.services.cleanroomsml.model.ListTrainedModelsResponse
import aws.sdk.kotlin.services.cleanroomsml.model.ListTrainingDatasetsRequest
import aws.sdk.kotlin.services.cleanroomsml.model.ListTrainingDatasetsResponse
import aws.sdk.kotlin.services.cleanroomsml.model.PutConfiguredAudienceModelPolicyRequest
import aws.sdk.kotlin.services.cleanroomsml.model.PutConfiguredAudienceModelPolicyResponse
import aws.sdk.kotlin.services.cleanroomsml.model.PutMlConfigurationRequest
import aws.sdk.kotlin.services.cleanroomsml.model.PutMlConfigurationResponse
import aws.sdk.kotlin.services.cleanroomsml.model.StartTrainedModelExportJobRequest
import aws.sdk.kotlin.services.cleanroomsml.model.StartTrainedModelExportJobResponse
import aws.sdk.kotlin.services.cleanroomsml.model.StartTrainedModelInferenceJobRequest
import aws.sdk.kotlin.services.cleanroomsml.model.StartTrainedModelInferenceJobResponse
import aws.sdk.kotlin.services.cleanroomsml.model.UpdateConfiguredAudienceModelRequest
import aws.sdk.kotlin.services.cleanroomsml.model.UpdateConfiguredAudienceModelResponse
import aws.sdk.kotlin.services.cleanroomsml.serde.CancelTrainedModelInferenceJobOperationDeserializer
import aws.sdk.kotlin.services.cleanroomsml.serde.CancelTrainedModelInferenceJobOperationSerializer
import aws.sdk.kotlin.services.cleanroomsml.serde.CancelTrainedModelOperationDeserializer
import aws.sdk.kotlin.services.cleanroomsml.serde.CancelTrainedModelOperationSerializer
import aws.sdk.kotlin.services.cleanroomsml.serde.CreateConfiguredAudienceModelOperationDeserializer
import aws.sdk.kotlin.services.cleanroomsml.serde.CreateConfiguredAudienceModelOperationSerializer
import aws.sdk.kotlin.services.cleanroomsml.serde.CreateConfiguredModelAlgorithmAssociationOperationDeserializer
import aws.sdk.kotlin.services.cleanroomsml.serde.CreateConfiguredModelAlgorithmAssociationOperationSerializer
import aws.sdk.kotlin.services.cleanroomsml.serde.CreateMLInputChannelOperationDeserializer
import aws.sdk.kotlin.services.cleanroomsml.serde.CreateMLInputChannelOperationSerializer
import aws.sdk.kotlin.services.cleanroomsml.serde.DeleteConfiguredModelAlgorithmAssociationOperationDeserializer
import aws.sdk.kotlin.services.cleanroomsml.serde.DeleteConfiguredModelAlgorithmAssociationOperationSerializer
import aws.sdk.kotlin.services.cleanroomsml.serde.DeleteConfiguredModelAlgorithmOperationDeserializer
import aws.sdk.kotlin.services.cleanroomsml.serde.DeleteConfiguredModelAlgorithmOperationSerializer
import aws.sdk.kotlin.services.cleanroomsml.serde.DeleteMLConfigurationOperationDeserializer
import aws.sdk.kotlin.services.cleanroomsml.serde.DeleteMLConfigurationOperationSerializer
import aws.sdk.kotlin.services.cleanroomsml.serde.DeleteTrainingDatasetOperationDeserializer
import aws.sdk.kotlin.services.cleanroomsml.serde.DeleteTrainingDatasetOperationSerializer
import aws.sdk.kotlin.services.cleanroomsml.serde.GetAudienceGenerationJobOperationDeserializer
import aws.sdk.kotlin.services.cleanroomsml.serde.GetAudienceGenerationJobOperationSerializer
import aws.sdk.kotlin.services.cleanroomsml.serde.GetCollaborationConfiguredModelAlgorithmAssociationOperationDeserializer
import aws.sdk.kotlin.services.cleanroomsml.serde.GetCollaborationConfiguredModelAlgorithmAssociationOperationSerializer
import aws.sdk.kotlin.services.cleanroomsml.serde.GetCollaborationMLInputChannelOperationDeserializer
import aws.sdk.kotlin.services.cleanroomsml.serde.GetCollaborationMLInputChannelOperationSerializer
import aws.sdk.kotlin.services.cleanroomsml.serde.GetConfiguredAudienceModelOperationDeserializer
import aws.sdk.kotlin.services.cleanroomsml.serde.GetConfiguredAudienceModelOperationSerializer
import aws.sdk.kotlin.services.cleanroomsml.serde.GetConfiguredModelAlgorithmAssociationOperationDeserializer
import aws.sdk.kotlin.services.cleanroomsml.serde.GetConfiguredModelAlgorithmAssociationOperationSerializer
import aws.sdk.kotlin.services.cleanroomsml.serde.GetConfiguredModelAlgorithmOperationDeserializer
import aws.sdk.kotlin.services.cleanroomsml.serde.GetConfiguredModelAlgorithmOperationSerializer
import aws.sdk.kotlin.services.cleanroomsml.serde.GetMLConfigurationOperationDeserializer
import aws.sdk.kotlin.services.cleanroomsml.serde.GetMLConfigurationOperationSerializer
import aws.sdk.kotlin.services.cleanroomsml.serde.GetMLInputChannelOperationDeserializer
import aws.sdk.kotlin.services.cleanroomsml.serde.GetMLInputChannelOperationSerializer
import aws.sdk.kotlin.services.cleanroomsml.serde.GetTrainedModelInferenceJobOperationDeserializer
import aws.sdk.kotlin.services.cleanroomsml.serde.GetTrainedModelInferenceJobOperationSerializer
import aws.sdk.kotlin.services.cleanroomsml.serde.GetTrainedModelOperationDeserializer
import aws.sdk.kotlin.services.cleanroomsml.serde.GetTrainedModelOperationSerializer
import aws.sdk.kotlin.services.cleanroomsml.serde.GetTrainingDatasetOperationDeserializer
import aws.sdk.kotlin.services.cleanroomsml.serde.GetTrainingDatasetOperationSerializer
import aws.sdk.kotlin.services.cleanroomsml.serde.ListAudienceExportJobsOperationDeserializer
import aws.sdk.kotlin.services.cleanroomsml.serde.ListAudienceExportJobsOperationSerializer
import aws.sdk.kotlin.services.cleanroomsml.serde.ListTrainedModelsOperationDeserializer
import aws.sdk.kotlin.services.cleanroomsml.serde.ListTrainedModelsOperationSerializer
import aws.sdk.kotlin.services.cleanroomsml.serde.ListTrainingDatasetsOperationDeserializer
import aws.sdk.kotlin.services.cleanroomsml.serde.ListTrainingDatasetsOperationSerializer
import aws.sdk.kotlin.services.cleanroomsml.serde.PutConfiguredAudienceModelPolicyOperationDeserializer
import aws.sdk.kotlin.services.cleanroomsml.serde.PutConfiguredAudienceModelPolicyOperationSerializer
import aws.sdk.kotlin.services.cleanroomsml.serde.PutMLConfigurationOperationDeserializer
import aws.sdk.kotlin.services.cleanroomsml.serde.PutMLConfigurationOperationSerializer
import aws.sdk.kotlin.services.cleanroomsml.serde.StartTrainedModelExportJobOperationDeserializer
import aws.sdk.kotlin.services.cleanroomsml.serde.StartTrainedModelExportJobOperationSerializer
import aws.sdk.kotlin.services.cleanroomsml.serde.StartTrainedModelInferenceJobOperationDeserializer
import aws.sdk.kotlin.services.cleanroomsml.serde.StartTrainedModelInferenceJobOperationSerializer
import aws.sdk.kotlin.services.cleanroomsml.serde.UpdateConfiguredAudienceModelOperationDeserializer
import aws.sdk.kotlin.services.cleanroomsml.serde.UpdateConfiguredAudienceModelOperationSerializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse.BodyHandlers

/**
 * The client of the service: one function per operation, each sending its request to [endpoint],
 * for example "http://localhost:8080". A success returns the operation's response; an error
 * status throws the modeled exception, or CleanRoomsMlException for a code the operation does not
 * map.
 */
public class CleanRoomsMlClient(private val endpoint: String) {
    /**
     * One HttpClient is built per client instance and reused by every call; the version is pinned
     * to HTTP/1.1 rather than left to negotiation.
     */
    private val http = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build()

    /**
     * Runs the operation's serializer, sends the request and hands the answer, its body read into
     * bytes, to the operation's deserializer. An empty body is handed on as no payload.
     */
    private fun <I, O> send(input: I, serializer: HttpSerializer.NonStreaming<I>, deserializer: HttpDeserializer.NonStreaming<O>): O {
        // A new context for each call; the same object goes to both the serializer and the
        // deserializer, so anything one stores there the other can read.
        val context = ExecutionContext()
        val request = serializer.serialize(context, input)
        // The encoded query entries are joined with "&"; for example, the entries "a=1" and "b=2"
        // give "a=1&b=2", and no entries give an empty string.
        val query = request.url.parameters.encoded.joinToString("&")
        val uri = URI.create(endpoint.trimEnd('/') + request.url.path.encoded + (if (query.isEmpty()) "" else "?$query"))
        // Only a body of kind HttpBody.Bytes is forwarded. Any other kind the serializer produces
        // becomes null here and is sent as no body.
        val body = (request.body as? HttpBody.Bytes)?.let { HttpRequest.BodyPublishers.ofByteArray(it.bytes) }
        // The serialized method name, such as "GET" or "POST", is passed through unchanged.
        val builder = HttpRequest.newBuilder(uri).method(request.method.name, body ?: HttpRequest.BodyPublishers.noBody())
        // A header with several values is added once per value, so none are merged or lost.
        request.headers.entries.forEach { (name, values) -> values.forEach { builder.header(name, it) } }
        // Blocks until the whole answer body is in memory. IOException or InterruptedException
        // from the JDK client reaches the caller as is, without being wrapped in a service
        // exception.
        val answer = http.send(builder.build(), BodyHandlers.ofByteArray())
        val headers = Headers()
        // Response headers are copied value by value into the runtime's Headers, keeping repeated
        // names.
        answer.headers().map().forEach { (name, values) -> values.forEach { headers.append(name, it) } }
        val payload = answer.body().takeIf { it.isNotEmpty() }
        // The status code travels inside the call, which is what lets the deserializer turn an
        // error status into an exception instead of a response.
        val call = HttpCall(HttpResponse(HttpStatusCode(answer.statusCode()), headers, HttpBody.fromBytes(payload)))
        // The same bytes reach the deserializer twice, once inside call and once as payload; both
        // are null for an empty answer.
        return deserializer.deserialize(context, call, payload)
    }

    /**
     * Each function builds a new serializer and deserializer pair and delegates to send. The
     * result is whatever the deserializer returns after the full answer is read.
     */
    public fun cancelTrainedModel(input: CancelTrainedModelRequest): CancelTrainedModelResponse =
        send(input, CancelTrainedModelOperationSerializer(), CancelTrainedModelOperationDeserializer())

    /**
     * Same path as every operation here: serialize, one blocking exchange, deserialize. An error
     * status surfaces as an exception thrown out of this call, not as a returned value.
     */
    public fun cancelTrainedModelInferenceJob(input: CancelTrainedModelInferenceJobRequest): CancelTrainedModelInferenceJobResponse =
        send(input, CancelTrainedModelInferenceJobOperationSerializer(), CancelTrainedModelInferenceJobOperationDeserializer())

    /**
     * Nothing from the request is kept after the call; a second call with the same input repeats
     * the whole exchange.
     */
    public fun createConfiguredAudienceModel(input: CreateConfiguredAudienceModelRequest): CreateConfiguredAudienceModelResponse =
        send(input, CreateConfiguredAudienceModelOperationSerializer(), CreateConfiguredAudienceModelOperationDeserializer())

    /**
     * The pairing of serializer and deserializer is the only per-operation part, so adding an
     * operation means adding one more function of this shape.
     */
    public fun createConfiguredModelAlgorithmAssociation(input: CreateConfiguredModelAlgorithmAssociationRequest): CreateConfiguredModelAlgorithmAssociationResponse =
        send(input, CreateConfiguredModelAlgorithmAssociationOperationSerializer(), CreateConfiguredModelAlgorithmAssociationOperationDeserializer())

    /**
     * The serde classes spell the operation with "ML" while the function and model types use "Ml".
     * A successful answer carries the mlInputChannelArn that getMlInputChannel takes back.
     */
    public fun createMlInputChannel(input: CreateMlInputChannelRequest): CreateMlInputChannelResponse =
        send(input, CreateMLInputChannelOperationSerializer(), CreateMLInputChannelOperationDeserializer())

    /**
     * Runs on the calling thread; the function returns only after the answer has been deserialized
     * or an exception has been thrown.
     */
    public fun deleteConfiguredModelAlgorithm(input: DeleteConfiguredModelAlgorithmRequest): DeleteConfiguredModelAlgorithmResponse =
        send(input, DeleteConfiguredModelAlgorithmOperationSerializer(), DeleteConfiguredModelAlgorithmOperationDeserializer())

    /**
     * Request fields reach the wire only through the serializer's output path, query, headers and
     * byte body; send adds nothing of its own.
     */
    public fun deleteConfiguredModelAlgorithmAssociation(input: DeleteConfiguredModelAlgorithmAssociationRequest): DeleteConfiguredModelAlgorithmAssociationResponse =
        send(input, DeleteConfiguredModelAlgorithmAssociationOperationSerializer(), DeleteConfiguredModelAlgorithmAssociationOperationDeserializer())

    /**
     * Uses the "ML" serde classes for this operation, as with the other ML configuration calls.
     */
    public fun deleteMlConfiguration(input: DeleteMlConfigurationRequest): DeleteMlConfigurationResponse =
        send(input, DeleteMLConfigurationOperationSerializer(), DeleteMLConfigurationOperationDeserializer())

    /**
     * A delete answer with an empty body is handed to the deserializer as a null payload.
     */
    public fun deleteTrainingDataset(input: DeleteTrainingDatasetRequest): DeleteTrainingDatasetResponse =
        send(input, DeleteTrainingDatasetOperationSerializer(), DeleteTrainingDatasetOperationDeserializer())

    /**
     * Fetches by identifiers the serializer places in the request; send only copies what the
     * serializer produced.
     */
    public fun getAudienceGenerationJob(input: GetAudienceGenerationJobRequest): GetAudienceGenerationJobResponse =
        send(input, GetAudienceGenerationJobOperationSerializer(), GetAudienceGenerationJobOperationDeserializer())

    /**
     * Same exchange as the other reads; the collaboration variant differs only in the serde pair
     * used.
     */
    public fun getCollaborationConfiguredModelAlgorithmAssociation(input: GetCollaborationConfiguredModelAlgorithmAssociationRequest): GetCollaborationConfiguredModelAlgorithmAssociationResponse =
        send(input, GetCollaborationConfiguredModelAlgorithmAssociationOperationSerializer(), GetCollaborationConfiguredModelAlgorithmAssociationOperationDeserializer())

    /**
     * Pairs the "ML"-spelled collaboration serde classes with the "Ml"-spelled model types.
     */
    public fun getCollaborationMlInputChannel(input: GetCollaborationMlInputChannelRequest): GetCollaborationMlInputChannelResponse =
        send(input, GetCollaborationMLInputChannelOperationSerializer(), GetCollaborationMLInputChannelOperationDeserializer())

    /**
     * Each call opens no new HttpClient; it reuses the instance field shared by all operations.
     */
    public fun getConfiguredAudienceModel(input: GetConfiguredAudienceModelRequest): GetConfiguredAudienceModelResponse =
        send(input, GetConfiguredAudienceModelOperationSerializer(), GetConfiguredAudienceModelOperationDeserializer())

    /**
     * The deserializer gets the status, headers and bytes, and from them alone decides between a
     * response and an exception.
     */
    public fun getConfiguredModelAlgorithm(input: GetConfiguredModelAlgorithmRequest): GetConfiguredModelAlgorithmResponse =
        send(input, GetConfiguredModelAlgorithmOperationSerializer(), GetConfiguredModelAlgorithmOperationDeserializer())

    /**
     * Like every function here, it builds a new ExecutionContext through send, so no context
     * carries over from an earlier call.
     */
    public fun getConfiguredModelAlgorithmAssociation(input: GetConfiguredModelAlgorithmAssociationRequest): GetConfiguredModelAlgorithmAssociationResponse =
        send(input, GetConfiguredModelAlgorithmAssociationOperationSerializer(), GetConfiguredModelAlgorithmAssociationOperationDeserializer())

    /**
     * Reads what putMlConfiguration stored for the same membership, as the example does after
     * writing it.
     */
    public fun getMlConfiguration(input: GetMlConfigurationRequest): GetMlConfigurationResponse =
        send(input, GetMLConfigurationOperationSerializer(), GetMLConfigurationOperationDeserializer())

    /**
     * Takes the ARN returned by createMlInputChannel together with the membership identifier.
     */
    public fun getMlInputChannel(input: GetMlInputChannelRequest): GetMlInputChannelResponse =
        send(input, GetMLInputChannelOperationSerializer(), GetMLInputChannelOperationDeserializer())

    /**
     * A trained model ARN from listTrainedModels can be passed straight back here.
     */
    public fun getTrainedModel(input: GetTrainedModelRequest): GetTrainedModelResponse =
        send(input, GetTrainedModelOperationSerializer(), GetTrainedModelOperationDeserializer())

    /**
     * The exchange is the same as for trainedModel reads; only the serde pair differs.
     */
    public fun getTrainedModelInferenceJob(input: GetTrainedModelInferenceJobRequest): GetTrainedModelInferenceJobResponse =
        send(input, GetTrainedModelInferenceJobOperationSerializer(), GetTrainedModelInferenceJobOperationDeserializer())

    /**
     * Headers and body are built entirely by the serializer before send copies them into the JDK
     * request.
     */
    public fun getTrainingDataset(input: GetTrainingDatasetRequest): GetTrainingDatasetResponse =
        send(input, GetTrainingDatasetOperationSerializer(), GetTrainingDatasetOperationDeserializer())

    /**
     * Returns one answer per call; any paging fields stay in the response for the caller to pass
     * on in a later request.
     */
    public fun listAudienceExportJobs(input: ListAudienceExportJobsRequest): ListAudienceExportJobsResponse =
        send(input, ListAudienceExportJobsOperationSerializer(), ListAudienceExportJobsOperationDeserializer())

    /**
     * The response's trainedModels can be null or empty; callers such as the example check both
     * before taking the first entry.
     */
    public fun listTrainedModels(input: ListTrainedModelsRequest): ListTrainedModelsResponse =
        send(input, ListTrainedModelsOperationSerializer(), ListTrainedModelsOperationDeserializer())

    /**
     * A single request per call; the client itself does not loop over pages.
     */
    public fun listTrainingDatasets(input: ListTrainingDatasetsRequest): ListTrainingDatasetsResponse =
        send(input, ListTrainingDatasetsOperationSerializer(), ListTrainingDatasetsOperationDeserializer())

    /**
     * Writes through the same send path as the reads; a non-Bytes request body would be sent
     * empty.
     */
    public fun putConfiguredAudienceModelPolicy(input: PutConfiguredAudienceModelPolicyRequest): PutConfiguredAudienceModelPolicyResponse =
        send(input, PutConfiguredAudienceModelPolicyOperationSerializer(), PutConfiguredAudienceModelPolicyOperationDeserializer())

    /**
     * Its result is ignored by the example, which confirms the write with getMlConfiguration
     * instead.
     */
    public fun putMlConfiguration(input: PutMlConfigurationRequest): PutMlConfigurationResponse =
        send(input, PutMLConfigurationOperationSerializer(), PutMLConfigurationOperationDeserializer())

    /**
     * Starting a job is one synchronous request here; the client does not wait on the job itself,
     * only on the HTTP answer.
     */
    public fun startTrainedModelExportJob(input: StartTrainedModelExportJobRequest): StartTrainedModelExportJobResponse =
        send(input, StartTrainedModelExportJobOperationSerializer(), StartTrainedModelExportJobOperationDeserializer())

    /**
     * As with the export start, the call returns once the service's answer is read.
     */
    public fun startTrainedModelInferenceJob(input: StartTrainedModelInferenceJobRequest): StartTrainedModelInferenceJobResponse =
        send(input, StartTrainedModelInferenceJobOperationSerializer(), StartTrainedModelInferenceJobOperationDeserializer())

    /**
     * The last operation follows the same pattern: a new serde pair on each call, delegated to
     * send.
     */
    public fun updateConfiguredAudienceModel(input: UpdateConfiguredAudienceModelRequest): UpdateConfiguredAudienceModelResponse =
        send(input, UpdateConfiguredAudienceModelOperationSerializer(), UpdateConfiguredAudienceModelOperationDeserializer())
}
