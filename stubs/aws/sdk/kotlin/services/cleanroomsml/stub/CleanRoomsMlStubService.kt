// Stand-in for the remote service, which can't be had here: a plain in-memory HTTP server on
// localhost that answers the routes the client's serializers write. It keeps what the create, put,
// update, start, cancel and delete operations send; what no operation creates comes from
// service-data.json beside this file. Errors come in the restJson1 shape: an X-Amzn-Errortype
// header and a JSON body with "message".
package aws.sdk.kotlin.services.cleanroomsml.stub

import com.fasterxml.jackson.databind.ObjectMapper
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.time.Instant
import java.util.UUID

private typealias Resource = MutableMap<String, Any?>

private class ServiceError(val status: Int, val code: String, message: String) : Exception(message)

private class Call(val path: List<String>, val query: Map<String, String>, private val rawBody: ByteArray, private val json: ObjectMapper) {
    /**
     * The JSON object sent, which must hold every name in required.
     */
    @Suppress("UNCHECKED_CAST")
    fun body(vararg required: String): Resource {
        val body = try {
            json.readValue(rawBody, MutableMap::class.java) as Resource
        } catch (e: Exception) {
            throw ServiceError(400, "ValidationException", "The request body is not a JSON object")
        }
        required.firstOrNull { body[it] == null }?.let { throw ServiceError(400, "ValidationException", "$it is required") }
        return body
    }
}

/**
 * The field that keys each kind of resource in service-data.json.
 */
private val DATA_KEYS = mapOf(
    "trainedModels" to "trainedModelArn",
    "trainingDatasets" to "trainingDatasetArn",
    "configuredModelAlgorithms" to "configuredModelAlgorithmArn",
    "audienceGenerationJobs" to "audienceGenerationJobArn",
    "audienceExportJobs" to "name",
)

private class Route(val method: String, val pattern: List<String>, val handle: (Call) -> Any?)

/**
 * The service's state and routes. Start it with [start]; port 0 takes a free port.
 */
public class CleanRoomsMlStubService {
    private val json = ObjectMapper()
    private val store = mutableMapOf<String, MutableMap<String, Resource>>()
    private val routes = mutableListOf<Route>()
    private var server: HttpServer? = null

    init {
        @Suppress("UNCHECKED_CAST")
        val data = json.readValue(javaClass.getResource("service-data.json"), Map::class.java) as Map<String, List<Resource>>
        data.forEach { (kind, items) -> items.forEach { kind(kind)[it[DATA_KEYS.getValue(kind)] as String] = LinkedHashMap(it) } }

        route("POST", "memberships/{}/ml-input-channels") { c -> create("mlInputChannels", "mlInputChannelArn", c.body("name", "inputChannel"), c.path[1]) }
        route("GET", "memberships/{}/ml-input-channels/{}") { c -> find("mlInputChannels", c.path[3], c.path[1]) }
        route("GET", "collaborations/{}/ml-input-channels/{}") { c -> find("mlInputChannels", c.path[3]) }
        route("PUT", "memberships/{}/ml-configurations") { c ->
            val stored = kind("mlConfigurations")[c.path[1]]
            kind("mlConfigurations")[c.path[1]] = c.body("defaultOutputLocation").apply {
                put("membershipIdentifier", c.path[1])
                put("createTime", stored?.get("createTime") ?: now())
                put("updateTime", now())
            }
            null
        }
        route("GET", "memberships/{}/ml-configurations") { c -> find("mlConfigurations", c.path[1]) }
        route("DELETE", "memberships/{}/ml-configurations") { c -> delete("mlConfigurations", c.path[1]) }
        route("POST", "memberships/{}/configured-model-algorithm-associations") { c ->
            val body = c.body("name", "configuredModelAlgorithmArn")
            find("configuredModelAlgorithms", body["configuredModelAlgorithmArn"] as String)
            create("configuredModelAlgorithmAssociations", "configuredModelAlgorithmAssociationArn", body, c.path[1])
        }
        route("GET", "memberships/{}/configured-model-algorithm-associations/{}") { c -> find("configuredModelAlgorithmAssociations", c.path[3], c.path[1]) }
        route("DELETE", "memberships/{}/configured-model-algorithm-associations/{}") { c -> delete("configuredModelAlgorithmAssociations", c.path[3], c.path[1]) }
        route("GET", "collaborations/{}/configured-model-algorithm-associations/{}") { c -> find("configuredModelAlgorithmAssociations", c.path[3]) }
        route("GET", "configured-model-algorithms/{}") { c -> find("configuredModelAlgorithms", c.path[1]) }
        route("DELETE", "configured-model-algorithms/{}") { c -> delete("configuredModelAlgorithms", c.path[1]) }
        route("POST", "configured-audience-model") { c -> create("configuredAudienceModels", "configuredAudienceModelArn", c.body("name", "audienceModelArn"), null) }
        route("GET", "configured-audience-model/{}") { c -> find("configuredAudienceModels", c.path[1]) }
        route("PATCH", "configured-audience-model/{}") { c ->
            val model = find("configuredAudienceModels", c.path[1])
            model.putAll(c.body())
            model["updateTime"] = now()
            mapOf("configuredAudienceModelArn" to c.path[1])
        }
        route("PUT", "configured-audience-model/{}/policy") { c ->
            val model = find("configuredAudienceModels", c.path[1])
            val policy = c.body("configuredAudienceModelPolicy")["configuredAudienceModelPolicy"] as String
            val hash = MessageDigest.getInstance("SHA-256").digest(policy.encodeToByteArray()).joinToString("") { "%02x".format(it) }
            model["policy"] = policy
            mapOf("configuredAudienceModelPolicy" to policy, "policyHash" to hash)
        }
        route("GET", "memberships/{}/trained-models") { c -> page("trainedModels", kind("trainedModels").values.filter { it["membershipIdentifier"] == c.path[1] }, c) }
        route("GET", "memberships/{}/trained-models/{}") { c -> trainedModel(c) }
        route("PATCH", "memberships/{}/trained-models/{}") { c -> cancel(trainedModel(c)) }
        route("POST", "memberships/{}/trained-models/{}/export-jobs") { c ->
            val job = c.body("name").apply { put("trainedModelArn", c.path[3]) }
            trainedModel(c)
            create("trainedModelExportJobs", "trainedModelExportJobArn", job, c.path[1])
            null
        }
        route("POST", "memberships/{}/trained-model-inference-jobs") { c ->
            val body = c.body("name", "trainedModelArn")
            find("trainedModels", body["trainedModelArn"] as String, c.path[1])
            create("trainedModelInferenceJobs", "trainedModelInferenceJobArn", body, c.path[1])
        }
        route("GET", "memberships/{}/trained-model-inference-jobs/{}") { c -> find("trainedModelInferenceJobs", c.path[3], c.path[1]) }
        route("PATCH", "memberships/{}/trained-model-inference-jobs/{}") { c -> cancel(find("trainedModelInferenceJobs", c.path[3], c.path[1])) }
        route("GET", "training-dataset") { c -> page("trainingDatasets", kind("trainingDatasets").values.toList(), c) }
        route("GET", "training-dataset/{}") { c -> find("trainingDatasets", c.path[1]) }
        route("DELETE", "training-dataset/{}") { c -> delete("trainingDatasets", c.path[1]) }
        route("GET", "audience-generation-job/{}") { c -> find("audienceGenerationJobs", c.path[1]) }
        route("GET", "audience-export-job") { c ->
            val jobArn = c.query["audienceGenerationJobArn"]
            page("audienceExportJobs", kind("audienceExportJobs").values.filter { jobArn == null || it["audienceGenerationJobArn"] == jobArn }, c)
        }
    }

    private fun route(method: String, pattern: String, handle: (Call) -> Any?) {
        routes += Route(method, pattern.split('/'), handle)
    }

    private fun kind(kind: String) = store.getOrPut(kind) { linkedMapOf() }

    private fun now() = Instant.now().toString()

    /**
     * Stores what was sent under a new ARN, with a status and create and update times, and answers
     * with the new ARN.
     */
    private fun create(kind: String, arnName: String, body: Resource, membership: String?): Map<String, String> {
        val arn = "arn:stub:ml:local:$kind/${UUID.randomUUID()}"
        val time = now()
        body.putAll(mapOf(arnName to arn, "status" to "ACTIVE", "createTime" to time, "updateTime" to time))
        if (membership != null) body["membershipIdentifier"] = membership
        kind(kind)[arn] = body
        return mapOf(arnName to arn)
    }

    /**
     * The resource under key; one under another membership than the one named is not found.
     */
    private fun find(kind: String, key: String, membership: String? = null): Resource {
        val found = kind(kind)[key]
        if (found == null || (membership != null && found["membershipIdentifier"] != membership)) {
            throw ServiceError(404, "ResourceNotFoundException", "No resource $key")
        }
        return found
    }

    private fun delete(kind: String, key: String, membership: String? = null): Any? {
        find(kind, key, membership)
        kind(kind).remove(key)
        return null
    }

    private fun cancel(resource: Resource): Any? {
        resource["status"] = "CANCEL_PENDING"
        resource["updateTime"] = now()
        return null
    }

    private fun trainedModel(c: Call): Resource {
        val model = find("trainedModels", c.path[3], c.path[1])
        val version = c.query["versionIdentifier"]
        if (version != null && version != model["versionIdentifier"]) throw ServiceError(404, "ResourceNotFoundException", "No version $version")
        return model
    }

    /**
     * One page of items: nextToken is the index of the first item, maxResults the page size.
     */
    private fun page(name: String, items: List<Resource>, c: Call): Map<String, Any?> {
        // Page tokens here are plain item indexes that a client could read or make up, while the
        // real service's tokens are opaque. A token that is not a number is rejected with
        // ValidationException.
        val start = c.query["nextToken"]?.let { it.toIntOrNull() ?: throw ServiceError(400, "ValidationException", "Invalid nextToken") } ?: 0
        val size = c.query["maxResults"]?.toIntOrNull() ?: 100
        val end = minOf(items.size, start + size)
        return mapOf(name to items.subList(minOf(start, end), end), "nextToken" to (if (end < items.size) end.toString() else null))
    }

    private fun decode(s: String) = URLDecoder.decode(s.replace("+", "%2B"), Charsets.UTF_8)

    // Requests are served without checking any signature or credentials, while the real service
    // rejects requests not signed with AWS Signature Version 4, so the client's signing is not
    // exercised here.
    private fun handle(exchange: HttpExchange) {
        val (status, answer) = try {
            val path = exchange.requestURI.rawPath.trim('/').split('/').map(::decode)
            val query = exchange.requestURI.rawQuery?.split('&')?.associate { decode(it.substringBefore('=')) to decode(it.substringAfter('=', "")) } ?: emptyMap()
            val route = routes.firstOrNull { r ->
                r.method == exchange.requestMethod && r.pattern.size == path.size && r.pattern.indices.all { r.pattern[it] == "{}" || r.pattern[it] == path[it] }
            } ?: throw ServiceError(404, "UnknownOperationException", "No route ${exchange.requestMethod} /${path.joinToString("/")}")
            synchronized(this) { 200 to route.handle(Call(path, query, exchange.requestBody.readBytes(), json)) }
        } catch (e: ServiceError) {
            exchange.responseHeaders.add("X-Amzn-Errortype", e.code)
            e.status to mapOf("message" to e.message)
        } catch (e: Exception) {
            // A field of the wrong type, for example: the request cannot be read.
            exchange.responseHeaders.add("X-Amzn-Errortype", "ValidationException")
            400 to mapOf("message" to e.toString())
        }
        val bytes = if (answer == null) ByteArray(0) else json.writeValueAsBytes(answer)
        if (answer != null) exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /**
     * Starts serving on the loopback address and returns the address, such as http://127.0.0.1:8080.
     */
    public fun start(port: Int): String {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        server.createContext("/") { exchange -> handle(exchange) }
        server.start()
        this.server = server
        return "http://${server.address.hostString}:${server.address.port}"
    }

    public fun stop() {
        server?.stop(0)
    }
}

/**
 * Runs the stand-in in the foreground on the port given as the first argument, 8080 by default.
 */
public fun main(args: Array<String>) {
    val address = CleanRoomsMlStubService().start(args.firstOrNull()?.toInt() ?: 8080)
    println("Service stand-in listening on $address")
}
